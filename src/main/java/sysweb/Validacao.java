package sysweb;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Shared rules of the screens: text field documents, date formats, the logged-in user and unit,
 * the code tables of the combos, hour checks and the contracts folder.
 */
public class Validacao {

	public enum TipoTexto { NONE, UPPER }

	public static final Format formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
	public static final Format formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");

	/** A date as an SQL literal in the Postgres pattern, whatever kind of Date it is, or SQL null when it is missing. */
	public static String dataSql(Date data) {
		// The bare word null is SQL NULL; a date becomes a quoted yyyy-MM-dd literal.
		return data == null ? "null" : "'" + formato_postgres_data.format(data) + "'";
	}
	public static Date data_hoje_usuario = new Date();

	public static String[] tipo_solicitacaoConsumo = { "Ordinária", "Extraordinária" };
	public static String[] simnao = { "Sim", "Não" };

	/**
	 * Static, so every screen and every Validacao instance see the last user set.
	 */
	private static String usuario = "";
	private static int unidade_empresa = 0;

	public static String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		Validacao.usuario = usuario == null ? "" : usuario;
	}

	public void setUnidade_empresa(int unidade) {
		unidade_empresa = unidade;
	}

	public static String getEndereco_Contratos() {
		return Conexao.configuracao("enderecoContratos");
	}

	/**
	 * A document that keeps at most max characters; flag 1 takes digits only. An all-digit text
	 * over the limit keeps its value: leading zeros are dropped until it fits ("0000042" in a
	 * 6-character field becomes "000042").
	 */
	public static Document getDocumento(final TipoTexto tipo, final int max, final int flag) {
		return new PlainDocument() {
			@Override
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				if (flag == 1) {
					// Any flag other than 1 lets every character through.
					str = str.replaceAll("[^0-9]", "");
				}
				if (tipo == TipoTexto.UPPER) {
					str = str.toUpperCase();
				}
				String atual = getText(0, getLength());
				// The limit is checked on the whole resulting text, not just on the inserted part.
				String novo = atual.substring(0, offs) + str + atual.substring(offs);
				if (novo.length() > max && flag == 1) {
					// Drops at most the excess in leading zeros, so no nonzero digit is lost;
					// "1234567" in 6 has no zero to drop and is refused whole.
					novo = novo.replaceFirst("^0{1," + (novo.length() - max) + "}", "");
				}
				if (novo.length() > max) {
					return;
				}
				// The content is rebuilt whole because zeros may have been dropped before the
				// offset.
				super.remove(0, getLength());
				super.insertString(0, novo, a);
			}
		};
	}

	public static String preencheZerosEsquerda(int valor, int tamanho) {
		// Wider numbers keep all their digits: 12345 with tamanho 3 stays "12345".
		return String.format("%0" + tamanho + "d", valor);
	}

	/** qual 1: code to label; otherwise label to code. null when not found. */
	public static String TabelaDisplay(String valor, String tabela, int qual) {
		Map<String, String> rotulos = new HashMap<String, String>();
		// An unknown table leaves the map empty, so both directions return null.
		if (tabela.equals("tipo_solicitacaoConsumo")) {
			rotulos.put("01", tipo_solicitacaoConsumo[0]);
			rotulos.put("02", tipo_solicitacaoConsumo[1]);
		} else if (tabela.equals("simnao")) {
			rotulos.put("S", simnao[0]);
			rotulos.put("N", simnao[1]);
		}
		if (qual == 1) {
			return rotulos.get(valor);
		}
		for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
			if (entrada.getValue().equals(valor)) {
				return entrada.getKey();
			}
		}
		return null;
	}

	/** Checks an hour typed as HHMM. */
	public static String Hora_Certa(String hhmm) {
		// The pattern check runs first, so parseInt never sees non-digits.
		if (!hhmm.matches("[0-9]{4}") || Integer.parseInt(hhmm.substring(0, 2)) > 23) {
			return "Hora Invalida";
		}
		if (Integer.parseInt(hhmm.substring(2)) > 59) {
			return "Minuto errado";
		}
		return "Hora Certa";
	}

	/** The time of day ("HH:MM") that is horas hours after the HHMM start. */
	public static String Calculo_HorarioFinal(String hhmm, int horas) {
		// Expects four digits, as Hora_Certa accepts. Example: "2230" plus 3 hours is 1350 + 180 =
		// 1530 minutes, 90 after wrapping, so "01:30".
		int minutos = Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2)) + horas * 60;
		// Wraps past midnight; the change of day is not reported.
		minutos = minutos % (24 * 60);
		return preencheZerosEsquerda(minutos / 60, 2) + ":" + preencheZerosEsquerda(minutos % 60, 2);
	}
}
