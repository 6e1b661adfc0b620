/*
 * A Swing form for viewing and editing the add-on records of one contract, working through a
 * Scecon02 buffer object. Screen values go into the buffer in one of two ways: AtualizarTelaBuffer
 * copies every field, and CampointeiroChave copies only the contract and add-on number. The
 * buffer's search, insert, update and navigation calls then run, and buscar copies the buffer back
 * into the fields. Saving validates the buffer and looks up the key first: a lookup result of 0
 * leads to an insert confirmation, and any other result leads to an update confirmation. Function
 * keys and toolbar buttons start the same actions. Most field components and contrato_Numero are
 * static, so every opening of the form shares them.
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Each instance is its own listener for the toolbar buttons, the key fields and the mouse on every
 * input.
 */
public class JFin65200 implements ActionListener,KeyListener, MouseListener    {

	/**
	 * The field has the same name as its type, and Java resolves a simple name to the variable
	 * first. So every Scecon02.X(...) call in this class goes to this instance's buffer, not to a
	 * static member.
	 */
	Scecon02 Scecon02 = new Scecon02();

	private JFrame f = new JFrame();
	private JPanel painel= new JPanel();
	
	/**
	 * Static, so every instance shares this component. It is never editable here and is refilled
	 * from contrato_Numero on each clear.
	 */
	static JTextField Formcontrato = new JTextField("");
	/**
	 * Unlike most fields, this one belongs to the instance, so each opening builds its own add-on
	 * field with its own listeners.
	 */
	private JTextField Formaditivo = new JTextField("");
	static DateField Formdata_renovacao = new DateField();
	static DateField Formdata_valiade= new DateField();
	static  JTextFieldMoedaReal Formvalor_atual= new JTextFieldMoedaReal();
	static JTextField Formlocal = new JTextField("");
	static JTextArea Formobservacao = new JTextArea();
	static JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Shared by all instances and overwritten on each criarTela65200 call. LimparImagem restores
	 * the contract field from it.
	 */
	static String contrato_Numero="";
	
