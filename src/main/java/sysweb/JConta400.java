/*
 * Builds a Swing screen for budget reserve records, with pick-list windows for units, fiscal codes
 * and reserve numbers, a read-only list of the notes tied to a reserve, and a printed reserve
 * report. The form widgets and the helper objects Conta400_2, Sceemp, Scecodfi, Conta101 and
 * Conta000 are static, so every instance and the static buscar method share them. Each search runs
 * in three steps: a Campointeiro method copies a field into a helper's key, a Buscar call runs the
 * search, and buscar or a buscar...Arquivo method copies the helper's values back into the fields.
 * Saving copies the fields into Conta400_2 with AtualizarTelaBuffer, then inserts or updates
 * depending on getRetornoBancoConta400. A pick-list window must be built by its criarTela method
 * before its Montagrid method fills it, because the table model is created there.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * One object listens to its own toolbar buttons, key presses and mouse clicks, and actionPerformed
 * and keyPressed tell the sources apart by identity or by component name. Most of the form state
 * lives in static fields, so it is shared by every instance of this class.
 */
public class JConta400 implements ActionListener,KeyListener,MouseListener
{
/**
 * Shared buffer for the reserve on screen. buscar reads it, AtualizarTelaBuffer writes it, and its
 * getRetornoBancoConta400 value from the last search decides whether saving inserts (0) or
 * updates.
 */
static Conta400 Conta400_2 = new Conta400();

/**
 * The field has the same name as its type. Java resolves a simple name to the variable before the
 * type, so calls such as Sceemp.BuscarSceemp() run on this instance. The same holds for Scecodfi,
 * Conta101 and Conta000 below.
 */
static Sceemp Sceemp = new Sceemp();

static Scecodfi Scecodfi = new Scecodfi();

static Conta101 Conta101 = new Conta101();

static Conta000 Conta000 = new Conta000();

private  JFrame f = new JFrame();
private  JPanel painel = new JPanel();

private  JButton jButtonNotaEmpenho = new JButton("Inserir Nota Empenho");
private  JButton jButtonComplemento = new JButton("Reserva Suplementar");
private  JButton jButtonAnulacao = new JButton("Anular Reserva");
private  JButton jButtonImprimirReserva = new JButton("Reserva Dotação");

/**
 * Masked entry for the reserve number. The raw text, mask characters included, is what
 * CampointeiroChave copies into Conta400_2 as the search key.
 */
static JFormattedTextField Formempenho = new JFormattedTextField(Mascara.EMPENHO.getMascara());

static JTextField Formorigem_ne = new JTextField("");

/**
 * These combo lists come from static arrays on the Conta400 class (not the Conta400_2 instance).
 * The atualiza_combo and inserir_banco methods convert between the displayed text and the stored
 * code through Conta400.TabelaDisplay.
 */
static JComboBox Formlicitacao = new JComboBox(Conta400.licitacao_tipo);
static JComboBox Formtipo_ne = new JComboBox(Conta400.tipo_n);
static JComboBox Formsituacao = new JComboBox(Conta400.situacao_ne);
static JComboBox Formf_recurso = new JComboBox(Conta400.fr);

static JTextField Formcoddeb = new JTextField("");
static JTextField Formdeb = new JTextField("");

static JTextField Formcod_empresa = new JTextField("");

static JTextField Formrazaoempresa = new JTextField("");
static JTextField Formoperacao_fiscal = new JTextField("");
static JTextField Formnatureza1 = new JTextField("");
static JTextField Formgrupo_finan= new JTextField("");
static JTextField Formregistro= new JTextField("");
static JTextField Formprocesso= new JTextField("");
static JTextField Formcontrato= new JTextField("");
static JTextField Formfuncao= new JTextField("");
static JTextField Formsubfuncao= new JTextField("");
static JTextField Formprojeto = new JTextField("");
static JTextField Formprograma = new JTextField("");


/**
 * Money fields are written with setValorObject from the buffer's values and read back with
 * getValor in AtualizarTelaBuffer. Only Formvl_empenho is ever made editable.
 */
static JTextFieldMoedaReal Formvl_empenho = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formvl_suplemento = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formvl_anulado = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formvl_anulado_pg = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formvl_pago = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formsaldo_orcamento = new JTextFieldMoedaReal();


static JTextField Formresponsavel = new JTextField("");
static JTextArea Formhistorico = new JTextArea();
static  JScrollPane jScrollPane1observacao = new JScrollPane(Formhistorico);
static JTextField Formdescricaofornecedor = new JTextField("");
/**
 * Date picker whose value AtualizarTelaBuffer casts to java.util.Date and stores as the emission,
 * departure and arrival dates.
 */
static DateField Formdata_emissao = new DateField();



private JToolBar jBarraFerramentas = new JToolBar();
private JButton jButtonPrimeiro = new JButton();
private JButton jButtonAnterior = new JButton();
private JButton jButtonProximo = new JButton();
private JButton jButtonUltimo = new JButton();
private JButton jButtonSalva = new JButton();
private JButton jButtonExclui = new JButton();
private JButton jButtonLimpa = new JButton();

private JTabbedPane jTabbedPane1 = null;

/**
 * Returns a non-double-buffered panel whose single 1x1 grid cell holds a centered label, so the
 * label fills the whole panel.
 */
protected JComponent makeTextPanel(String text) 
{
JPanel panel = new JPanel(false);
JLabel filler = new JLabel(text);
filler.setHorizontalAlignment(JLabel.CENTER);
panel.setLayout(new GridLayout(1, 1));
panel.add(filler);
return panel;
}

//Botão pesquisa na Tabela
private JButton jButtonLookupContas = new JButton();
/**
 * Table, scroll pane, data vectors and model for the unit pick-list. They are null until
 * criarTelaLookupContas runs and are replaced each time it runs, so MontagridPesquisaLookupContas
 * must come after it.
 */
private JTable jTableLookupContas = null;
private JScrollPane jScrollLookupContas = null;
private Vector linhasLookupContas = null;
private Vector colunasLookupContas = null;
private DefaultTableModel TableModelLookupContas = null;

/**
 * Opens a fresh frame listing units. actionPerformed disables the launching button before calling
 * this, and both the export button and the window-closing handler re-enable it, so only one such
 * window is open at a time.
 */
public  void criarTelaLookupContas() 
{
JFrame frame = new JFrame();
JPanel telaLookupContas = new JPanel();
// With a null layout, every component is placed by its own setBounds call. Resizing is also turned
// off on the frame, so those fixed sizes stay valid.
telaLookupContas.setLayout(null);
telaLookupContas.setVisible(true);

// Table de Contas
linhasLookupContas = new Vector();
colunasLookupContas = new Vector();
colunasLookupContas.add("Código");
colunasLookupContas.add("Descrição");

TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas);
jTableLookupContas = new JTable(TableModelLookupContas);
jTableLookupContas.setVisible(true);
jTableLookupContas.getTableHeader().setReorderingAllowed(false);
jTableLookupContas.getTableHeader().setResizingAllowed(false);
jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY); 
jTableLookupContas.setForeground(Color.black);
jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
jTableLookupContas.setGridColor(Color.lightGray);
jTableLookupContas.setShowHorizontalLines(true);
jTableLookupContas.setShowVerticalLines(true);
jTableLookupContas.setEnabled(true);
jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
// Clicking a header sorts the rows. JTable.getValueAt takes view coordinates, so reading the
// selected row below still returns the row the user sees after sorting.
jTableLookupContas.setAutoCreateRowSorter(true);



jTableLookupContas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
// The two preferred widths add up to 480, which fits inside the 500-pixel-wide scroll pane with
// room for the vertical bar.
jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(100);
jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(380);

jScrollLookupContas  = new JScrollPane(jTableLookupContas);
jScrollLookupContas.setVisible(true);
jScrollLookupContas.setBounds(20,20,500,260);
jScrollLookupContas.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupContas.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupContas.add(jScrollLookupContas);

JButton ButtonExporta = new JButton("Exportar Unidade");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(185,290,150,20);
ButtonExporta.setForeground(new Color(200, 133, 50));
ButtonExporta.addActionListener(new ActionListener() 
{
 public void actionPerformed( ActionEvent e ) 
 {
 int ver_linha = 0;
 ver_linha = jTableLookupContas.getSelectedRow();
 // getSelectedRow returns -1 when nothing is selected. The handler stops here with a message, so
 // the code never reads cell -1.
 if (ver_linha < 0)
 {
  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
  return;
 }

 String retorna = "";
 Object celula = null;

 // Column 0 holds the trimmed codigo_empresa from the grid query. It goes into Formcod_empresa, is
 // parsed into Sceemp's key, is searched, and is then rewritten from Sceemp together with the
 // razao.
 celula = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
 retorna = celula.toString().trim();
 Formcod_empresa.setText(retorna);
 CampointeiroChaveEmpresa();
 Sceemp.BuscarSceemp();
 buscarEmpresaArquivo();
 // Once a unit is chosen, its code and name fields are locked. HabilitaFormConta400 unlocks them
 // again after a clear.
 DesativaFormSceemp();
 // The window is disposed before the launch button is re-enabled, so a new click always builds a
 // new window and a new table model.
 frame.dispose();
 jButtonLookupContas.setEnabled(true);
 }
});
telaLookupContas.add(ButtonExporta);

frame.setSize(540,350);
frame.setTitle("Unidades");
// Closing with the title-bar button only hides this frame, and windowClosing re-enables the launch
// button. The export path disposes the frame instead.
frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
frame.setResizable(false);
frame.add(telaLookupContas);
frame.setVisible(true);

Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = frame.getSize();

// Centers the window. For example, on a 1366x768 screen a 540x350 frame gets x = (1366-540)/2 =
// 413 and y = (768-350)/2 = 209.
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
frame.setLocation(x, y);
frame.addWindowListener(new WindowAdapter() 
{
public void windowClosing(final WindowEvent e)     
{ windowClosed();  }
// This is a no-argument helper, not an override of WindowAdapter.windowClosed(WindowEvent), so it
// runs only because windowClosing calls it.
protected void windowClosed() 
{ jButtonLookupContas.setEnabled(true); }
});

}

/**
 * Fills the unit grid with every Sceemp row sorted by razao and trims both columns. A null column
 * makes trim throw, and the generic Exception handler reports it as Erro 2, with the rows added so
 * far left in the grid.
 */
public  void MontagridPesquisaLookupContas()
{
// Clearing the rows first means pressing the lookup button again never shows duplicates, although
// a new model is also built each time.
TableModelLookupContas.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q+ " select codigo_empresa, razao ";
q = q+ " from Sceemp";
q = q+ " order by razao ; ";
Statement  st = null;
ResultSet  rs = null;
try 
{
    st = con.createStatement();
    rs = st.executeQuery(q);
	    while (rs.next()) 
	    {
	    Vector linhagrid1 = new Vector();
	    
	    linhagrid1.addElement(rs.getString(1).trim());
	    linhagrid1.addElement(rs.getString(2).trim());
	          
	    TableModelLookupContas.addRow(linhagrid1);
	    }
	    // addRow already notifies the table for each row; this final call repaints the whole table
	    // once all rows are in.
	    TableModelLookupContas.fireTableDataChanged();
} 
catch (SQLException e1) 
{
JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}
catch (Exception e2) 
{
JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+ e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
}
finally
{
    // Closing happens in finally, so the result set, statement and connection are released on
    // success and after either error dialog.
    Conexao.fechar(rs, st, con);
}
}

