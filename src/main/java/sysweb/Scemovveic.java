/*
 * Edits the service lines of one vehicle service order. The caller sets id_origem, plus
 * nr_registro for keyed calls. A Buscar, Inicio, Fim, Maior or Menor method then loads one line of
 * that order, joined with the service description and the driver name. IncluirScemovveic inserts a
 * new line and keeps the generated nr_registro; AlterarScemovveic rewrites the line named by
 * id_origem and nr_registro. Both writes share parametros for the first seven columns, and every
 * call resets the status flag before setting it.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Holds one row of table Scemovveic (servicos de uma ordem de servico de veiculo) in memory. The
 * row is found by id_origem (the order) and nr_registro (serial); navigation stays inside the
 * order in id_origem. RetornoBancoScemovveic is 1 when the last call found or wrote a row.
 */
public class Scemovveic {

	private int id_origem = 0;
	private int nr_registro = 0;
	private String motorista = "";
	private int cod_tabela = 0;
	private int quantidade = 0;
	private String nr_ticket = "";
	/**
	 * Kept at scale 2 when set through setvalor; a loaded value keeps whatever scale the column
	 * returns and may be null.
	 */
	private BigDecimal valor = new BigDecimal(0);
	private String hora_saida = "";
	private String hora_final = "";
	/**
	 * Filled only by ler from the joined tables and never written back. Both are null when the
	 * join finds no match, which their getters turn into an empty string.
	 */
	private String desc_tabela = "";
	private String nome_motorista = "";
	private int RetornoBancoScemovveic = 0;

	public void LimparVariavelScemovveic() {
		id_origem = 0;
		nr_registro = 0;
		motorista = "";
		cod_tabela = 0;
		quantidade = 0;
		nr_ticket = "";
		valor = new BigDecimal(0);
		hora_saida = "";
		hora_final = "";
		desc_tabela = "";
		nome_motorista = "";
		RetornoBancoScemovveic = 0;
	}

	// get's
	public int getid_origem() { return id_origem; }
	public int getnr_registro() { return nr_registro; }
	public int getquantidade() { return quantidade; }
	public int getcod_tabela() { return cod_tabela; }
	public String getmotorista() { return texto(motorista); }
	public String getnr_ticket() { return texto(nr_ticket); }
	public String getdesc_tabela() { return texto(desc_tabela); }
	public String getnome_motorista() { return texto(nome_motorista); }
	public BigDecimal getvalor() { return valor; }
	public String gethora_saida() { return texto(hora_saida); }
	public String gethora_final() { return texto(hora_final); }
	public int getRetornoBancoScemovveic() { return RetornoBancoScemovveic; }

	/**
	 * Maps null to an empty string and trims, so the text getters never return null.
	 */
	private static String texto(String valor) {
		return valor == null ? "" : valor.trim();
	}

	// sets
	public void setid_origem(int id_origem) { this.id_origem = id_origem; }
	public void setnr_registro(int nr_registro) { this.nr_registro = nr_registro; }
	public void setcod_tabela(int cod_tabela) { this.cod_tabela = cod_tabela; }
	public void setquantidade(int quantidade) { this.quantidade = quantidade; }
	/**
	 * Trims the argument, so passing null throws NullPointerException; setnr_ticket behaves the
	 * same.
	 */
	public void setmotorista(String motorista) { this.motorista = motorista.trim(); }
	public void setnr_ticket(String nr_ticket) { this.nr_ticket = nr_ticket.trim(); }
	public void sethora_saida(String hora_saida) { this.hora_saida = hora_saida; }
	public void sethora_final(String hora_final) { this.hora_final = hora_final; }

	// valor do servico = valor da tabela x unidade, com 2 casas
	public void setvalor(BigDecimal valor, BigDecimal unidade) {
		// Example: table value 12.345 times unit 2 gives 24.690, stored as 24.69. Table value
		// 0.125 times unit 1 becomes 0.13 under HALF_UP.
		this.valor = valor.multiply(unidade).setScale(2, RoundingMode.HALF_UP);
	}

