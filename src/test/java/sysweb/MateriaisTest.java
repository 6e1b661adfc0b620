/*
 * Exercises the materials screens JFin34150, JFin34200, JFin34180 and JFin34190 against unit 9061.
 * Setup deletes every row these screens write for that unit, for os numbers 906100 to 906199 and
 * for products starting with T6. It then inserts a unit, department and type, products T6A (stock
 * 20 at 2.50) and T6B (stock 1 at 1.00), and a type '71' counter at 10. The solicitacao helper
 * writes a type 90 request and its items. Each test opens a screen on that request, presses
 * buttons found by label or tooltip, and checks the rows, grid cells and dialog texts that result.
 */
package sysweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sysweb.Telas.achar;
import static sysweb.Telas.botao;
import static sysweb.Telas.janela;

import java.awt.Frame;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;

import net.sf.nachocalendar.components.DateField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Materiais: JFin34150, JFin34200 with JFin34180/JFin34190 and the guides (unit and keys 9061, os 9061xx, products T6*). */
public class MateriaisTest {

	@Before
	public void preparar() throws Exception {
		Telas.limpar();
		// The tipo '70' headers are found through scecompe, so they must be deleted before the
		// scecompe lines that identify them.
		Telas.sql("delete from scecompr where tipo = '70' and os_numero in (select os_numero from scecompe where codigo_produto like 'T6%')",
				"delete from scecompe where codigo_produto like 'T6%'",
				"delete from scepedid where os_numero between 906100 and 906199",
				"delete from scecompr where os_numero between 906100 and 906199",
				"delete from scemov where cod_empresa = 9061", "delete from scenota where cod_empresa = 9061",
				"delete from scedefi where cod_empresa = 9061", "delete from scemat where cod_produto like 'T6%'",
				"delete from scetipo where codigo_contabil = 9061", "delete from scecli where codigo = 9061",
				"delete from sceemp where codigo_empresa = 9061",
				"insert into sceemp (codigo_empresa, razao) values (9061, 'UNIDADE T6')",
				"insert into scecli (codigo, razao) values (9061, 'DEPTO T6')",
				"insert into scetipo (codigo_contabil, tipo) values (9061, 'CONSUMO T6')",
				"insert into scemat (cod_produto, desc_01, tabelatipo, quantidade, valor_unitario_atual, unidade) values"
						+ " ('T6A', 'PAPEL T6', 9061, 20, 2.50, 'UN'), ('T6B', 'CANETA T6', 9061, 1, 1.00, 'CX')",
				"insert into scedefi (cod_empresa, tipo, numero) values (9061, '71', 10)");
	}

	@After
	public void fechar() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/** A solicitation os (tipo 90) of unit 9061 and its items: {produto, quantidade, atendida, atende, atendido}. */
	private static void solicitacao(int os, String data, String deferido, String[]... itens) throws Exception {
		// data is pasted unquoted, so callers pass either a quoted literal or current_date. The
		// scepedid insert names no columns, so each item array must follow the table's column
		// order after os and ordem. Ordem counts from 1 in the order of itens.
		Telas.sql("insert into scecompr (os_numero, cod_empresa, tipo, data_emissao, departamento, deferido, tipo_compra, observacao)"
				+ " values (" + os + ", 9061, '90', " + data + ", 9061, '" + deferido + "', '01', 'OBS T6')");
		int ordem = 0;
		for (String[] i : itens) {
			Telas.sql("insert into scepedid values (" + os + ", " + (++ordem) + ", '" + i[0] + "', " + i[1] + ", " + i[2]
					+ ", '" + i[3] + "', '" + i[4] + "')");
		}
	}

	private static JTable grade(JFin34200 t) {
		// The first JTable in the content pane is taken as the item grid.
		return achar(t.f.getContentPane(), JTable.class).get(0);
	}

	/**
	 * Trimming lets contains match the message texts exactly even when the dialogs pad them.
	 */
	private static List<String> trim(List<String> mensagens) {
		List<String> r = new ArrayList<String>();
		for (String m : mensagens) {
			r.add(m.trim());
		}
		return r;
	}

