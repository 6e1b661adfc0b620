/*
 * Tests the fleet screens: fuel entry JFin98799, service order JFin95000 with its service item
 * screen JFin95110, and the pump record Scebomba. Setup deletes the fixture rows of code 990001
 * and inserts them again: pump, supplier, fuel type, price table entry and driver. Fields are
 * filled by name or through static fields, focus-lost handlers are run through sair, and
 * confirmations are answered through Telas.resposta. Teardown clears that answer and disposes
 * every frame.
 */
package sysweb;

import static org.junit.Assert.*;
import static sysweb.Telas.campo;
import static sysweb.Telas.clicar;
import static sysweb.Telas.exportar;
import static sysweb.Telas.janela;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrotaTest {

	@Before
	public void inicio() throws Exception {
		Telas.limpar();
		Telas.sql("delete from scebombamov where codigo = 990001", "delete from scebomba where codigo = 990001",
				"delete from scefor where codigo = 990001", "delete from scetipocomb where codigo = 990001",
				"delete from scemovveic where id_origem = 990001", "delete from scetabela where codigo in (990001, 990002)",
				"delete from scemotoris where cpf = '99000000001'",
				"insert into scebomba (codigo, tipo, valor_unitario_atual) values (990001, 'BOMBA TESTE', 3.5)",
				"insert into scefor (codigo, razao, cidade) values (990001, 'POSTO TESTE', 'X')",
				"insert into scetipocomb (codigo, descricao) values (990001, 'DIESEL TESTE')",
				"insert into scetabela (codigo, descricao, dias, valor) values (990001, 'LAVAGEM TESTE', 2, 50)",
				"insert into scemotoris (cpf, motorista) values ('99000000001', 'MOTORISTA TESTE')");
	}

	@After
	public void fim() {
		Telas.resposta = null;
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/** Runs the screen's own focus-lost handlers (not Swing's). */
	private static void sair(JTextField f) throws Exception {
		// The screen's listeners run on the event thread, and only classes under sysweb. get the
		// event, which leaves Swing's own focus handling out.
		SwingUtilities.invokeAndWait(() -> {
			for (FocusListener l : f.getFocusListeners()) {
				if (l.getClass().getName().startsWith("sysweb.")) {
					l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
				}
			}
		});
	}

	@Test
	public void entradaCombustivelSalvaComTotalEAchaPeloCodigo() throws Exception {
		JFin98799 tela = new JFin98799();
		tela.CriarTelaFin98799();
		JTextField codigo = campo(tela, "Formcodigo");
		codigo.setText("990001");
		sair(codigo);
		clicar(tela, "jButtonLookupQualBomba");
		exportar("Bomba Abastecimento", "990001");
		JFin98799.Formquantidade.setText("2");
		sair(JFin98799.Formquantidade);
		JTextField fornecedor = campo(tela, "Formfornecedor"), combustivel = campo(tela, "Formcombustivel");
		fornecedor.setText("990001");
		sair(fornecedor);
		combustivel.setText("990001");
		sair(combustivel);
		JFin98799.Formdata.setText("01/12/2026");
		JFin98799.Formobservacao.setText("entrada");
		Telas.resposta = "Sim";
		clicar(tela, "jButtonSalva");
		// The total is 2 × 3.5 = 7.00, using the pump's current unit price.
		assertEquals("7.00 2.00 3.5000 2 50 990001 990001",
				Telas.valor("select valor||' '||quantidade||' '||valor_unitario||' '||abastecimento||' '||tipo||' '"
						+ "||fornecedor||' '||combustivel from scebombamov where codigo = 990001 and bombanr = 990001"));

		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupAbastecimento");
		// The fuel entry lookup lists codes with a leading zero.
		exportar("Abastecimento", "0990001");
		assertEquals("7.00", JFin98799.Formvalor.getText());
		assertEquals("POSTO TESTE", ((JTextField) campo(tela, "Formdescricaofornecedor")).getText());
		assertEquals("DIESEL TESTE", ((JTextField) campo(tela, "Formdescricaocombustivel")).getText());

		// The delete is refused with "Exclusão Não Permitida" and the row remains.
		clicar(tela, "jButtonExclui");
		assertEquals("[Confirma Inclusão ?, Exclusão Não Permitida]", Telas.mensagens().toString());
		assertEquals("1", Telas.valor("select count(*) from scebombamov where codigo = 990001"));
	}

	@Test
	public void totalEhQuantidadeVezesUnitarioArredondado() throws Exception {
		JFin98799 tela = new JFin98799();
		tela.CriarTelaFin98799();
		((JTextField) campo(tela, "Formvalor_unitario")).setText("1.2345");
		JFin98799.Formquantidade.setText("10");
		tela.setvalorLiquidoNota();
		// The total is 1.2345 × 10 = 12.345, shown as 12.35.
		assertEquals("12.35", JFin98799.Formvalor.getText());
		JFin98799.Formquantidade.setText("");
		tela.setvalorLiquidoNota();
		// An empty quantity gives 0.00.
		assertEquals("0.00", JFin98799.Formvalor.getText());
	}

	@Test
	public void servicoSalvoApareceNaOrdem() throws Exception {
		JFin95000 ordem = new JFin95000();
		ordem.criarTela95000(990001);
		assertEquals(0, JFin95000.TableModelServico.getRowCount());
		clicar(ordem, "jButtonServico");
		JFin95110 servico = new JFin95110();
		servico.criarTela95110(990001);

		clicar(servico, "jButtonLookupMovimento");
		// The driver is chosen by masked CPF, and the digits and the name come back.
		exportar("Item Veículo", "990.000.000-01");
		assertEquals("99000000001", ((JTextField) campo(servico, "Formcodigo_mov")).getText());
		assertEquals("MOTORISTA TESTE", JFin95110.Formnome_motorista.getText());
		JTextField tabela = campo(servico, "FormcodigoTabela");
		tabela.setText("990001");
		sair(tabela);
		JFin95110.Formhora_saida.setText("08:30");
		sair(JFin95110.Formhora_saida);
		// The end hour is two hours after 08:30, matching the value 2 in the table entry's dias
		// column.
		assertEquals("10:30", JFin95110.Formhora_final.getText());
		Telas.resposta = "Sim";
		clicar(servico, "jButtonSalva");
		// The private frame field is read so that a real window-closing event can be sent to it.
		JFrame f = campo(servico, "f");
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));

		assertEquals("[Confirma Inclusão ?]", Telas.mensagens().toString());
		assertEquals("99000000001 990001 0 50.00 08:30 10:30", Telas.valor("select motorista||' '||cod_tabela||' '"
				+ "||quantidade||' '||valor||' '||hora_saida||' '||hora_final from scemovveic where id_origem = 990001"));
		assertEquals(1, JFin95000.TableModelServico.getRowCount());
		// After the service screen closes, the order's grid shows the new service with the table
		// description.
		assertEquals("LAVAGEM TESTE", JFin95000.TableModelServico.getValueAt(0, 2));
		assertNotNull(janela("JFin95110 - Serviço Veiculo"));
	}

	@Test
	public void linhaCarregadaSalvaValorEHorasDoSeuServico() throws Exception {
		Telas.sql("insert into scetabela (codigo, descricao, dias, valor) values (990002, 'REVISAO TESTE', 1, 230.50)",
				"insert into scemovveic (id_origem, motorista, cod_tabela, valor, hora_saida, hora_final) values"
						+ " (990001, '99000000001', 990001, 50, '08:30', '10:30'), (990001, '99000000001', 990002, 230.50, '08:30', '09:30')");
		JFin95110 servico = new JFin95110();
		servico.criarTela95110(990001);
		// Last then previous lands on the row for table 990001.
		clicar(servico, "jButtonUltimo");
		clicar(servico, "jButtonAnterior");
		JFin95110.Formhora_saida.setText("09:00");
		sair(JFin95110.Formhora_saida);
		Telas.resposta = "Sim";
		clicar(servico, "jButtonSalva");
		// The saved row keeps its own 50.00 value, not the 230.50 of the other row, and the end
		// hour follows the new start: 09:00 + 2 = 11:00.
		assertEquals("50.00 09:00 11:00", Telas.valor("select valor||' '||hora_saida||' '||hora_final from scemovveic"
				+ " where id_origem = 990001 and cod_tabela = 990001"));
	}

	@Test
	public void horaOuMinutoInvalidoRecusado() throws Exception {
		new JFin95110().criarTela95110(990001);
		String retorno = JFin95110.Formhora_final.getText();
		JFin95110.Formhora_saida.setText("25:00");
		sair(JFin95110.Formhora_saida);
		JFin95110.Formhora_saida.setText("08:75");
		sair(JFin95110.Formhora_saida);
		// the static hour field keeps the handlers of every JFin95110 opened before in this JVM
		java.util.List<String> m = Telas.mensagens();
		assertTrue(m.toString(), m.contains("Hora Incorreta") && m.contains("Minutos Invalido"));
		// Neither invalid start changes the end hour.
		assertEquals(retorno, JFin95110.Formhora_final.getText());
	}

	@Test
	public void duasOrdensAbertasSalvamCadaUmaNaSua() throws Exception {
		Telas.sql("delete from scemovveic where id_origem = 990002");
		JFin95110 primeira = new JFin95110();
		primeira.criarTela95110(990001);
		new JFin95110().criarTela95110(990002);
		JTextField tabela = campo(primeira, "FormcodigoTabela");
		tabela.setText("990001");
		sair(tabela);
		Telas.resposta = "Sim";
		clicar(primeira, "jButtonSalva");
		// Only order 990001 gets a row, although a screen for 990002 was opened after it.
		assertEquals("990001", Telas.valor("select string_agg(id_origem::text, ',') from scemovveic where id_origem in (990001, 990002)"));
	}

	@Test
	public void bombaQueFalhaAoIncluirOuExcluirFechaAConexao() throws Exception {
		Scebomba bomba = new Scebomba();
		bomba.setcodigo(990001);
		bomba.settipo("bomba repetida");
		int antes = Telas.conexoes();
		// Code 990001 already exists, so the insert fails with retorno 0 and an "Erro 3" message,
		// and the connection count stays the same.
		bomba.IncluirScebomba();
		assertEquals(0, bomba.getRetornoBancoScebomba());
		assertTrue(Telas.mensagens().get(0).startsWith("Scebomba - Erro 3"));
		assertEquals(antes, Telas.conexoes());

		// a row of another table that references the pump keeps the delete from running
		Telas.sql("drop table if exists bombareferida", "create table bombareferida (bomba int references scebomba (codigo))",
				"insert into bombareferida values (990001)");
		try {
			bomba.deleteScebomba();
			assertEquals(0, bomba.getRetornoBancoScebomba());
			assertTrue(Telas.mensagens().get(1).startsWith("Scebomba - Erro 7"));
			assertEquals(antes, Telas.conexoes());
		} finally {
			// The referencing table is dropped even when an assertion fails.
			Telas.sql("drop table bombareferida");
		}
	}
}
