/*
 * Exercises the persistence classes of the vehicle, fine and account modules against a live
 * database. Each test seeds rows with Telas.sql and drives one class through insert,
 * first/last/previous/next navigation, update, delete and lookup. It then checks the stored values
 * with Telas.valor. The before hook empties the tables these tests write, and the after hook
 * disposes showing frames. Most tests end by asserting that the list from Telas.mensagens is
 * empty, so any message the classes report fails the test.
 */
package sysweb;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.math.BigDecimal;
import java.sql.Date;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Data classes whose screens are not in this tree, driven through their own methods. */
public class CadastrosTest {

	/**
	 * One fixed day for every dated record, so stored dates and navigation never depend on the
	 * clock.
	 */
	static final Date DIA = Date.valueOf("2026-03-05");

	@Before
	public void antes() throws Exception {
		Telas.limpar();
		// Clears the tables the tests write, so counts, max(codigo) and first/last navigation see
		// only the rows each test makes; scemotoris loses just the motorist seeded by
		// scemmulComOsCadastrosDoVeiculo.
		Telas.sql("delete from conta460", "delete from itens084", "delete from ocorr084", "delete from sceitemveic",
				"delete from sceocor", "delete from scetipoocor", "delete from sceserv", "delete from scetiposerv",
				"delete from sceconserv", "delete from scemovse", "delete from scemulta", "delete from scemmul",
				"delete from sceveic", "delete from scetipov", "delete from scemarca",
				"delete from scemotoris where cpf='99999999901'");
	}

	@After
	public void depois() throws Exception {
		for (Frame f : Frame.getFrames()) if (f.isShowing()) f.dispose();
	}

