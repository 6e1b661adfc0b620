/*
 * Provides a Swing form for records held in a Scediar1 buffer: CPF, name, RG, phone, e-mail,
 * passport, bank, branch and account fields, plus two combo boxes. The toolbar buttons and the
 * F-keys pressed in the CPF field follow the same pattern. They copy the fields into Scediar1_2
 * with AtualizarTelaBuffer, call a Scediar1 method, copy the buffer back with buscar and lock the
 * CPF with DesativaFormScediar1. A lookup window lists cpf and nome from the Scediar1 table
 * ordered by name and exports the chosen row into the form. criarTela80200 must run before the
 * handlers are used, and criarTelaLookupObjetivo before MontagridPesquisaLookupObjetivo, since
 * each creates components the later code touches.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Acts as the single ActionListener, KeyListener and MouseListener for its own buttons and fields,
 * so actionPerformed and keyPressed dispatch by comparing the event source or the key code.
 */
public class JFin80200 implements ActionListener,KeyListener,MouseListener {
    
    /**
     * Per-instance record buffer: the form reads from it in buscar and writes to it in
     * AtualizarTelaBuffer. The status its getRetornoBancoScediar1 returns after the latest search
     * decides between inclusion and alteration on save.
     */
    Scediar1 Scediar1_2 = new Scediar1();
    
    private JFrame f = new JFrame();
    private  JPanel painel = new JPanel();
    /**
     * The form fields are static, so every JFin80200 instance shares the same components, and the
     * static combo helpers below can reach them without an instance.
     */
    static JFormattedTextField Formcpf = new  JFormattedTextField(Mascara.CPF.getMascara());
    static JTextField Formnome = new JTextField("");
    static JTextField Formrg = new JTextField("");

    static JFormattedTextField Formtelefone = new JFormattedTextField(Mascara.FONE.getMascara());
    static JTextField Formemail = new JTextField("");
    static JTextField Formpassaporte = new JTextField("");

    static JTextField Formbanco = new JTextField("");
    static JTextField Formagenca = new JTextField("");
    static JTextField Formconta_corrente = new JTextField("");
    /**
     * Both combos are filled from static arrays on Scediar1; LimparImagem later selects default
     * entries from them by label.
     */
    static JComboBox Formproposto = new JComboBox(Scediar1.grupo_contabil);
    static JComboBox Formescolaridade = new JComboBox(Scediar1.instrucao);
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new  JButton();
    private JButton jButtonAnterior  = new  JButton();
    private JButton jButtonProximo   = new  JButton();
    private JButton jButtonUltimo    = new  JButton();
    private JButton jButtonSalva     = new  JButton();
    private JButton jButtonExclui    = new  JButton();
    private JButton jButtonLimpa     = new  JButton();
    private JButton jButtonLookupObjetivo = new JButton(); 
    
  /**
   * The lookup components stay null until criarTelaLookupObjetivo creates them, and each call
   * replaces them with a new window's table and model.
   */
  private JTable  jTableLookupObjetivo = null;
  private JScrollPane jScrollLookupObjetivo = null;
  private java.util.Vector linhasLookupObjetivo = null;
  private java.util.Vector colunasLookupObjetivo = null;
  private javax.swing.table.DefaultTableModel TableModelLookupObjetivo = null;
    
