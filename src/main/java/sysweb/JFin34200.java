package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Serves as its own listener for the buttons, text fields and combos it registers on; only
 * actionPerformed and mouseClicked act, and the key and other mouse callbacks are empty.
 */
public class JFin34200 implements ActionListener, KeyListener, MouseListener {
  Validacao validacao = new Validacao();
  /**
   * The field is static and has the same name as its class, so inside this class calls like
   * Scecompr.getos_numero() go to this shared instance, which holds the solicitation last loaded
   * by CampointeiroChave.
   */
  static Scecompr Scecompr = new Scecompr();
  static Sceemp Sceemp = new Sceemp();
  /**
   * Holds the department record; CampointeiroChave loads it from Scecompr.getdepartamento(), and
   * both reports read its razão.
   */
  static Scecli Scecli = new Scecli();
  /**
   * Source of the header data (CGC, company name, address) that both reports load with contábil
   * code 1.
   */
  Conta000 Conta000 = new Conta000();

  JFrame f = new JFrame();
  JPanel painel = new JPanel();

  /**
   * Most form components are static so the static loaders buscar, buscarEmpresa and
   * CampointeiroChave can write into them without an instance; every screen of this class
   * therefore shares the same component objects.
   */
  private static JTextField Formcod_empresa = new JTextField("");
  static JTextField Formrazao = new JTextField("");

  static JTextField Formrazaoempresa = new JTextField("");

  static JTextField Formos_numero = new JTextField("");
  private JTextField Formnossonumero = new JTextField("");
  /**
   * The combo is filled from Validacao.tipo_solicitacaoConsumo; values stored in the database are
   * shown through atualiza_combo_tipo, which maps them to display text first.
   */
  static JComboBox Formtipo = new JComboBox(Validacao.tipo_solicitacaoConsumo);

  static JComboBox Formdeferido = new JComboBox(Validacao.simnao);

  static JTextField Formrazaodepartamento = new JTextField("");

  static DateField Formdata_emissao = new DateField();


  static JTextField FormstatusScecompr = new JTextField("");

  /**
   * Observação is the only field that DesativaFormScecompr leaves editable; AtualizarTelaBuffer
   * copies its text back into Scecompr.
   */
  static JTextArea Formobservacao = new JTextArea();
  static JScrollPane jScrollPane1 = new JScrollPane(Formobservacao);

  private JButton jButtonInserirEstoque = new JButton("Inserir Produtos");
  private JButton jButtonQuantidadeAtendida = new JButton("Quantidade Atendida");
  private JButton jButtonEmitirGuia = new JButton("Emissão Guia");
  private JButton jButtonMarcarTodas = new JButton("Marcar Todas Automático");
  private JButton jButtonDesmarcarTodas = new JButton("Desmarcar Todas Automático");
  private JButton jButtonTransferencia = new JButton("Criar Movimento Consumo Automático");
  private JButton jButtonSolicitadaigual = new JButton("Atualiza Quantidade Solicita = Autorizada");

  private JToolBar jToolBar1 = new JToolBar();
  private JButton jButton1 = new JButton();
  private JButton jButton2 = new JButton();
  private JButton jButton3 = new JButton();
  private JButton jButton4 = new JButton();
  private JButton jButton8 = new JButton();
  private JButton jButton9 = new JButton();
  private JButton jButton12 = new JButton();

  private static final long serialVersionUID = 1L;
  private JTabbedPane jTabbedPane1 = null;

  @SuppressWarnings("unused")
  protected JComponent makeTextPanel(String text) {
    JPanel panel = new JPanel(false);
    JLabel filler = new JLabel(text);
    filler.setHorizontalAlignment(JLabel.CENTER);
    panel.setLayout(new GridLayout(1, 1));
    panel.add(filler);
    return panel;
  }

  private JTable jTable1duplicata = null;
  private JScrollPane jScrollPane5 = null;
  private java.util.Vector linhas = null;
  private java.util.Vector colunas = null;
  private DefaultTableModel TableModel1 = null;

  private JTable jTable1Estoque = null;
  private JScrollPane jScrollPane6 = null;
  private java.util.Vector linhas2 = null;
  private java.util.Vector colunas2 = null;
  /**
   * Static so the static MontagridSceMov can refill it; it is only created inside criarTela34200,
   * so the grid loaders must run after that method has built the screen.
   */
  private static DefaultTableModel TableModelEstoque = null;

  /**
   * Solicitation number given to criarTela34200; CampointeiroChave reads it on every reload, so
   * all refreshes after a bulk action reload this same solicitation.
   */
  static int os_numero_atendida;

  /**
   * Opens JFin34190 for the loaded company and solicitation; when getRetornoBancoScecompr()
   * returns 0 it shows the "Informe Número da Solicitação" error, clears the form with
   * LimparImagem and opens nothing.
   */
  public void criarTelaMovimentoEstoque() {
    JFin34190 tela = new JFin34190();
    int i = Scecompr.getRetornoBancoScecompr();
    if (i == 0) {
      JOptionPane.showMessageDialog(null, "Informe Número da Solicitação", "Operador", JOptionPane.ERROR_MESSAGE);
      LimparImagem();
      return;
    }
    tela.criarTela34190(Scecompr.getcod_empresa(), Scecompr.getos_numero());

  }

  /**
   * Same guard as criarTelaMovimentoEstoque, then opens JFin34180 for one product; actionPerformed
   * passes the product code and description taken from the selected grid row.
   */
  public void criarTelaMovimentoAtendimento(String produto, String Descricao) {
    int i = Scecompr.getRetornoBancoScecompr();
    if (i == 0) {
      JOptionPane.showMessageDialog(null, "Informe Número da Solicitação", "Operador", JOptionPane.ERROR_MESSAGE);
      LimparImagem();
      return;
    }

    JFin34180 tela = new JFin34180();
    tela.criarTela34180(Scecompr.getcod_empresa(), Scecompr.getos_numero(), produto, Descricao);
  }

