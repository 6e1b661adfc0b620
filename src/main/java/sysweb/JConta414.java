/*
 * A Swing form for entering "Complemento Dotação Orçamentária" movements for one empenho. It is
 * backed by the Conta414 record buffer and checked against the Conta400 record of that empenho.
 * criarTelaConta414 stores the empenho and movement type in static fields, builds the form, resets
 * it and loads the Conta400 record. From then on, toolbar buttons and function keys drive saving,
 * clearing and navigation through Conta414's lookup methods. A save copies the form into Conta414,
 * runs ValidarDD, then looks up the code to choose between insert and update after a yes/no
 * prompt. Closing the window writes the empenho back into JConta400.Formempenho.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JConta414 implements ActionListener, KeyListener,MouseListener {
	
	/**
	 * Record buffer and database access for this screen. Because the field has the same name as
	 * its class, every `Conta414.` call in this file resolves to this instance, not to static
	 * members.
	 */
	Conta414 Conta414 = new Conta414();
	/**
	 * Loaded with the current empenho in LimparImagem; ValidarDD reads its budget balance.
	 */
	Conta400 Conta400 = new Conta400();
	
	private JFrame f;
	private JPanel painel ;
	private JTextField Formcodigo;
	JTextField Formdotacao = new JTextField("");
	DateField Formdata_mov = new DateField();
    JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();	
	private JToolBar jBarraFerramentas;
	private JButton jButtonPrimeiro;
	private JButton jButtonAnterior;
	private JButton jButtonProximo;
    private JButton jButtonUltimo;
	private JButton jButtonSalva;
	private JButton jButtonExclui;
	private JButton jButtonLimpa;
	/**
	 * Only creates the components. Layout, icons and listeners are attached in criarTelaConta414,
	 * which must run before the window is shown.
	 */
	public JConta414() {
		f = new JFrame();
		painel = new JPanel();
		Formcodigo = new JTextField("");
		jBarraFerramentas = new JToolBar();
		jButtonPrimeiro = new JButton();
		jButtonAnterior = new JButton();
		jButtonProximo = new JButton();
	    jButtonUltimo = new JButton();
		jButtonSalva = new JButton();
		jButtonExclui = new JButton();
		jButtonLimpa = new JButton();
		
	}

	/**
	 * Resets a new JConta400 screen and puts this screen's empenho into its static Formempenho
	 * field, so the calling screen shows the same empenho, then disposes the frame.
	 */
	public void fechaTelaConta414(){
		if (f != null){
			new JConta400().LimparImagem();
			JConta400.Formempenho.setText(nr_empenho);
			f.dispose();
		}	
	 }	
	 
	/**
	 * Static, so they are shared by every instance. Opening another screen overwrites them, and
	 * LimparImagem, AtualizarTelaBuffer, ValidarDD and fechaTelaConta414 all read the latest
	 * values.
	 */
	static String nr_empenho = "";
	static String movimento = "";
	
	public void criarTelaConta414(String Empenho,String Tipo_Movimento){
		
		nr_empenho = Empenho;
		movimento = Tipo_Movimento;
		
		f.setSize(410,250);	
		f.setTitle("JConta414 - Complemento Dotação Orçamentária");
		// HIDE_ON_CLOSE alone would only hide the frame; the window listener below routes closing
		// through fechaTelaConta414, which disposes it.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();	
		// Centers the frame. For a 1920x1080 screen and this 410x250 window, x = (1920-410)/2 =
		// 755 and y = (1080-250)/2 = 415.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y );	
		f.addWindowListener(new WindowAdapter() {
	   	public void windowClosing(WindowEvent e) {
	   	   windowClosed();
	    	}
	    	// This takes no WindowEvent, so it overloads rather than overrides
	    	// WindowAdapter.windowClosed. Only windowClosing above calls it.
	    	protected void windowClosed() {
                fechaTelaConta414();
	    	}
		}); 	
		
        // With a null layout nothing is positioned automatically; every component needs its own
        // setBounds.
        painel.setLayout(null);
		painel.setVisible(true);		
		
		// The icons are loaded from the classpath under /imagem, so those images must be packaged
		// with the classes.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);		
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		
		jBarraFerramentas.addSeparator();		
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jBarraFerramentas.setFloatable(false);

		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1,1,250,40);
		painel.add(jBarraFerramentas, null);		
		
		
		JLabel lblcodigo;
		lblcodigo = new JLabel("Código");
		// A y of 350 lies beyond the 250-pixel frame height, so the code label and field sit
		// outside the visible window area. The field's text still supplies the key for saving and
		// navigation.
		lblcodigo.setBounds(10,350,100,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog",Font.PLAIN,12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		painel.add(lblcodigo);		
		
		Formcodigo.setBounds(71,350,100,20);
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcodigo.addKeyListener(this);
       	Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
		}
		});
		Formcodigo.addFocusListener(new FocusAdapter(){
		public void focusLost(FocusEvent e){
		   String Formnulo = "";
		   Formnulo = Formcodigo.getText();
		   // An empty code field skips the lookup; any text triggers the search and loads the record
		   // only when it exists.
		   if  (Formnulo.length() != 0)  {    
		   CampointeiroChave();
		   Conta414.BuscarConta414();
		   // A return of 1 is treated as "record found"; only then is the form filled and locked.
		   int i = Conta414.getRetornoBancoConta414();
           if(i == 1){
		   buscar();
		   DesativaFormConta414();
          }
          }
		}
		});		
		
		painel.add(Formcodigo);		
		
		JLabel lbldotacao;		
		lbldotacao = new JLabel("Dotação");
		lbldotacao.setBounds(20,50,100,20);
		lbldotacao.setVisible(true);
		lbldotacao.setFont(new Font("Dialog",Font.PLAIN,12));
		lbldotacao.setForeground(new Color(26, 32, 183));
		painel.add(lbldotacao);				
		
		Formdotacao.setBounds(20,70,120,20);
        Formdotacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 15, 0));
       	Formdotacao.setVisible(true);
		Formdotacao.addMouseListener(this);
		painel.add(Formdotacao);		
		
		JLabel lbldata_mov;		
		lbldata_mov = new JLabel("Data Movimento");
		lbldata_mov.setBounds(170,50,100,20);
		lbldata_mov.setVisible(true);
		lbldata_mov.setFont(new Font("Dialog",Font.PLAIN,12));
		lbldata_mov.setForeground(new Color(26, 32, 183));
		painel.add(lbldata_mov);		

        Formdata_mov.setBounds(170,70,100,20);
        Formdata_mov.setVisible(true);
		Formdata_mov.addMouseListener(this);
		Formdata_mov.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
		}
		});
		Formdata_mov.addFocusListener(new FocusAdapter(){
		public void focusLost(FocusEvent e){
		   
		}
		});
       	painel.add(Formdata_mov);	
		
		JLabel lblvalor;		
		lblvalor = new JLabel("Valor");
		lblvalor.setBounds(20,100,100,20);
		lblvalor.setVisible(true);
		lblvalor.setFont(new Font("Dialog",Font.PLAIN,12));
		lblvalor.setForeground(new Color(26, 32, 183));
		painel.add(lblvalor);		
		
		Formvalor.setBounds(20,120,100,20);
 		Formvalor.setVisible(true);
		Formvalor.addMouseListener(this);
		Formvalor.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
		}
		});
		Formvalor.addFocusListener(new FocusAdapter(){
		public void focusLost(FocusEvent e){
		   
		}
		});		
       	painel.add(Formvalor);			
				
		f.add(painel);
		f.setVisible(true);
		// Resets the fields and reloads Conta400 before enabling input, so the first save
		// validates against the current empenho balance.
		LimparImagem();
		HabilitaFormConta414();		
		Formdata_mov.requestFocus();
	}
	
	/**
	 * Copies the Conta414 buffer onto the form after any lookup or navigation call; the integer
	 * code is shown as text.
	 */
	private void buscar(){
		String str = "";
		str = Integer.toString(Conta414.getcodigo());
		Formcodigo.setText(str);
		Formdotacao.setText(Conta414.getdotacao());
		Formdata_mov.setValue(Conta414.getdata_mov());
		Formvalor.setValorObject(Conta414.getvalor());
	}
	
	/**
	 * Empties the Conta414 buffer and sets defaults: code "0", dotação equal to the empenho
	 * number, today's date, value 0.00. It then refreshes Conta400 for the same empenho so
	 * ValidarDD compares against fresh figures.
	 */
	private void LimparImagem(){
		
		Conta414.LimpaVariavelConta414();
		Formcodigo.setText("0");
		Formdotacao.setText(nr_empenho);
		Formdata_mov.setValue(Validacao.data_hoje_usuario);
		Formvalor.setText("0.00");
		Formdata_mov.requestFocus();
		
		Conta400.LimpaVariavelConta400();
		Conta400.setempenho(nr_empenho);
		Conta400.BuscarConta400(1);		
	}
	
	/**
	 * Copies the form into Conta414 before validation or writing. An empty code becomes 0, while
	 * non-numeric text makes Integer.parseInt throw NumberFormatException. The movement type comes
	 * from the static field, not from the form.
	 */
	private void AtualizarTelaBuffer(){
		
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if  (Formnulo.length() == 0)  {    
		Conta414.setcodigo(0);
		}
		else{
		int i = Integer.parseInt(Formcodigo.getText());
		Conta414.setcodigo(i);
		}
		Conta414.setdotacao(Formdotacao.getText());
		Conta414.setdata_mov((Date)Formdata_mov.getValue(),0);
		Conta414.setvalor(Formvalor.getValor());
		Conta414.settipo(movimento);
	}		
	
	/**
	 * Dotação stays read-only even in edit mode because LimparImagem fills it from the empenho.
	 * The date field is left unchanged by both this method and DesativaFormConta414.
	 */
	private void HabilitaFormConta414(){
		
		Formcodigo.setEditable(true);
		Formdotacao.setEditable(false);
		Formvalor.setEditable(true);
	}

	/**
	 * Applied after a record is loaded, so code and value cannot be edited until the form is
	 * cleared with F5 or the clear button.
	 */
	private void DesativaFormConta414(){
		
		Formcodigo.setEditable(false);
		Formdotacao.setEditable(false);
		Formvalor.setEditable(false);
	}	
	

	/**
	 * Returns 0 when the buffer may be saved and 1 otherwise. The dotação, date and value checks
	 * run in that order and the first one returning 1 stops the rest.
	 */
	public int ValidarDD(){
		
		int retornoValidacao = 0;	

        retornoValidacao = 0;
		retornoValidacao = Conta414.verificadotacao(0);
		if (retornoValidacao == 1){
            return retornoValidacao;
		} 
        retornoValidacao = 0;		
		retornoValidacao = Conta414.verificadata_mov(0);
		
		if (retornoValidacao == 1){
            return retornoValidacao;
		}		
        retornoValidacao = 0;		
		retornoValidacao = Conta414.verificavalor(0);
		
		if (retornoValidacao == 1){
            return retornoValidacao;
		}			
		
		BigDecimal Valor_Empenho_Atual = new BigDecimal(0);
		BigDecimal Valor_Empenho_Pago = new BigDecimal(0);
		BigDecimal Valor_Anulado = new BigDecimal(0);
		
		// Only movement type "S" is checked against the balance; any other type skips this check.
		// Example: a balance of 100.00 with a value of 100.01 gives compareTo == 1, so the error
		// dialog appears and 1 is returned.
		if(movimento.equals("S")){
			Valor_Empenho_Atual = Conta400.getsaldo_orcamento();
			Valor_Empenho_Pago = Conta400.getvl_pago();
			Valor_Anulado = Conta414.getvalor();
			// Blocks the save only when the entered value is strictly greater than the budget
			// balance; a value equal to the balance passes.
			if(Valor_Anulado.compareTo(Valor_Empenho_Atual) == 1){	
		        JOptionPane.showMessageDialog(null, "Saldo Empenho Insuficiente","Operador", JOptionPane.ERROR_MESSAGE);
			retornoValidacao = 1;
			return retornoValidacao;
			}
		}
		
       return retornoValidacao;
	}

  /**
   * Sets only the key in Conta414, using the same empty-to-0 rule as AtualizarTelaBuffer. Lookups
   * and previous/next navigation then start from the code typed.
   */
  private void CampointeiroChave(){
	   String Formnulo = "";
	   Formnulo = Formcodigo.getText();
	   if  (Formnulo.length() == 0)  {    
	   Conta414.setcodigo(0);
	   }
	   else{	
	   int i = Integer.parseInt(Formcodigo.getText());
	   Conta414.setcodigo(i);
	   }
  }
	
	public void keyTyped(KeyEvent e) {}
	/**
	 * This listener is registered only on Formcodigo, so these keys act only while the code field
	 * has focus. F2 saves, F5 clears, F6 refuses deletion, F7/F8 move to the previous/next record,
	 * F9/F3 jump to the last/first record, and Enter looks up the code.
	 */
	public void keyPressed(KeyEvent e) {	

	int tecla = e.getKeyCode();
	
	if (tecla == KeyEvent.VK_F2) {		
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0){
		// The lookup by the entered code decides the action: a result of 0 means no such record,
		// so insertion is offered; otherwise the record is updated.
		Conta414.BuscarConta414();
		int i = Conta414.getRetornoBancoConta414();
       if(i == 0){
	    // YES_OPTION equals index 0, which is "Sim". Choosing "Não" or closing the dialog
	    // (CLOSED_OPTION) writes nothing.
	    Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",
		JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		   if(fecha == JOptionPane.YES_OPTION){
		    // Re-copies the form after the lookup so the insert uses the values on screen rather
		    // than whatever the lookup left in the buffer.
		    AtualizarTelaBuffer();
		    Conta414.IncluirConta414();
		   }
		}
		else{
	    Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
		JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		   if(fecha == JOptionPane.YES_OPTION){
		    AtualizarTelaBuffer();			
			Conta414.AlterarConta414();
		   }					
		}
		}
	} 
	if(tecla == KeyEvent.VK_F5){
		LimparImagem();
		HabilitaFormConta414();
	}	
	
	if(tecla == KeyEvent.VK_F6){
        // Deletion is always refused; no delete call is made from this screen.
        JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
		return;
       
	}
	
	if(tecla == KeyEvent.VK_F7){
		CampointeiroChave();
		// Searches relative to the code currently in the field, then shows and locks the record
		// found.
		Conta414.BuscarMenorConta414();
		buscar();
		DesativaFormConta414();
	}	

	if(tecla == KeyEvent.VK_F8){
		CampointeiroChave();
		Conta414.BuscarMaiorConta414();
		buscar();
		DesativaFormConta414();
	}
	
	if(tecla == KeyEvent.VK_F9){
		// Last and first record navigation ignores the code field entirely.
		Conta414.FimarquivoConta414();
		buscar();
		DesativaFormConta414();
	}
	
	if(tecla == KeyEvent.VK_F3){
      	Conta414.InicioarquivoConta414();
		buscar();
		DesativaFormConta414();
	}
	
	// Same lookup as leaving the code field: the form is filled and locked only when the record
	// exists.
	if(tecla == KeyEvent.VK_ENTER){
		CampointeiroChave();
		Conta414.BuscarConta414();
		int i = Conta414.getRetornoBancoConta414();
		if(i == 1){
	    buscar();		
	    DesativaFormConta414();
		}	
	}	

	
	}
	
	/**
	 * Button counterpart of keyPressed, with identical save, clear and navigation logic, so a
	 * change to one path must be repeated in the other.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
			
	if (o == jButtonExclui)	{	
        JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
		return;	
	} 
	
	if (o == jButtonSalva)	{
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0){
		Conta414.BuscarConta414();
	    int i = Conta414.getRetornoBancoConta414();
	if(i == 0){
	    Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",
		JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		   if(fecha == JOptionPane.YES_OPTION){
		    AtualizarTelaBuffer();
		    Conta414.IncluirConta414();
		   }
	}
	else{
	    Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
		JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		   if(fecha == JOptionPane.YES_OPTION){
		    AtualizarTelaBuffer();			
			Conta414.AlterarConta414();
		   }					
		}} 
	} 
	
	if (o == jButtonLimpa)	{
		LimparImagem();
	    HabilitaFormConta414();
	} 
	
	if(o == jButtonAnterior){	
		CampointeiroChave();
		Conta414.BuscarMenorConta414();
		buscar();
		DesativaFormConta414();			
	}	
	
	if(o == jButtonProximo){
		CampointeiroChave();
		Conta414.BuscarMaiorConta414();
		buscar();
		DesativaFormConta414();
	}	
	
	if(o == jButtonUltimo){
		Conta414.FimarquivoConta414();
		buscar();
		DesativaFormConta414();
	}
	
	if(o == jButtonPrimeiro){
      	Conta414.InicioarquivoConta414();
		buscar();
		DesativaFormConta414();
	}

	}
	
	public void keyReleased(KeyEvent arg0) {}
	/**
	 * A right click (BUTTON3) opens Botao_Direito_Mouse for the clicked field at the click
	 * coordinates.
	 */
	public void	mouseClicked(MouseEvent e){
			if(e.getButton()==MouseEvent.BUTTON3){
			   JTextComponent campo = (JTextComponent)e.getComponent();
			   new Botao_Direito_Mouse(campo, e.getComponent(), e.getX(), e.getY());
			}	
	}
	public void	mouseEntered(MouseEvent e){}
	public void	mouseExited(MouseEvent e){}
	public void	mousePressed(MouseEvent e){}
	public void	mouseReleased(MouseEvent e){}

	
 }
