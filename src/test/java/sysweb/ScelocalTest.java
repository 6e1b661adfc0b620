/*
 * Walks the Scelocal data class through insert, search, update, navigation and delete on codes
 * 990011 and 990012, deleted first so reruns start without them. Each step is checked by reading
 * scelocal directly, and the empty message list shows that no dialog was raised.
 */
package sysweb;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

public class ScelocalTest {

	@Before
	public void inicio() throws Exception {
		Telas.limpar();
		Telas.sql("delete from scelocal where codigo in (990011, 990012)");
	}

	@Test
	public void incluiAchaAlteraNavegaExclui() throws Exception {
		Scelocal l = new Scelocal();
		l.setcodigo(990011);
		l.setrazao("d'avila eventos");
		l.setcep("12.345-678");
		l.IncluirScelocal();
		l.setcodigo(990012);
		l.setrazao("segundo local");
		l.IncluirScelocal();

		Scelocal b = new Scelocal();
		b.setcodigo(990011);
		b.BuscarScelocal();
		// The row found gives retorno 1, and its text comes back upper-cased with the apostrophe
		// kept: "d'avila eventos" reads D'AVILA EVENTOS. The CEP is kept as digits only:
		// "12.345-678" reads 12345678.
		assertEquals("1|D'AVILA EVENTOS|12345678", b.getRetornoBancoScelocal() + "|" + b.getrazao() + "|" + b.getcep());
		// the row found has no date: the update must write null
		b.setcidade("recife");
		b.AlterarScelocal();
		assertEquals("RECIFE", Telas.valor("select cidade from scelocal where codigo = 990011"));
		// a date given in the user format is written as that date
		b.setdata_entrega(new SimpleDateFormat("dd/MM/yyyy").parse("05/04/2026"), 1);
		b.AlterarScelocal();
		assertEquals("2026-04-05", Telas.valor("select data_entrega from scelocal where codigo = 990011"));

		// Maior and Menor step to the next higher and lower code from the current one, while
		// Inicio and Fim jump to the table's minimum and maximum.
		b.BuscarMaiorScelocal();
		assertEquals("990012|SEGUNDO LOCAL", b.getcodigo() + "|" + b.getrazao());
		b.BuscarMenorScelocal();
		assertEquals(990011, b.getcodigo());
		b.InicioarquivoScelocal();
		assertEquals(Telas.valor("select min(codigo) from scelocal"), "" + b.getcodigo());
		b.FimarquivoScelocal();
		assertEquals(Telas.valor("select max(codigo) from scelocal"), "" + b.getcodigo());

		b.setcodigo(990011);
		b.deleteScelocal();
		assertEquals("0", Telas.valor("select count(*) from scelocal where codigo = 990011"));
		assertEquals("[]", Telas.mensagens().toString());
	}
}