  /**
   * Caller name given to criarTela34200; "JFin34120" disables the bulk buttons in
   * HabilitaFormScecompr and makes Emissão Guia print RelatorioDistribuicao instead of
   * RelatorioGuia.
   */
  static String quem_chama = "";

  /**
   * Opens the screen for solicitation qual_os. quemchamou decides which buttons are enabled and
   * which report Emissão Guia prints.
   */
  public void criarTela34200(int qual_os,String quemchamou) {

    // Both statics must be set before the calls at the end of this method, since
    // HabilitaFormScecompr reads quem_chama and CampointeiroChave reads os_numero_atendida.
    os_numero_atendida = qual_os;
    quem_chama = quemchamou;

    f.setSize(700, 590);
    f.setTitle("JFin34200 - Materiais Solicitados");
    // Closing only hides the frame, so the JFrame object and its listeners stay alive.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

    f.setResizable(false);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // Centres the fixed 700x590 window: on a 1920x1080 screen x = (1920 - 700) / 2 = 610 and y =
    // (1080 - 590) / 2 = 245.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    f.setLocation(x, y);

    JPanel painel = new JPanel();
    // With a null layout nothing is positioned automatically; every component below needs its own
    // setBounds or it stays at size zero and invisible.
    painel.setLayout(null);

    // Icons are loaded from the classpath under /imagem, so those image files must be packaged
    // with the application.
    jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
    jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
    jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
    jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
    jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
    jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
    jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

    jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
    jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
    jButton4.setToolTipText(" Ir para o último registro (F9 ");
    jButton8.setToolTipText(" Salvar (F2) ");
    jButton9.setToolTipText(" Excluir (F6) ");
    jButton12.setToolTipText(" Limpar Tudo (F5) ");

    jButton1.addActionListener(this);
    jButton2.addActionListener(this);
    jButton3.addActionListener(this);
    jButton4.addActionListener(this);
    jButton8.addActionListener(this);
    jButton9.addActionListener(this);
    jButton12.addActionListener(this);

    jToolBar1.addSeparator();

    jToolBar1.add(jButton1);
    jToolBar1.add(jButton2);
    jToolBar1.add(jButton3);
    jToolBar1.add(jButton4);

    jToolBar1.addSeparator();

    jToolBar1.add(jButton12);

    jToolBar1.addSeparator();

    jToolBar1.add(jButton8);
    jToolBar1.add(jButton9);

    jToolBar1.setFloatable(false);

    jToolBar1.setVisible(true);
    jToolBar1.setBounds(1, 1, 250, 40);

    painel.add(jToolBar1, null);

    JLabel lblos_numero = new JLabel("Solicitação Material");
    lblos_numero.setBounds(10, 50, 120, 20);
    lblos_numero.setForeground(new java.awt.Color(26, 32, 183));
    painel.add(lblos_numero);

    Formos_numero.setBounds(30, 70, 70, 20);
    painel.add(Formos_numero);
    lblos_numero.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
    Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
    Formos_numero.setVisible(true);
    Formos_numero.addMouseListener(this);
    Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
    Formos_numero.setName("os_numero");

    JLabel lblcod_empresa = new JLabel("Unidade");
    lblcod_empresa.setBounds(120, 50, 90, 20);
    painel.add(lblcod_empresa);
    lblcod_empresa.setForeground(new java.awt.Color(26, 32, 183));
    // Added before its bounds are set; this works because the null layout only uses the bounds
    // once the panel is shown.
    painel.add(Formcod_empresa);
    lblcod_empresa.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
    Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    Formcod_empresa.setBounds(120, 70, 70, 20);
    Formcod_empresa.addKeyListener(this);
    Formcod_empresa.setVisible(true);
    Formcod_empresa.addMouseListener(this);
    Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
    Formcod_empresa.setName("codigoempresa");

    JLabel lblrazaoempresa = new JLabel("Razão");
    lblrazaoempresa.setBounds(200, 50, 90, 20);
    lblrazaoempresa.setForeground(new java.awt.Color(26, 32, 183));
    painel.add(lblrazaoempresa);
    Formrazaoempresa.setBounds(200, 70, 370, 20);
    painel.add(Formrazaoempresa);
    lblrazaoempresa.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
    Formrazaoempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    Formrazaoempresa.setVisible(true);
    Formrazaoempresa.addMouseListener(this);

    JLabel lbldeferido = new JLabel("Deferido");
    lbldeferido.setBounds(590, 50, 90, 20);
    painel.add(lbldeferido);
    Formdeferido.setBounds(590, 70, 70, 20);
    painel.add(Formdeferido);
    lbldeferido.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    lbldeferido.setForeground(new java.awt.Color(26, 32, 183));
    Formdeferido.setVisible(true);
    Formdeferido.addMouseListener(this);

    JLabel lbldata_emissao = new JLabel("Data Solicitação");
    lbldata_emissao.setBounds(10, 100, 90, 20);
    lbldata_emissao.setForeground(new java.awt.Color(26, 32, 183));
    painel.add(lbldata_emissao);
    Formdata_emissao.setBounds(20, 120, 90, 20);
    painel.add(Formdata_emissao);
    lbldata_emissao.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
    Formdata_emissao.setVisible(true);
    Formdata_emissao.addMouseListener(this);

    JLabel lbltipo = new JLabel("Tipo");
    lbltipo.setBounds(130, 100, 90, 20);
    painel.add(lbltipo);
    Formtipo.setBounds(130, 120, 120, 22);
    lbltipo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    lbltipo.setForeground(new java.awt.Color(26, 32, 183));
    Formtipo.setVisible(true);
    // Kept non-editable so the operator cannot type a type; atualiza_combo_tipo switches editing
    // on only for the moment it sets a value.
    Formtipo.setEditable(false);
    Formtipo.setMaximumRowCount(10);
    painel.add(Formtipo);

    JLabel lblrazaodepartamento = new JLabel("Razão");
    lblrazaodepartamento.setBounds(290, 100, 90, 20);
    painel.add(lblrazaodepartamento);
    Formrazaodepartamento.setBounds(290, 120, 370, 20);
    painel.add(Formrazaodepartamento);
    lblrazaodepartamento.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    lblrazaodepartamento.setForeground(new java.awt.Color(26, 32, 183));
    Formrazaodepartamento.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    Formrazaodepartamento.setVisible(true);
    Formrazaodepartamento.addMouseListener(this);
    Formrazaodepartamento.addKeyListener(this);
    Formrazaodepartamento.setName("razaosocialfornecedor");

    JLabel lblobservacao = new JLabel("Observação");
    lblobservacao.setBounds(10, 390, 90, 20);
    lblobservacao.setForeground(new java.awt.Color(26, 32, 183));
    lblobservacao.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
    painel.add(lblobservacao);

    Formobservacao.setVisible(true);
    Formobservacao.setEditable(true);
    Formobservacao.addMouseListener(this);
    Formobservacao.setLineWrap(true);
    Formobservacao.setWrapStyleWord(true);

    jScrollPane1.setVisible(true);
    jScrollPane1.setBounds(10, 410, 650, 70);
    jScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    painel.add(jScrollPane1);

    // Column order is a contract: MontagridSceMov adds eight values per row in this order, and
    // actionPerformed reads index 1 (Produto), 2 (Descrição) and 6 (Executado) from the selected
    // row.
    linhas2 = new Vector();
    colunas2 = new Vector();
    colunas2.add("Item");
    colunas2.add("Produto");
    colunas2.add("Descrição");
    colunas2.add("Solicitada");
    colunas2.add("Autorizado");
    colunas2.add("Automático");
    colunas2.add("Executado");
    colunas2.add("Unidade");

    // A new model replaces the static reference on each call, so the static loaders always fill
    // the grid of the most recently built screen.
    TableModelEstoque = new DefaultTableModel(linhas2, colunas2);
    jTable1Estoque = new JTable(TableModelEstoque);
    jTable1Estoque.setVisible(true);
    jTable1Estoque.getTableHeader().setReorderingAllowed(false);
    jTable1Estoque.getTableHeader().setResizingAllowed(false);
    jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTable1Estoque.setForeground(Color.black);
    jTable1Estoque.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    jTable1Estoque.setGridColor(Color.lightGray);
    jTable1Estoque.setShowHorizontalLines(true);
    jTable1Estoque.setShowVerticalLines(true);
    jTable1Estoque.setEnabled(true);
    // With auto-resize off the preferred widths are kept: 40 + 80 + 300 + 5 * 70 = 770 pixels,
    // wider than the 650-pixel scroll pane, which is why the horizontal scroll bar is forced on
    // below.
    jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(40);
    jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(80);
    jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(300);
    jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(70);

    jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);
    jTable1Estoque.getColumnModel().getColumn(5).setPreferredWidth(70);
    jTable1Estoque.getColumnModel().getColumn(6).setPreferredWidth(70);
    jTable1Estoque.getColumnModel().getColumn(7).setPreferredWidth(70);

