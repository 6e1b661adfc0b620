/*
 * Builds a separate JFrame holding user and password fields, a financial-year selector and a logo
 * button, and signs the user in when the button is clicked. The click handler first consults
 * Trava, upper-cases both entries, picks a schema search path from the combo box and hands it to
 * the shared Conexao_2 before a connection is opened. It then reads the jmsu0001 row for that user
 * and compares user and password text; on a match it stores the user's unit through Validacao,
 * opens MenuContasPagar with the row's padrao value and disposes the frame.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Iniciar12500 extends JFrame {
	/**
	 * This inner frame f is the window the user sees; the Iniciar12500 object itself is never
	 * sized or shown.
	 */
	private JFrame f = new JFrame();
	private JPanel painel = new JPanel();        
        
        private JTextField Formusuario = new JTextField("");
        private JPasswordField Formsenha = new JPasswordField("");                
        private JButton jButtonAcessar = new JButton();
        
        /**
         * The first entry is matched by exact text in the click handler to pick the public schema;
         * any other entry selects finan_anterior, so renaming it changes which schema is used.
         */
        private String calculo[] = { 
   "Exercício Atual", "Financeiro 2010"};
        private JComboBox ComboCalculo = new JComboBox(calculo);        
        private String pega_combo = "";        
     
    Conexao Conexao_2 = new Conexao();
    
    
        public static void main(String[] args) {
            new Iniciar12500();
            
        }

        
    public Iniciar12500() {
    initialize();
	}
	
	private void initialize() {

		//Size da Janela
		f.setSize(450,360);
		f.setTitle("JFin12500 -  Administração Financeiro");
		// Closing the window ends the whole application through EXIT_ON_CLOSE.
		f.setDefaultCloseOperation(f.EXIT_ON_CLOSE);
		f.setResizable(false);  
		f.setVisible(true);
		f.setLayout(null);
                
                Dimension dimTela = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension dimJanela = f.getSize();
                // Centring example: on a 1920 by 1080 screen the 450 by 360 frame is placed at x =
                // (1920 - 450) / 2 = 735 and y = (1080 - 360) / 2 = 360.
                int x = (int)((dimTela.getWidth() - dimJanela.getWidth()) / 2);
                int y = (int)((dimTela.getHeight() - dimJanela.getHeight()) / 2);
                f.setLocation(x,y);
                
		//Cria o painel no frame
		f.setContentPane(painel);
		painel.setVisible(true);
		painel.setLayout(null);                
                
		//Chamando e intanciando os objetos dentro do painel
                
                painel.add(jButtonAcessar);
                painel.add(Formusuario);
                painel.add(Formsenha);
                
                JLabel lblcod_func = new JLabel("Usuário :");
                lblcod_func.setBounds(290, 50, 110, 20);
                lblcod_func.setVisible(true);
                lblcod_func.setForeground(new Color(26,32,183));
                lblcod_func.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                painel.add(lblcod_func);
                
                Formusuario.setBounds(290, 70, 110, 20);
                Formusuario.setVisible(true);
                
                
                JLabel lblcalculo = new JLabel("Selecione Financeiro");
                lblcalculo.setBounds(290, 160, 190, 20);                
                lblcalculo.setForeground(new Color(26,32,183));
                lblcalculo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                lblcalculo.setVisible(true);
                painel.add(lblcalculo);
                
                ComboCalculo.setBounds(290, 180, 120,20);
                ComboCalculo.setVisible(true);
                painel.add(ComboCalculo);
                
                JLabel lblnome = new JLabel("Senha :");
                lblnome.setBounds(290, 110, 90, 20);
                lblnome.setVisible(true);
                lblnome.setForeground(new Color(26,32,183));
                lblnome.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                painel.add(lblnome);
                
                Formsenha.setBounds(290, 130, 90, 20);                
                Formsenha.setVisible(true);
                // The password is wiped whenever the field gains focus, so each retry starts from
                // an empty password.
                Formsenha.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent e) {
				Formsenha.setText("");
			}
		});                       

         jButtonAcessar.setVisible(true);
	 jButtonAcessar.setBounds(20, 20, 255, 290);                 
         jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/imagem/logo.png")));
         
        
         jButtonAcessar.addActionListener(new java.awt.event.ActionListener() {
		@Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

            Trava trava = new Trava();
            int volta = 0;
            volta = trava.Trava();
            // A positive Trava result ends the click with no message at all; zero or less lets the
            // login continue.
            if (volta > 0){
                return;
            }                         
            
                  String usuario = "";
                  String senha = "";
                  String padrao = "" ; 
                  int volta_empresa = 0;
                  // Both entries are upper-cased before checking, so typing ana or AnA looks up
                  // and compares as ANA; stored user and password values must therefore be upper
                  // case to match.
                  senha = new String(Formsenha.getPassword()).toUpperCase();
                  usuario = Formusuario.getText().toUpperCase();
                  // Empty input is turned away before any database work; past this point usuario
                  // is non-empty, so the empty default of volta_usu can never match it.
                  if (usuario.equals("") || senha.equals("")){
                  JOptionPane.showMessageDialog(null,"Usuário ou senha inválido","Operador",JOptionPane.ERROR_MESSAGE);
                  return;
                  }
                  // The menu object and the Validacao user name are set up before the query runs,
                  // so the name is stored even when later checks fail.
                  MenuContasPagar MenuContasPagar1 = new MenuContasPagar();
                  Validacao validacao = new Validacao();
                  validacao.setUsuario(usuario);
                  
                  Connection con = null;
                  ResultSet rs = null;
                  String q = "";  
                  String volta_usu = "";
                  String volta_sen = "";
                  String pegar = (String)ComboCalculo.getSelectedItem();                  
                  
                  // schema of the selected financial year
                   String ExecicioContabil = "set search_path=public;";
                 // Only the exact text Exercício Atual selects the public schema; any other
                 // selection sets the path to finan_anterior.
                 if (pegar.equals("Exercício Atual")) {
                    ExecicioContabil  = "set search_path= public;";
                    
                  } else {
                    ExecicioContabil  = "set search_path=finan_anterior;";
                  }
    
                  // The path is handed to Conexao_2 before obterConexao is called, so the chosen
                  // schema is in place ahead of the query.
                  Iniciar12500.this.Conexao_2.setempresa(ExecicioContabil);                        
                  
                  //usuario e senha
		  q = " select usuario, senha , padrao , unidade from jmsu0001 where usuario = ? ";
				   
                    con = Conexao.obterConexao();
				PreparedStatement st = null;
				try {
				  st = con.prepareStatement(q);
				  st.setString(1, usuario);
				  rs = st.executeQuery();
				  
                
                        // If several rows match, each pass overwrites the values and the last row
                        // read wins; if none match, the empty defaults remain and the user check
                        // below fails.
                        while (rs.next()) {
                            
                                // A null in any of these columns makes trim throw, which the
                                // general catch reports as Erro 2.
                                volta_usu = rs.getString(1).trim();
                                volta_sen = rs.getString(2).trim();
                                padrao = rs.getString(3).trim();
                                volta_empresa = rs.getInt(4);
                                }
                                
                  }catch (SQLException  e1) {
                    JOptionPane.showMessageDialog(null, "Iniciar - Erro 1 ! \n" + e1.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);
                    	} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Iniciar - Erro 2 ! \n" + e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
				} finally {
					// fechar runs on every path, success or failure, and is given the result set,
					// statement and connection together.
					Conexao.fechar(rs, st, con);
				}
      
                  // The user name is checked before the password, so a wrong user is reported as
                  // such even if the password would have matched.
                  if (!usuario.equals(volta_usu)){
                      JOptionPane.showMessageDialog(null,"Usuário Inválido","Operador",JOptionPane.ERROR_MESSAGE);
                      return;
                  }else{
                      if (!senha.equals(volta_sen)){
                      JOptionPane.showMessageDialog(null,"Senha Inválida","Operador",JOptionPane.ERROR_MESSAGE);
                      return;
                   }else{
                   // On success the unit read from the row is stored first, then the menu is
                   // opened with padrao, and f is disposed last.
                   validacao.setUnidade_empresa(volta_empresa);
                   MenuContasPagar1.initialize(padrao);
                   f.dispose();                                      
                   return;
                   }
                   
                  } 
             }
	});
         // Focus is asked for only after all components are added, placing the cursor in the user
         // field once the window is built.
         Formusuario.requestFocus();
	}        
}
