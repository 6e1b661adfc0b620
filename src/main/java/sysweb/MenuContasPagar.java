/*
 * Builds the Administração Financeiro window on demand: each private getter creates its menu, item
 * or panel on the first call, stores it in its field and returns the same object afterwards.
 * initialize sets the size and title, centres the frame, attaches the menu bar with Arquivo,
 * Cadastro Geral and Ajuda, and shows it. Each item acts from a mousePressed listener, so it opens
 * its screen on a mouse press, and each press creates a new screen object.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This is the window of Administração Financeiro. Iniciar12500 builds it before the password is
 * checked, so the constructor shows nothing; initialize opens it, with the same layout, centring
 * and close behaviour as MenuContrato.
 */
public class MenuContasPagar extends JFrame {
	/**
	 * Each of these fields stays null until its getter first runs, which is what the null checks
	 * in the getters rely on.
	 */
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar1 = null;
	private JMenu jMenu1 = null;
	private JMenuItem jMenuItem1_1 = null;
	private JMenu jMenu2 = null;
	private JMenuItem jMenuItem2_1 = null;
	private JMenuItem jMenuItem2_2 = null;
	private JMenuItem jMenuItem2_3 = null;
	private JMenuItem jMenuItem2_4 = null;
	private JMenuItem jMenuItem2_5 = null;
	private JMenuItem jMenuItem2_6 = null;
	private JMenu jMenu4 = null;
	private JMenuItem jMenuItem4_1 = null;

	/**
	 * Only the JFrame constructor runs, so no size, menu or content exists until initialize is
	 * called.
	 */
	public MenuContasPagar() {
		super();
	}

