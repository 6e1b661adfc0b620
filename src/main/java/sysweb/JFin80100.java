/*
 * Runs a Swing window for entering and editing one travel request, with daily-rate and ticket
 * amounts, kept in the static Scediar object and saved through its include and alter calls. The
 * code field, the toolbar and the function keys move data between the form and Scediar. Typing a
 * CPF, or picking one in a lookup window, loads the requester through Scediar1 and fills the name.
 * When a request is shown, MontaRelacionamentoGrid fills the route and document grids by reading
 * the database directly. Each focus loss in an amount field recomputes the derived totals, and F2
 * or the save button validates and then inserts or updates.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * A single instance is the action, key, mouse and item listener for its own components. Most form
 * fields and both grid models are static, so they exist once per JVM and the static grid loaders
 * can reach them without an instance.
 */
public class JFin80100 implements ActionListener, KeyListener, MouseListener ,
ItemListener  { 
	/**
	 * Static, and it shadows its own class name. Every JFin80100.Scediar reference below means
	 * this shared object, which carries the current request between the form, the validation and
	 * the database calls.
	 */
	static Scediar Scediar = new Scediar();
	/**
	 * Per-instance holder for the requester looked up by CPF. Its name is copied into Formnome
	 * after a successful lookup.
	 */
	Scediar1 Scediar1 = new Scediar1();
	
    private JFrame f = new JFrame();  
    private JPanel painel = new JPanel();    
    /**
     * Key for the request. CampointeiroChave and AtualizarTelaBuffer parse it as an int, and an
     * empty text becomes code 0.
     */
    private JTextField Formcodigo = new JTextField("");    
    /**
     * Masked CPF input. getText returns the mask literals too, so the focus-loss handler strips
     * them before the lookup.
     */
    static JFormattedTextField Formcpf =  new JFormattedTextField(Mascara.CPF.getMascara());    
    static JTextField Formnome = new JTextField("");    
    static DateField Formdata_solic = new DateField();
    /**
     * The amount fields use getValor, setValorObject and setText. Six of them trigger
     * setvalorLiquidoNota when they lose focus, and the three result fields are made read-only by
     * HabilitaFormScediar.
     */
    static JTextFieldMoedaReal Formdiarias = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formvalor_diarias = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formadicional_embar = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formvalor_adicional = new JTextFieldMoedaReal();      
    static JTextFieldMoedaReal Formdesc_aliment = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formdesc_vr = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formsub_total = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formpassagens_taxa = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formtaxa_servicos = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formbase_calculo = new JTextFieldMoedaReal();    
    static JTextFieldMoedaReal Formtotal_geral = new JTextFieldMoedaReal();    
    /**
     * Marks the request as carried out. Its state reaches Scediar only through gravado in
     * AtualizarTelaBuffer, because itemStateChanged does nothing.
     */
    static JCheckBox Checkgravado = new JCheckBox("Viagem Realizada");
    /**
     * "S" or "N". buscar sets it from the loaded record, LimparImagem resets it, and
     * AtualizarTelaBuffer recomputes it from the check box before it is stored.
     */
    static String gravado = "N";
    
    private JButton jButtonInserirRoteiro = new JButton("Inserir Roteiro");
    private JButton jButtonInserirDocumentos = new JButton("Inserir Documentos");
    
	private static final long serialVersionUID = 1L;
   
    /**
     * Static and null until criarTela80100 runs. LimparImagem selects tab 0 through it, so
     * LimparImagem cannot run before the window has been built.
     */
    static JTabbedPane jTabbedPane1 = null;
    
    /**
     * Returns a panel holding one centered label in a 1x1 grid. The callers pass an empty string
     * and then switch the panel to a null layout, so the tab contents placed later are positioned
     * with setBounds.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        
        return panel;
    }
    
    private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();	
	private JButton jButtonSalva = new JButton();	
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	/**
	 * Route grid on the first tab, backed by TableModelNotas.
	 */
	private JTable jTableNotas = null;
	private JScrollPane jScrollPaneNotas = null;	
	private Vector linhasNotas = null;
	private Vector colunasNotas = null;
	/**
	 * Static model for the route grid. MontagridFornecedores and LimparImagem clear and refill it,
	 * and both need criarTela80100 to have created it first.
	 */
	static DefaultTableModel TableModelNotas = null;

	private JTable jTableProdutos = null;
	private JScrollPane jScrollPaneProdutos = null;	
	private Vector linhasProdutos = null;
	private Vector colunasProdutos = null;
	/**
	 * Static model for the documents grid on the third tab. Only MontagridDocumentos clears and
	 * refills it.
	 */
	static DefaultTableModel TableModelProdutos = null;
	
	private JButton jButtonLookupObjetivo = new JButton();
	private JTable jTableLookupObjetivo = null;
	private JScrollPane jScrollLookupObjetivo = null;	
	private Vector linhasLookupObjetivo = null;
	private Vector colunasLookupObjetivo = null;
	/**
	 * Created anew by each criarTelaLookupObjetivo call. MontagridPesquisaLookupObjetivo fills
	 * whichever model was created last.
	 */
	private DefaultTableModel TableModelLookupObjetivo = null;
	
	/**
	 * Opens a separate window that lists requesters (CPF, name). It must run before
	 * MontagridPesquisaLookupObjetivo, which fills the model built here. The export button copies
	 * the chosen row into the main form.
	 */
	public void criarTelaLookupObjetivo() {

		   final JFrame janelaLookup = new JFrame();

		    
		    JPanel telaLookupObjetivo= new JPanel();
	    	telaLookupObjetivo.setLayout(null);
	    	telaLookupObjetivo.setVisible(true);
	    	
			linhasLookupObjetivo = new Vector();
			colunasLookupObjetivo = new Vector();
			colunasLookupObjetivo.add("Código");
			colunasLookupObjetivo.add("Descrição");
				
			// Starts with no rows. The column vector sets the two headers that the width settings
			// below index as 0 and 1.
			TableModelLookupObjetivo = new DefaultTableModel( linhasLookupObjetivo, colunasLookupObjetivo);
			   
	    	jTableLookupObjetivo = new JTable(TableModelLookupObjetivo);
	    	jTableLookupObjetivo.setVisible(true);
	    	jTableLookupObjetivo.getTableHeader().setReorderingAllowed(false);
	    	jTableLookupObjetivo.getTableHeader().setResizingAllowed(true);
	    	jTableLookupObjetivo.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    	jTableLookupObjetivo.setForeground(Color.black);
	    	jTableLookupObjetivo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    	jTableLookupObjetivo.setGridColor(Color.lightGray);
	    	jTableLookupObjetivo.setShowHorizontalLines(true);
	    	jTableLookupObjetivo.setShowVerticalLines(true);
	    	jTableLookupObjetivo.setEnabled(true);
	    	jTableLookupObjetivo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    	// With a row sorter the user can reorder rows. getSelectedRow and JTable.getValueAt
	    	// both work in view indices, so the row that is read is the row the user sees
	    	// selected.
	    	jTableLookupObjetivo.setAutoCreateRowSorter(true);
	    	jTableLookupObjetivo.setFont(new Font("Dialog", Font.PLAIN, 11));
	    	jTableLookupObjetivo.getColumnModel().getColumn(0).setPreferredWidth(100);
	    	jTableLookupObjetivo.getColumnModel().getColumn(1).setPreferredWidth(380);
	

	    	jScrollLookupObjetivo = new JScrollPane(jTableLookupObjetivo);
	    	jScrollLookupObjetivo.setVisible(true);
	    	jScrollLookupObjetivo.setBounds(20, 20,500, 260);
	    	jScrollLookupObjetivo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    	jScrollLookupObjetivo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    	telaLookupObjetivo.add(jScrollLookupObjetivo);
	    	
	    	// Copies the selected requester into the main form, loads that requester, locks the
	    	// CPF field and closes the lookup.
	    	JButton ButtonExporta = new JButton("Exportar Requisitante");
	    	ButtonExporta.setVisible(true);
	    	ButtonExporta.setBounds(165, 290, 200, 18);
	    	ButtonExporta.setForeground(new Color(200,133,50));
	    	ButtonExporta.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupObjetivo.getSelectedRow();
					// getSelectedRow returns -1 when nothing is selected. The message and early
					// return keep the window open so the user can pick a row.
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna="";
					   Object celula = null;
					   celula = jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(),0);
			           retorna = celula.toString().trim();
			           JFin80100.Formcpf.setText(retorna);
			           // Passes the cell text as the grid shows it, which is the CPF after
			           // Mascara.CPF.mascarar_cnpf formatting.
			           Scediar1.setcpf(retorna);
			           
					   celula = jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(),1);
			           retorna = celula.toString().trim();
			           JFin80100.Formnome.setText(retorna);
			           
			           // Looks up the requester in Scediar1 with the CPF set above. The name is
			           // then taken from Scediar1, replacing the name copied from column 1.
			           JFin80100.this.Scediar1.BuscarScediar1(1);
			           buscarScediar1();
			           // Locks the CPF field so the requester cannot be changed again while the
			           // name stays editable.
			           DesativaFormScediar1();
			           // Disposes the lookup window and re-enables the lookup button, which
			           // actionPerformed disabled so that only one lookup is open at a time.
			           janelaLookup.dispose();
			           jButtonLookupObjetivo.setEnabled(true);
			           
	            }
	        });
	    	telaLookupObjetivo.add(ButtonExporta);
	    	
			janelaLookup.setSize(540, 350);
			janelaLookup.setTitle("Requisitantes");
			
			// Closing the window only hides it. The listener added below re-enables the lookup
			// button in that case.
			janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			janelaLookup.setResizable(false);
			
			janelaLookup.add(telaLookupObjetivo);
			
			janelaLookup.setVisible(true);
			
	        // Centers the window. On a 1366x768 screen a 540x350 window gets x = 413 and y = 209.
	        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = janelaLookup.getSize();
			int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			// Posicionando a tela no centro da tela.
			janelaLookup.setLocation(x, y);
			
			// windowClosing delegates to a local helper that re-enables the lookup button,
			// covering the case where the user closes the window without exporting.
			janelaLookup.addWindowListener(new WindowAdapter() {
					  public void windowClosing(WindowEvent e) {
						  windowClosed();
					  }
					  protected void windowClosed() {
						  jButtonLookupObjetivo.setEnabled(true);
					  }
					  
			});		
	}
	/**
	 * Refills the lookup grid with every requester ordered by name. It must run after
	 * criarTelaLookupObjetivo, which creates TableModelLookupObjetivo.
	 */
	public void MontagridPesquisaLookupObjetivo(){
    	// Clears the old rows first so repeated calls do not accumulate duplicates.
    	TableModelLookupObjetivo.setRowCount(0);
    	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select cpf, nome ";
		q = q + " from Scediar1";
		q = q + " order by nome  ; ";

		Statement st = null;
		ResultSet rs = null;
		try {
			
			st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();

				// Column 1 is shown masked. The export handler later passes this masked text to
				// Scediar1.setcpf.
				linhagrid1.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
				linhagrid1.addElement(rs.getString(2).trim());
				
				TableModelLookupObjetivo.addRow(linhagrid1);

			}
			
			TableModelLookupObjetivo.fireTableDataChanged();
			
		} catch (SQLException e1) {
			// SQL errors and any other exception, such as trim on a null column, are shown in a
			// dialog. The rows added before the failure stay in the grid.
			JOptionPane.showMessageDialog(null,
					"JFin10911 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin10911 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// Closes the result set, statement and connection on every path, error paths included.
			Conexao.fechar(rs, st, con);
		}
	
		
    }
	/**
	 * Opens the route-entry window for the current request. It needs a request that was found or
	 * saved, judged by Scediar's last database return.
	 */
	public void criarTelaMovimentoRoteiro() {

		
		JFin80300 tela = new JFin80300();
		
		int i = JFin80100.Scediar.getRetornoBancoScediar();
		
		// A return of 0 is treated here as no request being current. The user is told to enter a
		// request number and the form is cleared before returning.
		if (i == 0) {
			JOptionPane.showMessageDialog(null, "Informe Número da Requisição",
					"Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
		// Passes the request code so the route window works on the same request.
		tela.criarTela80300(JFin80100.Scediar.getcodigo());
	}

	/**
	 * Same guard as criarTelaMovimentoRoteiro, but opens the documents window JFin80600.
	 */
	public void criarTelaMovimentoDocumentos() {

		
		JFin80600 tela = new JFin80600();
		
		int i = JFin80100.Scediar.getRetornoBancoScediar();
		
		if (i == 0) {
			JOptionPane.showMessageDialog(null, "Informe Número da Requisição",
					"Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
		tela.criarTela80600(JFin80100.Scediar.getcodigo());
	}
	
	/**
	 * Builds the main window once: toolbar, header fields, three tabs and both grids. It then
	 * clears the form and focuses the code field. The static models and jTabbedPane1 are assigned
	 * here, and the static loaders depend on them.
	 */
	public void criarTela80100() {
		
		f.setSize(700, 500);		// Define o tamanho da janela
		f.setTitle("JFin80100 - Diárias e Passagens ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		
		
		// Capturando o tamanho da tela do computador.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the frame. A 700x500 window on a 1920x1080 screen gets x = 610 and y = 290.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		// Posicionando a tela no centro da tela.
		f.setLocation(x, y);

		// The close handler does nothing beyond the hide set by HIDE_ON_CLOSE, so the instance and
		// its static fields stay alive.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				
			}
		});
		
		
		// Null layout: every child below is placed with setBounds, so a component without bounds
		// is not visible.
		painel.setLayout(null);
		painel.setVisible(true);
		// Ativa o layout absoluto , fique a vontade para adicionar seus
		// litens .
		
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(			"/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(
				getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/limpar_tudo.png")));

		// The function keys named in these tooltips are handled in keyPressed. Only Formcodigo and
		// Formcpf register that key listener, so the keys work only while one of those two has
		// focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		
		// All toolbar buttons share actionPerformed, which dispatches on the event source.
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
		painel.add(jBarraFerramentas, null);
		

		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));

		painel.add(lblcodigo);

		Formcodigo.setBounds(20, 70, 100, 20);
		// The key field gets a Validacao document that controls what text it accepts.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				6,1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);

		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
		
			}
		});

		// On leaving the code field with text in it, copies the code into Scediar and looks it up.
		// Only a return of 1 fills the form and locks the key. Any other return leaves the typed
		// code and the current fields for a new entry.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0){ 
				 	   CampointeiroChave();
					   JFin80100.Scediar.BuscarScediar(); 
					   int i = JFin80100.Scediar.getRetornoBancoScediar();
					   if (i == 1){
						   buscar();
						   DesativaFormScediar();
					   }
				   }
			}
		});

		painel.add(Formcodigo);

		JLabel lbldata_solic = new JLabel("Solicitação");
		lbldata_solic.setBounds(140, 50, 100, 20);
		lbldata_solic.setVisible(true);
		lbldata_solic.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_solic.setForeground(new Color(26, 32, 183));

		painel.add(lbldata_solic);

		Formdata_solic.setBounds(140, 70, 100, 20);
		Formdata_solic.setVisible(true);
		Formdata_solic.addMouseListener(this);

		painel.add(Formdata_solic);

		Checkgravado.setSelected(false);
		
		Checkgravado.setVisible(true);
		Checkgravado.setBounds(270, 70, 190, 20);		
		Checkgravado.setForeground(new Color(26, 32, 183));
		Checkgravado.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkgravado.addItemListener(this);
		
		painel.add(Checkgravado);
		

	
		JLabel lblcpf = new JLabel("CPF Solicitante");
		lblcpf.setBounds(20, 100, 100, 20);
		lblcpf.setVisible(true);
		lblcpf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcpf.setForeground(new Color(26, 32, 183));

		painel.add(lblcpf);

		Formcpf.setBounds(20, 120, 100, 20);
		Formcpf.addKeyListener(this);
		Formcpf.setVisible(true);
		Formcpf.addMouseListener(this);

		// This second focus listener does the work. The first one, registered just above, has an
		// empty body.
		Formcpf.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formcpf.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcpf.getText();
				// Removes dashes, dots and underscores, including the placeholder characters of an
				// empty mask. A blank mask therefore becomes an empty string, and no lookup runs.
				Formnulo = Formnulo.replaceAll("[-._]", "").trim();
				if (Formnulo.length()  != 0){ 
					Scediar1.setcpf(Formnulo);
					// On a return of 1 the name is filled from Scediar1 and the CPF field is
					// locked.
					Scediar1.BuscarScediar1(1); 
					int i = Scediar1.getRetornoBancoScediar1();
					if (i == 1)
					   {buscarScediar1();
						DesativaFormScediar1();}
					
				}
			}
		});
		
		painel.add(Formcpf);

		// Opens the requester lookup window. actionPerformed disables the button while that window
		// exists.
		jButtonLookupObjetivo.setBounds(120, 120, 20, 20);
		jButtonLookupObjetivo.setVisible(true);
		jButtonLookupObjetivo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupObjetivo.addActionListener(this);
		jButtonLookupObjetivo.setEnabled(true);
		jButtonLookupObjetivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupObjetivo);
		
		JLabel lblnome = new JLabel("Nome");
		lblnome.setBounds(150, 100, 100, 20);
		lblnome.setVisible(true);
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnome.setForeground(new Color(26, 32, 183));
		painel.add(lblnome);

		Formnome.setBounds(150, 120, 350, 20);  
		Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formnome.setVisible(true);
		Formnome.addMouseListener(this);

		painel.add(Formnome);


		// Three tabs: route (index 0), totals (index 1) and documents (index 2). The mnemonics
		// Alt+1 to Alt+3 select them.
		jTabbedPane1= new JTabbedPane();
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(20, 150,650,300);
		jTabbedPane1.setForeground(new Color(26, 32, 183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		ImageIcon icon = null;
		painel.add(jTabbedPane1);
	
		JComponent tabpage0 = makeTextPanel("");
		    jTabbedPane1.addTab("Roteiro da Viagem", icon, tabpage0, "Roteiro da Viagem");
		    jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		    tabpage0.setLayout(null);
		    JComponent tabpage1 = makeTextPanel("");
		    jTabbedPane1.addTab("Totalizações", icon, tabpage1, "Totalizações");
		    jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		    tabpage1.setLayout(null);
		    JComponent tabpage2 = makeTextPanel("");
		    jTabbedPane1.addTab("Documentos", icon, tabpage2, "Documentos");
		    jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
		    tabpage2.setLayout(null);

		    
		// The totals tab holds the amount fields. The base and quantity fields feed Total Diárias,
		// and the rest feed the subtotal and the total.
		JLabel lblbase_calculo = new JLabel("Base Diária");
		lblbase_calculo.setBounds(20, 20, 120, 20);
		lblbase_calculo.setVisible(true);
		lblbase_calculo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbase_calculo.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblbase_calculo);

		Formbase_calculo.setBounds(20, 40, 100, 20);
		Formbase_calculo.setVisible(true);
		Formbase_calculo.addMouseListener(this);

		Formbase_calculo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		// Each input amount field recomputes all derived totals when it loses focus, so the totals
		// follow the last edited field.
		Formbase_calculo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formbase_calculo);


		JLabel lbldiarias = new JLabel("Quantidade Diárias");
		lbldiarias.setBounds(150, 20, 120, 20);
		lbldiarias.setVisible(true);
		lbldiarias.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldiarias.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbldiarias);

		Formdiarias.setBounds(150, 40, 100, 20);
		Formdiarias.setVisible(true);
		Formdiarias.addMouseListener(this);

		Formdiarias.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formdiarias.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formdiarias);
		
		JLabel lblvalor_diarias = new JLabel("Total Diárias");
		lblvalor_diarias.setBounds(290, 20, 100, 20);
		lblvalor_diarias.setVisible(true);
		lblvalor_diarias.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_diarias.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblvalor_diarias);

		Formvalor_diarias.setBounds(290, 40, 100, 20);
		Formvalor_diarias.setVisible(true);
		Formvalor_diarias.addMouseListener(this);

		Formvalor_diarias.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		// Total Diárias is a result of setvalorLiquidoNota, so leaving it starts no recompute.
		Formvalor_diarias.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage1.add(Formvalor_diarias);

		JLabel lbladicional_embar = new JLabel("Adicional Embarque Desembarque");
		lbladicional_embar.setBounds(10, 70, 220, 20);
		lbladicional_embar.setVisible(true);
		lbladicional_embar.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbladicional_embar.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbladicional_embar);

		Formadicional_embar.setBounds(10, 90, 100, 20);
		Formadicional_embar.setVisible(true);
		Formadicional_embar.addMouseListener(this);

		Formadicional_embar.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formadicional_embar.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formadicional_embar);
		
		JLabel lblvalor_adional = new JLabel("Valor Adicional");
		lblvalor_adional.setBounds(290, 70, 100, 20);
		lblvalor_adional.setVisible(true);
		lblvalor_adional.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_adional.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblvalor_adional);

		Formvalor_adicional.setBounds(290, 90, 100, 20);
		Formvalor_adicional.setVisible(true);
		Formvalor_adicional.addMouseListener(this);

		Formvalor_adicional.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formvalor_adicional.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formvalor_adicional);

		JLabel lbldesc_aliment = new JLabel("Desconto Auxilio Alimentação");
		lbldesc_aliment.setBounds(10, 120, 190, 20);
		lbldesc_aliment.setVisible(true);
		lbldesc_aliment.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesc_aliment.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbldesc_aliment);

		Formdesc_aliment.setBounds(10, 140, 100, 20);
		Formdesc_aliment.setVisible(true);
		Formdesc_aliment.addMouseListener(this);

		Formdesc_aliment.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formdesc_aliment.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formdesc_aliment);
		
		JLabel lbldesc_vr = new JLabel("Desconto Vale Transporte");
		lbldesc_vr.setBounds(190, 120, 150, 20);
		lbldesc_vr.setVisible(true);
		lbldesc_vr.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesc_vr.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbldesc_vr);

		Formdesc_vr.setBounds(190, 140, 100, 20);
		Formdesc_vr.setVisible(true);
		Formdesc_vr.addMouseListener(this);

		Formdesc_vr.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formdesc_vr.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formdesc_vr);

		JLabel lblsub_total = new JLabel("Subtotal");
		lblsub_total.setBounds(390, 120, 100, 20);
		lblsub_total.setVisible(true);
		lblsub_total.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsub_total.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblsub_total);

		Formsub_total.setBounds(390, 140, 100, 20);
		Formsub_total.setVisible(true);
		Formsub_total.addMouseListener(this);

		Formsub_total.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			
			}
		});

		// Subtotal and Total are outputs. Their focus listeners are empty, and HabilitaFormScediar
		// makes them read-only.
		Formsub_total.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
		
			}
		});
		tabpage1.add(Formsub_total);

		JLabel lblpassagens_taxa = new JLabel("Passagens + Taxa Embarque");
		lblpassagens_taxa.setBounds(10, 170, 190, 20);
		lblpassagens_taxa.setVisible(true);
		lblpassagens_taxa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblpassagens_taxa.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblpassagens_taxa);

		Formpassagens_taxa.setBounds(10, 190, 100, 20);
		Formpassagens_taxa.setVisible(true);
		Formpassagens_taxa.addMouseListener(this);

		Formpassagens_taxa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
		
			}
		});

		Formpassagens_taxa.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formpassagens_taxa);

		
		JLabel lbltaxa_servicos = new JLabel("Taxa Serviços");
		lbltaxa_servicos.setBounds(190, 170, 100, 20);
		lbltaxa_servicos.setVisible(true);
		lbltaxa_servicos.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltaxa_servicos.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbltaxa_servicos);

		Formtaxa_servicos.setBounds(190, 190, 100, 20);
		Formtaxa_servicos.setVisible(true);
		Formtaxa_servicos.addMouseListener(this);

		Formtaxa_servicos.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formtaxa_servicos.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setvalorLiquidoNota();
			}
		});
		tabpage1.add(Formtaxa_servicos);

		JLabel lbltotal_geral= new JLabel("Total");
		lbltotal_geral.setBounds(390, 170, 100, 20);
		lbltotal_geral.setVisible(true);
		lbltotal_geral.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltotal_geral.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbltotal_geral);

		Formtotal_geral.setBounds(390, 190, 100, 20);
		Formtotal_geral.setVisible(true);
		Formtotal_geral.addMouseListener(this);

		Formtotal_geral.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formtotal_geral.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				
			}
		});
		
		tabpage1.add(Formtotal_geral);
		
		
		// Six columns, matching the six values each MontagridFornecedores row adds, in this order.
		linhasNotas= new Vector();
		colunasNotas= new Vector();
		colunasNotas.add("item");
		colunasNotas.add("Origem");
		colunasNotas.add("Destino");
		colunasNotas.add("Permanência");
		colunasNotas.add("Transporte");
		colunasNotas.add("km");
		
		
		TableModelNotas= new DefaultTableModel( linhasNotas , colunasNotas);
		   
    	jTableNotas= new JTable(TableModelNotas);
    	jTableNotas.setVisible(true);
    	jTableNotas.getTableHeader().setReorderingAllowed(false);
    	jTableNotas.getTableHeader().setResizingAllowed(false);
    	jTableNotas.getTableHeader().setBackground(Color.LIGHT_GRAY);
    	jTableNotas.setForeground(Color.black);
    	jTableNotas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	jTableNotas.setGridColor(Color.lightGray);
    	jTableNotas.setShowHorizontalLines(true);
    	jTableNotas.setShowVerticalLines(true);
    	jTableNotas.setEnabled(true);
    	// Auto-resize is off, so the preferred widths below hold and the horizontal scroll bar is
    	// used when the columns are wider than the pane.
    	jTableNotas.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    	jTableNotas.setFont(new Font("Dialog", Font.PLAIN, 11));
    	jTableNotas.getColumnModel().getColumn(0).setPreferredWidth(60);
    	jTableNotas.getColumnModel().getColumn(1).setPreferredWidth(250);
    	jTableNotas.getColumnModel().getColumn(2).setPreferredWidth(250);
    	jTableNotas.getColumnModel().getColumn(3).setPreferredWidth(90);
    	jTableNotas.getColumnModel().getColumn(4).setPreferredWidth(100);
    	jTableNotas.getColumnModel().getColumn(5).setPreferredWidth(70);
    
    	jScrollPaneNotas= new JScrollPane(jTableNotas);
    	jScrollPaneNotas.setVisible(true);
    	jScrollPaneNotas.setBounds(3, 3,630, 240);
    	
    	jScrollPaneNotas.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS  );
    	jScrollPaneNotas.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );	
    	
    	tabpage0.add(jScrollPaneNotas);

    	
    	// Opens JFin80300 for the current request through criarTelaMovimentoRoteiro.
    	jButtonInserirRoteiro.setBounds(20, 250, 150, 15);
    	jButtonInserirRoteiro.setVisible(true);
    	jButtonInserirRoteiro.addActionListener(this);
    	jButtonInserirRoteiro.setForeground(new Color(200,133,50));
    	tabpage0.add(jButtonInserirRoteiro);
		
    	// Two columns, title and location, filled by MontagridDocumentos.
    	linhasProdutos= new Vector();
		colunasProdutos= new Vector();
		colunasProdutos.add("Título");
		colunasProdutos.add("Localização");
		TableModelProdutos= new DefaultTableModel( linhasProdutos , colunasProdutos);
		   
    	jTableProdutos= new JTable(TableModelProdutos);
    	jTableProdutos.setVisible(true);
    	jTableProdutos.getTableHeader().setReorderingAllowed(false);
    	jTableProdutos.getTableHeader().setResizingAllowed(false);
    	jTableProdutos.getTableHeader().setBackground(Color.LIGHT_GRAY);
    	jTableProdutos.setForeground(Color.black);
    	jTableProdutos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	jTableProdutos.setGridColor(Color.lightGray);
    	jTableProdutos.setShowHorizontalLines(true);
    	jTableProdutos.setShowVerticalLines(true);
    	jTableProdutos.setEnabled(true);
    	jTableProdutos.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    	jTableProdutos.setFont(new Font("Dialog", Font.PLAIN, 11));
    	jTableProdutos.getColumnModel().getColumn(0).setPreferredWidth(300);
    	jTableProdutos.getColumnModel().getColumn(1).setPreferredWidth(350);

    	
    	jScrollPaneProdutos= new JScrollPane(jTableProdutos);
    	jScrollPaneProdutos.setVisible(true);
    	jScrollPaneProdutos.setBounds(0,0,630, 240);
    	jScrollPaneProdutos.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS  );
    	jScrollPaneProdutos.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );	
    	
    	tabpage2.add(jScrollPaneProdutos);

    	jButtonInserirDocumentos.setBounds(20, 250, 150, 15);
    	jButtonInserirDocumentos.setVisible(true);
    	jButtonInserirDocumentos.addActionListener(this);
    	jButtonInserirDocumentos.setForeground(new Color(200,133,50));
    	tabpage2.add(jButtonInserirDocumentos);
    	
    	// The frame is shown before LimparImagem runs. LimparImagem then needs jTabbedPane1 and
    	// TableModelNotas, both created above.
    	f.add(painel);
    	f.setVisible(true);
    	LimparImagem();
    	HabilitaFormScediar();
    	Formcodigo.requestFocus();
		
	}

