/*
 * Keeps one Scebombamov row in fields: the setters fill them, IncluirScebombamov and
 * AlterarScebombamov write them through gravar, and the lookups read a row into them through ler,
 * which also brings the pump, supplier and fuel descriptions. Navigation uses two fields as input:
 * abastecimento filters the rows and codigo is the current position. Both must be set before
 * InicioarquivoScebombamov, FimarquivoScebombamov, BuscarMaiorScebombamov or
 * BuscarMenorScebombamov, and BuscarScebombamov needs codigo. After each write or read,
 * getRetornoBancoScebombamov tells whether it succeeded or found a row.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Holds one row of table Scebombamov (movimento das bombas de combustivel) in memory. codigo is the
 * key, typed by the user. abastecimento "2" with tipo "50" is an entry of fuel into a pump
 * (JFin98799); navigation stays among the rows with the abastecimento held in the buffer.
 * The (int quemchama, String origem) arguments of the lookups come from JFin98799 as
 * (0,"INTERNO"): the company's own pumps, joined from Scebomba.
 */
public class Scebombamov {

	/**
	 * codigo is both the key written in the last parameter of each insert or update and the
	 * position that BuscarMaior and BuscarMenor move from.
	 */
	private int codigo = 0;
	private Date data = null;
	private int bombanr = 0;
	private int fornecedor = 0;
	private int combustivel = 0;
	private BigDecimal valor = new BigDecimal(0);
	private BigDecimal quantidade = new BigDecimal(0);
	private BigDecimal valor_unitario = new BigDecimal(0);
	private String serie = "";
	private String nota = "";
	private String autorizacao = "";
	private String placa = "";
	private String observacao = "";
	private String abastecimento = "";
	private String tipo = "";
	private String descricao_bombanr = "";
	private String descricao_fornecedor = "";
	private String descricao_combustivel = "";
	/**
	 * Both gravar and ler set this to 0 before working and to 1 only on success, so a failed call
	 * never leaves an earlier 1 behind.
	 */
	private int RetornoBancoScebombamov = 0; //0=NÃO EXISTE, 1=EXISTE

	/**
	 * abastecimento is cleared too, so setabastecimento must be called again before any navigation
	 * lookup.
	 */
	public void LimpaVariavelScebombamov() {
		codigo = 0;
		data = null;
		bombanr = 0;
		fornecedor = 0;
		combustivel = 0;
		valor = new BigDecimal(0);
		quantidade = new BigDecimal(0);
		valor_unitario = new BigDecimal(0);
		serie = "";
		nota = "";
		autorizacao = "";
		placa = "";
		observacao = "";
		abastecimento = "";
		tipo = "";
		descricao_bombanr = "";
		descricao_fornecedor = "";
		descricao_combustivel = "";
		RetornoBancoScebombamov = 0;
	}

	// get's
	public int getcodigo() { return codigo; }
	/**
	 * The numeric getters return the fields as they are; after ler, the BigDecimal ones hold
	 * whatever getBigDecimal gave, which is null for a SQL NULL.
	 */
	public Date getdata() { return data; }
	public int getbombanr() { return bombanr; }
	public int getcombustivel() { return combustivel; }
	public BigDecimal getvalor() { return valor; }
	public BigDecimal getquantidade() { return quantidade; }
	public BigDecimal getvalor_unitario() { return valor_unitario; }
	public String getserie() { return texto(serie); }
	public String getobservacao() { return texto(observacao); }
	public String getnota() { return texto(nota); }
	public String getautorizacao() { return texto(autorizacao); }
	public String getplaca() { return texto(placa); }
	public String getdescricao_bombanr() { return texto(descricao_bombanr); }
	public String getdescricao_fornecedor() { return texto(descricao_fornecedor); }
	public String getdescricao_combustivel() { return texto(descricao_combustivel); }
	public int getRetornoBancoScebombamov() { return RetornoBancoScebombamov; }

