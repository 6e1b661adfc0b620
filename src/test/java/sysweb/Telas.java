package sysweb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewerController;

/**
 * Test helper: a watcher closes every JOptionPane as it appears, answering it with resposta, and
 * keeps its message; plain SQL on the two databases; and the windows, fields and buttons of the
 * screens.
 */
public final class Telas {

	/** The answer the next dialogs get (an option such as YES_OPTION, or an input text); null only closes them. */
	public static volatile Object resposta = null;
	/**
	 * Synchronized: answers are recorded on the event thread while the test thread reads.
	 */
	private static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());

	static {
		Thread vigia = new Thread(() -> {
			// a dialog is answered once it was seen showing on two polls, after Swing has shown it
			List<JOptionPane> vistos = new ArrayList<JOptionPane>();
			while (true) {
				List<JOptionPane> agora = new ArrayList<JOptionPane>();
				for (Window w : Window.getWindows()) {
					// Only showing JDialogs that hold a JOptionPane are handled.
					JOptionPane pane = w instanceof JDialog && w.isShowing() ? painel((JDialog) w) : null;
					if (pane != null) {
						agora.add(pane);
						// The pane was seen on the previous poll too and is still unanswered.
						if (vistos.contains(pane) && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
							SwingUtilities.invokeLater(() -> responder(pane));
						} else if (vistos.contains(pane)) {
							// answered before its modal loop began: close it again
							SwingUtilities.invokeLater(() -> w.setVisible(false));
						}
					}
				}
				// Keeping only this poll's panes means a dialog must show on two consecutive
				// polls, about 50 ms apart.
				vistos = agora;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					// An interrupt ends the watcher.
					return;
				}
			}
		});
		// A daemon thread, so the endless loop never keeps the JVM alive.
		vigia.setDaemon(true);
		vigia.start();
	}

	/**
	 * Depth-first search; the first pane found is returned.
	 */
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
		// Checked again on the event thread: two queued calls for one pane must record its message
		// only once.
		if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
			return;
		}
		mensagens.add(String.valueOf(pane.getMessage()));
		// The volatile is read once, so both branches use the same answer.
		Object r = resposta;
		if (pane.getWantsInput()) {
			// For an input dialog, a null answer cancels; any other becomes the input and is
			// confirmed with OK.
			pane.setInputValue(r == null ? JOptionPane.UNINITIALIZED_VALUE : r);
			pane.setValue(r == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
		} else {
			// The answer is the chosen value, e.g. "Sim" matching an option text; null closes the
			// dialog.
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
			// 300 ms is six polls, enough for a pending dialog to be seen twice. The empty
			// invokeAndWait then waits for the queued answers.
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// A copy, so later dialogs do not change the list the caller holds.
		return new ArrayList<String>(mensagens);
	}

	public static void sql(String... comandos) throws Exception {
		executar(Conexao.obterConexao(), comandos);
	}

	public static void sqlFolha(String... comandos) throws Exception {
		executar(ConexaoFolha.obterConexao(), comandos);
	}

	private static void executar(Connection con, String... comandos) throws Exception {
		// Each call opens and closes its own connection. Commands run in order, and a failing one
		// throws before later ones run.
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

	/** How many connections the main database has open now (this count's own included). */
	public static int conexoes() throws Exception {
		return Integer.parseInt(valor("select count(*) from pg_stat_activity where datname = current_database()"));
	}

	/** The components of c (a menu's items too) of this type, in order. */
	public static <T> List<T> achar(Container c, Class<T> tipo) {
		List<T> achados = new ArrayList<T>();
		// A JMenu keeps its items in its popup, not among its components.
		for (Component filho : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
			if (tipo.isInstance(filho)) {
				achados.add(tipo.cast(filho));
			}
			if (filho instanceof Container) {
				achados.addAll(achar((Container) filho, tipo));
			}
		}
		return achados;
	}

	/** The showing window whose title starts with titulo, or null. */
	public static Frame janela(String titulo) {
		for (Frame f : Frame.getFrames()) {
			// The first showing frame in Frame.getFrames order wins; the title is compared
			// trimmed.
			if (f.isShowing() && f.getTitle().trim().startsWith(titulo)) {
				return f;
			}
		}
		return null;
	}

	/** The field nome of the object o, private ones too. */
	@SuppressWarnings("unchecked")
	public static <T> T campo(Object o, String nome) throws Exception {
		// Only fields declared by the object's own class are found; an inherited one throws
		// NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	/** The button of c whose text or tooltip is texto. */
	public static AbstractButton botao(Container c, String texto) {
		for (AbstractButton b : achar(c, AbstractButton.class)) {
			if (texto.equals(b.getText()) || texto.equals(b.getToolTipText())) {
				return b;
			}
		}
		throw new AssertionError("botão " + texto);
	}

	/** Clicks the button field of the screen on the event thread, as the operator does. */
	public static void clicar(Object tela, String botao) throws Exception {
		AbstractButton b = campo(tela, botao);
		naTela(b::doClick);
	}

	/** Selects the row whose first cell is chave (dots and dashes aside) in the lookup window and presses its Exportar button. */
	public static void exportar(String titulo, String chave) throws Exception {
		Frame f = janela(titulo);
		JTable t = achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++) {
			// Compared without dots and dashes, e.g. "5999.00002" against "599900002". If several
			// rows match, the last one stays selected.
			if (t.getValueAt(i, 0).toString().replaceAll("[-.]", "").equals(chave.replaceAll("[-.]", ""))) {
				t.setRowSelectionInterval(i, i);
			}
		}
		if (t.getSelectedRow() < 0) {
			throw new AssertionError(titulo + " sem " + chave);
		}
		for (AbstractButton b : achar(f, AbstractButton.class)) {
			if (b.getText().startsWith("Exportar")) {
				naTela(b::doClick);
			}
		}
	}

	/** The texts of the first page of the report shown, whose viewer is then closed. */
	public static List<String> relatorio() throws Exception {
		// Reads private fields of the viewer to get the filled report; only the first page's texts
		// are returned.
		Frame viewer = janela("JasperViewer");
		Object painel = campo(viewer, "viewer");
		JasperPrint print = ((JRViewerController) campo(painel, "viewerContext")).getJasperPrint();
		List<String> textos = new ArrayList<String>();
		for (JRPrintElement e : print.getPages().get(0).getElements()) {
			if (e instanceof JRPrintText) {
				textos.add(((JRPrintText) e).getFullText());
			}
		}
		viewer.dispose();
		return textos;
	}

	interface Passo {
		void run() throws Exception;
	}

	/** Runs the steps on the event thread, so the screens' own focus handlers never race the test. */
	public static void naTela(Passo passo) throws Exception {
		// On the event thread the step runs at once; invokeAndWait would throw there.
		if (SwingUtilities.isEventDispatchThread()) {
			passo.run();
			return;
		}
		// A checked exception cannot leave the Runnable, so it is carried out and thrown on the
		// calling thread.
		Exception[] erro = { null };
		SwingUtilities.invokeAndWait(() -> {
			try {
				passo.run();
			} catch (Exception e) {
				erro[0] = e;
			}
		});
		if (erro[0] != null) {
			throw erro[0];
		}
	}
}