  /**
   * Builds and shows a separate centred window with a two-column grid (Código, Descrição) and an
   * export button; the grid starts empty and is filled by MontagridPesquisaLookupObjetivo
   * afterwards.
   */
  public void criarTelaLookupObjetivo(){
      final JFrame janelaLookup = new JFrame();
      JPanel telaLookupObjetivo = new JPanel();
      telaLookupObjetivo.setLayout(null);
      telaLookupObjetivo.setVisible(true);
      linhasLookupObjetivo  = new Vector();
      colunasLookupObjetivo = new Vector();
      colunasLookupObjetivo.add("Código");
      colunasLookupObjetivo.add("Descrição");
      TableModelLookupObjetivo = new DefaultTableModel(linhasLookupObjetivo,colunasLookupObjetivo);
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
      // Row sorting is on, so getSelectedRow returns a view index; the export handler reads cells
      // through JTable.getValueAt, which also takes view indexes, so the pair stays consistent
      // after the user sorts a column.
      jTableLookupObjetivo.setAutoCreateRowSorter(true);
      jTableLookupObjetivo.setFont(new Font("Dialog",Font.PLAIN,11));
      jTableLookupObjetivo.getColumnModel().getColumn(0).setPreferredWidth(100);
      jTableLookupObjetivo.getColumnModel().getColumn(1).setPreferredWidth(380);
      jScrollLookupObjetivo = new JScrollPane(jTableLookupObjetivo);
      jScrollLookupObjetivo.setVisible(true);
      jScrollLookupObjetivo.setBounds(20,20,500,260);
      jScrollLookupObjetivo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupObjetivo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupObjetivo.add(jScrollLookupObjetivo);
      //*************exporta*****************************************
      JButton ButtonExporta = new JButton("Exportar Requisitante");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(165,290,200,18);
      ButtonExporta.setForeground(new Color(200,133,50));
      ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)  {	
	 int ver_linha = 0;
         ver_linha = jTableLookupObjetivo.getSelectedRow();
	// With no selection getSelectedRow returns -1; the handler stops with a message, leaving the
	// lookup open and the lookup button still disabled.
	if (ver_linha < 0) { 
          JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
        return;
       }
        String retorna = "";
        Object celula =  null;
        // Column 0 holds the CPF as masked by MontagridPesquisaLookupObjetivo, and that text goes
        // into both the CPF field and the buffer before the search.
        celula= jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(), 0);
        retorna = celula.toString().trim();
        Formcpf.setText(retorna); 
        Scediar1_2.setcpf(retorna);
        celula= jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(), 1);
        retorna = celula.toString().trim(); 
        Formnome.setText(retorna ); 
        // buscar then overwrites every text field, including the name just set, with whatever the
        // buffer holds after BuscarScediar1. The CPF field is locked, the lookup closed and its
        // button re-enabled.
        Scediar1_2.BuscarScediar1(0);
        buscar();
        DesativaFormScediar1();
	janelaLookup.dispose();
        jButtonLookupObjetivo.setEnabled(true);
      }});  
      telaLookupObjetivo.add(ButtonExporta);
      janelaLookup.setSize(540,350);
      janelaLookup.setTitle("Requisitantes");
      // Closing only hides this window; the listener below re-enables the lookup button so another
      // lookup can be opened.
      janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      janelaLookup.setResizable(false);
      janelaLookup.add(telaLookupObjetivo);
      janelaLookup.setVisible(true);
      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      java.awt.Dimension windowSize = janelaLookup.getSize();
      // Centres the window on screen, e.g. a 1366x768 screen and 540x350 window give x = 413 and y
      // = 209.
      int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
      int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
      janelaLookup.setLocation(x, y);
      janelaLookup.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
            // windowClosing delegates to a no-argument helper, which is a separate method from
            // WindowAdapter.windowClosed(WindowEvent), so it runs only when the user closes the
            // window.
            windowClosed(); }
      protected void windowClosed()      { 
          jButtonLookupObjetivo.setEnabled(true);
    }});
   }// fim da tabela model
   /**
    * Clears the lookup model and refills it with every cpf/nome row ordered by nome. It relies on
    * TableModelLookupObjetivo created by criarTelaLookupObjetivo; called before that, setRowCount
    * would throw a NullPointerException on the still-null field.
    */
   public void MontagridPesquisaLookupObjetivo(){
      TableModelLookupObjetivo.setRowCount(0);
      java.sql.Connection con = Conexao.obterConexao();
      String q = "";
      q = q +" select cpf, nome ";
      q = q +" from Scediar1";
      q = q +" order by nome  ; ";
     Statement st  = null;
     java.sql.ResultSet rs = null;
     try {
        st  = con.createStatement();
        rs = st.executeQuery(q);
        while (rs.next()){
          java.util.Vector linhagrid1 = new java.util.Vector();
          // Stored CPFs are trimmed and then masked for display, so the grid shows formatted CPFs.
          linhagrid1.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
          linhagrid1.addElement(rs.getString(2).trim());
          TableModelLookupObjetivo.addRow(linhagrid1);
        }
        TableModelLookupObjetivo.fireTableDataChanged();
       }
       catch(java.sql.SQLException e1) {
          JOptionPane.showMessageDialog(null, "JFin10911 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
       catch (Exception e2) {
          JOptionPane.showMessageDialog(null, "JFin10911 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
       } 
       finally {
          // Runs on success and on both error paths, handing the result set, statement and
          // connection back to Conexao.fechar.
          Conexao.fechar(rs, st, con);
       }
    }// fim montar grid
   /**
    * Builds the main window: a toolbar, labelled fields placed with absolute bounds, listeners,
    * and an initial cleared and unlocked form with focus on the CPF field.
    */
   public void criarTela80200(){
      //**************************************TELA INICIAL *****************************************************      
      f.setSize(550,350);
      f.setTitle("JFin80200 - Requisitante ");
      f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);
      Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = f.getSize();
      int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
      int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
      f.setLocation(x, y);
      // Closing the main window only hides it (HIDE_ON_CLOSE); the helper below adds no further
      // action.
      f.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
           windowClosed(); }
        protected void windowClosed()      {   
        }
      });
      // Null layout: every component is positioned by the setBounds values below, which is why the
      // frame is not resizable.
      painel.setLayout(null);
      painel.setVisible(true);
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
      // All seven toolbar buttons route to actionPerformed; the F-key shown in each tooltip is
      // handled separately in keyPressed.
      jButtonPrimeiro.addActionListener(this);
      jButtonAnterior.addActionListener(this);
      jButtonProximo.addActionListener(this);
      jButtonUltimo.addActionListener(this);
      jButtonSalva.addActionListener(this);
      jButtonExclui.addActionListener(this);
      jButtonLimpa.addActionListener(this);
      //*********************************************** BARRA DE FERRAMENTAS ***************************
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
      //***********************************************FIM********************************************
      JLabel lblcpf = new JLabel("CPF");
      lblcpf.setBounds(20,50,100,20);
      lblcpf.setVisible(true);
      lblcpf.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblcpf.setForeground(new Color(26,32,183));
      painel.add(lblcpf);
      Formcpf.setBounds(20,70,100,20);
      // Only the CPF field gets the key listener, so the F-keys and Enter act only while it has
      // focus.
      Formcpf.addKeyListener(this);
      Formcpf.setVisible(true);
      Formcpf.addMouseListener(this); 
      Formcpf.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {  }});    
      Formcpf.addFocusListener(new FocusAdapter() {  
      public void focusLost(FocusEvent e) { 
        // Strips the mask characters . _ / - before counting digits. For example, "123.456.789-09"
        // becomes "12345678909" (11 digits) and goes to Valida_cpf. An untouched mask becomes an
        // empty string and nothing happens. A partial entry that strips to "12345" is rejected and
        // the field cleared.
        String Formnulo = Formcpf.getText();
               Formnulo = Formnulo.replaceAll("[._/-]","");
        if(Formnulo.length() == 0){ }
        else {  
                int conta_cpf = Formnulo.trim().length();
                if(conta_cpf == 11 ){
                boolean validar = false;
                Valida_cpf validacao = new Valida_cpf(Formnulo);
                validar = validacao.returnboolean(); 
                if(!validar){
                JOptionPane.showMessageDialog(null, "CPF inválido","Operador",JOptionPane.ERROR_MESSAGE); 
                Formcpf.setValue("");
                return;}}
                else if(conta_cpf != 0){
                JOptionPane.showMessageDialog(null, "CPF inválido","Operador",JOptionPane.ERROR_MESSAGE); 
                Formcpf.setValue("");
                return;}      
        // Only a CPF that passed the checks above reaches the buffer, unmasked. A status of 1
        // loads the record into the form and locks the CPF; any other status leaves the typed data
        // in place.
        Scediar1_2.setcpf(Formnulo);
        Scediar1_2.BuscarScediar1(0);
        int i = Scediar1_2.getRetornoBancoScediar1();
        if(i == 1) {
        buscar();
        DesativaFormScediar1();}}}});
      painel.add(Formcpf);
      // Lookup trigger placed directly right of the CPF field; actionPerformed disables it while a
      // lookup window is open.
      jButtonLookupObjetivo.setBounds(120,70,20,20);
      jButtonLookupObjetivo.setVisible(true);
      jButtonLookupObjetivo.setToolTipText("Clique aqui para buscar um registro");
      jButtonLookupObjetivo.addActionListener(this);
      jButtonLookupObjetivo.setEnabled(true);
      jButtonLookupObjetivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
      painel.add(jButtonLookupObjetivo);
      JLabel lblnome = new JLabel("Nome");
      lblnome.setBounds(150,50,100,20);
      lblnome.setVisible(true);
      lblnome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblnome.setForeground(new Color(26,32,183));
      painel.add(lblnome);    
      Formnome.setBounds(150,70,350,20);
       Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
      Formnome.setVisible(true); 
      Formnome.addMouseListener(this); 
      painel.add(Formnome);
      JLabel lblrg = new JLabel("RG");
      lblrg.setBounds(20,100,100,20);
      lblrg.setVisible(true);
      lblrg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblrg.setForeground(new Color(26,32,183));
      painel.add(lblrg);    
      Formrg.setBounds(20,120,150,20);
       Formrg.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
      Formrg.setVisible(true); 
      Formrg.addMouseListener(this); 
      painel.add(Formrg);
      JLabel lblpassaporte = new JLabel("Passaporte");
      lblpassaporte.setBounds(180,100,100,20);
      lblpassaporte.setVisible(true);
      lblpassaporte.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblpassaporte.setForeground(new Color(26,32,183));
      painel.add(lblpassaporte);    
      Formpassaporte.setBounds(180,120,150,20);
      Formpassaporte.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
      Formpassaporte.setVisible(true); 
      Formpassaporte.addMouseListener(this); 
      painel.add(Formpassaporte);
      JLabel lbltelefone = new JLabel("Fone");
      lbltelefone.setBounds(360,100,100,20);
      lbltelefone.setVisible(true);
      lbltelefone.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lbltelefone.setForeground(new Color(26,32,183));
      painel.add(lbltelefone);    
      Formtelefone.setBounds(360,120,90,20);
      Formtelefone.setVisible(true); 
      Formtelefone.addMouseListener(this); 
      painel.add(Formtelefone);
      JLabel lblemail = new JLabel("E-mail");
      lblemail.setBounds(20,150,100,20);
      lblemail.setVisible(true);
      lblemail.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblemail.setForeground(new Color(26,32,183));
      painel.add(lblemail);    
      Formemail.setBounds(20,170,320,20);
      Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
      Formemail.setVisible(true); 
      Formemail.addMouseListener(this); 
      painel.add(Formemail);
      JLabel lblescolaridade = new JLabel("Escolaridade");
      lblescolaridade.setBounds(20,200,100,20);
      lblescolaridade.setVisible(true);
      lblescolaridade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblescolaridade.setForeground(new Color(26,32,183));
      painel.add(lblescolaridade);
      Formescolaridade.setBounds(20,220,180,20);
      Formescolaridade.setVisible(true); 
      Formescolaridade.addMouseListener(this); 
      painel.add(Formescolaridade);
      JLabel lblproposto = new JLabel("Proposto");
      lblproposto.setBounds(230,200,100,20);
      lblproposto.setVisible(true);
      lblproposto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblproposto.setForeground(new Color(26,32,183));
      painel.add(lblproposto);
      Formproposto.setBounds(230,220,170,20);
      Formproposto.setVisible(true); 
      Formproposto.addMouseListener(this); 
      painel.add(Formproposto); 
      JLabel lblbanco = new JLabel("Banco");
      lblbanco.setBounds(20,250,100,20);
      lblbanco.setVisible(true);
      lblbanco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblbanco.setForeground(new Color(26,32,183));
      painel.add(lblbanco);    
      Formbanco.setBounds(20,270,70,20);
      Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 3, 0));
      Formbanco.setVisible(true); 
      Formbanco.addMouseListener(this); 
      painel.add(Formbanco);
      JLabel lblagenca = new JLabel("Agência");
      lblagenca.setBounds(120,250,100,20);
      lblagenca.setVisible(true);
      lblagenca.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblagenca.setForeground(new Color(26,32,183));
      painel.add(lblagenca);    
      Formagenca.setBounds(120,270,100,20);
      Formagenca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 7, 0));
      Formagenca.setVisible(true); 
      Formagenca.addMouseListener(this); 
      painel.add(Formagenca);
      JLabel lblconta_corrente = new JLabel("Conta Corrente");
      lblconta_corrente.setBounds(250,250,100,20);
      lblconta_corrente.setVisible(true);
      lblconta_corrente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lblconta_corrente.setForeground(new Color(26,32,183));
      painel.add(lblconta_corrente);    
      Formconta_corrente.setBounds(250,270,100,20);
      Formconta_corrente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
      Formconta_corrente.setVisible(true); 
      Formconta_corrente.addMouseListener(this); 
      painel.add(Formconta_corrente);
      f.add(painel);
      f.setVisible(true); 
      // Startup order: clear the buffer and fields, make the CPF editable again, then focus it so
      // its key bindings are live.
      LimparImagem();
      HabilitaFormScediar1();  
      Formcpf.requestFocus();
    }