	public void AlterarScemovveic() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		String q = "";
		q += " update  Scemovveic  ";
		q += " set  motorista = ?, cod_tabela = ?, quantidade = ?, nr_ticket = ?,";
		q += " valor = ?, hora_saida = ?, hora_final = ?";
		q += "  where id_origem = ? and nr_registro = ?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// parametros fills parameters 1 to 7 in the order of the set clause, and the key takes
			// 8 and 9. Adding a column means shifting these indexes here and in IncluirScemovveic.
			parametros(st);
			st.setInt(8, id_origem);
			st.setInt(9, nr_registro);
			st.executeUpdate();
			// Set once executeUpdate returns, whatever the number of rows changed.
			RetornoBancoScemovveic = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	// grava o registro e guarda o nr_registro gerado, de modo que um novo Salvar altera este registro
	public void IncluirScemovveic() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		String q = "";
		q += " insert into Scemovveic (";
		q += "motorista, cod_tabela, quantidade, nr_ticket, valor, hora_saida, hora_final, id_origem";
		q += ")   values   (?,?,?,?,?,?,?,?)";
		try {
			// RETURN_GENERATED_KEYS asks the database to report the serial nr_registro assigned to
			// the new line.
			PreparedStatement st = con.prepareStatement(q, Statement.RETURN_GENERATED_KEYS);
			parametros(st);
			st.setInt(8, id_origem);
			st.executeUpdate();
			ResultSet rs = st.getGeneratedKeys();
			if (rs.next()) {
				// Read by the column label nr_registro. If no key row comes back, nr_registro
				// keeps its old value, yet the status is still 1.
				nr_registro = rs.getInt("nr_registro");
			}
			RetornoBancoScemovveic = 1;
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void parametros(PreparedStatement st) throws SQLException {
		st.setString(1, motorista);
		st.setInt(2, cod_tabela);
		st.setInt(3, quantidade);
		st.setString(4, nr_ticket);
		st.setBigDecimal(5, valor);
		st.setString(6, hora_saida);
		st.setString(7, hora_final);
	}

	public void BuscarScemovveic() {
		ler(" and Scemovveic.nr_registro = ? order by Scemovveic.nr_registro", true);
	}

	/**
	 * Binds only id_origem and ignores nr_registro, returning the lowest serial of the order; Fim
	 * returns the highest.
	 */
	public void InicioarquivoScemovveic() {
		ler(" order by Scemovveic.nr_registro limit 1", false);
	}

	public void FimarquivoScemovveic() {
		ler(" order by Scemovveic.nr_registro desc limit 1", false);
	}

	/**
	 * Steps to the nearest serial above the current nr_registro within the same order; Menor steps
	 * below. For example, with serials 3, 7 and 9 and nr_registro 7, Maior goes to 9 and Menor to
	 * 3. Past either end no row is found, the status becomes 0 and the fields keep the current
	 * line.
	 */
	public void BuscarMaiorScemovveic() {
		ler(" and Scemovveic.nr_registro > ? order by Scemovveic.nr_registro limit 1", true);
	}

	public void BuscarMenorScemovveic() {
		ler(" and Scemovveic.nr_registro < ? order by Scemovveic.nr_registro desc limit 1", true);
	}

	// le um registro da ordem id_origem; o nome do servico e do motorista vem das tabelas ligadas
	private void ler(String condicao, boolean usaRegistro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		String q = "";
		q += " Select Scemovveic.id_origem, Scemovveic.nr_registro, Scemovveic.motorista,";
		q += " Scemovveic.cod_tabela, Scemovveic.quantidade, Scemovveic.nr_ticket, Scemovveic.valor,";
		q += " Scemovveic.hora_saida, Scemovveic.hora_final, Scetabela.descricao, Scemotoris.motorista";
		q += "   from  Scemovveic  ";
		// Left joins keep the line even when the service code or the driver cpf has no match; the
		// joined columns then come back null.
		q += " left join Scetabela on Scemovveic.cod_tabela = Scetabela.codigo ";
		q += " left join Scemotoris on Scemovveic.motorista = Scemotoris.cpf ";
		// condicao is appended after the id_origem test, so each variant starts with " and" or "
		// order by". usaRegistro must be true exactly when it holds a second parameter for
		// nr_registro.
		q += "  where Scemovveic.id_origem = ?" + condicao;
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, id_origem);
			if (usaRegistro) {
				st.setInt(2, nr_registro);
			}
			ResultSet rs = st.executeQuery();
			// Only the first row is copied; the navigation variants already limit the result to
			// one row.
			if (rs.next()) {
				id_origem = rs.getInt(1);
				nr_registro = rs.getInt(2);
				motorista = rs.getString(3);
				cod_tabela = rs.getInt(4);
				quantidade = rs.getInt(5);
				nr_ticket = rs.getString(6);
				valor = rs.getBigDecimal(7);
				hora_saida = rs.getString(8);
				hora_final = rs.getString(9);
				desc_tabela = rs.getString(10);
				nome_motorista = rs.getString(11);
				RetornoBancoScemovveic = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scemovveic - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
