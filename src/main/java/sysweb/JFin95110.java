/*
 * A Swing form that records the service lines of one order, each tying a driver from Scemotoris
 * and a service from Scetabela to the order number given to criarTela95110, and stores them
 * through the Scemovveic buffer. criarTela95110 lays out the window and wires listeners. Toolbar
 * buttons and function keys lead to the same paths, which move data between the text fields and
 * Scemovveic through CampointeiroChave, AtualizarTelaBuffer and buscar. Two lookup windows fill a
 * grid with a plain SQL query and push the chosen code back into the form. Closing the form calls
 * JFin95000.MontagridServico for the same order.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * The class is its own listener for buttons, keys and mouse clicks on the form. actionPerformed
 * picks its branch by event source, keyPressed by key code, so the buttons and the function keys
 * run the same steps.
 */
public class JFin95110  implements ActionListener,KeyListener,MouseListener  {

/**
 * These are per-instance record buffers. Scemovveic holds the line being edited and is searched,
 * inserted and updated through its Buscar, Incluir and Alterar calls, with
 * getRetornoBancoScemovveic telling the caller how the last search ended. Scemotoris and Scetabela
 * hold the driver and the service last loaded.
 */
Scemovveic Scemovveic = new Scemovveic();
Scemotoris Scemotoris = new Scemotoris();
Scetabela Scetabela = new Scetabela();

private JFrame f = new JFrame(); // Container
private JPanel painel = new JPanel();


/**
 * The static fields are shared by every JFin95110 instance, unlike the private ones, so two open
 * forms would use the same component objects and the same text.
 */
static JTextField Formordem = new JTextField("");
static JTextField Formhistorico = new JTextField("");
static JTextField Formnome_motorista = new JTextField("");
private JTextField Formcodigo_mov = new JTextField("");
static JTextField Formusuario = new JTextField("");
private JTextField Formcodigo = new JTextField("");

private JTextField FormcodigoTabela = new JTextField("");
static JTextField FormdescricaoTabela = new JTextField("");
/**
 * Formvalor only displays a value, set through setValorObject from Scetabela or Scemovveic.
 * HabilitaFormScemovveic and DesativaFormScemovveic keep it read-only.
 */
private JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
private JTextField Formquantidade = new JTextField("");
private JTextField Formnr_ticket = new JTextField("");
/**
 * Both time fields use the HORA mask. Formhora_final is filled by the focus-lost handler of
 * Formhora_saida, and the Habilita and Desativa methods keep it read-only.
 */
static JFormattedTextField Formhora_saida = new JFormattedTextField(Mascara.HORA.getMascara());
static JFormattedTextField Formhora_final = new JFormattedTextField(Mascara.HORA.getMascara());

private JToolBar jBarraFerramentas = new JToolBar();
private JButton jButtonPrimeiro = new JButton();
private JButton jButtonAnterior = new JButton();
private JButton jButtonProximo = new JButton();
private JButton jButtonUltimo = new JButton();
private JButton jButtonSalva = new JButton();
private JButton jButtonExclui = new JButton();
private JButton jButtonLimpa = new JButton();
private JButton jButtonLookupMovimento = new JButton();

/**
 * These are rebuilt each time criarTelaLookupMovimento runs, so they always refer to the most
 * recently opened driver lookup. MontagridPesquisaLookupMovimento fills that model, so it must run
 * after the window is built.
 */
private JTable jTableLookupMovimento = null;
private JScrollPane jScrollLookupMovimento = null;
private java.util.Vector linhasLookupMovimento = null;
private java.util.Vector colunasLookupMovimento = null;
private javax.swing.table.DefaultTableModel TableModelLookupMovimento = null;

/**
 * Opens a new window with an empty two-column grid and an export button. actionPerformed calls
 * MontagridPesquisaLookupMovimento right after this to load the rows, and it disables the lookup
 * button until this window is closed or used.
 */
public void criarTelaLookupMovimento() {
	
JFrame janelaLookup = new JFrame();
JPanel telaLookupMovimento = new JPanel();

telaLookupMovimento.setLayout(null);
telaLookupMovimento.setVisible(true);

//Colunas da grade
linhasLookupMovimento = new java.util.Vector();
colunasLookupMovimento = new java.util.Vector();
colunasLookupMovimento.add("Código");
colunasLookupMovimento.add("Descrição");


TableModelLookupMovimento = new javax.swing.table.DefaultTableModel(linhasLookupMovimento, colunasLookupMovimento);
jTableLookupMovimento = new JTable(TableModelLookupMovimento);

jTableLookupMovimento.setVisible(true);

// Evita reordenar as colunas
jTableLookupMovimento.getTableHeader().setReorderingAllowed(false);
jTableLookupMovimento.getTableHeader().setResizingAllowed(false); // não redimensionar colunas

jTableLookupMovimento.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTableLookupMovimento.setForeground(Color.black);
jTableLookupMovimento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupMovimento.setGridColor(Color.lightGray);
jTableLookupMovimento.setShowHorizontalLines(true);
jTableLookupMovimento.setShowVerticalLines(true);
jTableLookupMovimento.setEnabled(true);
jTableLookupMovimento.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
// With sorting on, the view order can differ from the model order. getSelectedRow and
// JTable.getValueAt both work in view coordinates, so the export below reads the row the user
// actually picked.
jTableLookupMovimento.setAutoCreateRowSorter(true);
jTableLookupMovimento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

// Column widths can only be set after the model has created the columns. With AUTO_RESIZE_OFF
// these widths hold, and the horizontal scroll bar covers any overflow.
jTableLookupMovimento.getColumnModel().getColumn(0).setPreferredWidth(100);
jTableLookupMovimento.getColumnModel().getColumn(1).setPreferredWidth(380);
  
jScrollLookupMovimento = new JScrollPane(jTableLookupMovimento);
jScrollLookupMovimento.setVisible(true);
// The panel has a null layout, so every component needs explicit bounds or it is not shown.
jScrollLookupMovimento.setBounds(20, 20, 500, 260); 
jScrollLookupMovimento.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupMovimento.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupMovimento.add(jScrollLookupMovimento);


JButton ButtonExporta = new JButton("Exportar Código");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(185, 290, 150, 20);
ButtonExporta.setForeground(new Color(200, 133, 50));
ButtonExporta.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent e) {
  	
  	int ver_linha = 0;
 	 // Condição para n.avançar sem selecionar linha ( InvalidRowIndex)
    	   ver_linha = jTableLookupMovimento.getSelectedRow();
      // getSelectedRow returns -1 when no row is selected. Going on would make getValueAt throw,
      // so the user is told to select a row instead.
      if (ver_linha < 0) {
        JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
       } // Fim Condição	
       
       String retorna = "";
	// Programa para retorna UserObject  
  	   Object celula = null;
  	   celula = jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 0);
  	   