//Botão pesquisa na Tabela
private JButton jButtonLookupContasDebito = new JButton();
/**
 * State for the notes window. It has no export button and only shows data, but its model is still
 * created by criarTelaLookupContasDebito and used by MontagridPesquisaLookupContasDebito.
 */
private JTable jTableLookupContasDebito = null;
private JScrollPane jScrollLookupContasDebito = null;
private Vector linhasLookupContasDebito = null;
private Vector colunasLookupContasDebito = null;
private DefaultTableModel TableModelLookupContasDebito = null;

/**
 * Builds the window that lists the notes tied to the loaded reserve, with columns for note number,
 * value, date and creditor. It follows the same centering and button re-enabling pattern as the
 * other pick-lists.
 */
public  void criarTelaLookupContasDebito() 
{
JFrame frame = new JFrame();
JPanel telaLookupContasDebito = new JPanel();
telaLookupContasDebito.setLayout(null);
telaLookupContasDebito.setVisible(true);

// Table de Contas
linhasLookupContasDebito = new Vector();
colunasLookupContasDebito = new Vector();
colunasLookupContasDebito.add("Nota ");
colunasLookupContasDebito.add("Valor");
colunasLookupContasDebito.add("Emissão");
colunasLookupContasDebito.add("Credor");


TableModelLookupContasDebito = new DefaultTableModel(linhasLookupContasDebito,colunasLookupContasDebito);
jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
jTableLookupContasDebito.setVisible(true);
jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false);
jTableLookupContasDebito.getTableHeader().setResizingAllowed(false);
jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY); 
jTableLookupContasDebito.setForeground(Color.black);
jTableLookupContasDebito.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
jTableLookupContasDebito.setGridColor(Color.lightGray);
jTableLookupContasDebito.setShowHorizontalLines(true);
jTableLookupContasDebito.setShowVerticalLines(true);
jTableLookupContasDebito.setEnabled(true);
jTableLookupContasDebito.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
jTableLookupContasDebito.setAutoCreateRowSorter(true);

jTableLookupContasDebito.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
jTableLookupContasDebito.getColumnModel().getColumn(0).setPreferredWidth(90);
jTableLookupContasDebito.getColumnModel().getColumn(1).setPreferredWidth(70);
jTableLookupContasDebito.getColumnModel().getColumn(2).setPreferredWidth(80);
jTableLookupContasDebito.getColumnModel().getColumn(3).setPreferredWidth(290);

// Column 1 receives raw BigDecimal values from the query, and CellRender_Moeda draws them, so
// sorting on that column compares numbers rather than formatted text.
jTableLookupContasDebito.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Moeda(2));

jScrollLookupContasDebito  = new JScrollPane(jTableLookupContasDebito);
jScrollLookupContasDebito.setVisible(true);
jScrollLookupContasDebito.setBounds(20,20,540,260);
jScrollLookupContasDebito.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupContasDebito.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupContasDebito.add(jScrollLookupContasDebito);



frame.setSize(590,350);
frame.setTitle("Composição Empenho");
frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
frame.setResizable(false);
frame.add(telaLookupContasDebito);
frame.setVisible(true);

Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = frame.getSize();

int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
frame.setLocation(x, y);
frame.addWindowListener(new WindowAdapter() 
{
public void windowClosing(final WindowEvent e)     
{ windowClosed();  }
protected void windowClosed() 
{ jButtonLookupContasDebito.setEnabled(true); }
});
}

/**
 * Lists the conta440 notes whose empenho equals the given number, joined to scefor for the
 * creditor's razao and sorted by note number. Notes whose fornecedor has no scefor row are dropped
 * by the inner join.
 */
public  void MontagridPesquisaLookupContasDebito(String Empenho)
{
TableModelLookupContasDebito.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q+ " select nota_empenho, valor_empenho ,data_emissao,scefor.razao";
q = q+ "  from conta440";
q = q+ "  INNER JOIN scefor ON scefor.codigo   = conta440.fornecedor" ;
q = q+ "  where  empenho=?";
q = q+ "  order by nota_empenho";
PreparedStatement  st = null;
ResultSet  rs = null;
try
{
    st = con.prepareStatement(q);
    // The number is bound as a parameter, so quote characters inside it need no escaping, unlike
    // the report query.
    st.setString(1, Empenho);
    rs = st.executeQuery();
	    while (rs.next()) 
	    {
	    Vector linhagrid1 = new Vector();
	    
	    // The note number is masked for display with Mascara.NOTA_EMPENHO, and the date is
	    // formatted with Validacao.formato_usuario_data. Both become strings, while the value
	    // column stays numeric.
	    linhagrid1.addElement(Mascara.NOTA_EMPENHO.mascarar_nota_empenho(rs.getString(1).trim()));
	    linhagrid1.addElement(rs.getBigDecimal(2));
	    linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
	    linhagrid1.addElement(rs.getString(4).trim());
        
	    	          
	    TableModelLookupContasDebito.addRow(linhagrid1);
	    }
	    TableModelLookupContasDebito.fireTableDataChanged();
}
catch (SQLException e1)
{
JOptionPane.showMessageDialog(null,"Conta101 Lancamento Débito - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}
catch (Exception e2) 
{
JOptionPane.showMessageDialog(null,"Conta101 Lancamento Débito  Erro 2 ! \n"+ e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
}
finally
{
    Conexao.fechar(rs, st, con);
}
}


//Botão pesquisa na Tabela
private JButton jButtonLookupOperacao = new JButton();
private JTable jTableLookupOperacao = null;
private JScrollPane jScrollLookupOperacao = null;
private Vector linhasLookupOperacao = null;
private Vector colunasLookupOperacao = null;
private DefaultTableModel TableModelLookupOperacao = null;

/**
 * Builds the fiscal code pick-list. Its export copies both the code and the description into the
 * form, then runs a Scecodfi search, and a hit replaces them with the stored values and fills the
 * natureza fields.
 */
public  void criarTelaLookupOperacao() 
{
JFrame frame = new JFrame();
JPanel telaLookupOperacao = new JPanel();
telaLookupOperacao.setLayout(null);
telaLookupOperacao.setVisible(true);

// Table de Contas
linhasLookupOperacao = new Vector();
colunasLookupOperacao = new Vector();
colunasLookupOperacao.add("Código");
colunasLookupOperacao.add("Descrição");

TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao,colunasLookupOperacao);
jTableLookupOperacao = new JTable(TableModelLookupOperacao);
jTableLookupOperacao.setVisible(true);
jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);
jTableLookupOperacao.getTableHeader().setResizingAllowed(false);
jTableLookupOperacao.getTableHeader().setBackground(Color.LIGHT_GRAY); 
jTableLookupOperacao.setForeground(Color.black);
jTableLookupOperacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
jTableLookupOperacao.setGridColor(Color.lightGray);
jTableLookupOperacao.setShowHorizontalLines(true);
jTableLookupOperacao.setShowVerticalLines(true);
jTableLookupOperacao.setEnabled(true);
jTableLookupOperacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
jTableLookupOperacao.setAutoCreateRowSorter(true);



jTableLookupOperacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);

jScrollLookupOperacao  = new JScrollPane(jTableLookupOperacao);
jScrollLookupOperacao.setVisible(true);
jScrollLookupOperacao.setBounds(20,20,500,260);
jScrollLookupOperacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupOperacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupOperacao.add(jScrollLookupOperacao);

JButton ButtonExporta = new JButton("Exportar Operação");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(185,290,150,20);
ButtonExporta.setForeground(new Color(200, 133, 50));
ButtonExporta.addActionListener(new ActionListener() 
{
 public void actionPerformed( ActionEvent e ) 
 {
 int ver_linha = 0;
 ver_linha = jTableLookupOperacao.getSelectedRow();
 if (ver_linha < 0)
 {
  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
  return;
 }

 String retorna = "";
 Object celula = null;

 celula = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(),0);
 retorna = celula.toString().trim();
 // The code column is zero-padded text. For example, code 123 is listed as 000123,
 // CampointeiroChaveOperacaoFiscal parses it back to 123, and buscarCodigoFiscalArquivo rewrites
 // the field as 123.
 Formoperacao_fiscal.setText(retorna);
 celula = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(),1);
 retorna = celula.toString().trim();
 Formnatureza1.setText(retorna);
 
 CampointeiroChaveOperacaoFiscal();
 Scecodfi.BuscarScecodfi(1);
 int i = Scecodfi.getRetornoBancoScecodfi();
 // A return of 1 is treated as found. On any other value, the text copied from the grid stays in
 // both fields and the natureza fields are left unchanged.
 if (i==1) 
 {
  buscarCodigoFiscalArquivo();
  
 }
 frame.dispose();
 jButtonLookupOperacao.setEnabled(true);
 }
});
telaLookupOperacao.add(ButtonExporta);

frame.setSize(540,350);
// The window title matches the Grupo Financeiro label of Formoperacao_fiscal, the field this list
// fills.
frame.setTitle("Grupo Financeiro");
frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
frame.setResizable(false);
frame.add(telaLookupOperacao);
frame.setVisible(true);

Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = frame.getSize();

int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
frame.setLocation(x, y);
frame.addWindowListener(new WindowAdapter() 
{
public void windowClosing(final WindowEvent e)     
{ windowClosed();  }
protected void windowClosed() 
{ jButtonLookupOperacao.setEnabled(true); }
});

}

/**
 * Only fiscal codes with a budget account above '0' are offered. This is a text comparison,
 * because the value is quoted. Codes are padded to 6 digits.
 */
public  void MontagridPesquisaLookupOperacao()
{
TableModelLookupOperacao.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q+ " select codigo_fiscal, natureza1 ";
q = q+ " from Scecodfi";
q = q+ " where conta_orcamento > '0'";
q = q+ " order by natureza1 ; ";
Statement  st = null;
ResultSet  rs = null;
try 
{
    st = con.createStatement();
    rs = st.executeQuery(q);
	    while (rs.next()) 
	    {
	    Vector linhagrid1 = new Vector();
	    
	    linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(1), 6));
	    linhagrid1.addElement(rs.getString(2).trim());
	        	          
	    TableModelLookupOperacao.addRow(linhagrid1);
	    }
	    TableModelLookupOperacao.fireTableDataChanged();
} 
catch (SQLException e1) 
{
JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}
catch (Exception e2) 
{
JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+ e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
}
finally
{
    Conexao.fechar(rs, st, con);
}
}


//Botão pesquisa na Tabela
private JButton jButtonLookupEmpenho = new JButton();
private JTable jTableLookupEmpenho = null;
private JScrollPane jScrollLookupEmpenho = null;
private Vector linhasLookupEmpenho = null;
private Vector colunasLookupEmpenho = null;
private DefaultTableModel TableModelLookupEmpenho = null;

/**
 * Builds the reserve pick-list. Its export loads the chosen reserve into the whole form through
 * CampointeiroChave, BuscarConta400, buscar and DesativaFormConta400, without checking the search
 * result first.
 */
