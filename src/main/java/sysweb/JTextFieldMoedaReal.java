/*
 * Limits a right-aligned field to an optional minus sign, digits and at most one point by checking
 * each insertion, and turns its text into a BigDecimal at the field's scale, starting from zero at
 * that scale.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A money field with two decimals: it takes digits and one decimal point, and getValor gives 0
 * when it is empty.
 */
public class JTextFieldMoedaReal extends JTextField {

	private final int casas;

	public JTextFieldMoedaReal() {
		this(2);
	}

	protected JTextFieldMoedaReal(int casas) {
		this.casas = casas;
		setHorizontalAlignment(SwingConstants.RIGHT);
		setDocument(new PlainDocument() {
			@Override
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				// The check runs on the text as it would be after the insertion: inserting "4"
				// into "12.3" gives "12.34" and passes, while a second point, as in "1.2.", is
				// dropped.
				String novo = new StringBuilder(getText(0, getLength())).insert(offs, str).toString();
				if (novo.matches("-?[0-9]*(\\.[0-9]*)?")) {
					super.insertString(offs, str, a);
				}
			}
		});
		setText(BigDecimal.ZERO.setScale(casas).toPlainString());
	}

	public BigDecimal getValor() {
		String texto = getText().trim();
		if (texto.equals("") || texto.equals("-") || texto.equals(".")) {
			return BigDecimal.ZERO.setScale(casas);
		}
		// Extra decimals are rounded half up: "1.005" with 2 places gives 1.01.
		return new BigDecimal(texto).setScale(casas, RoundingMode.HALF_UP);
	}

	public void setValorObject(BigDecimal valor) {
		setText(valor == null ? "" : valor.setScale(casas, RoundingMode.HALF_UP).toPlainString());
	}
}
