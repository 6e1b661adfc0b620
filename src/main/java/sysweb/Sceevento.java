package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * One row of sceevento (objetivo dos eventos). RetornoBancoSceevento is 1 after a row is found.
 */
public class Sceevento {
	private int codigo = 0;
	private String descricao = "";
	private int RetornoBancoSceevento = 0;

	public void LimpaVariavelSceevento() {
		codigo = 0;
		descricao = "";
		RetornoBancoSceevento = 0;
	}

	public int getcodigo() {
		return codigo;
	}

	public String getdescricao() {
		// A null column reads as empty, so callers never get null.
		return descricao == null ? "" : descricao.trim();
	}

	public int getRetornoBancoSceevento() {
		return RetornoBancoSceevento;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	/** Loads the row of the current codigo; with no row the fields stay as they were. */
	public void BuscarSceevento(int quemchama) {
		// Reset before the query, so 0 also covers an exception. Any failure, SQL or not, shows
		// the same erro 1 dialog.
		RetornoBancoSceevento = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement("select codigo, descricao from sceevento where codigo = ?");
			st.setInt(1, codigo);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				codigo = rs.getInt(1);
				descricao = rs.getString(2);
				RetornoBancoSceevento = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Sceevento - erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