    jScrollPane6 = new JScrollPane(jTable1Estoque);
    jScrollPane6.setVisible(true);
    jScrollPane6.setBounds(10, 170, 650, 210);
    jScrollPane6.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane6.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    painel.add(jScrollPane6);

    jButtonInserirEstoque.setBounds(20, 490, 200, 20);
    jButtonInserirEstoque.setVisible(true);
    jButtonInserirEstoque.addActionListener(this);
    jButtonInserirEstoque.setForeground(new java.awt.Color(200, 133, 50));
    painel.add(jButtonInserirEstoque);

    jButtonEmitirGuia.setBounds(250, 490, 180, 20);
    jButtonEmitirGuia.setVisible(true);
    jButtonEmitirGuia.addActionListener(this);
    jButtonEmitirGuia.setForeground(new java.awt.Color(200, 133, 50));
    painel.add(jButtonEmitirGuia);

    jButtonQuantidadeAtendida.setBounds(470, 490, 200, 20);
    jButtonQuantidadeAtendida.setVisible(true);
    jButtonQuantidadeAtendida.addActionListener(this);
    jButtonQuantidadeAtendida.setForeground(new java.awt.Color(200, 133, 50));
    painel.add(jButtonQuantidadeAtendida);

    jButtonMarcarTodas.setBounds(430, 10, 250, 14);
    jButtonMarcarTodas.setVisible(true);
    jButtonMarcarTodas.addActionListener(this);
    jButtonMarcarTodas.setFont(new java.awt.Font("Dialog", Font.ITALIC, 11));
    jButtonMarcarTodas.setForeground(new java.awt.Color(0, 0, 250));
    painel.add(jButtonMarcarTodas);

    jButtonDesmarcarTodas.setBounds(430, 35, 250, 14);
    jButtonDesmarcarTodas.setVisible(true);
    jButtonDesmarcarTodas.addActionListener(this);
    jButtonDesmarcarTodas.setFont(new java.awt.Font("Dialog", Font.ITALIC, 11));
    jButtonDesmarcarTodas.setForeground(new java.awt.Color(0, 0, 250));
    painel.add(jButtonDesmarcarTodas);

    jButtonTransferencia.setBounds(20, 530, 250, 18);
    jButtonTransferencia.setVisible(true);
    jButtonTransferencia.addActionListener(this);
    jButtonTransferencia.setFont(new java.awt.Font("Dialog", Font.ITALIC, 11));
    jButtonTransferencia.setForeground(new java.awt.Color(0, 0, 250));
    painel.add(jButtonTransferencia);

    jButtonSolicitadaigual.setBounds(430, 530, 250, 18);
    jButtonSolicitadaigual.setVisible(true);
    jButtonSolicitadaigual.addActionListener(this);
    jButtonSolicitadaigual.setFont(new java.awt.Font("Dialog", Font.ITALIC, 11));
    jButtonSolicitadaigual.setForeground(new java.awt.Color(0, 0, 250));
    painel.add(jButtonSolicitadaigual);

    f.add(painel);
    f.getContentPane().add(painel);
    f.setVisible(true);

