/*
 * Tests the reserve screen JConta400 with its supplement and annulment window JConta414, its note
 * window JConta441 and its report, on reserve numbers starting with 5999 and unit, group and
 * account 59001. Setup deletes those keys from conta440, conta414 and conta400 in that order, then
 * reinserts the unit, group, two accounts and supplier. It makes sure conta000 and conta402 to
 * conta406 hold row 1, then builds the screen. Keys and clicks go through the event thread, and
 * dialogs are answered with Telas.resposta and their texts checked afterwards.
 */
package sysweb;

import static org.junit.Assert.*;
import static sysweb.Telas.achar;
import static sysweb.Telas.botao;
import static sysweb.Telas.clicar;
import static sysweb.Telas.exportar;
import static sysweb.Telas.janela;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Reserva de Dotação: JConta400, JConta414, JConta441 and report JFIN90333. */
public class ReservaDotacaoTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own screen; the screen's
	 * fields are static and are read through the class.
	 */
	private final JConta400 tela = new JConta400();

	@Before
	public void inicio() throws Exception {
		Telas.limpar();
		Telas.sql("delete from conta440 where empenho like '5999%'", "delete from conta414 where dotacao like '5999%'",
				"delete from conta400 where empenho like '5999%'", "delete from sceemp where codigo_empresa = 59001",
				"delete from scecodfi where codigo_fiscal = 59001", "delete from conta101 where codigo in (59001, 59002)",
				"delete from scefor where codigo = 59001",
				"insert into sceemp values (59001, 'UNIDADE TESTE 5')",
				"insert into scecodfi values (59001, 'GRUPO TESTE 5', 59001)",
				"insert into conta101 values (59001, '3.3.90.30', 'CONTA TESTE 5'), (59002, '3.3.90.39', 'CONTA SEGUINTE 5')",
				"insert into scefor (codigo, razao) values (59001, 'FORNECEDOR TESTE 5')",
				"insert into conta000 (codigo_contabil, empresa) values (1, 'ORGAO') on conflict do nothing");
		// on conflict do nothing keeps any row 1 already present in these shared tables instead of
		// failing.
		for (int t = 402; t <= 406; t++) {
			Telas.sql("insert into conta" + t + " values (1, 'UM') on conflict do nothing");
		}
		tela.criarTelaConta400();
	}

	@After
	public void fim() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/** Saved reserve 5999.00001 with 1000.00, loaded on the screen. */
	private void reserva() throws Exception {
		// The stored number has no punctuation: 599900001 is typed on the screen as 5999.00001.
		// Value and balance both start at 1000.
		Telas.sql("insert into conta400 (empenho, data_emissao, unidade, item_despesa, conta101, licitacao, tipo_ne,"
				+ " situacao, f_recurso, vl_empenho, saldo_orcamento) values ('599900001', current_date, 59001, 59001,"
				+ " 59001, '08', '04', '01', '01', 1000, 1000)");
		JConta400.Formempenho.setText("5999.00001");
		tecla(JConta400.Formempenho, KeyEvent.VK_ENTER);
	}

	/** Presses a key on the event thread, as Swing does: from the test thread it can deadlock with a repaint. */
	private void tecla(Component c, int codigo) throws Exception {
		// naTela rethrows any exception from the key handler in the test.
		Telas.naTela(() -> tela.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Types into a field as the operator does, clicking into it first: the reserve number's focus-lost reload runs before. */
	private static void digitar(JTextComponent campo, String texto) throws Exception {
		SwingUtilities.invokeAndWait(campo::requestFocusInWindow);
		// Focus arrives asynchronously; the poll waits up to 40 × 50 ms before typing.
		for (int i = 0; i < 40 && !campo.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> campo.setText(texto));
	}

	private static String banco(String colunas) throws Exception {
		return Telas.valor("select " + colunas + " from conta400 where empenho = '599900001'");
	}

	@Test
	public void reservaSalvaAchaNavegaConsulta() throws Exception {
		JConta400.Formempenho.setText("5999.00001");
		JConta400.Formcod_empresa.setText("59001");
		// Enter in the unit field loads its name. The group lookup then fills account 59001, CONTA
		// TESTE 5; F8 steps to 59002 and F7 back.
		tecla(JConta400.Formcod_empresa, KeyEvent.VK_ENTER);
		assertEquals("UNIDADE TESTE 5", JConta400.Formrazaoempresa.getText());
		clicar(tela, "jButtonLookupOperacao");
		exportar("Grupo Financeiro", "059001");
		assertEquals("CONTA TESTE 5", JConta400.Formdeb.getText());
		tecla(JConta400.Formcoddeb, KeyEvent.VK_F8);
		assertEquals("59002 CONTA SEGUINTE 5", JConta400.Formcoddeb.getText() + " " + JConta400.Formdeb.getText());
		tecla(JConta400.Formcoddeb, KeyEvent.VK_F7);
		JConta400.Formvl_empenho.setText("1000.00");
		Telas.resposta = "Sim";
		// Saving copies the value 1000.00 into saldo_orcamento and stores the looked-up codes and
		// the account name.
		clicar(tela, "jButtonSalva");
		assertEquals("1000.00 59001 59001 59001 08 04 CONTA TESTE 5", banco("saldo_orcamento||' '||unidade||' '||item_despesa||' '||conta101||' '||licitacao||' '||tipo_ne||' '||conta101descricao"));
		assertEquals("5999.00001", JConta400.Formempenho.getText());
		// digitar moves focus first, so the number field's reload finishes before the new text;
		// the second save then stores responsavel.
		digitar(JConta400.Formresponsavel, "BELTRANO");
		clicar(tela, "jButtonSalva");
		assertEquals("BELTRANO", banco("responsavel"));

		// Reserve 5999.00002 gets one note of 150 in conta440, which the composition window and
		// the refused delete rely on.
		Telas.sql("insert into conta400 (empenho, data_emissao, item_despesa) values ('599900002', current_date, 59001)",
				"insert into conta440 values ('59990000201', current_date, 59001, 150, '599900002')");
		clicar(tela, "jButtonLimpa");
		JConta400.Formempenho.setText("5999.00001");
		tecla(JConta400.Formempenho, KeyEvent.VK_ENTER);
		assertEquals("BELTRANO", JConta400.Formresponsavel.getText());
		// F8 steps to the next reserve and F7 back, reloading 5999.00001 with its 1000.00.
		tecla(JConta400.Formempenho, KeyEvent.VK_F8);
		assertEquals("5999.00002", JConta400.Formempenho.getText());
		tecla(JConta400.Formempenho, KeyEvent.VK_F7);
		assertEquals("1000.00", JConta400.Formvl_empenho.getText());
		clicar(tela, "jButtonLookupEmpenho");
		exportar("Número Empenho", "5999.00002");
		clicar(tela, "jButtonLookupContasDebito");
		// The composition window formats the note as 5999.00002-01 and shows the supplier name in
		// column 3.
		JTable notas = achar(janela("Composição Empenho"), JTable.class).get(0);
		assertEquals("5999.00002-01 FORNECEDOR TESTE 5", notas.getValueAt(0, 0) + " " + notas.getValueAt(0, 3));
		// The loaded reserve, 5999.00002, has a note; the delete is refused and both reserves
		// remain.
		clicar(tela, "jButtonExclui");
		assertTrue(Telas.mensagens().contains("Exclusão Não Permitida"));
		assertEquals("2", Telas.valor("select count(*) from conta400 where empenho like '5999%'"));
	}

	@Test
	public void suplementoEAnulacaoMovemOSaldo() throws Exception {
		reserva();
		Telas.resposta = "Sim";
		// The supplement of 200 raises the balance from 1000 to 1200. An annulment of 1200.01
		// exceeds it and is refused, while 300 lowers it to 900. conta414 then holds one movement
		// of each type.
		clicar(tela, "jButtonComplemento");
		JTextFieldMoedaReal valor = achar(janela("JConta414"), JTextFieldMoedaReal.class).get(0);
		valor.setText("200.00");
		botao(janela("JConta414"), " Salvar (F2) ").doClick();
		assertEquals("200.00 1200.00", banco("vl_suplemento||' '||saldo_orcamento"));
		janela("JConta414").dispose();
		clicar(tela, "jButtonAnulacao");
		valor = achar(janela("JConta414"), JTextFieldMoedaReal.class).get(0);
		valor.setText("1200.01");
		botao(janela("JConta414"), " Salvar (F2) ").doClick();
		assertTrue(Telas.mensagens().contains("Saldo Empenho Insuficiente"));
		valor.setText("300.00");
		botao(janela("JConta414"), " Salvar (F2) ").doClick();
		assertEquals("300.00 900.00", banco("vl_anulado||' '||saldo_orcamento"));
		assertEquals("ES", Telas.valor("select string_agg(tipo, '' order by codigo) from conta414 where dotacao = '599900001'"));
		// a changed reserve value moves the balance and keeps the movements
		digitar(JConta400.Formvl_empenho, "1500.00");
		clicar(tela, "jButtonSalva");
		assertEquals("200.00 300.00 1400.00", banco("vl_suplemento||' '||vl_anulado||' '||saldo_orcamento"));
	}

	@Test
	public void notaEmpenhoSomaEmVlPago() throws Exception {
		reserva();
		Telas.resposta = "Sim";
		clicar(tela, "jButtonNotaEmpenho");
		Frame f = janela("JConta441");
		// Fields are taken by position: 1 is the note number, 3 the supplier, 5 the value.
		List<JTextComponent> campos = achar(f, JTextComponent.class);
		campos.get(1).setText("5999.00001-01");
		campos.get(3).setText("59001");
		// 1000.01 exceeds the 1000.00 reserve and is refused; 1000.00 is saved as note 59990000101
		// and shown in vl_pago.
		campos.get(5).setText("1000.01");
		botao(f, " Salvar (F2) ").doClick();
		assertTrue(Telas.mensagens().contains("Saldo Empenho Insuficiente"));
		campos.get(5).setText("1000.00");
		botao(f, " Salvar (F2) ").doClick();
		assertEquals("1000.00", banco("vl_pago"));
		assertEquals("59001 1000.00", Telas.valor("select fornecedor||' '||valor_empenho from conta440 where nota_empenho = '59990000101'"));
		assertEquals("1000.00", JConta400.Formvl_pago.getText());
		f.dispose();
		Telas.limpar();
		clicar(tela, "jButtonNotaEmpenho");
		// With 1000.00 already paid out of 1000.00, a second click only shows the message and
		// opens no note window.
		assertEquals("[Saldo Empenho Insuficiente]", Telas.mensagens().toString());
		assertNull(janela("JConta441"));
	}

	@Test
	public void relatorioReservaDotacao() throws Exception {
		reserva();
		clicar(tela, "jButtonImprimirReserva");
		List<String> textos = Telas.relatorio();
		// The report prints the stored reserve number without punctuation and the unit's name.
		assertTrue(textos.toString(), textos.contains("599900001") && textos.contains("UNIDADE TESTE 5")
				&& textos.contains("Principal"));
		assertEquals("[]", Telas.mensagens().toString());
	}
}