/**
 * Copies every field of the loaded Scediar record into the form, sets the executed flag, and
 * reloads both grids for that request code.
 */
private  void buscar(){
	  Formcodigo.setText(Integer.toString(JFin80100.Scediar.getcodigo()));
	  JFin80100.Formcpf.setText(JFin80100.Scediar.getcpf()); 
	  JFin80100.Formdata_solic.setValue(JFin80100.Scediar.getdata_solic());
	  JFin80100.Formbase_calculo.setValorObject(JFin80100.Scediar.getbase_calculo());
	  JFin80100.Formdiarias.setValorObject(JFin80100.Scediar.getdiarias());
	  JFin80100.Formvalor_diarias.setValorObject(JFin80100.Scediar.getvalor_diarias());
	  JFin80100.Formadicional_embar.setValorObject(JFin80100.Scediar.getadicional_embar());
	  JFin80100.Formvalor_adicional.setValorObject(JFin80100.Scediar.getvalor_adicional());
	  JFin80100.Formdesc_aliment.setValorObject(JFin80100.Scediar.getdesc_aliment());
	  JFin80100.Formdesc_vr.setValorObject(JFin80100.Scediar.getdesc_vr());
	  JFin80100.Formsub_total.setValorObject(JFin80100.Scediar.getsub_total());
	  JFin80100.Formpassagens_taxa.setValorObject(JFin80100.Scediar.getpassagens_taxa());
	  JFin80100.Formtaxa_servicos.setValorObject(JFin80100.Scediar.gettaxa_servicos());
	  JFin80100.Formtotal_geral.setValorObject(JFin80100.Scediar.gettotal_geral());  
	 
	  // The name shown for a loaded request comes from Scediar, not from Scediar1.
	  JFin80100.Formnome.setText(JFin80100.Scediar.getnome_favorecido());
	 	 
	  // Only the exact value "S" checks the box. Any other value clears it, and gravado is kept in
	  // step with the box.
	  if (JFin80100.Scediar.getexecutada().equals("S")){ 
		    gravado = "S" ;				
			JFin80100.Checkgravado.setSelected(true);
		} else {
		    gravado = "N";
			JFin80100.Checkgravado.setSelected(false);
		}
	
	// Runs last, after Scediar holds the request whose code the grid queries use.
	MontaRelacionamentoGrid();
  }
