/*
 * Opens a new connection to the payroll database with the urlFolha, usuarioFolha and senhaFolha
 * settings read through Conexao.configuracao; on failure it shows the driver's message and returns
 * null.
 */
package sysweb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Connections to the payroll database (fofun, foemp, fodepto, fosecao), set in sysweb.properties.
 */
public class ConexaoFolha {

	public static Connection obterConexao() {
		Connection con = null;
		try {
			con = DriverManager.getConnection(Conexao.configuracao("urlFolha"), Conexao.configuracao("usuarioFolha"),
					Conexao.configuracao("senhaFolha"));
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro na conexão com a folha !\n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		return con;
	}
}
