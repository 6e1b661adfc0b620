package sysweb;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Left-aligns a grid column of text. */
public class CellRender_Texto extends DefaultTableCellRenderer {

	public CellRender_Texto() {
		// Only the alignment changes; the text is the default one.
		setHorizontalAlignment(SwingConstants.LEFT);
	}
}
