/*
 * Runs a Swing screen for keeping contract records: a form for one contract, an "Aditivos" tab
 * listing the contract's amendments, and a popup for picking a supplier. Data moves through the
 * record object Scecon01_2: a lookup by contract number fills it, buscar copies it into the fields
 * and reloads the amendment grid, and AtualizarTelaBuffer copies the fields back before an insert
 * or an update. Toolbar buttons (actionPerformed) and function keys (keyPressed) run the same
 * navigation, save and clear steps. Many form fields are static, so all instances share them.
 * criarTela65000 must run first because it creates the grid model and the tab pane that the other
 * methods use.
 */
package sysweb;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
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
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own action, key and mouse listener. Each component registers `this`, and
 * actionPerformed tells buttons apart by comparing the event source by identity, so a new button
 * needs both an addActionListener(this) call and its own branch there.
 */
public class JFin65000 implements ActionListener, KeyListener, MouseListener {
    //------------------------------------------------------------------------------
    //-- Definição do menu ------------------------------------------------------------
    //------------------------------------------------------------------------------
    // Objetos principal
    Scecon01 Scecon01_2 = new Scecon01();
    /**
     * The supplier record shared by every instance. Its code is set from Formagencia by
     * CampointeiroChaveFornecedor before each BuscarScefor call, and after a hit
     * buscarFornecedorArquivo reads it back.
     */
    static Scefor Scefor = new Scefor();
    private JFrame  f  = new JFrame();
    private JPanel painel  = new JPanel();
    //---------------------------------------------------------------------------
    // Formularios
    static  JFormattedTextField  Formcontrato = new JFormattedTextField(Mascara.CONTRATO.getMascara());
    /**
     * Holds the supplier code as typed digits. AtualizarTelaBuffer and CampointeiroChaveFornecedor
     * parse it with Integer.parseInt, so any text other than an optional sign and digits throws
     * NumberFormatException.
     */
    private JTextField  Formagencia = new JTextField("");
    static  JTextField  Formrazao = new JTextField("");    
    /**
     * The three date fields are static and shared like Formcontrato. LimparImagem resets all three
     * to Validacao.data_hoje_usuario, and AtualizarTelaBuffer casts each value to java.util.Date.
     */
    static    DateField Formdata_contrato = new DateField();
    static    DateField Formdata_final = new DateField();
    static    DateField Formdata_real_fim = new DateField();
    private JTextField  Formreajuste = new JTextField("");
    /**
     * Currency fields read with getValor and written with setValorObject or setText("0.00"). The
     * "Valor Atual" field is set read-only in HabilitaFormScecon01.
     */
    static  JTextFieldMoedaReal Formvalor_inicial = new JTextFieldMoedaReal();
    static  JTextFieldMoedaReal Formvalor_atual = new JTextFieldMoedaReal();
    private JTextField  Formaditivo_nr = new JTextField("");
    static  JTextField  Formlocalizacao = new JTextField("");
    /**
     * Free-text description copied to and from the record's obs field. The scroll pane on the next
     * line wraps it, and that pane, not the text area, is added to the tab.
     */
    static    JTextArea Formobservacao = new JTextArea();           // Texto
    static    JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);  
    /**
     * The items come from Scecon01.statuscontato. atualiza_combo_status and inserir_banco_status
     * translate between the stored code and the shown text through Scecon01.TabelaDisplay.
     */
    static    JComboBox Formstatus = new JComboBox(Scecon01.statuscontato);

    //---------------------------------------------------------------------------
    
    private JButton jButtonMenuCriaAnuidade = new JButton("");	
    /**
     * Opens the file of the amendment selected in the grid. The button on the next line opens the
     * contract's own file.
     */
    private JButton jButtonMenulocalArquivoDigital = new JButton("");
    private JButton jButtonMenulocalArquivoDigitalPrincipal = new JButton("");
    
    // Definição da barra de ferramentas
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    //------------------------------------------------------------------------------
    
    
    //------------------------------------------------------------------------------
    //-- Definição do GRID -----------------------------------------------------------
    //------------------------------------------------------------------------------
    private JTable jTable1 	  = null;	
    private JScrollPane jScrollPane1 = null;
    private Vector linhas = null;		
    private Vector colunas = null;
    private DefaultTableModel TableModel1 = null;
    //------------------------------------------------------------------------------
    
    
    //-------------------------------------------------------------------------------------------------
    // GUIA
    //-------------------------------------------------------------------------------------------------
    static JTabbedPane jTabbedPane1 = null; 
    
    /**
     * Returns a panel holding one centred label in a 1x1 GridLayout. The callers pass "" and then
     * switch the panel to a null layout so they can place fields with setBounds.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
//------------------------------------------------------------------------------
    private JButton jButtonLookupFornecedor = new JButton();
    /**
     * Rebuilt each time the lookup window opens. The export handler reads whichever table these
     * fields point to at click time.
     */
    private JTable jTableLookupFornecedor 	  = null;	
    private JScrollPane jScrollLookupFornecedor = null;
    private Vector linhasLookupFornecedor = null;		
    private Vector colunasLookupFornecedor = null;
    private DefaultTableModel TableModelLookupFornecedor = null;    


    //----------------------------------------------------------------------------------------
    // Cria tela Fornecedor Lookup - Panel principal
    //----------------------------------------------------------------------------------------  
       public void criarTelaLookupFornecedor() {
        
        // Builds a new frame on each call. actionPerformed disables the lookup button before
        // calling this, and either exporting or closing the window enables it again, which stops a
        // second popup from opening at the same time.
        JFrame janelaLookup = new JFrame();	
        JPanel telaLookupFornecedor = new JPanel();
        telaLookupFornecedor.setLayout(null);
        telaLookupFornecedor.setVisible(true);	
        
        //-------------------------------------------------------------------------------
        // Monta grid
        //-------------------------------------------------------------------------------
        linhasLookupFornecedor = new Vector();
        // Montagem do cabeçalho do Grid
        colunasLookupFornecedor = new Vector();
        colunasLookupFornecedor.add("Código");		
        colunasLookupFornecedor.add("Descrição");
        
        // Starts with no rows. MontagridPesquisaLookupFornecedor fills this model afterwards, so
        // it must be created first; actionPerformed calls the two methods in that order.
        TableModelLookupFornecedor = new DefaultTableModel(linhasLookupFornecedor, colunasLookupFornecedor);
        //----------------------------------------------------------------------------------------------------
        jTableLookupFornecedor = new JTable(TableModelLookupFornecedor);
        jTableLookupFornecedor.setVisible(true);        
        jTableLookupFornecedor.getTableHeader().setReorderingAllowed(false);
        jTableLookupFornecedor.getTableHeader().setResizingAllowed(false); 
        jTableLookupFornecedor.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupFornecedor.setForeground(Color.black);        
        jTableLookupFornecedor.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupFornecedor.setGridColor(Color.lightGray);
        jTableLookupFornecedor.setShowHorizontalLines(true);
        jTableLookupFornecedor.setShowVerticalLines(true);
        jTableLookupFornecedor.setEnabled(true);
        jTableLookupFornecedor.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // sem redimensionamento automático
        // Clicking a header sorts only the view. getSelectedRow and JTable.getValueAt both use
        // view indexes, so the export handler reads the row the user actually sees selected, even
        // after sorting.
        jTableLookupFornecedor.setAutoCreateRowSorter(true);
        jTableLookupFornecedor.setFont( new Font("Dialog",Font.PLAIN,11));
        
        
        // The preferred widths are 100 + 380 = 480, which fits inside the 500-pixel scroll pane
        // with room for the vertical bar.
        jTableLookupFornecedor.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupFornecedor.getColumnModel().getColumn(1).setPreferredWidth(380);
        
        
        jScrollLookupFornecedor = new JScrollPane(jTableLookupFornecedor);
        jScrollLookupFornecedor.setVisible(true);
        jScrollLookupFornecedor.setBounds(20, 20, 500, 260);
        jScrollLookupFornecedor.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupFornecedor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);  
        telaLookupFornecedor.add(jScrollLookupFornecedor);        
        //--------------------------------------------------------------------------------     
        
        //-------------------------------------------------------------------------------
        // Botão de Exportar
        //-------------------------------------------------------------------------------
        JButton ButtonExporta = new JButton("Exportar Fornecedor");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 160, 20);
        ButtonExporta.setForeground(new Color(200,173,50));
        ButtonExporta.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
               // Export needs a selected row. getSelectedRow returns -1 when nothing is selected,
               // and the early return keeps the fields unchanged.
               int ver_linha = 0;
               ver_linha = jTableLookupFornecedor.getSelectedRow();
               if (ver_linha < 0) {
                 JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                 return;
              }
               
               Object celula = null;
               // pega código fornecedor
               String retorna ="";
               // Column 0 holds the code string that MontagridPesquisaLookupFornecedor built.
               // setText here does not fire Formagencia's focus-lost lookup, so the name comes
               // from column 1 and not from a Scefor search.
               celula = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(),0);
                retorna = celula.toString().trim();
                Formagencia.setText(retorna);
                
               // pega Razão social fornecedor
               celula = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(),1);
                retorna = celula.toString().trim();
                Formrazao.setText(retorna);

                // Disposing the window skips its windowClosing listener, so the lookup button has
                // to be enabled again here.
                janelaLookup.dispose();
                jButtonLookupFornecedor.setEnabled(true);
 
            }
        });
        telaLookupFornecedor.add(ButtonExporta);
        //-------------------------------------------------------------------------------            
    
       //----------------------------------------------------------------------------------  
       janelaLookup.setSize(540, 350);
       janelaLookup.setTitle("Fornecedores");
       // HIDE_ON_CLOSE together with the listener below means closing the window enables the
       // lookup button again without exporting anything.
       janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
       janelaLookup.setResizable(false);
       janelaLookup.add(telaLookupFornecedor);
       // The window is shown first and then centred from its fixed size. On a 1366x768 screen: x =
       // (1366 - 540) / 2 = 413 and y = (768 - 350) / 2 = 209.
       janelaLookup.setVisible(true);    
       //----------------------------------------------------------------------------------
       // Trava Tela no Centro
       //----------------------------------------------------------------------------------	        
      //pega o tamanho da tela
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      //pega o tamanho da janela
      Dimension windowSize = janelaLookup.getSize();
      //define o x para pegar o width da tela - width da janela / 2
      int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);
      //define o y para pegar o height da tela - height da janela / 2 
      int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);
      //define a localizacao da janela tendo como parâmetros um x e um y
      janelaLookup.setLocation(x, y);       
      //----------------------------------------------------------------------------------
      //   Evento em janela
      //----------------------------------------------------------------------------------           
      janelaLookup.addWindowListener(new WindowAdapter() {
        // Calls the no-argument helper below. That helper is an ordinary method of this anonymous
        // class, not WindowAdapter's windowClosed(WindowEvent) callback.
        public void windowClosing(WindowEvent e) {
          windowClosed();
        }

        protected void windowClosed() {
          jButtonLookupFornecedor.setEnabled(true);
        }

      });    
      
    }
    //----------------------------------------------------------------------------------------
    // Fim Cria tela Fornecedor Lookup
    //----------------------------------------------------------------------------------------       
