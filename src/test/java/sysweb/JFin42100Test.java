package sysweb;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.nachocalendar.components.DateField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JFin42100Test {

	private JFin42100 tela;

	@Before
	public void inicio() throws Exception {
		Telas.limpar();
		Telas.sql("delete from sceeventog where codigo in (990001, 990002)",
				"delete from sceevento where codigo = 990001", "delete from scelocal where codigo = 990001",
				"insert into sceevento (codigo, descricao) values (990001, 'OBJETIVO TESTE')",
				"insert into scelocal (codigo, razao) values (990001, 'LOCAL TESTE')");
		tela = new JFin42100();
		tela.criarTela42100();
	}

	@After
	public void fim() {
		Telas.resposta = null;
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@SuppressWarnings("unchecked")
	private <T> T campo(String nome) throws Exception {
		java.lang.reflect.Field c = JFin42100.class.getDeclaredField(nome);
		c.setAccessible(true);
		return (T) c.get(tela);
	}

	private void sair(JTextField f) {
		for (FocusListener l : f.getFocusListeners()) {
			l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		}
	}

	private String evento(String colunas) throws Exception {
		return Telas.valor("select " + colunas + " from sceeventog where codigo = 990001");
	}

	/** Clicks on the event thread, as the operator does: focus changes run there in order. */
	private void clicar(String botao) throws Exception {
		JButton b = campo(botao);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	@Test
	public void salvaAchaENavegaEvento() throws Exception {
		SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy");
		JTextField codigo = campo("Formcgc"), titulo = campo("Formdescricao");
		JTextField objetivo = campo("Formcodigo_objetivo"), local = campo("Formcodigo_local");
		codigo.setText("990001");
		titulo.setText("CONGRESSO");
		((JTextArea) campo("Formobservacao")).setText("anual");
		((DateField) campo("Formdata_inicio")).setValue(d.parse("01/03/2026"));
		((DateField) campo("Formdata_final")).setValue(d.parse("03/03/2026"));
		objetivo.setText("990001");
		sair(objetivo);
		local.setText("990001");
		sair(local);
		assertEquals("OBJETIVO TESTE|LOCAL TESTE", ((JTextField) campo("Formobjetivo")).getText() + "|" + JFin42100.Formrazao.getText());
		Telas.resposta = "Sim";
		clicar("jButton8");
		assertEquals("CONGRESSO|anual|2026-03-01|2026-03-03|990001|990001",
				evento("descricao||'|'||observacao||'|'||data_inicio||'|'||data_final||'|'||codigo_evento||'|'||codigo_local"));
		// the operator goes on to the title: leaving the code field reloads the saved record
		SwingUtilities.invokeAndWait(titulo::requestFocusInWindow);
		for (int i = 0; i < 40 && !titulo.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> titulo.setText("CONGRESSO II"));
		clicar("jButton8");
		assertEquals("CONGRESSO II", evento("descricao"));
		assertEquals(Arrays.asList("Confirma inclusão ?", "Confirma Alteração ?"), Telas.mensagens());

		Telas.sql("insert into sceeventog (codigo, descricao) values (990002, 'FEIRA')");
		clicar("jButton12");
		assertEquals("", codigo.getText());
		codigo.setText("990002");
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(new KeyEvent(local, KeyEvent.KEY_PRESSED, 0, 0, 10, '\n')));
		assertEquals("FEIRA", titulo.getText());
		clicar("jButton2");
		assertEquals("990001|CONGRESSO II|LOCAL TESTE", codigo.getText() + "|" + titulo.getText() + "|" + JFin42100.Formrazao.getText());
		clicar("jButton3");
		assertEquals("990002", codigo.getText());
		clicar("jButton1");
		assertEquals(Telas.valor("select min(codigo) from sceeventog"), codigo.getText());
		clicar("jButton4");
		assertEquals(Telas.valor("select max(codigo) from sceeventog"), codigo.getText());

		Telas.limpar();
		Telas.resposta = "Sim";
		clicar("jButton9");
		assertEquals(Arrays.asList("Deseja Excluir ?", "Existe Registros para esse Sindicato"), Telas.mensagens());
		assertEquals("1", evento("count(*)"));
	}

	/** Picks the row of the code in the open picker window and presses its export button. */
	private void escolher(String titulo, String codigoGrid) throws Exception {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && titulo.equals(f.getTitle())) {
				JTable t = (JTable) achar(f, JTable.class, "");
				for (int r = 0; r < t.getRowCount(); r++) {
					if (codigoGrid.equals(t.getValueAt(r, 0))) {
						t.setRowSelectionInterval(r, r);
					}
				}
				SwingUtilities.invokeAndWait(((JButton) achar(f, JButton.class, "Exportar"))::doClick);
				return;
			}
		}
		fail("janela " + titulo + " não abriu");
	}

	private static Component achar(Container c, Class<?> tipo, String texto) {
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho) && (!(filho instanceof JButton) || ((JButton) filho).getText().startsWith(texto))) {
				return filho;
			}
			Component achado = filho instanceof Container ? achar((Container) filho, tipo, texto) : null;
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}

	@Test
	public void codigoEscolhidoNaListaChegaAoRegistro() throws Exception {
		((JTextField) campo("Formcgc")).setText("990001");
		((JTextField) campo("Formdescricao")).setText("ESCOLHIDO");
		clicar("jButtonLookupObjetivo");
		escolher("Objetivo Eventos", "0990001");
		clicar("jButtonLookupDepartamento");
		escolher("Local de Eventos", "0990001");
		assertEquals("LOCAL TESTE", JFin42100.Formrazao.getText());
		Telas.resposta = "Sim";
		clicar("jButton8");
		assertEquals("990001|990001", evento("codigo_evento||'|'||codigo_local"));
	}
}
