package sysweb;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Connections to the main database. The address, user and password come from sysweb.properties.
 * The statement given to setempresa (the financial year's search_path) is kept for the whole
 * program and run on every new connection.
 */
public class Conexao {

	/**
	 * An empty statement means obterConexao runs nothing after connecting.
	 */
	private static String empresa = "";
	private static Connection conexaoRelatorio = null;

	public Conexao() {
	}

	private static Properties configuracao = null;

	/** One value of the settings file sysweb.properties, read once. */
	static synchronized String configuracao(String chave) {
		// The file is loaded only on the first call. The method is synchronized so that concurrent
		// first calls do not both load it.
		if (configuracao == null) {
			configuracao = new Properties();
			try (InputStream in = Conexao.class.getResourceAsStream("/sysweb.properties")) {
				configuracao.load(in);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, "Erro ao ler sysweb.properties !\n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
		// A key missing from the file gives an empty string, never null.
		return configuracao.getProperty(chave, "");
	}

	public void setempresa(String sql) {
		empresa = sql;
	}

	public static Connection obterConexao() {
		Connection con = null;
		try {
			con = DriverManager.getConnection(configuracao("url"), configuracao("usuario"), configuracao("senha"));
			// Each new connection runs the same statement, so all connections share the financial
			// year's search_path.
			if (!empresa.equals("")) {
				Statement st = con.createStatement();
				st.execute(empresa);
				st.close();
			}
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro na conexão com o banco !\n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		// On failure the message is shown and null is returned.
		return con;
	}

	/** Runs a query for a report on a connection that stays open until encerra. */
	public static ResultSet execSQL(String sql) {
		ResultSet rs = null;
		try {
			// The previous report connection is closed first, so only one stays open. A ResultSet
			// from an earlier call is unusable after this.
			encerra();
			conexaoRelatorio = obterConexao();
			rs = conexaoRelatorio.createStatement().executeQuery(sql);
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro no relatório !\n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		return rs;
	}

	/** Closes what a database method opened, on its error path as on success; null ones are skipped. */
	public static void fechar(AutoCloseable... recursos) {
		// Each resource is closed on its own, so one failing close does not skip the rest.
		for (AutoCloseable r : recursos) {
			try {
				if (r != null) {
					r.close();
				}
			} catch (Exception e) {
				// the link is already gone: nothing is left to release
			}
		}
	}

	/**
	 * With nothing open this does nothing, so repeated calls are harmless.
	 */
	public static void encerra() throws SQLException {
		if (conexaoRelatorio != null) {
			conexaoRelatorio.close();
			conexaoRelatorio = null;
		}
	}
}