//------------------------------------------------------------------------------================    
    // Montagem do grid de Fornecedores - Montar GRID
//------------------------------------------------------------------------------================    
    public void MontagridPesquisaLookupFornecedor(){
       // Clears earlier rows so that reopening the lookup does not add the suppliers twice.
       TableModelLookupFornecedor.setRowCount(0);
       // The connection, statement and result set are released together in the finally block
       // through Conexao.fechar, whatever the outcome.
       Connection con = Conexao.obterConexao();            
       String q ="";

       // The query is a fixed string with no user input, so it runs as a plain Statement. It lists
       // every supplier sorted by razao.
       q = q + " select codigo, razao ";
       q = q + " from Scefor" ;
       q = q + " order by razao ; ";
       
       Statement st = null;
       ResultSet rs = null;
       try {
           st = con.createStatement();
           rs = st.executeQuery(q); 

        while(rs.next()){
            Vector linhagrid1 = new Vector();
            // Passes the integer code and the width 7 to Validacao.preencheZerosEsquerda. The
            // export handler later copies that text into Formagencia.
            linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(1), 7));
            // A null razao would throw NullPointerException here. The generic catch reports it,
            // and the rows added before that point stay in the grid.
            linhagrid1.addElement(rs.getString(2).trim());
            TableModelLookupFornecedor.addRow(linhagrid1);
         }
         // Tells the table to repaint after the loop.
         TableModelLookupFornecedor.fireTableDataChanged();	     
         
         
      }
      // ------------------------------------------------------------------------
      // Verificar erro de SQL
      // ------------------------------------------------------------------------
      catch (SQLException e1) {
        // The errors are shown in a dialog and the method returns normally. The caller cannot tell
        // a failed load from an empty supplier table.
        JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      catch ( Exception e2 )
      {
        JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }      
      finally {
        Conexao.fechar(rs, st, con);
      }
    } 
//------------------------------------------------------------------------------================    
    // Abrir tela de criação de aditivo
//------------------------------------------------------------------------------================    
    public void criarTelaCriaAditivo() {
        
       // Uses the return code of the most recent lookup on Scecon01_2. 0 means no contract is
       // loaded, 1 opens JFin65200 for the loaded contract number, and any other value does
       // nothing.
       int i = Scecon01_2.getRetornoBancoScecon01();
       if (i==0){
          JOptionPane.showMessageDialog(null, "Não Existe Contrato Ativo", "Operador", JOptionPane.ERROR_MESSAGE);
          return;          
       }
       
       if (i==1){
           JFin65200 tela = new JFin65200();
           tela.criarTela65200(Scecon01_2.getcontrato());
       }

}        
//------------------------------------------------------------------------------================         
    
    
    //------------------------------------------------------------------------------
    //-- Inicio Programa ---------------------------------------------------------
    //-----------------------------------------------------------------------------
    public void criarTela65000() {   
    //-----------------------------------------------------------------------------
    // Definição da tela principal
    //-----------------------------------------------------------------------------
    f.setSize(700, 500);
    // The main window is hidden, not disposed, when closed. The next criarTela65000 call builds a
    // new one.
    f.setTitle("JFin65000 - Contratos "); 
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    // With a fixed, non-resizable 700x500 size, centring on a 1920x1080 screen gives x = (1920 -
    // 700) / 2 = 610 and y = (1080 - 500) / 2 = 290.
    f.setResizable(false);
    //---------------------------------------------------------------------------------------
    //   Cria tela no centro da tela
    //---------------------------------------------------------------------------------------        
    //pega o tamanho da tela
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    //pega o tamanho da janela
    Dimension windowSize = f.getSize();
    //define o x para pegar o width da tela - width da janela / 2
    int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);
    //define o y para pegar o height da tela - height da janela / 2 
    int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);
    //define a localizacao da janela tendo como parâmetros um x e um y
    f.setLocation(x, y);         
    //----------------------------------------------------------------------------------
    //   Evento em janela
    //----------------------------------------------------------------------------------	        
    f.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          windowClosed();
        }
        // Empty, so closing the screen only hides it, as HIDE_ON_CLOSE sets.
        protected void windowClosed() {
        }

      });    
    //---------------------------------------------------------------------------------------    
        
    // definicao do painel deste aplicativo
    painel.setLayout(null);
    // The null layout means every child below needs explicit setBounds; without bounds a child
    // keeps a zero size and does not appear.
    painel.setVisible(true);