/**
 * Selects in the proposto combo the entry that TabelaDisplay returns for valor with flag 1. A
 * non-editable JComboBox ignores setSelectedItem for a value absent from its list, so editing is
 * turned on briefly and then off again.
 */
public static void atualiza_combo_proposto(String valor){
                 String pega = "";  
                  pega = Scediar1.TabelaDisplay(valor.trim(),"grupo_contabil",1);
                  Formproposto.setEditable(true);
                  Formproposto.setSelectedItem(pega);
                  Formproposto.setEditable(false);
}
/**
 * Reverse of atualiza_combo_proposto: the selected label goes through TabelaDisplay with flag 0
 * and the trimmed result is returned. A null selection or null result makes trim throw a
 * NullPointerException.
 */
public static String inserir_banco_proposto(){
                  String pegar = (String) Formproposto.getSelectedItem();
                  pegar =pegar.trim();
                  String pega = null; 
                  pega = Scediar1.TabelaDisplay(pegar,"grupo_contabil",0);
                  pega =pega.trim();
return pega;}

/**
 * Same pattern as atualiza_combo_proposto, applied to the escolaridade combo with the instrucao
 * table and flag 1.
 */
public static void atualiza_combo_instrucao(String valor){
                 String pega = "";  
                  pega = Scediar1.TabelaDisplay(valor.trim(),"instrucao",1);
                  Formescolaridade.setEditable(true);
                  Formescolaridade.setSelectedItem(pega);
                  Formescolaridade.setEditable(false);
}
/**
 * Reverse of atualiza_combo_instrucao: the selected escolaridade label goes through TabelaDisplay
 * with flag 0 and the trimmed result is returned.
 */