public  void criarTelaLookupEmpenho() 
{
JFrame frame = new JFrame();
JPanel telaLookupEmpenho = new JPanel();
telaLookupEmpenho.setLayout(null);
telaLookupEmpenho.setVisible(true);

// Table de Contas
linhasLookupEmpenho = new Vector();
colunasLookupEmpenho = new Vector();
colunasLookupEmpenho.add("Número Empenho");
colunasLookupEmpenho.add("Data Emissão");
colunasLookupEmpenho.add("Fornecedor");

TableModelLookupEmpenho = new DefaultTableModel(linhasLookupEmpenho,colunasLookupEmpenho);
jTableLookupEmpenho = new JTable(TableModelLookupEmpenho);
jTableLookupEmpenho.setVisible(true);
jTableLookupEmpenho.getTableHeader().setReorderingAllowed(false);
jTableLookupEmpenho.getTableHeader().setResizingAllowed(false);
jTableLookupEmpenho.getTableHeader().setBackground(Color.LIGHT_GRAY); 
jTableLookupEmpenho.setForeground(Color.black);
jTableLookupEmpenho.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
jTableLookupEmpenho.setGridColor(Color.lightGray);
jTableLookupEmpenho.setShowHorizontalLines(true);
jTableLookupEmpenho.setShowVerticalLines(true);
jTableLookupEmpenho.setEnabled(true);
jTableLookupEmpenho.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
jTableLookupEmpenho.setAutoCreateRowSorter(true);


jTableLookupEmpenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
jTableLookupEmpenho.getColumnModel().getColumn(0).setPreferredWidth(120);
jTableLookupEmpenho.getColumnModel().getColumn(1).setPreferredWidth(90);
jTableLookupEmpenho.getColumnModel().getColumn(2).setPreferredWidth(310);

jScrollLookupEmpenho  = new JScrollPane(jTableLookupEmpenho);
jScrollLookupEmpenho.setVisible(true);
jScrollLookupEmpenho.setBounds(20,20,500,260);
jScrollLookupEmpenho.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupEmpenho.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupEmpenho.add(jScrollLookupEmpenho);

JButton ButtonExporta = new JButton("Exportar Número");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(185,290,150,20);
ButtonExporta.setForeground(new Color(200, 133, 50));
ButtonExporta.addActionListener(new ActionListener() 
{
 public void actionPerformed( ActionEvent e ) 
 {
 int ver_linha = 0;
 ver_linha = jTableLookupEmpenho.getSelectedRow();
 if (ver_linha < 0)
 {
  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
  return;
 }

 String retorna = "";
 Object celula = null;

 celula = jTableLookupEmpenho.getValueAt(jTableLookupEmpenho.getSelectedRow(),0);
 retorna = celula.toString().trim();
 // The cell holds the number already masked by mascarar_empenho, and that masked text is what
 // CampointeiroChave hands to Conta400_2 as the key.
 Formempenho.setText(retorna);
 CampointeiroChave();
 Conta400_2.BuscarConta400(0);
 buscar();
 DesativaFormConta400();
 frame.dispose();
 jButtonLookupEmpenho.setEnabled(true);
 }
});
telaLookupEmpenho.add(ButtonExporta);

frame.setSize(540,350);
frame.setTitle("Número Empenho");
frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
frame.setResizable(false);
frame.add(telaLookupEmpenho);
frame.setVisible(true);

Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = frame.getSize();

int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
frame.setLocation(x, y);
frame.addWindowListener(new WindowAdapter() 
{
public void windowClosing(final WindowEvent e)     
{ windowClosed();  }
protected void windowClosed() 
{ jButtonLookupEmpenho.setEnabled(true); }
});
}

/**
 * Lists all reserves, newest first. The inner join on scecodfi drops any reserve whose
 * item_despesa has no fiscal code row, and the third column shows scecodfi.natureza1 under the
 * Fornecedor header.
 */
public  void MontagridPesquisaLookupEmpenho()
{
TableModelLookupEmpenho.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q+ " select empenho, data_emissao,natureza1 ";
q = q+ " from Conta400";
q = q+ " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa  ";
q = q+ " order by data_emissao desc; ";
Statement  st = null;
ResultSet  rs = null;
try 
{
    st = con.createStatement();
    rs = st.executeQuery(q);
    while (rs.next()) 
    {
    Vector linhagrid1 = new Vector();
    
    linhagrid1.addElement(Mascara.EMPENHO.mascarar_empenho(rs.getString(1).trim()));
    linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
    linhagrid1.addElement(rs.getString(3).trim());
       	          
    TableModelLookupEmpenho.addRow(linhagrid1);
    }
    TableModelLookupEmpenho.fireTableDataChanged();
} 
catch (SQLException e1) 
{
JOptionPane.showMessageDialog(null,"JConta400 - Erro 31 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}
catch (Exception e2) 
{
JOptionPane.showMessageDialog(null,"JConta400 - Erro 2 ! \n"+ e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
}
finally
{
    Conexao.fechar(rs, st, con);
}
}

/**
 * Working values for criarTelaMovimento, reloaded from Conta400_2 on each call.
 * DesativaFormConta400 declares a local variable with the same name as Valor_Empenho_Pago, which
 * hides this field there.
 */
private BigDecimal Valor_Empenho_Atual = new BigDecimal(0);
private BigDecimal Valor_Empenho_Pago = new BigDecimal(0);

/**
 * Opens the note-of-commitment screen for the loaded reserve. It is refused when nothing is loaded
 * or when the balance equals the amount already committed.
 */
public void criarTelaMovimento()
{
// The note screen object is created before the checks, but criarTelaConta441 is called only when
// both checks pass.
JConta441 tela = new JConta441();

// A search result of 0 means no reserve is loaded, so the form is reset instead of opening the
// note screen.
int i = Conta400_2.getRetornoBancoConta400();
if (i==0)
{
 JOptionPane.showMessageDialog(null,"Não Existe Empenho Ativo","Operador",JOptionPane.ERROR_MESSAGE);
 LimparImagem();
 return;
}
// nota de empenho so e permitida se ainda houver saldo
Valor_Empenho_Atual=Conta400_2.getsaldo_orcamento();
Valor_Empenho_Pago=Conta400_2.getvl_pago();

// compareTo ignores scale, so a balance of 100.0 and a paid value of 100.00 count as equal and the
// screen is refused. equals would treat them as different.
if (Valor_Empenho_Atual.compareTo(Valor_Empenho_Pago)==0)
{
 JOptionPane.showMessageDialog(null,"Saldo Empenho Insuficiente","Operador",JOptionPane.ERROR_MESSAGE);
 return;
}
tela.criarTelaConta441(Conta400_2.getempenho());
}

/**
 * Opens the JConta414 screen in mode "E" for the loaded reserve, from the Reserva Suplementar
 * button. Unlike criarTelaMovimento, it checks only that a reserve is loaded, not its balance.
 */
public void criarTelaMovimentoComplementoEntrada()
{
JConta414 tela = new JConta414();
int i = Conta400_2.getRetornoBancoConta400();
if (i==0)
{
 JOptionPane.showMessageDialog(null,"Não Existe Empenho Ativo","Operador",JOptionPane.ERROR_MESSAGE);
 LimparImagem();
 return;
}
tela.criarTelaConta414(Conta400_2.getempenho(),"E");
}

/**
 * Same as the entry variant but passes "S", from the Anular Reserva button.
 */
public void criarTelaMovimentoComplementoSaida()
{
JConta414 tela = new JConta414();
int i = Conta400_2.getRetornoBancoConta400();
if (i==0)
{
 JOptionPane.showMessageDialog(null,"Não Existe Empenho Ativo","Operador",JOptionPane.ERROR_MESSAGE);
 LimparImagem();
 return;
}
tela.criarTelaConta414(Conta400_2.getempenho(),"S");
}
/**
 * Lays out the main window with absolute bounds, wires every button and field to this object, then
 * shows it and resets the form. Function keys only work while focus is in a field that has this
 * key listener: the reserve, unit and fiscal code fields, Formnatureza1, Formcoddeb and Formdeb.
 */
public void criarTelaConta400() 
{

f.setSize(730,600);
f.setTitle("JConta400 - Reserva de Dotação Orçamentária ");
// Closing only hides the window, so the static fields keep their values and state for the next
// time the screen is shown.
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);  

Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);
f.addWindowListener(new WindowAdapter() 
{
public void windowClosing(final WindowEvent e)     
{ windowClosed();  }
protected void windowClosed() 
{  }
});

painel.setLayout(null);
painel.setVisible(true);

jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));


// The tooltips list the same keys that keyPressed handles. The toolbar buttons call the matching
// actionPerformed branches, which mirror those key branches.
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
painel.add(jBarraFerramentas,null);

jButtonNotaEmpenho.setBounds(20,540,230,18);
jButtonNotaEmpenho.setToolTipText("Clique para Inserir Nota de Empenho");
jButtonNotaEmpenho.setVisible(true);
jButtonNotaEmpenho.addActionListener(this);
jButtonNotaEmpenho.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
jButtonNotaEmpenho.setForeground(new Color(0, 0, 250));
painel.add(jButtonNotaEmpenho);

jButtonComplemento.setBounds(280,10,190,15);
jButtonComplemento.setToolTipText("Clique para Reforçar Dotação");
jButtonComplemento.setVisible(true);
jButtonComplemento.addActionListener(this);
jButtonComplemento.setForeground(new Color(0, 0, 250));
jButtonComplemento.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
painel.add(jButtonComplemento);

jButtonAnulacao.setBounds(520,10,190,15);
jButtonAnulacao.setToolTipText("Clique para Anular Dotação");
jButtonAnulacao.setVisible(true);
jButtonAnulacao.addActionListener(this);
jButtonAnulacao.setForeground(new Color(0, 0, 250));
jButtonAnulacao.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
painel.add(jButtonAnulacao);

jButtonImprimirReserva.setBounds(420,40,190,15);
jButtonImprimirReserva.setToolTipText("Clique para Imprimir Reserva Dotação");
jButtonImprimirReserva.setVisible(true);
jButtonImprimirReserva.addActionListener(this);
jButtonImprimirReserva.setForeground(new Color(0, 0, 250));
jButtonImprimirReserva.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
painel.add(jButtonImprimirReserva);

JLabel lblempenho = new JLabel("Dotação Orçamentária");
lblempenho.setBounds(20,70,150,20);
lblempenho.setVisible(true);
lblempenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblempenho.setForeground(new Color(26, 32, 183));
painel.add(lblempenho);

Formempenho.setBounds(20,90,100,20);
Formempenho.addKeyListener(this);
Formempenho.setVisible(true);
Formempenho.addMouseListener(this);
// keyPressed and the F7/F8/Enter dispatch compare getName against this exact string, so renaming
// it disables those searches for this field.
Formempenho.setName("empenho_numero");
// COMMIT keeps the text when focus leaves. A valid edit is committed, and an invalid one is left
// as typed instead of being reverted.
Formempenho.setFocusLostBehavior(JFormattedTextField.COMMIT);
Formempenho.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formempenho.addFocusListener(new FocusAdapter() 
{
 public void focusLost(FocusEvent e) 
 {
 String Formnulo = "";
 Formnulo = Formempenho.getText();
 // A mask that was never filled in contains only placeholder and separator characters. After they
 // are stripped nothing is left, so leaving an empty reserve field starts no search.
 Formnulo=Formnulo.replaceAll("[-._]","").trim();
 if (Formnulo.length()==0)
 {return;}

 CampointeiroChave();
 Conta400_2.BuscarConta400(0);
 int i = Conta400_2.getRetornoBancoConta400();
 // Only a found reserve (result 1) is copied to the form and locked. On a miss the typed number
 // stays editable, so the same entry can be saved as a new reserve.
 if (i==1) 
 {
 buscar();
 DesativaFormConta400() ;
 }	
 }   
 });

