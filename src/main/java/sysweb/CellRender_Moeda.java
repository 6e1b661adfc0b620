package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a grid column of values right-aligned with the given number of decimals. */
public class CellRender_Moeda extends DefaultTableCellRenderer {

	private final int casas;

	public CellRender_Moeda(int casas) {
		this.casas = casas;
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	protected void setValue(Object valor) {
		// Only BigDecimal values are rounded, HALF_UP to casas decimals: 2.345 with casas 2 shows
		// 2.35. Other values pass unchanged.
		if (valor instanceof BigDecimal) {
			// toPlainString keeps large values out of exponent form.
			valor = ((BigDecimal) valor).setScale(casas, RoundingMode.HALF_UP).toPlainString();
		}
		super.setValue(valor);
	}
}