	/**
	 * Turns null into "" and trims, so the text getters never return null, even when ler stored a
	 * SQL NULL or a join found no row.
	 */
	private static String texto(String valor) {
		return valor == null ? "" : valor.trim();
	}

	// sets
	public void setcodigo(int codigo) { this.codigo = codigo; }
	// formato 1 = data no formato do usuario, demais = formato do postgres; a data e guardada como veio
	public void setdata(Date data, int formato) { this.data = data; }
	public void setbombanr(int bombanr) { this.bombanr = bombanr; }
	public void setfornecedor(int fornecedor) { this.fornecedor = fornecedor; }
	public void setcombustivel(int combustivel) { this.combustivel = combustivel; }
	public void setvalor(BigDecimal valor) { this.valor = valor; }
	public void setquantidade(BigDecimal quantidade) { this.quantidade = quantidade; }
	public void setvalor_unitario(BigDecimal valor_unitario) { this.valor_unitario = valor_unitario; }
	/**
	 * The text setters call trim on their argument, so they need a non-null string; serie is also
	 * upper-cased.
	 */
	public void setserie(String serie) { this.serie = serie.toUpperCase().trim(); }
	public void setobservacao(String observacao) { this.observacao = observacao.trim(); }
	public void setnota(String nota) { this.nota = nota.trim(); }
	public void setautorizacao(String autorizacao) { this.autorizacao = autorizacao.trim(); }
	public void setplaca(String placa) { this.placa = placa.trim(); }
	/**
	 * abastecimento and tipo are stored untrimmed; abastecimento is the value the navigation
	 * queries compare with.
	 */
	public void setabastecimento(String abastecimento) { this.abastecimento = abastecimento; }
	public void settipo(String tipo) { this.tipo = tipo; }