painel.add(Formempenho);

jButtonLookupEmpenho.setBounds(120,90,20,20);
jButtonLookupEmpenho.setVisible(true);
jButtonLookupEmpenho.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupEmpenho.addActionListener(this);
jButtonLookupEmpenho.setEnabled(true);
jButtonLookupEmpenho.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
painel.add(jButtonLookupEmpenho);

JLabel lblorigem_ne = new JLabel("Origem:");
lblorigem_ne.setBounds(160,70,100,20);
lblorigem_ne.setVisible(true);
lblorigem_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblorigem_ne.setForeground(new Color(26, 32, 183));
painel.add(lblorigem_ne);

Formorigem_ne.setBounds(160,90,90,20);
Formorigem_ne.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formorigem_ne.setHorizontalAlignment(SwingConstants.RIGHT);
Formorigem_ne.setVisible(true);
Formorigem_ne.addMouseListener(this);
painel.add(Formorigem_ne);

JLabel lbldata_emissao = new JLabel("Data Emissão:");
lbldata_emissao.setBounds(270,70,100,20);
lbldata_emissao.setVisible(true);
lbldata_emissao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lbldata_emissao.setForeground(new Color(26, 32, 183));
painel.add(lbldata_emissao);

Formdata_emissao.setBounds(270,90,80,20);
Formdata_emissao.setVisible(true);
Formdata_emissao.addMouseListener(this);
painel.add(Formdata_emissao);

JLabel lbllicitacao = new JLabel("Modalidade Licitação:");
lbllicitacao.setBounds(360,70,150,20);
lbllicitacao.setVisible(true);
lbllicitacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lbllicitacao.setForeground(new Color(26, 32, 183));
painel.add(lbllicitacao);

Formlicitacao.setBounds(360,90,160,20);
Formlicitacao.setVisible(true);
Formlicitacao.addMouseListener(this);
painel.add(Formlicitacao);

JLabel lbltipo_ne = new JLabel("Tipo Empenho");
lbltipo_ne.setBounds(530,70,100,20);
lbltipo_ne.setVisible(true);
lbltipo_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lbltipo_ne.setForeground(new Color(26, 32, 183));
painel.add(lbltipo_ne);

Formtipo_ne.setBounds(530,90,100,20);
Formtipo_ne.setVisible(true);
Formtipo_ne.addMouseListener(this);
painel.add(Formtipo_ne);

JLabel lblcod_empresa = new JLabel("Unidade");
lblcod_empresa.setBounds(20,120,90,20);
painel.add(lblcod_empresa);
Formcod_empresa.setBounds(20,140,70,20);
painel.add(Formcod_empresa);
lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcod_empresa.setForeground(new Color(26, 32, 183));

// Unit codes go through Integer.parseInt in CampointeiroChaveEmpresa, so text that is not a plain
// integer throws NumberFormatException out of the focus and key handlers.
Formcod_empresa.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcod_empresa.addKeyListener(this);
Formcod_empresa.setVisible(true);
Formcod_empresa.addMouseListener(this);
Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
// This name routes F7, F8 and Enter in keyPressed to the Sceemp searches.
Formcod_empresa.setName("codigoempresa");
Formcod_empresa.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formcod_empresa.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 String Formnulo = "";
 Formnulo = Formcod_empresa.getText();
 // Only a truly empty field skips the search. Any other text is parsed and searched, and a miss
 // leaves both unit fields as they are.
 if (Formnulo.length()==0)
 {return;}
 CampointeiroChaveEmpresa();
 Sceemp.BuscarSceemp();
 
 int i = Sceemp.getRetornoBancoSceemp();
 if (i==1) 
 {
 buscarEmpresaArquivo();
  
 }
 }   
 });

jButtonLookupContas.setBounds(90,140,20,20);
jButtonLookupContas.setVisible(true);
jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupContas.addActionListener(this);
jButtonLookupContas.setEnabled(true);
jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
painel.add(jButtonLookupContas);

JLabel lblrazaoempresa = new JLabel("Razão");
lblrazaoempresa.setBounds(120,120,90,20);
painel.add(lblrazaoempresa);
Formrazaoempresa.setBounds(120,140,400,20);
painel.add(Formrazaoempresa);
lblrazaoempresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblrazaoempresa.setForeground(new Color(26, 32, 183));

Formrazaoempresa.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
Formrazaoempresa.setVisible(true);
Formrazaoempresa.addMouseListener(this);

JLabel lblf_recurso = new JLabel("Recursos:");
lblf_recurso.setBounds(530,120,100,20);
lblf_recurso.setVisible(true);
lblf_recurso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblf_recurso.setForeground(new Color(26, 32, 183));
painel.add(lblf_recurso);

Formf_recurso.setBounds(530,140,140,20);
Formf_recurso.setVisible(true);
Formf_recurso.addMouseListener(this);
painel.add(Formf_recurso);

JLabel lbloperacao_fiscal = new JLabel("Grupo Financeiro");
lbloperacao_fiscal.setBounds(20,170,120,20);
painel.add(lbloperacao_fiscal);
Formoperacao_fiscal.setBounds(20,190,70,20);
painel.add(Formoperacao_fiscal);
lbloperacao_fiscal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lbloperacao_fiscal.setForeground(new Color(26, 32, 183));

Formoperacao_fiscal.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formoperacao_fiscal.setHorizontalAlignment(SwingConstants.RIGHT);
Formoperacao_fiscal.setVisible(true);
Formoperacao_fiscal.addMouseListener(this);
Formoperacao_fiscal.addKeyListener(this);
// This name routes F7, F8 and Enter to the Scecodfi searches, which also update Formcoddeb and
// Formdeb through buscarCodigoFiscalArquivo.
Formoperacao_fiscal.setName("operacaofiscal");
Formoperacao_fiscal.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 String Formnulo = "";
 Formnulo = Formoperacao_fiscal.getText();
 if (Formnulo.length()==0)
 {return;}
 // A hit fills the description, the budget account code in Formcoddeb and, through
 // CampointeiroChaveContaDebito, the account description in Formdeb.
 CampointeiroChaveOperacaoFiscal();
 Scecodfi.BuscarScecodfi(1);
 
 int i = Scecodfi.getRetornoBancoScecodfi();
 if (i==1) 
 {
 buscarCodigoFiscalArquivo();
  
 }
 }   
 });

jButtonLookupOperacao.setBounds(90,190,20,20);
jButtonLookupOperacao.setVisible(true);
jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupOperacao.addActionListener(this);
jButtonLookupOperacao.setEnabled(true);
jButtonLookupOperacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
painel.add(jButtonLookupOperacao);

JLabel lblnatureza1 = new JLabel("Descrição");
lblnatureza1.setBounds(120,170,90,20);
painel.add(lblnatureza1);
Formnatureza1.setBounds(120,190,400,20);
painel.add(Formnatureza1);
lblnatureza1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblnatureza1.setForeground(new Color(26, 32, 183));

Formnatureza1.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
Formnatureza1.setVisible(true);
Formnatureza1.addMouseListener(this);
Formnatureza1.addKeyListener(this);
Formnatureza1.setName("natureza1");

JLabel lblsituacao = new JLabel("Situação");
lblsituacao.setBounds(530,170,100,20);
lblsituacao.setVisible(true);
lblsituacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblsituacao.setForeground(new Color(26, 32, 183));
painel.add(lblsituacao);

Formsituacao.setBounds(530,190,170,20);
Formsituacao.setVisible(true);
Formsituacao.addMouseListener(this);
painel.add(Formsituacao);


JLabel lblcoddeb = new JLabel("Natureza:");
lblcoddeb.setBounds(20,220,100,20);
lblcoddeb.setVisible(true);
lblcoddeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcoddeb.setForeground(new Color(26, 32, 183));
painel.add(lblcoddeb);

Formcoddeb.setBounds(20,240,70,20);
// Formcoddeb is always read-only after HabilitaFormConta400 and DesativaFormConta400. Its value
// comes from the fiscal code's budget account, but F7/F8 on it still browse Conta101 through its
// name.
Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
Formcoddeb.setHorizontalAlignment(SwingConstants.RIGHT);
Formcoddeb.setVisible(true);
Formcoddeb.addMouseListener(this);
Formcoddeb.addKeyListener(this);
Formcoddeb.setName("codigo_conta101");
Formcoddeb.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formcoddeb.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 } 
 });

painel.add(Formcoddeb);

// Opens the notes list for the reserve number currently in Conta400_2, not the text in Formcoddeb
// next to it.
jButtonLookupContasDebito.setBounds(90,240,20,20);
jButtonLookupContasDebito.setVisible(true);
jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupContasDebito.addActionListener(this);
jButtonLookupContasDebito.setEnabled(true);
jButtonLookupContasDebito.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
painel.add(jButtonLookupContasDebito);

JLabel lbldeb = new JLabel("");
lbldeb.setBounds(150,220,100,20);
lbldeb.setVisible(true);
lbldeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lbldeb.setForeground(new Color(26, 32, 183));
painel.add(lbldeb);


// Formdeb shows the Conta101 description for Formcoddeb. It is filled by buscar,
// buscarConta101Debito and CampointeiroChaveContaDebito.
Formdeb.setBounds(120,240,300,20);
Formdeb.setVisible(true);
Formdeb.addMouseListener(this);
Formdeb.addKeyListener(this);
painel.add(Formdeb);


JLabel lblprocesso = new JLabel("Processo:");
lblprocesso.setBounds(20,260,100,20);
lblprocesso.setVisible(true);
lblprocesso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblprocesso.setForeground(new Color(26, 32, 183));
painel.add(lblprocesso);

Formprocesso.setBounds(20,280,90,20);
Formprocesso.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
Formprocesso.setVisible(true);
Formprocesso.addMouseListener(this);
painel.add(Formprocesso);

JLabel lblcontrato = new JLabel("Contrato:");
lblcontrato.setBounds(120,260,100,20);
lblcontrato.setVisible(true);
lblcontrato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcontrato.setForeground(new Color(26, 32, 183));
painel.add(lblcontrato);

Formcontrato.setBounds(120,280,250,20);
Formcontrato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
Formcontrato.setVisible(true);
Formcontrato.addMouseListener(this);
painel.add(Formcontrato);

JLabel lblhistorico = new JLabel("Descrição");
lblhistorico.setBounds(20,305,90,20);
lblhistorico.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblhistorico.setForeground(new Color(26, 32, 183));
painel.add(lblhistorico);

