/*
 * Holds one row of the Scebomba table in fields and moves it to and from the database. Callers set
 * codigo and the other fields, call one operation method, then read RetornoBancoScebomba: each
 * operation sets it to 0 before running and to 1 only when the statement ran or a row was loaded.
 * The lookup and navigation methods overwrite the fields with the row they find, so codigo also
 * works as a cursor for first, last, next and previous moves. Each method gets its own connection
 * from Conexao.obterConexao and passes its resources to Conexao.fechar in a finally block. Errors
 * are shown as numbered dialog messages and are never rethrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scebomba {

	private String tipo = "";
	private int codigo = 0;
	private int capacidade = 0;
	private String FormataData = null;
	/**
	 * Status flag for the last database call. It is 0 before each call and after any failure, and
	 * 1 after a successful write or a lookup that found a row.
	 */
	private int RetornoBancoScebomba = 0;
	/**
	 * quantidade, valor_unitario_atual and valor_total_atual are filled only by the lookups. None
	 * of the insert or update statements here writes them.
	 */
	private java.math.BigDecimal quantidade = new BigDecimal(0);
	private java.math.BigDecimal valor_unitario_atual = new BigDecimal(0);
	private java.math.BigDecimal valor_total_atual = new BigDecimal(0);
	private java.math.BigDecimal saldo_balanco = new BigDecimal(0);
	private java.math.BigDecimal valor_unit_balanco = new BigDecimal(0);
	private java.math.BigDecimal valor_total_balanco = new BigDecimal(0);



	/**
	 * Restores every field, including the status flag, to its initial value. This keeps values
	 * from a previously loaded row out of the next insert or update.
	 */
	public void LimpaVariavelScebomba() {

		tipo = "";
		codigo = 0;
		capacidade = 0;
		quantidade = new BigDecimal(0);
		valor_unitario_atual = new BigDecimal(0);
		valor_total_atual = new BigDecimal(0);
		saldo_balanco = new BigDecimal(0);
		valor_unit_balanco = new BigDecimal(0);
		valor_total_balanco = new BigDecimal(0);
		FormataData = null;
		RetornoBancoScebomba = 0;

	}

	/**
	 * Returns the text trimmed, or "" while tipo still holds its initial literal. A lookup can
	 * store null from a NULL column, and then the trim call throws NullPointerException.
	 */
	public String gettipo() {
		if (tipo == "")
			return "";
		else
			return tipo.trim();
	}

	public int getcodigo() {
		return codigo;
	}

	public int getcapacidade() {
		return capacidade;
	}

	public int getRetornoBancoScebomba() {
		return RetornoBancoScebomba;
	}

	public BigDecimal getsaldo_balanco() {
		return saldo_balanco;
	}

	public BigDecimal getvalor_unit_balanco() {
		return valor_unit_balanco;
	}

	public BigDecimal getvalor_total_balanco() {
		return valor_total_balanco;
	}

	public BigDecimal getquantidade() {
		return quantidade;
	}

	public BigDecimal getvalor_unitario_atual() {
		return valor_unitario_atual;
	}

	public BigDecimal getvalor_total_atual() {
		return valor_total_atual;
	}

	public void settipo(String tipo) {
		// Stored upper-cased and trimmed. A null argument throws a NullPointerException.
		this.tipo = tipo.toUpperCase().trim();
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setcapacidade(int capacidade) {
		this.capacidade = capacidade;
	}

	public void setsaldo_balanco(BigDecimal saldo_balanco) {
		this.saldo_balanco = saldo_balanco;
	}

	public void setvalor_unit_balanco(BigDecimal valor_unit_balanco) {
		this.valor_unit_balanco = valor_unit_balanco;
	}

	public void setvalor_total_balanco(BigDecimal valor_total_balanco) {
		this.valor_total_balanco = valor_total_balanco;
	}

	public void setquantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public void setvalor_unitario_atual(BigDecimal valor_unitario_atual) {
		this.valor_unitario_atual = valor_unitario_atual;
	}

	public void setvalor_total_atual(BigDecimal valor_total_atual) {
		this.valor_total_atual = valor_total_atual;
	}

	/**
	 * Validates the codigo field, not the argument; the parameter only carries the result. For
	 * example, codigo 0 shows the error dialog and returns 1, while codigo 12 returns 0.
	 */
	public int verificacodigo(int codigo) {

		int codigoAtual = 0;

		codigoAtual = getcodigo();
		if (codigoAtual > 0) {
			codigo = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo codigo irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;
	}

	public void setRetornoBancoScebomba(int RetornoBancoScebomba) {

		this.RetornoBancoScebomba = RetornoBancoScebomba;
	}


	/**
	 * Updates tipo and capacidade of the row whose codigo equals the field. Setting codigo to its
	 * own value leaves the key unchanged. The flag becomes 1 once executeUpdate returns, even when
	 * no row matched, because the row count is not checked.
	 */
	public void AlterarScebomba() {

		Connection con;
		PreparedStatement st = null;
		String q = "";

		con = Conexao.obterConexao();

		// Resetting before the try means any exception leaves the flag at 0.
		RetornoBancoScebomba = 0;

		q = "";
		q += " update  Scebomba  ";
		q += " set  tipo = ?,";
		// The int fields are written as quoted literals, so capacidade 500 becomes '500'. Only
		// tipo is bound as a parameter.
		q += " capacidade = '" + capacidade + "',";
		q += " codigo = '" + codigo + "'";
		q += "  where codigo='" + codigo + "'";

		try {

			st = con.prepareStatement(q);
			st.setString(1, tipo);

			st.executeUpdate();
			RetornoBancoScebomba = 1;

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs on success and failure, so the connection opened above is handed back either
			// way.
			Conexao.fechar(st, con);
		}
	}

	/**
	 * Writes the three balance values and capacidade for the current codigo. The BigDecimal values
	 * enter the SQL through toString, which keeps the scale, so 12.50 is sent as '12.50'. Some
	 * scales give exponent form, such as 1E+3.
	 */
	public void AlterarScebombaSaldoBalanco() {

		Connection con;
		Statement st = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " update  Scebomba  ";
		q += " set  saldo_balanco = '" + saldo_balanco + "',";
		q += " valor_total_balanco = '" + valor_total_balanco + "',";
		q += " capacidade = '" + capacidade + "',";
		q += " valor_unit_balanco = '" + valor_unit_balanco + "'";
		q += "  where codigo='" + codigo + "'";

		try {

			st = con.createStatement();

			st.executeUpdate(q);
			RetornoBancoScebomba = 1;

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	}

	/**
	 * Inserts a row with only tipo, capacidade and codigo; the other columns are not listed. A
	 * failure, for example a duplicate codigo if the table rejects one, leaves the flag at 0 and
	 * shows error 3.
	 */
	public void IncluirScebomba() {

		Connection con;
		PreparedStatement st = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " insert into Scebomba (";
		q += "tipo,";
		q += "capacidade,";
		q += "codigo";
		q += ")   values   (";
		q += "?" + ",";
		q += "'" + capacidade + "'" + ",";
		q += "'" + codigo + "'";
		q += ")";
		try {

			st = con.prepareStatement(q);
			st.setString(1, tipo);

			st.executeUpdate();
			RetornoBancoScebomba = 1;

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 3 ! \n"
					+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 4 ! \n"
					+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	}

	/**
	 * Loads the row matching codigo into every field. If several rows match, the loop leaves the
	 * last one read. If none match, the fields stay as they were and the flag stays 0.
	 */
	public void BuscarScebomba() {

		Connection con;
		Statement st = null;
		ResultSet rs = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " Select  ";
		q += " tipo,";
		q += " codigo,";
		q += " quantidade,";
		q += " valor_unitario_atual,";
		q += " valor_total_atual,";
		q += " saldo_balanco,";
		q += " valor_unit_balanco ,";
		q += " valor_total_balanco ,";
		q += " capacidade ";
		q += " from  Scebomba  ";
		q += " where codigo='" + codigo + "'";

		try {

			st = con.createStatement();

			rs = st.executeQuery(q);

			while (rs.next()) {
				// Stored as read, not upper-cased as settipo does. getInt turns a NULL into 0,
				// while getBigDecimal returns null for a NULL.
				tipo = rs.getString(1);
				codigo = rs.getInt(2);
				quantidade = rs.getBigDecimal(3);
				valor_unitario_atual = rs.getBigDecimal(4);
				valor_total_atual = rs.getBigDecimal(5);
				saldo_balanco = rs.getBigDecimal(6);
				valor_unit_balanco = rs.getBigDecimal(7);
				valor_total_balanco = rs.getBigDecimal(8);
				capacidade = rs.getInt(9);
				RetornoBancoScebomba = 1;
			}

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 5 ! \n"
					+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 6 ! \n"
					+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// This overload also receives the result set so it is closed with the statement.
			Conexao.fechar(rs, st, con);
		}
	}

	/**
	 * Deletes every row with the current codigo but keeps its values in the fields. The flag is 1
	 * even when nothing was deleted.
	 */
	public void deleteScebomba() {

		Connection con;
		Statement st = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " delete  ";
		q += "   from  Scebomba  ";
		q += "  where codigo='" + codigo + "'";
		try {

			st = con.createStatement();

			st.executeUpdate(q);
			RetornoBancoScebomba = 1;

		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 7 ! \n"
					+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 8 ! \n"
					+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	}


	/**
	 * Loads the row with the lowest codigo. Ascending order plus "limit 1" leaves a single row,
	 * and first() positions on it. On an empty table the fields are unchanged and the flag stays
	 * 0.
	 */
	public void InicioarquivoScebomba() {

		Connection con;
		Statement st = null;
		ResultSet rs = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " Select  ";
		q += " tipo,";
		q += " codigo,";
		q += " quantidade,";
		q += " valor_unitario_atual,";
		q += " valor_total_atual,";
		q += " saldo_balanco,";
		q += " valor_unit_balanco ,";
		q += " valor_total_balanco, ";
		q += " capacidade ";
		q += " from  Scebomba  ";
		q += " order by codigo";
		q += " offset 0 limit 1 ";

		try {

			// A scroll-insensitive result set is needed because first() throws SQLException on a
			// forward-only result set.
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			rs = st.executeQuery(q);

			if (rs.first()) {
				tipo = rs.getString(1);
				codigo = rs.getInt(2);
				quantidade = rs.getBigDecimal(3);
				valor_unitario_atual = rs.getBigDecimal(4);
				valor_total_atual = rs.getBigDecimal(5);
				saldo_balanco = rs.getBigDecimal(6);
				valor_unit_balanco = rs.getBigDecimal(7);
				valor_total_balanco = rs.getBigDecimal(8);
				capacidade = rs.getInt(9);
				RetornoBancoScebomba = 1;
			}

		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 9 ! \n"
					+ e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 10 ! \n"
					+ e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	}

	/**
	 * Loads the row with the highest codigo. Descending order limited to one row returns that row,
	 * so last() and first() would land on the same record.
	 */
	public void FimarquivoScebomba() {

		Connection con;
		Statement st = null;
		ResultSet rs = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " Select  ";
		q += " tipo,";
		q += " codigo,";
		q += " quantidade,";
		q += " valor_unitario_atual,";
		q += " valor_total_atual,";
		q += " saldo_balanco,";
		q += " valor_unit_balanco ,";
		q += " valor_total_balanco, ";
		q += " capacidade ";
		q += " from  Scebomba  ";
		q += " order by codigo desc";
		q += " offset 0 limit 1 ";

		try {

			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			rs = st.executeQuery(q);

			if (rs.last()) {
				tipo = rs.getString(1);
				codigo = rs.getInt(2);
				quantidade = rs.getBigDecimal(3);
				valor_unitario_atual = rs.getBigDecimal(4);
				valor_total_atual = rs.getBigDecimal(5);
				saldo_balanco = rs.getBigDecimal(6);
				valor_unit_balanco = rs.getBigDecimal(7);
				valor_total_balanco = rs.getBigDecimal(8);
				capacidade = rs.getInt(9);
				RetornoBancoScebomba = 1;
			}

		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 11 ! \n"
					+ e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 12 ! \n"
					+ e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	}


	/**
	 * Moves to the next record: the smallest codigo above the current one. With codigo 5 and rows
	 * 3, 7 and 9, it loads 7. With codigo 9 nothing is found, so the fields keep 9 and the flag is
	 * 0, which marks the end.
	 */
	public void BuscarMaiorScebomba() {

		Connection con;
		Statement st = null;
		ResultSet rs = null;
		String q = "";

		con = Conexao.obterConexao();

		RetornoBancoScebomba = 0;

		q = "";
		q += " Select  ";
		q += " tipo,";
		q += " codigo,";
		q += " quantidade,";
		q += " valor_unitario_atual,";
		q += " valor_total_atual,";
		q += " saldo_balanco,";
		q += " valor_unit_balanco ,";
		q += " valor_total_balanco ,";
		q += " capacidade ";
		q += " from  Scebomba  ";
		// Because codigo is overwritten only when a row is found, repeated calls step forward one
		// record at a time.
		q += " where codigo>'" + codigo + "'";
		q += " order by codigo";
		q += " offset 0 limit 1 ";

		try {

			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			rs = st.executeQuery(q);

			if (rs.next()) {
				tipo = rs.getString(1);
				codigo = rs.getInt(2);
				quantidade = rs.getBigDecimal(3);
				valor_unitario_atual = rs.getBigDecimal(4);
				valor_total_atual = rs.getBigDecimal(5);
				saldo_balanco = rs.getBigDecimal(6);
				valor_unit_balanco = rs.getBigDecimal(7);
				valor_total_balanco = rs.getBigDecimal(8);
				capacidade = rs.getInt(9);
				RetornoBancoScebomba = 1;
			}

		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 13 ! \n"
					+ e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "Scebomba - Erro 14 ! \n"
					+ e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	}


	/**
	 * Moves to the previous record: the largest codigo below the current one. With codigo 7 and
	 * rows 3, 5 and 9, it loads 5. At the lowest codigo nothing is found and the flag stays 0.
	 */
	public void BuscarMenorScebomba() {

		// without a current code, start from the first record
		if (codigo == 0) {
			// That method resets the flag and loads the lowest codigo, so the caller gets the same
			// status handling as in the other branch.
			InicioarquivoScebomba();
		} else {
			Connection con;
			Statement st = null;
			ResultSet rs = null;
			String q = "";

			con = Conexao.obterConexao();

			RetornoBancoScebomba = 0;

			q = "";
			q += " Select  ";
			q += " tipo,";
			q += " codigo,";
			q += " quantidade,";
			q += " valor_unitario_atual,";
			q += " valor_total_atual,";
			q += " saldo_balanco,";
			q += " valor_unit_balanco ,";
			q += " valor_total_balanco ,";
			q += " capacidade ";
			q += " from  Scebomba ";
			q += " where codigo<'" + codigo + "'";
			// Descending order with one row kept makes the single result the nearest lower codigo,
			// which first() then reads.
			q += " order by codigo desc";
			q += " offset 0 limit 1 ";

			try {

				st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);

				rs = st.executeQuery(q);

				if (rs.first()) {
					tipo = rs.getString(1);
					codigo = rs.getInt(2);
					quantidade = rs.getBigDecimal(3);
					valor_unitario_atual = rs.getBigDecimal(4);
					valor_total_atual = rs.getBigDecimal(5);
					saldo_balanco = rs.getBigDecimal(6);
					valor_unit_balanco = rs.getBigDecimal(7);
					valor_total_balanco = rs.getBigDecimal(8);
					capacidade = rs.getInt(9);
					RetornoBancoScebomba = 1;
				}

			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "Scebomba - Erro 15 ! \n"
						+ e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				JOptionPane.showMessageDialog(null, "Scebomba - Erro 16 ! \n"
						+ e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.fechar(rs, st, con);
			}
		}
	}


}