	public int verificadata(int retorno) {
		if (getdata() == null) {
			JOptionPane.showMessageDialog(null, "Campo data irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	public int verificaobservacao(int retorno) {
		if (getobservacao().length() == 0) {
			JOptionPane.showMessageDialog(null, "Campo observação Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	public void AlterarScebombamov(int quemchama) {
		// The placeholders follow the same order as the insert, with codigo last, so gravar binds
		// both statements with one sequence; here the fifteenth is the where key.
		gravar(" update Scebombamov set data = ?, bombanr = ?, fornecedor = ?, combustivel = ?, valor = ?,"
				+ " quantidade = ?, valor_unitario = ?, serie = ?, nota = ?, autorizacao = ?, placa = ?,"
				+ " observacao = ?, abastecimento = ?, tipo = ? where codigo = ?", "Erro 1");
	}

	public void IncluirScebombamov(int quemchama) {
		gravar(" insert into Scebombamov (data, bombanr, fornecedor, combustivel, valor, quantidade,"
				+ " valor_unitario, serie, nota, autorizacao, placa, observacao, abastecimento, tipo, codigo)"
				+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", "Erro 3");
	}

	// depois de gravar o registro existe: RetornoBanco 1, e um novo Salvar altera em vez de incluir
	private void gravar(String q, String erro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScebombamov = 0;
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setDate(1, data == null ? null : new java.sql.Date(data.getTime()));
			st.setInt(2, bombanr);
			st.setInt(3, fornecedor);
			st.setInt(4, combustivel);
			st.setBigDecimal(5, valor);
			st.setBigDecimal(6, quantidade);
			st.setBigDecimal(7, valor_unitario);
			st.setString(8, serie);
			st.setString(9, nota);
			st.setString(10, autorizacao);
			st.setString(11, placa);
			st.setString(12, observacao);
			st.setString(13, abastecimento);
			st.setString(14, tipo);
			st.setInt(15, codigo);
			st.executeUpdate();
			// Set only after executeUpdate returns without an exception; on an SQLException the
			// flag stays 0 and the message shows the label passed in, Erro 1 for update or Erro 3
			// for insert.
			RetornoBancoScebombamov = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scebombamov - " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void BuscarScebombamov(int quemchama, String origem) {
		// The condition does not mention abastecimento, so ler binds only codigo and the row is
		// found whatever its abastecimento.
		ler(" where Scebombamov.codigo = ?", true);
	}

	public void InicioarquivoScebombamov(int quemchama, String origem) {
		// Only abastecimento is bound here; codigo is not read, and the row with the lowest codigo
		// in that group is loaded.
		ler(" where Scebombamov.abastecimento = ? order by Scebombamov.codigo limit 1", false);
	}

	public void FimarquivoScebombamov(int quemchama, String origem) {
		ler(" where Scebombamov.abastecimento = ? order by Scebombamov.codigo desc limit 1", false);
	}

	public void BuscarMaiorScebombamov(int quemchama, String origem) {
		// For rows of the held abastecimento with codigo 8, 12 and 15 and a current codigo of 10,
		// this loads 12; BuscarMenor loads 8. At either end no row comes back, the fields keep
		// their values and the flag is 0.
		ler(" where Scebombamov.abastecimento = ? and Scebombamov.codigo > ? order by Scebombamov.codigo limit 1", true);
	}

	public void BuscarMenorScebombamov(int quemchama, String origem) {
		ler(" where Scebombamov.abastecimento = ? and Scebombamov.codigo < ? order by Scebombamov.codigo desc limit 1", true);
	}

	private void ler(String condicao, boolean usaCodigo) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScebombamov = 0;
		String q = "";
		q += " Select Scebombamov.codigo, Scebombamov.data, Scebombamov.bombanr, Scebombamov.fornecedor,";
		q += " Scebombamov.combustivel, Scebombamov.valor, Scebombamov.quantidade, Scebombamov.valor_unitario,";
		q += " Scebombamov.serie, Scebombamov.nota, Scebombamov.autorizacao, Scebombamov.placa,";
		q += " Scebombamov.observacao, Scebombamov.abastecimento, Scebombamov.tipo,";
		q += " Scebomba.tipo, Scefor.razao, Scetipocomb.descricao";
		q += "   from  Scebombamov  ";
		// Left joins keep a movement whose pump, supplier or fuel code has no match; those
		// descriptions come back null and the getters show them as "".
		q += " left join Scebomba on Scebombamov.bombanr = Scebomba.codigo ";
		q += " left join Scefor on Scebombamov.fornecedor = Scefor.codigo ";
		q += " left join Scetipocomb on Scebombamov.combustivel = Scetipocomb.codigo ";
		q += condicao;
		try {
			PreparedStatement st = con.prepareStatement(q);
			int i = 1;
			// Placeholders are bound in the order they appear in the conditions: abastecimento
			// first when the condition names it, then codigo.
			if (condicao.contains("abastecimento")) {
				st.setString(i++, abastecimento);
			}
			if (usaCodigo) {
				st.setInt(i, codigo);
			}
			ResultSet rs = st.executeQuery();
			// Only the first row is read; when there is none, every field keeps its earlier value.
			if (rs.next()) {
				codigo = rs.getInt(1);
				data = rs.getDate(2);
				bombanr = rs.getInt(3);
				fornecedor = rs.getInt(4);
				combustivel = rs.getInt(5);
				valor = rs.getBigDecimal(6);
				quantidade = rs.getBigDecimal(7);
				valor_unitario = rs.getBigDecimal(8);
				serie = rs.getString(9);
				nota = rs.getString(10);
				autorizacao = rs.getString(11);
				placa = rs.getString(12);
				observacao = rs.getString(13);
				abastecimento = rs.getString(14);
				tipo = rs.getString(15);
				descricao_bombanr = rs.getString(16);
				descricao_fornecedor = rs.getString(17);
				descricao_combustivel = rs.getString(18);
				RetornoBancoScebombamov = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scebombamov - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