Formhistorico.setVisible(true);
Formhistorico.setEditable(true);
Formhistorico.addMouseListener(this);
// Word wrapping together with the always-visible vertical bar means long descriptions scroll down
// instead of sideways.
Formhistorico.setLineWrap(true);	
Formhistorico.setWrapStyleWord(true);	
jScrollPane1observacao.setVisible(true);
jScrollPane1observacao.setBounds(20, 325, 500, 110);
jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
painel.add(jScrollPane1observacao);


JLabel lblresponsavel = new JLabel("Ordenador de Despesa");
lblresponsavel.setBounds(20,435,180,20);
lblresponsavel.setVisible(true);
lblresponsavel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblresponsavel.setForeground(new Color(26, 32, 183));
painel.add(lblresponsavel);

Formresponsavel.setBounds(20,455,320,20);
Formresponsavel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
Formresponsavel.setVisible(true);
Formresponsavel.addMouseListener(this);
painel.add(Formresponsavel);

JLabel lblfuncao = new JLabel("Função:");
lblfuncao.setBounds(20,480,100,20);
lblfuncao.setVisible(true);
lblfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblfuncao.setForeground(new Color(26, 32, 183));
painel.add(lblfuncao);

Formfuncao.setBounds(20,500,60,20);
Formfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formfuncao.setHorizontalAlignment(SwingConstants.RIGHT);
Formfuncao.setVisible(true);
Formfuncao.addMouseListener(this);
painel.add(Formfuncao);

JLabel lblsubfuncao = new JLabel("Subfunção:");
lblsubfuncao.setBounds(120,480,100,20);
lblsubfuncao.setVisible(true);
lblsubfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblsubfuncao.setForeground(new Color(26, 32, 183));
painel.add(lblsubfuncao);

Formsubfuncao.setBounds(120,500,60,20);
Formsubfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formsubfuncao.setHorizontalAlignment(SwingConstants.RIGHT);
Formsubfuncao.setVisible(true);
Formsubfuncao.addMouseListener(this);
painel.add(Formsubfuncao);

JLabel lblprograma = new JLabel("Programa:");
lblprograma.setBounds(220,480,100,20);
lblprograma.setVisible(true);
lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblprograma.setForeground(new Color(26, 32, 183));
painel.add(lblprograma);

Formprograma.setBounds(220,500,60,20);
Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
Formprograma.setHorizontalAlignment(SwingConstants.RIGHT);
Formprograma.setVisible(true);
Formprograma.addMouseListener(this);
painel.add(Formprograma);

JLabel lblprojeto = new JLabel("Projeto:");
lblprojeto.setBounds(320,480,100,20);
lblprojeto.setVisible(true);
lblprojeto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblprojeto.setForeground(new Color(26, 32, 183));
painel.add(lblprojeto);

Formprojeto.setBounds(320,500,60,20);
Formprojeto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formprojeto.setHorizontalAlignment(SwingConstants.RIGHT);
Formprojeto.setVisible(true);
Formprojeto.addMouseListener(this);
painel.add(Formprojeto);



// An empty label with a titled border is used only to draw a frame behind the six money fields in
// the right column.
JLabel lblcart2 = new JLabel("");
lblcart2.setBounds(530,220,180,320);
lblcart2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
lblcart2.setBorder(BorderFactory.createTitledBorder("  Valores da NE"));
painel.add(lblcart2);

JLabel lblvl_empenho = new JLabel("Valor Dotação:");
lblvl_empenho.setBounds(580,240,100,20);
lblvl_empenho.setVisible(true);
lblvl_empenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblvl_empenho.setForeground(new Color(26, 32, 183));
painel.add(lblvl_empenho);

Formvl_empenho.setBounds(580,260,100,20);
Formvl_empenho.setVisible(true);
Formvl_empenho.addMouseListener(this);
// Formvl_empenho is the only money field that can be edited. DesativaFormConta400 locks it once a
// loaded reserve has a non-zero paid value.
Formvl_empenho.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formvl_empenho.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });

painel.add(Formvl_empenho);

JLabel lblvl_suplemento = new JLabel("VL Suplementado:");
lblvl_suplemento.setBounds(580,290,150,20);
lblvl_suplemento.setVisible(true);
lblvl_suplemento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblvl_suplemento.setForeground(new Color(26, 32, 183));
painel.add(lblvl_suplemento);

Formvl_suplemento.setBounds(580,310,100,20);
Formvl_suplemento.setVisible(true);
Formvl_suplemento.addMouseListener(this);
Formvl_suplemento.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formvl_suplemento.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });

painel.add(Formvl_suplemento);

JLabel lblvl_anulado = new JLabel("VL Anulado:");
lblvl_anulado.setBounds(580,340,100,20);
lblvl_anulado.setVisible(true);
lblvl_anulado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblvl_anulado.setForeground(new Color(26, 32, 183));
painel.add(lblvl_anulado);

Formvl_anulado.setBounds(580,360,100,20);
Formvl_anulado.setVisible(true);
Formvl_anulado.addMouseListener(this);
Formvl_anulado.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formvl_anulado.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });

painel.add(Formvl_anulado);

JLabel lblvl_anulado_pg = new JLabel("VL Anulado Pago:");
lblvl_anulado_pg.setBounds(580,390,150,20);
lblvl_anulado_pg.setVisible(true);
lblvl_anulado_pg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblvl_anulado_pg.setForeground(new Color(26, 32, 183));
painel.add(lblvl_anulado_pg);

Formvl_anulado_pg.setBounds(580,410,100,20);
Formvl_anulado_pg.setVisible(true);
Formvl_anulado_pg.addMouseListener(this);
Formvl_anulado_pg.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formvl_anulado_pg.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });

painel.add(Formvl_anulado_pg);


// The field under this label holds vl_pago. criarTelaMovimento compares it with the balance before
// allowing a new note.
JLabel lblvl_pago = new JLabel("Notas Empenho:");
lblvl_pago.setBounds(580,440,150,20);
lblvl_pago.setVisible(true);
lblvl_pago.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblvl_pago.setForeground(new Color(26, 32, 183));
painel.add(lblvl_pago);

Formvl_pago.setBounds(580,460,100,20);
Formvl_pago.setVisible(true);
Formvl_pago.addMouseListener(this);
Formvl_pago.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formvl_pago.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });

painel.add(Formvl_pago);

JLabel lblsaldo_orcamento = new JLabel("Saldo Dotação");
lblsaldo_orcamento.setBounds(580,490,150,20);
lblsaldo_orcamento.setVisible(true);
lblsaldo_orcamento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblsaldo_orcamento.setForeground(new Color(26, 32, 183));
painel.add(lblsaldo_orcamento);

Formsaldo_orcamento.setBounds(580,510,100,20);
Formsaldo_orcamento.setVisible(true);
Formsaldo_orcamento.addMouseListener(this);
Formsaldo_orcamento.addFocusListener(new FocusAdapter() {

 public void focusGained(FocusEvent e) 
 {} 

 });
Formsaldo_orcamento.addFocusListener(new FocusAdapter() {
 public void focusLost(FocusEvent e) 
 {
 }   
 });
painel.add(Formsaldo_orcamento);


f.add(painel);
f.setVisible(true);


// The reset runs before the fields are unlocked, which keeps the key listener counts balanced: the
// setup above adds one listener to the unit and fiscal code fields, LimparImagem removes it, and
// HabilitaFormConta400 adds one back.
LimparImagem();
HabilitaFormConta400();
Formempenho.requestFocus();

}
/**
 * Shows a stored code in the combo. The box is made editable for the call because a non-editable
 * JComboBox ignores setSelectedItem for a value not in its list, and then it is locked again.
 */
public static void atualiza_combo_licitacao(String valor)
{
String pega = Conta400.TabelaDisplay(valor.trim(), "licitacao_tipo",1);
Formlicitacao.setEditable(true);
Formlicitacao.setSelectedItem(pega);
Formlicitacao.setEditable(false);
return;
}

/**
 * Converts the selected display text back to the stored code through TabelaDisplay with direction
 * 0, the reverse of atualiza_combo_licitacao's 1, and trims the result.
 */
public static String inserir_banco_licitacao()
{
String pegar = (String)Formlicitacao.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Conta400.TabelaDisplay(pegar, "licitacao_tipo",0);
pega = pega.trim();
return(pega);
}


/**
 * Same display-and-lock pattern as atualiza_combo_licitacao, using the tipo_n table.
 */
public static void atualiza_combo_tipo(String valor)
{
String pega = Conta400.TabelaDisplay(valor.trim(), "tipo_n",1);
Formtipo_ne.setEditable(true);
Formtipo_ne.setSelectedItem(pega);
Formtipo_ne.setEditable(false);
return;
}

/**
 * Reverse mapping for the tipo_n combo, following inserir_banco_licitacao.
 */
public static String inserir_banco_tipo()
{
String pegar = (String)Formtipo_ne.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Conta400.TabelaDisplay(pegar, "tipo_n",0);
pega = pega.trim();
return(pega);
}

/**
 * Same pattern for the situacao_ne table.
 */
public static void atualiza_combo_situacao(String valor)
{
String pega = Conta400.TabelaDisplay(valor.trim(), "situacao_ne",1);
Formsituacao.setEditable(true);
Formsituacao.setSelectedItem(pega);
Formsituacao.setEditable(false);
return;
}

/**
 * Reverse mapping for the situacao_ne combo.
 */
public static String inserir_banco_situacao()
{
String pegar = (String)Formsituacao.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Conta400.TabelaDisplay(pegar, "situacao_ne",0);
pega = pega.trim();
return(pega);
}

/**
 * Same pattern for the fr (resource source) table.
 */
public static void atualiza_combo_fr(String valor)
{
String pega = Conta400.TabelaDisplay(valor.trim(), "fr",1);
Formf_recurso.setEditable(true);
Formf_recurso.setSelectedItem(pega);
Formf_recurso.setEditable(false);
return;
}

/**
 * Reverse mapping for the fr combo.
 */
public static String inserir_banco_fr()
{
String pegar = (String)Formf_recurso.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Conta400.TabelaDisplay(pegar, "fr",0);
pega = pega.trim();
return(pega);
}


/**
 * Copies the unit found by Sceemp into the form. The code is rewritten with Integer.toString, so
 * typing 007 leaves 7 in the field.
 */
void buscarEmpresaArquivo() 
{Formrazaoempresa.setText(Sceemp.getrazao());
String str = "";
str = (Integer.toString(Sceemp.getcodigo_empresa())) ;
Formcod_empresa.setText(str);
}

/**
 * Copies a found fiscal code into the form. The fiscal code's budget account also becomes
 * Formcoddeb and is looked up in Conta101, so choosing a fiscal code also sets the account. If
 * that lookup misses, Formdeb keeps its previous text.
 */
void buscarCodigoFiscalArquivo()
{Formnatureza1.setText(Scecodfi.getnatureza1());
String str = "";
str = (Integer.toString(Scecodfi.getcodigo_fiscal())) ;
Formoperacao_fiscal.setText(str);
str = (Integer.toString(Scecodfi.getconta_orcamento())) ;
Formcoddeb.setText(str);
CampointeiroChaveContaDebito(Scecodfi.getconta_orcamento());

}


/**
 * Used after F7/F8 on Formcoddeb to show the Conta101 record reached by the search, rewriting the
 * code as a plain integer.
 */