       retorna = celula.toString().trim();
  	   
  	   // The CPF text from column 0 goes into Formcodigo_mov. Then CampointeiroChaveMotorista
  	   // copies it into the Scemotoris key, BuscarScemotoris loads the driver, buscarMotorista
  	   // overwrites the name field with the stored name, and DesativaFormScemotoris locks both
  	   // driver fields until the clear action unlocks them.
  	   Formcodigo_mov.setText(retorna);

    celula = jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 1);
    retorna = celula.toString().trim();
    Formnome_motorista.setText(retorna);
  	   // FIM - Programa para retorna UserObject
 
	     CampointeiroChaveMotorista();
		 Scemotoris.BuscarScemotoris(1);
			  
		 buscarMotorista();
	     DesativaFormScemotoris();
	     
	     // Dispose the lookup and re-enable the button that actionPerformed disabled when it
	     // opened this window, so only one driver lookup is open at a time.
	     janelaLookup.dispose();
	     jButtonLookupMovimento.setEnabled(true);
  }
});
telaLookupMovimento.add(ButtonExporta);


  
// Programa para vilibilizar a Jframe
janelaLookup.setSize(540, 350);
janelaLookup.setTitle("Item Veículo");
// HIDE_ON_CLOSE only hides the window. The listener added below is what re-enables the lookup
// button when the user closes it without exporting.
janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
janelaLookup.setResizable(false); // Não redimencionar a Tela
janelaLookup.add(telaLookupMovimento);
janelaLookup.setVisible(true);

// Programa para centralizar o Form Dinamicamente
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = janelaLookup.getSize();
// The window is centred using its own size. For example, on a 1920x1080 screen x = (1920 - 540) /
// 2 = 690 and y = (1080 - 350) / 2 = 365. The cast applies to the difference, so the division is
// integer division.
int x = (int) (screenSize.getWidth()  - windowSize.getWidth()) / 2;
int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2;
janelaLookup.setLocation(x, y);

janelaLookup.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            // This is a new no-argument helper, not an override of
            // WindowAdapter.windowClosed(WindowEvent), so it runs only when windowClosing calls
            // it.
            protected void windowClosed() {
            	jButtonLookupMovimento.setEnabled(true);
            }
        });

}

// Programa para montar a grade de pesquisa dinamica por nome
public void MontagridPesquisaLookupMovimento() {

	// Clearing the rows first means each call reloads the whole driver list, ordered by name,
	// instead of adding to the old rows.
	TableModelLookupMovimento.setRowCount(0);
	// Conexao.fechar in the finally block closes the result set, statement and connection on every
	// exit, including the early return inside the try.
	Connection con = Conexao.obterConexao();

	String q = "";

	q = q + " select cpf , motorista ";
	q = q + " from Scemotoris";
	q = q + " order by motorista ; ";

	Statement st = null;
	ResultSet rs = null;
	try {

		st = con.createStatement();
		rs = st.executeQuery(q);

		while (rs.next()) {

			java.util.Vector linhagrid1 = new java.util.Vector();
			// The CPF is shown through Mascara.CPF.mascarar_cnpf, and the export button copies
			// this displayed text as it is. A null column makes trim throw, which falls into the
			// second catch. The rows added before that point stay in the grid.
			linhagrid1.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
			linhagrid1.addElement(rs.getString(2).trim());

	        TableModelLookupMovimento.addRow(linhagrid1);
			
			

		}

		TableModelLookupMovimento.fireTableDataChanged();

		return;

	} catch (SQLException e1) {
		// Both catch blocks show the error text in a dialog and then return normally, so the
		// caller goes on with whatever rows were loaded.
		JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
				JOptionPane.ERROR_MESSAGE);
	} catch (Exception e2) {
		JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
				JOptionPane.ERROR_MESSAGE);
	} finally {
		Conexao.fechar(rs, st, con);
	}

}