// Barra de ferramentas  ==================================================================================================   
 
    
    
    //definindo icones dos botoes da barra de ferramentas
    jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
    // Icons are loaded from the classpath under /imagem. getResource returns null for a missing
    // file, and ImageIcon(URL) then fails while the screen is being built.
    jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));
    jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
    jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
    jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
    jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
    jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));

   // Definição do texto que aparecera nos botôes da barra de ferramentas  
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    // These tooltips name the function keys that keyPressed handles. Those keys only reach
    // keyPressed while Formcontrato or Formrazao has focus.
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalva.setToolTipText(" Salvar (F2) ");
    jButtonExclui.setToolTipText(" Excluir (F6) ");
    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

   // Faz com que o botão da barra de ferramentas esteja disponivel para agir diante o evento do mouse
    jButtonPrimeiro.addActionListener(this);
    // Every toolbar button goes to actionPerformed, whose branches repeat the F-key behaviour. The
    // buttons work whatever field has focus.
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);
    jButtonSalva.addActionListener(this);
    jButtonExclui.addActionListener(this);
    jButtonLimpa.addActionListener(this);
 
    // The order of the add calls sets the visual order: navigation, then clear, then save and
    // delete, split by separators.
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
 
    // A non-floatable toolbar stays inside the absolutely positioned panel at the bounds set on
    // the next lines.
    jBarraFerramentas.setFloatable(false);
    jBarraFerramentas.setVisible(true);
    jBarraFerramentas.setBounds(1, 1, 250, 40);
    painel.add(jBarraFerramentas, null);  
// ============================================================================================================   
    
