/*
 * Tests the contract screens JFin65000 and JFin65200 and the Scecon01 and Scecon02 records by
 * driving Swing components through the Telas helper, which finds components by field name, clicks
 * buttons and opens lookups. Before a save that asks for confirmation, the tests set
 * Telas.resposta, then compare Telas.mensagens with the dialog texts they expect. Each test starts
 * with no recorded messages and with supplier 990401 rebuilt and its contracts gone, and it ends
 * by disposing every frame. Many screen fields are static, so the tests read them through the
 * class, and screens created earlier in the JVM stay attached to those fields.
 */
package sysweb;

import static org.junit.Assert.*;
import static sysweb.Telas.botao;
import static sysweb.Telas.campo;
import static sysweb.Telas.clicar;
import static sysweb.Telas.exportar;
import static sysweb.Telas.janela;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JMenuBar;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ContratosTest {

	/**
	 * Supplier code used as the contract's agencia; it goes into SQL unquoted as a number, and
	 * into the supplier lookup with a leading zero.
	 */
	static final String FOR = "990401";
	static final String RAZAO = "FORNECEDOR CONTRATOS";

	@Before
	public void inicio() throws Exception {
		Telas.limpar();
		// Amendments are deleted before the contracts they point to, along with the rows of the
		// placeholder contract 'X'. The supplier is then inserted again, so its razão is known to
		// every test.
		Telas.sql("delete from scecon02 where contrato in (select contrato from scecon01 where agencia = " + FOR + ") or contrato = 'X'",
				"delete from scecon01 where agencia = " + FOR, "delete from scefor where codigo = " + FOR,
				"insert into scefor values (" + FOR + ", '" + RAZAO + "', 'CIDADE')");
		// every screen opened so far reloads its contract when this shared field loses focus to a dialog
		JFin65000.Formcontrato.setFocusable(false);
	}

	@After
	public void fim() throws Exception {
		// disposed on the event thread: from here a dispose can race the event thread's own
		// shutdown after a dialog that was the only window, and never return
		Telas.naTela(() -> {
			for (Frame f : Frame.getFrames()) {
				f.dispose();
			}
		});
	}

	static String numero(String texto) {
		// Keeps the digits only, so a masked value such as "12.345-6" becomes "123456"; contract
		// numbers are compared in this form.
		return texto.replaceAll("\\D", "");
	}

	/** Saves a new contract from the cleared screen and gives its number. */
	static String novoContrato(JFin65000 t, String obs, String status) throws Exception {
		// Clearing first makes the next save an inclusion instead of an alteration of the contract
		// already on screen.
		clicar(t, "jButtonLimpa");
		((JTextField) campo(t, "Formagencia")).setText(FOR);
		((JTextField) campo(t, "Formreajuste")).setText("5");
		JFin65000.Formvalor_inicial.setValorObject(new BigDecimal("1000.00"));
		JFin65000.Formlocalizacao.setText("contrato-teste-65.pdf");
		JFin65000.Formobservacao.setText(obs);
		JFin65000.Formstatus.setSelectedItem(status);
		// Answers the save's confirmation dialog, which would otherwise block.
		Telas.resposta = "Sim";
		clicar(t, "jButtonSalva");
		// The new number is read back from the shared contract field, which the save fills.
		return numero(JFin65000.Formcontrato.getText());
	}

	@Test
	public void loginEsbarraNaTravaEMenuAbreTelas() throws Exception {
		Iniciar10500 login = new Iniciar10500();
		// After access, the version window appears but the contract management window stays
		// closed.
		clicar(login, "ButtonAcessar");
		assertNotNull(janela("Versão do Sistema"));
		assertNull(janela("Gestão de Contratos"));

		// Menu 1 holds the three screen items in the order of titulos; menu 2 is Ajuda.
		JMenuBar barra = new MenuContrato().getJMenuBar();
		assertEquals("Ajuda", barra.getMenu(2).getText());
		String[] titulos = { "JFin65000 - Contratos", "JFin80400 - Destino", "JFin80200 - Requisitante" };
		for (int i = 0; i < 3; i++) {
			Component item = barra.getMenu(1).getItem(i);
			for (MouseListener l : item.getMouseListeners()) {
				// Only the application's own listeners receive the press, which leaves Swing's
				// menu UI listeners out and lets the item work without being shown.
				if (l.getClass().getName().startsWith("sysweb")) {
					l.mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
				}
			}
			assertNotNull(titulos[i], janela(titulos[i]));
		}
	}

	@Test
	public void contratoIncluiComReajusteAlteraBuscaENavega() throws Exception {
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		assertTrue(((JTextField) campo(t, "Formreajuste")).isShowing());
		String c1 = novoContrato(t, "primeiro", "em Análise");
		// A saved contract number has exactly nine digits.
		assertTrue(c1.matches("\\d{9}"));
		assertEquals(RAZAO, JFin65000.Formrazao.getText());
		// "em Análise" is stored as status 3, the observation is uppercased, and a new contract
		// has no amendment (aditivo_nr 0).
		assertEquals("5|3|PRIMEIRO|0", Telas.valor("select reajuste||'|'||status||'|'||obs||'|'||aditivo_nr from scecon01 where contrato = '" + c1 + "'"));

		JFin65000.Formobservacao.setText("alterado");
		clicar(t, "jButtonSalva");
		// The first save was an inclusion; the second one is an alteration, because the contract
		// on screen now exists.
		assertEquals(Arrays.asList("Confirma Inclusão ?", "Confirma Alteração ?"), Telas.mensagens());
		assertEquals("ALTERADO", Telas.valor("select obs from scecon01 where contrato = '" + c1 + "'"));

		String c2 = novoContrato(t, "segundo", "Cancelado");
		clicar(t, "jButtonLimpa");
		JFin65000.Formcontrato.setText(c1);
		// Enter in the contract field loads the typed contract; it runs on the event thread like a
		// real key press.
		Telas.naTela(() -> t.keyPressed(new KeyEvent(JFin65000.Formcontrato, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		assertEquals("ALTERADO", JFin65000.Formobservacao.getText());
		assertEquals("em Análise", JFin65000.Formstatus.getSelectedItem());
		// Próximo goes to c2, which was created after c1, and Anterior comes back to c1.
		clicar(t, "jButtonProximo");
		assertEquals(c2, numero(JFin65000.Formcontrato.getText()));
		assertEquals("Cancelado", JFin65000.Formstatus.getSelectedItem());
		clicar(t, "jButtonAnterior");
		assertEquals(c1, numero(JFin65000.Formcontrato.getText()));
	}

	@Test
	public void fornecedorPeloCodigoEPelaJanela() throws Exception {
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		JTextField agencia = (JTextField) campo(t, "Formagencia");
		agencia.setText(FOR);
		// Firing every focus-lost listener of the agencia field fills the razão from the supplier
		// table.
		for (FocusListener l : agencia.getFocusListeners()) {
			l.focusLost(new FocusEvent(agencia, FocusEvent.FOCUS_LOST));
		}
		assertEquals(RAZAO, JFin65000.Formrazao.getText());

		agencia.setText("");
		JFin65000.Formrazao.setText("");
		clicar(t, "jButtonLookupFornecedor");
		// The supplier lookup lists codes with a leading zero, so the row is picked as "0990401";
		// choosing it fills both code and razão.
		exportar("Fornecedores", "0" + FOR);
		assertEquals(FOR, agencia.getText());
		assertEquals(RAZAO, JFin65000.Formrazao.getText());
	}

	@Test
	public void gradeDeAditivosEArquivoDigitalizado() throws Exception {
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		String c = novoContrato(t, "", "Ativo");
		// The amendment is inserted directly, and the Enter below reloads the contract so that the
		// grid shows it.
		Telas.sql("insert into scecon02 (contrato, aditivo, data_renovacao, data_validade, valor_atual, localizacao)"
				+ " values ('" + c + "', 1, '2024-01-01', '2025-02-03', 1500, 'aditivo-teste-65.pdf')");
		Telas.naTela(() -> t.keyPressed(new KeyEvent(JFin65000.Formcontrato, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		JTable grade = (JTable) campo(t, "jTable1");
		assertEquals(1, grade.getRowCount());
		// The amendment number is padded to three digits, and the validity date '2025-02-03' is
		// shown as 03/02/2025.
		assertEquals("001", grade.getValueAt(0, 0));
		assertEquals("03/02/2025", grade.getValueAt(0, 2));

		// The folder is read before the messages are cleared. Each button reports the full path
		// and then that the file is missing: the main button uses the contract's localização, and
		// the other uses the selected amendment row.
		String pasta = Validacao.getEndereco_Contratos();
		Telas.limpar();
		clicar(t, "jButtonMenulocalArquivoDigitalPrincipal");
		assertEquals(Arrays.asList(pasta + "contrato-teste-65.pdf", "Arquivo não encontrado"), Telas.mensagens());
		Telas.limpar();
		grade.setRowSelectionInterval(0, 0);
		clicar(t, "jButtonMenulocalArquivoDigital");
		assertEquals(Arrays.asList(pasta + "aditivo-teste-65.pdf", "Arquivo não encontrado"), Telas.mensagens());
	}

	@Test
	public void aditivoAtualizaContratoENavegaSoNoContrato() throws Exception {
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		String c = novoContrato(t, "", "Ativo");
		// An amendment numbered 9 on another contract shows that both numbering and navigation
		// below stay within contract c.
		Telas.sql("insert into scecon02 (contrato, aditivo, data_renovacao, data_validade, valor_atual, localizacao) values ('X', 9, '2024-01-01', '2024-01-01', 1, '')");
		clicar(t, "jButtonMenuCriaAnuidade");
		// The amendment screen opened by the button receives the current contract number.
		Frame j = janela("JFin65200");
		assertEquals(c, JFin65200.Formcontrato.getText());
		for (String[] a : new String[][] { { "2030-06-30", "1500.00" }, { "2031-06-30", "2000.00" } }) {
			// Buttons are found by their exact label text, including the surrounding spaces.
			botao(j, " Limpar Tudo (F5) ").doClick();
			JFin65200.Formdata_valiade.setValue(java.sql.Date.valueOf(a[0]));
			// an emptied or impossible date keeps the last valid one
			JFin65200.Formdata_renovacao.setText("");
			JFin65200.Formdata_valiade.setText("31/02/2031");
			JFin65200.Formvalor_atual.setValorObject(new BigDecimal(a[1]));
			Telas.resposta = "Sim";
			botao(j, " Salvar (F2) ").doClick();
		}
		// After two saves the contract holds aditivo_nr 2 with the end date and value of the last
		// amendment; both amendments carry today as renewal date.
		assertEquals("2|2031-06-30|2000.00", Telas.valor("select aditivo_nr||'|'||data_real_fim||'|'||valor_atual from scecon01 where contrato = '" + c + "'"));
		assertEquals("1,2", Telas.valor("select string_agg(aditivo::text, ',' order by aditivo) from scecon02 where contrato = '" + c + "' and data_renovacao = current_date"));

		// The screen object is reached through the save button's first action listener so that its
		// Formaditivo field can be read.
		Object tela = botao(j, " Salvar (F2) ").getActionListeners()[0];
		JTextField aditivo = (JTextField) campo(tela, "Formaditivo");
		// The last record is amendment 2 and the previous one is 1; amendment 9 of contract 'X' is
		// never reached.
		botao(j, " Ir para o último registro (F9) ").doClick();
		assertEquals("2", aditivo.getText());
		botao(j, " Ir para o registro anterior (F7) ").doClick();
		assertEquals("1", aditivo.getText());
		assertEquals("30/06/2030", JFin65200.Formdata_valiade.getText());
	}

	@Test
	public void datasNulasDoAditivoSaoRecusadas() {
		Scecon02 s = new Scecon02();
		// A zero date is refused: each check returns 1 and records its own "irregular" message.
		assertEquals(1, s.verificadata_renovacao(0));
		assertEquals(1, s.verificadata_validade(0));
		assertEquals(Arrays.asList("Campo data_renovacao irregular", "Campo data_validade irregular"), Telas.mensagens());
	}

	/** Presses F2 in the field as a keyboard does: every key listener of the field gets it. */
	static void f2(JTextField campo) throws Exception {
		// F2 has no character, so the event carries CHAR_UNDEFINED; the listeners are called on
		// the event thread.
		KeyEvent f2 = new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED);
		Telas.naTela(() -> {
			for (java.awt.event.KeyListener l : campo.getKeyListeners()) {
				l.keyPressed(f2);
			}
		});
	}

	@Test
	public void telaAbertaDuasVezesSalvaUmaVezComF2() throws Exception {
		// A second screen is opened first, so the static contract field carries listeners of two
		// screens; one F2 must still give a single alteration.
		new JFin65000().criarTela65000();
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		String c = novoContrato(t, "", "Ativo");
		Telas.limpar();
		Telas.resposta = "Sim";
		f2(JFin65000.Formcontrato);
		assertEquals(Arrays.asList("Confirma Alteração ?"), Telas.mensagens());

		// The same holds for two amendment screens: one inclusion, and the contract's aditivo_nr
		// becomes 1.
		new JFin65200().criarTela65200(c);
		new JFin65200().criarTela65200(c);
		Telas.limpar();
		Telas.resposta = "Sim";
		f2(JFin65200.Formcontrato);
		assertEquals(Arrays.asList("Confirma Inclusão ?"), Telas.mensagens());
		assertEquals("1", Telas.valor("select aditivo_nr from scecon01 where contrato = '" + c + "'"));
	}

	@Test
	public void botaoDireitoNoStatusNaoQuebra() throws Exception {
		JFin65000 t = new JFin65000();
		t.criarTela65000();
		// A right click (BUTTON3) on the status combo must not throw; the test has no assertion.
		t.mouseClicked(new MouseEvent(JFin65000.Formstatus, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
	}

	@Test
	public void contratoSemVencimentoAtualIncluiEAltera() throws Exception {
		java.util.Date hoje = new java.util.Date();
		Scecon01 s = new Scecon01();
		s.setagencia(Integer.parseInt(FOR));
		s.setdata_contrato(hoje, 0);
		s.setdata_final(hoje, 0);
		s.setstatus("1");
		s.IncluirScecon01(1);
		assertEquals(1, s.getRetornoBancoScecon01());
		// The insert leaves data_real_fim null.
		assertNull(Telas.valor("select data_real_fim from scecon01 where contrato = '" + s.getcontrato() + "'"));

		// A contract with a null data_real_fim is inserted through SQL, and its number comes back
		// from returning contrato. It is then loaded, changed and saved, without any message being
		// recorded.
		String c = Telas.valor("insert into scecon01 (agencia, data_contrato, data_final, reajuste, valor_inicial, valor_atual, localizacao, obs, status,"
				+ " prev02, prev03, prev04, prev05, prev06, prev07, prev08)"
				+ " values (" + FOR + ", current_date, current_date, 0, 0, 0, '', '', '1', '', '', 0, 0, 0, 0, 0) returning contrato");
		s.setcontrato(c);
		s.BuscarScecon01(1);
		s.setobs("sem vencimento");
		s.AlterarScecon01(1);
		assertEquals(1, s.getRetornoBancoScecon01());
		assertEquals("SEM VENCIMENTO", Telas.valor("select obs from scecon01 where contrato = '" + c + "' and data_real_fim is null"));
		assertEquals(Arrays.asList(), Telas.mensagens());
	}
}