	/**
	 * Builds and shows the add-on form for the contract given in contrato. The form opens cleared,
	 * with the add-on number field focused, so leaving that field triggers the lookup below.
	 */
	public void criarTela65200(String contrato){
		
	// Stored before LimparImagem runs at the end of this method, which copies it into
	// Formcontrato.
	contrato_Numero=contrato;
			
		f.setSize(500,380);
		f.setTitle("JFin65200 - Aditivos Contratos  ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		
		// Centres the window. For example, on a 1366x768 screen the 500x380 frame lands at
		// x=(1366-500)/2=433 and y=(768-380)/2=194.
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x,y);
		
		// The closing callback only calls an empty local method, so closing just hides the frame,
		// as set by HIDE_ON_CLOSE.
		f.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		windowClosed();
		}
		protected void windowClosed() {
		}
		});
		
		// With no layout manager, each component appears only where its setBounds call places it.
		painel.setLayout(null);
		painel.setVisible(true);
		
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png"))); 
        jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
        // All seven buttons share actionPerformed, which tells them apart by event source.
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		painel.add( jBarraFerramentas, null );
		
		JLabel lblcontrato = new JLabel( "Contrato" );
		lblcontrato.setBounds( 10, 50, 100, 20 );
		lblcontrato.setVisible( true );
		lblcontrato.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lblcontrato.setForeground(new Color(26,32,183)); 
		painel.add(lblcontrato);
		Formcontrato.setBounds( 10, 70, 100, 20 );
		// The field is shared by every opening of this form, so the earlier forms' listeners are
		// dropped first, or F2 would save once in each of them.
		for (KeyListener anterior : Formcontrato.getKeyListeners()) {
			if (anterior instanceof JFin65200) Formcontrato.removeKeyListener(anterior);
		}
		// The contract field is not editable, but while it has focus it still delivers the
		// function keys to keyPressed.
		Formcontrato.addKeyListener(this);
		Formcontrato.setVisible(true);
		Formcontrato.addMouseListener(this);
		painel.add(Formcontrato);
		
		JLabel lbladitivo = new JLabel( "Aditivo Número" );
		lbladitivo.setBounds( 120, 50, 100, 20 );
		lbladitivo.setVisible( true );
		lbladitivo.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lbladitivo.setForeground(new Color(26,32,183)); 
		painel.add(lbladitivo);
		Formaditivo.setBounds(120, 70, 80, 20 );
		Formaditivo.setDocument(Validacao.getDocumento (Validacao.TipoTexto.NONE, 6, 1));
		Formaditivo.setHorizontalAlignment(SwingConstants.RIGHT);
		Formaditivo.addKeyListener(this);
		Formaditivo.setVisible(true);
		Formaditivo.addMouseListener(this);
		Formaditivo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}});
		// Leaving the field with an empty text skips the lookup. Otherwise only the key is put in
		// the buffer, and the record is shown when the lookup returns 1.
		Formaditivo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo=Formaditivo.getText();
				if (Formnulo.length() == 0) {
				}else{
					CampointeiroChave();//Preencher Buffer com chave
					// The lookup sees only the key written by CampointeiroChave, so edits to the
					// other fields are not sent.
					Scecon02.BuscarScecon02();
					int retornoBanco = Scecon02.getRetornoBancoScecon02();
					if (retornoBanco == 1) {
						buscar();
						DesativaFormScecon02();
					}
				}
			}});
		painel.add(Formaditivo);
		
		JLabel lbldata_renovacao = new JLabel( "Data Renovação" );
		lbldata_renovacao.setBounds( 10, 100, 100, 20 );
		lbldata_renovacao.setVisible( true );
		lbldata_renovacao.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lbldata_renovacao.setForeground(new Color(26,32,183)); 
		painel.add(lbldata_renovacao);
		Formdata_renovacao.setBounds( 10, 120, 100, 20 );
		Formdata_renovacao.setVisible(true);
		Formdata_renovacao.addMouseListener(this);
		painel.add(Formdata_renovacao);	
		
		JLabel lbldata_valiade = new JLabel( "Valido Até" );
		lbldata_valiade.setBounds( 150, 100, 100, 20 );
		lbldata_valiade.setVisible( true );
		lbldata_valiade.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lbldata_valiade.setForeground(new Color(26,32,183)); 
		painel.add(lbldata_valiade);
		Formdata_valiade.setBounds( 150, 120, 100, 20 );
		Formdata_valiade.setVisible(true);
		Formdata_valiade.addMouseListener(this);
		painel.add(Formdata_valiade);
		
		JLabel lblvalor_atual = new JLabel( "Valor Atual" );
		lblvalor_atual.setBounds( 280, 100, 100, 20 );
		lblvalor_atual.setVisible( true );
		lblvalor_atual.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lblvalor_atual.setForeground(new Color(26,32,183)); 
		painel.add(lblvalor_atual);
		Formvalor_atual.setBounds( 280, 120, 100, 20 );
		Formvalor_atual.setVisible(true);
		Formvalor_atual.addMouseListener(this);
		painel.add(Formvalor_atual);
		
		JLabel lbllocal = new JLabel( "Informe Local Arquivo" );
		lbllocal.setBounds( 10, 150, 200, 20 );
		lbllocal.setVisible( true );
		lbllocal.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lbllocal.setForeground(new Color(26,32,183)); 
		painel.add(lbllocal);
		Formlocal.setBounds(10, 170, 320, 20 );
		Formlocal.setDocument(Validacao.getDocumento (Validacao.TipoTexto.NONE, 50, 0));
		Formlocal.setVisible(true);
		Formlocal.addMouseListener(this);
		painel.add(Formlocal);
		
		JLabel lblobservacao = new JLabel( "Descrição" );
		lblobservacao.setBounds( 10, 190, 90, 20 );
		lblobservacao.setFont(new Font( "Dialog", Font.PLAIN, 12 ) );
		lblobservacao.setForeground(new Color(26,32,183));
		painel.add(lblobservacao);
		Formobservacao.setVisible(true);
		Formobservacao.setEditable(true);
		Formobservacao.addMouseListener(this);
		Formobservacao.setLineWrap(true);
		Formobservacao.setWrapStyleWord(true);
		jScrollPane1observacao.setVisible(true);
		jScrollPane1observacao.setBounds( 10, 210, 400, 100 );
		// The vertical bar is always visible, so the wrapped text area keeps a fixed width.
		jScrollPane1observacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		painel.add(jScrollPane1observacao);

		f.add(painel);
		// The frame is shown before the fields are filled and the form unlocked. The focus request
		// comes last, so the cursor starts in the add-on field.
		f.setVisible(true);
		LimparImagem();
		HabilitaFormScecon02();
		Formaditivo.requestFocus();
	}
		
	/**
	 * Copies every buffer value into the screen, including the contract and add-on number. After
	 * navigation, the key on screen is therefore whatever record the buffer now holds.
	 */
	private void buscar() {
		String textoAditivo="";
		Formcontrato.setText(Scecon02.getcontrato());
		// The add-on number is an int in the buffer and is shown as its decimal text, for example
		// 3 becomes "3".
		textoAditivo= Integer.toString(Scecon02.getaditivo());
		Formaditivo.setText(textoAditivo);
		Formdata_renovacao.setValue(Scecon02.getdata_renovacao());
		Formdata_valiade.setValue(Scecon02.getdata_validade());
		Formvalor_atual.setValorObject(Scecon02.getvalor_atual());
		Formlocal.setText(Scecon02.getlocalizacao());
		Formobservacao.setText(Scecon02.getobservacao());
	}
	
	/**
	 * Clears the buffer and resets the form. The contract comes back from contrato_Numero, the
	 * add-on number becomes "0" and both dates become the user's current date.
	 */
	private void LimparImagem() {
		Scecon02.LimpaVariavelScecon02();
		Formcontrato.setText(contrato_Numero);
		Formaditivo.setText("0");
		Formdata_renovacao.setValue(Validacao.data_hoje_usuario);
		Formdata_valiade.setValue(Validacao.data_hoje_usuario);
		Formvalor_atual.setText("0.00");
		Formlocal.setText("");
		Formobservacao.setText("");
		Formaditivo.requestFocus();
	}
	
	/**
	 * Copies the whole screen into the buffer. It runs before validation and again right before
	 * each write.
	 */
	private void AtualizarTelaBuffer() {
		String Formnulo="";
		Scecon02.setcontrato(Formcontrato.getText()); //PK
		Formnulo=Formaditivo.getText();//PK
		// An empty add-on field becomes add-on 0 in the buffer.
		if (Formnulo.length() == 0) {Scecon02.setaditivo(0);
		}else{int numeroAditivo= Integer.parseInt(Formaditivo.getText());Scecon02.setaditivo(numeroAditivo);}//PK
		// The date fields' values are cast to Date before being handed to the buffer.
		Scecon02.setdata_renovacao((Date)(Formdata_renovacao.getValue()),0);
		Scecon02.setdata_validade((Date)(Formdata_valiade.getValue()),0);
		Scecon02.setvalor_atual(Formvalor_atual.getValor());
		Scecon02.setlocalizacao(Formlocal.getText());
		Scecon02.setobservacao(Formobservacao.getText());
	}
	
	/**
	 * The contract stays locked and the other text fields are opened. The date fields are not
	 * touched.
	 */
	private void HabilitaFormScecon02() {
		Formcontrato.setEditable(false);
		Formaditivo.setEditable(true);
		Formvalor_atual.setEditable(true);
		Formlocal.setEditable(true);
		Formobservacao.setEditable(true);
	}
	
	/**
	 * Applies the same editable states as HabilitaFormScecon02, after a record has been loaded.
	 */
	private void DesativaFormScecon02() {
		Formcontrato.setEditable(false);
		Formaditivo.setEditable(true);
		Formvalor_atual.setEditable(true);
		Formlocal.setEditable(true);
		Formobservacao.setEditable(true);
	}
	
	/**
	 * Returns 1 at the first failing check, contract first and then renewal date, and 0 only when
	 * both pass. For example, a failing contract returns 1 without checking the date.
	 */
	public int ValidarDD(){
		int retornoValidacao=0;
		retornoValidacao=0;
		retornoValidacao=Scecon02.verificacontrato(0);
		if (retornoValidacao==1)return retornoValidacao;
		retornoValidacao=0;
		retornoValidacao=Scecon02.verificadata_renovacao(0);
		if (retornoValidacao==1)return retornoValidacao;
		return retornoValidacao;
	}
	
	/**
	 * Writes only the key into the buffer and leaves the other buffer values as they were. Lookups
	 * and navigation use it so they do not carry screen edits.
	 */
	private void CampointeiroChave() {
		String Formnulo="";
		Scecon02.setcontrato(Formcontrato.getText()); //PK
		Formnulo=Formaditivo.getText();//PK
		if (Formnulo.length() == 0) {Scecon02.setaditivo(0);
		}else{int numeroAditivo= Integer.parseInt(Formaditivo.getText());Scecon02.setaditivo(numeroAditivo);}//PK
	}
	
	
	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Each key has its own independent if, but an event carries one key code, so at most one
	 * action runs.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		  // F2 saves. It fills the buffer, validates, then looks the key up to choose between an
		  // insert and an update.
		  if (tecla == KeyEvent.VK_F2) {//F2
			   AtualizarTelaBuffer();
				int Keysave =ValidarDD();
				if (Keysave == 0) {
					Scecon02.BuscarScecon02();
						int retornoBanco = Scecon02.getRetornoBancoScecon02();	
							if (retornoBanco == 0) {
								Object[] options = { "Sim", "Não" };
								int fecha = 0;
								fecha =JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
								  if (fecha==JOptionPane.YES_OPTION){
									// The buffer is refilled from the screen after the dialog, so
									// the write takes the values on screen whatever the lookup
									// left in the buffer.
									AtualizarTelaBuffer();
									Scecon02.IncluirScecon02();
								  }} else {
									Object[] options = { "Sim", "Não" };
									int fecha = 0;
									fecha =JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
									  if (fecha==JOptionPane.YES_OPTION){
									   	// An answer of "Não", or closing the dialog, writes
									   	// nothing.
									   	AtualizarTelaBuffer();
									   	Scecon02.AlterarScecon02();
									  }
								}
						} else {
						//Keysave=1 É para ficar em branco, pq a Funcao mostra a mansagem
					}
			   }
		      // F5 clears the form and unlocks it, the same as the clear button.
		      if (tecla == KeyEvent.VK_F5) {//F5
			    LimparImagem();
				HabilitaFormScecon02();
			   }
		      // Deletion is always refused, here and on the delete button.
		      if (tecla == KeyEvent.VK_F6) {//F6
			    JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			    return;
			   }
			   // F7 steps to the previous record, as the tooltip says. buscar runs whatever the
			   // buffer call returned, so the screen always shows the buffer's current contents.
			   if (tecla == KeyEvent.VK_F7) {//F7
			    CampointeiroChave();//Preencher Buffer com chave
				Scecon02.BuscarMenorScecon02();
				buscar();
				DesativaFormScecon02();
			   }
			   // F8 steps to the next record from the key on screen.
			   if (tecla == KeyEvent.VK_F8) {//F8
			    CampointeiroChave();//Preencher Buffer com chave
				Scecon02.BuscarMaiorScecon02();
				buscar();
				DesativaFormScecon02();
			   }
				// F9 jumps to the last record. The key is loaded first, as in the other navigation
				// branches.
				if (tecla == KeyEvent.VK_F9) {//F9
			   	CampointeiroChave();//Preencher Buffer com chave
				Scecon02.FimarquivoScecon02();
				buscar();
				DesativaFormScecon02();
			   }
				// F3 jumps to the first record.
				if (tecla == KeyEvent.VK_F3) {//F3
			   	CampointeiroChave();//Preencher Buffer com chave
				Scecon02.InicioarquivoScecon02();
				buscar();
				DesativaFormScecon02();
			   }
				// Enter does the same lookup as leaving the add-on field: the form changes only
				// when the lookup returns 1.
				if (tecla == KeyEvent.VK_ENTER) {//ENTER
				CampointeiroChave();//Preencher Buffer com chave
					Scecon02.BuscarScecon02();
						int retornoBanco = Scecon02.getRetornoBancoScecon02();
						if (retornoBanco == 1) {
							buscar();
							DesativaFormScecon02();
						}
				}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();
		  // The early return skips the remaining source checks once the refusal has been shown.
		  if (origem == jButtonExclui){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		} 
		 // Uses the same save flow as F2: validation, then a lookup that chooses an insert
		 // confirmation on 0 and an update confirmation otherwise.
		 if (origem == jButtonSalva){
	      	AtualizarTelaBuffer();
			int Keysave =ValidarDD();
			if (Keysave == 0) {
				Scecon02.BuscarScecon02();
				int retornoBanco = Scecon02.getRetornoBancoScecon02();	
					if (retornoBanco == 0) {
						Object[] options = { "Sim", "Não" };
						int fecha = 0;
						fecha =JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
						if (fecha==JOptionPane.YES_OPTION){
							// Refills the buffer right before inserting, so the stored record
							// matches the screen.
							AtualizarTelaBuffer();
							Scecon02.IncluirScecon02();
						}} else {
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							fecha =JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
								if (fecha==JOptionPane.YES_OPTION){
									AtualizarTelaBuffer();
									Scecon02.AlterarScecon02();
								}
						}
				} else {
				//Keysave=1 É para ficar em branco, pq a Funcao mostra a mansagem
				}
		}
		 // Clears the form, putting back the shared contract number and today's dates, then
		 // unlocks the fields.
		 if (origem == jButtonLimpa){
			  LimparImagem();
			  HabilitaFormScecon02();
		}
		// Previous-record button, matching F7.
		if (origem == jButtonAnterior){
		    CampointeiroChave();//Preencher Buffer com chave
			Scecon02.BuscarMenorScecon02();
			buscar();
			DesativaFormScecon02();
		}
		 // Next-record button, matching F8.
		 if (origem == jButtonProximo){
		    CampointeiroChave();//Preencher Buffer com chave
			Scecon02.BuscarMaiorScecon02();
			buscar();
			DesativaFormScecon02();
		}
		 // Last-record button, matching F9.
		 if (origem == jButtonUltimo){
		   	CampointeiroChave();//Preencher Buffer com chave
			Scecon02.FimarquivoScecon02();
			buscar();
			DesativaFormScecon02();
		}
	    // First-record button, matching F3.
	    if (origem == jButtonPrimeiro){
		   	CampointeiroChave();//Preencher Buffer com chave
			Scecon02.InicioarquivoScecon02();
			buscar();
			DesativaFormScecon02();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == (MouseEvent.BUTTON1));
	      if (e.getButton() == (MouseEvent.BUTTON2));
	      if (e.getButton() == (MouseEvent.BUTTON3) && e.getComponent() instanceof JTextComponent){
	      // Only a text component gets the popup, which opens at the click position.
	      JTextComponent campo = (JTextComponent) e.getComponent();
	      new Botao_Direito_Mouse(campo, e.getComponent(), e.getX(), e.getY());
	      }
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}
}
