package sysweb;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * The right-click menu of a text field: copy, cut and paste. Building it shows it at x, y on comp.
 */
public class Botao_Direito_Mouse extends JPopupMenu {

	public Botao_Direito_Mouse(final JTextComponent alvo, Component comp, int x, int y) {
		JMenuItem copiar = new JMenuItem("Copiar");
		copiar.addActionListener(e -> alvo.copy());
		JMenuItem recortar = new JMenuItem("Recortar");
		recortar.addActionListener(e -> alvo.cut());
		JMenuItem colar = new JMenuItem("Colar");
		colar.addActionListener(e -> alvo.paste());
		add(copiar);
		add(recortar);
		add(colar);
		// The menu shows itself as soon as it is built, so the caller only constructs it, as on a
		// right click.
		show(comp, x, y);
	}
}
