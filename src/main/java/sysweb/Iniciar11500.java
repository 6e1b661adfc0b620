/*
 * Shows a small login window that checks a numeric registration and a password, then opens the
 * general Menu when both match. A click on the logo button consults Trava, looks the registration
 * up through a shared Fofun object and accepts the password only if it equals the stored birth
 * date as eight digits with no separators. Each rejected step shows a dialog and returns, keeping
 * the window open; a success records the name via Validacao and disposes this window.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class Iniciar11500 extends JFrame implements ActionListener{
	
	
        /**
         * The same Fofun object is reused for every click; each attempt sets a new code and
         * reloads it before reading the return code, birth date or name.
         */
        Fofun Fofun = new Fofun();
	private JPanel jContentPane = null;
	private JTextField FormUsuario = null;
	private JButton ButtonAcessar = null;
	private JPasswordField FormSenha = null;
	private JLabel LabelUsuario =null;
	private JLabel LabelSenha = null;
	

	/**
	 * Built once on first call and returned unchanged afterwards; the text model is whatever
	 * Validacao.getDocumento yields for the arguments shown.
	 */
	private JTextField getFormUsuario() {
		if (FormUsuario == null) {
			FormUsuario = new JTextField();
			FormUsuario.setBounds(25, 45, 70, 20);
			FormUsuario.setVisible(true);
			FormUsuario.setToolTipText("Informe a matrícula");
			FormUsuario.setHorizontalAlignment(SwingConstants.RIGHT);
			FormUsuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		}
		return FormUsuario;
	}

	private JPasswordField getFormSenha() {
		if (FormSenha == null) {
			FormSenha = new JPasswordField();
			FormSenha.setBounds(200, 45, 80, 20);
			FormSenha.setVisible(true);
			FormSenha.setToolTipText("Informe a senha");
			// Any time the password field gains focus its content is wiped, so a retry always
			// starts from an empty password.
			FormSenha.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					FormSenha.setText("");
				}
			});        
		}
		return FormSenha;

	}


	private JButton getButtonAcessar() {
		if (ButtonAcessar == null) {
			ButtonAcessar = new JButton();
			ButtonAcessar.setVisible(true);
			ButtonAcessar.setBounds(80, 100, 175, 195);
			ButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/imagem/logo.png")));
			// Registering the frame as listener ties clicks to actionPerformed, which checks that
			// the source is this exact button.
			ButtonAcessar.addActionListener(this);
		}
		return ButtonAcessar;
	}
	
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Iniciar11500 thisClass = new Iniciar11500();
				thisClass.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				thisClass.setVisible(true);
			}
		});
	}

	
	public Iniciar11500() {
		super();
		initialize();
	}

	
	private void initialize() {
		this.setSize(350, 350);
		this.setTitle("Secretária");
		this.setResizable(false);
		this.setLayout(null);
        Dimension dimTela = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dimJanela = this.getSize();
        // Centring example: a 1366 by 768 screen gives x = (1366 - 350) / 2 = 508 and y = (768 -
        // 350) / 2 = 209 for this 350 by 350 frame.
        int x = (int)((dimTela.getWidth() - dimJanela.getWidth()) / 2);
        int y = (int)((dimTela.getHeight() - dimJanela.getHeight()) / 2);
        this.setLocation(x,y);
		this.setContentPane(getJContentPane());
	}

	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			LabelUsuario = new JLabel("Matrícula");
			LabelUsuario.setBounds(25, 25, 90, 20);
			LabelUsuario.setVisible(true);
			LabelUsuario.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			LabelUsuario.setForeground(new Color(26,32,183));
			
			LabelSenha = new JLabel("Senha");
			LabelSenha.setBounds(200, 25, 90, 20);
			LabelSenha.setVisible(true);
			LabelSenha.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			LabelSenha.setForeground(new Color(26,32,183));

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			// These getter calls create the fields read later by actionPerformed; without them
			// FormUsuario and FormSenha would stay null.
			jContentPane.add(getFormUsuario(), null);
			jContentPane.add(getButtonAcessar(), null);
			jContentPane.add(getFormSenha(), null);
			jContentPane.add(LabelUsuario,null);
			jContentPane.add(LabelSenha,null);
			
		}
		return jContentPane;
	}
	
	private void fecha(){
		dispose();
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if(o==ButtonAcessar){
            Trava trava = new Trava();
            int volta = 0;
            volta = trava.Trava();
            // When Trava returns more than zero the click stops after a Versao is constructed,
            // before any input is read.
            if (volta > 0){
			new Versao();
			return;
            }
			String Formnulo="";
			Formnulo = FormUsuario.getText();
			// An empty registration is refused up front; non-empty text is parsed as a decimal int
			// for the lookup.
			if (Formnulo.length()==0){
				JOptionPane.showMessageDialog(null, "Número de Matrícula Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			int matricula = Integer.parseInt(FormUsuario.getText());
                        Fofun.setcod_func(matricula);
                        Fofun.BuscarFofun();   
			int retornoBanco =Fofun.getRetornoBancoFofun();
            // A return code other than 1 from the lookup is treated as an unknown registration and
            // stops here.
            if (retornoBanco !=1){
				JOptionPane.showMessageDialog(null, "Número de Matrícula Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
				return;
			}else{	
            
                        // the password is the birth date as ddMMyyyy
                        Format formato1;
                        formato1 = new SimpleDateFormat("dd/MM/yyyy");
                        String dataFormatada1 = null;
                        dataFormatada1= formato1.format(Fofun.getnascimento());
                        // Slashes are stripped so 28/11/1985 becomes 28111985, the only password
                        // text that passes the equals check below.
                        dataFormatada1 = dataFormatada1.replaceAll("[/]", "").trim();
                        
                        String senha = "";
			senha = new String(FormSenha.getPassword());
			if (!senha.equals(dataFormatada1)){
				JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
			}else{
			// On success the user name is stored in Validacao, Menu is built and initialised, and
			// this frame is disposed last.
			Validacao validacao = new Validacao();
                        validacao.setUsuario(Fofun.getnome());
			Menu Menu1   = new Menu();
                        Menu1.initialize();
                        fecha();
				}

		}
			       

		
	}

}
}
