/*
 * Runs JUnit tests over shared screen helpers and whole screens: the Validacao field filters and
 * code tables, a schema switch through Conexao.setempresa, a Fofun lookup in the payroll database,
 * the login stopped by the lock, and the menus of MenuContasPagar. Each test starts after
 * Telas.limpar. Each ends with the company text cleared and every showing frame disposed, so
 * windows and search_path never carry over.
 */
package sysweb;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseTest {

	@Before
	public void inicio() {
		Telas.limpar();
	}

	@After
	public void fim() {
		// Undoes the search_path text that exercicioAnteriorPeloSearchPath sets.
		new Conexao().setempresa("");
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing()) {
				f.dispose();
			}
		}
	}

	/**
	 * Calls every mouse listener's mousePressed with a synthetic event, so components that act on
	 * a mouse press run without a real click.
	 */
	private static void pressionar(Component c) {
		for (java.awt.event.MouseListener l : c.getMouseListeners()) {
			l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		}
	}

	@Test
	public void documentoDigitosTamanhoMaiusculasEPickerPadded() throws Exception {
		JTextField campo = new JTextField();
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		campo.setText("12a3-4");
		assertEquals("1234", campo.getText());
		// Seven digits with no leading zero cannot be trimmed, so the whole insert is refused and
		// the field, cleared by setText, stays empty.
		campo.setText("1234567");
		assertEquals("", campo.getText());
		// 0000042 is one character over 6, so one leading zero goes and 000042 parses to 42.
		campo.setText(Validacao.preencheZerosEsquerda(42, 7));
		assertEquals(42, Integer.parseInt(campo.getText()));
		JTextField nome = new JTextField();
		nome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 5, 0));
		// Without flag 1 there is no zero trimming: twelve characters over a limit of 5 are
		// refused, while sil-1 keeps its hyphen and digit and is upper-cased.
		nome.setText("silva santos");
		assertEquals("", nome.getText());
		nome.setText("sil-1");
		assertEquals("SIL-1", nome.getText());
		assertEquals("0000042", Validacao.preencheZerosEsquerda(42, 7));
	}

	@Test
	public void tabelaDisplayNosDoisSentidos() {
		assertEquals("Não", Validacao.TabelaDisplay("N", "simnao", 1));
		// Any qual other than 1 searches by label and returns the code.
		assertEquals("S", Validacao.TabelaDisplay("Sim", "simnao", 2));
		assertEquals("01", Validacao.TabelaDisplay("Ordinária", "tipo_solicitacaoConsumo", 2));
		assertNull(Validacao.TabelaDisplay("X", "simnao", 1));
	}

	@Test
	public void exercicioAnteriorPeloSearchPath() throws Exception {
		Telas.sql("delete from finan_anterior.jmsu0001 where usuario = 'ANTIGO'",
				"insert into finan_anterior.jmsu0001 values ('ANTIGO', 'X', '', 1)");
		// The row lives only in finan_anterior, so it is invisible until setempresa sets the
		// search_path to that schema.
		assertNull(Telas.valor("select usuario from jmsu0001 where usuario = 'ANTIGO'"));
		new Conexao().setempresa("set search_path=finan_anterior;");
		assertEquals("ANTIGO", Telas.valor("select usuario from jmsu0001 where usuario = 'ANTIGO'"));
	}

	@Test
	public void fofunPelaMatriculaNaFolha() throws Exception {
		Telas.sqlFolha("delete from fofun where cod_func = 1234", "delete from foemp where codigo = 1",
				"delete from fodepto where cod_depto = 2", "delete from fosecao where cod_secao = 3",
				"insert into foemp values (1, 'ORGAO')", "insert into fodepto values (2, 'COMPRAS')",
				"insert into fosecao values (3, 'PROTOCOLO')",
				"insert into fofun values (1234, 'MARIA SILVA', 1, 2, 3, '1980-05-17')");
		Fofun fofun = new Fofun();
		fofun.setcod_func(1234);
		fofun.BuscarFofun();
		assertEquals(1, fofun.getRetornoBancoFofun());
		assertEquals("MARIA SILVA", fofun.getnome().trim());
		assertEquals("17051980", new java.text.SimpleDateFormat("ddMMyyyy").format(fofun.getnascimento()));
	}

	@Test
	public void loginEsbarraNaTravaEMenuAbreVersao() throws Exception {
		Iniciar12500 inicio = new Iniciar12500();
		Frame login = Telas.janela("JFin12500 -  Administração Financeiro");
		assertNotNull(login);
		Telas.achar(login, JButton.class).get(0).doClick();
		// The lock refuses the login, so no main window opens and the login frame stays shown.
		assertNull(Telas.janela("Administração Financeiro - ORGAO-XY"));
		assertTrue(login.isShowing());

		new Validacao().setUsuario("OPERADOR");
		MenuContasPagar menu = new MenuContasPagar();
		assertFalse(menu.isShowing());
		menu.initialize("");
		assertTrue(Telas.janela("Administração Financeiro - ORGAO-XY") == menu);
		JMenu ajuda = (JMenu) menu.getJMenuBar().getMenu(2);
		// The third menu's Versão item opens a dialog whose labels must include the user set just
		// before.
		pressionar(Telas.botao(ajuda, "Versão"));
		boolean usuario = false;
		for (JLabel rotulo : Telas.achar(Telas.janela("Versão do Sistema"), JLabel.class)) {
			usuario |= rotulo.getText().equals("Usuário : OPERADOR");
		}
		assertTrue(usuario);
		inicio.dispose();
	}

	@Test
	public void menuAbreCadaTelaFinanceira() {
		MenuContasPagar menu = new MenuContasPagar();
		menu.initialize("");
		JMenu cadastro = menu.getJMenuBar().getMenu(1);
		assertEquals(6, cadastro.getItemCount());
		Telas.resposta = "1";
		for (int i = 0; i < cadastro.getItemCount(); i++) {
			// The first nine characters of each item's text are used as the window title looked
			// for after pressing it.
			String tela = cadastro.getItem(i).getText().substring(0, 9);
			pressionar(cadastro.getItem(i));
			assertNotNull(tela, Telas.janela(tela));
		}
	}
}
