/*
 * Swing data-entry screen for pump movement records that carry a pump, a supplier, a fuel type, a
 * quantity, a unit price, a total, and an invoice number and series. The operator types a code or
 * picks one from a lookup grid, and the screen loads the record into the form. All record access
 * goes through four buffer objects held in fields. Each Campointeiro method copies one key field
 * into its buffer, a Buscar call loads the record, and a buscar method copies the buffer's getters
 * back into the form. Saving copies the whole form into Scebombamov with AtualizarTelaBuffer,
 * validates it with ValidarDD, and then inserts or updates depending on the buffer's last search
 * result. Function keys reach keyPressed only from the three fields that register this object as
 * key listener; toolbar and lookup buttons go through actionPerformed.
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
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance drives one main window. CriarTelaFin98799 must run before any listener can fire,
 * since it wires every listener and resets the buffers. Calling it twice would register each
 * button and field listener a second time, so every action would run twice.
 */
public class JFin98799 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer for the current movement. The form is copied into it before saving and read back from
	 * it after each search. Its last search result, from getRetornoBancoScebombamov, decides
	 * insert versus update and whether a pump's current unit price is suggested. The field shares
	 * its type's name, and Java resolves such a simple name to the field, so calls such as
	 * Scebombamov.BuscarScebombamov run on this instance.
	 */
	Scebombamov Scebombamov = new Scebombamov(); 
	/**
	 * Pump buffer, keyed from Formbombanr through CampointeiroChavebombanr. It supplies the pump
	 * description and, for a new movement, the unit price.
	 */
	Scebomba Scebomba = new Scebomba(); 
	/**
	 * Supplier buffer, keyed from Formfornecedor. Only its razao is shown on screen.
	 */
	Scefor Scefor = new Scefor(); 
	/**
	 * Fuel-type buffer, keyed from Formcombustivel. Only its descricao is shown on screen.
	 */
	Scetipocomb Scetipocomb = new Scetipocomb(); 
	private JFrame f  = new JFrame();
	/**
	 * The panel uses a null layout, so every component below is positioned by its own setBounds
	 * call.
	 */
	private JPanel painel = new JPanel();
	
	
	/**
	 * Movement code and the search key for loading, relative navigation and the movement lookup.
	 * Its key listener makes it one of the three fields where the function keys work.
	 */
	private JTextField Formcodigo 	   = new JTextField("");
	/**
	 * The fields declared static in this block are shared by every instance of this class, so a
	 * second screen would reuse the same components and values.
	 */
	static DateField Formdata = new DateField();
	private JTextField Formbombanr 	   = new JTextField("");
	/**
	 * Total field, written by setvalorLiquidoNota and by buscar.
	 */
	static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
	/**
	 * Quantity. When it loses focus, the total is recomputed.
	 */
	static JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
	/**
	 * Unit price, read-only in both edit states. It is filled only by buscar from a loaded
	 * movement or by buscarbombanr from the pump's current price.
	 */
	private JTextFieldMoedaRealUnitario Formvalor_unitario = new JTextFieldMoedaRealUnitario(4);
	static JTextArea   Formobservacao = new JTextArea();
	static JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);
	/**
	 * Authorization number. It stays editable in both edit states and also carries the key
	 * listener.
	 */
	private JTextField Formautorizacao 	   = new JTextField("");
	private JTextField Formcombustivel 	   = new JTextField("");
	private JTextField Formnota 	   = new JTextField("");
	private JTextField Formserie 	   = new JTextField("");
	/**
	 * Supplier code. AtualizarTelaBuffer stores its text as the movement's placa and parses it
	 * into fornecedor, and buscar fills it back from getplaca.
	 */
	private JTextField Formfornecedor 	   = new JTextField("");
	private JTextField Formdescricaobombanr 	   = new JTextField("");
	private JTextField Formdescricaofornecedor 	   = new JTextField("");
	private JTextField Formnomemotorista 	   = new JTextField("");
	private JTextField Formdescricaocombustivel 	   = new JTextField("");
	static DateField Formdata_vencimento = new DateField();
	
	
	/**
	 * Toolbar holding the navigation, clear, save and delete buttons. All of them report to
	 * actionPerformed, which mirrors the function keys listed in their tooltips.
	 */
	private JToolBar     jBarraFerramentas      = new JToolBar();
	private JButton
		jButtonPrimeiro = new JButton(), 
		jButtonAnterior = new JButton(), 
		jButtonProximo = new JButton(), 
		jButtonUltimo = new JButton(), 
		jButtonSalva = new JButton(), 
		jButtonExclui = new JButton(), 
		jButtonLimpa = new JButton();
	
	// #############################
	// ABERTURA DA TABELA LOOKUP
	private JButton jButtonLookupAbastecimento = new JButton();
	/**
	 * Movement lookup state. All five fields are replaced each time criarTelaLookupAbastecimento
	 * runs, so MontagridPesquisaLookupAbastecimento must run after it. Otherwise setRowCount meets
	 * a null model on first use, or fills the model of an earlier window.
	 */
	private JTable jTableLookupAbastecimento = null;
	private JScrollPane jScrollLookupAbastecimento = null;
	private Vector linhasLookupAbastecimento = null;
	private Vector colunasLookupAbastecimento = null;
	private DefaultTableModel TableModelLookupAbastecimento = null;
	
	/**
	 * Opens a fresh movement lookup window on every call. The caller disables
	 * jButtonLookupAbastecimento first, and the button is enabled again either by the export
	 * button or by closing the window, so only one such window can be open at a time.
	 */
	public void criarTelaLookupAbastecimento(){
		
 		JFrame janela = new JFrame();
 		JPanel telaLookupAbastecimento = new JPanel();
 		
 		telaLookupAbastecimento.setLayout(null);
 		telaLookupAbastecimento.setVisible(true);
   		
		 // cria as linhas e colunas do grid
        linhasLookupAbastecimento = new Vector<>();
        colunasLookupAbastecimento = new Vector<>();
        colunasLookupAbastecimento.add("Código");
        colunasLookupAbastecimento.add("Bomba");
        colunasLookupAbastecimento.add("Data ");
        colunasLookupAbastecimento.add("Fornecedor");
        colunasLookupAbastecimento.add("Autorização");
        
        // The model starts on the empty row vector; rows are added later by
        // MontagridPesquisaLookupAbastecimento.
        TableModelLookupAbastecimento = new DefaultTableModel(linhasLookupAbastecimento, colunasLookupAbastecimento);
 		jTableLookupAbastecimento = new JTable(TableModelLookupAbastecimento);
 		jTableLookupAbastecimento.setVisible(true);

 		// MUDA COR DO HEADER DA TABELA
 		jTableLookupAbastecimento.getTableHeader().setReorderingAllowed(false);
 		// With header reordering switched off just above, view column 0 always stays the code
 		// column that export reads. Resizing is locked as well, so the preferred widths set below
 		// hold.
 		jTableLookupAbastecimento.getTableHeader().setResizingAllowed(false);
 		jTableLookupAbastecimento.getTableHeader().setBackground(Color.LIGHT_GRAY);

 		// MUDA COR, FONTE, DA LINHA DA TABELA
 		jTableLookupAbastecimento.setForeground(Color.black);
 		// Single selection means export always reads exactly one row.
 		jTableLookupAbastecimento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 		jTableLookupAbastecimento.setGridColor(Color.lightGray);
 		jTableLookupAbastecimento.setShowHorizontalLines(true);
 		jTableLookupAbastecimento.setShowVerticalLines(true);
 		
 		jTableLookupAbastecimento.setEnabled(true);	
 		// With auto-resize off, the preferred widths are kept and the horizontal scroll bar takes
 		// any overflow. The row sorter enabled next lets the operator sort by clicking headers.
 		// getSelectedRow and getValueAt both use view indexes, so export still reads the row the
 		// operator clicked.
 		jTableLookupAbastecimento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
 		//ORDENAÇÃO
 		jTableLookupAbastecimento.setAutoCreateRowSorter(true);
 	    jTableLookupAbastecimento.setFont(new Font("Dialog",Font.PLAIN, 11));

 		// Widths add up to 640 (70+70+70+330+100), just inside the 650-pixel scroll pane.
 		jTableLookupAbastecimento.getColumnModel().getColumn(0).setPreferredWidth(70);
 		jTableLookupAbastecimento.getColumnModel().getColumn(1).setPreferredWidth(70);
 		jTableLookupAbastecimento.getColumnModel().getColumn(2).setPreferredWidth(70);
 		jTableLookupAbastecimento.getColumnModel().getColumn(3).setPreferredWidth(330);
 		jTableLookupAbastecimento.getColumnModel().getColumn(4).setPreferredWidth(100);
 		
        jScrollLookupAbastecimento = new JScrollPane(jTableLookupAbastecimento);
        jScrollLookupAbastecimento.setVisible(true);
        jScrollLookupAbastecimento.setBounds(20,20,650, 260);
        jScrollLookupAbastecimento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupAbastecimento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupAbastecimento.add(jScrollLookupAbastecimento);
        
        /// BOTAO EXPORTAR
  		JButton ButtonExporta = new JButton("Exportar Código");
  		ButtonExporta.setVisible(true); 
  		ButtonExporta.setBounds(230,290,150,20);
  		ButtonExporta.setForeground(new Color(200,133,50));
  		// Export sends the selected code back to the main form and loads that movement exactly as
  		// if it had been typed.
  		ButtonExporta.addActionListener(new ActionListener() {
  			@Override
  			public void actionPerformed(ActionEvent e) {
  				
  				int ver_linha = 0;
  				
  				ver_linha = jTableLookupAbastecimento.getSelectedRow();
  				// getSelectedRow returns -1 when nothing is selected, so the operator must pick a
  				// row first.
  				if (ver_linha < 0){
  					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
  					return;
  				}
  				String retorna = "";
				Object celula = null;
				// Column 0 holds the seven-digit padded code string. It is trimmed and placed in
				// Formcodigo, so the key path below sees the same text an operator could type.
				celula = jTableLookupAbastecimento.getValueAt(jTableLookupAbastecimento.getSelectedRow(),0);
				retorna = celula.toString().trim();
				Formcodigo.setText(retorna);
				// Same sequence as the Enter key: key into the buffer, search, copy the buffer to
				// the form, lock the fields. Unlike Enter, buscar runs here without checking the
				// search result.
				CampointeiroChave();
				Scebombamov.BuscarScebombamov(0,"INTERNO");
				buscar();
				DesativaFormScebombamov();
				 
  				// dispose does not raise windowClosing, so the lookup button has to be enabled
  				// again here explicitly.
  				janela.dispose();
  				jButtonLookupAbastecimento.setEnabled(true);
  		
  			}
  		});
  		telaLookupAbastecimento.add(ButtonExporta);
  		// FIM EXPORTAR //////////
  		
  		janela.setSize(690,350);
		janela.setTitle("Abastecimento");
		// Closing from the title bar hides the frame without disposing it. The window listener
		// below then enables the lookup button again.
		janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupAbastecimento);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // pega a dimensao da tela
		Dimension windowSize = janela.getSize();
		// Centers the window on screen.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);
		// windowClosing calls windowClosed(), a no-argument helper of this anonymous class rather
		// than the WindowAdapter callback of the same name. That helper is what enables the lookup
		// button again.
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				jButtonLookupAbastecimento.setEnabled(true);
			}
		});
	}

	/**
	 * Fills the movement grid. It empties the model first, then adds one row per movement with
	 * abastecimento '2', newest date first. '2' is the value that LimparImagem and
	 * AtualizarTelaBuffer store for records from this screen.
	 */
	public void MontagridPesquisaLookupAbastecimento() {

		    TableModelLookupAbastecimento.setRowCount(0);
		    Connection con = Conexao.obterConexao();
		    String q ="";
		    q = q + " select Scebombamov.codigo, bombanr ,data  ,razao ,autorizacao  ";
		    q = q + " from Scebombamov  ";
		    // Both joins are inner joins, so a movement whose pump or supplier code has no
		    // matching row is left out of the grid.
		    q = q + " inner join Scebomba  on Scebombamov.bombanr = Scebomba.codigo ";
		    q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
		    q = q + " where abastecimento = '2'  ";
		    q = q + " order by data desc  ";
		    
		    Statement st = null;
		    ResultSet rs = null;
		    try {
		        st = con.createStatement();
		        rs = st.executeQuery(q);

		        // Each row becomes a Vector in column order: padded code, pump, formatted date,
		        // supplier razao and authorization.
		        while (rs.next()) {
		        	
		        	// Codes are padded to 7 digits.
		        	String codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
		        	
		            // trim() on a null column value throws NullPointerException. That exception
		            // lands in the generic catch, which shows "Erro 2", and the rows added before
		            // it stay in the grid.
		            Vector linhagrid1 = new Vector();
		                
		            linhagrid1.addElement(codigo);
		            linhagrid1.addElement(rs.getString(2).trim());
		            linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
		            linhagrid1.addElement(rs.getString(4).trim());
		            linhagrid1.addElement(rs.getString(5).trim());
		            TableModelLookupAbastecimento.addRow(linhagrid1);
		            }

		        TableModelLookupAbastecimento.fireTableDataChanged();

		    } catch (SQLException e) {
		        // Errors are only shown to the operator. The grid keeps whatever rows were added
		        // before the failure.
		        JOptionPane.showMessageDialog(null,"Abastecimento - Erro 1 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		    } catch (Exception e) {
		        JOptionPane.showMessageDialog(null,"Abastecimento - Erro 2 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		    } finally {
		        // Result set, statement and connection are handed back to Conexao.fechar on every
		        // path, including after an exception.
		        Conexao.fechar(rs, st, con);
		    }
	}

	// pesquisa de bombanr
	private JButton jButtonLookupQualBomba = new JButton();
	private JTable jTableLookupQualBomba = null;
	private JScrollPane jScrollLookupQualBomba = null;
	private Vector linhasLookupQualBomba = null;
	private Vector colunasLookupQualBomba = null;
	private DefaultTableModel TableModelLookupQualBomba = null;

	/**
	 * Pump lookup window, built the same way as the movement lookup. Its export fills Formbombanr
	 * and runs the pump search path.
	 */
	public void criarTelaLookupQualBomba() {

		JFrame janela = new JFrame();
		JPanel telaLookupQualBomba = new JPanel();

		telaLookupQualBomba.setLayout(null);
		telaLookupQualBomba.setVisible(true);

		// cria as linhas e colunas do grid
		linhasLookupQualBomba = new Vector<>();
		colunasLookupQualBomba = new Vector<>();
		colunasLookupQualBomba.add("Código");
		colunasLookupQualBomba.add("Descrição");

		TableModelLookupQualBomba = new DefaultTableModel(linhasLookupQualBomba, colunasLookupQualBomba);
		jTableLookupQualBomba = new JTable(TableModelLookupQualBomba);
		jTableLookupQualBomba.setVisible(true);

		// MUDA COR DO HEADER DA TABELA
		jTableLookupQualBomba.getTableHeader().setReorderingAllowed(false);
		jTableLookupQualBomba.getTableHeader().setResizingAllowed(false);
		jTableLookupQualBomba.getTableHeader().setBackground(Color.LIGHT_GRAY);

		// MUDA COR, FONTE, DA LINHA DA TABELA
		jTableLookupQualBomba.setForeground(Color.black);
		jTableLookupQualBomba.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupQualBomba.setGridColor(Color.lightGray);
		jTableLookupQualBomba.setShowHorizontalLines(true);
		jTableLookupQualBomba.setShowVerticalLines(true);

		jTableLookupQualBomba.setEnabled(true);	
		jTableLookupQualBomba.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//ORDENAÇÃO
		jTableLookupQualBomba.setAutoCreateRowSorter(true);
		jTableLookupQualBomba.setFont(new Font("Dialog",Font.PLAIN, 11));

		// Widths add up to 360 (70+290), inside the 380-pixel scroll pane.
		jTableLookupQualBomba.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupQualBomba.getColumnModel().getColumn(1).setPreferredWidth(290);
		
		jScrollLookupQualBomba = new JScrollPane(jTableLookupQualBomba);
		jScrollLookupQualBomba.setVisible(true);
		jScrollLookupQualBomba.setBounds(20,20,380, 260);
		jScrollLookupQualBomba.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupQualBomba.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupQualBomba.add(jScrollLookupQualBomba);

		/// BOTAO EXPORTAR
		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true); 
		ButtonExporta.setBounds(130,290,150,15);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;

				ver_linha = jTableLookupQualBomba.getSelectedRow();
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object celula = null;
				celula = jTableLookupQualBomba.getValueAt(jTableLookupQualBomba.getSelectedRow(),0);
				retorna = celula.toString().trim();
				// The padded pump code goes into Formbombanr; CampointeiroChavebombanr parses it
				// back to an int key.
				Formbombanr.setText(retorna);
				// buscarbombanr reads Scebombamov's last search result. Because of that, whether
				// the unit price gets suggested depends on the movement state left by the previous
				// search or clear.
				CampointeiroChavebombanr();
				Scebomba.BuscarScebomba();
				buscarbombanr();
				DesativaFormScebomba();
				janela.dispose();
				jButtonLookupQualBomba.setEnabled(true);
			}
		});
		telaLookupQualBomba.add(ButtonExporta);
		// FIM EXPORTAR //////////

		janela.setSize(420,350);
		janela.setTitle("Bomba Abastecimento");
		janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupQualBomba);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // pega a dimensao da tela
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				jButtonLookupQualBomba.setEnabled(true);
			}
		});
	}

	/**
	 * Lists every pump, ordered by tipo, which the grid shows under "Descrição"; codes are padded
	 * to four digits.
	 */
	public void MontagridPesquisaLookupQualBomba() {

		// Clearing first keeps rows from a previous fill out of the grid, although each window
		// normally starts with a new empty model anyway.
		TableModelLookupQualBomba.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q ="";
		q = q + " select codigo, tipo ";
		q = q + " from Scebomba";
		q = q + " order by tipo ; ";

		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next()) {

				// Pump codes are padded to 4 digits.
				String codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 4);
				Vector linhagrid1 = new Vector();

				linhagrid1.addElement(codigo);
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupQualBomba.addRow(linhagrid1);
			}

			TableModelLookupQualBomba.fireTableDataChanged();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	}

	// pesquisa de Fornecedor
	private JButton jButtonLookupFornecedor = new JButton();
	private JTable jTableLookupFornecedor = null;
	private JScrollPane jScrollLookupFornecedor = null;
	private Vector linhasLookupFornecedor = null;
	private Vector colunasLookupFornecedor = null;
	private DefaultTableModel TableModelLookupFornecedor = null;

	/**
	 * Supplier lookup window. Its export fills Formfornecedor and runs the supplier search path.
	 */
	public void criarTelaLookupFornecedor(){

		JFrame janela = new JFrame();
		JPanel telaLookupFornecedor = new JPanel();

		telaLookupFornecedor.setLayout(null);
		telaLookupFornecedor.setVisible(true);

		// cria as linhas e colunas do grid
		linhasLookupFornecedor = new Vector<>();
		colunasLookupFornecedor = new Vector<>();
		colunasLookupFornecedor.add("Código");
		colunasLookupFornecedor.add("Razão Social");
		colunasLookupFornecedor.add("Cidade");
		TableModelLookupFornecedor = new DefaultTableModel(linhasLookupFornecedor, colunasLookupFornecedor);
		jTableLookupFornecedor = new JTable(TableModelLookupFornecedor);
		jTableLookupFornecedor.setVisible(true);

		// MUDA COR DO HEADER DA TABELA
		jTableLookupFornecedor.getTableHeader().setReorderingAllowed(false);
		jTableLookupFornecedor.getTableHeader().setResizingAllowed(false);
		jTableLookupFornecedor.getTableHeader().setBackground(Color.LIGHT_GRAY);

		// MUDA COR, FONTE, DA LINHA DA TABELA
		jTableLookupFornecedor.setForeground(Color.black);
		jTableLookupFornecedor.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupFornecedor.setGridColor(Color.lightGray);
		jTableLookupFornecedor.setShowHorizontalLines(true);
		jTableLookupFornecedor.setShowVerticalLines(true);

		jTableLookupFornecedor.setEnabled(true);	
		jTableLookupFornecedor.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//ORDENAÇÃO
		jTableLookupFornecedor.setAutoCreateRowSorter(true);
		jTableLookupFornecedor.setFont(new Font("Dialog",Font.PLAIN, 11));

		// Widths add up to 580 (80+250+250), the same as the scroll pane width.
		jTableLookupFornecedor.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupFornecedor.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTableLookupFornecedor.getColumnModel().getColumn(2).setPreferredWidth(250);
		
		jScrollLookupFornecedor = new JScrollPane(jTableLookupFornecedor);
		jScrollLookupFornecedor.setVisible(true);
		jScrollLookupFornecedor.setBounds(20,20,580, 260);
		jScrollLookupFornecedor.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupFornecedor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupFornecedor.add(jScrollLookupFornecedor);

		/// BOTAO EXPORTAR
		JButton ButtonExporta = new JButton("Exportar Fornecedor");
		ButtonExporta.setVisible(true); 
		ButtonExporta.setBounds(185,290,150,18);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.setFont(new Font("Dialog",Font.ITALIC, 11));
		// This second setForeground replaces the color set two lines above, so this export button
		// shows blue text in an italic font.
		ButtonExporta.setForeground(new Color(0,0,250));
		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;

				ver_linha = jTableLookupFornecedor.getSelectedRow();
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object celula = null;
				// The supplier code arrives as the raw database string, with no padding.
				celula = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(),0);
				retorna = celula.toString().trim();
				// Removes every '.', '_', '/' and '-' so that CampointeiroChavefornecedor can
				// parse the text with Integer.parseInt; for example "1.234" becomes "1234".
				retorna = retorna.replaceAll("[._/-]", "");
				Formfornecedor.setText(retorna);
				CampointeiroChavefornecedor();
				Scefor.BuscarScefor();
				buscarScefor();
				DesativaFormScefor();

				janela.dispose();
				jButtonLookupFornecedor.setEnabled(true);
			}
		});
		telaLookupFornecedor.add(ButtonExporta);
		// FIM EXPORTAR //////////

		janela.setSize(620,350);
		janela.setTitle("Fornecedor");
		janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupFornecedor);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // pega a dimensao da tela
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				jButtonLookupFornecedor.setEnabled(true);
			}
		});
	}

	/**
	 * Lists every supplier, ordered by razao, with code, razao and city read as trimmed strings.
	 */
	public void MontagridPesquisaLookupFornecedor() {

		TableModelLookupFornecedor.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q ="";
		q = q + " select codigo ,razao, cidade  ";
		q = q + " from Scefor  ";
		q = q + " order by razao  ";

		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next()) {

				Vector linhagrid1 = new Vector();

				// Unlike the other grids, the code column here is read with getString and not
				// padded. That is why the export strips separator characters before parsing.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
				TableModelLookupFornecedor.addRow(linhagrid1);
			}

			TableModelLookupFornecedor.fireTableDataChanged();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"Veículo - Erro 1 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Veículo - Erro 2 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	}

	
	// pesquisa de Combustivel
	private JButton jButtonLookupCombustivel = new JButton();
	private JTable jTableLookupCombustivel = null;
	private JScrollPane jScrollLookupCombustivel = null;
	private Vector linhasLookupCombustivel = null;
	private Vector colunasLookupCombustivel = null;
	private DefaultTableModel TableModelLookupCombustivel = null;

	/**
	 * Fuel-type lookup window, built the same way as the pump lookup. Its export fills
	 * Formcombustivel and runs the fuel search path.
	 */
	public void criarTelaLookupCombustivel() {

		JFrame janela = new JFrame();
		JPanel telaLookupCombustivel = new JPanel();

		telaLookupCombustivel.setLayout(null);
		telaLookupCombustivel.setVisible(true);

		// cria as linhas e colunas do grid
		linhasLookupCombustivel = new Vector<>();
		colunasLookupCombustivel = new Vector<>();
		colunasLookupCombustivel.add("Código");
		colunasLookupCombustivel.add("Descrição");

		TableModelLookupCombustivel = new DefaultTableModel(linhasLookupCombustivel, colunasLookupCombustivel);
		jTableLookupCombustivel = new JTable(TableModelLookupCombustivel);
		jTableLookupCombustivel.setVisible(true);

		// MUDA COR DO HEADER DA TABELA
		jTableLookupCombustivel.getTableHeader().setReorderingAllowed(false);
		jTableLookupCombustivel.getTableHeader().setResizingAllowed(false);
		jTableLookupCombustivel.getTableHeader().setBackground(Color.LIGHT_GRAY);

		// MUDA COR, FONTE, DA LINHA DA TABELA
		jTableLookupCombustivel.setForeground(Color.black);
		jTableLookupCombustivel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupCombustivel.setGridColor(Color.lightGray);
		jTableLookupCombustivel.setShowHorizontalLines(true);
		jTableLookupCombustivel.setShowVerticalLines(true);

		jTableLookupCombustivel.setEnabled(true);	
		jTableLookupCombustivel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//ORDENAÇÃO
		jTableLookupCombustivel.setAutoCreateRowSorter(true);
		jTableLookupCombustivel.setFont(new Font("Dialog",Font.PLAIN, 11));

		jTableLookupCombustivel.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupCombustivel.getColumnModel().getColumn(1).setPreferredWidth(290);
		
		jScrollLookupCombustivel = new JScrollPane(jTableLookupCombustivel);
		jScrollLookupCombustivel.setVisible(true);
		jScrollLookupCombustivel.setBounds(20,20,380, 260);
		jScrollLookupCombustivel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupCombustivel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupCombustivel.add(jScrollLookupCombustivel);

		/// BOTAO EXPORTAR
		JButton ButtonExporta = new JButton("Exportar Histórico");
		// The export button label reads "Exportar Histórico", but it exports the fuel-type code.
		ButtonExporta.setVisible(true); 
		ButtonExporta.setBounds(130,290,150,20);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;

				ver_linha = jTableLookupCombustivel.getSelectedRow();
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object celula = null;
				celula = jTableLookupCombustivel.getValueAt(jTableLookupCombustivel.getSelectedRow(),0);
				retorna = celula.toString().trim();
				// The four-digit padded code goes into Formcombustivel and is parsed back to an
				// int by CampointeiroChaveCombustivel.
				Formcombustivel.setText(retorna);
				CampointeiroChaveCombustivel();
				Scetipocomb.BuscarScetipocomb();
				buscarCombustivel();
				DesativaFormScetipocomb();
				janela.dispose();
				jButtonLookupCombustivel.setEnabled(true);
			}
		});
		telaLookupCombustivel.add(ButtonExporta);
		// FIM EXPORTAR //////////

		janela.setSize(420,350);
		janela.setTitle("Tipo Combustível");
		janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupCombustivel);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // pega a dimensao da tela
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				jButtonLookupCombustivel.setEnabled(true);
			}
		});
	}
	
	
		/**
		 * Lists every fuel type, ordered by descricao. Codes are padded to four digits, just as in
		 * the pump grid.
		 */
		public void MontagridPesquisaLookupCombustivel() {
	
			TableModelLookupCombustivel.setRowCount(0);
			Connection con = Conexao.obterConexao();
			String q ="";
			q = q + " select codigo, descricao ";
			q = q + " from Scetipocomb";
			q = q + " order by descricao ; ";
	
			Statement st = null;
			ResultSet rs = null;
			try {
				st = con.createStatement();
				rs = st.executeQuery(q);
	
				while (rs.next()) {
	
					String codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 4);
					Vector linhagrid1 = new Vector();
	
					linhagrid1.addElement(codigo);
					linhagrid1.addElement(rs.getString(2).trim());
					TableModelLookupCombustivel.addRow(linhagrid1);
				}
	
				TableModelLookupCombustivel.fireTableDataChanged();
	
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.fechar(rs, st, con);
			}
	}
	/**
	 * Builds and shows the main window, then leaves it as a blank new record: the buffers are
	 * cleared, the edit state is set and focus goes to the code field. Call it once per instance.
	 */
	public void CriarTelaFin98799(){
		
		f.setSize(520,490);
		f.setTitle("JFin98799 - Entrada Combustivel Bomba ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize(); 
		// Centering example: on a 1920x1080 screen the 520x490 frame goes to x=700 and y=295.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		// The close handler does nothing. With HIDE_ON_CLOSE the frame is only hidden, so its
		// fields and buffers keep their contents.
		f.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						windowClosed();
					}
					protected void windowClosed() {
					}
				}
				);

		painel.setLayout(null);
		painel.setVisible(true);

		// Icons load from the classpath folder /imagem. A missing file makes getResource return
		// null, and ImageIcon then throws, which stops the screen from being built.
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

		// All seven toolbar buttons share actionPerformed, which tells them apart by event source.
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


		JLabel lblcodigo = new JLabel("Código");       
		lblcodigo.setBounds(10,50,100,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26,32,183));
		painel.add(lblcodigo);

		Formcodigo.setBounds(10,70,80,20);       
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// Formcodigo, Formautorizacao and Formcombustivel are the only fields that add this key
		// listener, so F2 through F9 and Enter work only while one of them has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		// Empty focus-gained handler; it has no effect.
		Formcodigo.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		// On leaving a non-empty code field, the movement is searched. It is loaded and its keys
		// locked only when the search result is 1. Otherwise the typed code stays in the form, and
		// a later save takes the insert branch when the result is 0.
		Formcodigo.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						String Formnulo = Formcodigo.getText();
						if (Formnulo.length() != 0){
							
							CampointeiroChave();
					    	Scebombamov.BuscarScebombamov(0,"INTERNO");
					    	int i = Scebombamov.getRetornoBancoScebombamov();
							if (i == 1){
								buscar();
								DesativaFormScebombamov();
							}
						}
					}
				});
		painel.add(Formcodigo);
		// Arrow button next to the code that opens the movement lookup.
		jButtonLookupAbastecimento.setBounds(90,70,20,20);
		jButtonLookupAbastecimento.setVisible(true);
		jButtonLookupAbastecimento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAbastecimento.addActionListener(this);
		jButtonLookupAbastecimento.setEnabled(true);
		jButtonLookupAbastecimento.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupAbastecimento);

		JLabel lbldata = new JLabel("Data Abastecimento");
		lbldata.setBounds(130,50,130,20);
		lbldata.setVisible(true);
		lbldata.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbldata.setForeground(new Color(26,32,183));
		painel.add(lbldata);

		// Formdata is not toggled by HabilitaFormScebombamov or DesativaFormScebombamov, so the
		// date stays changeable even on a loaded record.
		Formdata.setBounds(130,70,100,20);
		Formdata.setVisible(true);
		Formdata.addMouseListener(this);
		painel.add(Formdata);
		
		JLabel lblautorizacao = new JLabel("Autorização");     	
		lblautorizacao.setBounds(270,50,100,20);      
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		painel.add(lblautorizacao);
		
		Formautorizacao.setBounds(270,70,80,20);       
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
		Formautorizacao.setHorizontalAlignment(JTextField.RIGHT);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
		painel.add(Formautorizacao);
		
		JLabel lblfornecedor = new JLabel("Fornecedor");     	
		lblfornecedor.setBounds(10,100,100,20);      
		lblfornecedor.setVisible(true);
		lblfornecedor.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblfornecedor.setForeground(new Color(26,32,183));
		painel.add(lblfornecedor);

		Formfornecedor.setBounds(10,120,80,20);
		Formfornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
		Formfornecedor.setHorizontalAlignment(JTextField.RIGHT);
		Formfornecedor.setVisible(true);
		Formfornecedor.addMouseListener(this);
		// Empty focus-gained handler; it has no effect.
		Formfornecedor.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		// Leaving a non-empty supplier code looks up the supplier. Only a found supplier (result
		// 1) fills the razao and locks both supplier fields.
		Formfornecedor.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						String Formnulo = Formfornecedor.getText();
						if (Formnulo.length() != 0){
							CampointeiroChavefornecedor();
					    	Scefor.BuscarScefor();
							int i = Scefor.getRetornoBancoScefor();
							if (i == 1){
								buscarScefor();
								DesativaFormScefor();
							}
						}
					}
				});
		painel.add(Formfornecedor);
		
		jButtonLookupFornecedor.setBounds(90,120,20,19);
		jButtonLookupFornecedor.setVisible(true); 
		jButtonLookupFornecedor.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupFornecedor.addActionListener(this);
		jButtonLookupFornecedor.setEnabled(true);
		jButtonLookupFornecedor.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupFornecedor);
		
		JLabel lbldescricaofornecedor = new JLabel("Razão");     	
		lbldescricaofornecedor.setBounds(130,100,100,20);      
		lbldescricaofornecedor.setVisible(true);
		lbldescricaofornecedor.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbldescricaofornecedor.setForeground(new Color(26,32,183));
		painel.add(lbldescricaofornecedor);
		
		// The razao field is display only. AtualizarTelaBuffer does not copy it, so text typed
		// here is never saved.
		Formdescricaofornecedor.setBounds(130,120,350,20);
		Formdescricaofornecedor.setVisible(true);
		Formdescricaofornecedor.addMouseListener(this);
		painel.add(Formdescricaofornecedor);
		
		
		
		JLabel lblbombanr = new JLabel("Bomba Número");     	
		lblbombanr.setBounds(10,150,120,20);      
		lblbombanr.setVisible(true);
		lblbombanr.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblbombanr.setForeground(new Color(26,32,183));
		painel.add(lblbombanr);
		
		Formbombanr.setBounds(10,170,80,20);       
		Formbombanr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
		Formbombanr.setHorizontalAlignment(JTextField.RIGHT);
		Formbombanr.setVisible(true);
		Formbombanr.addMouseListener(this);
		Formbombanr.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		// Leaving a non-empty pump code looks up the pump. Only a found pump (result 1) fills the
		// description, possibly suggests a unit price, and locks both pump fields.
		Formbombanr.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						String Formnulo = Formbombanr.getText();
						if (Formnulo.length() != 0){
							
							CampointeiroChavebombanr();
					    	Scebomba.BuscarScebomba();
							int i = Scebomba.getRetornoBancoScebomba();
							if (i == 1){
								buscarbombanr();
								DesativaFormScebomba();
							}
						}
					}
				});
		painel.add(Formbombanr);
		
		jButtonLookupQualBomba.setBounds(90,170,20,20);
		jButtonLookupQualBomba.setVisible(true);
		jButtonLookupQualBomba.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupQualBomba.addActionListener(this);
		jButtonLookupQualBomba.setEnabled(true);
		jButtonLookupQualBomba.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupQualBomba);
		
		JLabel lbldescricaobombanr = new JLabel("Descrição");       
		lbldescricaobombanr.setBounds(130,150,100,20);    
		lbldescricaobombanr.setVisible(true);
		lbldescricaobombanr.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbldescricaobombanr.setForeground(new Color(26,32,183));
		painel.add(lbldescricaobombanr);

		// The pump description is display only and is not copied into the buffer on save.
		Formdescricaobombanr.setBounds(130,170,350,20);
		Formdescricaobombanr.setVisible(true);
		Formdescricaobombanr.addMouseListener(this);
		painel.add(Formdescricaobombanr);
		
	
		
		JLabel lblcombustivel = new JLabel("Combustivel");     	
		lblcombustivel.setBounds(10,200,100,20);      
		lblcombustivel.setVisible(true);
		lblcombustivel.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcombustivel.setForeground(new Color(26,32,183));
		painel.add(lblcombustivel);

		Formcombustivel.setBounds(10,220,80,20);
		// The fuel code field gets a document built with 6 where the other code fields use 8.
		Formcombustivel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcombustivel.setHorizontalAlignment(JTextField.RIGHT);
		Formcombustivel.addKeyListener(this);
		Formcombustivel.setVisible(true);
		Formcombustivel.addMouseListener(this);
		Formcombustivel.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		// Leaving a non-empty fuel code looks up the fuel type. Only a found type (result 1) fills
		// the description and locks both fuel fields.
		Formcombustivel.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						String Formnulo = Formcombustivel.getText();
						if (Formnulo.length() != 0){

							CampointeiroChaveCombustivel();
					    	Scetipocomb.BuscarScetipocomb();
							int i = Scetipocomb.getRetornoBancoScetipocomb();
							if (i == 1){
								buscarCombustivel();
								DesativaFormScetipocomb();
							}
						}
					}
				});
		painel.add(Formcombustivel);
		
		jButtonLookupCombustivel.setBounds(90,220,20,20);
		jButtonLookupCombustivel.setVisible(true);
		jButtonLookupCombustivel.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCombustivel.addActionListener(this);
		jButtonLookupCombustivel.setEnabled(true);
		jButtonLookupCombustivel.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupCombustivel);
		

		JLabel lbldescricaocombustivel = new JLabel("Descrição");     	
		lbldescricaocombustivel.setBounds(130,200,100,20);      
		lbldescricaocombustivel.setVisible(true);
		lbldescricaocombustivel.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbldescricaocombustivel.setForeground(new Color(26,32,183));
		painel.add(lbldescricaocombustivel);
		
		Formdescricaocombustivel.setBounds(130,220,350,20);   
		// The fuel description is display only and is not copied into the buffer on save.
		Formdescricaocombustivel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formdescricaocombustivel.setVisible(true);
		Formdescricaocombustivel.addMouseListener(this);
		painel.add(Formdescricaocombustivel);
		
		JLabel lblquantidade = new JLabel("Quantidade");     	
		lblquantidade.setBounds(140,250,100,20);      
		lblquantidade.setVisible(true);
		lblquantidade.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblquantidade.setForeground(new Color(26,32,183));
	    painel.add(lblquantidade);
	    
	    Formquantidade.setBounds(140,270,100,20);
	    Formquantidade.setVisible(true); 
	    Formquantidade.addMouseListener(this);
	    Formquantidade.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
	    // Each time the quantity loses focus, the total is recomputed from quantity and unit
	    // price.
	    Formquantidade.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						setvalorLiquidoNota();
					}
				});
	    painel.add(Formquantidade);
	    
	    JLabel lblvalor = new JLabel("Total");     	
		lblvalor.setBounds(260,250,100,20);    
		lblvalor.setVisible(true);
		lblvalor.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblvalor.setForeground(new Color(26,32,183));
		painel.add(lblvalor);
		  
		Formvalor.setBounds(260,270,100,20);
		Formvalor.setVisible(true); 
		Formvalor.addMouseListener(this);
		Formvalor.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		// The total field also recomputes when it loses focus, so any text in it is replaced by
		// the computed product.
		Formvalor.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						setvalorLiquidoNota();
					}
				});
		painel.add(Formvalor);
		
		JLabel lblvalor_unitario = new JLabel("Valor Unitário");     	
	    lblvalor_unitario.setBounds(380,250,100,20);     	
	    lblvalor_unitario.setVisible(true);
	    lblvalor_unitario.setFont(new Font("Dialog",Font.PLAIN, 12));
	    lblvalor_unitario.setForeground(new Color(26,32,183));
	    painel.add(lblvalor_unitario);
		Formvalor_unitario.setBounds(380,270,100,20);      
		Formvalor_unitario.setVisible(true);
		Formvalor_unitario.addMouseListener(this);
		// Both unit price focus handlers are empty, so a change of unit price alone does not
		// update the total until quantity or total lose focus.
		Formvalor_unitario.addFocusListener(
				new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}	
				});
		Formvalor_unitario.addFocusListener(
				new FocusAdapter() {
					public void focusLost(FocusEvent e) {
					}
				});
		painel.add(Formvalor_unitario);
		
		JLabel lblnota = new JLabel("Nota");      	
		lblnota.setBounds(10,300,100,20);       
		lblnota.setVisible(true);
		lblnota.setFont(new Font("Dialog",Font.PLAIN, 12));
	    lblnota.setForeground(new Color(26,32,183));
	    painel.add(lblnota);
		// Invoice number and series are stored as text, not parsed.
		Formnota.setBounds(10,320,100,20);        
		Formnota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formnota.setVisible(true);
		Formnota.addMouseListener(this);
		painel.add(Formnota);
		
		JLabel lblserie = new JLabel("Série");      	
		lblserie.setBounds(120,300,100,20);       
		lblserie.setVisible(true);
		lblserie.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblserie.setForeground(new Color(26,32,183));
		painel.add(lblserie);
		Formserie.setBounds(120,320,100,20);        
		Formserie.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,3,0));
		Formserie.setVisible(true);
		Formserie.addMouseListener(this);
		painel.add(Formserie);
		

		
		JLabel lblobservacao       = new JLabel("Observação");
		lblobservacao.setBounds(10,350,90,20);
		lblobservacao.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblobservacao.setForeground(new Color(26,32,183));
		painel.add(lblobservacao);
		
		// Observation text wraps at word boundaries; ValidarDD checks this field through
		// verificaobservacao.
		Formobservacao.setVisible(true);                
		Formobservacao.setEditable(true); 
		Formobservacao.addMouseListener(this);
		Formobservacao.setLineWrap(true);
		Formobservacao.setWrapStyleWord(true);
		jScrollPane1observacao.setVisible(true);                       
		jScrollPane1observacao.setBounds(10,375,490,70);               
		jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		painel.add(jScrollPane1observacao);
		
		f.add(painel);
		f.setVisible(true);
		// Clearing before enabling puts both the buffers and the fields into the new-record state
		// before the operator types anything.
		LimparImagem();
		HabilitaFormScebombamov();
		Formcodigo.requestFocus();
	}

	/**
	 * Recomputes the total as quantity × unit price, rounded HALF_UP to 2 decimals, and writes it
	 * into Formvalor. An empty field counts as zero. It runs when Formquantidade or
	 * Formvalor loses focus. Formvalor is never editable, so this method is the only source of the
	 * total typed on this screen.
	 */
	public void setvalorLiquidoNota(){
		
		// The three BigDecimal values start at zero and are replaced below only when the matching
		// field has text.
		String Formnulo = "";
		BigDecimal Valor_Unitario_Balanco = new BigDecimal(0.00);
		BigDecimal Valor_Total_Balanco = new BigDecimal(0.00);
		BigDecimal Quantidade_Balanco = new BigDecimal(0.00);
		
		// The length check keeps getValor from being asked for an empty field; empty counts as
		// zero.
		Formnulo = Formvalor_unitario.getText();
		if ( Formnulo.length() == 0) {  Valor_Unitario_Balanco = new BigDecimal(0.00);  } 
		else {  Valor_Unitario_Balanco = Formvalor_unitario.getValor(); }
		
		
		Formnulo = Formquantidade.getText();
		if ( Formnulo.length() == 0) {  Quantidade_Balanco = new BigDecimal(0.00);  } 
		else {  Quantidade_Balanco = Formquantidade.getValor();   }
		
		// Example: 40.00 × 5.4321 = 217.284, which setScale(2, HALF_UP) turns into 217.28; 3 ×
		// 0.125 = 0.375 becomes 0.38.
		Valor_Total_Balanco = Quantidade_Balanco.multiply(Valor_Unitario_Balanco);
		Valor_Total_Balanco = Valor_Total_Balanco.setScale(2,RoundingMode.HALF_UP);
	    Formvalor.setValorObject(Valor_Total_Balanco);
	}	
	/**
	 * Copies every buffer getter into the form after a search or navigation. It does not check
	 * whether the search found anything, so it shows whatever the buffer holds.
	 */
	private void buscar(){
		
		String str = "";

		// Integer codes are shown without padding, so a lookup value of "0000123" comes back as
		// "123". A zero code shows as "0", not as an empty field.
		str = Integer.toString(Scebombamov.getcodigo());
		Formcodigo.setText(str);
		Formdata.setValue(Scebombamov.getdata());
		str = Integer.toString(Scebombamov.getbombanr());
		Formbombanr.setText(str);
		Formvalor.setValorObject(Scebombamov.getvalor());
		Formquantidade.setValorObject(Scebombamov.getquantidade());
		Formserie.setText(Scebombamov.getserie());
		Formvalor_unitario.setValorObject(Scebombamov.getvalor_unitario());
		Formobservacao.setText(Scebombamov.getobservacao());
		Formnota.setText(Scebombamov.getnota());
		// The supplier code field is filled from the movement's placa value, the same value
		// AtualizarTelaBuffer stores from this field.
		Formfornecedor.setText(Scebombamov.getplaca());
		Formdescricaobombanr.setText(Scebombamov.getdescricao_bombanr());
		Formdescricaofornecedor.setText(Scebombamov.getdescricao_fornecedor());
		Formdescricaocombustivel.setText(Scebombamov.getdescricao_combustivel());
		Formautorizacao.setText(Scebombamov.getautorizacao());
		str = Integer.toString(Scebombamov.getcombustivel());
		Formcombustivel.setText(str);
	
	}
	
	private void buscarbombanr(){
		// Shows the pump description from the pump buffer just loaded.
		Formdescricaobombanr.setText(Scebomba.gettipo());
		
		// registro novo: sugere o valor unitario atual da bomba
		int existe = Scebombamov.getRetornoBancoScebombamov();
		// A result of 0 from the last movement search marks a new movement, so the pump's current
		// unit price is suggested. A loaded movement keeps its stored unit price even when the
		// pump's price has since changed.
		if (existe == 0){
		Formvalor_unitario.setValorObject(Scebomba.getvalor_unitario_atual());
		}
	}
	
	private void buscarScefor(){

		Formdescricaofornecedor.setText(Scefor.getrazao());

	}
	
	private void buscarCombustivel(){

		Formdescricaocombustivel.setText(Scetipocomb.getdescricao());

	}
	
	
	
	/**
	 * Resets all four buffers and every form field to the new-record state, dates to today and
	 * money fields to "0.00".
	 */
	private void LimparImagem(){
		Scebomba.LimpaVariavelScebomba();
		Scefor.LimparVariavelScefor();
		Scetipocomb.LimpaVariavelScetipocomb();
		Scebombamov.LimpaVariavelScebombamov();
		// These are set after LimpaVariavelScebombamov so that the clear does not wipe them. Every
		// new record then carries abastecimento "2", which the movement lookup filters on, and
		// tipo "50".
		Scebombamov.setabastecimento("2");
		Scebombamov.settipo("50");
		
		
		Formcodigo.setText("");
		Formdata.setValue(Validacao.data_hoje_usuario);
		Formbombanr.setText("");
		Formdescricaofornecedor.setText("");
		Formautorizacao.setText("");
		Formvalor.setText("0.00");
		Formquantidade.setText("0.00");
		Formserie.setText("");
		Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
		Formvalor_unitario.setText("0.00");
		Formobservacao.setText("");
		Formnota.setText("");
		Formfornecedor.setText("");
		Formdescricaobombanr.setText("");
		Formnomemotorista.setText("");
		Formdescricaocombustivel.setText("");
		Formcombustivel.setText("");
		
		// Focus returns to the code field, which holds the key listener used by the function keys.
		Formcodigo.requestFocus();
		
	}

	/**
	 * Copies the form into the movement buffer just before validation and save. Empty numeric
	 * fields become 0 and others are parsed with Integer.parseInt; the description fields are not
	 * copied.
	 */
	private void AtualizarTelaBuffer(){

			String Formnulo = "";
			
			Formnulo = Formcodigo.getText();
			if ( Formnulo.length() == 0) {
				Scebombamov.setcodigo(0);
			} else {
				int i = Integer.parseInt(Formcodigo.getText());
				Scebombamov.setcodigo(i);
			}
			// The DateField value is cast to java.util.Date before being handed to the buffer.
			Scebombamov.setdata((Date)Formdata.getValue(),0);
			Formnulo = Formbombanr.getText();
			if ( Formnulo.length() == 0) {
			    Scebombamov.setbombanr(0);
			} else {
				 int i = Integer.parseInt(Formbombanr.getText());
				 Scebombamov.setbombanr(i);
			}
			Scebombamov.setvalor(Formvalor.getValor());
			Scebombamov.setquantidade(Formquantidade.getValor());
			Scebombamov.setserie(Formserie.getText());
			Scebombamov.setvalor_unitario(Formvalor_unitario.getValor());
			Scebombamov.setobservacao(Formobservacao.getText());
			Scebombamov.setnota(Formnota.getText());
				
			// The supplier text is stored twice: as placa text here and as the int fornecedor
			// further down.
			Scebombamov.setplaca(Formfornecedor.getText());
			Scebombamov.setautorizacao(Formautorizacao.getText());
			// Written again on every save so the record keeps the value that the movement lookup
			// query selects.
			Scebombamov.setabastecimento("2");
			
			Formnulo = Formcombustivel.getText();
			if ( Formnulo.length() == 0) {
				Scebombamov.setcombustivel(0);
			} else {
				int i = Integer.parseInt(Formcombustivel.getText());
				Scebombamov.setcombustivel(i);
			}
			
			Formnulo = Formfornecedor.getText();
			if ( Formnulo.length() == 0) {
				Scebombamov.setfornecedor(0);
			} else {
				int i = Integer.parseInt(Formfornecedor.getText());
				Scebombamov.setfornecedor(i);
			}
	
	}
	/**
	 * Edit state for a new record: keys, quantity and notes can be typed, while total and unit
	 * price stay read-only because they are computed or come from the pump.
	 */
	private void HabilitaFormScebombamov(){
		Formcodigo.setEditable(true);
		Formbombanr.setEditable(true);
		Formvalor.setEditable(false);
		Formquantidade.setEditable(true);
		Formvalor_unitario.setEditable(false);
		Formobservacao.setEditable(true);
		Formnota.setEditable(true);
		Formdescricaobombanr.setEditable(true);
		Formfornecedor.setEditable(true);
		Formnomemotorista.setEditable(true);
		Formdescricaofornecedor.setEditable(true);
		Formdescricaocombustivel.setEditable(true);
		Formcombustivel.setEditable(true);
		Formautorizacao.setEditable(true);
	}


	/**
	 * Edit state after a record is loaded. Pump, supplier, fuel and quantity are locked, while
	 * code, invoice number, observation and authorization stay editable, so an update can only
	 * change those fields and the date.
	 */
	private void DesativaFormScebombamov(){
		
		Formcodigo.setEditable(true);
		Formbombanr.setEditable(false);
		Formvalor.setEditable(false);
		Formquantidade.setEditable(false);
		Formvalor_unitario.setEditable(false);
		Formobservacao.setEditable(true);
		Formnota.setEditable(true);
		Formfornecedor.setEditable(false);
		Formdescricaobombanr.setEditable(false);
		Formnomemotorista.setEditable(false);
		Formdescricaofornecedor.setEditable(false);
		Formdescricaocombustivel.setEditable(false);
		Formcombustivel.setEditable(false);
		Formautorizacao.setEditable(true);
	}
	
	/**
	 * Locks the pump fields after a pump is found, leaving the rest of the form as it is.
	 */
	private void DesativaFormScebomba(){
		Formdescricaobombanr.setEditable(false);
		Formbombanr.setEditable(false);
	}
	
	/**
	 * Locks the supplier fields after a supplier is found.
	 */
	private void DesativaFormScefor(){
		Formfornecedor.setEditable(false);
		Formdescricaofornecedor.setEditable(false);
	}
	
	/**
	 * Locks the fuel fields after a fuel type is found.
	 */
	private void DesativaFormScetipocomb(){
		Formdescricaocombustivel.setEditable(false);
		Formcombustivel.setEditable(false);
	}
	
	/**
	 * Returns 0 when every check passes. It returns 1 at the first failing check, testing the date
	 * before the observation, and skips the checks that follow.
	 */
	public int ValidarDD(){

		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Scebombamov.verificadata(0);
		if (retornoValidacao == 1) { return retornoValidacao; }

		retornoValidacao = 0;
		retornoValidacao = Scebombamov.verificaobservacao(0);
		if (retornoValidacao == 1) { return retornoValidacao; }

		return retornoValidacao;
	}
	
	/**
	 * Loads the typed code into the buffer key. Empty text becomes 0. Zero-padded codes from the
	 * lookup parse normally.
	 */
	private void CampointeiroChave(){
		// The buffer key is set even when no search follows, so F7 and F8 navigate relative to
		// whatever code is in the field.
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if ( Formnulo.length() == 0) {
			Scebombamov.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Scebombamov.setcodigo(i);
		}
	}
	
	/**
	 * Empty text gives key 0; otherwise the typed text is parsed as the pump key.
	 */
	private void CampointeiroChavebombanr(){
		String Formnulo = "";
		Formnulo = Formbombanr.getText();
		if ( Formnulo.length() == 0) {
			Scebomba.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formbombanr.getText());
			Scebomba.setcodigo(i);
		}
	}
	
	/**
	 * Empty text gives key 0; otherwise the typed text is parsed as the fuel-type key.
	 */
	private void CampointeiroChaveCombustivel(){
		String Formnulo = "";
		Formnulo = Formcombustivel.getText();
		if ( Formnulo.length() == 0) {
			Scetipocomb.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcombustivel.getText());
			Scetipocomb.setcodigo(i);
		}
	}
	
	/**
	 * Empty text gives key 0. Text left by the supplier lookup has its separators removed before
	 * it reaches this parse.
	 */
	private void CampointeiroChavefornecedor(){
		String Formnulo = "";
		Formnulo = Formfornecedor.getText();
		if ( Formnulo.length() == 0) {
			Scefor.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formfornecedor.getText());
			Scefor.setcodigo(i);
		}
	}
	
	/**
	 * keyTyped and keyReleased are empty; all shortcuts are handled in keyPressed.
	 */
	@Override
	public void keyTyped(KeyEvent e) {	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Each key is tested by its own if, so exactly one branch runs per press.
		int tecla = e.getKeyCode();

		// ############## //
		// ############## //
		// ## INCLUIR ## //
		if (tecla == KeyEvent.VK_F2) {
			// F2 saves. It copies the form into the buffer and validates, and only a result of 0
			// from ValidarDD reaches the confirmation dialog.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {

				// The result of the last movement search chooses the branch: 0 inserts a new
				// record, and any other value updates the loaded one.
				int i = Scebombamov.getRetornoBancoScebombamov();

				if (i == 0) {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// The form is copied into the buffer again just before the write, after
						// the operator confirms.
						AtualizarTelaBuffer();
						Scebombamov.IncluirScebombamov(0);
					}

				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scebombamov.AlterarScebombamov(0);
					}

				}

			}
		}
		// ############################################## //
		// ############################################## //
		// ## LIMPA FORMULARIO  / NOVO CADASTRO    ## //
		if (tecla == KeyEvent.VK_F5) {
			// F5 clears the form and the buffers and returns to the new-record edit state.
			LimparImagem();
			HabilitaFormScebombamov();
		}	
		// F6 always refuses deletion with a message; no delete is ever attempted.
		if (tecla == KeyEvent.VK_F6) {
			
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		// #############################################//
		// #############################################//
		// ## NAVEGACAO - F7 MENOR + F8 MAIOR ## //
		if (tecla == KeyEvent.VK_F7) {
			// F7 keys the buffer with the current code first, so the previous record is found
			// relative to it. The result is shown without checking whether anything was found.
			CampointeiroChave();
			Scebombamov.BuscarMenorScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();

		}
		// F8 works like F7 but moves to the next record.
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Scebombamov.BuscarMaiorScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// #############################################//
		// #############################################//
		// ## NAVEGACAO - F9 ULTIMO + F3 PRIMEIRO ## //
		if (tecla == KeyEvent.VK_F9) {
			// F9 and F3 jump to the last and first record and need no key.
			Scebombamov.FimarquivoScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		if (tecla == KeyEvent.VK_F3) {
			Scebombamov.InicioarquivoScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// #############################################//
		// #############################################//
		if (tecla == KeyEvent.VK_ENTER)  {
			// Enter always searches by Formcodigo, even when focus is in Formautorizacao or
			// Formcombustivel, and loads only when the result is 1.
			CampointeiroChave();
			Scebombamov.BuscarScebombamov(0,"INTERNO");
			int i = Scebombamov.getRetornoBancoScebombamov();
			if (i == 1){
				buscar();
				DesativaFormScebombamov();
			}
		}

	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source is compared against each button. Every if is tested, but only one
		// button can match.
		Object o = e.getSource();
		
		// Each lookup follows the same order: disable its button, build the window and its model,
		// then fill the grid. Reversing the last two steps would fill a model that is about to be
		// replaced.
		if (o == jButtonLookupCombustivel) {
			jButtonLookupCombustivel.setEnabled(false);
			criarTelaLookupCombustivel();
			MontagridPesquisaLookupCombustivel();
		}
		
		if (o == jButtonLookupFornecedor) {
			jButtonLookupFornecedor.setEnabled(false);
			criarTelaLookupFornecedor();
			MontagridPesquisaLookupFornecedor();
		}

		if (o == jButtonLookupQualBomba) {
			jButtonLookupQualBomba.setEnabled(false);
			criarTelaLookupQualBomba();
			MontagridPesquisaLookupQualBomba();
		}
		if (o == jButtonLookupAbastecimento) {
			jButtonLookupAbastecimento.setEnabled(false);
			criarTelaLookupAbastecimento();
			MontagridPesquisaLookupAbastecimento();
		}

		// ############## //
		// ############## //
		// ## EXCLUIR  ## //
		if (o == jButtonExclui) {

			// The delete button always refuses with a message, just as F6 does.
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// ## fim excluir ##
		
		// ############## //
		// ############## //
		// ## INCLUIR ## //
		if (o == jButtonSalva) {
			// Same save path as F2: copy the form, validate, choose insert or update from the last
			// search result, confirm, copy again, then write.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {

				int i = Scebombamov.getRetornoBancoScebombamov();

				if (i == 0) {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scebombamov.IncluirScebombamov(0);
					}

				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scebombamov.AlterarScebombamov(0);
					}

				}

			}
		}
		// ## fim incluir ##
		// ############################################## //
		// ############################################## //
		// ## LIMPA FORMULARIO  / NOVO CADASTRO    ## //	
		if (o == jButtonLimpa) {
			// Same as F5: clears the form and the buffers and enables new-record editing.
			LimparImagem();
			HabilitaFormScebombamov();
		}

		// #############################################//
		// #############################################//
		// ## NAVEGACAO - F7 MENOR + F8 MAIOR ## //
		if (o == jButtonAnterior) {
			// Previous record relative to the code in the field, as with F7.
			CampointeiroChave();
			Scebombamov.BuscarMenorScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// ## fim anterior ##
		
		if (o == jButtonProximo) {
			// Next record relative to the code in the field, as with F8.
			CampointeiroChave();
			Scebombamov.BuscarMaiorScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// ## fim proximo ##
		// #############################################//
				// #############################################//
				// ## NAVEGACAO - F9 ULTIMO + F3 PRIMEIRO ## //

		if (o == jButtonUltimo) {
			// Last record, as with F9.
			Scebombamov.FimarquivoScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// ## fim ultimo ##
		if (o == jButtonPrimeiro) {
			// First record, as with F3.
			Scebombamov.InicioarquivoScebombamov(0,"INTERNO");
			buscar();
			DesativaFormScebombamov();
		}
		// ## fim primeiro ##

	}
	@Override
	public void keyReleased(KeyEvent e) {	}

	@Override
	public void mouseClicked(MouseEvent e) {

		// A right-click on a field that registered this listener opens Botao_Direito_Mouse for
		// that field at the click position. The component is cast to JTextComponent first.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent campo = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(campo,e.getComponent(), e.getX(), e.getY());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {	}

	@Override
	public void mouseExited(MouseEvent e) {	}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {	}
}
