/*
 * Drives the JFin42100 event screen against the database. Before each test, the message log and
 * answer are reset, event rows 990001/990002 are deleted, objective 990001 and location 990001 are
 * reinserted, and a fresh screen is built. Private fields and buttons are reached by reflection
 * through Telas.campo, and clicks and keys run on the event thread. The Telas dialog watcher
 * answers confirmations with Telas.resposta and records their texts. Results are read back from
 * sceeventog with Telas.valor, so the assertions check what the screen wrote, not only what it
 * shows.
 */
package sysweb;

import static org.junit.Assert.*;
import static sysweb.Telas.campo;
import static sysweb.Telas.clicar;
import static sysweb.Telas.exportar;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;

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
		// Event rows go first, then the objective and location rows the saved events point to, so
		// the inserts that follow never meet leftovers of an earlier run.
		Telas.sql("delete from sceeventog where codigo in (990001, 990002)",
				"delete from sceevento where codigo = 990001", "delete from scelocal where codigo = 990001",
				"insert into sceevento (codigo, descricao) values (990001, 'OBJETIVO TESTE')",
				"insert into scelocal (codigo, razao) values (990001, 'LOCAL TESTE')");
		tela = new JFin42100();
		tela.criarTela42100();
	}

	@After
	public void fim() {
		// A leftover "Sim" would otherwise confirm the next test's dialogs, and disposing every
		// frame also closes lookup windows a test left open.
		Telas.resposta = null;
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/**
	 * Calls each focus listener directly instead of moving focus, so the field's lookup runs at
	 * once on the test thread and needs no focused window.
	 */
	private void sair(JTextField f) {
		for (FocusListener l : f.getFocusListeners()) {
			l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		}
	}

	/**
	 * colunas is pasted into the select as SQL, which lets callers pass a || expression and
	 * compare several columns as one pipe-separated string.
	 */
	private String evento(String colunas) throws Exception {
		return Telas.valor("select " + colunas + " from sceeventog where codigo = 990001");
	}

	@Test
	public void salvaAchaENavegaEvento() throws Exception {
		SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy");
		JTextField codigo = campo(tela, "Formcodigo"), titulo = campo(tela, "Formdescricao");
		JTextField objetivo = campo(tela, "Formcodigo_objetivo"), local = campo(tela, "Formcodigo_local");
		codigo.setText("990001");
		titulo.setText("CONGRESSO");
		((JTextArea) campo(tela, "Formobservacao")).setText("anual");
		((DateField) campo(tela, "Formdata_inicio")).setValue(d.parse("01/03/2026"));
		((DateField) campo(tela, "Formdata_final")).setValue(d.parse("03/03/2026"));
		objetivo.setText("990001");
		sair(objetivo);
		local.setText("990001");
		sair(local);
		// Leaving the two code fields filled both description fields from the rows inserted in
		// setup; Formrazao is static, so it is read through the class.
		assertEquals("OBJETIVO TESTE|LOCAL TESTE", ((JTextField) campo(tela, "Formobjetivo")).getText() + "|" + JFin42100.Formrazao.getText());
		Telas.resposta = "Sim";
		clicar(tela, "jButton8");
		// The dates typed as 01/03/2026 and 03/03/2026 come back in the database's ISO form,
		// 2026-03-01 and 2026-03-03.
		assertEquals("CONGRESSO|anual|2026-03-01|2026-03-03|990001|990001",
				evento("descricao||'|'||observacao||'|'||data_inicio||'|'||data_final||'|'||codigo_evento||'|'||codigo_local"));
		// the operator goes on to the title: leaving the code field reloads the saved record
		SwingUtilities.invokeAndWait(titulo::requestFocusInWindow);
		// Focus is granted asynchronously, so this polls up to 40 times every 50 ms, about 2
		// seconds, and goes on even if focus never arrives.
		for (int i = 0; i < 40 && !titulo.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		// The title is changed only after focus has moved, so the reload run by leaving the code
		// field cannot overwrite the new text.
		SwingUtilities.invokeAndWait(() -> titulo.setText("CONGRESSO II"));
		clicar(tela, "jButton8");
		assertEquals("CONGRESSO II", evento("descricao"));
		// The first save asked to include and the second asked to alter, which shows the reload
		// made the screen treat 990001 as an existing record.
		assertEquals(Arrays.asList("Confirma inclusão ?", "Confirma Alteração ?"), Telas.mensagens());

		// A second event written straight to the table gives the navigation buttons a neighbour;
		// jButton12 must then empty the form.
		Telas.sql("insert into sceeventog (codigo, descricao) values (990002, 'FEIRA')");
		clicar(tela, "jButton12");
		assertEquals("", codigo.getText());
		codigo.setText("990002");
		// Enter, with the location field as source, searches for the code typed; invokeAndWait
		// keeps the handler on the event thread.
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(new KeyEvent(local, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		assertEquals("FEIRA", titulo.getText());
		// From 990002, jButton2 steps back to 990001 and jButton3 forward again; jButton1 and
		// jButton4 reach the table's smallest and largest codes, which can belong to other rows,
		// hence the min and max queries.
		clicar(tela, "jButton2");
		assertEquals("990001|CONGRESSO II|LOCAL TESTE", codigo.getText() + "|" + titulo.getText() + "|" + JFin42100.Formrazao.getText());
		clicar(tela, "jButton3");
		assertEquals("990002", codigo.getText());
		clicar(tela, "jButton1");
		assertEquals(Telas.valor("select min(codigo) from sceeventog"), codigo.getText());
		clicar(tela, "jButton4");
		assertEquals(Telas.valor("select max(codigo) from sceeventog"), codigo.getText());

		// the loaded event is deleted, by the button and by F6
		Telas.limpar();
		Telas.resposta = "Sim";
		codigo.setText("990001");
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(new KeyEvent(local, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		clicar(tela, "jButton9");
		// "0|" means the row is gone and the code field was emptied after the delete.
		assertEquals("0|", evento("count(*)") + "|" + codigo.getText());
		codigo.setText("990002");
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(new KeyEvent(local, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		// naTela rethrows any exception from the F6 handler in the test.
		Telas.naTela(() -> tela.keyPressed(new KeyEvent(local, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED)));
		assertEquals("0", Telas.valor("select count(*) from sceeventog where codigo = 990002"));
		assertEquals(Arrays.asList("Deseja Excluir ?", "Deseja Excluir ?"), Telas.mensagens());
	}

	@Test
	public void codigoEscolhidoNaListaChegaAoRegistro() throws Exception {
		((JTextField) campo(tela, "Formcodigo")).setText("990001");
		((JTextField) campo(tela, "Formdescricao")).setText("ESCOLHIDO");
		// Each lookup opens a list window; exportar selects the row whose first cell matches the
		// key, written here as 0990001, and presses its Exportar button.
		clicar(tela, "jButtonLookupObjetivo");
		exportar("Objetivo Eventos", "0990001");
		clicar(tela, "jButtonLookupLocal");
		exportar("Local de Eventos", "0990001");
		assertEquals("LOCAL TESTE", JFin42100.Formrazao.getText());
		Telas.resposta = "Sim";
		clicar(tela, "jButton8");
		// Both chosen codes reached the saved row, not just the screen's fields.
		assertEquals("990001|990001", evento("codigo_evento||'|'||codigo_local"));
	}
}