private void buscarConta101Debito() 
{
Formdeb.setText(Conta101.getdescricao());
String str = "";
str = (Integer.toString(Conta101.getcodigo())) ;
Formcoddeb.setText(str);
}

/**
 * Copies every Conta400_2 value the form shows into its widget. It is static, so it can be called
 * without an instance, and it touches only static fields. It also reloads Conta101 for the stored
 * account, which changes the description AtualizarTelaBuffer saves next.
 */
static void buscar() 
{
String str = "";

Formempenho.setText(Conta400_2.getempenho());

str = (Integer.toString(Conta400_2.getorigem_ne())) ;
Formorigem_ne.setText(str);


Formdata_emissao.setValue(Conta400_2.getdata_emissao());


Formgrupo_finan.setText(Conta400_2.getgrupo_finan());


Formregistro.setText(Conta400_2.getregistro());


Formprocesso.setText(Conta400_2.getprocesso());


Formcontrato.setText(Conta400_2.getcontrato());


str= (Integer.toString(Conta400_2.getfuncao())) ;
Formfuncao.setText(str);


str= (Integer.toString(Conta400_2.getsubfuncao())) ;
Formsubfuncao.setText(str);

str= (Integer.toString(Conta400_2.getprojeto())) ;
Formprojeto.setText(str);

Formvl_empenho.setValorObject(Conta400_2.getvl_empenho()) ;
Formvl_suplemento.setValorObject(Conta400_2.getvl_suplemento()) ;
Formvl_anulado.setValorObject(Conta400_2.getvl_anulado()) ;
Formvl_anulado_pg.setValorObject(Conta400_2.getvl_anulado_pg()) ;
Formvl_pago.setValorObject(Conta400_2.getvl_pago()) ;

Formsaldo_orcamento.setValorObject(Conta400_2.getsaldo_orcamento()) ;



// item_despesa is the fiscal code, so the reserve's grupo financeiro field shows it, while its
// description comes from getdescricaonatureza1 further down.
str= (Integer.toString(Conta400_2.getitem_despesa())) ;
Formoperacao_fiscal.setText(str);

Formresponsavel.setText(Conta400_2.getresponsavel());

Formhistorico.setText(Conta400_2.gethistorico());


str= (Integer.toString(Conta400_2.getprograma())) ;
Formprograma.setText(str);


// The unit name shown comes from the reserve buffer's descricaounidade, not from a new Sceemp
// search.
Formrazaoempresa.setText(Conta400_2.getdescricaounidade());

str= (Integer.toString(Conta400_2.getunidade())) ;
Formcod_empresa.setText(str);

Formnatureza1.setText(Conta400_2.getdescricaonatureza1());


str= (Integer.toString(Conta400_2.getconta101())) ;
Formcoddeb.setText(str);


int ContaDebito =   Conta400_2.getconta101();
// Only a positive account code triggers a Conta101 search. Zero or a negative value blanks the
// description instead of searching for code 0.
if (ContaDebito>0)
{
Conta101.setcodigo(ContaDebito);
Conta101.BuscarConta101(1,"codigo");
Formdeb.setText(Conta101.getdescricao());
}
else
{Formdeb.setText("");}


}

/**
 * Returns the form to a new-entry state: the buffer is reset by LimpaVariavelConta400, the date
 * becomes today, the four classification codes become 1, and the money fields become 0.00, except
 * the reserve value, which is left blank for typing.
 */
public  void LimparImagem()
{
Conta400_2.LimpaVariavelConta400();
Formempenho.setText("");
Formorigem_ne.setText("0");
Formdata_emissao.setValue(Validacao.data_hoje_usuario);
Formgrupo_finan.setText("");
Formrazaoempresa.setText("");
Formoperacao_fiscal.setText("");
Formnatureza1.setText("");
Formcoddeb.setText("");
Formdeb.setText("");

Formregistro.setText("");
Formprocesso.setText("");
Formcontrato.setText("");
Formcod_empresa.setText("");
Formfuncao.setText("1");
Formsubfuncao.setText("1");
Formprojeto.setText("1");
Formprograma.setText("1");
Formvl_empenho.setText("");
Formvl_suplemento.setText("0.00");
Formvl_anulado.setText("0.00");
Formvl_anulado_pg.setText("0.00");
Formvl_pago.setText("0.00");
Formsaldo_orcamento.setText("0.00");

Formoperacao_fiscal.setText("");
Formnatureza1.setText("");

Formresponsavel.setText("");
Formhistorico.setText("");
Formdescricaofornecedor.setText("");
// The combo defaults are set by display text. Because the boxes are non-editable, a string that
// does not exactly match an entry in the Conta400 arrays leaves the previous selection in place.
Formlicitacao.setSelectedItem("Dispensa de Licitação");
Formtipo_ne.setSelectedItem("Principal");
Formsituacao.setSelectedItem("Pago pelo Próprio Órgão");
Formf_recurso.setSelectedItem("Recursos Próprios");

// These listeners are added back by HabilitaFormConta400 or DesativaFormConta400. Every caller of
// LimparImagem except criarTelaMovimento and its two siblings follows it with
// HabilitaFormConta400.
Formoperacao_fiscal.removeKeyListener(this);
Formcod_empresa.removeKeyListener(this);

Formempenho.requestFocus();

}

/**
 * Copies the form into Conta400_2 before saving. Each integer field becomes 0 when empty and is
 * otherwise parsed with Integer.parseInt. For example, Formfuncao "" gives 0 and "12" gives 12,
 * while " 12" or "1a" throws NumberFormatException.
 */
private void AtualizarTelaBuffer()
{
String Formnulo = "";

Conta400_2.setempenho(Formempenho.getText());

Formnulo = "";
Formnulo = Formorigem_ne.getText();
if (Formnulo.length()==0)
{ Conta400_2.setorigem_ne(0);}
else
{
int i = Integer.parseInt(Formorigem_ne.getText());
Conta400_2.setorigem_ne(i);
}

// One date picker supplies the emission, departure and arrival dates, so all three are saved with
// the same value.
Conta400_2.setdata_emissao((Date)Formdata_emissao.getValue(),0);
Conta400_2.setdata_saida((Date)Formdata_emissao.getValue(),0);
Conta400_2.setdata_chegada((Date)Formdata_emissao.getValue(),0);

Conta400_2.setgrupo_finan(Formgrupo_finan.getText());
Conta400_2.setregistro(Formregistro.getText());
Conta400_2.setprocesso(Formprocesso.getText());
Conta400_2.setcontrato(Formcontrato.getText());
Formnulo = "";
Formnulo = Formcoddeb.getText();
if (Formnulo.length()==0)
{ Conta400_2.setconta101(0);}
else
{
int i = Integer.parseInt(Formcoddeb.getText());
Conta400_2.setconta101(i);
}
Formnulo = "";
Formnulo = Formcod_empresa.getText();
if (Formnulo.length()==0)
{ Conta400_2.setunidade(0);}
else
{
int i = Integer.parseInt(Formcod_empresa.getText());
Conta400_2.setunidade(i);
}
Formnulo = "";
Formnulo = Formfuncao.getText();
if (Formnulo.length()==0)
{ Conta400_2.setfuncao(0);}
else
{
int i = Integer.parseInt(Formfuncao.getText());
Conta400_2.setfuncao(i);
}
Formnulo = "";
Formnulo = Formsubfuncao.getText();
if (Formnulo.length()==0)
{Conta400_2.setsubfuncao(0);}
else
{
int i = Integer.parseInt(Formsubfuncao.getText());
Conta400_2.setsubfuncao(i);
}
Formnulo = "";
Formnulo = Formprojeto.getText();
if (Formnulo.length()==0)
{
Conta400_2.setprojeto(0);
}
else
{
int i = Integer.parseInt(Formprojeto.getText());
Conta400_2.setprojeto(i);
}
Conta400_2.setvl_empenho(Formvl_empenho.getValor());
Conta400_2.setvl_suplemento(Formvl_suplemento.getValor());
Conta400_2.setvl_anulado(Formvl_anulado.getValor());
Conta400_2.setvl_anulado_pg(Formvl_anulado_pg.getValor());
Conta400_2.setvl_pago(Formvl_pago.getValor());
Conta400_2.setsaldo_orcamento(Formsaldo_orcamento.getValor());

Formnulo = "";
Formnulo = Formoperacao_fiscal.getText();
if (Formnulo.length()==0)
{
Conta400_2.setitem_despesa(0);
}
else
{
int i = Integer.parseInt(Formoperacao_fiscal.getText());
Conta400_2.setitem_despesa(i);
}

Conta400_2.setresponsavel(Formresponsavel.getText());

Conta400_2.sethistorico(Formhistorico.getText());
Formnulo = "" ;
Formnulo = Formprograma.getText();
if (Formnulo.length()==0)
{
Conta400_2.setprograma(0);
}
else
{
int i = Integer.parseInt(Formprograma.getText());
Conta400_2.setprograma(i);
}

// The classification and description are taken from whatever Conta101 last loaded through buscar,
// buscarCodigoFiscalArquivo or F7/F8, not re-read from Formcoddeb. natureza is fixed at 1, and the
// report query joins conta405 on that column.
Conta400_2.setconta101classificacao(Conta101.getclassificacao());
Conta400_2.setconta101descricao(Conta101.getdescricao());
Conta400_2.setnatureza(1);

}

/**
 * Unlocks the form for a new entry. The account fields and the four classification codes stay
 * read-only, because the account comes from the fiscal code and the codes keep the 1 that
 * LimparImagem set.
 */
private void HabilitaFormConta400()
{
Formempenho.setEditable(true);
Formorigem_ne.setEditable(false);
Formtipo_ne.setEditable(false);
Formlicitacao.setEditable(false);
Formrazaoempresa.setEditable(true);
Formcoddeb.setEditable(false);
Formdeb.setEditable(false);
Formoperacao_fiscal.setEditable(true);
Formnatureza1.setEditable(true);
Formsituacao.setEditable(false);
Formdescricaofornecedor.setEditable(true);
Formgrupo_finan.setEditable(true);
Formregistro.setEditable(true);
Formprocesso.setEditable(true);
Formcontrato.setEditable(true);
Formcod_empresa.setEditable(true);
Formfuncao.setEditable(false);
Formsubfuncao.setEditable(false);
Formprojeto.setEditable(false);
Formprograma.setEditable(false);
Formf_recurso.setEditable(false);
Formvl_empenho.setEditable(true);
Formvl_suplemento.setEditable(false);
Formvl_anulado.setEditable(false);
Formvl_anulado_pg.setEditable(false);
Formvl_pago.setEditable(false);
Formsaldo_orcamento.setEditable(false);
Formoperacao_fiscal.setEditable(true);
Formnatureza1.setEditable(true);
Formresponsavel.setEditable(true);
Formhistorico.setEditable(true);
jButtonLookupOperacao.setEnabled(true);
jButtonLookupContas.setEnabled(true);
Formoperacao_fiscal.addKeyListener(this);
Formcod_empresa.addKeyListener(this);
}

/**
 * Locks the budget account code and its description.
 */
private void DesativaFormOperacaoFiscal()
{
Formcoddeb.setEditable(false);
Formdeb.setEditable(false);
}