private JButton jButtonLookupServicos = new JButton();

private JTable jTableLookupServicos = null;
private JScrollPane jScrollLookupServicos = null;
private java.util.Vector linhasLookupServicos = null;
private java.util.Vector colunasLookupServicos = null;
private javax.swing.table.DefaultTableModel TableModelLookupServicos = null;

/**
 * Works like the driver lookup but with a three-column grid of services. Its export copies only
 * the code column into FormcodigoTabela.
 */
public void criarTelaLookupServicos() {

JFrame janelaLookup = new JFrame();
JPanel telaLookupServicos = new JPanel();

telaLookupServicos.setLayout(null);
telaLookupServicos.setVisible(true);

//Colunas da grade
linhasLookupServicos = new java.util.Vector();
colunasLookupServicos = new java.util.Vector();
colunasLookupServicos.add("Código");
colunasLookupServicos.add("Descrição");
colunasLookupServicos.add("Dias");

TableModelLookupServicos = new javax.swing.table.DefaultTableModel(linhasLookupServicos, colunasLookupServicos);
jTableLookupServicos = new JTable(TableModelLookupServicos);

jTableLookupServicos.setVisible(true);

// Evita reordenar as colunas
jTableLookupServicos.getTableHeader().setReorderingAllowed(false);
jTableLookupServicos.getTableHeader().setResizingAllowed(false); // não redimensionar colunas

jTableLookupServicos.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTableLookupServicos.setForeground(Color.black);
jTableLookupServicos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupServicos.setGridColor(Color.lightGray);
jTableLookupServicos.setShowHorizontalLines(true);
jTableLookupServicos.setShowVerticalLines(true);
jTableLookupServicos.setEnabled(true);
jTableLookupServicos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
jTableLookupServicos.setAutoCreateRowSorter(true);
jTableLookupServicos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

jTableLookupServicos.getColumnModel().getColumn(0).setPreferredWidth(70);
jTableLookupServicos.getColumnModel().getColumn(1).setPreferredWidth(340);
jTableLookupServicos.getColumnModel().getColumn(2).setPreferredWidth(70);

jScrollLookupServicos = new JScrollPane(jTableLookupServicos);
jScrollLookupServicos.setVisible(true);
jScrollLookupServicos.setBounds(20, 20, 500, 260); 
jScrollLookupServicos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupServicos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupServicos.add(jScrollLookupServicos);


JButton ButtonExporta = new JButton("Exportar Código");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(185, 290, 150, 20);
ButtonExporta.setForeground(new Color(200, 133, 50));
ButtonExporta.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent e) {
  	
  	int ver_linha = 0;
 	 // Condição para n.avançar sem selecionar linha ( InvalidRowIndex)
    	   ver_linha = jTableLookupServicos.getSelectedRow();
      if (ver_linha < 0) {
        JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
       } // Fim Condição	
       
       String retorna = "";
	// Programa para retorna UserObject  
  	   Object celula = null;
  	   celula = jTableLookupServicos.getValueAt(jTableLookupServicos.getSelectedRow(), 0);
  	   
       retorna = celula.toString().trim();
  	   
  	   // CampointeiroChaveTabela parses this text with Integer.parseInt to build the Scetabela
  	   // key. buscarTabela then writes the code back as a plain integer, together with the
  	   // description and value of the loaded service.
  	   FormcodigoTabela.setText(retorna);

	     CampointeiroChaveTabela();
		 Scetabela.BuscarScetabela(0);
			  
		 buscarTabela();
	     // Locks the service code and description so the chosen service stays fixed. The clear
	     // action unlocks them through HabilitaFormScemovveic.
	     DesativaFormScetabela();

	     janelaLookup.dispose();
	     jButtonLookupServicos.setEnabled(true);
  }
});
telaLookupServicos.add(ButtonExporta);


  
// Programa para vilibilizar a Jframe
janelaLookup.setSize(540, 350);
janelaLookup.setTitle("Serviços ");
janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
janelaLookup.setResizable(false); // Não redimencionar a Tela
janelaLookup.add(telaLookupServicos);
janelaLookup.setVisible(true);

// Programa para centralizar o Form Dinamicamente
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = janelaLookup.getSize();
int x = (int) (screenSize.getWidth()  - windowSize.getWidth()) / 2;
int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2;
janelaLookup.setLocation(x, y);