public static String inserir_banco_instrucao(){
                  String pegar = (String) Formescolaridade.getSelectedItem();
                  pegar =pegar.trim();
                  String pega = null; 
                  pega = Scediar1.TabelaDisplay(pegar,"instrucao",0);
                  pega =pega.trim();
return pega;}


/**
 * Copies the buffer's values into the nine text fields; the two combo boxes are left as they are.
 */
private void buscar() {
        Formcpf.setText(Scediar1_2.getcpf());
        Formnome.setText(Scediar1_2.getnome());
        Formrg.setText(Scediar1_2.getrg());
        Formtelefone.setText(Scediar1_2.gettelefone());
        Formemail.setText(Scediar1_2.getemail());
        Formpassaporte.setText(Scediar1_2.getpassaporte());
        Formbanco.setText(Scediar1_2.getbanco());
        Formagenca.setText(Scediar1_2.getagencia());
        Formconta_corrente.setText(Scediar1_2.getconta_corrente());
    }
/**
 * Clears the buffer first and then every text field, and resets the two combos to default entries
 * chosen by label.
 */
private void LimparImagem(){ 
     Scediar1_2.LimpaVariavelScediar1();
     Formcpf.setText("");
     Formnome.setText("");
     Formrg.setText("");
     Formtelefone.setText("");
     Formemail.setText("");
     Formpassaporte.setText("");
     Formbanco.setText("");
     Formagenca.setText("");
     Formconta_corrente.setText("");
     Formproposto.setSelectedItem("Servidor");
     Formescolaridade.setSelectedItem("Superior Completo");
 }