/**
 * Locks the fiscal code and its description.
 */
private void DesativaFormConta101()
{
Formoperacao_fiscal.setEditable(false);
Formnatureza1.setEditable(false);
}

/**
 * Locks the unit code and name after a unit is chosen in the pick-list.
 */
private void DesativaFormSceemp()
{
Formcod_empresa.setEditable(false);
Formrazaoempresa.setEditable(false);
}

/**
 * Locks the key fields of a loaded reserve and leaves the descriptive fields editable. The unit
 * and fiscal code fields stay non-editable in every case. Their key listeners are removed and, for
 * an unpaid reserve, added back, so F7/F8/Enter can still change them even though typing cannot.
 */
public  void DesativaFormConta400()
{
Formgrupo_finan.removeKeyListener(this);
Formempenho.setEditable(false);
Formorigem_ne.setEditable(false);
Formtipo_ne.setEditable(false);
Formrazaoempresa.setEditable(false);
Formdescricaofornecedor.setEditable(false);
Formsituacao.setEditable(false);
Formgrupo_finan.setEditable(true);
Formcoddeb.setEditable(false);
Formdeb.setEditable(false);
Formnatureza1.setEditable(false);
Formregistro.setEditable(true);
Formprocesso.setEditable(true);
Formcontrato.setEditable(true);
Formf_recurso.setEditable(false);
Formvl_suplemento.setEditable(false);
Formvl_anulado.setEditable(false);
Formvl_anulado_pg.setEditable(false);
Formvl_pago.setEditable(false);
Formsaldo_orcamento.setEditable(false);
Formoperacao_fiscal.setEditable(false);
Formnatureza1.setEditable(false);
Formresponsavel.setEditable(true);
Formhistorico.setEditable(true);
jButtonLookupOperacao.setEnabled(false);
jButtonLookupContas.setEnabled(false);
Formoperacao_fiscal.removeKeyListener(this);
Formoperacao_fiscal.setEditable(false);
Formcod_empresa.removeKeyListener(this);
Formcod_empresa.setEditable(false);

Formvl_empenho.setEditable(true);
BigDecimal Valor_Empenho_Pago = Conta400_2.getvl_pago();
// A paid value of exactly zero (0 or 0.00, since compareTo ignores scale) reopens the reserve
// value and both pick-list buttons. Any other value, including a negative one, keeps the value
// locked.
if (Valor_Empenho_Pago.compareTo(BigDecimal.ZERO)==0)
{
 Formvl_empenho.setEditable(true);
 jButtonLookupOperacao.setEnabled(true);
 jButtonLookupContas.setEnabled(true);
 Formoperacao_fiscal.addKeyListener(this);
 Formcod_empresa.addKeyListener(this);
}
else
{Formvl_empenho.setEditable(false);}

}

/**
 * Returns 0 on every call, and both save paths continue only when the result is 0, so saving
 * always reaches the insert or update prompt.
 */
public  int ValidarDD()
{
int retornoValidacao =0; 
return(retornoValidacao);
}

/**
 * Looks up the account by code and fills Formdeb only on a hit (result 1). It does not touch
 * Formcoddeb, which the caller has already set.
 */
private void CampointeiroChaveContaDebito(int codigo_orcamento)
{
Conta101.setcodigo(codigo_orcamento);
Conta101.BuscarConta101(1,"codigo");	 
int i = Conta101.getRetornoBancoConta101();
if (i==1) 
{
Formdeb.setText(Conta101.getdescricao());  
}
}

/**
 * Parses Formcoddeb into Conta101's key. An empty field gives key 0, and non-numeric text throws
 * NumberFormatException.
 */
private void CampointeiroChaveConta101()
{
String Formnulo = "";
Formnulo = Formcoddeb.getText();
if (Formnulo.length()==0)
{Conta101.setcodigo(0);}
else
{
int i = Integer.parseInt(Formcoddeb.getText());
Conta101.setcodigo(i);
}
}

/**
 * Sets Scecodfi's key from the fiscal code field, with the same empty-to-0 and parseInt rules.
 * Zero-padded text such as 000123 parses to 123.
 */
void CampointeiroChaveOperacaoFiscal()
{
String Formnulo = "";
Formnulo = Formoperacao_fiscal.getText();
if (Formnulo.length()==0)
{Scecodfi.setcodigo_fiscal(0);}
else
{
int i = Integer.parseInt(Formoperacao_fiscal.getText());
Scecodfi.setcodigo_fiscal(i);
}
}

/**
 * Sets Sceemp's key from the unit field, with the same empty-to-0 and parseInt rules as the other
 * key helpers.
 */
void CampointeiroChaveEmpresa()
{
String Formnulo = "";
Formnulo = Formcod_empresa.getText();
if (Formnulo.length()==0)
{Sceemp.setcodigo_empresa(0);}
else
{
int i = Integer.parseInt(Formcod_empresa.getText());
Sceemp.setcodigo_empresa(i);
}

}
/**
 * Loads the conta000 row with codigo_contabil 1, whose getters supply the report header. The
 * search result code is read but not acted on.
 */
private void CampointeiroChaveEmpresaMatriz()
{
Conta000.setcodigo_contabil(1);
Conta000.BuscarConta000();	
Conta000.getRetornoBancoConta000();
}


/**
 * Copies the reserve field's raw text, mask characters included, as the Conta400_2 key for the
 * next BuscarConta400, BuscarMenor or BuscarMaior call.
 */
private void CampointeiroChave()
{
Conta400_2.setempenho(Formempenho.getText());
}

/**
 * Prints the loaded reserve. It reads header data from Conta000, runs one query for the reserve's
 * row, fills the compiled report relatorios/JFIN90333.jasper from the classpath with that row and
 * the header parameters, and opens the result in a viewer.
 */