//********************************************************************
// FORMULARIO 1
//********************************************************************                    
    JLabel lblcontrato  = new JLabel("Contrato Número");
    lblcontrato.setBounds(10, 50, 100, 20);
    lblcontrato.setVisible(true);   
    lblcontrato.setFont( new Font("Dialog",Font.PLAIN,12));
    lblcontrato.setForeground(new Color(26,32,183));
    painel.add(lblcontrato);                
    
    Formcontrato.setBounds(10, 70, 130, 20); 
    // Only Formcontrato and Formrazao get this key listener, so the F-key shortcuts work only
    // while one of them has focus. Both fields are shared by every opening of this screen, so the
    // earlier screens' listeners are dropped first, or F2 would save once in each of them.
    for (KeyListener anterior : Formcontrato.getKeyListeners()) {
        if (anterior instanceof JFin65000) Formcontrato.removeKeyListener(anterior);
    }
    // Registered after the removal loop above, so only this screen's listener handles F-keys for
    // this field.
    Formcontrato.addKeyListener(this);
    Formcontrato.setVisible(true);  
    // COMMIT makes the formatter take valid edited text as the field's value when focus leaves it.
    Formcontrato.setFocusLostBehavior(JFormattedTextField.COMMIT);
    // Needed for the right-click text menu handled in mouseClicked.
    Formcontrato.addMouseListener(this);       
    Formcontrato.addFocusListener(new FocusAdapter(){
       public void focusGained(FocusEvent e){               
       }
    });
    Formcontrato.addFocusListener(new FocusAdapter(){
       // Removes '-', '.' and '_' and trims, so a field holding only mask placeholders and
       // separators becomes "" and no lookup runs.
       public void focusLost(FocusEvent e){ 
           String Formnulo = Formcontrato.getText();
           Formnulo = Formnulo.replaceAll("[-._]","").trim();
           if (Formnulo.length() == 0) {
              return;
           }
           // The record gets the raw masked text, not the stripped string, so the record's lookup
           // works with the same format the mask produces.
           Scecon01_2.setcontrato(Formcontrato.getText());
           Scecon01_2.BuscarScecon01(0);  
           int i = Scecon01_2.getRetornoBancoScecon01();
           // On a miss nothing is loaded and the return code stays non-1. A later save then reads
           // that code, and 0 leads to "Confirma Inclusão" (insert).
           if (i == 1){ 
             buscar();
             DesativaFormScecon01();
           }            
       }
    });     
    painel.add(Formcontrato);    
    
    JLabel lblstatus  = new JLabel("Status Contrato");
    lblstatus.setBounds(170, 50, 100, 20);
    lblstatus.setVisible(true);   
    lblstatus.setFont( new Font("Dialog",Font.PLAIN,12));
    lblstatus.setForeground(new Color(26,32,183));
    painel.add(lblstatus);         
    
    // The combo box is not editable. atualiza_combo_status makes it editable only long enough to
    // set a value.
    Formstatus.setBounds(170, 70, 120, 20);  
    Formstatus.setVisible(true); 
    Formstatus.addMouseListener(this);
    painel.add(Formstatus);    

    
    JLabel lblagencia  = new JLabel("Contratada");
    lblagencia.setBounds(10, 100, 100, 20);
    lblagencia.setVisible(true);   
    lblagencia.setFont( new Font("Dialog",Font.PLAIN,12));
    lblagencia.setForeground(new Color(26,32,183));
    painel.add(lblagencia);
    
    Formagencia.setBounds(10, 120, 80, 20);  
    // The document replaces the field's content model, which limits what can be typed in it.
    Formagencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));    
    Formagencia.setHorizontalAlignment(JTextField.RIGHT);
    Formagencia.setVisible(true);  
    Formagencia.addMouseListener(this);
    Formagencia.addFocusListener(new FocusAdapter(){
       public void focusGained(FocusEvent e){               
       }
    });
    Formagencia.addFocusListener(new FocusAdapter(){
       // An empty field skips the lookup. Otherwise the text is parsed into Scefor's code, and on
       // a hit (return code 1) the supplier name and code are written back into the form.
       public void focusLost(FocusEvent e){     
           
            String Formnulo = Formagencia.getText();
            if (Formnulo.length() == 0) {
               return;
            }
            // Non-numeric text makes Integer.parseInt throw inside this listener, before
            // BuscarScefor runs.
            CampointeiroChaveFornecedor();
            Scefor.BuscarScefor();      
             int i = Scefor.getRetornoBancoScefor();
             if (i == 1){ 
                buscarFornecedorArquivo();
             }            

       }
    });          
    painel.add(Formagencia);    

    //**********************************************************************************
    // Lookup Fornecedor
    //**********************************************************************************
    jButtonLookupFornecedor.setBounds(90, 120, 20, 20);
    jButtonLookupFornecedor.setVisible(true);
    jButtonLookupFornecedor.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupFornecedor.addActionListener(this);
    jButtonLookupFornecedor.setEnabled(true);
    jButtonLookupFornecedor.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
    painel.add(jButtonLookupFornecedor);     
 
    
    JLabel lblrazao  = new JLabel("Razão Social");
    lblrazao.setBounds(120, 100, 90, 20);
    painel.add(lblrazao);
    
    Formrazao.setBounds(120, 120, 370, 20);  
    painel.add(Formrazao);    
    lblrazao.setFont( new Font("Dialog",Font.PLAIN,12));
    lblrazao.setForeground(new Color(26,32,183));
    
    // This setDocument call replaces any text typed before it runs. That is harmless here because
    // the field starts empty.
    Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    Formrazao.setVisible(true);   
    Formrazao.addMouseListener(this);
    for (KeyListener anterior : Formrazao.getKeyListeners()) {
        if (anterior instanceof JFin65000) Formrazao.removeKeyListener(anterior);
    }
    // The second field that carries the F-key listener, so the shortcuts also work while the
    // supplier name has focus.
    Formrazao.addKeyListener(this);   
    Formrazao.setName("razaosocialfornecedor");  
    
    JLabel lbldata_contrato  = new JLabel("Data Contrato");
    lbldata_contrato.setBounds(10, 150, 100, 20);
    lbldata_contrato.setVisible(true);   
    lbldata_contrato.setFont( new Font("Dialog",Font.PLAIN,12));
    lbldata_contrato.setForeground(new Color(26,32,183));
    painel.add(lbldata_contrato);
    
    
    Formdata_contrato.setBounds(10, 170, 100, 20);  
    Formdata_contrato.setVisible(true);  
    Formdata_contrato.addMouseListener(this);
    painel.add(Formdata_contrato);    
    
    JLabel lbldata_final  = new JLabel("Vencimento Inicial");
    lbldata_final.setBounds(150, 150, 100, 20);
    lbldata_final.setVisible(true);   
    lbldata_final.setFont( new Font("Dialog",Font.PLAIN,12));
    lbldata_final.setForeground(new Color(26,32,183));
    painel.add(lbldata_final);
        
    // In HabilitaFormScecon01 only the "Vencimento Atual" date field is disabled; these two stay
    // editable.
    Formdata_final.setBounds(150, 170, 100, 20);  
    Formdata_final.setVisible(true);  
    Formdata_final.addMouseListener(this);
    painel.add(Formdata_final);      
    
    JLabel lbldata_real_fim  = new JLabel("Vencimento Atual");
    lbldata_real_fim.setBounds(290, 150, 100, 20);
    lbldata_real_fim.setVisible(true);   
    lbldata_real_fim.setFont( new Font("Dialog",Font.PLAIN,12));
    lbldata_real_fim.setForeground(new Color(26,32,183));
    painel.add(lbldata_real_fim);
      
    Formdata_real_fim.setBounds(290, 170, 100, 20);  
    Formdata_real_fim.setVisible(true);  
    Formdata_real_fim.addMouseListener(this);
    painel.add(Formdata_real_fim);      
    
    //--------------------------------------------------------------------------    
     jTabbedPane1 = new JTabbedPane();
     jTabbedPane1.setVisible(true);
     jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
     jTabbedPane1.setBounds(10, 200, 650, 260);
     jTabbedPane1.setForeground(new Color(26,32,183));
     jTabbedPane1.setFont(new Font("Dialog",Font.PLAIN,12));
     //Define Icones
     ImageIcon icon = null;     
     
     painel.add(jTabbedPane1);
     //---------------------------------------------------------------------------------------------------------     
     JComponent tabpage0 = makeTextPanel("");
     jTabbedPane1.addTab("Caracteristicas", icon, tabpage0, "Caracteristicas");
     // Mnemonic keys 1 and 2 switch between the two tabs. The index given to setMnemonicAt must
     // match the order of the addTab calls.
     jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);      
     // Switching to a null layout lets the fields below be placed with setBounds inside the tab.
     tabpage0.setLayout(null);     
     
     JComponent tabpage1 = makeTextPanel("");
     jTabbedPane1.addTab("Aditivos", icon, tabpage1, "Aditivos");
     jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);  
     tabpage1.setLayout(null);
          
     //---------------------------------------------------------------------------------------
     // Características do Contrato
     //---------------------------------------------------------------------------------------

    JLabel lblvalor_inicial  = new JLabel("Valor Contrato");
    lblvalor_inicial.setBounds(10, 10, 100, 20);
    lblvalor_inicial.setVisible(true);   
    lblvalor_inicial.setFont( new Font("Dialog",Font.PLAIN,12));
    lblvalor_inicial.setForeground(new Color(26,32,183));
    tabpage0.add(lblvalor_inicial);        
    
    Formvalor_inicial.setBounds(10, 30, 100, 20);  
    Formvalor_inicial.setVisible(true);  
    Formvalor_inicial.addMouseListener(this);
    tabpage0.add(Formvalor_inicial);      
    
    JLabel lblvalor_atual  = new JLabel("Valor Atual");
    lblvalor_atual.setBounds(120, 10, 100, 20);
    lblvalor_atual.setVisible(true);   
    lblvalor_atual.setFont( new Font("Dialog",Font.PLAIN,12));
    lblvalor_atual.setForeground(new Color(26,32,183));
    tabpage0.add(lblvalor_atual);        

    // Read-only, because HabilitaFormScecon01 sets it not editable. Only buscar fills it from the
    // record.
    Formvalor_atual.setBounds(120, 30, 100, 20);  
    Formvalor_atual.setVisible(true);  
    Formvalor_atual.addMouseListener(this);
    tabpage0.add(Formvalor_atual);         

    JLabel lbladitivo_nr  = new JLabel("Número Aditivos");
    lbladitivo_nr.setBounds(270, 10, 100, 20);
    lbladitivo_nr.setVisible(true);   
    lbladitivo_nr.setFont( new Font("Dialog",Font.PLAIN,12));
    lbladitivo_nr.setForeground(new Color(26,32,183));
    tabpage0.add(lbladitivo_nr);          
    
    // The number of amendments is shown from the record and is not editable
    // (HabilitaFormScecon01).
    Formaditivo_nr.setBounds(270, 30, 90, 20);  
    Formaditivo_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));    
    Formaditivo_nr.setHorizontalAlignment(JTextField.RIGHT);
    Formaditivo_nr.setVisible(true);  
    Formaditivo_nr.addMouseListener(this);
    tabpage0.add(Formaditivo_nr);     

    JLabel lblreajuste  = new JLabel("Reajuste");
    lblreajuste.setBounds(380, 10, 100, 20);
    lblreajuste.setVisible(true);   
    lblreajuste.setFont( new Font("Dialog",Font.PLAIN,12));
    lblreajuste.setForeground(new Color(26,32,183));
    tabpage0.add(lblreajuste);          
    
    Formreajuste.setBounds(380, 30, 90, 20);  
    // Same document setup as the amendment count. The value is parsed as an int in
    // AtualizarTelaBuffer, and empty text is stored as 0.
    Formreajuste.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));    
    Formreajuste.setHorizontalAlignment(JTextField.RIGHT);
    Formreajuste.setVisible(true);  
    Formreajuste.addMouseListener(this);
    tabpage0.add(Formreajuste);     
 
    JLabel lblobservacao = new JLabel("Descrição");
    lblobservacao.setBounds(10, 60, 90, 20);
    lblobservacao.setFont( new Font("Dialog",Font.PLAIN,12));
    lblobservacao.setForeground(new Color(26,32,183));
    tabpage0.add(lblobservacao);    

    Formobservacao.setVisible(true);  
    Formobservacao.setEditable(true); // altera
    Formobservacao.addMouseListener(this);
    // Line wrapping by whole words keeps the text inside the 400-pixel scroll pane, so no
    // horizontal bar is needed.
    Formobservacao.setLineWrap(true);  // forçar quebra 
    Formobservacao.setWrapStyleWord(true);// quebra por palavras
    jScrollPane1observacao.setVisible(true);
    jScrollPane1observacao.setBounds(10, 80, 400, 100);
    jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    tabpage0.add(jScrollPane1observacao);  
    
    JLabel lbllocalizacao  = new JLabel("Localização Contrato Inicial");
    lbllocalizacao.setBounds(10, 180, 200, 20);
    lbllocalizacao.setVisible(true);   
    lbllocalizacao.setFont( new Font("Dialog",Font.PLAIN,12));
    lbllocalizacao.setForeground(new Color(26,32,183));
    tabpage0.add(lbllocalizacao);            
  
    // A file name relative to Validacao.getEndereco_Contratos(). The "Abrir Arquivo Digitalizado"
    // handler reads the value stored in the record, so an unsaved edit here does not change which
    // file opens.
    Formlocalizacao.setBounds(10, 200, 320, 20);    
    Formlocalizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));       
    Formlocalizacao.setVisible(true);  
    Formlocalizacao.addMouseListener(this);
    tabpage0.add(Formlocalizacao);  
      //-------------------------------------------------------------------------------                    
      // Botão de Abrir Arquivo Digitalizado do contrato
      //-------------------------------------------------------------------------------
      jButtonMenulocalArquivoDigitalPrincipal.setBounds(420, 200, 190, 15);   
      // Handled in actionPerformed, which joins the base directory with the record's localizacao
      // and opens the result with the desktop's default application.
      jButtonMenulocalArquivoDigitalPrincipal.setText("Abrir Arquivo Digitalizado");
      jButtonMenulocalArquivoDigitalPrincipal.setVisible(true);
      jButtonMenulocalArquivoDigitalPrincipal.addActionListener(this);
      jButtonMenulocalArquivoDigitalPrincipal.setForeground(new Color(200,133,50));
      tabpage0.add(jButtonMenulocalArquivoDigitalPrincipal);   
    //---------------------------------------------------------------------------------------
    // Monta Grid Aditivos
    //---------------------------------------------------------------------------------------
    linhas = new Vector();
    // Montagem do cabeçalho do Grid
    colunas = new Vector();
    // The column order matters: index 3 gets the currency renderer, and the amendment file button
    // reads index 4 (Localização).
    colunas.add("Aditivo");
    colunas.add("Renovação");
    colunas.add("Validade");
    colunas.add("Valor");
    colunas.add("Localização");
    
    // Starts empty. MontagridServicos fills it through buscar once a contract is loaded.
    TableModel1 = new DefaultTableModel(linhas, colunas);
    //----------------------------------------------------------------------------------------------------
    jTable1 = new JTable(TableModel1);
    jTable1.setVisible(true);        
    jTable1.getTableHeader().setReorderingAllowed(false);
    jTable1.getTableHeader().setResizingAllowed(false); 
    jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTable1.setForeground(Color.black);        
    jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTable1.setGridColor(Color.lightGray);
    jTable1.setShowHorizontalLines(true);
    jTable1.setShowVerticalLines(true);
    jTable1.setEnabled(true);
    jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // sem redimensionamento automático
    jTable1.setFont( new Font("Dialog",Font.PLAIN,11));

    // The widths add up to 70 + 80 + 80 + 80 + 300 = 610, inside the 630-pixel scroll pane.
    jTable1.getColumnModel().getColumn(0).setPreferredWidth(70);
    jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);
    jTable1.getColumnModel().getColumn(2).setPreferredWidth(80);
    jTable1.getColumnModel().getColumn(3).setPreferredWidth(80);
    jTable1.getColumnModel().getColumn(4).setPreferredWidth(300);
    //Agrega formato Moeda para tabela
    jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2)); // valores tabela   
    
    jScrollPane1 = new JScrollPane(jTable1);
    jScrollPane1.setVisible(true);
    // The pane fills the amendments tab down to y 200, leaving room for the two buttons at y 210.
    jScrollPane1.setBounds(10, 10, 630, 190);
    jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS); 
    tabpage1.add(jScrollPane1);  
    //-------------------------------------------------------------------------------                    
    // Botão Cria Aditivo
    //-------------------------------------------------------------------------------
    jButtonMenuCriaAnuidade.setBounds(20, 210, 160, 15);   
    // The button's handler calls criarTelaCriaAditivo, which opens only when the last contract
    // lookup returned 1.
    jButtonMenuCriaAnuidade.setText("Cria Aditivo");
    jButtonMenuCriaAnuidade.setToolTipText("Clique para Incluir Aditivo");
    jButtonMenuCriaAnuidade.setVisible(true);
    jButtonMenuCriaAnuidade.addActionListener(this);
    jButtonMenuCriaAnuidade.setForeground(new Color(200,133,50));
    tabpage1.add(jButtonMenuCriaAnuidade);   

    //-------------------------------------------------------------------------------                    
    // Botão de Abrir Arquivo Digitalizado do aditivo
    //-------------------------------------------------------------------------------
    jButtonMenulocalArquivoDigital.setBounds(320, 210, 190, 15);   
    // Opens the file of the selected amendment row. The handler is the
    // jButtonMenulocalArquivoDigital branch of actionPerformed.
    jButtonMenulocalArquivoDigital.setText("Abrir Arquivo Digitalizado");
    jButtonMenulocalArquivoDigital.setVisible(true);
    jButtonMenulocalArquivoDigital.addActionListener(this);
    jButtonMenulocalArquivoDigital.setForeground(new Color(200,133,50));
    tabpage1.add(jButtonMenulocalArquivoDigital);   
    
    //-------------------------------------------------------------------------------                    
   
    // ========================================================       
    f.add(painel);  
    // The frame becomes visible before the reset below. Any field values changed by LimparImagem
    // appear after that.
    f.setVisible(true);

    
    // Must come after the grid and tab pane are built, since LimparImagem clears TableModel1 and
    // selects tab 0 of jTabbedPane1.
    LimparImagem(); // Limpa Variaveis
    HabilitaFormScecon01();     
    // Putting focus on the contract number lets its focus-lost lookup run when the user tabs away.
    Formcontrato.requestFocus();
    }
    // ---------------------------------------------------------------------------------------
    // Busca registro
    // ---------------------------------------------------------------------------------------    
    private void buscar() {     
        // Copies every shown field from the record into the form; the int fields go through
        // Integer.toString, so a stored 0 shows as "0". It ends by reloading the amendment grid
        // for the same contract number.
        String str = ""; 
        Formcontrato.setText(Scecon01_2.getcontrato());         
        str = Integer.toString(Scecon01_2.getagencia());
        Formagencia.setText(str);                
        Formdata_contrato.setValue(Scecon01_2.getdata_contrato()); 
        Formdata_final.setValue(Scecon01_2.getdata_final());        
        Formdata_real_fim.setValue(Scecon01_2.getdata_real_fim()); 
        str = Integer.toString(Scecon01_2.getreajuste());
        Formreajuste.setText(str); 
        Formvalor_inicial.setValorObject(Scecon01_2.getvalor_inicial());
        Formvalor_atual.setValorObject(Scecon01_2.getvalor_atual());
        str = Integer.toString(Scecon01_2.getaditivo_nr());
        Formaditivo_nr.setText(str); 
        Formlocalizacao.setText(Scecon01_2.getlocalizacao());
        Formobservacao.setText(Scecon01_2.getobs());
        // The name comes from the contract record itself, not from a new supplier lookup.
        Formrazao.setText(Scecon01_2.getrazao_relacionamento());      
        // The grid is queried with the contract text read from the record, the same value shown in
        // Formcontrato.
        MontagridServicos(Scecon01_2.getcontrato());         
    }        
    //----------------------------------------------------------------------------------------------------
    void buscarFornecedorArquivo(){
        // Rebuilds the code text from Scefor's integer code rather than keeping what was typed. If
        // the lookup leaves the parsed value in place, "007" comes back as "7".
        Formrazao.setText(Scefor.getrazao());
        String str = Integer.toString(Scefor.getcodigo());
        Formagencia.setText(str);                
        
    }    
        
    // ---------------------------------------------------------------------------------------
    // Limpar a Imagem
    // ---------------------------------------------------------------------------------------
    private void LimparImagem() {
        // Resets the record buffer before clearing the fields, so the next save starts from the
        // state that LimparVariavelScecon01 leaves.
        Scecon01_2.LimpaVariavelScecon01 ();
        Formcontrato.setText("");
        Formagencia.setText("");
        // All three dates start at Validacao.data_hoje_usuario instead of being empty, so
        // AtualizarTelaBuffer always has a value to cast.
        Formdata_contrato.setValue(Validacao.data_hoje_usuario);        
        Formdata_final.setValue(Validacao.data_hoje_usuario);
        Formdata_real_fim.setValue(Validacao.data_hoje_usuario);        
        Formreajuste.setText("0");
        Formvalor_inicial.setText("0.00");
        Formvalor_atual.setText("0.00");
        Formaditivo_nr.setText("0");
        Formlocalizacao.setText("");
        Formobservacao.setText("");
        Formrazao.setText("");
        // JComboBox ignores setSelectedItem for an item that is not in the list while the box is
        // not editable. "Ativo" must therefore match an entry of Scecon01.statuscontato to take
        // effect.
        Formstatus.setSelectedItem("Ativo");
        // Removes the previous contract's amendments so the grid does not show stale rows.
        TableModel1.setRowCount(0);        
        
        // aba inicial
        jTabbedPane1.getModel().setSelectedIndex(0);

        // Same focus target as at the end of criarTela65000, so clearing returns the user to the
        // contract number.
        Formcontrato.requestFocus();
    }
    // ---------------------------------------------------------------------------------------
    // Atualizar buffer de evento
    // ---------------------------------------------------------------------------------------    
    private void AtualizarTelaBuffer() {
        // The reverse of buscar: it writes the form back into the record before validation and
        // saving. Empty int fields become 0, and a non-numeric one throws NumberFormatException to
        // the caller before any confirm dialog opens.
        String Formnulo = "";
        //---------------------------------------------------------------------------------------------------
        Scecon01_2.setcontrato(Formcontrato.getText());
        
        Formnulo = Formagencia.getText();
        if (Formnulo.length() == 0){
           Scecon01_2.setagencia(0);            
        }
        else{
           int i =  Integer.parseInt(Formagencia.getText()); 
           Scecon01_2.setagencia(i);
        }
    
        // The casts assume each DateField holds a java.util.Date, which LimparImagem and buscar
        // set up. The second argument 0 is passed as it stands.
        Scecon01_2.setdata_contrato((Date) Formdata_contrato.getValue(), 0);         
        Scecon01_2.setdata_final((Date) Formdata_final.getValue(), 0); 
        Scecon01_2.setdata_real_fim((Date) Formdata_real_fim.getValue(), 0); 
        
        Formnulo = Formreajuste.getText();
        if (Formnulo.length() == 0){
           Scecon01_2.setreajuste(0);            
        }
        else{
           int i =  Integer.parseInt(Formreajuste.getText()); 
           Scecon01_2.setreajuste(i);
        }
        
        // getValor reads the currency fields' values directly, so no string parsing is needed for
        // them.
        Scecon01_2.setvalor_inicial(Formvalor_inicial.getValor());
        Scecon01_2.setvalor_atual(Formvalor_atual.getValor());        
        
        Formnulo = Formaditivo_nr.getText();
        if (Formnulo.length() == 0){
           Scecon01_2.setaditivo_nr(0);            
        }
        else{
           int i =  Integer.parseInt(Formaditivo_nr.getText()); 
           Scecon01_2.setaditivo_nr(i);
        }
        
        Scecon01_2.setlocalizacao(Formlocalizacao.getText());
        
        Scecon01_2.setobs(Formobservacao.getText());

    }         
    // ---------------------------------------------------------------------------------------
    // Habilita Campo para Alterar
    // ---------------------------------------------------------------------------------------
    private void HabilitaFormScecon01(){
       // Sets the fields for entering a new record: contract number and supplier can be typed. The
       // amendment count, current value and current due date are locked, and the status combo
       // stays non-editable.
       Formcontrato.setEditable(true);       
       Formagencia.setEditable(true);
       Formreajuste.setEditable(true);
       Formvalor_inicial.setEditable(true);
       Formvalor_atual.setEditable(false);
       Formaditivo_nr.setEditable(false);
       Formlocalizacao.setEditable(true);
       Formobservacao.setEditable(true); 
       Formstatus.setEditable(false); 
       Formdata_real_fim.setEnabled(false);
       // Formrazao is editable here and locked again in DesativaFormScecon01.
       Formrazao.setEditable(true);

    }    
   // ---------------------------------------------------------------------------------------
   // DesAtiva Campo para Consultar
   // ---------------------------------------------------------------------------------------
   private void DesativaFormScecon01(){
       // Runs after a record is loaded: the contract number and supplier become read-only while
       // the descriptive fields stay editable. The fields this method does not touch keep the
       // state HabilitaFormScecon01 gave them.
       Formcontrato.setEditable(false);       
       Formagencia.setEditable(false); 
       Formrazao.setEditable(false); 
       Formreajuste.setEditable(true);
       Formvalor_inicial.setEditable(true);
       Formlocalizacao.setEditable(true);
       Formobservacao.setEditable(true); 
    }    
    
    
    
    /**
     * Converts a stored status code to its display text with TabelaDisplay(..., 1). Editable mode
     * lets setSelectedItem accept that text even if it is not in the list, and the box is then set
     * back to read-only.
     */
    public static void atualiza_combo_status(String valor) {
           
           String pega = Scecon01.TabelaDisplay(valor.trim(),"statuscontato",1);
           Formstatus.setEditable(true);
           Formstatus.setSelectedItem(pega);
           Formstatus.setEditable(false);
        }


    /**
     * The reverse of atualiza_combo_status: the selected display text is turned back into its
     * stored code with TabelaDisplay(..., 0), trimmed on both sides.
     */
    public static String inserir_banco_status() {
         String pegar = (String) Formstatus.getSelectedItem();
         pegar = pegar.trim();
         String pega = null;
         pega = Scecon01.TabelaDisplay(pegar,"statuscontato",0);
         pega = pega.trim();
         return pega;        
    }      
    
    // Verifica principais
    public int ValidarDD (){
       // Returns exactly what verificaagencia(0) returns, since both return paths give the same
       // value. The callers save only when the result is 0.
       int retornoValidacao=0;

       //----------------------------------------------------------------------------
       // Validar chave
       //----------------------------------------------------------------------------
       retornoValidacao = 0;
       retornoValidacao = Scecon01_2.verificaagencia(0);
       if (retornoValidacao ==1) {
           return retornoValidacao; // erro encontrado
       }


       return retornoValidacao;
    }     
    // ---------------------------------------------------------------------------------------
    // Cria Campo Inteiro para Chave Primaria
    // ---------------------------------------------------------------------------------------
    void CampointeiroChaveFornecedor() {
        // Copies Formagencia into Scefor's code: empty text becomes 0, and any other text goes
        // through Integer.parseInt, which throws on non-digits.
        int i;
        String Formnulo = "";
        //---------------------------------------------------------------------------------------------------
        Formnulo = Formagencia.getText();
        if (Formnulo.length() == 0){
           Scefor.setcodigo(0);            
        }
        else{
           i =  Integer.parseInt(Formagencia.getText()); 
           Scefor.setcodigo(i);
        }   
    }    