/**
 * Copies the nine text fields into the buffer as displayed, so CPF and phone carry their mask
 * characters; the combos are not copied here.
 */
private void AtualizarTelaBuffer(){
       Scediar1_2.setcpf(Formcpf.getText());
       Scediar1_2.setnome(Formnome.getText());
       Scediar1_2.setrg(Formrg.getText());
       Scediar1_2.settelefone(Formtelefone.getText());
       Scediar1_2.setemail(Formemail.getText());
       Scediar1_2.setpassaporte(Formpassaporte.getText());
       Scediar1_2.setbanco(Formbanco.getText());
       Scediar1_2.setagencia(Formagenca.getText());
       Scediar1_2.setconta_corrente(Formconta_corrente.getText());
 }
 /**
  * Unlocks the CPF for a new entry; proposto stays non-editable so it only accepts choices from
  * its list.
  */
 private void HabilitaFormScediar1(){
         Formcpf.setEditable(true); 
         Formnome.setEditable(true);
         Formrg.setEditable(true);
         Formtelefone.setEditable(true);
         Formemail.setEditable(true);
         Formescolaridade.setEditable(true);
         Formpassaporte.setEditable(true);
         Formbanco.setEditable(true);
         Formagenca.setEditable(true);
         Formconta_corrente.setEditable(true);
         Formproposto.setEditable(false);
 }
 /**
  * After a record is loaded only the CPF is locked. The other fields stay editable so the record
  * can be changed and saved as an alteration; F5 or the clear button unlocks the CPF again.
  */
 private void DesativaFormScediar1(){
         Formcpf.setEditable(false); 
         Formnome.setEditable(true);
         Formrg.setEditable(true);
         Formtelefone.setEditable(true);
         Formemail.setEditable(true);
         Formescolaridade.setEditable(true);
         Formpassaporte.setEditable(true);
         Formbanco.setEditable(true);
         Formagenca.setEditable(true);
         Formconta_corrente.setEditable(true);
 }

 /**
  * Runs the buffer checks for CPF, name and RG in that order and returns 1 at the first that
  * yields 1; otherwise it returns the RG check's result. Saving proceeds only on 0.
  */
 public int ValidarDD() {
        int retornoValidacao = 0;
        retornoValidacao = 0;
        retornoValidacao = Scediar1_2.verificacpf(0);
        if (retornoValidacao == 1) return retornoValidacao;
        retornoValidacao = 0;
        retornoValidacao = Scediar1_2.verificanome(0);
        if (retornoValidacao == 1) return retornoValidacao;
        retornoValidacao = 0;
        retornoValidacao = Scediar1_2.verificarg(0);
        if (retornoValidacao == 1) return retornoValidacao;  
        return retornoValidacao;} 
