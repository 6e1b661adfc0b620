/*
 * Tests the travel allowance screens JFin80100 (request), JFin80200 (requester), JFin80300
 * (itinerary), JFin80400 (destination) and JFin80600 (documents), the menu, and the records
 * Scediar, Scediar1 and Scediar6. The screens are driven by calling their key listener directly.
 * F2 saves, F5 clears, Enter searches, F7, F8 and F9 move between records, and F6 deletes, each as
 * the assertions show. Setup removes everything tied to the two test CPFs and to places 990001 and
 * 990002. Most steps run inside naTela so that Swing state is touched on the event thread, and
 * teardown disposes every frame.
 */
package sysweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sysweb.Telas.achar;
import static sysweb.Telas.exportar;
import static sysweb.Telas.janela;
import static sysweb.Telas.naTela;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Diárias e Passagens: Menu, JFin80100, JFin80200, JFin80300, JFin80400, JFin80600. */
public class DiariasTest {

	/**
	 * The first CPF is accepted by the requester screen, while the same digits ending in 26 are
	 * refused.
	 */
	static final String CPF = "52998224725", CPF2 = "11144477735";

	@Before
	public void limpar() throws Exception {
		Telas.limpar();
		// A subquery over both CPFs selects their requests, so itinerary and document rows are
		// deleted before the requests themselves, followed by the requesters and the places.
		String viagens = "(select codigo from scediar where cpf in ('" + CPF + "','" + CPF2 + "'))";
		Telas.sql("delete from scediar3 where cod_viagem in " + viagens, "delete from scediar6 where codigo in " + viagens,
				"delete from scediar where cpf in ('" + CPF + "','" + CPF2 + "')", "delete from scediar1 where cpf in ('" + CPF + "','" + CPF2 + "')",
				"delete from scediar4 where cod_atividade in (990001, 990002)");
	}