//------------------------------------------------------------------------------- ========================  
// Montagem do grid de Aditivos do contrato - Montar GRID
//------------------------------------------------------------------------------- ========================    
    public void MontagridServicos(String contrato){
       // Clears the grid first, so a failed query leaves it empty or partly filled instead of
       // showing the previous contract's rows.
       TableModel1.setRowCount(0);
       Connection con = Conexao.obterConexao();            
       String q ="";
       
       q = q + " select aditivo ,data_renovacao, data_validade ,valor_atual, ";
       q = q +" localizacao " ;
       q = q + " from scecon02" ;
       // The contract number is bound as a parameter instead of being joined into the SQL text.
       q = q + " where contrato=?";
       q = q +" order by aditivo" ;
       
       PreparedStatement st = null;
       ResultSet rs = null;
       try {
           st = con.prepareStatement(q);
           st.setString(1, contrato);
           rs = st.executeQuery(); 

        while(rs.next()){
            Vector linhagrid1 = new Vector();
            // The amendment number goes through Validacao.preencheZerosEsquerda with width 3, the
            // same helper the supplier grid uses with width 7.
            linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(1), 3));
            
            // Both dates are turned into text with Validacao.formato_usuario_data. Any exception
            // from a row ends the loop and is reported by the generic catch.
            linhagrid1.addElement (Validacao.formato_usuario_data.format(rs.getDate(2)));
 
            linhagrid1.addElement (Validacao.formato_usuario_data.format(rs.getDate(3)));
            // The BigDecimal is kept as it is, so the CellRender_Moeda(2) set on column 3 formats
            // it when the cell is drawn.
            linhagrid1.addElement (rs.getBigDecimal(4));            
            // The trimmed location is what the amendment file button reads from column 4. Trimming
            // makes an all-blank value compare equal to "".
            linhagrid1.addElement (rs.getString(5).trim());
            TableModel1.addRow(linhagrid1);

         }
         TableModel1.fireTableDataChanged();	     
      }
      // ------------------------------------------------------------------------
      // Verificar erro de SQL
      // ------------------------------------------------------------------------
      catch (SQLException e1) {
        JOptionPane.showMessageDialog(null, "Coren167 grid - Erro 4 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      catch ( Exception e2 )
      {
        JOptionPane.showMessageDialog(null, "Coren167 grid - Erro 5 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }      
      finally {
        Conexao.fechar(rs, st, con);
      }
    }
//------------------------------------------------------------------------------ ========================  
    
    private void CampointeiroChave() {
        String Formnulo = "";
    }

    // =====================================================================================
    // Menu Principal Keylistenar
    // =====================================================================================
     @Override
    public void keyTyped(KeyEvent e){
    }

    /**
     * Each key has its own if block, and every block tests a different key code, so one key press
     * runs at most one action. The key events arrive only from Formcontrato and Formrazao.
     */
    @Override
    public void keyPressed(KeyEvent e){
      int i;
      int tecla = e.getKeyCode();	

      // F2 saves: it copies the form into the record, validates it, and then uses the last
      // lookup's return code to choose the action. For example, after F5 and typing a number that
      // is not found, the code is 0 and "Confirma Inclusão" appears; after a loaded contract it is
      // 1 and "Confirma Alteração" appears.
      if(tecla == KeyEvent.VK_F2)
      {
         AtualizarTelaBuffer(); 
         int Keysave=0;
         Keysave = ValidarDD();
         if (Keysave ==0) {
            i = Scecon01_2.getRetornoBancoScecon01();
            if (i == 0) {
               Object[] options = {"Sim", "Não"};
               int fecha = 0; 
               // The custom options make "Sim" index 0, which equals YES_OPTION. "Não" returns 1,
               // and closing the dialog returns CLOSED_OPTION (-1); both skip the save.
               fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );      
               if(fecha == JOptionPane.YES_OPTION)
               {
                  // Copies the fields into the record again just before the insert, so the stored
                  // values match the form at confirmation time.
                  AtualizarTelaBuffer();        
                  Scecon01_2.IncluirScecon01(0); 
                  // Reads the new record back and shows it, so the screen displays what was stored
                  // and the next save checks the return code of this lookup.
                  Scecon01_2.BuscarScecon01(0); 
                  buscar();
                  DesativaFormScecon01();  
               }                   
            }
            else {
               Object[] options = {"Sim", "Não"};
               int fecha = 0; 
               fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );      
               if(fecha == JOptionPane.YES_OPTION)
               {
                  AtualizarTelaBuffer();        
                  // An update does not reload the record or the amendment grid; the form already
                  // shows the saved values.
                  Scecon01_2.AlterarScecon01(0);
               }                   
               
            }  
                                
         }
      }

      
      //----------------------------------------------------------------------------
      // Limpar tela
      //----------------------------------------------------------------------------	 
      if (tecla == KeyEvent.VK_F5) {
          // Same as the clear button: reset the fields, then unlock them for a new entry.
          LimparImagem();
          HabilitaFormScecon01();
      }    
      //----------------------------------------------------------------------------
      // Excluir
      //----------------------------------------------------------------------------	 
      if (tecla == KeyEvent.VK_F6) {
          // Deletion is refused every time, both here and from the toolbar button.
          JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
      }    
      //----------------------------------------------------------------------------
      // Navegação
      //----------------------------------------------------------------------------	 
      
      //              F7
      if (tecla == KeyEvent.VK_F7) {
          // Navigation starts from the number currently in the field. The record moves to the
          // previous contract, as the F7 tooltip says, and buscar then shows it.
          Scecon01_2.setcontrato(Formcontrato.getText());
          Scecon01_2.BuscarMenorScecon01(0);
          buscar();
          DesativaFormScecon01();            
      }
      
      //----------------------------------------------------------------------------
      //           F8
      //----------------------------------------------------------------------------	 
      if (tecla == KeyEvent.VK_F8) {
          Scecon01_2.setcontrato(Formcontrato.getText());
          Scecon01_2.BuscarMaiorScecon01(0);
          buscar();
          DesativaFormScecon01();            
      }
      
      //----------------------------------------------------------------------------
      //     F9 
      //----------------------------------------------------------------------------	 
      if (tecla == KeyEvent.VK_F9) {
          // F9 and F3 ignore the current number and jump to the last and first records, matching
          // the toolbar tooltips.
          Scecon01_2.FimarquivoScecon01(0);
          buscar();
          DesativaFormScecon01();            
      }
      
      //----------------------------------------------------------------------------
      //   F3
      //----------------------------------------------------------------------------	 
      if (tecla == KeyEvent.VK_F3) {
          Scecon01_2.InicioarquivoScecon01(0);
          buscar();
          DesativaFormScecon01();            
      }  
      
      //----------------------------------------------------------------------------
      //   ENTER
      //----------------------------------------------------------------------------
      if (tecla == KeyEvent.VK_ENTER) {
          // Repeats the focus-lost lookup on Enter, without the check for an empty masked field.
          Scecon01_2.setcontrato(Formcontrato.getText());
          Scecon01_2.BuscarScecon01(0);  
          i = Scecon01_2.getRetornoBancoScecon01();
          if (i == 1){ 
             buscar();
             DesativaFormScecon01();
          }

      }              
    }

    /**
     * Only keyPressed reacts; the other KeyListener callbacks are empty.
     */
    @Override
    public void keyReleased(KeyEvent e){
    }
    
	//====================================================================================================================
	// Trata Eventos dos Botões
	//====================================================================================================================
    @Override
    public void actionPerformed(ActionEvent e) {
	    // The branches below are separate if blocks compared by identity. Each button matches
	    // exactly one block, and several blocks end with return.
	    Object o = e.getSource();
            
	   //-------------------------------------------------------------------------------------------------------- 
            if ( o == jButtonMenuCriaAnuidade ) {
                // The button that calls this handler is labelled "Cria Aditivo".
                this.criarTelaCriaAditivo();
            }
            
            //----------------------------------------------------------------------------
            // Código da Funçao Clique Lookup Fornecedor -- Fornecedores
            //----------------------------------------------------------------------------	 
            if (o   == jButtonLookupFornecedor) {
                    // The button is disabled before the popup is built, and the popup is built
                    // before the grid is filled, because MontagridPesquisaLookupFornecedor writes
                    // into the model that criarTelaLookupFornecedor creates.
                    jButtonLookupFornecedor.setEnabled(false);
                    this.criarTelaLookupFornecedor();
                    MontagridPesquisaLookupFornecedor();                    
            }  
            //----------------------------------------------------------------------------
            // Abrir o arquivo Documento do contrato
            //----------------------------------------------------------------------------
            if (o == jButtonMenulocalArquivoDigitalPrincipal) {
               //recuperando o path e concatenando com o nome do pdf selecionado
               String local = "";           
               // Reads the location stored in the record, not the Formlocalizacao text, so a
               // contract must be loaded or saved for this button to find a file name.
               local = Scecon01_2.getlocalizacao();
               if (local.equals("")) {
                  JOptionPane.showMessageDialog(null,"Arquivo não foi digitalizado", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;            
               }

               //-----------------------------------------------------------------------------------------                  
               // monta variavel para abrir arquivo
               //-----------------------------------------------------------------------------------------                 
               String path ="";
               // The base directory and the file name are joined with no separator, so the base
               // must end with one. For example, "/docs/" + "c1.pdf" gives "/docs/c1.pdf".
               path = Validacao.getEndereco_Contratos();
               String abre_pdf = "";
               abre_pdf = path + local;
                JOptionPane.showMessageDialog(null, abre_pdf, "Operador", JOptionPane.ERROR_MESSAGE);          
               // Testar se existe arquivo no local
               boolean exists = new File(abre_pdf).exists(); 
               // A missing file stops here with a message, before the desktop is asked to open
               // anything.
               if (!exists){
                  JOptionPane.showMessageDialog(null,"Arquivo não encontrado", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;  
               }
 
               //rodar o pdf
               try{
                 // Desktop.open hands the file to the operating system's default application.
                 // UnsupportedOperationException on platforms without desktop support falls into
                 // the second catch.
                 Desktop.getDesktop().open(new File(abre_pdf));
               }
               catch(IOException e1){
                  JOptionPane.showMessageDialog(null, "Erro 1 ao abrir PDF !\n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
               }              
               catch(Exception e2){ // pegar outros erros
                   JOptionPane.showMessageDialog(null, "Erro 2 ao abrir PDF !\n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
               }    
            }   
            //----------------------------------------------------------------------------
            // Abrir o arquivo Documento do aditivo selecionado
            //----------------------------------------------------------------------------
            if (o == jButtonMenulocalArquivoDigital) {
               
            
               // Needs a selected amendment row; -1 means none is selected. jTable1 has no row
               // sorter, so the view row equals the model row.
               int ver_linha = 0;
               ver_linha = jTable1.getSelectedRow();
               if (ver_linha < 0) {
                 JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                 return;
              }
               String local = "";
               Object celula = null;
               celula = jTable1.getValueAt(jTable1.getSelectedRow(),4);
               local = celula.toString().trim();
               if (local.equals("")) {
                  JOptionPane.showMessageDialog(null,"Arquivo não foi digitalizado", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;            
               }

               //-----------------------------------------------------------------------------------------                  
               // monta variavel para abrir arquivo
               //-----------------------------------------------------------------------------------------                 
               String path ="";
               // This path is trimmed, unlike the contract-file branch, so trailing spaces in the
               // base directory are dropped before joining.
               path = Validacao.getEndereco_Contratos().trim();
               String abre_pdf = "";
               abre_pdf = path + local;
                JOptionPane.showMessageDialog(null, abre_pdf, "Operador", JOptionPane.ERROR_MESSAGE);          
               // Testar se existe arquivo no local
               boolean exists = new File(abre_pdf).exists(); 
               // Same existence check as the contract file: a missing file gives a message and no
               // attempt to open it.
               if (!exists){
                  JOptionPane.showMessageDialog(null,"Arquivo não encontrado", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;  
               }


               //rodar o pdf
               try{
                 Desktop.getDesktop().open(new File(abre_pdf));
               }
               catch(IOException e1){
                  JOptionPane.showMessageDialog(null, "Erro 1 ao abrir PDF !\n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
               }              
               catch(Exception e2){ // pegar outros erros
                   JOptionPane.showMessageDialog(null, "Erro 2 ao abrir PDF !\n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
               }
            }            

            // Matches F6: the message is shown and the handler returns without touching the
            // record.
            if ( o == jButtonExclui ) {
                  JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;                 
            }            
            
	   //-------------------------------------------------------------------------------------------------------- 
            if ( o == jButtonSalva ) {
	        // Same save flow as F2 in keyPressed, available whatever field has focus.
	        int i;
                AtualizarTelaBuffer(); 
                int Keysave=0;
                Keysave = ValidarDD();
                if (Keysave ==0) {
                   i = Scecon01_2.getRetornoBancoScecon01();
                   if (i == 0) {
                       Object[] options = {"Sim", "Não"};
                       int fecha = 0; 
                       fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );      
                       if(fecha == JOptionPane.YES_OPTION)
                       {
                          // As with F2, the form is copied into the record again just before the
                          // insert.
                          AtualizarTelaBuffer();        
                          Scecon01_2.IncluirScecon01(0); 
                          Scecon01_2.BuscarScecon01(0); 
                          buscar();
                          DesativaFormScecon01();  
                       }                   
                    }
                   else {
                       Object[] options = {"Sim", "Não"};
                       int fecha = 0; 
                       fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );      
                       if(fecha == JOptionPane.YES_OPTION)
                       {
                          AtualizarTelaBuffer();        
                          Scecon01_2.AlterarScecon01(0);
                       }                   
                       
                    }  
                                        
                }
	   }       
	   
	   //-------------------------------------------------------------------------------------------------------- 
           if ( o == jButtonLimpa ) {
              // Resets the form for a new entry, the same as F5.
              LimparImagem();
              HabilitaFormScecon01();  
	   }

	   //-------------------------------------------------------------------------------------------------------- 
           if ( o == jButtonAnterior ) {
            // Previous and next navigation start from the contract number typed in the field, as
            // F7 and F8 do.
            Scecon01_2.setcontrato(Formcontrato.getText());
            Scecon01_2.BuscarMenorScecon01(0);
            buscar();
            DesativaFormScecon01();            
	   }    
           
	   //-------------------------------------------------------------------------------------------------------- 
           if ( o == jButtonProximo ) {
            Scecon01_2.setcontrato(Formcontrato.getText());
            Scecon01_2.BuscarMaiorScecon01(0);
            buscar();
            DesativaFormScecon01();              
	   }  
           
	   //-------------------------------------------------------------------------------------------------------- 
           if ( o == jButtonUltimo ) {
            // Last and first records ignore the typed number, as F9 and F3 do.
            Scecon01_2.FimarquivoScecon01(0);
            buscar();
            DesativaFormScecon01();   
	   }     
           
 	   //-------------------------------------------------------------------------------------------------------- 
           if ( o == jButtonPrimeiro ) {
            Scecon01_2.InicioarquivoScecon01(0);
            buscar();
            DesativaFormScecon01();            
	   }             
           
       }
    // ============================================
    // Eventos Mouse
    // ============================================
    
       		@Override
		public void mouseClicked(MouseEvent e) {

		//campo de menu para click mouse

                //botao direito está sendo clicado
		if (e.getButton()==MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {

                        // Only text components get the menu: the status combo shares this listener.
                        JTextComponent campo = (JTextComponent) e.getComponent();

			    //janela de menu
			     new Botao_Direito_Mouse(campo,e.getComponent(), e.getX(), e.getY());
		}
            }

            /**
             * The remaining MouseListener callbacks are empty; only mouseClicked acts, opening the
             * right-click menu for text components.
             */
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