/**
 * Shows the name of the requester most recently looked up in Scediar1.
 */
private  void buscarScediar1(){

	  JFin80100.Formnome.setText(Scediar1.getnome()); 

}
/**
 * Reloads the route and document grids for the code currently in Scediar. Because it is static, it
 * uses the static models and the static Scediar.
 */
static void MontaRelacionamentoGrid(){
	TableModelNotas.setRowCount(0);
	MontagridFornecedores(JFin80100.Scediar.getcodigo());
	MontagridDocumentos(Scediar.getcodigo());
	
}
  
  /**
   * Loads the titles and locations for the given request, sorted by title. The code is put into
   * the query as a quoted literal.
   */
  public static void MontagridDocumentos(int CodigoViagem) {

		TableModelProdutos.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select titulo ,  localizacao";
		q = q + " from scediar6  ";
		q = q + " where codigo='"+CodigoViagem+"'";
		q = q + " order by    titulo";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);

			// Each row is trimmed. A null in either column throws, and the generic catch below
			// reports it, leaving the rows read so far.
			while (rs.next()) {
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getString(2).trim());
			
				TableModelProdutos.addRow(linhagrid3);

			}
			
			TableModelProdutos.fireTableDataChanged();
			
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,
					"Coren071 - Erro 12 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"Coren071  - Erro 12 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}
	
  /**
   * Loads the route items of one request, joining origin and destination to scediar4 and scediar5
   * by cod_atividade. An item whose origin or destination has no match in those tables is left out
   * by the inner joins.
   */
  public static void MontagridFornecedores(int CodigoCompra){ 
  	TableModelNotas.setRowCount(0);
  	Connection con = Conexao.obterConexao();
  	String q="";

  	// Columns: 1 item, 2 origin city/UF, 3 destination city/UF, 4 transport name, 5 the constant
  	// '1' (km), 6 start date, 7 end date. The reads below depend on this order. A transport code
  	// outside 01..07 yields SQL NULL, and trim on it throws.
  	q = q+" select item_viagem , (  scediar4.cidade || '/' || scediar4.uf),";
  	q = q+" (scediar5.cidade || '/' || scediar5.uf),";
  	q = q+" case meio_trans    WHEN '01' THEN   'Aéreo' ";
  	q = q+"  WHEN '02'  THEN 'Ferroviário'";
  	q = q+"  WHEN '03'  THEN 'Fluvial'";
  	q = q+"  WHEN '04'  THEN 'Maritimo' ";
  	q = q+"  WHEN '05'  THEN 'Rodoviário'";
  	q = q+"  WHEN '06'  THEN 'Veículo Oficial'";
  	q = q+"  WHEN '07'  THEN 'Veículo Proprio' ";
  	q = q+" END , '1'  , inicio_per , final_per ";
  	q = q+" from  scediar3 ";
  	q = q+" INNER JOIN scediar4 ON  origem  = scediar4.cod_atividade";
  	q = q+" INNER JOIN scediar5 ON  destino = scediar5.cod_atividade";
  	q = q+" where scediar3.cod_viagem='"+CodigoCompra+"'";
  	q=q+" order by item_viagem ";
  
  	Statement st = null;
  	ResultSet rs = null;
  	try {
  		st = con.createStatement();
  		rs = st.executeQuery(q);

  		while (rs.next()) {
  			Vector linhagrid3 = new Vector();
  			String dinicio; 
    		// Dates are formatted as day/month/year, so an item from 3 to 7 March shows as
    		// "03/03/…  a 07/03/…" in the Permanência column.
    		Format formato = new SimpleDateFormat("dd/MM/yyyy");
    		// Permanência shows start and end dates. A null date in column 6 or 7 throws and is
    		// reported by the generic catch, leaving the grid partly filled.
    		dinicio = formato.format(rs.getDate( 6)).toString();
    	    String dfinal = formato.format(rs.getDate( 7)).toString();
  			// The item number is added as an Integer, and the others as trimmed strings. The
  			// transport name (result column 4) goes after the date range to match the grid
  			// headers.
  			linhagrid3.addElement(rs.getInt(1));
  			linhagrid3.addElement(rs.getString(2).trim());
  			linhagrid3.addElement(rs.getString(3).trim());
  			linhagrid3.addElement(dinicio+" a "+dfinal);
  			linhagrid3.addElement(rs.getString(4).trim());
  			linhagrid3.addElement(rs.getString(5).trim());
  			TableModelNotas.addRow(linhagrid3);

  		}

  	// Runs once after the loop, on top of the notices that addRow already fires for each row.
  	TableModelNotas.fireTableDataChanged();
  		
  } catch (SQLException e1) {
  	JOptionPane.showMessageDialog(null,	"Scenota Resumo Materiais - Erro 12 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);

  } catch (Exception e2) {
  	JOptionPane.showMessageDialog(null,	"Scenota Resumo Materiais- Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
  } finally {
  	Conexao.fechar(rs, st, con);
  }
  		
	}
	
/**
 * Resets Scediar and every form field to empty or zero, the date to today, and the executed flag
 * to "N". It also empties the route grid and returns to the first tab. The documents grid keeps
 * its rows until MontagridDocumentos runs again.
 */
private void LimparImagem(){
	JFin80100.Scediar.LimpaVariavelScediar();
	Formcodigo.setText("");
	JFin80100.Formcpf.setText(""); 
	JFin80100.Formdata_solic.setValue(Validacao.data_hoje_usuario);
	// Base and quantity reset to "0" and the money fields to "0.00". The totals are not recomputed
	// here, so they stay at zero until an amount field loses focus.
	JFin80100.Formbase_calculo.setText("0");
	JFin80100.Formdiarias.setText("0");
	JFin80100.Formvalor_diarias.setText("0.00");
	JFin80100.Formadicional_embar.setText("0.00");
	JFin80100.Formvalor_adicional.setText("0.00");
	JFin80100.Formdesc_aliment.setText("0.00");
	JFin80100.Formdesc_vr.setText("0.00");
	JFin80100.Formsub_total.setText("0.00");
	JFin80100.Formtotal_geral.setText("0.00");
	JFin80100.Formpassagens_taxa.setText("0.00");
	JFin80100.Formtaxa_servicos.setText("0.00");
	JFin80100.Formnome.setText("");
	JFin80100.Checkgravado.setSelected(false);
	gravado = "N";
	TableModelNotas.setRowCount(0);
	jTabbedPane1.getModel().setSelectedIndex(0);
	Formcodigo.requestFocus();
	
}
	
/**
 * Copies the form into Scediar before validation or a write. An empty code becomes 0, and other
 * text goes through Integer.parseInt, which throws for text that is not an integer.
 */
private void AtualizarTelaBuffer(){
	   String Formnulo = "";
       
	   Formnulo = Formcodigo.getText();
          if (Formnulo.length() == 0) {
              JFin80100.Scediar.setcodigo(0); 
          } else {
          int i = Integer.parseInt(Formcodigo.getText());
          JFin80100.Scediar.setcodigo(i);
          }   
     
      // Passes the CPF text as the formatted field shows it, mask characters included. The
      // focus-loss lookup strips those characters for Scediar1.
      JFin80100.Scediar.setcpf(JFin80100.Formcpf.getText()); 
	  // The date argument is cast to Date, so DateField.getValue must hold a Date at this point.
	  JFin80100.Scediar.setdata_solic((Date)JFin80100.Formdata_solic.getValue(),0); 
	  JFin80100.Scediar.setbase_calculo(JFin80100.Formbase_calculo.getValor()); 
	  JFin80100.Scediar.setdiarias(JFin80100.Formdiarias.getValor()); 
	  JFin80100.Scediar.setvalor_diarias(JFin80100.Formvalor_diarias.getValor()); 
	  JFin80100.Scediar.setadicional_embar(JFin80100.Formadicional_embar.getValor()); 
	  JFin80100.Scediar.setvalor_adicional(JFin80100.Formvalor_adicional.getValor()); 
	  JFin80100.Scediar.setdesc_aliment(JFin80100.Formdesc_aliment.getValor()); 
	  JFin80100.Scediar.setdesc_vr(JFin80100.Formdesc_vr.getValor()); 
	  JFin80100.Scediar.setsub_total(JFin80100.Formsub_total.getValor());
	  JFin80100.Scediar.settotal_geral(JFin80100.Formtotal_geral.getValor());
	  

	  
	  JFin80100.Scediar.setpassagens_taxa(JFin80100.Formpassagens_taxa.getValor());
	  JFin80100.Scediar.settaxa_servicos(JFin80100.Formtaxa_servicos.getValor());

	  
	     // The box state is read only here. Toggling it has no effect until the next save.
	     if (JFin80100.Checkgravado.isSelected()){
			JFin80100.gravado = "S";
		} else {
			JFin80100.gravado = "N";	
		}
		  
	  Scediar.setexecutada(gravado);
	  
	  
}
/**
 * Puts the form in entry mode: the key, the CPF and the input amounts are editable, and the three
 * computed totals are read-only. The editability of the base field and the name is not changed
 * here.
 */
private void HabilitaFormScediar(){
	Formcodigo.setEditable(true);
	JFin80100.Formcpf.setEditable(true); 
	JFin80100.Formdiarias.setEditable(true);
	JFin80100.Formvalor_diarias.setEditable(false);
	JFin80100.Formadicional_embar.setEditable(true);
	JFin80100.Formvalor_adicional.setEditable(true);
	JFin80100.Formdesc_aliment.setEditable(true);
	JFin80100.Formdesc_vr.setEditable(true);
	JFin80100.Formsub_total.setEditable(false);
	JFin80100.Formtotal_geral.setEditable(false);	 
	JFin80100.Formpassagens_taxa.setEditable(true);
	JFin80100.Formtaxa_servicos.setEditable(true);
	JFin80100.Checkgravado.setEnabled(true);
 
	
}
/**
 * Recomputes the derived totals from the editable money fields; called on focus loss of each input
 * field. An empty field counts as zero.
 */
public void setvalorLiquidoNota() {
	String Formnulo = "";
	
	BigDecimal TotalGeral = new BigDecimal(0);
	BigDecimal TotalFinal = new BigDecimal(0);
	BigDecimal TotalDiarias = new BigDecimal(0);
	BigDecimal BaseCalculoDiarias = new BigDecimal(0);
	BigDecimal Quanti_Diarias = new BigDecimal(0);
	BigDecimal Adicional_Embarque = new BigDecimal(0);
	BigDecimal Valor_Adicional = new BigDecimal(0);
	BigDecimal Desconto_alimento = new BigDecimal(0);
	BigDecimal Desconto_vt = new BigDecimal(0);
	BigDecimal passagens = new BigDecimal(0);
	BigDecimal taxas_serv = new BigDecimal(0);
    BigDecimal desconto = new BigDecimal(0);
    BigDecimal acrescimo = new BigDecimal(0);
	
	Formnulo = Formdiarias.getText();
	if (Formnulo.length() == 0) {
		  Quanti_Diarias = new BigDecimal(0);
		} else {
	      Quanti_Diarias = Formdiarias.getValor();
		}
		
	Formnulo = Formbase_calculo.getText();
	if (Formnulo.length() == 0) {
		  BaseCalculoDiarias = new BigDecimal(0);
		} else {
	      BaseCalculoDiarias = Formbase_calculo.getValor();
		}

	// The subtotal and total below use this product after rounding, not the raw product.
	TotalDiarias = BaseCalculoDiarias.multiply(Quanti_Diarias);
	// Rounds the product half-up to two decimals, so the shown total is always in whole cents.
	TotalDiarias = TotalDiarias.setScale(2, RoundingMode.HALF_UP);
	
	Formnulo = Formadicional_embar.getText();
	if (Formnulo.length() == 0) {
		  Adicional_Embarque = new BigDecimal(0);
		} else {
	      Adicional_Embarque = Formadicional_embar.getValor();
		}
	
	Formnulo = Formvalor_adicional.getText();
	if (Formnulo.length() == 0) {
		  Valor_Adicional = new BigDecimal(0);
		} else {
	      Valor_Adicional = Formvalor_adicional.getValor();
		}
	
	Formnulo = Formdesc_aliment.getText();
	if (Formnulo.length() == 0) {
		  Desconto_alimento = new BigDecimal(0);
		} else {
	      Desconto_alimento = Formdesc_aliment.getValor();
		}
	
	Formnulo = Formdesc_vr.getText();
	if (Formnulo.length() == 0) {
		  Desconto_vt = new BigDecimal(0);
		} else {
	      Desconto_vt = Formdesc_vr.getValor();
		}
	
	Formnulo = Formpassagens_taxa.getText();
	if (Formnulo.length() == 0) {
		  passagens = new BigDecimal(0);
		} else {
	      passagens = Formpassagens_taxa.getValor();
		}
	
	Formnulo = Formtaxa_servicos.getText();
	if (Formnulo.length() == 0) {
		  taxas_serv = new BigDecimal(0);
		} else {
	      taxas_serv = Formtaxa_servicos.getValor();
		}
	

	
	// Example: base 150.00 and 2.5 days give 375.00. With adicional 80.00, valor adicional 20.00,
	// food discount 30.00 and transport discount 10.00, the subtotal is 375 + 80 + 20 − 10 − 30 =
	// 435.00. Service fee 15.00 and tickets 600.00 then give a total of 1050.00.
	Formvalor_diarias.setValorObject(TotalDiarias);
	
	// Only TotalDiarias is rounded. The other terms are added as getValor returns them, so the
	// totals keep whatever scale those values have.
	TotalGeral = TotalDiarias.add(Adicional_Embarque);
	TotalGeral = TotalGeral.add(Valor_Adicional);
	TotalGeral = TotalGeral.subtract(Desconto_vt);
	TotalGeral = TotalGeral.subtract(Desconto_alimento);
	Formsub_total.setValorObject(TotalGeral);
	
	// Tickets and service fee are added after the subtotal, so the discounts never reduce them.
	TotalFinal = TotalGeral.add(taxas_serv);
	TotalFinal = TotalFinal.add(passagens);
	Formtotal_geral.setValorObject(TotalFinal);
	
	
}	
		
	
/**
 * Called after a record is loaded or saved. It locks the key so the shown request cannot be
 * changed into another one by editing the code. The editability of the computed totals and the
 * check box is left unchanged.
 */
private void DesativaFormScediar(){
    Formcodigo.setEditable(false);

  
    JFin80100.Formcpf.setEditable(true); 
    JFin80100.Formdiarias.setEditable(true);
    JFin80100.Formvalor_diarias.setEditable(false);
	JFin80100.Formadicional_embar.setEditable(true);
	JFin80100.Formvalor_adicional.setEditable(true);
	JFin80100.Formdesc_aliment.setEditable(true);
	JFin80100.Formdesc_vr.setEditable(true);
	JFin80100.Formpassagens_taxa.setEditable(true);
	JFin80100.Formtaxa_servicos.setEditable(true);


}
/**
 * Locks the CPF once a requester is found, and leaves the name editable.
 */
private void DesativaFormScediar1(){

	JFin80100.Formcpf.setEditable(false);
	JFin80100.Formnome.setEditable(true); 

}

  /**
   * Runs Scediar's CPF check, then the date check, and returns 1 at the first one that returns 1.
   * A return of 0 lets the save go ahead. Both checks read values already copied into Scediar, so
   * AtualizarTelaBuffer must run first.
   */
  public int ValidarDD() { 
	  int retornoValidacao = 0;
	  			  	  
	  retornoValidacao = 0;
	  retornoValidacao = JFin80100.Scediar.verificacpf(0);
		  if (retornoValidacao == 1) {
			        return retornoValidacao;
		 }
		 
	  retornoValidacao = 0;
	  retornoValidacao = JFin80100.Scediar.verificadata_solic(0);
		  if (retornoValidacao == 1) {
			        return retornoValidacao;
		 }
	  
	  


		return retornoValidacao;
	}
	
/**
 * Copies only the key from the form into Scediar, which is what the lookup and previous/next calls
 * need. An empty field gives code 0.
 */
private void CampointeiroChave(){

	   String Formnulo = "";
       
	   Formnulo = Formcodigo.getText();
          if (Formnulo.length() == 0) {
              JFin80100.Scediar.setcodigo(0); 
          } else {
          int i = Integer.parseInt(Formcodigo.getText());
          JFin80100.Scediar.setcodigo(i);
          }   
     
              
   }
  
  
  
/**************************************************
 * 
 *KeyListener
 *  
 *
 */

	public void keyTyped(KeyEvent e) {

	}
	/**
	 * Handles the function keys and Enter for the code and CPF fields. Each key is tested with its
	 * own if, and every branch calls Scediar and then refreshes the form through buscar.
	 */
	public void keyPressed(KeyEvent e){
			int tecla = e.getKeyCode();
				if(tecla == KeyEvent.VK_F2){
					
					 // F2 follows the same path as the save button: copy the form into Scediar,
					 // validate, check whether the code exists, and then ask to include or alter.
					 AtualizarTelaBuffer();
					 int Keysave = ValidarDD();
		                if (Keysave == 0){    
		                	JFin80100.Scediar.BuscarScediar();
							   int i = JFin80100.Scediar.getRetornoBancoScediar();
							   // A return of 0 from the existence check leads to insertion, and
							   // any other value to alteration.
							   if (i == 0){
							        Object[] options = { "Sim", "Não" };
							    	int fecha = 0;		
									fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);		
									if (fecha == JOptionPane.YES_OPTION) {
										  // Copies the form again before writing, so the write
										  // uses the screen values whatever the lookup just left
										  // in the shared object.
										  AtualizarTelaBuffer(); 
										  JFin80100.Scediar.IncluirScediar();
										  // Reloads the saved record and shows it through buscar,
										  // which also refreshes the grids, and then locks the
										  // key.
										  JFin80100.Scediar.BuscarScediar(); 
										  buscar();
										  DesativaFormScediar();
									}
							   } else {
								    Object[] options = { "Sim", "Não" };
							    	int fecha = 0;		
									fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);		
									if (fecha == JOptionPane.YES_OPTION) {				    
									  // After an alteration the form is not reloaded and the key
									  // stays as it was.
									  AtualizarTelaBuffer();
									  JFin80100.Scediar.AlterarScediar(); 
									}   
							   }
							                		                	
		                }
				}
				
				// F5 clears the form and returns it to entry mode.
				if(tecla == KeyEvent.VK_F5){
					LimparImagem();
					HabilitaFormScediar();
				}
				// Deletion is refused, as with the toolbar delete button.
				if(tecla == KeyEvent.VK_F6){
					JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				// The previous and next lookups take no argument, so the typed code is copied into
				// Scediar first to give them a starting point.
				if(tecla == KeyEvent.VK_F7){
					CampointeiroChave();
					JFin80100.Scediar.BuscarMenorScediar();
					buscar();
					DesativaFormScediar();
				}
				if(tecla == KeyEvent.VK_F8){ 	
					CampointeiroChave();
					JFin80100.Scediar.BuscarMaiorScediar();
					buscar();
					DesativaFormScediar();
				}
				// The last and first lookups ignore the typed code, so CampointeiroChave is not
				// called.
				if(tecla == KeyEvent.VK_F9){
					JFin80100.Scediar.FimarquivoScediar();
					buscar();
					DesativaFormScediar();
				}
				if(tecla == KeyEvent.VK_F3){
					JFin80100.Scediar.InicioarquivoScediar();
					buscar();
					DesativaFormScediar();
				}
				// Enter does the same lookup as leaving the code field, and fills the form only on
				// a return of 1. It is also registered on the CPF field, where it looks up by
				// whatever is in the code field.
				if(tecla == KeyEvent.VK_ENTER){
					CampointeiroChave();
					JFin80100.Scediar.BuscarScediar();
					   int i = JFin80100.Scediar.getRetornoBancoScediar();
					   if (i == 1){
						   buscar();
						   DesativaFormScediar();
					   }
				}
					
		}
	public void keyReleased(KeyEvent e) {

	}

	   
/**************************************************
 * 
 *ACTION PERFORMED
 *  
 *
 */
	public void actionPerformed(ActionEvent e ) {
		// Dispatches on the source component. Only one branch can match a given button.
		Object o = e.getSource();
				           	
		if (o == jButtonInserirRoteiro) {
			criarTelaMovimentoRoteiro();
    	}	
		if (o == jButtonInserirDocumentos) {
			criarTelaMovimentoDocumentos();
    	}	
		if (o == jButtonLookupObjetivo)  {
			// Disabled before the lookup window opens. The export action and closing that window
			// re-enable it.
			jButtonLookupObjetivo.setEnabled(false);
			criarTelaLookupObjetivo();
			// Runs after criarTelaLookupObjetivo because that call creates the model filled here.
			MontagridPesquisaLookupObjetivo();
		}
		if (o == jButtonExclui)  {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Same save flow as F2 in keyPressed: validate, check existence, confirm, then include and
		// reload, or alter.
		if (o == jButtonSalva) {

			 AtualizarTelaBuffer();
			 int Keysave = ValidarDD();
             if (Keysave == 0){    
            	 JFin80100.Scediar.BuscarScediar();
            	 int i = JFin80100.Scediar.getRetornoBancoScediar();
            	 if (i == 0){
            		 Object[] options = { "Sim", "Não" };
		    	     int fecha = 0;		
					 fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);		
					if (fecha == JOptionPane.YES_OPTION) {
						  AtualizarTelaBuffer(); 
						  JFin80100.Scediar.IncluirScediar();
						  JFin80100.Scediar.BuscarScediar(); 
						  buscar();
						  DesativaFormScediar();
					}
				 } else {
					 Object[] options = { "Sim", "Não" };
				     int fecha = 0;		
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);		
					if (fecha == JOptionPane.YES_OPTION) {				    
					  AtualizarTelaBuffer();
					  JFin80100.Scediar.AlterarScediar(); 
					}   
				 }
				                		                	
             }

		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormScediar();
	    }
		   
	    // The toolbar navigation mirrors F7, F8, F9 and F3: previous and next start from the typed
	    // code, while first and last ignore it.
	    if(o == jButtonAnterior){
	    	CampointeiroChave();
	    	JFin80100.Scediar.BuscarMenorScediar();
			buscar();
			DesativaFormScediar();
	    }
	    if (o == jButtonProximo) { 
	    	CampointeiroChave();
	    	JFin80100.Scediar.BuscarMaiorScediar();
			buscar();
			DesativaFormScediar(); 
	    }	
	    
	    if (o == jButtonUltimo) {
	    	JFin80100.Scediar.FimarquivoScediar();
			buscar();
			DesativaFormScediar();
	    }
	    
		if (o == jButtonPrimeiro) {
			JFin80100.Scediar.InicioarquivoScediar();
			buscar();
			DesativaFormScediar();
		}
	}
/**************************************************
 * 
 *MOUSE LISTENER
 *  
 *
 */
	
	
	public void mouseClicked(MouseEvent e) {
		// A right click opens Botao_Direito_Mouse for the clicked component at the click position.
		// The source is cast to JTextComponent before the call.
		if(e.getButton() == MouseEvent.BUTTON3){			
			JTextComponent campo = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(campo ,  e.getComponent(),e.getX(),e.getY());			
		}
	}
	
	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}
	/**
	 * Intentionally empty. The check box state is read only when AtualizarTelaBuffer runs.
	 */
	public void itemStateChanged(ItemEvent e) {

	}


}