janelaLookup.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            protected void windowClosed() {
            	jButtonLookupServicos.setEnabled(true);
            }
        });

}
public void MontagridPesquisaLookupServicos() {

	// Reloads every Scetabela row, ordered by description, into the service grid. Any earlier rows
	// are cleared first.
	TableModelLookupServicos.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";

	q = q + " select codigo, descricao, dias ";
	q = q + " from Scetabela";
	q = q + " order by descricao ; ";

	Statement st = null;
	ResultSet rs = null;
	try {

		st = con.createStatement();
		rs = st.executeQuery(q);

		while (rs.next()) {
			
			String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 4);

			java.util.Vector linhagrid1 = new java.util.Vector();
			linhagrid1.addElement(codigoFormatado);
			linhagrid1.addElement(rs.getString(2).trim());
			linhagrid1.addElement(rs.getString(3).trim());

	        TableModelLookupServicos.addRow(linhagrid1);
			
			

		}

		TableModelLookupServicos.fireTableDataChanged();

		return;

	} catch (SQLException e1) {
		JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
				JOptionPane.ERROR_MESSAGE);
	} catch (Exception e2) {
		JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
				JOptionPane.ERROR_MESSAGE);
	} finally {
		Conexao.fechar(rs, st, con);
	}

}

	  /**
	   * Each form keeps the order given to its own criarTela95110: the order it saves under and
	   * whose grid gets refreshed when it closes.
	   */
	  int codigoOrdemServico = 0;
	
	/**
	 * Builds and shows the form for order ordem. The components are added first, then the frame is
	 * shown, then LimparImagem resets the buffer and fields, HabilitaFormScemovveic sets which
	 * fields can be edited, and focus goes to the driver field.
	 */
	public void criarTela95110(int ordem) {
			
		// This must be set before LimparImagem runs at the end of setup. LimparImagem copies the
		// value into Formordem and into Scemovveic.setid_origem.
		codigoOrdemServico = ordem;

		f.setSize(550, 330);
		f.setTitle("JFin95110 - Serviço Veiculo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false); // Não redimencionar a Tela
		Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) (screenSize.getWidth() - windowSize
				.getWidth()) / 2;
		int y = (int) (screenSize.getHeight() - windowSize
				.getHeight()) / 2;
		f.setLocation(x, y); // Programa para centralizar o
		// Form Dinamicamente
		
		f.addWindowListener(new WindowAdapter() {
			// Closing the form calls MontagridServico on a new JFin95000 with this form's order
			// and then disposes the frame. As in the lookups, the local windowClosed helper runs
			// only from windowClosing.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

				new JFin95000().MontagridServico(codigoOrdemServico);

				
				f.dispose();
			}
		});

		painel.setLayout(null);
		painel.setVisible(true);

		// Comandos da Barra de Ferramentas 
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));

		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// Inserir descrição do nome do botão quando
		// passa em cima

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		// The tooltips list function keys, but keyPressed only gets events from Formcodigo and
		// FormcodigoTabela, the only fields that register this class as a KeyListener. The
		// shortcuts therefore work only while one of those two fields has focus.
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// Habilita o click
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);

		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		// Comandos para montar a barra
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

		jBarraFerramentas.setFloatable(false); // não permite mover a
		// barra de
		// ferramentas
		// não habilita a função para arrastar
		// a barra

		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		painel.add(jBarraFerramentas, null);
		
	
		JLabel lblcodigo = new JLabel("Código:");
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblcodigo);


		Formcodigo.setBounds(20, 70, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);	
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);

		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		
		// When the record-number field loses focus and holds non-blank text, the line is looked up
		// by order and record number. The form is filled and partly locked only when
		// getRetornoBancoScemovveic returns 1. Text that is not a plain integer makes parseInt in
		// CampointeiroChave throw, and no lookup happens.
		Formcodigo.addFocusListener(new FocusAdapter() {
              public void focusLost(FocusEvent e) {
	
            	 String Formnulo = "";
            	 
            	 Formnulo = Formcodigo.getText();
         		 Formnulo=Formnulo.trim();
         		 
         		if ( Formnulo.length() != 0  ) {
         		
         		CampointeiroChave();
				Scemovveic.BuscarScemovveic();
				
				int i = Scemovveic.getRetornoBancoScemovveic();
				
				if (i == 1) {
					buscar();
					DesativaFormScemovveic();
					}

         		}
              }
        });
		
		painel.add(Formcodigo);
		
		JLabel lblordem = new JLabel("Código Sistema");
		lblordem.setBounds(150, 50, 100, 20);
		lblordem.setVisible(true);
		lblordem.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblordem.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblordem);

		// Shows the order number. LimparImagem and buscar fill it, and HabilitaFormScemovveic
		// keeps it read-only.
		Formordem.setBounds(150, 70, 100, 20);
		Formordem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		Formordem.setVisible(true);
		Formordem.addMouseListener(this);
		Formordem.setHorizontalAlignment(JTextField.RIGHT);
		painel.add(Formordem);
		
		
		
		JLabel lblcodigo_mov = new JLabel("Motorista");
		lblcodigo_mov.setBounds(20, 100, 150, 20);
		lblcodigo_mov.setVisible(true);
		lblcodigo_mov.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_mov.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblcodigo_mov);
		
		
		
		Formcodigo_mov.setBounds(20, 120, 90, 20);
		Formcodigo_mov.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 11, 1));
		Formcodigo_mov.setVisible(true);
		Formcodigo_mov.addMouseListener(this);
		
		
		Formcodigo_mov.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		
		Formcodigo_mov.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
	
           	 String Formnulo = "";
           	 
           	 Formnulo = Formcodigo_mov.getText();
        		 
        		// Unlike the record-number field, this text is not trimmed, so text made only of
        		// spaces still starts the driver search.
        		if ( Formnulo.length() != 0  ) {
        			
        			CampointeiroChaveMotorista();
       			  Scemotoris.BuscarScemotoris(1);
     
       			  int i = Scemotoris.getRetornoBancoScemotoris();

       			// Only a return of 1 copies the driver name and locks the driver fields. Any other
       			// result leaves the typed CPF in place and the fields editable.
       			if (i == 1) {
       				buscarMotorista();
       				DesativaFormScemotoris();
       			} 
        			 
        		}
        			  
        		
            }
       });
		
		
		
		painel.add(Formcodigo_mov);



		
		// This button sits beside the driver field. actionPerformed disables it while the driver
		// lookup window is open.
		jButtonLookupMovimento.setBounds(110, 120, 20, 20);
		jButtonLookupMovimento.setVisible(true);
		jButtonLookupMovimento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupMovimento.addActionListener(this);
		jButtonLookupMovimento.setEnabled(true);
		jButtonLookupMovimento.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupMovimento);		
		
		
		JLabel lblnome_motorista = new JLabel("Nome");
		lblnome_motorista.setBounds(150, 100, 100, 20);
		lblnome_motorista.setVisible(true);
		lblnome_motorista.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnome_motorista.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblnome_motorista);

		Formnome_motorista.setBounds(150, 120, 350, 20);
		Formnome_motorista.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 280, 0));
		Formnome_motorista.setVisible(true);
		Formnome_motorista.addMouseListener(this);
		painel.add(Formnome_motorista);
		
		
		
		JLabel lblcodigoTabela = new JLabel("Tabela");
		lblcodigoTabela.setBounds(20, 150, 80, 20);
		lblcodigoTabela.setVisible(true);
		lblcodigoTabela.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigoTabela.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblcodigoTabela);


		FormcodigoTabela.setBounds(20, 170, 90, 20);
		FormcodigoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		FormcodigoTabela.setHorizontalAlignment(JTextField.RIGHT);	
		FormcodigoTabela.addKeyListener(this);
		FormcodigoTabela.setVisible(true);
		FormcodigoTabela.addMouseListener(this);


		FormcodigoTabela.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		
		// When the service code field loses focus, the service is loaded into Scetabela. That
		// buffer also supplies the value saved by AtualizarTelaBuffer and the days used by the
		// time calculation below. The fields are filled and locked only when the search returns 1.
		FormcodigoTabela.addFocusListener(new FocusAdapter() {
              public void focusLost(FocusEvent e) {

            	 String Formnulo = "";

            	 Formnulo = FormcodigoTabela.getText();
          		
          		if ( Formnulo.length() != 0  ) {

            	CampointeiroChaveTabela();
  				Scetabela.BuscarScetabela(1);
  				
  				int i = Scetabela.getRetornoBancoScetabela();
  				
  				if (i == 1) {
  					buscarTabela();
  					DesativaFormScetabela();
  				} 
  				
          		}

              }
        });
		
		
		painel.add(FormcodigoTabela);
		
		
		jButtonLookupServicos.setBounds(110, 170, 20, 20);
		jButtonLookupServicos.setVisible(true);
		jButtonLookupServicos.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupServicos.addActionListener(this);
		jButtonLookupServicos.setEnabled(true);
		jButtonLookupServicos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupServicos);	
		
		
		
		JLabel lbldescricaoTabela = new JLabel("Descrição:");
		lbldescricaoTabela.setBounds(150, 150, 100, 20);
		lbldescricaoTabela.setVisible(true);
		lbldescricaoTabela.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricaoTabela.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lbldescricaoTabela);
		
		FormdescricaoTabela.setBounds(150, 170, 320, 20);
		FormdescricaoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		FormdescricaoTabela.setVisible(true);
		FormdescricaoTabela.addMouseListener(this);
		painel.add(FormdescricaoTabela);
		
		
		// The control number is passed unchanged into Scemovveic.setnr_ticket on save.
		JLabel lblnr_ticket = new JLabel("Nr.Controle");
		lblnr_ticket.setBounds(20, 200, 90, 20);
		painel.add(lblnr_ticket);
        
		Formnr_ticket.setBounds(20, 220, 120, 20);
		painel.add(Formnr_ticket);
		lblnr_ticket.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnr_ticket.setForeground(new java.awt.Color(26, 32, 183));
		Formnr_ticket.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 1));
		Formnr_ticket.setVisible(true);
		Formnr_ticket.addMouseListener(this);
		
		JLabel lblquantidade = new JLabel("Quantidade");
		lblquantidade.setBounds(150, 200, 90, 20);
		painel.add(lblquantidade);
        
		Formquantidade.setBounds(150, 220, 90, 20);
		painel.add(Formquantidade);
		lblquantidade.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblquantidade.setForeground(new java.awt.Color(26, 32, 183));
		Formquantidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formquantidade.setHorizontalAlignment(JTextField.RIGHT);
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener(this);
		
		
		JLabel lblvalor = new JLabel("Valor:");
		lblvalor.setBounds(250, 200, 80, 20);
		lblvalor.setVisible(true);
		lblvalor.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblvalor);
        
		Formvalor.setBounds(250, 220, 100, 20);
		Formvalor.setVisible(true);
		Formvalor.addMouseListener(this);
		painel.add(Formvalor);
		
		JLabel lblhora_saida = new JLabel("Hora Saida");
		lblhora_saida.setBounds(370, 200, 90, 20);
		painel.add(lblhora_saida);
        
		Formhora_saida.setBounds(370, 220, 60, 20);
		painel.add(Formhora_saida);
		lblhora_saida.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblhora_saida.setForeground(new java.awt.Color(26, 32, 183));
		Formhora_saida.setVisible(true);
		Formhora_saida.addMouseListener(this);
			
		
		Formhora_saida.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				
			}
		});
		
		// When the start time loses focus, every colon and space is removed, so "08:30" becomes
		// "0830", and Validacao.Hora_Certa checks the result. If it returns either of the two
		// error strings, a dialog appears and Formhora_final keeps its old text.
		Formhora_saida.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
           	 
           	String horario_inicial = Formhora_saida.getText();
           	horario_inicial = horario_inicial.replaceAll("[: ]", "");
           	horario_inicial = horario_inicial.trim();
           	String ValidaHorario = Validacao.Hora_Certa(horario_inicial);
           	
           	if ( ValidaHorario.equals("Hora Invalida") ){
           		JOptionPane.showMessageDialog(null, "Hora Incorreta", "Operador", JOptionPane.ERROR_MESSAGE);
           		return;
           	}
           	
           	if ( ValidaHorario.equals("Minuto errado") ){
           		JOptionPane.showMessageDialog(null, "Minutos Invalido", "Operador", JOptionPane.ERROR_MESSAGE);
           		return;
           	}
           	                   
           	// The return time is worked out from the start digits and
           	// Scetabela.getdias_validade(). The service should therefore be loaded before the
           	// start time is entered, or the days of whatever Scetabela last held are used.
           	ValidaHorario = Validacao.Calculo_HorarioFinal(horario_inicial,Scetabela.getdias_validade());
           	Formhora_final.setText(ValidaHorario);
              
            }
       });
		
		JLabel lblhora_final = new JLabel("Retorno");
		lblhora_final.setBounds(450, 200, 90, 20);
		painel.add(lblhora_final);
      
		Formhora_final.setBounds(450, 220, 60, 20);
		painel.add(Formhora_final);
		lblhora_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblhora_final.setForeground(new java.awt.Color(26, 32, 183));
		Formhora_final.setVisible(true);
		Formhora_final.addMouseListener(this);

		
		
		JLabel lblusuario = new JLabel("Usuário:");
		lblusuario.setBounds(20, 250, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new java.awt.Color(26, 32, 183));
		painel.add(lblusuario);

		// HabilitaFormScemovveic keeps the user field read-only. LimparImagem clears it, and
		// AtualizarTelaBuffer does not read it.
		Formusuario.setBounds(20, 270, 320, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		painel.add(Formusuario);

		

		// Adiciona a Caixa formatacao ao Form
		f.add(painel);

		// Programa para visibilizar o Form
		f.setVisible(true);


		// This comes after f.setVisible because requestFocus only takes effect on a component that
		// is showing.
		LimparImagem();
		HabilitaFormScemovveic();

		Formcodigo_mov.requestFocus();
		
	}

	// Programa para linkar os campos texto com a table
	private void buscar() {

		String str = "";

		str = Integer.toString(Scemovveic.getid_origem());
		Formordem.setText(str);
		
		str = Integer.toString(Scemovveic.getnr_registro());
		Formcodigo.setText(str);
		
		Formcodigo_mov.setText(Scemovveic.getmotorista());
		Formnr_ticket.setText(Scemovveic.getnr_ticket());
		
		str = Integer.toString(Scemovveic.getquantidade());
		Formquantidade.setText(str);
		
		str = Integer.toString(Scemovveic.getcod_tabela());
		FormcodigoTabela.setText(str);
		// the line's own service, as choosing it does, so that a save takes its value and hours
		CampointeiroChaveTabela();
		Scetabela.BuscarScetabela(0);
		
		FormdescricaoTabela.setText(Scemovveic.getdesc_tabela());
		Formnome_motorista.setText(Scemovveic.getnome_motorista());
		
		Formvalor.setValorObject(Scemovveic.getvalor());
		Formhora_saida.setText(Scemovveic.gethora_saida());
		Formhora_final.setText(Scemovveic.gethora_final());
		
	}

	// Programa para linkar os campos texto com a table
		private void buscarTabela() {
			
			String str = "";
			
			str = Integer.toString(Scetabela.getcodigo());
			FormcodigoTabela.setText(str);
			FormdescricaoTabela.setText(Scetabela.getdescricao());
			
			Formvalor.setValorObject(Scetabela.getvalor());
			
		}
		
	// Programa para linkar os campos texto com a table
	private void buscarMotorista() {
		
		Formnome_motorista.setText(Scemotoris.getmotorista());
		
	}


	// Programa para Limpar o Form
	private void LimparImagem() {

		String str = "";
		
		Scemovveic.LimparVariavelScemovveic();
		
		str = Integer.toString(codigoOrdemServico);
		Formordem.setText(str);

		Scemovveic.setid_origem(codigoOrdemServico);
		Formhistorico.setText("");
		Formcodigo_mov.setText("");
		Formusuario.setText("");
		// A record number of 0 is what CampointeiroChave also produces for an empty field, so both
		// give the same key.
		Formcodigo.setText("0");
		Formnome_motorista.setText("");
		
		FormcodigoTabela.setText("");
		FormdescricaoTabela.setText("");
		
		Formquantidade.setText("0.00");
		Formnr_ticket.setText("");
		
		Formcodigo_mov.requestFocus();
		Formhora_saida.setText("");
		Formhora_final.setText("");
		
		
	}

	// Programa para carregar os campos da tela no buffer
	private void AtualizarTelaBuffer() {

		String Formnulo = "";
		
		Scemovveic.setid_origem(codigoOrdemServico);
		Scemovveic.setmotorista(Formcodigo_mov.getText());
		
		
		//FormcodigoTabela
	    Formnulo = FormcodigoTabela.getText();
        if (Formnulo.length() == 0) {
            Scemovveic.setcod_tabela(0);
  	      } else {
  	     	// A blank service code maps to 0. Text that is not a plain integer makes parseInt
  	     	// throw and ends the save attempt before any database call.
  	     	int i = Integer.parseInt(FormcodigoTabela.getText());
  	     	Scemovveic.setcod_tabela(i);
  	     }
		
		
	    Formnulo = Formquantidade.getText();
        if (Formnulo.length() == 0) {
            Scemovveic.setquantidade(0);
  	      } else {
  	     	int i = Integer.parseInt(Formquantidade.getText());
  	     	Scemovveic.setquantidade(i);
  	     }
	    
	    Scemovveic.setnr_ticket(Formnr_ticket.getText());
		
	    
	    // The value is always taken from the Scetabela buffer with a unit of 1: the service chosen
	    // or the one of the line loaded, which is what Formvalor shows.
	    Scemovveic.setvalor(Scetabela.getvalor(), BigDecimal.ONE);
		
		Scemovveic.sethora_saida(Formhora_saida.getText());
		Scemovveic.sethora_final(Formhora_final.getText());
		
	}


	// Programa para Habilitar as areas de digitação
	private void HabilitaFormScemovveic() {


		Formordem.setEditable(false);
		Formhistorico.setEditable(true);
		Formcodigo_mov.setEditable(true);
		Formusuario.setEditable(false);
		Formcodigo.setEditable(false);
		Formnome_motorista.setEditable(true);
		
		FormcodigoTabela.setEditable(true);
		FormdescricaoTabela.setEditable(true);
		
		Formvalor.setEditable(false);
		Formhora_final.setEditable(false);
		
	}

	// Programa para desativar areas de digitação
	private void DesativaFormScemovveic() {


		Formhistorico.setEditable(true);
		Formcodigo.setEditable(false);
		Formnome_motorista.setEditable(true);
		Formvalor.setEditable(false);
		Formhora_final.setEditable(false);
		
	}
	
		// Programa para desativar os campos da tabela
		private void DesativaFormScetabela() {
			
			FormcodigoTabela.setEditable(false);
			FormdescricaoTabela.setEditable(false);

	}
		
		// Programa para desativar os campos do motorista
		private void DesativaFormScemotoris() {
			Formcodigo_mov.setEditable(false);
			Formnome_motorista.setEditable(false);
			

	}
	

	/**
	 * Always returns 0, so both save paths always continue to the search and the confirmation
	 * prompt.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;

		return retornoValidacao;
	}

	// Programa para carregar o campo chave
	private void CampointeiroChave() {

	String Formnulo = "";
			
	Scemovveic.setid_origem(codigoOrdemServico);

	  Formnulo = Formcodigo.getText();
      if (Formnulo.length() == 0) {
      	Scemovveic.setnr_registro(0);
		 } else {
     	int i = Integer.parseInt(Formcodigo.getText());
    	Scemovveic.setnr_registro(i);
    }
      
	}

	// Programa para carregar o campo chave
	private void CampointeiroChaveMotorista() {

	 Scemotoris.setcpf(Formcodigo_mov.getText());

	 }
	
	// Programa para carregar o campo chave
		private void CampointeiroChaveTabela() {

			String Formnulo = "";
					
		  Formnulo = FormcodigoTabela.getText();
	      if (Formnulo.length() == 0) {
	    	  Scetabela.setcodigo(0);
			 } else {
	     	int i = Integer.parseInt(FormcodigoTabela.getText());
	     	Scetabela.setcodigo(i);
	    } 
		
	}
	@Override
	public void keyTyped(KeyEvent e)  {
		
	}

	/**
	 * Keyboard version of the toolbar: F2 saves, F5 clears, F6 refuses deletion, F7 and F8 step
	 * back and forward, F3 and F9 jump to the first and last line, and Enter searches by key. Each
	 * event has one key code, so at most one branch runs.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
			
		int tecla = e.getKeyCode();

		
		if (tecla == KeyEvent.VK_F2) {
			// The buffer is filled from the form before the search, because the search uses the
			// key fields it holds.
			AtualizarTelaBuffer();


			int Keysave = ValidarDD();


			if (Keysave == 0) {

				Scemovveic.BuscarScemovveic();
				int i = Scemovveic.getRetornoBancoScemovveic();

				// A search return of 0 leads to the insert prompt, and any other value leads to
				// the update prompt.
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0; 
					fecha = JOptionPane.showOptionDialog(
							null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null,
							options, options[0]);
					// showOptionDialog returns the index of the chosen option. "Sim" is index 0,
					// which equals YES_OPTION; "Não" gives 1 and closing the dialog gives -1, and
					// in both cases nothing is written.
					if (fecha == JOptionPane.YES_OPTION) {
						
							// The buffer is refilled after the prompt so the write uses the form's
							// values, whatever the search in between left in Scemovveic.
							AtualizarTelaBuffer();
						Scemovveic.IncluirScemovveic();
						}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0; 
					fecha = JOptionPane.showOptionDialog(
							null, "Confirma Alteração ?",
							"Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null,
							options, options[0]);

					if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();
						Scemovveic.AlterarScemovveic();

					}

				}
			}
		}
		
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScemovveic();
	   }
		
		if (tecla == KeyEvent.VK_F6) {
			
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;

		}

		// The key of the line on screen is the starting point for the step back. buscar shows
		// whatever the buffer holds afterwards, without checking a return code.
		if (tecla == KeyEvent.VK_F7) {
		     
			CampointeiroChave();
			Scemovveic.BuscarMenorScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
		if (tecla == KeyEvent.VK_F8) {
			
			CampointeiroChave();
			Scemovveic.BuscarMaiorScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
		// F9 and F3 need no key from the form. They jump straight to the last or first line and
		// show it.
		if(tecla == KeyEvent.VK_F9) {
			Scemovveic.FimarquivoScemovveic();
			buscar();
			DesativaFormScemovveic();

		}

		if(tecla == KeyEvent.VK_F3) {
	    	Scemovveic.InicioarquivoScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
		// Enter does the same search as the record-number field's focus-lost handler and fills the
		// form only on a return of 1.
		if (tecla == KeyEvent.VK_ENTER) { 
			
			CampointeiroChave();
			Scemovveic.BuscarScemovveic();
			
			int i = Scemovveic.getRetornoBancoScemovveic();
			
			if (i == 1) {
				buscar();
				DesativaFormScemovveic();

			} 

		}


	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();
		
		// The window must be built before the grid is filled, because
		// MontagridPesquisaLookupMovimento writes into the model that criarTelaLookupMovimento
		// creates.
		if (o == jButtonLookupMovimento) {
  		  jButtonLookupMovimento.setEnabled(false);
   		  criarTelaLookupMovimento();
   		  MontagridPesquisaLookupMovimento();
		}
		
		if (o == jButtonLookupServicos) {
     		jButtonLookupServicos.setEnabled(false);
      		criarTelaLookupServicos();
      		MontagridPesquisaLookupServicos();
   		}
			
		// Deletion is always refused here, as it is for F6.
		if (o == jButtonExclui) {
			
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
			
	}	

		// Same save sequence as F2: fill the buffer, search by key, then confirm an insert or an
		// update depending on the search result.
		if (o == jButtonSalva) {
			
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Scemovveic.BuscarScemovveic();
				int i = Scemovveic.getRetornoBancoScemovveic();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0; 
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma Inclusão ?",
									"Operador",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null, options,
									options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();
						Scemovveic.IncluirScemovveic();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0; 
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma Alteração ?",
									"Operador",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null, options,
									options[0]);
							if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();
						Scemovveic.AlterarScemovveic();
					}
				}
			}
		}


		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormScemovveic();
	   }
		
		if (o == jButtonAnterior) {
		     
			CampointeiroChave();
			Scemovveic.BuscarMenorScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
		if (o == jButtonProximo) {
	
			CampointeiroChave();
			Scemovveic.BuscarMaiorScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
		if (o == jButtonUltimo) {
			Scemovveic.FimarquivoScemovveic();
			buscar();
			DesativaFormScemovveic();

		}

		if (o == jButtonPrimeiro) {
	    	Scemovveic.InicioarquivoScemovveic();
			buscar();
			DesativaFormScemovveic();

		}
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	   	     // A right-click opens Botao_Direito_Mouse on the clicked field. The cast to
	   	     // JTextComponent relies on this listener being added only to the form's input fields.
	   	     if (e.getButton() == MouseEvent.BUTTON3) {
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