	@Test
	public void tomadaDePrecoSomaOsPendentesPorProduto() throws Exception {
		// Two requests of 15/01/1990 ask for T6A, 4 and 6, and the quote grid sums them into one
		// row with 10.00 in column 3. The T6B item, marked atende 'S', yields no row.
		solicitacao(906101, "'1990-01-15'", "N", new String[] { "T6A", "4", "4", "N", "N" });
		solicitacao(906102, "'1990-01-15'", "N", new String[] { "T6A", "6", "6", "N", "N" },
				new String[] { "T6B", "3", "3", "S", "N" });
		JFin34150 t = new JFin34150();
		t.criarTela34150();
		// Giving every date field the same day limits the period to 15/01/1990.
		for (DateField d : achar(t.f.getContentPane(), DateField.class)) {
			d.setText("15/01/1990");
		}
		t.SelecaoRegistros();
		assertEquals(1, JFin34150.TableModel1.getRowCount());
		assertEquals(new BigDecimal("10.00"), JFin34150.TableModel1.getValueAt(0, 3));

		Telas.resposta = "Sim";
		// Confirming creates a single scecompe line of 10.00 for T6A, under a new os whose
		// scecompr header has tipo '70'.
		botao(t.f.getContentPane(), "Cria Movimento Tomada Preço").doClick();
		assertTrue(Telas.mensagens().contains("Movimento Executado"));
		String os = Telas.valor("select os_numero from scecompe where codigo_produto = 'T6A'");
		assertEquals("10.00", Telas.valor("select quantidade from scecompe where os_numero = " + os));
		assertEquals("1", Telas.valor("select count(*) from scecompe where os_numero = " + os));
		assertEquals("70", Telas.valor("select tipo from scecompr where os_numero = " + os));
	}

	@Test
	public void consumoAutomaticoBaixaEstoqueDosMarcados() throws Exception {
		solicitacao(906110, "current_date", "N", new String[] { "T6A", "5", "0", "N", "N" },
				new String[] { "T6B", "3", "0", "N", "N" });
		JFin34200 t = new JFin34200();
		t.criarTela34200(906110, "MenuContasPagar");
		JTable grade = grade(t);
		assertEquals(2, grade.getRowCount());
		assertEquals("DEPTO T6", JFin34200.Formrazaodepartamento.getText());
		assertEquals("UNIDADE T6", JFin34200.Formrazaoempresa.getText());
		assertEquals("Não", JFin34200.Formdeferido.getSelectedItem());

		// Copying requested into authorized puts 5.00 for T6A in column 4. After marking, the
		// consumption movement raises the type '71' counter from 10 to 11 and uses 11 as the
		// note's os. It bills 5 × 2.50 = 12.50, moves only T6A and lowers its stock from 20 to 15,
		// while T6B keeps its 1.
		botao(t.f.getContentPane(), "Atualiza Quantidade Solicita = Autorizada").doClick();
		botao(t.f.getContentPane(), "Marcar Todas Automático").doClick();
		assertEquals(new BigDecimal("5.00"), grade.getValueAt(0, 4));
		botao(t.f.getContentPane(), "Criar Movimento Consumo Automático").doClick();
		assertEquals("11", Telas.valor("select numero from scedefi where cod_empresa = 9061 and tipo = '71'"));
		assertEquals("12.50", Telas.valor("select total_produtos from scenota where cod_empresa = 9061 and os_numero = 11"));
		assertEquals("T6A", Telas.valor("select string_agg(cod_produto, ',') from scemov where cod_empresa = 9061"));
		assertEquals("15.00", Telas.valor("select quantidade from scemat where cod_produto = 'T6A'"));
		assertEquals("1.00", Telas.valor("select quantidade from scemat where cod_produto = 'T6B'"));
		// Column 6 shows which rows the movement executed: T6A yes, T6B no.
		assertEquals("S", grade.getValueAt(0, 6));
		assertEquals("N", grade.getValueAt(1, 6));

		// After unmarking, column 5 still holds S for the executed T6A row and N for T6B.
		botao(t.f.getContentPane(), "Desmarcar Todas Automático").doClick();
		assertEquals("S", grade.getValueAt(0, 5));
		assertEquals("N", grade.getValueAt(1, 5));
		assertFalse(trim(Telas.mensagens()).toString().contains("erro"));
	}

	@Test
	public void deferidaOuExecutadaNaoMuda() throws Exception {
		// The request is already deferred and T6A is already executed. Marking must leave T6B's
		// atende at N, and the quantity button answers with both refusals and opens no JFin34180
		// window.
		solicitacao(906120, "current_date", "S", new String[] { "T6A", "5", "5", "N", "S" },
				new String[] { "T6B", "3", "0", "N", "N" });
		JFin34200 t = new JFin34200();
		t.criarTela34200(906120, "MenuContasPagar");
		botao(t.f.getContentPane(), "Marcar Todas Automático").doClick();
		assertEquals("N", Telas.valor("select atende from scepedid where os_numero = 906120 and cod_produto = 'T6B'"));
		grade(t).setRowSelectionInterval(0, 0);
		botao(t.f.getContentPane(), "Quantidade Atendida").doClick();
		List<String> mensagens = trim(Telas.mensagens());
		assertTrue(mensagens.contains("Movimento já Deferido"));
		assertTrue(mensagens.contains("Movimento já Executado"));
		assertNull(janela("JFin34180"));
	}