	@Test
	public void conta460PeloComboDaTela() throws Exception {
		Conta460 c = new Conta460();
		c.setcodigo_fiscal(77);
		c.settipo("d");
		c.setcontacre(11);
		c.setcontadeb(12);
		// IncluirConta460 takes movimento from the static JConta460 combo, not from a setter: the
		// item 4 - FORNEC... is stored as 4, so the combo is set before each insert.
		JConta460.Formmovimento.setSelectedItem("4 - FORNEC.FIXO/LIQUID.VARIÁVEL");
		c.IncluirConta460(0);
		JConta460.Formmovimento.setSelectedItem("6 - TRANSF. LIQUIDAÇÃO VARIÁVEL");
		c.IncluirConta460(0);
		assertEquals("4,6", Telas.valor("select string_agg(movimento, ',' order by id) from conta460 where codigo_fiscal=77"));
		// Loading the first row also writes its movimento back into the combo, as the next asserts
		// show.
		c.InicioarquivoConta460(0);
		assertEquals("4", c.getmovimento());
		assertEquals("4 - FORNEC.FIXO/LIQUID.VARIÁVEL", JConta460.Formmovimento.getSelectedItem());
		int primeiro = c.getid();
		// From the first row, BuscarMaior steps to the next one, the 6 row; Fimarquivo then
		// BuscarMenor come back to the first id.
		c.BuscarMaiorConta460(0);
		assertEquals("6", c.getmovimento());
		c.FimarquivoConta460(1);
		c.BuscarMenorConta460(1);
		assertEquals(primeiro, c.getid());
		JConta460.Formmovimento.setSelectedItem("1 - Reserva Dotação");
		c.setcontadeb(13);
		c.AlterarConta460(0);
		c.BuscarConta460(0);
		assertEquals("1", c.getmovimento());
		assertEquals(13, c.getcontadeb());
		// The current row is the first one, now altered, so the 6 row is the one left.
		c.deleteConta460();
		assertEquals("1", Telas.valor("select count(*) from conta460"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void sceitemveicCodigoEDescricao() throws Exception {
		Sceitemveic s = new Sceitemveic();
		// Codes 2 then 1 go in out of order, so Fimarquivo reaching 2 and BuscarMenor reaching 1
		// show that navigation follows codigo, not insert order; descriptions come back
		// upper-cased.
		s.setcodigo(2); s.setdescricao("estepe"); s.IncluirSceitemveic();
		s.setcodigo(1); s.setdescricao("pneu"); s.IncluirSceitemveic();
		s.FimarquivoSceitemveic();
		assertEquals(2, s.getcodigo());
		s.BuscarMenorSceitemveic();
		assertEquals("PNEU", s.getdescricao());
		s.BuscarMaiorSceitemveic();
		s.setdescricao("macaco"); s.AlterarSceitemveic();
		// Inicioarquivo moves to code 1, so delete removes it and the altered code 2 remains; a
		// search for 1 then sets RetornoBanco to 0.
		s.InicioarquivoSceitemveic();
		s.deleteSceitemveic();
		s.setcodigo(2); s.BuscarSceitemveic();
		assertEquals("MACACO", s.getdescricao());
		s.setcodigo(1); s.BuscarSceitemveic();
		assertEquals(0, s.getRetornoBancoSceitemveic());
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void scetipoocorCodigoEDescricao() throws Exception {
		Scetipoocor s = new Scetipoocor();
		// Same sequence as sceitemveicCodigoEDescricao, for Scetipoocor.
		s.setcodigo(2); s.setdescricao("mecanica"); s.IncluirScetipoocor();
		s.setcodigo(1); s.setdescricao("eletrica"); s.IncluirScetipoocor();
		s.FimarquivoScetipoocor();
		assertEquals(2, s.getcodigo());
		s.BuscarMenorScetipoocor();
		assertEquals("ELETRICA", s.getdescricao());
		s.BuscarMaiorScetipoocor();
		s.setdescricao("funilaria"); s.AlterarScetipoocor();
		s.InicioarquivoScetipoocor();
		s.deleteScetipoocor();
		s.setcodigo(2); s.BuscarScetipoocor();
		assertEquals("FUNILARIA", s.getdescricao());
		s.setcodigo(1); s.BuscarScetipoocor();
		assertEquals(0, s.getRetornoBancoScetipoocor());
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void sceconservCodigoEDescricao() throws Exception {
		Sceconserv s = new Sceconserv();
		// Same sequence again, for Sceconserv.
		s.setcodigo(2); s.setdescricao("boa"); s.IncluirSceconserv();
		s.setcodigo(1); s.setdescricao("ruim"); s.IncluirSceconserv();
		s.FimarquivoSceconserv();
		assertEquals(2, s.getcodigo());
		s.BuscarMenorSceconserv();
		assertEquals("RUIM", s.getdescricao());
		s.BuscarMaiorSceconserv();
		s.setdescricao("otima"); s.AlterarSceconserv();
		s.InicioarquivoSceconserv();
		s.deleteSceconserv();
		s.setcodigo(2); s.BuscarSceconserv();
		assertEquals("OTIMA", s.getdescricao());
		s.setcodigo(1); s.BuscarSceconserv();
		assertEquals(0, s.getRetornoBancoSceconserv());
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void sceservComTipoDeServicoELimpeza() throws Exception {
		// Seeds service type 5, whose description Buscar later returns as descricao_servico.
		Telas.sql("insert into scetiposerv values (5,'OFICINA')");
		Sceserv s = new Sceserv();
		for (int cod = 1; cod <= 2; cod++) {
			s.setservico(5); s.setcod_servico(cod); s.setdescricao("troca " + cod);
			s.setvalor_hora(new BigDecimal("12.50")); s.setchave("a"); s.setcontabil("b");
			s.settipo_servico("c"); s.setorigem("d"); s.settipo("e");
			s.IncluirSceserv();
		}
		s.InicioarquivoSceserv();
		s.BuscarMaiorSceserv();
		assertEquals("TROCA 2", s.getdescricao());
		s.setdescricao("alinhamento"); s.AlterarSceserv();
		// After the change to code 2, Fimarquivo and BuscarMenor land on code 1, which is then
		// deleted.
		s.FimarquivoSceserv();
		s.BuscarMenorSceserv();
		s.deleteSceserv();
		s.setcod_servico(2); s.BuscarSceserv();
		assertEquals("ALINHAMENTO", s.getdescricao());
		assertEquals("OFICINA", s.getdescricao_servico());
		// LimpaVariavel also empties the looked-up type description.
		s.LimpaVariavelSceserv();
		assertEquals("", s.getdescricao_servico());
		assertEquals("1", Telas.valor("select count(*) from sceserv"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void sceocorComTipoDeOcorrenciaELimpeza() throws Exception {
		// Same flow as the service test, with occurrence type 5 as the looked-up description.
		Telas.sql("insert into scetipoocor values (5,'MECANICA')");
		Sceocor s = new Sceocor();
		for (int cod = 1; cod <= 2; cod++) {
			s.setocorrencia(5); s.setcod_ocorrencia(cod); s.setdescricao("quebra " + cod);
			s.setvalor_hora(new BigDecimal("3.00")); s.setchave("a"); s.setcontabil("b");
			s.settipo_ocorrencia("c"); s.setorigem("d"); s.settipo("e");
			s.IncluirSceocor();
		}
		s.InicioarquivoSceocor();
		s.BuscarMaiorSceocor();
		assertEquals("QUEBRA 2", s.getdescricao());
		s.setdescricao("batida"); s.AlterarSceocor();
		s.FimarquivoSceocor();
		s.BuscarMenorSceocor();
		s.deleteSceocor();
		s.setcod_ocorrencia(2); s.BuscarSceocor();
		assertEquals("BATIDA", s.getdescricao());
		assertEquals("MECANICA", s.getdescricao_ocorrencia());
		s.LimpaVariavelSceocor();
		assertEquals("", s.getdescricao_ocorrencia());
		assertEquals("1", Telas.valor("select count(*) from sceocor"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void itens084DoVeiculo() throws Exception {
		Telas.sql("insert into sceitemveic values (3,'EXTINTOR')");
		Itens084 i = new Itens084();
		// The plate abc-1234 is stored as ABC1234, as the final count query shows; each insert
		// reads back the new codigo, which equals max(codigo).
		i.setveic("abc-1234"); i.setdata_mov(DIA, 2); i.settransferido("n"); i.setcodigo_mov(3); i.setusuario("ana");
		i.sethistorico("primeiro"); i.IncluirItens084();
		int primeiro = i.getcodigo();
		i.sethistorico("segundo"); i.IncluirItens084();
		assertEquals(1, i.getRetornoBancoItens084());
		assertEquals(Telas.valor("select max(codigo) from itens084"), "" + i.getcodigo());
		i.InicioarquivoItens084();
		assertEquals(primeiro, i.getcodigo());
		i.BuscarMaiorItens084();
		assertEquals("SEGUNDO", i.gethistorico());
		i.sethistorico("alterado"); i.AlterarItens084();
		// BuscarMenor moves to the first row, which is deleted, and Fimarquivo returns to the
		// altered second one.
		i.BuscarMenorItens084();
		i.deleteItens084();
		i.FimarquivoItens084();
		assertEquals("ALTERADO", i.gethistorico());
		i.BuscarItens084();
		// codigo_mov 3 picks the seeded item EXTINTOR as the looked-up description.
		assertEquals("EXTINTOR", i.getdescricaoServivo059());
		assertEquals("1", Telas.valor("select count(*) from itens084 where veic='ABC1234'"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void ocorr084DoVeiculo() throws Exception {
		// Only ocorrencia and cod_ocorrencia are given; codigo_mov 4 matches cod_ocorrencia 4, the
		// looked-up PANE.
		Telas.sql("insert into sceocor (ocorrencia,cod_ocorrencia,descricao) values (5,4,'PANE')");
		Ocorr084 o = new Ocorr084();
		o.setveic("abc-1234"); o.setdata_mov(DIA, 2); o.settransferido("n"); o.setcodigo_mov(4); o.setusuario("ana");
		o.sethistorico("primeiro"); o.IncluirOcorr084();
		int primeiro = o.getcodigo();
		o.sethistorico("segundo"); o.IncluirOcorr084();
		assertEquals(Telas.valor("select max(codigo) from ocorr084"), "" + o.getcodigo());
		o.InicioarquivoOcorr084();
		assertEquals(primeiro, o.getcodigo());
		o.BuscarMaiorOcorr084();
		assertEquals("SEGUNDO", o.gethistorico());
		o.sethistorico("alterado"); o.AlterarOcorr084();
		o.BuscarMenorOcorr084();
		o.deleteOcorr084();
		o.FimarquivoOcorr084();
		assertEquals("ALTERADO", o.gethistorico());
		o.BuscarOcorr084();
		assertEquals("PANE", o.getdescricaoServivo059());
		assertEquals("1", Telas.valor("select count(*) from ocorr084"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void scemovseDaOrdemLeAChaveNova() throws Exception {
		Telas.sql("insert into sceserv (servico,cod_servico,descricao) values (5,8,'LAVAGEM')");
		Scemovse m = new Scemovse();
		// Starts from cleared fields before the first insert.
		m.LimpaVariavelScemovse();
		m.setid_ordem(40); m.setdata_mov(DIA, 2); m.setcod_serv(8); m.setusuario("ana");
		m.sethistorico("primeiro"); m.IncluirScemovse();
		int primeiro = m.getcodigo();
		// A row of order 41 sits between the two rows of order 40, yet BuscarMaior from the first
		// goes straight to SEGUNDO, so navigation stays inside id_ordem 40.
		m.setid_ordem(41); m.IncluirScemovse();
		m.setid_ordem(40); m.sethistorico("segundo"); m.IncluirScemovse();
		assertEquals(1, m.getRetornoBancoScemovse());
		assertEquals(Telas.valor("select max(codigo) from scemovse"), "" + m.getcodigo());
		m.InicioarquivoScemovse();
		assertEquals(primeiro, m.getcodigo());
		m.BuscarMaiorScemovse();
		assertEquals("SEGUNDO", m.gethistorico());
		m.sethistorico("alterado"); m.AlterarScemovse();
		m.BuscarMenorScemovse();
		m.deleteScemovse();
		m.FimarquivoScemovse();
		assertEquals("ALTERADO", m.gethistorico());
		m.BuscarScemovse();
		// cod_serv 8 matches the seeded service LAVAGEM.
		assertEquals("LAVAGEM", m.getdescricaoServivo059());
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void scemultaPeloComboDeOrigem() throws Exception {
		Scemulta m = new Scemulta();
		// IncluirScemulta reads origem from the JFin98688 combo: Veículo is stored as
		// caracteristica 02, and loading a row sets the combo back.
		JFin98688.Formorigem.setSelectedItem("Veículo");
		m.setcodigo(1); m.setdescricao("velocidade"); m.setpontos(5); m.IncluirScemulta(0);
		JFin98688.Formorigem.setSelectedItem("Motorista");
		m.setcodigo(2); m.setdescricao("avanco"); m.IncluirScemulta(0);
		assertEquals("02", Telas.valor("select caracteristica from scemulta where codigo=1"));
		m.InicioarquivoScemulta(0, 0);
		assertEquals("Veículo", JFin98688.Formorigem.getSelectedItem());
		m.BuscarMaiorScemulta(0, 0);
		assertEquals(2, m.getcodigo());
		// With the arguments (1,1), the first row reached is code 2, AVANCO, not code 1, so these
		// arguments change which rows navigation sees.
		m.InicioarquivoScemulta(1, 1);
		assertEquals("AVANCO", m.getdescricao());
		m.BuscarMaiorScemulta(1, 1);
		m.FimarquivoScemulta(1, 1);
		m.BuscarMenorScemulta(1, 1);
		// The points change lands on code 2, where the (1,1) moves ended; Inicioarquivo(0,0) then
		// goes to code 1, which is deleted, so code 2 keeps 7 points.
		m.setpontos(7); m.AlterarScemulta(0);
		m.InicioarquivoScemulta(0, 0);
		m.deleteScemulta();
		m.setcodigo(2); m.BuscarScemulta(0);
		assertEquals(7, m.getpontos());
		assertEquals("Motorista", JFin98688.Formorigem.getSelectedItem());
		assertEquals("1", Telas.valor("select count(*) from scemulta"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void scemmulComOsCadastrosDoVeiculo() throws Exception {
		// Seeds the motorist, fine, vehicle type, make and vehicle that the fine record looks up
		// by CNH, fine code and plate.
		Telas.sql("insert into scemotoris values ('99999999901','JOSE TESTE','CNH77')",
				"insert into scemulta values (9,'VELOCIDADE','01',5,0)", "insert into scetipov values (1,'GOL')",
				"insert into scemarca values (1,'VW')", "insert into sceveic values ('ABC1234',1,1)");
		Scemmul m = new Scemmul();
		m.setdata(DIA, 2); m.setmulta(9); m.setmotorista("cnh77"); m.setparcelado("n");
		m.setvalor(new BigDecimal("100.00")); m.setobservacao("radar"); m.setplaca("abc-1234");
		m.setdata_vencimento(DIA, 2);
		// The situation comes from the JFin98787 combo: Não Liquidada is stored as 2.
		JFin98787.Formsituacao.setSelectedItem("Não Liquidada");
		m.IncluirScemmul(0);
		m.IncluirScemmul(0);
		assertEquals("2", Telas.valor("select min(situacao) from scemmul"));
		// Fimarquivo reaches the second insert; BuscarMenor then BuscarMaior return to it.
		m.FimarquivoScemmul(0);
		int ultimo = m.getcodigo();
		m.BuscarMenorScemmul(1);
		m.BuscarMaiorScemmul(1);
		assertEquals(ultimo, m.getcodigo());
		m.AlterarScemmul(0); // an unpaid fine is changed too
		JFin98787.Formsituacao.setSelectedItem("Pago");
		m.setdata_pagamento(DIA, 2);
		m.setvalor_pago(new BigDecimal("100.00"));
		m.AlterarScemmul(0);
		m.InicioarquivoScemmul(1);
		m.deleteScemmul();
		m.setcodigo(ultimo);
		// The combo is set to another item first, so the assertion shows that BuscarScemmul writes
		// the stored Pago back.
		JFin98787.Formsituacao.setSelectedItem("Não Liquidada");
		m.BuscarScemmul(0);
		assertEquals("Pago", JFin98787.Formsituacao.getSelectedItem());
		assertEquals("JOSE TESTE", m.getdescricao_motorista());
		assertEquals("VELOCIDADE", m.getdescricao_multa());
		// The vehicle description joins make and type: VW, then GOL.
		assertEquals("VW GOL", m.getdescricao_veiculo());
		assertEquals("1", Telas.valor("select count(*) from scemmul"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void insertQueFalhaNaoDaSucesso() throws Exception {
		// Itens084 and Ocorr084 get only a plate and Scemovse gets nothing; each insert fails, so
		// RetornoBanco stays 0 in all three and three messages are recorded.
		Itens084 i = new Itens084();
		i.setveic("abc1234");
		i.IncluirItens084();
		Ocorr084 o = new Ocorr084();
		o.setveic("abc1234");
		o.IncluirOcorr084();
		Scemovse m = new Scemovse();
		m.IncluirScemovse();
		assertEquals(0, i.getRetornoBancoItens084() + o.getRetornoBancoOcorr084() + m.getRetornoBancoScemovse());
		assertEquals(3, Telas.mensagens().size());
	}

	@Test
	public void dataVaziaERecusada() throws Exception {
		Itens084 i = new Itens084();
		Scemmul m = new Scemmul();
		// With no date set, each check returns 1.
		assertEquals(1, i.verificadata_mov(0));
		assertEquals(1, m.verificadata(0));
		i.setdata_mov(DIA, 2);
		m.setdata(DIA, 1);
		// After the dates are set, both checks return 0; the run must leave exactly two messages,
		// the data_mov one before the data one.
		assertEquals(0, i.verificadata_mov(0) + m.verificadata(0));
		assertEquals("[Campo data_mov irregular, Campo data irregular]", Telas.mensagens().toString());
	}

	@Test
	public void fofunNavegacaoEConsulta() throws Exception {
		// The payroll rows use codes 99999998 and 99999999 so they sit at the end of fofun; they
		// are deleted here before and after the test, since antes does not touch the payroll
		// tables.
		Telas.sqlFolha("delete from fofun where cod_func in (99999998,99999999)", "delete from foemp where codigo=9901",
				"delete from fodepto where cod_depto=9901", "delete from fosecao where cod_secao=9901",
				"insert into foemp values (9901,'EMPRESA TESTE')", "insert into fodepto values (9901,'DEPTO TESTE')",
				"insert into fosecao values (9901,'SECAO TESTE')",
				"insert into fofun values (99999998,'ZZTESTE UM',9901,9901,9901,'1980-01-02')",
				"insert into fofun values (99999999,'ZZTESTE DOIS',9901,9901,9901,'1981-01-02')");
		Fofun f = new Fofun();
		f.FimarquivoFofun();
		assertEquals(99999999, f.getcod_func());
		f.BuscarMenorFofun();
		assertEquals("ZZTESTE UM", f.getnome());
		f.BuscarMaiorFofun();
		// BuscarMaior fills secao from fosecao: SECAO TESTE.
		assertEquals("SECAO TESTE", f.getsecao());
		f.InicioarquivoFofun();
		assertEquals(1, f.getRetornoBancoFofun());

		f.criarTelaLookupFuncionario("");
		Frame tela = Telas.janela("Consulta Funcionários");
		// Every filter field gets zzteste, so Atualizar lists the two seeded names, code 99999998
		// first.
		for (JTextField c : Telas.achar(tela, JTextField.class)) c.setText("zzteste");
		JTable grade = Telas.achar(tela, JTable.class).get(0);
		Telas.botao(tela, "Atualizar").doClick();
		assertEquals(2, grade.getRowCount());
		assertEquals("99999998", grade.getValueAt(0, 0));
		grade.setRowSelectionInterval(1, 1);
		// Exportar Item copies the selected row into f and closes the lookup window.
		Telas.botao(tela, "Exportar Item").doClick();
		assertEquals("ZZTESTE DOIS", f.getnome());
		assertFalse(tela.isDisplayable());
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
		Telas.sqlFolha("delete from fofun where cod_func in (99999998,99999999)", "delete from foemp where codigo=9901",
				"delete from fodepto where cod_depto=9901", "delete from fosecao where cod_secao=9901");
	}

	@Test
	public void gravacaoQueFalhaFechaAConexao() throws Exception {
		Sceserv s = new Sceserv();
		s.setcod_servico(1);
		s.IncluirSceserv();
		// Taken after one good insert; the six failing writes that follow must each give one
		// message and leave Telas.conexoes unchanged.
		int antes = Telas.conexoes();
		s.IncluirSceserv(); // the same code again
		// A 51-character description, which the test expects the update to fail on.
		s.setdescricao("x".repeat(51));
		s.AlterarSceserv();
		new Itens084().IncluirItens084(); // no date
		new Ocorr084().IncluirOcorr084();
		new Scemovse().IncluirScemovse();
		new Scemmul().IncluirScemmul(1);
		assertEquals(antes, Telas.conexoes());
		assertEquals(6, Telas.mensagens().size());
	}

	@Test
	public void alteracaoGuardaOTransferidoLido() throws Exception {
		// The seeded rows carry transferido S; each class loads its row a different way (by
		// codigo, by veic, by id_ordem) and changes only historico.
		Telas.sql("insert into sceitemveic values (3,'EXTINTOR')", "insert into sceocor (ocorrencia,cod_ocorrencia) values (5,4)",
				"insert into sceserv (servico,cod_servico) values (5,8)",
				"insert into itens084 (veic,data_mov,historico,transferido,codigo_mov,usuario) values ('ABC1234','2026-03-05','A','S',3,'ANA')",
				"insert into ocorr084 (veic,data_mov,historico,transferido,codigo_mov,usuario) values ('ABC1234','2026-03-05','A','S',4,'ANA')",
				"insert into scemovse (id_ordem,data_mov,historico,transferido,cod_serv,usuario) values (40,'2026-03-05','A','S',8,'ANA')");
		Itens084 i = new Itens084();
		i.setcodigo(Integer.parseInt(Telas.valor("select codigo from itens084")));
		i.BuscarItens084(); i.sethistorico("b"); i.AlterarItens084();
		Ocorr084 o = new Ocorr084();
		o.setveic("abc1234"); o.InicioarquivoOcorr084(); o.sethistorico("b"); o.AlterarOcorr084();
		Scemovse m = new Scemovse();
		m.setid_ordem(40); m.FimarquivoScemovse(); m.sethistorico("b"); m.AlterarScemovse();
		// BS in each table: the new historico upper-cased, and the S that was read kept by the
		// update.
		assertEquals("BS BS BS", Telas.valor("select (select historico||transferido from itens084)||' '||"
				+ "(select historico||transferido from ocorr084)||' '||(select historico||transferido from scemovse)"));
	}

	@Test
	public void dataEscolhidaNaTelaGravadaNoDia() throws Exception {
		// a Date's own text names the machine's zone, e.g. CAT in Maputo, which the database does not read
		java.util.TimeZone zona = java.util.TimeZone.getDefault();
		// Runs under a zone two hours ahead of UTC; finally restores the machine's zone so other
		// tests are unaffected.
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Africa/Maputo"));
		try {
			java.text.SimpleDateFormat tela = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm");
			// Plain java.util.Date values at noon on 5 and 6 March, not a java.sql.Date like DIA.
			java.util.Date dia = tela.parse("05/03/2026 12:00"), outro = tela.parse("06/03/2026 12:00");
			Itens084 i = new Itens084();
			i.setveic("abc1234"); i.setdata_mov(dia, 2); i.IncluirItens084();
			i.setdata_mov(outro, 2); i.AlterarItens084();
			Ocorr084 o = new Ocorr084();
			o.setveic("abc1234"); o.setdata_mov(dia, 2); o.IncluirOcorr084();
			o.setdata_mov(outro, 2); o.AlterarOcorr084();
			Scemovse m = new Scemovse();
			m.setdata_mov(dia, 2); m.IncluirScemovse();
			m.setdata_mov(outro, 2); m.AlterarScemovse();
			Scemmul s = new Scemmul();
			s.setdata(dia, 2); s.setdata_vencimento(dia, 2); s.IncluirScemmul(1);
			// The update needs the row's codigo, read back as the table's max; coalesce gives 0
			// when nothing was stored.
			s.setcodigo(Integer.parseInt(Telas.valor("select coalesce(max(codigo), 0) from scemmul")));
			s.setdata_pagamento(outro, 2); s.AlterarScemmul(1);
		} finally {
			java.util.TimeZone.setDefault(zona);
		}
		// The three movement rows end on the updated day 6; the fine keeps day 5 and gets payment
		// day 6.
		assertEquals("2026-03-06 2026-03-06 2026-03-06 2026-03-05/2026-03-06", Telas.valor("select (select data_mov from itens084)"
				+ "||' '||(select data_mov from ocorr084)||' '||(select data_mov from scemovse)||' '||(select data||'/'||data_pagamento from scemmul)"));
		assertTrue(Telas.mensagens().toString(), Telas.mensagens().isEmpty());
	}

	@Test
	public void colunaNulaLidaComoVazia() throws Exception {
		// Seeds a null description and rows whose text columns are left unset.
		Telas.sql("insert into sceitemveic values (3,null)", "insert into itens084 (veic,data_mov,codigo_mov) values ('ABC1234','2026-03-05',3)",
				"insert into sceocor (ocorrencia,cod_ocorrencia) values (5,4)", "insert into ocorr084 (veic,data_mov,codigo_mov) values ('ABC1234','2026-03-05',4)",
				"insert into scetiposerv values (5,null)", "insert into sceserv (servico,cod_servico) values (5,8)",
				"insert into scemovse (id_ordem,data_mov,cod_serv) values (40,'2026-03-05',8)");
		Itens084 i = new Itens084();
		i.setveic("abc1234"); i.InicioarquivoItens084();
		Ocorr084 o = new Ocorr084();
		o.setveic("abc1234"); o.InicioarquivoOcorr084();
		Sceserv s = new Sceserv();
		s.setcod_servico(8); s.BuscarSceserv();
		Scemovse m = new Scemovse();
		m.setid_ordem(40); m.InicioarquivoScemovse();
		// All four loads find their row, each RetornoBanco being 1.
		assertEquals(4, i.getRetornoBancoItens084() + o.getRetornoBancoOcorr084() + s.getRetornoBancoSceserv() + m.getRetornoBancoScemovse());
		// A getter returning null would add the text null to this concatenation, so an empty
		// result proves that every one returns an empty string.
		assertEquals("", i.gethistorico() + i.getdescricaoServivo059() + i.gettransferido() + i.getusuario()
				+ o.gethistorico() + o.getdescricaoServivo059() + o.gettransferido() + o.getusuario()
				+ s.getdescricao() + s.getdescricao_servico() + s.getchave() + s.getcontabil() + s.gettipo_servico() + s.getorigem()
				+ s.gettipo() + m.gethistorico() + m.getdescricaoServivo059() + m.gettransferido() + m.getusuario());
	}
}
