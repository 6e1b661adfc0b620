package sysweb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a watcher closes every JOptionPane as it appears, answering it with resposta, and
 * keeps its message; plus plain SQL on the two databases.
 */
public final class Telas {

	/** The answer the next dialogs get (an option such as YES_OPTION, or an input text); null only closes them. */
	public static volatile Object resposta = null;
	private static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());

	static {
		Thread vigia = new Thread(() -> {
			// a dialog is answered once it was seen showing on two polls, after Swing has shown it
			List<JOptionPane> vistos = new ArrayList<JOptionPane>();
			while (true) {
				List<JOptionPane> agora = new ArrayList<JOptionPane>();
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w instanceof JDialog && w.isShowing() ? painel((JDialog) w) : null;
					if (pane != null) {
						agora.add(pane);
						if (vistos.contains(pane) && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
							SwingUtilities.invokeLater(() -> responder(pane));
						} else if (vistos.contains(pane)) {
							// answered before its modal loop began: close it again
							SwingUtilities.invokeLater(() -> w.setVisible(false));
						}
					}
				}
				vistos = agora;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		vigia.setDaemon(true);
		vigia.start();
	}

	private static JOptionPane painel(Container c) {
		for (Component filho : c.getComponents()) {
			if (filho instanceof JOptionPane) {
				return (JOptionPane) filho;
			}
			if (filho instanceof Container) {
				JOptionPane p = painel((Container) filho);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	private static void responder(JOptionPane pane) {
		if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
			return;
		}
		mensagens.add(String.valueOf(pane.getMessage()));
		Object r = resposta;
		if (pane.getWantsInput()) {
			pane.setInputValue(r == null ? JOptionPane.UNINITIALIZED_VALUE : r);
			pane.setValue(r == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
		} else {
			pane.setValue(r == null ? JOptionPane.CLOSED_OPTION : r);
		}
	}

	/** Forgets the messages seen and the answer. */
	public static void limpar() {
		mensagens.clear();
		resposta = null;
	}

	/** The messages of the dialogs closed since limpar, after the pending ones are closed. */
	public static List<String> mensagens() {
		try {
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return new ArrayList<String>(mensagens);
	}

	public static void sql(String... comandos) throws Exception {
		executar(Conexao.obterConexao(), comandos);
	}

	public static void sqlFolha(String... comandos) throws Exception {
		executar(ConexaoFolha.obterConexao(), comandos);
	}

	private static void executar(Connection con, String... comandos) throws Exception {
		try (Connection c = con; Statement st = c.createStatement()) {
			for (String comando : comandos) {
				st.execute(comando);
			}
		}
	}

	/** The first column of the first row, or null. */
	public static String valor(String consulta) throws Exception {
		try (Connection c = Conexao.obterConexao(); Statement st = c.createStatement();
				ResultSet rs = st.executeQuery(consulta)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