private void CampointeiroChave(){
 } 
@Override
public void keyTyped(KeyEvent e) { }
@Override
public void keyPressed(KeyEvent e) {
     int tecla = e.getKeyCode();
      if (tecla == KeyEvent.VK_F2) {
       AtualizarTelaBuffer(); 
       int Keysave = ValidarDD(); 
       if (Keysave == 0) {
       // The status left by the latest search picks the branch: 0 offers an inclusion, and any
       // other value offers an alteration of the loaded record.
       int i = Scediar1_2.getRetornoBancoScediar1();
       if (i == 0) {
       Object[] options = {"Sim", "Não"};
       int fecha  = 0;
       fecha = JOptionPane.showOptionDialog(null,
       "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
       if (fecha == JOptionPane.YES_OPTION){ 
       // The fields are copied again just before the write; the first copy fed the validation.
       AtualizarTelaBuffer(); 
       Scediar1_2.IncluirScediar1(0);} 
       } else {
       Object[] options = {"Sim", "Não"};
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null,
       "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
       if (fecha == JOptionPane.YES_OPTION){ 
       AtualizarTelaBuffer(); 
       Scediar1_2.AlterarScediar1(0);} }}}
      if (tecla == KeyEvent.VK_F5) {
      LimparImagem();
      HabilitaFormScediar1();
      } if (tecla == KeyEvent.VK_F6) {
      // Deletion is refused in every case, here and for the delete button.
      JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
      return; 
      } if (tecla == KeyEvent.VK_F7) {
      // Previous and next are anchored on the CPF currently displayed, passed with its mask; F3
      // and F9 need no anchor.
      Scediar1_2.setcpf(Formcpf.getText());
      Scediar1_2.BuscarMenorScediar1(0);
      buscar();
      DesativaFormScediar1();
      } if (tecla == KeyEvent.VK_F8) {
      Scediar1_2.setcpf(Formcpf.getText());
      Scediar1_2.BuscarMaiorScediar1(0);
      buscar();
      DesativaFormScediar1();
     }  if (tecla == KeyEvent.VK_F9) {
     Scediar1_2.FimarquivoScediar1(0);
     buscar();
     DesativaFormScediar1();
    }  if (tecla == KeyEvent.VK_F3) {
    Scediar1_2.InicioarquivoScediar1(0);
    buscar();
    DesativaFormScediar1();
   }
    // Same search as the CPF focus-lost handler but without the digit check or mask stripping. A
    // status of 1 loads and locks; otherwise the form is left untouched.
    if (tecla == KeyEvent.VK_ENTER) {
    Scediar1_2.setcpf(Formcpf.getText());
    Scediar1_2.BuscarScediar1(0);
    int i = Scediar1_2.getRetornoBancoScediar1();
    if(i == 1) {
    buscar();
    DesativaFormScediar1();}
   }
}
@Override
public void actionPerformed(ActionEvent e) {
 Object o = e.getSource();
 //**************************************************BUTTON LOOKUP OBJETIVO Personalizado ******************************************************************** 
 if(o==jButtonLookupObjetivo){
    jButtonLookupObjetivo.setEnabled(false); 
    criarTelaLookupObjetivo();
    MontagridPesquisaLookupObjetivo();
 }
    if(o==jButtonExclui){
    JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
    return; }
  // Save button: validate the copied fields, then confirm and either include or alter depending on
  // the last search status.
  if(o==jButtonSalva){  
  AtualizarTelaBuffer(); 
  int Keysave = ValidarDD(); 
  if (Keysave == 0) {
  int i = Scediar1_2.getRetornoBancoScediar1();
  if (i == 0) {
      Object[] options = {"Sim", "Não"};
      int fecha  = 0;
      fecha = JOptionPane.showOptionDialog(null,
      "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
      if (fecha == JOptionPane.YES_OPTION){ 
          AtualizarTelaBuffer(); 
          Scediar1_2.IncluirScediar1(0);} 
  } else {
     Object[] options = {"Sim", "Não"};
     int fecha = 0;
     fecha = JOptionPane.showOptionDialog(null,
     "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
     if (fecha == JOptionPane.YES_OPTION){ 
        AtualizarTelaBuffer(); 
        Scediar1_2.AlterarScediar1(0);} }}}
  if(o==jButtonLimpa){  
     LimparImagem();
     HabilitaFormScediar1();
  } if (o==jButtonAnterior){
     Scediar1_2.setcpf(Formcpf.getText());
     Scediar1_2.BuscarMenorScediar1(0);
     buscar();
     DesativaFormScediar1();
  } if (o==jButtonProximo){
    Scediar1_2.setcpf(Formcpf.getText());
    Scediar1_2.BuscarMaiorScediar1(0);
    buscar();
    DesativaFormScediar1();
  } if (o==jButtonUltimo){
    Scediar1_2.FimarquivoScediar1(0);
    buscar();
    DesativaFormScediar1();
  } if (o==jButtonPrimeiro){   
    Scediar1_2.InicioarquivoScediar1(0);
    buscar();
    DesativaFormScediar1();
  }
 }




   @Override
   public void keyReleased(java.awt.event.KeyEvent e){ }
  //*************************** Implementar mouseclick ********************************************************************************************************************
   
   @Override
   public void mouseClicked(MouseEvent e) {
        // A right-click opens Botao_Direito_Mouse at the click point for the clicked component,
        // which is cast to a text component first.
        if (e.getButton() == MouseEvent.BUTTON3) {
            javax.swing.text.JTextComponent campo = (javax.swing.text.JTextComponent) e.getComponent();
            new  Botao_Direito_Mouse(campo, e.getComponent(), e.getX(), e.getY());	 
  }}

   @Override
   public void mouseEntered(MouseEvent e) {
   }

   @Override
   public void mouseExited(MouseEvent e) {  }

   @Override
   public void mousePressed(MouseEvent e) { }

   @Override
   public void mouseReleased(MouseEvent e) {}
 
 }