	/**
	 * Opens the window. padrao is the user's profile from jmsu0001.
	 */
	public void initialize(String padrao) {
		this.setSize(800, 600);
		this.setTitle("Administração Financeiro - ORGAO-XY");
		this.setResizable(false);
		this.setLayout(null);
		Dimension DimensaoTela = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension TamanhoJanela = this.getSize();
		// Centres the frame: on a 1366x768 screen the 800x600 window goes to (1366 - 800) / 2 =
		// 283 and (768 - 600) / 2 = 84.
		int localeesquerdavertical = (int) ((DimensaoTela.getWidth() - TamanhoJanela.getWidth()) / 2);
		int localecimahorizontal = (int) ((DimensaoTela.getHeight() - TamanhoJanela.getHeight()) / 2);
		this.setLocation(localeesquerdavertical, localecimahorizontal);
		// The panel gets its colour here but becomes the content pane only at the end of
		// initialize, after the frame is visible.
		getJContentPane().setBackground(new Color(107, 136, 204));
		this.setJMenuBar(getJJMenuBar1());
		this.setVisible(true);
		// Closing this frame ends the whole program, including any screens opened from its menus.
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setVisible(true);
		}
		return jContentPane;
	}

	private JMenuBar getJJMenuBar1() {
		if (jJMenuBar1 == null) {
			jJMenuBar1 = new JMenuBar();
			jJMenuBar1.add(getJMenu1());
			jJMenuBar1.add(getJMenu2());
			jJMenuBar1.add(getJMenu4());
		}
		return jJMenuBar1;
	}

	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = new JMenu("Arquivo");
			jMenu1.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenu1.add(getJMenuItem1_1());
		}
		return jMenu1;
	}

	private JMenuItem getJMenuItem1_1() {
		if (jMenuItem1_1 == null) {
			jMenuItem1_1 = new JMenuItem("Sair");
			jMenuItem1_1.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem1_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Sair ends the program at once, with status 0.
					System.exit(0);
				}
			});
		}
		return jMenuItem1_1;
	}

	private JMenu getJMenu2() {
		if (jMenu2 == null) {
			jMenu2 = new JMenu("Cadastro Geral");
			jMenu2.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenu2.add(getJMenuItem2_1());
			jMenu2.add(getJMenuItem2_2());
			jMenu2.add(getJMenuItem2_3());
			jMenu2.add(getJMenuItem2_4());
			jMenu2.add(getJMenuItem2_5());
			jMenu2.add(getJMenuItem2_6());
		}
		return jMenu2;
	}

	private JMenuItem getJMenuItem2_1() {
		if (jMenuItem2_1 == null) {
			jMenuItem2_1 = new JMenuItem("JFin34150 - Requisição Materiais/Ordem Compra");
			jMenuItem2_1.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// A new JFin34150 is built on every press, so repeated presses open separate
					// windows.
					JFin34150 d = new JFin34150();
					d.criarTela34150();
				}
			});
		}
		return jMenuItem2_1;
	}

	private JMenuItem getJMenuItem2_2() {
		if (jMenuItem2_2 == null) {
			jMenuItem2_2 = new JMenuItem("JFin34200 - Materiais Solicitados");
			jMenuItem2_2.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_2.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// the screen opens on one solicitation; its number field is read-only
					String numero = JOptionPane.showInputDialog(null, "Informe Número da Solicitação", "Operador", JOptionPane.QUESTION_MESSAGE);
					// A cancelled dialog gives null, and anything other than one to nine digits
					// after trimming, such as "12a", returns without a message; nine digits at
					// most keep the value below 1000000000, so parseInt cannot overflow int.
					if (numero == null || !numero.trim().matches("[0-9]{1,9}")) {
						return;
					}
					JFin34200 d = new JFin34200();
					// The second argument passes the menu's name to JFin34200.
					d.criarTela34200(Integer.parseInt(numero.trim()), "MenuContasPagar");
				}
			});
		}
		return jMenuItem2_2;
	}

	private JMenuItem getJMenuItem2_3() {
		if (jMenuItem2_3 == null) {
			jMenuItem2_3 = new JMenuItem("JFin42100 - Evento");
			jMenuItem2_3.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_3.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin42100 d = new JFin42100();
					d.criarTela42100();
				}
			});
		}
		return jMenuItem2_3;
	}

	private JMenuItem getJMenuItem2_4() {
		if (jMenuItem2_4 == null) {
			jMenuItem2_4 = new JMenuItem("JFin98799 - Entrada Combustivel Bomba");
			jMenuItem2_4.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_4.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin98799 d = new JFin98799();
					d.CriarTelaFin98799();
				}
			});
		}
		return jMenuItem2_4;
	}

	private JMenuItem getJMenuItem2_5() {
		if (jMenuItem2_5 == null) {
			jMenuItem2_5 = new JMenuItem("JFin95000 - Serviços Veículo");
			jMenuItem2_5.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_5.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// the screen shows one service order; its number field is read-only
					String numero = JOptionPane.showInputDialog(null, "Informe Número da Ordem de Serviço", "Operador", JOptionPane.QUESTION_MESSAGE);
					// Same check with at most eight digits: " 42 " passes as 42, while an empty
					// answer or "-1" returns without opening the screen.
					if (numero == null || !numero.trim().matches("[0-9]{1,8}")) {
						return;
					}
					JFin95000 d = new JFin95000();
					// The number typed here becomes the read-only order field of JFin95000 and the
					// key of its grid query.
					d.criarTela95000(Integer.parseInt(numero.trim()));
				}
			});
		}
		return jMenuItem2_5;
	}

	private JMenuItem getJMenuItem2_6() {
		if (jMenuItem2_6 == null) {
			jMenuItem2_6 = new JMenuItem("JConta400 - Reserva de Dotação Orçamentária");
			jMenuItem2_6.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_6.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JConta400 d = new JConta400();
					d.criarTelaConta400();
				}
			});
		}
		return jMenuItem2_6;
	}

	private JMenu getJMenu4() {
		if (jMenu4 == null) {
			jMenu4 = new JMenu("Ajuda");
			jMenu4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenu4.add(getJMenuItem4_1());
		}
		return jMenu4;
	}

	private JMenuItem getJMenuItem4_1() {
		if (jMenuItem4_1 == null) {
			jMenuItem4_1 = new JMenuItem("Versão");
			jMenuItem4_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem4_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// The Versao instance is not kept; only its construction is needed.
					new Versao();
				}
			});
		}
		return jMenuItem4_1;
	}
}
