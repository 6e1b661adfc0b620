/*
 * Opens a main window: a fixed 800x600 frame centred on the screen, with a bar of three menus
 * whose items end the program, open another screen or show the version window. The constructor
 * runs initialize, which reaches every component through the private get methods. Each getter
 * creates its component on the first call, stores it in a field and returns that same instance
 * afterwards, so the bar and its items are built once even if a getter is reached again. Closing
 * the frame or choosing Sair ends the whole JVM.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class Menu extends JFrame{
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar1 = null;
	private JMenu jMenu1 = null;
	private JMenuItem jMenuItem1_1 = null;
	private JMenu jMenu2 = null;
	private JMenuItem jMenuItem2_1 = null;
	private JMenuItem jMenuItem2_2 = null;
	private JMenuItem jMenuItem2_3 = null;
	private JMenuItem jMenuItem2_4 = null;
	private JMenu jMenu3 = null;
	private JMenuItem jMenuItem3_1 = null;
	private JMenuItem jMenuItem3_2 = null;
	private JMenuItem jMenuItem3_3 = null;
	private JMenuItem jMenuItem3_4 = null;
	private JMenuItem jMenuItem3_5 = null;
	private JMenu jMenu5 = null;
	private JMenuItem jMenuItem5_1 = null;
	private JMenuItem jMenuItem5_2 = null;
	private JMenu jMenu6 = null;
	private JMenuItem jMenuItem6_1 = null;
	private JMenuItem jMenuItem6_2 = null;
	private JMenuItem jMenuItem6_3 = null;
	private JMenuItem jMenuItem6_4 = null;
	private JMenuItem jMenuItem6_5 = null;
	private JMenuItem jMenuItem6_6 = null;
	private JMenu jMenu4 = null;
	private JMenuItem jMenuItem4_1 = null;
	/**
	 * This is the default constructor
	 */
	public Menu() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	public void initialize() {
		// The size must be set before getSize is read below; otherwise the centring would work
		// from a zero size.
		this.setSize(800, 600);
		this.setTitle("Diárias e Passagens - ORGAO-XY");
		this.setResizable(false);
		this.setLayout(null);
        Dimension DimensaoTela = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension TamanhoJanela = this.getSize();
        
        // Centres the window. On a 1920x1080 screen the left edge is (1920 - 800) / 2 = 560 and
        // the top is (1080 - 600) / 2 = 240. A screen smaller than the window gives a negative
        // offset.
        int localeesquerdavertical = (int) ((DimensaoTela.getWidth() - TamanhoJanela.getWidth()) / 2);
        int localecimahorizontal = (int) ((DimensaoTela.getHeight() - TamanhoJanela.getHeight()) / 2);    
        
        this.setLocation(localeesquerdavertical, localecimahorizontal);
        // This call builds and caches the panel, so the setContentPane call further down receives
        // the same JPanel with this background.
        getJContentPane().setBackground(new Color( 107,136,204));        
		this.setJMenuBar(getJJMenuBar1());		
		this.setVisible(true);		
		// EXIT_ON_CLOSE ends the JVM, so closing this frame also closes every screen opened from
		// its menus.
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// With a null layout, children added to this panel need explicit bounds before they
		// appear.
		if (jContentPane == null) {
			jContentPane = new JPanel();			
			jContentPane.setLayout(null);			
			jContentPane.setVisible(true);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jJMenuBar1	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBar1() {
		// Menus appear left to right in the order they are added: Arquivo, Cadastro Geral, Ajuda.
		if (jJMenuBar1 == null) {
			jJMenuBar1 = new JMenuBar();			
			jJMenuBar1.add(getJMenu1());			
		    jJMenuBar1.add(getJMenu2());                        
		    jJMenuBar1.add(getJMenu4());
		}
		return jJMenuBar1;
	}

	/**
	 * This method initializes jMenu1	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = new JMenu("Arquivo");			
			jMenu1.setFont(new Font("Arial", Font.ITALIC, 12));			
			jMenu1.add(getJMenuItem1_1());
		}
		return jMenu1;
	}

	/**
	 * This method initializes jMenuItem1_1	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem1_1() {
		if (jMenuItem1_1 == null) {
			jMenuItem1_1 = new JMenuItem("Sair");
			jMenuItem1_1.setFont(new Font("Arial", Font.ITALIC, 12));
			// The listener reacts to a mouse press on the item rather than to an action event, so
			// the program quits as soon as the button goes down.
			jMenuItem1_1.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mousePressed(MouseEvent e) {    
					System.exit(0);
				}
			});
		}
		return jMenuItem1_1;
	}

	/**
	 * This method initializes jMenu2	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu2() {
		if (jMenu2 == null) {
			jMenu2 = new JMenu("Cadastro Geral");			
			jMenu2.setFont(new Font("Arial", Font.ITALIC, 12));			
            // Items are listed in the order they are added, so the JFin80200 entry comes after
            // JFin80400.
            jMenu2.add(getJMenuItem2_1());
            jMenu2.add(getJMenuItem2_2());
            jMenu2.add(getJMenuItem2_3());
		}
		return jMenu2;
	}

	/**
	 * This method initializes jMenuItem2_1	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem2_1() {
		if (jMenuItem2_1 == null) {
			jMenuItem2_1 = new JMenuItem("JFin80100 - Diárias e Passagens");
			jMenuItem2_1.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_1.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mousePressed(MouseEvent e) {        
                    // Each press creates a fresh JFin80100 and calls criarTela80100 on it, so
                    // repeated clicks produce separate instances.
                    JFin80100 d = new JFin80100();
                    d.criarTela80100();
				}
			});
		}
		return jMenuItem2_1;
	}

	/**
	 * This method initializes jMenuItem2_2	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem2_2() {
		if (jMenuItem2_2 == null) {
			jMenuItem2_2 = new JMenuItem("JFin80400 - Destino");			
			jMenuItem2_2.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_2.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mousePressed(MouseEvent e) {        
                    // Each press creates a new JFin80400, and the instance is not kept in a field
                    // here.
                    JFin80400 d = new JFin80400();
                    d.criarTela80400();
				}
			});
		}
		return jMenuItem2_2;
	}

	/**
	 * This method initializes jMenuItem2_3	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem2_3() {
		if (jMenuItem2_3 == null) {
			jMenuItem2_3 = new JMenuItem("JFin80200 - Requisitante");		
			jMenuItem2_3.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem2_3.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mousePressed(MouseEvent e) {       
                    // Each press creates a new JFin80200 and builds its screen, independent of any
                    // earlier one.
                    JFin80200 d = new JFin80200();
                    d.criarTela80200();
				}
			});
		}
		return jMenuItem2_3;
	}
	
	/**
	 * This method initializes jMenu4	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu4() {
		if (jMenu4 == null) {
			jMenu4 = new JMenu("Ajuda");			
			// This menu and its item use the plain Dialog font, unlike the italic Arial used by
			// the other menus.
			jMenu4.setFont(new Font("Dialog", Font.PLAIN, 12));			
			jMenu4.add(getJMenuItem4_1());
		}
		return jMenu4;
	}

	/**
	 * This method initializes jMenuItem4_1	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem4_1() {
		if (jMenuItem4_1 == null) {
			jMenuItem4_1 = new JMenuItem("Versão");
			jMenuItem4_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem4_1.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mousePressed(MouseEvent e) {        
					// The Versao instance is not stored, so whatever it displays is handled
					// entirely by its own constructor.
					new Versao();
				}
			});
		}
		return jMenuItem4_1;
	}
}