	@After
	public void fechar() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	static void tecla(KeyListener tela, int codigo) throws Exception {
		// The source is a throwaway field; the screen's listener is called as if a key had been
		// pressed, with no focus needed.
		Telas.naTela(() -> tela.keyPressed(new KeyEvent(new javax.swing.JTextField(), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Runs the focus-lost handler the screen added last to the field. */
	static void sai(JComponent campo) {
		FocusListener[] l = campo.getFocusListeners();
		// Taking the last listener skips any added earlier to the same field.
		l[l.length - 1].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
	}

	static void requisitante(String cpf, String nome) throws Exception {
		// Positional insert; the proposto code '1' is shown by the screens as "Servidor".
		Telas.sql("insert into scediar1 values ('" + cpf + "', '" + nome + "', '1', '', '', 'I1', '', '', '', '', '01')");
	}

	/** Requester MARIA with one request (its code is returned), places 990001 RECIFE/PE and 990002 NATAL/RN. */
	static int viagem() throws Exception {
		requisitante(CPF, "MARIA");
		Telas.sql("insert into scediar4 values (990001, 'RECIFE', 0, 'PE', '', ''), (990002, 'NATAL', 0, 'RN', '', '')",
				"insert into scediar (cpf, data_solic, executada) values ('" + CPF + "', '2026-02-01', 'N')");
		// The insert returns no code, so the newest request of the CPF is read back.
		return Integer.parseInt(Telas.valor("select max(codigo) from scediar where cpf = '" + CPF + "'"));
	}

	static java.util.Date dia(String data) throws Exception {
		// Parses in the default time zone.
		return new java.text.SimpleDateFormat("dd/MM/yyyy").parse(data);
	}

	@Test
	public void iniciarMostraVersaoEMenuAbreAsTelas() throws Exception {
		naTela(() -> {
			new Iniciar11500().setVisible(true);
			// The first button of the "Secretária" window opens the version window.
			achar(janela("Secretária"), AbstractButton.class).get(0).doClick();
			assertNotNull(janela("Versão do Sistema"));

			Menu menu = new Menu();
			menu.initialize();
			JMenuBar barra = menu.getJMenuBar();
			assertEquals("Sair", barra.getMenu(0).getItem(0).getText());
			JMenu ajuda = barra.getMenu(2);
			assertEquals("Ajuda", ajuda.getText());
			for (JMenuItem item : new JMenuItem[] { barra.getMenu(1).getItem(0), barra.getMenu(1).getItem(1), barra.getMenu(1).getItem(2), ajuda.getItem(0) }) {
				// The last mouse listener of each item is pressed: the three screen items of menu
				// 1 and the first Ajuda item.
				item.getMouseListeners()[item.getMouseListeners().length - 1].mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
			}
			assertNotNull(janela("JFin80100 - Diárias e Passagens"));
			assertNotNull(janela("JFin80400 - Destino"));
			assertNotNull(janela("JFin80200 - Requisitante"));
			int versoes = 0;
			for (Frame f : Frame.getFrames()) {
				versoes += f.isShowing() && f.getTitle().equals("Versão do Sistema") ? 1 : 0;
			}
			// Exactly two version windows must be showing at this point.
			assertEquals(2, versoes);
		});
	}

	@Test
	public void requisitanteSalvaAchaNavegaConsultaERecusaCpfInvalido() throws Exception {
		JFin80200 tela = new JFin80200();
		naTela(() -> {
			tela.criarTela80200();
			// A wrong check digit empties the field and records "CPF inválido".
			JFin80200.Formcpf.setText("529.982.247-26");
			sai(JFin80200.Formcpf);
			assertEquals("", JFin80200.Formcpf.getText().replaceAll("[^0-9]", ""));
		});
		assertTrue(Telas.mensagens().contains("CPF inválido"));
		naTela(() -> {
			Telas.resposta = "Sim";
			JFin80200.Formcpf.setText("529.982.247-25");
			sai(JFin80200.Formcpf);
			JFin80200.Formnome.setText("Maria Silva");
			JFin80200.Formrg.setText("123");
			JFin80200.Formproposto.setSelectedItem("Militar");
			tecla(tela, KeyEvent.VK_F2);
			// Names are uppercased, and "Militar" is stored as proposto 09.
			assertEquals("MARIA SILVA|09|I1", Telas.valor("select nome||'|'||proposto||'|'||escolaridade from scediar1 where cpf = '" + CPF + "'"));
			requisitante(CPF2, "JOSE");

			// F5 clears, the masked second CPF is typed, and Enter loads JOSE; F8 then moves on to
			// MARIA's record with her saved proposto.
			tecla(tela, KeyEvent.VK_F5);
			JFin80200.Formcpf.setText("111.444.777-35");
			tecla(tela, KeyEvent.VK_ENTER);
			assertEquals("JOSE", JFin80200.Formnome.getText());
			tecla(tela, KeyEvent.VK_F8);
			assertEquals("MARIA SILVA", JFin80200.Formnome.getText());
			assertEquals("Militar", JFin80200.Formproposto.getSelectedItem());

			// Picking the second CPF in the lookup loads JOSE, whose stored proposto '1' shows as
			// "Servidor".
			tela.criarTelaLookupObjetivo();
			tela.MontagridPesquisaLookupObjetivo();
			exportar("Requisitantes", CPF2);
			assertEquals("JOSE", JFin80200.Formnome.getText());
			assertEquals("Servidor", JFin80200.Formproposto.getSelectedItem());
		});
	}

	@Test
	public void destinoSalvaAchaNavegaEConsulta() throws Exception {
		JFin80400 tela = new JFin80400();
		naTela(() -> {
			Telas.resposta = "Sim";
			tela.criarTela80400();
			tela.Formcod_atividade.setText("990002");
			tela.Formcidade.setText("Natal");
			// The UF is typed in lower case and stored uppercased.
			tela.Formuf.setText("rn");
			tecla(tela, KeyEvent.VK_F2);
			tecla(tela, KeyEvent.VK_F5);
			tela.Formcod_atividade.setText("990001");
			tela.Formcidade.setText("Recife");
			tela.Formuf.setText("pe");
			tecla(tela, KeyEvent.VK_F2);
			// Saving again with an existing code alters that row, so the three saves give two
			// inclusions and one alteration.
			tela.Formcidade.setText("Olinda");
			// The user name set here is stored uppercased with the row; it is reset afterwards so
			// that later tests save an empty user.
			new Validacao().setUsuario("ana");
			tecla(tela, KeyEvent.VK_F2);
			new Validacao().setUsuario("");
			assertEquals("OLINDA/PE/ANA", Telas.valor("select cidade||'/'||uf||'/'||usuario from scediar4 where cod_atividade = 990001"));

			// From 990001 the next record is 990002, NATAL.
			tecla(tela, KeyEvent.VK_F8);
			assertEquals("NATAL", tela.Formcidade.getText());
			tecla(tela, KeyEvent.VK_F5);
			tela.Formcod_atividade.setText("990001");
			tecla(tela, KeyEvent.VK_ENTER);
			assertEquals("OLINDA", tela.Formcidade.getText());
			tela.criarTelaLookupObjetivo();
			tela.MontagridPesquisaLookupObjetivo();
			exportar("Destinos", "990002");
			assertEquals("RN", tela.Formuf.getText());
		});
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?, Confirma Alteração ?]", Telas.mensagens().toString());
	}

	@Test
	public void totalSomaAdicionalEmbarqueEValorAdicional() {
		// The fields are static, so they can be filled before any screen exists. The expected
		// figures work out as 100 × 2.5 = 250.00 in diárias, 250 + 10 boarding extra = 260.00 as
		// subtotal, and 260 + 5 + 50 − 3 − 2 = 310.00 as total, with the empty service fee counted
		// as zero.
		JFin80100.Formbase_calculo.setText("100.00");
		JFin80100.Formdiarias.setText("2.5");
		JFin80100.Formadicional_embar.setText("10.00");
		JFin80100.Formvalor_adicional.setText("5.00");
		JFin80100.Formdesc_aliment.setText("3.00");
		JFin80100.Formdesc_vr.setText("2.00");
		JFin80100.Formpassagens_taxa.setText("50.00");
		JFin80100.Formtaxa_servicos.setText("");
		new JFin80100().setvalorLiquidoNota();
		assertEquals("250.00|260.00|310.00", JFin80100.Formvalor_diarias.getText() + "|" + JFin80100.Formsub_total.getText() + "|" + JFin80100.Formtotal_geral.getText());
	}

	@Test
	public void pedidoSalvaAchaNavegaMostraGradesEAbreRoteiroEDocumentos() throws Exception {
		int anterior = viagem();
		JFin80100 tela = new JFin80100();
		naTela(() -> {
			Telas.resposta = "Sim";
			tela.criarTela80100();
			JFin80100.Formcpf.setText("529.982.247-25");
			// Leaving the CPF field loads the requester's name.
			sai(JFin80100.Formcpf);
			assertEquals("MARIA", JFin80100.Formnome.getText());
			JFin80100.Formbase_calculo.setText("100.00");
			JFin80100.Formdiarias.setText("2");
			tela.setvalorLiquidoNota();
			tecla(tela, KeyEvent.VK_F2);
			int cod = JFin80100.Scediar.getcodigo();
			// The first F2 inserts the request with 100 × 2 = 200.00.
			assertEquals("200.00", Telas.valor("select total_geral from scediar where codigo = " + cod + " and cpf = '" + CPF + "'"));
			// A service fee of 8.00 raises the total to 208.00 on the second save, which alters
			// the same request.
			JFin80100.Formtaxa_servicos.setText("8.00");
			tela.setvalorLiquidoNota();
			tecla(tela, KeyEvent.VK_F2);
			assertEquals("208.00", Telas.valor("select total_geral from scediar where codigo = " + cod));

			// Itinerary and document rows are inserted directly, so that reloading the request
			// fills both grids.
			Telas.sql("insert into scediar3 (cod_viagem, item_viagem, inicio_per, origem, final_per, destino, meio_trans) values (" + cod + ", 1, '2026-02-01', 990001, '2026-02-05', 990002, '01')",
					"insert into scediar6 (codigo, titulo, localizacao) values (" + cod + ", 'PASSAGEM', 'ARQUIVO 1')");
			tecla(tela, KeyEvent.VK_F5);
			// The first text field of the window is the request code field.
			javax.swing.JTextField codigo = achar(janela("JFin80100 - Diárias e Passagens"), javax.swing.JTextField.class).get(0);
			codigo.setText("" + cod);
			tecla(tela, KeyEvent.VK_ENTER);
			assertEquals("MARIA", JFin80100.Formnome.getText());
			// The itinerary row shows places as city/UF, the period in dd/MM/yyyy, and transport
			// '01' as "Aéreo".
			assertEquals("[[1, RECIFE/PE, NATAL/RN, 01/02/2026 a 05/02/2026, Aéreo, 1]]", JFin80100.TableModelNotas.getDataVector().toString());
			assertEquals("[[PASSAGEM, ARQUIVO 1]]", JFin80100.TableModelProdutos.getDataVector().toString());
			// After a clear, F9 reaches the newest request (this one) and F7 reaches the one made
			// by viagem().
			tecla(tela, KeyEvent.VK_F5);
			tecla(tela, KeyEvent.VK_F9);
			assertEquals(cod, JFin80100.Scediar.getcodigo());
			tecla(tela, KeyEvent.VK_F7);
			assertEquals(anterior, JFin80100.Scediar.getcodigo());

			// The lookup loads the requester into the request screen without changing the
			// requester screen's static combo.
			JFin80200.Formproposto.setSelectedItem("Militar");
			tela.criarTelaLookupObjetivo();
			tela.MontagridPesquisaLookupObjetivo();
			exportar("Requisitantes", CPF);
			assertEquals("MARIA", JFin80100.Formnome.getText());
			assertEquals("Militar", JFin80200.Formproposto.getSelectedItem());

			// F9 returns to the saved request, so the itinerary screen opens with its code in
			// cod_solicitacao.
			tecla(tela, KeyEvent.VK_F9);
			tela.criarTelaMovimentoRoteiro();
			assertNotNull(janela("JFin80300 - Roteiro Viagem"));
			assertEquals(cod, JFin80300.cod_solicitacao);
			tela.criarTelaMovimentoDocumentos();
			assertNotNull(janela("JFin80600 - Documentos da Viagem"));
		});
		assertEquals("[Confirma Inclusão ?, Confirma Alteração ?]", Telas.mensagens().toString());
	}

	@Test
	public void roteiroSalvaComConsultasEGuardaDiariasEClasse() throws Exception {
		int cod = viagem();
		JFin80300 tela = new JFin80300();
		naTela(() -> {
			Telas.resposta = "Sim";
			tela.criarTela80300(cod);
			JFin80300.Forminicio_per.setValue(dia("01/02/2026"));
			JFin80300.Formfinal_per.setValue(dia("05/02/2026"));
			// The two lookups fill origin 990001 and destination 990002 from their result windows.
			tela.criarTelaLookuporigemviage();
			tela.MontagridPesquisaLookuporigemviage();
			exportar("Consulta Local Origem", "990001");
			tela.criarTelaLookupcod_atividade();
			tela.MontagridPesquisaLookupcod_atividade();
			exportar("Consulta cod_atividade Agência", "990002");
			JFin80300.Formclasse_trans.setSelectedItem("Primeira Classe");
			JFin80300.CheckFormpassagem.setSelected(false);
			tecla(tela, KeyEvent.VK_F2);
			// Diárias stays checked (S), passagem was unchecked (N), transport defaults to 01, and
			// "Primeira Classe" is stored as 01; the request's quantidade becomes 1.
			assertEquals("1|990001|990002|S|N|01|01", Telas.valor("select item_viagem||'|'||origem||'|'||destino||'|'||diarias||'|'||passagens||'|'||meio_trans||'|'||classe_trans from scediar3 where cod_viagem = " + cod));
			assertEquals("1", Telas.valor("select quantidade from scediar where codigo = " + cod));

			JFin80300.CheckFormdiarias.setSelected(false);
			JFin80300.Formclasse_trans.setSelectedItem("Classe Econômica");
			// F9 reloads the saved item and drops the unsaved changes: diárias checked again and
			// the class back to "Primeira Classe".
			tecla(tela, KeyEvent.VK_F9);
			assertTrue(JFin80300.CheckFormdiarias.isSelected());
			assertFalse(JFin80300.CheckFormpassagem.isSelected());
			assertEquals("Primeira Classe", JFin80300.Formclasse_trans.getSelectedItem());
			JFin80300.Formclasse_trans.setSelectedItem("Classe Econômica");
			tecla(tela, KeyEvent.VK_F2);
			// "Classe Econômica" is stored as 03.
			assertEquals("03", Telas.valor("select classe_trans from scediar3 where cod_viagem = " + cod));
		});
		assertEquals("[Confirma Inclusão ?, Confirma Alteração ?]", Telas.mensagens().toString());
	}

	@Test
	public void documentosSalvaAchaConsultaExcluiEAtualizaGradeDoPedido() throws Exception {
		int cod = viagem();
		JFin80600 tela = new JFin80600();
		naTela(() -> {
			Telas.resposta = "Sim";
			// The request screen is created first because saving and deleting documents refresh
			// its static document grid.
			new JFin80100().criarTela80100();
			tela.criarTela80600(cod);
			tela.Formtitulo.setText("Passagem");
			tela.Formlocalizacao.setText("Arquivo 1");
			tela.Formvalor.setText("10.50");
			tela.Formdata_inicio.setValue(dia("03/02/2026"));
			tecla(tela, KeyEvent.VK_F2);
			// The date picked in the field is stored as a plain date.
			assertEquals("2026-02-03", Telas.valor("select data_inicio from scediar6 where codigo = " + cod));
			assertEquals("[[PASSAGEM, ARQUIVO 1]]", JFin80100.TableModelProdutos.getDataVector().toString());
			tela.Formdescricao.setText("ida");
			tecla(tela, KeyEvent.VK_F2);
			assertEquals("IDA|10.50", Telas.valor("select descricao||'|'||valor from scediar6 where codigo = " + cod));

			tecla(tela, KeyEvent.VK_F5);
			// The search by title works with a lower-case title, because titles are stored
			// uppercased.
			tela.Formtitulo.setText("passagem");
			tecla(tela, KeyEvent.VK_ENTER);
			assertEquals("IDA", tela.Formdescricao.getText());
			tecla(tela, KeyEvent.VK_F5);
			tela.criarTelaLookupObjetivo();
			tela.MontagridPesquisaLookupObjetivo();
			exportar("Documentos da Viagem", "PASSAGEM");
			assertEquals("ARQUIVO 1", tela.Formlocalizacao.getText());
			// F6 deletes the document, and the request screen's grid becomes empty.
			tecla(tela, KeyEvent.VK_F6);
			assertEquals(0, JFin80100.TableModelProdutos.getRowCount());
		});
		assertEquals("[Confirma Inclusão ?, Confirma Alteração ?, Confirma Exclusão ?]", Telas.mensagens().toString());
	}

	@Test
	public void baseDiariaRecalculaOsTotaisAoSair() throws Exception {
		naTela(() -> {
			new JFin80100().criarTela80100();
			JFin80100.Formdiarias.setText("2");
			JFin80100.Formbase_calculo.setText("100.00");
			// Losing focus on the base recalculates 100 × 2 = 200.00 for diárias, subtotal and
			// total.
			sai(JFin80100.Formbase_calculo);
			assertEquals("200.00|200.00|200.00", JFin80100.Formvalor_diarias.getText() + "|" + JFin80100.Formsub_total.getText() + "|" + JFin80100.Formtotal_geral.getText());
		});
	}

	/** A java.util.Date goes in as a date in any zone (Dubai's GST is a name PostgreSQL does not read); a loaded prev01 is saved back. */
	@Test
	public void pedidoGravaDataDeUmDateComumEGuardaPrev01() throws Exception {
		requisitante(CPF, "MARIA");
		java.text.SimpleDateFormat hora = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm");
		java.util.TimeZone fuso = java.util.TimeZone.getDefault();
		new Validacao(); // its formats keep the zone they were built in
		// A zone named GST is set as default for the saves, and the finally block restores the
		// earlier zone even when an assertion fails.
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Dubai"));
		try {
			naTela(() -> {
				Scediar pedido = new Scediar();
				pedido.setcpf(CPF);
				pedido.setexecutada("N");
				pedido.setdata_solic(hora.parse("03/02/2026 12:00"), 0);
				pedido.IncluirScediar();
				// prev01 is set outside the record so that the alteration below must carry back
				// the loaded value.
				Telas.sql("update scediar set prev01 = 'X' where codigo = " + pedido.getcodigo());
				Scediar lido = new Scediar();
				lido.setcodigo(pedido.getcodigo());
				lido.BuscarScediar();
				lido.setexecutada("S");
				lido.setdata_solic(hora.parse("04/02/2026 12:00"), 0);
				lido.AlterarScediar();
			});
		} finally {
			java.util.TimeZone.setDefault(fuso);
		}
		// The stored date is the calendar day that was given, whatever the default zone.
		assertEquals("2026-02-04|S|X", Telas.valor("select data_solic||'|'||executada||'|'||prev01 from scediar where cpf = '" + CPF + "'"));
	}

	@Test
	public void roteiroNavegaPelosItensDaViagemEDaSeguinte() throws Exception {
		int cod = viagem();
		Telas.sql("insert into scediar (cpf, data_solic, executada) values ('" + CPF + "', '2026-03-01', 'N')");
		int seguinte = Integer.parseInt(Telas.valor("select max(codigo) from scediar where cpf = '" + CPF + "'"));
		String item = ", '2026-02-01', 990001, '2026-02-05', 990002, '01')";
		// Three itinerary rows are added: items 1 and 2 of the request and item 1 of the next
		// request.
		Telas.sql("insert into scediar3 (cod_viagem, item_viagem, inicio_per, origem, final_per, destino, meio_trans) values (" + cod + ", 1" + item + ", (" + cod + ", 2" + item + ", (" + seguinte + ", 1" + item);
		JFin80300 tela = new JFin80300();
		naTela(() -> {
			tela.criarTela80300(cod);
			javax.swing.JTextField viagem = Telas.campo(tela, "Formcod_viagem"), itemViagem = Telas.campo(tela, "Formitem_viagem");
			StringBuilder visto = new StringBuilder();
			// Starting before the first item, three F8 give a1, a2, b1, and two F7 return a2, a1,
			// so navigation crosses into the next request.
			for (int f : new int[] { KeyEvent.VK_F8, KeyEvent.VK_F8, KeyEvent.VK_F8, KeyEvent.VK_F7, KeyEvent.VK_F7 }) {
				tecla(tela, f);
				visto.append(viagem.getText().equals("" + cod) ? "a" : viagem.getText().equals("" + seguinte) ? "b" : "?").append(itemViagem.getText()).append(' ');
			}
			assertEquals("a1 a2 b1 a2 a1 ", visto.toString());
		});
	}

	@Test
	public void documentoSemDataAlteraEInclui() throws Exception {
		int cod = viagem();
		// A document with no data_inicio is inserted, so the record must save it without a date.
		Telas.sql("insert into scediar6 (codigo, titulo, descricao, dias, valor, localizacao, motivo) values (" + cod + ", 'PASSAGEM', '', 0, 0, 'ARQUIVO 1', 0)");
		Scediar6 doc = new Scediar6();
		naTela(() -> {
			doc.setcodigo(cod);
			doc.settitulo("Passagem");
			doc.BuscarScediar6(0);
			doc.setdescricao("ida");
			doc.AlterarScediar6(0);
			// The loaded values, now with title Hotel, are inserted as a second document; both
			// rows keep "IDA" and an empty date.
			doc.settitulo("Hotel");
			doc.IncluirScediar6(0);
		});
		assertEquals("HOTEL|IDA| PASSAGEM|IDA|", Telas.valor("select string_agg(titulo||'|'||coalesce(descricao, '')||'|'||coalesce(data_inicio::text, ''), ' ' order by titulo) from scediar6 where codigo = " + cod));
	}

	@Test
	public void requisitanteComColunaNulaLeEErroNaoDeixaConexaoAberta() throws Exception {
		requisitante(CPF, "MARIA");
		// Null email and passaporte must be read as empty strings.
		Telas.sql("update scediar1 set email = null, passaporte = null where cpf = '" + CPF + "'");
		Scediar1 req = new Scediar1();
		req.setcpf(CPF);
		req.BuscarScediar1(1);
		assertEquals("MARIA||", req.getnome() + "|" + req.getemail() + "|" + req.getpassaporte());
		int antes = Telas.conexoes();
		naTela(() -> {
			// Both calls fail, which gives two messages, and the connection count must end where
			// it started.
			req.IncluirScediar1(1); // cpf already there
			req.setnome("Maria da Silva Santos de Oliveira Albuquerque Pereira");
			req.AlterarScediar1(1); // nome longer than its 50 characters
		});
		assertEquals(2, Telas.mensagens().size());
		assertEquals(antes, Telas.conexoes());
	}
}
