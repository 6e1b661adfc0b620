package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * One row of sceeventog (eventos). Every database method opens its own connection from Conexao.
 * RetornoBancoSceeventog is 1 after a row is found or saved and 0 otherwise, so a save after a
 * search or a save updates, and a save on a cleared buffer inserts. The int argument tells who
 * calls (0 = JFin42100).
 */
public class Sceeventog {
	private int codigo = 0;
	private String descricao = "";
	private String observacao = "";
	private Date data_inicio = null;
	private Date data_final = null;
	private int codigo_local = 0;
	private int codigo_evento = 0;
	private int RetornoBancoSceeventog = 0;

	private static final String CAMPOS = "select codigo, descricao, observacao, data_inicio, data_final, codigo_local, codigo_evento from sceeventog ";

	public void LimpaVariavelSceeventog() {
		codigo = 0;
		descricao = "";
		observacao = "";
		data_inicio = null;
		data_final = null;
		codigo_local = 0;
		codigo_evento = 0;
		RetornoBancoSceeventog = 0;
	}

	public int getcodigo() {
		return codigo;
	}

	public String getdescricao() {
		return descricao == null ? "" : descricao.trim();
	}

	public String getobservacao() {
		// Not trimmed, unlike descricao, so spacing and line breaks in the note are kept.
		return observacao == null ? "" : observacao;
	}

	public Date getdata_inicio() {
		return data_inicio;
	}

	public Date getdata_final() {
		return data_final;
	}

	public int getcodigo_local() {
		return codigo_local;
	}

	public int getcodigo_evento() {
		return codigo_evento;
	}

	public int getRetornoBancoSceeventog() {
		return RetornoBancoSceeventog;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	/**
	 * descricao must not be null.
	 */
	public void setdescricao(String descricao) {
		this.descricao = descricao.trim();
	}

	public void setobservacao(String observacao) {
		this.observacao = observacao;
	}

	/** formato is not used: the date goes to the database as a date. */
	public void setdata_inicio(Date data_inicio, int formato) {
		this.data_inicio = data_inicio;
	}

	public void setdata_final(Date data_final, int formato) {
		this.data_final = data_final;
	}

	public void setcodigo_local(int codigo_local) {
		this.codigo_local = codigo_local;
	}

	public void setcodigo_evento(int codigo_evento) {
		this.codigo_evento = codigo_evento;
	}

	/** 0 when codigo is positive; otherwise a dialog and 1. */
	public int verificacodigo(int codigo) {
		if (getcodigo() > 0) {
			return 0;
		}
		JOptionPane.showMessageDialog(null, " Campo codigo Irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/** 0 when the title is filled; otherwise a dialog and 1. */
	public int verificadescricao(int descricao) {
		if (!getdescricao().equals("")) {
			return 0;
		}
		JOptionPane.showMessageDialog(null, " Campo descricao Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/**
	 * Keeps the same instant in milliseconds. A null date stays null, so the column can be left
	 * empty.
	 */
	private static java.sql.Date dataBanco(Date data) {
		return data == null ? null : new java.sql.Date(data.getTime());
	}

	/** Runs an insert or update whose parameters are the six columns then codigo. */
	private void gravar(String q, String status) {
		// codigo is bound last in both statements, matching the last insert column and the where
		// clause of the update.
		RetornoBancoSceeventog = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, descricao);
			st.setString(2, observacao);
			st.setDate(3, dataBanco(data_inicio));
			st.setDate(4, dataBanco(data_final));
			st.setInt(5, codigo_local);
			st.setInt(6, codigo_evento);
			st.setInt(7, codigo);
			// The row count is not read: the return becomes 1 whenever the statement runs without
			// an exception.
			st.executeUpdate();
			RetornoBancoSceeventog = 1;
			st.close();
			con.close();
		} catch (Exception e1) {
			// status tells which operation failed: 1 insert, 2 update. Delete uses 3 and reads use
			// 4.
			JOptionPane.showMessageDialog(null, "Sceeventog - erro " + status + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void IncluirSceeventog(int quemchama) {
		gravar("insert into sceeventog (descricao, observacao, data_inicio, data_final, codigo_local, codigo_evento, codigo) values (?,?,?,?,?,?,?)", "1");
	}

	public void AlterarSceeventog(int quemchama) {
		gravar("update sceeventog set descricao=?, observacao=?, data_inicio=?, data_final=?, codigo_local=?, codigo_evento=? where codigo=?", "2");
	}

	public void deleteSceeventog() {
		RetornoBancoSceeventog = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement("delete from sceeventog where codigo = ?");
			st.setInt(1, codigo);
			st.executeUpdate();
			RetornoBancoSceeventog = 1;
			st.close();
			con.close();
		} catch (Exception e3) {
			JOptionPane.showMessageDialog(null, "Sceeventog - erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Loads the first row of the query; with no row the fields stay as they were and the return is 0. */
	private void ler(String filtro, boolean comChave) {
		RetornoBancoSceeventog = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(CAMPOS + filtro);
			// Only the keyed filters have a placeholder; first and last bind nothing.
			if (comChave) {
				st.setInt(1, codigo);
			}
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				codigo = rs.getInt(1);
				descricao = rs.getString(2);
				observacao = rs.getString(3);
				data_inicio = rs.getDate(4);
				data_final = rs.getDate(5);
				codigo_local = rs.getInt(6);
				codigo_evento = rs.getInt(7);
				RetornoBancoSceeventog = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Sceeventog - erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void BuscarSceeventog(int quemchama) {
		ler("where codigo = ?", true);
	}

	/**
	 * First row by codigo, regardless of the current one.
	 */
	public void InicioarquivoSceeventog(int quemchama) {
		ler("order by codigo limit 1", false);
	}

	public void FimarquivoSceeventog(int quemchama) {
		ler("order by codigo desc limit 1", false);
	}

	/**
	 * Next codigo after the current one. Past the last row the fields stay and the return is 0.
	 */
	public void BuscarMaiorSceeventog(int quemchama) {
		ler("where codigo > ? order by codigo limit 1", true);
	}

	/**
	 * Previous codigo. Before the first row the fields stay and the return is 0.
	 */
	public void BuscarMenorSceeventog(int quemchama) {
		ler("where codigo < ? order by codigo desc limit 1", true);
	}
}