	@Test
	public void quantidadeAtendidaVaiParaAGrade() throws Exception {
		// With row 0 selected, the quantity window opens showing the requested 5.00 in its first
		// money field. Typing 3 in the second and pressing its first button writes 3.00 to
		// scepedid and to grid column 4, then closes the window.
		solicitacao(906130, "current_date", "N", new String[] { "T6A", "5", "0", "N", "N" });
		JFin34200 t = new JFin34200();
		t.criarTela34200(906130, "MenuContasPagar");
		grade(t).setRowSelectionInterval(0, 0);
		botao(t.f.getContentPane(), "Quantidade Atendida").doClick();
		JFrame tela = (JFrame) janela("JFin34180");
		List<JTextFieldMoedaReal> quantidades = achar(tela.getContentPane(), JTextFieldMoedaReal.class);
		assertEquals("5.00", quantidades.get(0).getText());
		quantidades.get(1).setText("3");
		achar(tela.getContentPane(), AbstractButton.class).get(0).doClick();
		assertEquals("3.00", Telas.valor("select quantidade_atendida from scepedid where os_numero = 906130"));
		assertEquals(new BigDecimal("3.00"), grade(t).getValueAt(0, 4));
		assertTrue(trim(Telas.mensagens()).contains("Movimento Executado"));
		assertFalse(tela.isDisplayable());
	}

	@Test
	public void inserirProdutoNaSolicitacao() throws Exception {
		solicitacao(906140, "current_date", "N", new String[] { "T6A", "5", "0", "N", "N" });
		JFin34200 t = new JFin34200();
		t.criarTela34200(906140, "MenuContasPagar");
		// The insert window is bound to unit 9061 and request 906140. The code typed as "t6b" is
		// stored as T6B with ordem 2, after the existing item, and with N flags. The JFin34200
		// grid opened earlier now shows 2 rows.
		JFin34190 inserir = new JFin34190();
		inserir.criarTela34190(9061, 906140);
		inserir.Formcod_produto.setText("t6b");
		inserir.Formquantidade.setText("2");
		inserir.IncluirProduto();
		assertEquals("2|2.00|N|N", Telas.valor("select ordem_nr || '|' || quantidade || '|' || atende || '|' || atendido"
				+ " from scepedid where os_numero = 906140 and cod_produto = 'T6B'"));
		assertEquals(2, grade(t).getRowCount());
	}

	@Test
	public void guiaEDistribuicaoComOsItens() throws Exception {
		solicitacao(906150, "'2020-03-04'", "N", new String[] { "T6A", "5", "4", "N", "N" },
				new String[] { "T6B", "3", "0", "N", "N" });
		JFin34200 t = new JFin34200();
		t.criarTela34200(906150, "MenuContasPagar");
		// Opened from MenuContasPagar, the button prints the requisition guide with both items and
		// the 2020-03-04 date as 04/03/2020; relatorio reads the first page and closes the viewer.
		botao(t.f.getContentPane(), "Emissão Guia").doClick();
		String guia = Telas.relatorio().toString();
		assertTrue(guia, guia.contains("Guia de Requisição de Materiais") && guia.contains("Guia Nº 906150"));
		assertTrue(guia, guia.contains("04/03/2020") && guia.contains("Departamento: DEPTO T6"));
		assertTrue(guia, guia.contains("PAPEL T6") && guia.contains("CANETA T6") && guia.contains("Observação: OBS T6"));
		// Disposes the first screen too, so janela later finds only the new one.
		fechar();

		t = new JFin34200();
		// Opened with caller "JFin34120", automatic marking is disabled and the same button prints
		// the distribution. It lists T6A, with 4 attended, but not T6B, with 0.
		t.criarTela34200(906150, "JFin34120");
		assertFalse(botao(t.f.getContentPane(), "Marcar Todas Automático").isEnabled());
		botao(t.f.getContentPane(), "Emissão Guia").doClick();
		String distribuicao = Telas.relatorio().toString();
		assertTrue(distribuicao, distribuicao.contains("Distribuição de Materiais") && distribuicao.contains("PAPEL T6"));
		assertFalse(distribuicao, distribuicao.contains("CANETA T6"));
		assertTrue(Telas.mensagens().isEmpty());
	}

	@Test
	public void gradeComDatasDoTipoDateEmQualquerFuso() throws Exception {
		// Date.toString names the zone ("ECT"), a text the database does not read as a date
		TimeZone fuso = TimeZone.getDefault();
		// The default zone is changed only inside try and restored in finally, so later tests in
		// the same JVM keep the original zone.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Guayaquil"));
		try {
			solicitacao(906160, "'1990-01-15'", "N", new String[] { "T6A", "4", "4", "N", "N" });
			JFin34150 t = new JFin34150();
			t.criarTela34150();
			Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("15/01/1990");
			// Calling the grid builder directly with the same day as both bounds must find the one
			// request and raise no dialog.
			t.MontagridMateriais(dia, dia);
			assertEquals(1, JFin34150.TableModel1.getRowCount());
			assertTrue(Telas.mensagens().isEmpty());
		} finally {
			TimeZone.setDefault(fuso);
		}
	}
}