    // Runs after the frame is visible: first the buttons are enabled or disabled from quem_chama,
    // then CampointeiroChave loads the solicitation and fills fields and grid.
    HabilitaFormScecompr();
    CampointeiroChave();

  }


  /**
   * Shows the razão of the company currently held in the shared Sceemp, so Sceemp must have been
   * loaded first, as buscar does.
   */
  static void buscarEmpresa() {
    Formrazaoempresa.setText(Sceemp.getrazao());
  }

  /**
   * Like buscarEmpresa, but also writes the company code back into the Unidade field.
   */
  void buscarEmpresaArquivo() {
    Formrazaoempresa.setText(Sceemp.getrazao());
    String str = Integer.toString(Sceemp.getcodigo_empresa());
    Formcod_empresa.setText(str);
  }


  @SuppressWarnings("deprecation")
  static void buscar() {
    String str = "";
    str = Integer.toString(Scecompr.getcod_empresa());
    Formcod_empresa.setText(str);

    str = Integer.toString(Scecompr.getos_numero());
    Formos_numero.setText(str);

    Formdata_emissao.setValue(Scecompr.getdata_emissao());
    Formobservacao.setText(Scecompr.getobservacao());

    Sceemp.setcodigo_empresa(Scecompr.getcod_empresa());
    Sceemp.BuscarSceemp();
    buscarEmpresa();
    MontaRelacionamentoGrid();

  }


  @SuppressWarnings({ "unchecked" })
  void LimparImagem() {

    Formcod_empresa.removeKeyListener(this);
    Formrazao.removeKeyListener(this);

    Formrazao.setText("");
    Formrazaoempresa.setText("");
    Formcod_empresa.setText("");
    Formnossonumero.setText("");
    Formos_numero.setText("");
    Formdata_emissao.setValue(Validacao.data_hoje_usuario);
    Formobservacao.setText("");
    Formdeferido.setSelectedItem("Não");
    Formtipo.setSelectedItem("Ordinária");

    Scecompr.LimpaVariavelScecompr();

    Formos_numero.requestFocus();

  }

  /**
   * TabelaDisplay turns the stored code into the display text. A non-editable JComboBox ignores
   * setSelectedItem for a value not in its list, so editing is switched on for the call, which
   * lets any text show, and switched off again.
   */
  public static void atualiza_combo_tipo(String valor) {
    String pega = Validacao.TabelaDisplay(valor.trim(), "tipo_solicitacaoConsumo", 1);
    Formtipo.setEditable(true);
    Formtipo.setSelectedItem(pega);
    Formtipo.setEditable(false);
  }

  /**
   * Same mapping and editable toggle as atualiza_combo_tipo, using the "simnao" table for the
   * Deferido combo.
   */
  public static void atualiza_combo_deferido(String valor) {
    String pega = Validacao.TabelaDisplay(valor.trim(), "simnao", 1);
    Formdeferido.setEditable(true);
    Formdeferido.setSelectedItem(pega);
    Formdeferido.setEditable(false);
  }

  /**
   * Copies the form into Scecompr. Empty number fields become 0; any other text goes through
   * Integer.parseInt, which throws NumberFormatException on non-digit input. Delivery date is set
   * equal to the emission date, and emitida and tipo are fixed at "N" and "90".
   */
  void AtualizarTelaBuffer() {

    String Formnulo = "";

    Formnulo = Formcod_empresa.getText();
    if (Formnulo.length() == 0) {
      Scecompr.setcod_empresa(0);
    } else {
      int i = Integer.parseInt(Formcod_empresa.getText());
      Scecompr.setcod_empresa(i);
    }

    Formnulo = Formos_numero.getText();
    if (Formnulo.length() == 0) {
      Scecompr.setos_numero(0);
    } else {
      int i = Integer.parseInt(Formos_numero.getText());
      Scecompr.setos_numero(i);
    }

    Scecompr.setdata_emissao((Date) Formdata_emissao.getValue(), 0);
    Scecompr.setdata_entrega((Date) Formdata_emissao.getValue(), 0);


    Scecompr.setobservacao(Formobservacao.getText());
    Scecompr.setemitida("N");
    Scecompr.settipo("90");

  }

  @SuppressWarnings("deprecation")
  void HabilitaFormScecompr() {

    Formcod_empresa.addKeyListener(this);
    Formrazao.addKeyListener(this);

    Formcod_empresa.setEditable(true);
    Formrazao.setEditable(true);
    Formrazaoempresa.setEditable(true);

    Formnossonumero.setEditable(false);
    Formos_numero.setEditable(false);

    Formdeferido.setEditable(false);
    Formdeferido.setEnabled(false);
    Formtipo.setEditable(false);
    Formtipo.setEnabled(false);

    Formrazaodepartamento.setEditable(false);

    jButtonInserirEstoque.setEnabled(false);
    
    if(quem_chama.equals("JFin34120")) {
         jButtonMarcarTodas.setEnabled(false);
         jButtonDesmarcarTodas.setEnabled(false);
         jButtonTransferencia.setEnabled(false);
         jButtonSolicitadaigual.setEnabled(false);
         jButtonQuantidadeAtendida.setEnabled(false);
    } else {
         jButtonMarcarTodas.setEnabled(true);
         jButtonDesmarcarTodas.setEnabled(true);
         jButtonTransferencia.setEnabled(true);
         jButtonSolicitadaigual.setEnabled(true);
         jButtonQuantidadeAtendida.setEnabled(true);      
    }

  }

  /**
   * Locks the key and name fields after a load; observação stays editable as the only free field.
   */
  static void DesativaFormScecompr() {

    Formcod_empresa.setEditable(false);
    Formrazaoempresa.setEditable(false);
    Formrazao.setEditable(false);
    Formos_numero.setEditable(false);
    Formrazao.setEditable(false);
    Formobservacao.setEditable(true);
    Formcod_empresa.setEditable(false);
    Formrazaoempresa.setEditable(false);
    Formrazaodepartamento.setEditable(false);

  }

  /**
   * Locks the company fields and removes the key listeners that HabilitaFormScecompr adds, so they
   * are not registered twice when that method runs again.
   */
  void DesativaFormEmpresa() {
    Formcod_empresa.removeKeyListener(this);
    Formrazao.removeKeyListener(this);
    Formcod_empresa.setEditable(false);
    Formrazaoempresa.setEditable(false);

  }

  /**
   * Returns 1 as soon as a check returns 1, checking company code before type; otherwise returns
   * whatever verificatipo returned.
   */
  public int ValidarDD() {

    int retornoValidacao = 0;

    retornoValidacao = 0;
    retornoValidacao = Scecompr.verificacod_empresa(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    retornoValidacao = 0;
    retornoValidacao = Scecompr.verificatipo(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    return retornoValidacao;

  }


  /**
   * Clears the grid and reloads it for the solicitation held in Scecompr; MontagridSceMov clears
   * the rows again itself, so it is also safe to call directly.
   */
  static void MontaRelacionamentoGrid() {
    TableModelEstoque.setRowCount(0);

    MontagridSceMov(Scecompr.getos_numero());

  }


  /**
   * Fills the grid with the items of os_numero, sorted by product. The Item column is a running
   * number padded to 3 digits, not ordem_nr.
   */
  public static void MontagridSceMov(int os_numero) {

    String q;

    TableModelEstoque.setRowCount(0);

    // Each load takes its own connection from Conexao and gives it back together with the
    // statement and result set in the finally block, whether the query worked or failed.
    Connection con = Conexao.obterConexao();

    int nr_item = 0;
    q = "";
    q += " select ordem_nr ,scepedid.cod_produto, scemat.desc_01, scepedid.quantidade ,";
    q += "  scepedid.quantidade_atendida,scepedid.atende, scepedid.atendido, scemat.unidade ";
    q += " from scepedid  ";

    q += " INNER JOIN scemat ON  scepedid.cod_produto = scemat.cod_produto";
    // os_numero is an int, so only digits go into the quoted literal.
    q += " where os_numero='" + os_numero + "'";

    q += " order by scepedid.cod_produto ";

    Statement st = null;
    ResultSet rs = null;
    try {

      st = con.createStatement();
      rs = st.executeQuery(q);

      while (rs.next()) {
        Vector linhagrid2 = new Vector();

        // Running counter per row: the third row read gets preencheZerosEsquerda(3, 3), shown as
        // "003" in the Item column.
        nr_item = nr_item + 1;
        linhagrid2.addElement(Validacao.preencheZerosEsquerda(nr_item, 3));
        linhagrid2.addElement(rs.getString(2));
        linhagrid2.addElement(rs.getString(3));
 	
        linhagrid2.addElement(rs.getBigDecimal(4));
        linhagrid2.addElement(rs.getBigDecimal(5));
        // atende, atendido and unidade are trimmed before display; a NULL in one of them throws
        // NullPointerException, which the generic catch reports, and the rows already added stay
        // in the grid.
        linhagrid2.addElement(rs.getString(6).trim());
        linhagrid2.addElement(rs.getString(7).trim());
        linhagrid2.addElement(rs.getString(8).trim());

        TableModelEstoque.addRow(linhagrid2);

      }
      
      TableModelEstoque.fireTableDataChanged();
      

    } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e6) {
      JOptionPane.showMessageDialog(null, "Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(rs, st, con);
    }

  }

  /**
   * Puts the typed company code into Sceemp before a company lookup; empty text becomes 0, other
   * text is parsed as an int and fails on non-digits.
   */
  void CampointeiroChaveEmpresa() {
    String Formnulo = "";

    Formnulo = Formcod_empresa.getText();
    if (Formnulo.length() == 0) {
      Sceemp.setcodigo_empresa(0);
    } else {
      int i = Integer.parseInt(Formcod_empresa.getText());
      Sceemp.setcodigo_empresa(i);
    }

  }

  /**
   * Central reload used after every bulk action: sets the search keys (type "90", number from
   * os_numero_atendida, unit 99), fetches Scecompr, fills form and grid through buscar, then
   * fetches the department by Scecompr.getdepartamento() and locks the fields.
   */
  static void CampointeiroChave() {
    Scecompr.settipo("90");
    Scecompr.setos_numero(os_numero_atendida);
    Scecompr.setCodigoUnidadePesquisa(99);
    Scecompr.BuscarScecompr(3);
    buscar();

    Scecli.setcodigo(Scecompr.getdepartamento());
    Scecli.BuscarScecli(1);

    Formrazaodepartamento.setText(Scecli.getrazao());

               
    DesativaFormScecompr();

  }


  /**
   * Sets atende = 'S' on every item of the solicitation not yet served; rows with atendido = 'S'
   * keep their flag. The reload runs inside the try, so a reload failure is reported with the same
   * dialog as an update failure.
   */
  void criarMovimentoMarcarTodas(int os_numerox) {
    Connection con = Conexao.obterConexao();
    String q = "";

    q += " update  Scepedid  ";
    q += " set atende = 'S'";
    q += " where os_numero='" + os_numerox + "'";
    q += " and atendido = 'N'";

    Statement st = null;
    try {
      st = con.createStatement();
      st.executeUpdate(q);

      CampointeiroChave();

    } catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }

  }

  /**
   * Calls the database function atualiza_scemat_saida with product and quantity; the BigDecimal
   * goes in as its plain text, e.g. 2.500 becomes '2.500'. A SELECT of a function with no FROM
   * returns one row, so MarcarAtendido runs once per call.
   */
  public void AtualizaConsumoProdutos(String cod_produto, BigDecimal quantidade, int os) {
    String q;
    Connection con = Conexao.obterConexao();
    // escape quotes so the product code cannot break out of the SQL literal
    String produto = cod_produto == null ? null : cod_produto.replace("'", "''");
    q = "";
    q += " select atualiza_scemat_saida ( ";
    q += "'" + produto + "'" + ",";
    q += "'" + quantidade + "'" + ");";

    Statement st = null;
    ResultSet rs = null;
    try {

      st = con.createStatement();
      rs = st.executeQuery(q);

      while (rs.next()) {

        MarcarAtendido(os);

      }

    } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e6) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(rs, st, con);
    }

  }

  /**
   * Sets atendido = 'S' on the items of solicitation empresaOsexecutou whose product has a type
   * '71' line in movement os_nova of company empresaExecutou. os_nova is the movement number, not
   * the solicitation number; both fields must have been set by IncluirScemovConsumo first,
   * otherwise they are 0.
   */
  private void MarcarAtendido(int os_nova) {
    Connection con = Conexao.obterConexao();
    String q = "";



    q += " update scepedid set atendido = 'S' ";
    // UPDATE ... FROM joins scepedid to the derived list of moved products, so only products that
    // really got a movement line are marked.
    q += " \t from ";

    q += " (select cod_produto ";
    q += "  from scemov ";
    q += "  where  cod_empresa  = '" + empresaExecutou + "'";
    q += "  and scemov.tipo = '71' ";
    q += "  and os_numero = '" + os_nova + "'";

    q += "   ) as a ";

    q += "  where scepedid.os_numero = '" + empresaOsexecutou + "'";
    q += "  and scepedid.cod_produto = a.cod_produto ";

    Statement st = null;
    try {
      st = con.createStatement();
      st.executeUpdate(q);

    } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e4) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }
  }

  /**
   * Reads the lines of the type '71' movement whose number equals the company's current scedefi
   * counter, i.e. the movement IncluirScemovConsumo just numbered, and runs the stock update and
   * served-marking for each line.
   */
  public void ProdutosAtualizados(int empresa_baixa) {
    String q;
    Connection con = Conexao.obterConexao();
    q = "";

    q += " select cod_produto ,quantidade , scemov.os_numero from scemov, scedefi ";
    q += " where scedefi.cod_empresa  = '" + empresa_baixa + "'";
    q += " and scemov.cod_empresa = scedefi.cod_empresa ";
    q += " and scemov.os_numero = scedefi.numero  ";
    q += " and scedefi.tipo   = '71'";
    q += " and scemov.tipo = scedefi.tipo ";

    Statement st = null;
    ResultSet rs = null;
    try {


      st = con.createStatement();
      rs = st.executeQuery(q);

      while (rs.next()) {

        // Each line opens a further connection in AtualizaConsumoProdutos and another in
        // MarcarAtendido while this result set and its connection stay open.
        AtualizaConsumoProdutos(rs.getString(1), rs.getBigDecimal(2), rs.getInt(3));

      }

    } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e6) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(rs, st, con);
    }

  }

  /**
   * Hand-off from IncluirScemovConsumo to MarcarAtendido: company and solicitation of the last
   * movement created; both stay 0 until IncluirScemovConsumo runs.
   */
  private int empresaExecutou = 0;
  private int empresaOsexecutou = 0;

  /**
   * Builds one string of five SQL statements separated by semicolons and sends it in a single
   * executeUpdate; after it succeeds, ProdutosAtualizados applies stock output and atendido flags.
   * On an SQL error the dialog is shown and ProdutosAtualizados does not run.
   */
  public void IncluirScemovConsumo(int empresa_baixa, int nr_pedido) {
    empresaExecutou = empresa_baixa;
    empresaOsexecutou = nr_pedido;
    Connection con = Conexao.obterConexao();
    String tipo = "71";
    String q = "";

    // Each call uses the next number for this company.
    q += " update scedefi set numero = numero + 1 ";
    q += " where  cod_empresa  = '" + empresa_baixa + "'";
    q += " and  scedefi.tipo = '71' ;";

    // The header row takes the counter value just incremented, so header and lines share one
    // number; it gets current_date, fiscal operation '1110', emitida 'N' and the solicitation's
    // department as agencia.
    q += " insert into scenota ( cod_empresa , tipo , os_numero , ";
    q += " \t operacao_fiscal,data_emissao , prazao_entrega, emitida , agencia   )";
    q += " (select  scecompr.cod_empresa, scedefi.tipo , scedefi.numero , '1110' , current_date ,'1' , 'N' , departamento ";
    q += " from  scecompr , scedefi";
    q += " where os_numero = '" + nr_pedido + "'";
    q += " and scedefi.cod_empresa = '" + empresa_baixa + "'";
    q += " and scedefi.tipo = '71');";

    q += " insert into scemov (";
    q += "cod_empresa,";
    q += "tipo,";
    q += "os_numero,";
    q += "ordem_nr,";
    q += "quantidade,";
    q += "cod_produto,";
    q += "dt_estoque,";
    q += "valor_unitario,";
    q += "valor)   ";

    // Only items marked atende = 'S' and still atendido = 'N' are copied, and only when scemat
    // stock covers quantidade_atendida. Items with too little stock get no line and keep atendido
    // = 'N'. Every line has ordem_nr 1, and valor = valor_unitario_atual * quantidade_atendida.
    q += "( select   scedefi.cod_empresa, '71', scedefi.numero, 1, ";
    q += "   scepedid.quantidade_atendida ,";
    q += "   scepedid.cod_produto, current_date, valor_unitario_atual  ,  ( valor_unitario_atual * scepedid.quantidade_atendida ) ";

    q += " from   scepedid ,scemat ,scedefi ";
    q += " where scepedid.os_numero = '" + nr_pedido + "'";
    q += "  and  atende = 'S' ";
    q += "  and atendido= 'N' ";
    q += "  and scemat.cod_produto = scepedid.cod_produto ";
    q += "  and scemat.quantidade >= quantidade_atendida ";
    q += "  and scedefi.cod_empresa = '" + empresa_baixa + "'";
    q += "  and scedefi.tipo = '71'); ";



    // Adds to the header's total_produtos the sum of valor over all type '71' lines with the
    // current number: two lines of 4 x 2.50 and 1 x 5.00 add 10.00 + 5.00 = 15.00.
    q += "  update scenota set total_produtos  =  total_produtos + a.valor ";
    q += "  from (";

    q += "  select scemov.cod_empresa, scemov.tipo , scemov.os_numero , sum(valor) as valor";
    q += "  from scemov, scedefi";
    q += "  where scemov.cod_empresa = '" + empresa_baixa + "'";
    q += "  and scemov.tipo = '71' ";
    q += "  and scemov.os_numero  = scedefi.numero";
    q += "  and scedefi.cod_empresa = scemov.cod_empresa ";
    q += "  and scedefi.tipo = '71'";

    q += "     group by scemov.cod_empresa,scemov.tipo, scemov.os_numero ";

    q += "     ) as a ";

    q += "   where scenota.cod_empresa = a.cod_empresa ";
    q += "   and scenota.os_numero = a.os_numero ";
    q += "   and scenota.tipo = '71'";

    Statement st = null;
    try {


      st = con.createStatement();
      st.executeUpdate(q);
      // Runs only after the batch succeeded, since an exception from executeUpdate skips straight
      // to the catch blocks.
      ProdutosAtualizados(empresa_baixa);

    } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e4) {
      JOptionPane.showMessageDialog(null, "Scemov - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }
  }

  /**
   * Opposite of criarMovimentoMarcarTodas: sets atende = 'N' on items not yet served, then reloads
   * the screen.
   */
  void criarMovimentoDesmarcarTodas(int os_numerox) {
    Connection con = Conexao.obterConexao();
    String q = "";

    q += " update  Scepedid  ";
    q += " set atende = 'N'";
    q += " where os_numero='" + os_numerox + "'";
    q += " and atendido = 'N'";

    Statement st = null;
    try {
      st = con.createStatement();
      st.executeUpdate(q);

      CampointeiroChave();

    } catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }

  }

  /**
   * Copies the requested quantity into quantidade_atendida for items not yet served, e.g.
   * requested 5 and authorized 3 becomes authorized 5; served items keep their value.
   */
  void criarMovimentoigualTodas(int os_numerox) {
    Connection con = Conexao.obterConexao();
    String q = "";

    q += " update  Scepedid  ";
    q += " set quantidade_atendida = quantidade";
    q += " where os_numero='" + os_numerox + "'";
    q += " and atendido = 'N'";

    Statement st = null;
    try {
      st = con.createStatement();
      st.executeUpdate(q);

      CampointeiroChave();

    } catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Scepedid - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }

  }

  @SuppressWarnings("deprecation")
  void RelatorioGuia() {

    Conta000.setcodigo_contabil(1);
    Conta000.BuscarConta000();

    String cgc1 = "",razao1="",endereco1="",cidade1="",cep1="",bairro1="",uf1="";
    String mes="",nome="",usuario1="";

    // Each getter result is trimmed, so a null value from Conta000 throws NullPointerException
    // here before any query runs.
    cgc1 = Conta000.getcgc().trim();
    razao1 = Conta000.getempresa().trim();
    endereco1 = Conta000.getendereco().trim();
    cidade1 = Conta000.getcidade().trim();
    cep1 = Conta000.getcep().trim();
    bairro1 = "";
    uf1 = Conta000.getuf().trim();

        	String q = "";
        	q += " select ordem_nr ,scepedid.cod_produto, scemat.desc_01, scepedid.quantidade, ";
        	q += " scemat.valor_unitario_atual as valor_unitario ,scemat.valor_unitario_atual as valor  ";
        	q += " from scepedid  ";
        	q += " INNER JOIN scemat ON  scepedid.cod_produto = scemat.cod_produto";
        	q += " where os_numero='"+Scecompr.getos_numero()+"'";
        	q += " order by scepedid.cod_produto ";

        	ResultSet rs13 = Conexao.execSQL(q);
       		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

       		String arquivo13 = "relatorios/JFin90452.jasper";

       		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
             
       		HashMap parametros13 = new HashMap();
       		parametros13.put("USUARIO",Validacao.getUsuario());	
      		parametros13.put("CGC",cgc1);	 
          	parametros13.put("RAZAO",razao1);
          	parametros13.put("ENDERECO",endereco1);
          	parametros13.put("CIDADE",cidade1);
          	parametros13.put("CEP",cep1);
          	parametros13.put("BAIRRO",bairro1);
          	parametros13.put("UF",uf1);
          	parametros13.put("NOME_UNIDADE",Sceemp.getrazao());	
          	parametros13.put("GUIA",Scecompr.getos_numero());
          	parametros13.put("DATA_MOV",Scecompr.getdata_emissao());
          	parametros13.put("DEPARTAMENTO",Scecli.getrazao());
          	parametros13.put("OBSERVACAO",Scecompr.getobservacao());
          	
          		
        	     JasperPrint jasperPrint13 = null;
        	     try {
        	    	 // A fill failure only shows a dialog; jasperPrint13 stays null, and the check
        	    	 // below then opens no viewer.
        	    	 jasperPrint13 = JasperFillManager.fillReport(is13,parametros13,jrRS13);
        	     } catch (JRException e1) {
        	          JOptionPane.showMessageDialog(null,"JFin11007 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        	     } catch (Exception e2) {
        	          JOptionPane.showMessageDialog(null,"JFin11007 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        	     }
        	try {
        		// The result set is closed and Conexao.encerra() called after filling, whether
        		// filling worked or not.
        		rs13.close();
        		Conexao.encerra();
        	} catch (SQLException e) {

        		e.printStackTrace();
        	}
       	if (jasperPrint13 != null) {
       	// Passing false to JasperViewer keeps the application running when the viewer window is
       	// closed.
       	JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
       	jrviewer13.setVisible(true);
       	}
     
  }

  
  @SuppressWarnings("deprecation")
  void RelatorioDistribuicao() {

    Conta000.setcodigo_contabil(1);
    Conta000.BuscarConta000();

    String cgc1 = "";
    String razao1 = "";
    String endereco1 = "";
    String cidade1 = "";
    String cep1 = "";
    String bairro1 = "";
    String uf1 = "";
    String mes = "";
    String nome = "";
    String usuario1 = "";

    cgc1 = Conta000.getcgc().trim();
    razao1 = Conta000.getempresa().trim();
    endereco1 = Conta000.getendereco().trim();
    cidade1 = Conta000.getcidade().trim();
    cep1 = Conta000.getcep().trim();
    bairro1 = "";
    uf1 = Conta000.getuf().trim();

    String q = "";
    q += " select ordem_nr ,scepedid.cod_produto, scemat.desc_01, scepedid.quantidade_atendida as quantidade, ";
    q += " scemat.valor_unitario_atual as valor_unitario ,scemat.valor_unitario_atual as valor  ";
    q += " from scepedid  ";
    q += " INNER JOIN scemat ON  scepedid.cod_produto = scemat.cod_produto";
    q += " where os_numero='" + Scecompr.getos_numero() + "'";
    q += " and scepedid.quantidade_atendida > 0";
    q += " and scepedid.atende = 'N'";

    q += " order by scepedid.cod_produto ";

    ResultSet rs13 = Conexao.execSQL(q);
    JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

    String arquivo13 = "relatorios/JFin90453.jasper";

    InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);

    HashMap parametros13 = new HashMap();
    parametros13.put("USUARIO", Validacao.getUsuario());
    parametros13.put("CGC", cgc1);
    parametros13.put("RAZAO", razao1);
    parametros13.put("ENDERECO", endereco1);
    parametros13.put("CIDADE", cidade1);
    parametros13.put("CEP", cep1);
    parametros13.put("BAIRRO", bairro1);
    parametros13.put("UF", uf1);
    parametros13.put("NOME_UNIDADE", Sceemp.getrazao());
    parametros13.put("GUIA", Scecompr.getos_numero());
    parametros13.put("DATA_MOV", Scecompr.getdata_emissao());
    parametros13.put("DEPARTAMENTO", Scecli.getrazao());
    parametros13.put("OBSERVACAO", Scecompr.getobservacao());

    JasperPrint jasperPrint13 = null;
    try {
      jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
    } catch (JRException e1) {
      JOptionPane.showMessageDialog(null, "JFin90453 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "JFin90453 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    try {
      rs13.close();
      Conexao.encerra();
    } catch (SQLException e) {

      e.printStackTrace();
    }
    if (jasperPrint13 != null) {
      JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
      jrviewer13.setVisible(true);
    }

  }

  
  /**
   * Registered on Formcod_empresa and Formrazaodepartamento, but pressing, releasing or typing
   * keys does nothing on this screen.
   */
  public void keyPressed(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }


  @Override
  public void actionPerformed(ActionEvent e) {

    Object o = e.getSource();

    if (o == jButtonInserirEstoque) {

      String podeexcluir = Scecompr.getdeferido();
      if (podeexcluir.equals("N")) {
        criarTelaMovimentoEstoque();
      } else {
        JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
      }
    }

    if (o == jButtonMarcarTodas) {
      String podeexcluir = Scecompr.getdeferido();
      if (podeexcluir.equals("N")) {
        // The success dialog is shown after the call even when the update reported an SQL error in
        // its own dialog.
        criarMovimentoMarcarTodas(Scecompr.getos_numero());
        JOptionPane.showMessageDialog(null, " Movimento Executado  ", "Operador", JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    if (o == jButtonDesmarcarTodas) {
      String podeexcluir = Scecompr.getdeferido();
      if (podeexcluir.equals("N")) {
        criarMovimentoDesmarcarTodas(Scecompr.getos_numero());
        JOptionPane.showMessageDialog(null, " Movimento Executado  ", "Operador", JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    if (o == jButtonSolicitadaigual) {
      String podeexcluir = Scecompr.getdeferido();
      if (podeexcluir.equals("N")) {
        criarMovimentoigualTodas(Scecompr.getos_numero());
        JOptionPane.showMessageDialog(null, " Movimento Executado  ", "Operador", JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    if (o == jButtonTransferencia) {
      String podeexcluir = Scecompr.getdeferido();
      if (podeexcluir.equals("N")) {
        // IncluirScemovConsumo does not reload the screen itself, so CampointeiroChave is called
        // here to show the new atendido flags.
        IncluirScemovConsumo(Scecompr.getcod_empresa(), Scecompr.getos_numero());
        CampointeiroChave();
        JOptionPane.showMessageDialog(null, " Movimento Executado  ", "Operador", JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    if (o == jButtonQuantidadeAtendida) {

      int ver_linha = 0;

      // getSelectedRow() returns -1 when no row is selected, which stops here with an error
      // dialog.
      ver_linha = jTable1Estoque.getSelectedRow();
      if (ver_linha < 0) {
        JOptionPane.showMessageDialog(null, "Selecione um Requisição", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }

      Object objetoGridColuna1 = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 1);
      String produto = "";
      produto = objetoGridColuna1.toString();

      Object objetoGridColuna2 = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 2);
      String descricao = "";
      descricao = objetoGridColuna2.toString();

      Object objetoGridColuna6 = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 6);
      // Column 6 is Executado (scepedid.atendido); an item already served cannot be opened for
      // attendance again.
      String jaExecutado = objetoGridColuna6.toString().trim();
      if (jaExecutado.equals("S")) {
        JOptionPane.showMessageDialog(null, "Movimento já Executado", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }

      criarTelaMovimentoAtendimento(produto, descricao);

    }

    if (o == jButtonEmitirGuia) {

      // Emissão Guia has no deferido check; the report depends only on which screen opened this
      // one.
      if(quem_chama.equals("JFin34120")) {
    	  RelatorioDistribuicao();
      } else {
    	  RelatorioGuia(); 
      }
    
    }

  }


  /**
   * Registered on the text fields, the Deferido combo and the date field; only JTextComponent
   * sources react, so right clicks on the combo do nothing.
   */
  public void mouseClicked(MouseEvent e) {

    // On text fields the right mouse button opens the Botao_Direito_Mouse popup.
    if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
      JTextComponent campo = (JTextComponent) e.getComponent();
      new Botao_Direito_Mouse(campo, e.getComponent(), e.getX(), e.getY());
    }

  }

  /**
   * Required by MouseListener; entering, leaving, pressing and releasing are ignored and only
   * complete clicks are handled.
   */
  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  }
  
}
