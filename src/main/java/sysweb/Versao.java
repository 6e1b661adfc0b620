package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 *Tela utilizada para exibir a versão atual do sistema.
 *
 */
public class Versao extends JFrame implements MouseListener{

   /**
    * Built once by getJContentPane and then reused as the frame's content pane.
    */
   private JPanel jContentPane = null;
   /**
    * Created hidden by getJButtonManut, and no code in this class makes it visible.
    */
   private JButton jButtonManut = null;
   /**
    * All setup happens in initialize, so constructing the object displays the window at once.
    */
   public Versao(){
	   initialize();
   }

   private void initialize() {
	   	this.setSize(500,350);    	
    	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = this.getSize();
    	// Centres the window: on a 1920x1080 screen the 500x350 frame lands at x = (1920-500)/2 =
    	// 710 and y = (1080-350)/2 = 365.
    	int x = (int)((screensize.getWidth() - windowSize.getWidth()) / 2);
    	int y = (int)((screensize.getHeight() - windowSize.getHeight()) / 2);
    	this.setLocation(x,y);
		this.setContentPane(getJContentPane());
		this.setTitle("Versão do Sistema");		
		// JFrame forwards setLayout to the content pane, so this keeps the absolute positioning
		// that the panel already uses.
		this.setLayout(null);
		this.setResizable(false);
		this.setVisible(true);
		// Closing only hides the frame, so the same instance keeps its components, and the closing
		// listener below calls an empty hook.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
		    }
			protected void windowClosed(){				
				
			}
		 });
   }

   /**
    * Builds the panel only on the first call, and later calls return the same instance, so the
    * year and user text are fixed when the window is first built.
    */
   private JPanel getJContentPane() {
      if (jContentPane == null) {
    	  	jContentPane = new JPanel();
    	  	jContentPane.setVisible(true);
    	  	jContentPane.setLayout(null);
    	  	JLabel jLabel1 = new JLabel("Sistema de Controle de Patrimônio");
    	  	jLabel1.setBounds(20, 20, 400, 20);
    	  	jLabel1.setForeground(new Color(26, 32, 183));
    	  	jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel1.setVisible(true);    	  	
    	  	JLabel jLabel2 = new JLabel("Versão 04/03/2011");
    	  	jLabel2.setBounds(20, 40, 150, 20);
    	  	jLabel2.setForeground(new Color(26, 32, 183));
    	  	jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel2.setVisible(true);
    	  	Date atual = new Date();
    	  	SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");    	  	   	  	
    	  	String mensagem = formatador.format(atual);
    	  	mensagem = "Copyright "+mensagem.substring(6, 10);
    	  	JLabel jLabel3 = new JLabel(mensagem);
    	  	jLabel3.setBounds(380, 40, 150, 20);
    	  	jLabel3.setForeground(new Color(26, 32, 183));
    	  	jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel3.setVisible(true);
		  	JLabel jLabel4 = new JLabel("Alfa Software e Consultoria");
    	  	jLabel4.setBounds(20, 70, 400, 20);
    	  	jLabel4.setForeground(new Color(26, 32, 183));
    	  	jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel4.setVisible(true);
    	  	JLabel jLabel5 = new JLabel("Fone : (99) 5555-0100");
    	  	jLabel5.setBounds(20, 90, 400, 20);
    	  	jLabel5.setForeground(new Color(26, 32, 183));
    	  	jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel5.setVisible(true);
    	  	JLabel jLabel6 = new JLabel("<html><u>http://www.empresa-exemplo.example</u></html>");
    	  	jLabel6.setBounds(20, 110, 400, 20);    	  	
    	  	jLabel6.setForeground(new Color(26, 32, 183));
    	  	Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    	  	jLabel6.setCursor(cursor);
    	  	jLabel6.setVisible(true); 
    	  	// Only this label registers the frame as its mouse listener, so mouseClicked reacts
    	  	// only to clicks on it.
    	  	jLabel6.addMouseListener(this);
    	  	JLabel jLabel7 = new JLabel();
		  	jLabel7.setIcon(new ImageIcon(getClass().getResource("/imagem/logo_coren.png")));
		  	jLabel7.setBounds(10, 120, 250, 130);
		  	jLabel7.setVisible(true); 
		  	JLabel jLabel8 = new JLabel();
		  	jLabel8.setIcon(new ImageIcon(getClass().getResource("/imagem/logo_jm.png")));
		  	jLabel8.setBounds(240, 120, 250, 130);
		  	jLabel8.setVisible(true);
		  	// A Validacao instance is created before the static getUsuario call, and the returned
		  	// name is trimmed of surrounding spaces for display.
		  	new Validacao();
		  	JLabel jLabel9 = new JLabel("Usuário : "+Validacao.getUsuario().trim());
    	  	jLabel9.setBounds(10, 290, 400, 20);
    	  	jLabel9.setForeground(new Color(26, 32, 183));
    	  	jLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
    	  	jLabel9.setVisible(true);
    	  	
	 	    jContentPane.add(getJButtonManut(), null);
		  	jContentPane.add(jLabel1, null); 
		  	jContentPane.add(jLabel2, null);
		  	jContentPane.add(jLabel3, null);
		  	jContentPane.add(jLabel4, null);
		  	jContentPane.add(jLabel5, null);
		  	jContentPane.add(jLabel6, null);
		  	jContentPane.add(jLabel7, null);
		  	jContentPane.add(jLabel8, null);		  	
		  	jContentPane.add(jLabel9, null);
		 }
      return jContentPane;
    }
    
    /**
     * Lazily creates the button, and its action only shows an informational dialog saying that the
     * module is in testing.
     */
    private JButton getJButtonManut() {
        if (jButtonManut == null) {
        	jButtonManut = new JButton();
        	jButtonManut.setText("Manutenção BD");
        	jButtonManut.setToolTipText("Clique aqui para iniciar a manutenção do banco de dados");
        	jButtonManut.setVisible(false);
        	jButtonManut.setForeground(new Color(200, 133, 50));
        	jButtonManut.setBounds(160, 260, 150, 20);
        	jButtonManut.addActionListener(new java.awt.event.ActionListener() {
	        	  public void actionPerformed(java.awt.event.ActionEvent e) {
	        		  
	        		  JOptionPane.showMessageDialog(null, "Módulo em fases de testes","Operador", JOptionPane.INFORMATION_MESSAGE);
	        		  
	        	  }
	           }); 
	      }
       return jButtonManut;
    }
   
	/**
	 * Opens the address shown in the label in the system browser. I/O failures are reported in an
	 * Erro 1 dialog, and any other exception, such as an unsupported desktop action or a malformed
	 * URI, in an Erro 2 dialog.
	 */
	public void mouseClicked(MouseEvent arg0) {
		try {
	  		Desktop.getDesktop().browse(new URI("http://www.empresa-exemplo.example"));
	 	} 
		catch (IOException e1){
	  		JOptionPane.showMessageDialog(null, "Versao - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 	}   
	 	catch (Exception e2){
	  		JOptionPane.showMessageDialog(null, "Versao - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 	} 
	}    

	/**
	 * Left empty, like the remaining mouse methods, because the MouseListener interface requires
	 * them.
	 */
	public void mouseEntered(MouseEvent arg0) {
		
	}

	public void mouseExited(MouseEvent arg0) {
		
	}

	public void mousePressed(MouseEvent arg0) {
		
	}

	public void mouseReleased(MouseEvent arg0) {
		
	}

}