void InicializacaoRelatorio() 
{
String cgc1="";
String razao1 ="";
String endereco1="";
String cidade1 ="";
String cep1 = "";
String bairro1 ="";
String uf1 ="";
String mes = "";
String nome = "";

CampointeiroChaveEmpresaMatriz();		 
cgc1=Conta000.getcgc().trim();
razao1=Conta000.getempresa().trim();
endereco1=Conta000.getendereco().trim();
cidade1=Conta000.getcidade().trim();
cep1=Conta000.getcep().trim();
bairro1 ="";
uf1 = Conta000.getuf().trim();

URL webimagem = getClass().getResource("/imagem/logo44.png");

String query = "";
query = query+"Select  conta400.empenho as nota_empenho,  origem_ne,  ";
// Each CASE turns a two-character stored code into its label. A code missing from the list yields
// NULL for that report column.
query = query+" CASE tipo_ne  WHEN '01'  THEN 'Ordinário'   ";
query = query+"               WHEN '02'  THEN 'Estimativo'  ";
query = query+"               WHEN '03'  THEN 'Global'  ";
query = query+"               WHEN '04'  THEN 'Principal'  ";
query = query+" END   as tipo_ne,  ";
query = query+" CASE licitacao WHEN '01'  THEN 'Concorrência' ";
query = query+"               WHEN '02'  THEN 'Tomada de Preços'";
query = query+"                WHEN '03'  THEN 'Convite' ";
query = query+"               WHEN '04'  THEN 'Pregão' ";
query = query+"                WHEN '05'  THEN 'Concurso' ";
query = query+"                WHEN '06'  THEN 'Leilão' ";
query = query+"               WHEN '07'  THEN 'Suprimento de Fundos' ";
query = query+"                WHEN '08'  THEN 'Dispensa de Licitação'";
query = query+"                END   as licitacao, ";
query = query+"  CASE tipo_credito  WHEN '01'  THEN 'Ordinário' ";
query = query+"             WHEN '02'  THEN 'Estimativa' ";
query = query+"              WHEN '03'  THEN 'Global' ";
query = query+"   END   as tipo_credito, ";
query = query+"  CASE situacao  WHEN '01'  THEN 'Pago pelo Próprio Órgão'  ";
query = query+"               WHEN '02'  THEN 'Em Andamento' ";
query = query+"  END   as situacao, ";
query = query+" quantidade_notas as ibge,";
query = query+" conta101,conta400.unidade,  ";
query = query+"  CASE f_recurso  WHEN '01'  THEN 'Recursos Próprios'  ";
query = query+"                  WHEN '02'  THEN 'Em Andamento' ";
query = query+"   END   as f_recurso,";
query = query+" vl_empenho as valor_empenho,vl_suplemento,vl_anulado, reserva, ";
query = query+" responsavel,exercicio, (conta400.historico  ) as historico , sceemp.razao ,  ";
query = query+" vl_pago, conta400.data_emissao,  ( item_despesa || ' - '  ||    scecodfi.natureza1) as despesa ,";
query = query+" conta000.contador , conta400.historico as extenso,     ( conta400.conta101 || ' - '  ||    conta400.conta101descricao) as planocontas , ";
query = query+" conta400.conta101classificacao  ,";
query = query+" empenho , conta400.data_emissao as data_autorizacao ,   ";
// Current balance is value plus supplement minus annulled.
query = query+" ((vl_empenho + vl_suplemento) - vl_anulado  ) as saldo_atual ";
// conta000 has no join condition, so each reserve row is paired with every conta000 row. The WHERE
// clause then keeps only codigo_contabil '1'. As a worked example of saldo_atual, vl_empenho 1000
// plus vl_suplemento 200 minus vl_anulado 50 gives 1150.
query = query+" from  conta000, Conta400  ";
// These are all inner joins, so a reserve whose unit, funcao, subfuncao, projeto, natureza,
// programa or item_despesa has no matching row produces no data and the report comes out empty.
query = query+" INNER JOIN sceemp   ON  sceemp.codigo_empresa = conta400.unidade ";
query = query+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao ";
query = query+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao ";
query = query+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto ";
query = query+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza";
query = query+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa ";
query = query+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
// aspas simples duplicadas para nao quebrar o literal SQL
query = query+" where conta400.empenho = '"+String.valueOf(Conta400_2.getempenho()).replace("'", "''")+"'";
query = query+" and conta000.codigo_contabil = '1'\t";

Connection con = Conexao.obterConexao();
// The query runs through Conexao.execSQL, and the connection obtained on the previous line is
// closed after the report is shown.
ResultSet rs = Conexao.execSQL(query);

// The data source reads the result set while fillReport runs. After that the filled JasperPrint
// holds its own copy, so closing the result set below does not affect the open viewer.
JRResultSetDataSource jrRS = new JRResultSetDataSource(rs);
String arquivo = "relatorios/JFIN90333.jasper";
// The report is loaded as a classpath resource by relative path, through the class loader rather
// than Class.getResource.
InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

String usuario1 = "";
HashMap parametros = new HashMap();
parametros.put("USUARIO", usuario1);
parametros.put("CGC",cgc1);
parametros.put("RAZAO",razao1);
parametros.put("ENDERECO",endereco1);
parametros.put("CIDADE",cidade1);
parametros.put("CEP",cep1);
parametros.put("BAIRRO",bairro1);
parametros.put("UF",uf1);
parametros.put("CAMINHO_IMAGEM",webimagem.toString());

JasperPrint jasperPrint = null;

// If filling fails, jasperPrint stays null and no viewer is opened.
try 
{  jasperPrint = JasperFillManager.fillReport(is, parametros , jrRS); } 
catch (JRException e1) 
{
JOptionPane.showMessageDialog(null,"JFinan901 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}
catch (Exception e2)
{
JOptionPane.showMessageDialog(null,"JFinan901 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
}

if (jasperPrint != null)
{
// The false argument means closing the viewer window does not exit the application.
JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
jrviewer.setVisible(true);
}
try 
{
// Closing happens only here, not in a finally block, and after the viewer has opened.
// Conexao.encerra is called only if both closes succeed.
con.close();
rs.close();
Conexao.encerra();
} 
catch (SQLException e) 
{ e.printStackTrace();}
return;
}

public  void keyTyped(KeyEvent e) 
{   }

/**
 * Single key handler for every field that registers this object: F2 save, F5 clear, F6 delete,
 * F7 previous, F8 next, F9 last, F3 first, Enter search.
 */
@Override
public  void keyPressed(KeyEvent e)
{
// Each key is tested with its own if rather than else-if, but a key code matches only one branch.
int i;
//Leitor pega a tecla digitada
int tecla = e.getKeyCode();	 

//F2 = 113 Salvar
if (tecla==KeyEvent.VK_F2) 
{
 // The buffer is filled before the insert-or-update decision, and filled again once the user
 // confirms.
 AtualizarTelaBuffer();
 int Keysave = ValidarDD();
 if (Keysave==0)
 {
  // The result of the last search on the shared buffer picks the path: 0 inserts after a
  // confirmation, any other value updates after a different confirmation.
  i = Conta400_2.getRetornoBancoConta400();
  if (i==0)
  {
   Object[] options = {"Sim","Não"};	
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
   if (fecha==JOptionPane.YES_OPTION)
   {
   AtualizarTelaBuffer();
   Conta400_2.IncluirConta400(0);
   // After an insert, the reserve is searched again and copied back, so the screen shows the
   // stored values and its key fields lock. The update path leaves the form as it is.
   Conta400_2.BuscarConta400(0);
   buscar();
   DesativaFormConta400();
   }
  }
  else
  {
   Object[] options = {"Sim","Não"};	
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
   if (fecha==JOptionPane.YES_OPTION)
   {
   AtualizarTelaBuffer();
   Conta400_2.AlterarConta400(0);
   }
  }
 }	 
}	
//F5 = 116 Limpar
if (tecla==KeyEvent.VK_F5) 
{ 
 LimparImagem();
 HabilitaFormConta400();
}

//F6 = 117 Excluir 
if (tecla==KeyEvent.VK_F6) 
{ 
 // The return skips the remaining key checks. Deletion is refused from both the F6 key and the
 // toolbar button.
 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
 return;
}

//F7 = 118 Leitor Anterior 
if (tecla==KeyEvent.VK_F7) 
{ 
 // F7 and F8 act on whichever field has focus, chosen by the name set in criarTelaConta400. The
 // reserve field browses reserves, while the unit, account and fiscal code fields each browse
 // their own table starting from the code they hold.
 Component c = (Component) e.getSource();
 String nomeobjecto = c.getName();
 
 if (nomeobjecto.equals("codigoempresa"))
 {
 CampointeiroChaveEmpresa();
 Sceemp.BuscarMenorSceemp();
 buscarEmpresaArquivo();
 }
 if (nomeobjecto.equals("codigo_conta101"))
 {
 CampointeiroChaveConta101();
 Conta101.BuscarMenorConta101(0,"codigo");
 buscarConta101Debito();
 }
 if (nomeobjecto.equals("operacaofiscal"))
 {
 CampointeiroChaveOperacaoFiscal();
 // Steps to the fiscal code before the current one. The constant arguments are the ones used by
 // the F8 branch as well.
 Scecodfi.BuscarMenorScecodfi(0,"E",1,"orcamento");
 buscarCodigoFiscalArquivo();
 }
 if (nomeobjecto.equals("empenho_numero"))
 {
 CampointeiroChave();
 // Steps to the reserve before the one in the field, copies it to the form and re-applies the
 // locking rules.
 Conta400_2.BuscarMenorConta400(0);
 buscar();
 DesativaFormConta400();
 }
}

// Mirror of F7 that steps forward. It checks the same four names, in a different order.
if (tecla==KeyEvent.VK_F8) 
{ 
 Component c = (Component) e.getSource();
 String nomeobjecto = c.getName();
 if (nomeobjecto.equals("codigo_conta101"))
 {
  CampointeiroChaveConta101();
  Conta101.BuscarMaiorConta101(0,"codigo");
  buscarConta101Debito();
 }	   
 if (nomeobjecto.equals("codigoempresa"))
 {
 CampointeiroChaveEmpresa();
 Sceemp.BuscarMaiorSceemp();
 buscarEmpresaArquivo();
 }
 if (nomeobjecto.equals("operacaofiscal"))
 {
 CampointeiroChaveOperacaoFiscal();
 Scecodfi.BuscarMaiorScecodfi(0,"E",1,"orcamento");
 buscarCodigoFiscalArquivo();
 }
 if (nomeobjecto.equals("empenho_numero"))
 {
 CampointeiroChave();
 Conta400_2.BuscarMaiorConta400(0);
 buscar();
 DesativaFormConta400();
 }
}
//F9 =120 Ultimo Arquivo
if (tecla==KeyEvent.VK_F9) 
{ 
 // F9 and F3 always jump within the reserve table, whatever field has focus.
 Conta400_2.FimarquivoConta400(0);
 buscar();
 DesativaFormConta400();
}
//F3 =114 Primeiro Arquivo
if (tecla==KeyEvent.VK_F3)
{
 Conta400_2.InicioarquivoConta400(0);
 buscar();
 DesativaFormConta400();
}
// Enter searches by exact key only in the unit, fiscal code and reserve fields, and copies results
// only on a hit (result 1). It does nothing in the account or description fields.
if (tecla==KeyEvent.VK_ENTER)
{


 Component c = (Component) e.getSource();
 String nomeobjecto = c.getName();
 if (nomeobjecto.equals("codigoempresa"))
 {
  CampointeiroChaveEmpresa();
  Sceemp.BuscarSceemp();
  i = Sceemp.getRetornoBancoSceemp();
  if (i==1) 
  {
   buscarEmpresaArquivo();
  }
 }
 if (nomeobjecto.equals("operacaofiscal"))
 {
  CampointeiroChaveOperacaoFiscal();
  Scecodfi.BuscarScecodfi(1);
  i = Scecodfi.getRetornoBancoScecodfi();
  if (i==1) 
  {
   buscarCodigoFiscalArquivo();
  }
 }
 if (nomeobjecto.equals("empenho_numero"))
 {
  CampointeiroChave();
  Conta400_2.BuscarConta400(0);
  i = Conta400_2.getRetornoBancoConta400();
  if (i==1) 
  {
   buscar();
   DesativaFormConta400() ;
  }
 }
}

}

@Override
public  void keyReleased(KeyEvent e) 
{}
@Override
public  void mouseClicked(MouseEvent e) 
{ 
JTextComponent campo;
// The cast assumes the listener is only on text components; the combo boxes and the date field
// also register this listener, and the cast fails on them.
if (e.getButton() == MouseEvent.BUTTON3)
{
 campo = (JTextComponent)e.getComponent();
 // A right click hands the component and the click position to Botao_Direito_Mouse.
 new Botao_Direito_Mouse(campo,e.getComponent(),e.getX(),e.getY());
}
}
@Override
public  void mouseEntered(MouseEvent e) 
{}
@Override
public  void mouseExited(MouseEvent e) 
{}
@Override
public  void mousePressed(MouseEvent e) 
{}
@Override
public  void mouseReleased(MouseEvent e) 
{}
@Override
public  void actionPerformed(ActionEvent e) 
{  
int i = 0;
Object o = e.getSource();

if (o== jButtonLookupContas )
{
 // The button is disabled before its window is created and re-enabled by that window's export or
 // close, so clicking again cannot open a second copy. The fill call comes after the create call
 // because the table model exists only then.
 jButtonLookupContas.setEnabled(false);
 criarTelaLookupContas();	
 MontagridPesquisaLookupContas();
}

if (o== jButtonLookupOperacao )
{
 jButtonLookupOperacao.setEnabled(false);
 criarTelaLookupOperacao();	
 MontagridPesquisaLookupOperacao();
}
if (o== jButtonLookupContasDebito )
{
 jButtonLookupContasDebito.setEnabled(false);
 criarTelaLookupContasDebito();	
 // The notes list is filtered by the reserve number held in Conta400_2, which is the number of the
 // last loaded or searched reserve.
 MontagridPesquisaLookupContasDebito(Conta400_2.getempenho());
}
 if (o== jButtonNotaEmpenho )
 {
 criarTelaMovimento();
 }
 
if (o== jButtonComplemento )
{
 criarTelaMovimentoComplementoEntrada();
}

 if (o== jButtonAnulacao )
 {
 criarTelaMovimentoComplementoSaida();
 }
 
if (o== jButtonImprimirReserva )
{
 InicializacaoRelatorio();
}
if (o== jButtonExclui )
{
 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
 return;
}

if (o== jButtonLookupEmpenho )
{
 jButtonLookupEmpenho.setEnabled(false);
 criarTelaLookupEmpenho();	
 MontagridPesquisaLookupEmpenho();
}
if (o== jButtonSalva )
{
 // Same save sequence as F2: copy the fields, validate, then insert or update depending on the
 // last search result.
 AtualizarTelaBuffer();
 int Keysave = ValidarDD();
 if (Keysave==0)
 {
  i = Conta400_2.getRetornoBancoConta400();
  if (i==0)
  {
   Object[] options = {"Sim","Não"};	
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
   if (fecha==JOptionPane.YES_OPTION)
   {
   AtualizarTelaBuffer();
   Conta400_2.IncluirConta400(0);
   Conta400_2.BuscarConta400(0);
   buscar();
   DesativaFormConta400();
   }
  }
  else
  {
   Object[] options = {"Sim","Não"};	
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
   if (fecha==JOptionPane.YES_OPTION)
   {
   AtualizarTelaBuffer();
   Conta400_2.AlterarConta400(0);
   }
  }
 }
}
if (o== jButtonLimpa )
{
 LimparImagem();
 HabilitaFormConta400();
}
if (o== jButtonAnterior )
{
 // The previous and next buttons step from the number currently typed in the reserve field, not
 // from the last loaded record.
 CampointeiroChave();
 Conta400_2.BuscarMenorConta400(0);
 buscar();
 DesativaFormConta400();
}
if (o== jButtonProximo )
{
 CampointeiroChave();
 Conta400_2.BuscarMaiorConta400(0);
 buscar();
 DesativaFormConta400();
}
if (o== jButtonUltimo )
{
 // Jumps to the last reserve, copies it to the form and re-applies the locking rules, like F9.
 Conta400_2.FimarquivoConta400(0);
 buscar();
 DesativaFormConta400();

}
if (o== jButtonPrimeiro )
{
 // Jumps to the first reserve, copies it to the form and re-applies the locking rules, like F3.
 Conta400_2.InicioarquivoConta400(0);
 buscar();
 DesativaFormConta400();
}
}

}
