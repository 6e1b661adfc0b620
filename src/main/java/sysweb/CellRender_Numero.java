package sysweb;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Right-aligns a grid column of numbers. */
public class CellRender_Numero extends DefaultTableCellRenderer {

	public CellRender_Numero() {
		// Only the alignment changes; the text is the default one.
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
