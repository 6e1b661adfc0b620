/*
 * Holds one Scediar1 record in instance fields and moves it between those fields, the database and
 * Swing dialogs. Setters normalise input and getters turn null into empty text. The JDBC methods
 * bind these fields or overwrite them with a fetched row, always keyed by cpf, and report the
 * outcome through RetornoBancoScediar1 rather than by throwing. Navigation methods fetch the first
 * row, the last row, or the row just after or just before the current cpf in cpf order, so the
 * current cpf acts as a cursor between calls. TabelaDisplay translates between short codes and
 * their labels.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scediar1 {
	private String cpf = "";
	private String nome = "";
	private String rg = "";
	private String telefone = "";
	private String email = "";
	private String escolaridade = "";
	private String passaporte = "";
	private String banco = "";
	private String agencia = "";
	private String conta_corrente = "";
	private String proposto = "";
	private String FormataData = null;
	/**
	 * Outcome flag shared by every database method: each one sets it to 0 before working and to 1
	 * only after its statement runs (or a row is read) without an exception, so callers must read
	 * it right after the call.
	 */
	private int RetornoBancoScediar1 = 0;
	/**
	 * Labels appear in the same order as the codes in TabelaDisplay, so index i pairs with code
	 * i+1 padded to two digits; for example, index 2 "Colaborador Eventual" pairs with "03".
	 */
	public static String[] grupo_contabil = { "Servidor", "Convidade", "Colaborador Eventual", "Assessor Especial", "Comitiva", "Equipe Apoio", "Assessor Especial", "Depedente", "Militar", "Outros" };
	public static String[] instrucao = { "Analfabeto", "Primario Incompleto", "Primario Completo",
			"5º a 8º Serie/Fundamental", "Fundamental Completo", "Ensino Médio Incompleto", "Ensino Médio Completo",
			"Superior Incompleto", "Superior Completo", "Mestrado", "Doutorado" };
	// qual == 1: código -> descrição; senão: descrição -> código

	//Servidor   01
	//Convidade   02
	//Colaborador Eventual   03
	//Assessor Especial   04
	//Comitiva   05
	//Equipe Apoio   06
	//Assessor Especial    07
	//Depedente  08
	// Militar	  09
	// Outros    10
	public static String TabelaDisplay(String valor, String tabela, int qual) {
		// Stays null unless tabela names one of the two known tables and the lookup finds a match,
		// so an unknown table, an unknown code or an unknown label all return null.
		String retornoDisplay = null;
		if (tabela.equals("grupo_contabil")) {
			HashMap<String, String> rotulos = new HashMap<String, String>();
			rotulos.put("01", "Servidor");
			rotulos.put("02", "Convidade");
			rotulos.put("03", "Colaborador Eventual");
			rotulos.put("04", "Assessor Especial");
			rotulos.put("05", "Comitiva");
			rotulos.put("06", "Equipe Apoio");
			rotulos.put("07", "Assessor Especial");
			rotulos.put("08", "Depedente");
			rotulos.put("09", "Militar");
			rotulos.put("10", "Outros");
			// Reverse lookup is a linear scan over every entry that keeps the key of the last
			// entry whose label equals valor; for example, ("Servidor", "grupo_contabil", 2)
			// returns "01".
			if (qual != 1) {
				for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
					// valor must not be null here, because equals is called on it.
					if (valor.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				// HashMap.get returns null for a code that is not a key, and this branch never
				// calls a method on valor, so a null valor just yields null.
				retornoDisplay = rotulos.get(valor);
			}
		}
		
		// The map is rebuilt on every call, like the grupo_contabil map above, so the codes A1 to
		// L1 (there is no K1) exist only inside this method; for example, ("Mestrado",
		// "instrucao", 0) returns "J1".
		if (tabela.equals("instrucao")) {
			HashMap<String, String> rotulos = new HashMap<String, String>();
			rotulos.put("A1", "Analfabeto");
			rotulos.put("B1", "Primario Incompleto");
			rotulos.put("C1", "Primario Completo");
			rotulos.put("D1", "5º a 8º Serie/Fundamental");
			rotulos.put("E1", "Fundamental Completo");
			rotulos.put("F1", "Ensino Médio Incompleto");
			rotulos.put("G1", "Ensino Médio Completo");
			rotulos.put("H1", "Superior Incompleto");
			rotulos.put("I1", "Superior Completo");
			rotulos.put("J1", "Mestrado");
			rotulos.put("L1", "Doutorado");
			if (qual != 1) {
				for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
					if (valor.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				retornoDisplay = rotulos.get(valor);
			}
		}

		// Both if blocks are checked independently, but tabela can match at most one of them.
		return retornoDisplay;
	}

	/**
	 * Resets every field to its starting value so the next record entered or fetched does not
	 * inherit data from the previous one; the empty cpf also makes BuscarMenorScediar1 jump to the
	 * first record.
	 */
	public void LimpaVariavelScediar1() {
		cpf = "";
		nome = "";
		rg = "";
		telefone = "";
		email = "";
		escolaridade = "";
		passaporte = "";
		banco = "";
		agencia = "";
		conta_corrente = "";
		proposto = "";
		FormataData = null;
		RetornoBancoScediar1 = 0;
	}

	/**
	 * Every getter here returns "" for a null field and otherwise returns the trimmed value, so
	 * callers can compare the result with "" without a null check.
	 */
	public String getcpf() {
		if (cpf == null) {
			return "";
		} else {
			// Strips '-', '.' and '_' and writes the result back to the field, so calling this
			// getter also normalises the stored cpf.
			cpf = cpf.replaceAll("[-._]", "");
			return (cpf.trim());
		}
	}

	public String getnome() {
		if (nome == null) {
			return "";
		} else {
			return (nome.trim());
		}
	}

	public String getrg() {
		if (rg == null) {
			return "";
		} else {
			return (rg.trim());
		}
	}

	public String gettelefone() {
		if (telefone == null) {
			return "";
		} else {
			// Strips '_', '(', ')' and '-' and writes the result back to the field.
			telefone = telefone.replaceAll("[_()-]", "");
			return telefone.trim();
		}
	}

	public String getemail() {
		if (email == null) {
			return "";
		} else {
			return (email.trim());
		}
	}

	public String getescolaridade() {
		if (escolaridade == null) {
			return "";
		} else {
			return (escolaridade.trim());
		}
	}

	public String getpassaporte() {
		if (passaporte == null) {
			return "";
		} else {
			return (passaporte.trim());
		}
	}

	public String getbanco() {
		if (banco == null) {
			return "";
		} else {
			return (banco.trim());
		}
	}

	public String getagencia() {
		if (agencia == null) {
			return "";
		} else {
			return (agencia.trim());
		}
	}

	public String getconta_corrente() {
		if (conta_corrente == null) {
			return "";
		} else {
			return (conta_corrente.trim());
		}
	}
	public String getproposto() {
		if (proposto == null) {
			return "";
		} else {
			return (proposto.trim());
		}
	}
	/**
	 * Read after any database method to learn whether it succeeded (1) or failed or found nothing
	 * (0).
	 */
	public int getRetornoBancoScediar1() {
		return RetornoBancoScediar1;
	}

	/**
	 * The setters call methods on their argument, so passing null throws NullPointerException.
	 * Worked example: "123.456.789-00" is stored as "12345678900".
	 */
	public void setcpf(String cpf) {
		this.cpf = cpf.replaceAll("[-._]", "");
		this.cpf = this.cpf.trim();
	}

	/**
	 * Names and most text fields are stored in upper case, so any value fetched and compared later
	 * is already in that case.
	 */
	public void setnome(String nome) {
		this.nome = nome.toUpperCase().trim();
	}

	public void setrg(String rg) {
		this.rg = rg.toUpperCase().trim();
	}

	/**
	 * Only the characters _, (, ) and - are removed. Spaces inside the value remain because trim
	 * only affects the ends: "(61) 3333-4444" becomes "61 33334444".
	 */
	public void settelefone(String telefone) {
		this.telefone = telefone.replaceAll("[_()-]", "");
		this.telefone = this.telefone.trim();
	}
	
	/**
	 * E-mail is the only field that is forced to lower case.
	 */
	public void setemail(String email) {
		this.email = email.toLowerCase().trim();
	}

	public void setescolaridade(String escolaridade) {
		this.escolaridade = escolaridade.toUpperCase().trim();
	}

	public void setpassaporte(String passaporte) {
		this.passaporte = passaporte.toUpperCase().trim();
	}

	public void setbanco(String banco) {
		this.banco = banco.toUpperCase().trim();
	}

	public void setagencia(String agencia) {
		this.agencia = agencia.toUpperCase().trim();
	}

	public void setconta_corrente(String conta_corrente) {
		this.conta_corrente = conta_corrente.toUpperCase().trim();
	}

	public void setproposto(String proposto) {
		this.proposto = proposto.toUpperCase().trim();
	}

	/**
	 * The int argument is overwritten before it is read, so its value has no effect. The method
	 * returns 1 after showing an error dialog when the normalised cpf is empty, and 0 otherwise.
	 */
	public int verificacpf(int cpf) {
		String str = getcpf();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo cpf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cpf = 1;
		} else {
			cpf = 0;
		}
		return cpf;
	} // verificacpf

	/**
	 * Same pattern as verificacpf: the argument is ignored, and the result is 1 with a dialog when
	 * the trimmed nome is empty, or 0 otherwise.
	 */
	public int verificanome(int nome) {
		String str = getnome();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo nome irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			nome = 1;
		} else {
			nome = 0;
		}
		return nome;
	} // verificanome

	/**
	 * Same pattern as verificacpf for rg.
	 */
	public int verificarg(int rg) {
		String str = getrg();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo rg irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			rg = 1;
		} else {
			rg = 0;
		}
		return rg;
	} // verificarg

	public void setRetornoBancoScediar1(int RetornoBancoScediar1) {
		this.RetornoBancoScediar1 = RetornoBancoScediar1;
	}

	/**
	 * With quemchama 0, proposto and escolaridade are replaced by the values returned from
	 * JFin80200 before binding, so any value set through their setters is discarded in that case.
	 */
	public void AlterarScediar1(int quemchama) {
		if (quemchama == 0) {
			this.proposto = JFin80200.inserir_banco_proposto();
			this.escolaridade = JFin80200.inserir_banco_instrucao();
		}
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " update  Scediar1  ";
		q = q + " set  cpf = ?,";
		q = q + " nome = ?,";
		q = q + " rg = ?,";
		q = q + " telefone = ?,";
		q = q + " email = ?,";
		q = q + " escolaridade = ?,";
		q = q + " passaporte = ?,";
		q = q + " banco = ?,";
		q = q + " agencia = ?,";
		q = q + " conta_corrente = ?,";
		q = q + " proposto = ?";
		// The new cpf (parameter 1) and the key (parameter 12) come from the same field, so this
		// statement rewrites the row whose cpf already equals the current value.
		q = q + "  where cpf=?";
		PreparedStatement st = null;
		try {
			st = con.prepareStatement(q);
			st.setString(1, this.cpf);
			st.setString(2, this.nome);
			st.setString(3, this.rg);
			st.setString(4, this.telefone);
			st.setString(5, this.email);
			st.setString(6, this.escolaridade);
			st.setString(7, this.passaporte);
			st.setString(8, this.banco);
			st.setString(9, this.agencia);
			st.setString(10, this.conta_corrente);
			st.setString(11, this.proposto);
			st.setString(12, cpf);
			st.executeUpdate();
			// The count returned by executeUpdate is not read, so the flag becomes 1 even when no
			// row matched the cpf.
			RetornoBancoScediar1 = 1;
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// The finally block hands the statement and connection to Conexao.fechar whether the
			// update succeeded or an exception was shown in a dialog.
			Conexao.fechar(st, con);
		}
	} // AlterarScediar1
	/**
	 * Inserts the current fields as a new row. As in AlterarScediar1, quemchama 0 first replaces
	 * proposto and escolaridade with values from JFin80200.
	 */
	public void IncluirScediar1(int quemchama) {
		if (quemchama == 0) {
			this.proposto = JFin80200.inserir_banco_proposto();
			this.escolaridade = JFin80200.inserir_banco_instrucao();
		}
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " insert into Scediar1 (";
		q = q + "cpf,";
		q = q + "nome,";
		q = q + "rg,";
		q = q + "telefone,";
		q = q + "email,";
		q = q + "escolaridade,";
		q = q + "passaporte,";
		q = q + "banco,";
		q = q + "agencia,";
		q = q + "conta_corrente,";
		q = q + "proposto";
		q = q + ")   values   (";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?,";
		q = q + "?";
		q = q + ")";
		PreparedStatement st = null;
		try {
			st = con.prepareStatement(q);
			st.setString(1, this.cpf);
			st.setString(2, this.nome);
			st.setString(3, this.rg);
			st.setString(4, this.telefone);
			st.setString(5, this.email);
			st.setString(6, this.escolaridade);
			st.setString(7, this.passaporte);
			st.setString(8, this.banco);
			st.setString(9, this.agencia);
			st.setString(10, this.conta_corrente);
			st.setString(11, this.proposto);
			st.executeUpdate();
			// An error such as a duplicate key surfaces as SQLException, so the flag stays 0 and
			// the "Erro 3" dialog is shown.
			RetornoBancoScediar1 = 1;
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	} // IncluirScediar1

	/**
	 * Uses the current cpf as the key and, on a match, overwrites every field with the stored row,
	 * including columns that are null in the database.
	 */
	public void BuscarScediar1(int quemchama) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "cpf,";
		q = q + "nome,";
		q = q + "rg,";
		q = q + "telefone,";
		q = q + "email,";
		q = q + "escolaridade,";
		q = q + "passaporte,";
		q = q + "banco,";
		q = q + "agencia,";
		q = q + "conta_corrente,";
		q = q + "proposto";
		q = q + "   from  Scediar1  ";
		q = q + "  where cpf=?";
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			st = con.prepareStatement(q);
			st.setString(1, cpf);
			rs = st.executeQuery();
			// A while loop rather than if: when more than one row shares the cpf, the fields end
			// with the values of the last row read.
			while (rs.next()) {
				cpf = rs.getString(1);
				nome = rs.getString(2);
				rg = rs.getString(3);
				telefone = rs.getString(4);
				email = rs.getString(5);
				escolaridade = rs.getString(6);
				passaporte = rs.getString(7);
				banco = rs.getString(8);
				agencia = rs.getString(9);
				conta_corrente = rs.getString(10);
				proposto = rs.getString(11);
				RetornoBancoScediar1 = 1;
			}
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		// Only a found row (flag 1) with quemchama 0 passes proposto and escolaridade to
		// JFin80200's combo methods, so a miss leaves those calls out.
		if (quemchama== 0 && RetornoBancoScediar1 == 1) {
			JFin80200.atualiza_combo_proposto(this.proposto);
			JFin80200.atualiza_combo_instrucao(this.escolaridade);
		}
		
	} // BuscarScediar1

	/**
	 * Deletes every row whose cpf equals the current field. As with the update, the flag reports
	 * only that no exception occurred, not how many rows were removed.
	 */
	public void deleteScediar1() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Scediar1  ";
		q = q + "  where cpf=?";
		PreparedStatement st = null;
		try {
			st = con.prepareStatement(q);
			st.setString(1, cpf);
			st.executeUpdate();
			RetornoBancoScediar1 = 1;
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 7 ! \n" + e7.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 8 ! \n" + e8.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	} // deleteScediar1

	/**
	 * Loads the row with the smallest cpf. The query limits the result to at most one row, so
	 * rs.first() is false only when the table is empty, which leaves the fields untouched and the
	 * flag at 0.
	 */
	public void InicioarquivoScediar1(int quemchama) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "cpf,";
		q = q + "nome,";
		q = q + "rg,";
		q = q + "telefone,";
		q = q + "email,";
		q = q + "escolaridade,";
		q = q + "passaporte,";
		q = q + "banco,";
		q = q + "agencia,";
		q = q + "conta_corrente,";
		q = q + "proposto";
		q = q + "   from  Scediar1  ";
		q = q + " order by cpf";
		q = q + " offset 0 limit 1 ";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			if (rs.first()) {
				cpf = rs.getString(1);
				nome = rs.getString(2);
				rg = rs.getString(3);
				telefone = rs.getString(4);
				email = rs.getString(5);
				escolaridade = rs.getString(6);
				passaporte = rs.getString(7);
				banco = rs.getString(8);
				agencia = rs.getString(9);
				conta_corrente = rs.getString(10);
				proposto = rs.getString(11);
				RetornoBancoScediar1 = 1;
			}
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 9 ! \n" + e9.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 10 ! \n" + e10.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if (quemchama== 0 && RetornoBancoScediar1 == 1) {
			JFin80200.atualiza_combo_proposto(this.proposto);
			JFin80200.atualiza_combo_instrucao(this.escolaridade);
		}
	} // InicioarquivoScediar1

	/**
	 * Loads the row with the largest cpf by sorting in descending order and keeping one row. With
	 * a single row, rs.last() lands on the same row that first() would.
	 */
	public void FimarquivoScediar1(int quemchama) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "cpf,";
		q = q + "nome,";
		q = q + "rg,";
		q = q + "telefone,";
		q = q + "email,";
		q = q + "escolaridade,";
		q = q + "passaporte,";
		q = q + "banco,";
		q = q + "agencia,";
		q = q + "conta_corrente,";
		q = q + "proposto";
		q = q + "   from  Scediar1  ";
		q = q + " order by cpf desc";
		q = q + " offset 0 limit 1 ";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			if (rs.last()) {
				cpf = rs.getString(1);
				nome = rs.getString(2);
				rg = rs.getString(3);
				telefone = rs.getString(4);
				email = rs.getString(5);
				escolaridade = rs.getString(6);
				passaporte = rs.getString(7);
				banco = rs.getString(8);
				agencia = rs.getString(9);
				conta_corrente = rs.getString(10);
				proposto = rs.getString(11);
				RetornoBancoScediar1 = 1;
			}
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 11 ! \n" + e11.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 12 ! \n" + e12.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if (quemchama== 0 && RetornoBancoScediar1 == 1) {
			JFin80200.atualiza_combo_proposto(this.proposto);
			JFin80200.atualiza_combo_instrucao(this.escolaridade);
		}
		
	} // FimarquivoScediar1

	/**
	 * Moves to the next record: the smallest cpf strictly greater than the current one. When no
	 * such row exists (already at the end), the fields keep the current record and the flag stays
	 * 0.
	 */
	public void BuscarMaiorScediar1(int quemchama) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScediar1 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "cpf,";
		q = q + "nome,";
		q = q + "rg,";
		q = q + "telefone,";
		q = q + "email,";
		q = q + "escolaridade,";
		q = q + "passaporte,";
		q = q + "banco,";
		q = q + "agencia,";
		q = q + "conta_corrente,";
		q = q + "proposto";
		q = q + "   from  Scediar1  ";
		q = q + "  where cpf>?";
		q = q + " order by cpf";
		q = q + " offset 0 limit 1 ";
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, cpf);
			rs = st.executeQuery();
			if (rs.next()) {
				cpf = rs.getString(1);
				nome = rs.getString(2);
				rg = rs.getString(3);
				telefone = rs.getString(4);
				email = rs.getString(5);
				escolaridade = rs.getString(6);
				passaporte = rs.getString(7);
				banco = rs.getString(8);
				agencia = rs.getString(9);
				conta_corrente = rs.getString(10);
				proposto = rs.getString(11);
				RetornoBancoScediar1 = 1;
			}
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 13 ! \n" + e13.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "Scediar1 - Erro 14 ! \n" + e14.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if (quemchama== 0 && RetornoBancoScediar1 == 1) {
			JFin80200.atualiza_combo_proposto(this.proposto);
			JFin80200.atualiza_combo_instrucao(this.escolaridade);
		}
	} // BuscarMaiorScediar1

	/**
	 * Moves to the previous record: the largest cpf strictly smaller than the current one.
	 */
	public void BuscarMenorScediar1(int quemchama) {
		// An empty cpf has no predecessor to search from, so the method falls back to loading the
		// first record. The flag and the combo updates then come from InicioarquivoScediar1.
		if (this.cpf.equals("")) {
			this.InicioarquivoScediar1(quemchama);
		} else {
			Connection con = Conexao.obterConexao();
			RetornoBancoScediar1 = 0;
			String q = "";
			q = q + " Select  ";
			q = q + "cpf,";
			q = q + "nome,";
			q = q + "rg,";
			q = q + "telefone,";
			q = q + "email,";
			q = q + "escolaridade,";
			q = q + "passaporte,";
			q = q + "banco,";
			q = q + "agencia,";
			q = q + "conta_corrente,";
			q = q + "proposto";
			q = q + "   from  Scediar1 ";
			q = q + "  where cpf<?";
			q = q + " order by cpf desc";
			q = q + " offset 0 limit 1 ";
			PreparedStatement st = null;
			ResultSet rs = null;
			try {
				st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				st.setString(1, cpf);
				rs = st.executeQuery();
				// When the current cpf is already the smallest, no row is returned, the fields
				// keep the current record and the flag stays 0.
				if (rs.first()) {
					cpf = rs.getString(1);
					nome = rs.getString(2);
					rg = rs.getString(3);
					telefone = rs.getString(4);
					email = rs.getString(5);
					escolaridade = rs.getString(6);
					passaporte = rs.getString(7);
					banco = rs.getString(8);
					agencia = rs.getString(9);
					conta_corrente = rs.getString(10);
					proposto = rs.getString(11);
					RetornoBancoScediar1 = 1;
				}
			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "Scediar1 - Erro 15 ! \n" + e15.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				JOptionPane.showMessageDialog(null, "Scediar1 - Erro 16 ! \n" + e16.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.fechar(rs, st, con);
			}
			if (quemchama== 0 && RetornoBancoScediar1 == 1) {
				JFin80200.atualiza_combo_proposto(this.proposto);
				JFin80200.atualiza_combo_instrucao(this.escolaridade);
			}
		}
	} // BuscarMenorScediar1
}
