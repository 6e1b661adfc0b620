/*
 * Shows a window that lists pending quantities from material requisitions, grouped by
 * classification and product for a chosen date range, and can turn them into a new purchase
 * movement. criarTela34150 builds the frame, the toolbar, the unit, date and company-name fields
 * and the grid, then loads code 1 through Conta000 and shows it read-only. Focus events on the
 * unit field, the final date and the company-name field call SelecaoRegistros, which reads both
 * DateFields and has MontagridMateriais refill the shared static table model from one grouped SQL
 * query. The confirmation button runs ExecutaTomadaPreco, which sends a header insert into
 * scecompr and item inserts into scecompe in one call. F5 and the clear button empty the grid and
 * call LimparImagem.
 */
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener for buttons, keys and mouse clicks, so each handler tells events
 * apart by their source object or key code.
 */
public class JFin34150 implements ActionListener,KeyListener, MouseListener {

    private static final long serialVersionUID = 1L;
    static JTabbedPane jTabbedPane1=null;
    
    
    /**
     * Returns a panel whose 1x1 grid makes the single right-aligned label fill the whole panel.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.RIGHT);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }

    
    //cria a classe Conta000
    Conta000 Conta000=new Conta000();
    
    //cria a classe Scecompr
    Scecompr Scecompr=new Scecompr();

   
    //cria o formulario 
    JFrame f = new JFrame();
    JPanel painel=new JPanel();
    
    
    //cria os campos do formulário  
      
    private JTextField  Formcodigo_empresa=new JTextField("");
    /**
     * Formrazao, data_final, the grid and its model are static, so all instances share them, and
     * each criarTela34150 call replaces them.
     */
    static  JTextField  Formrazao=new JTextField("");
    private DateField  data_inicio =null;
     static DateField  data_final =null;
    static JTextField   FormstatusSceemp=new JTextField("");
    
	
    
    //botão de atendimento
    private JButton jButtonAtendido=new JButton("Cria Movimento Tomada Preço");
    
    // Botões de comando
    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1=new JButton();
    private JButton jButton2=new JButton();
    private JButton jButton3=new JButton();
    private JButton jButton4=new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    
    //cria a jtable
    static JTable jTable1 = null;
    static JScrollPane jScrollPane1=null;
    /**
     * The row and column vectors are handed to the DefaultTableModel built in criarTela34150.
     */
    private Vector linhas = null; 
    private Vector colunas = null;
    static DefaultTableModel TableModel1=null;
     
    /**
     * Must run before any other method here, because it creates the DateFields and TableModel1
     * that SelecaoRegistros, MontagridMateriais, the F5 handler and the clear button dereference.
     * Components are placed with absolute bounds. Conta000 is loaded once the frame is visible,
     * and the grid is attached afterwards.
     */
    public void criarTela34150() {

// Trecho de Código sendo commandado para colocar o formulario no centro da tela
        f.setSize(690, 520);
   
        f.setLocation(150, 200);
        f.setTitle("JFin34150 - Requisição Materiais/Ordem Compra"); 
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowsize=f.getSize();
        // Centring replaces the earlier setLocation(150, 200): on a 1920x1080 screen, x =
        // (1920-690)/2 = 615 and y = (1080-520)/2 = 280.
        int x=(int)((screenSize.getWidth()-windowsize.getWidth())/2);
        int y=(int)((screenSize.getHeight()-windowsize.getHeight())/2);
        f.setLocation(x,y);
//fim centraliza

        JPanel painel=new JPanel();
        // A null layout means every component below needs setBounds, or it has zero size and does
        // not show.
        painel.setLayout(null);
        
// Trecho de Código sendo commandado para colocar as imagens nos botões de comando
        
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
           
// Trecho de Código sendo commandado para colocar a bolinha que parece balão dizendo o que o botão faz - é um manual rápido        
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 "); 
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");
         
// Trecho de Código que faz com que o botão vá para o método que contem outro método que o determina (faz todo o trampo)
        jButton1.addActionListener(this);
        jButton2.addActionListener(this);
        jButton3.addActionListener(this);
        jButton4.addActionListener(this);
        jButton8.addActionListener(this);
        jButton9.addActionListener(this);
        jButton12.addActionListener(this);
            
// Trecho de Código apenas para que o botões se agrupem na tela do formulario        
        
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

//impede que a barra de ferramentas seja destacada do formulário        
        jToolBar1.setFloatable(false);
        
//Define que o botão deve aparecer na tela
        jToolBar1.setVisible(true);
//define localização do jtoobalr no formulário        
        jToolBar1.setBounds(1, 1, 250, 40);
         

        painel.add(jToolBar1, null);


// define o nome do campo no formulário     
       
        JLabel lblcodigo_empresa=new JLabel("Unidade"); 
            
//define a localização do nome do campo no formulário        
        lblcodigo_empresa.setBounds(20, 50, 90 , 20);
        painel.add(lblcodigo_empresa);
        
// define a localização da digitação no campo        
        Formcodigo_empresa.setBounds(20,70, 70, 20);
        painel.add(Formcodigo_empresa);
//define fonte e cor nos nomes dos campos
        lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_empresa.setForeground( new Color(26, 32, 183));
//define tamanho máximo e tipo do campo     
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,  6, 1));
//faz com que a digitação ocorra a partir da direita        
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
// Trecho de Código que faz com que a tecla F5 limpe o formulário         
        Formcodigo_empresa.addKeyListener(this);
// define que o campo deve aparecer na tela do formulário        
        Formcodigo_empresa.setVisible(true);
// Trecho de Código que define que o botão direito do mouse vai habilitar um menú de opção para o usuário        
        Formcodigo_empresa.addMouseListener(this);
        
        Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter() {
		 public void focusGained(java.awt.event.FocusEvent e) {
		          
                   Date dat_inicio=null;
               
                   dat_inicio=(Date) data_inicio.getValue();
                  
		 }
	});        
        // Leaving the unit field reloads the grid for the date range currently in the two
        // DateFields.
        Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter() {
		 public void focusLost(java.awt.event.FocusEvent e) {
                     
                   SelecaoRegistros();
		 }
	});
        
        
        JLabel jLabel4DataInicio=new JLabel("Data Inicial");
        jLabel4DataInicio.setBounds(110, 50, 120 , 20);
        jLabel4DataInicio.setVisible(true);
        data_inicio =new DateField(); 
        data_inicio.setBounds(110,70, 80, 20);
        jLabel4DataInicio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel4DataInicio.setForeground( new Color(26, 32, 183));
        data_inicio.setVisible(true);
        painel.add(jLabel4DataInicio); 
        painel.add(data_inicio);
        
        JLabel jLabel5DataFinal=new JLabel("Data Final"); 
        jLabel5DataFinal.setBounds(210, 50, 120 , 20);
        jLabel5DataFinal.setVisible(true);
        data_final=new DateField(); 
        data_final.setBounds(210,70, 80, 20);
        jLabel5DataFinal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel5DataFinal.setForeground( new Color(26, 32, 183));
        data_final.setVisible(true);
        painel.add(jLabel5DataFinal);
        painel.add(data_final);
        
        
         data_final.addFocusListener(new java.awt.event.FocusAdapter() {
		 public void focusGained(java.awt.event.FocusEvent e) {
		     
                  Date dat_inicio=null;
                  dat_inicio=(Date) data_inicio.getValue();
                   
		 }
	});        
        data_final.addFocusListener(new java.awt.event.FocusAdapter() {
		 public void focusLost(java.awt.event.FocusEvent e) {
                     
                   Date dat_inicio=null;
                   Date dat_final=null;
                   dat_inicio=(Date) data_inicio.getValue();
                   dat_final=(Date) data_final.getValue();
                   // A start date later than the end date (for example 10/03 to 01/03) shows a
                   // message and returns before SelecaoRegistros, so the grid keeps its previous
                   // rows.
                   if (dat_inicio.after(dat_final)) {
                       JOptionPane.showMessageDialog(null,"Data Apuração maior Data Vencimento","Operador",JOptionPane.INFORMATION_MESSAGE);
                      return;
                   }
                   SelecaoRegistros();
		 }
	});
        
        
        JLabel lblrazao=new JLabel("Razão Social"); 
        lblrazao.setBounds(310, 50, 90 , 20);
        painel.add(lblrazao);
        Formrazao.setBounds(310,70, 350, 20);
        painel.add(Formrazao);
        lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground( new Color(26, 32, 183));
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,  50, 0));
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        
        
        // Formrazao is made non-editable, but it can still take focus, and each time it does the
        // grid is queried again.
        Formrazao.addFocusListener(new java.awt.event.FocusAdapter() {
		 public void focusGained(java.awt.event.FocusEvent e) {
                    
                    SelecaoRegistros();
		 }
	});
        

        
        jButtonAtendido.setBounds(30, 450, 250, 20);
        jButtonAtendido.setVisible(true);
        jButtonAtendido.addActionListener(this);
        jButtonAtendido.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        // This second setBounds overrides the first, so the button ends up at x=250, y=450.
        jButtonAtendido.setBounds(new java.awt.Rectangle(250, 450, 250, 20));
        jButtonAtendido.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        painel.add(jButtonAtendido);
        
         

        // JFrame.add forwards to the content pane, so both calls put the same panel into the
        // content pane, and it appears there once.
        f.add(painel);

        f.getContentPane().add( painel);
        f.setVisible(true);
        
        // The order matters: Conta000's variables are cleared, both fields are locked, focus goes
        // to the unit field, and then code 1 is looked up and copied into the fields.
        LimparImagem();
        HabilitaFormSceemp();
        Formcodigo_empresa.requestFocus();
        CampointeiroChave();
        
        
         // The four column titles line up with the four columns selected in MontagridMateriais, in
         // the same order.
         linhas = new Vector();
        colunas = new Vector();
        
        colunas.add("Classificação");
        colunas.add("Produto");
        colunas.add("Descrição");
        colunas.add("Quantidade");
      
         
        
        TableModel1 = new DefaultTableModel(linhas, colunas);
        jTable1 = new JTable(TableModel1);
        jTable1.setVisible(true);
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.getTableHeader().setResizingAllowed(false);
        jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTable1.setForeground(Color.black);
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The row sorter sorts only the view, so view row indexes can differ from model indexes
        // after the user clicks a header.
        jTable1.setAutoCreateRowSorter(true);
        jTable1.setGridColor(Color.lightGray);
        jTable1.setShowHorizontalLines(true);
        jTable1.setShowVerticalLines(true);
        jTable1.setEnabled(true);
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
       

        // The preferred widths add up to 230+110+320+90 = 750 pixels, wider than the 640-pixel
        // scroll pane. With AUTO_RESIZE_OFF the columns keep these widths, and the horizontal
        // scroll bar covers the extra width.
        jTable1.getColumnModel().getColumn(0).setPreferredWidth(230);
        jTable1.getColumnModel().getColumn(1).setPreferredWidth(110);
        jTable1.getColumnModel().getColumn(2).setPreferredWidth(320);     
        jTable1.getColumnModel().getColumn(3).setPreferredWidth(90);
        jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
        
        
        jScrollPane1 = new JScrollPane(jTable1);
        jScrollPane1.setVisible(true);
        jScrollPane1.setBounds(20,100, 640, 335);
        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        painel.add(jScrollPane1);
         
     

    }
    /**
     * The last dates read are kept in static fields, written both by SelecaoRegistros and by
     * ExecutaTomadaPreco.
     */
    static Date datainicio=null;
    static Date datafinal=null;
    /**
     * Reads both DateFields on every call and passes the values straight to MontagridMateriais, so
     * the grid always reflects the dates shown at that moment.
     */
    public void SelecaoRegistros() {
    
               datainicio=(Date) data_inicio.getValue();
               datafinal=(Date) data_final.getValue();
               Validacao.formato_postgres_data.format(datainicio);
               Validacao.formato_postgres_data.format(datafinal);
               MontagridMateriais(datainicio,datafinal);
        }

    
    private String razaofornecedor="";
    private String razabanco="";

    
    /**
     * Empties the model first, so repeated calls replace the rows rather than appending to them.
     * The query keeps type '90' requisitions issued between the two dates, both ends included,
     * whose items have atende = 'N' and a quantidade_atendida above zero. It sums their quantities
     * per classification, product and description: two requests for the same product with 3 and 5
     * units give a single row with 8.
     */
    public void  MontagridMateriais(Date datainicio,Date datafinal) {
        
    TableModel1.setRowCount(0);
    // The connection is obtained outside the try, and the finally block hands the result set,
    // statement and connection back to Conexao.fechar on success and on error alike.
    Connection con = Conexao.obterConexao();
    String q="";
    q+=" select scetipo.tipo, scepedid.cod_produto,   scemat.desc_01,  sum(scepedid.quantidade)";
    q+=" from scepedid "; 
    q+=" INNER JOIN scecompr ON  scepedid.os_numero = scecompr.os_numero";
    q+=" INNER JOIN sceemp ON  sceemp.codigo_empresa  = scecompr.cod_empresa ";
    q+=" INNER JOIN scemat ON  scemat.cod_produto  = scepedid.cod_produto";
    q+=" INNER JOIN scetipo ON  scemat.tabelatipo  = scetipo.codigo_contabil";
    // The dates are concatenated into the SQL text in the postgres format (yyyy-MM-dd); the
    // formatted strings built in SelecaoRegistros are not used here.
    q+=" where scecompr.data_emissao >='"+ Validacao.formato_postgres_data.format(datainicio) +"'";
    q+=" and  scecompr.data_emissao <='"+ Validacao.formato_postgres_data.format(datafinal) +"'";
    q+=" and scecompr.tipo = '90' ";  
    q+=" and scepedid.atende = 'N'";
    q+=" and quantidade_atendida > 0  ";
    q+=" group by scetipo.tipo, scepedid.cod_produto , scemat.desc_01"; 
    q+=" order by scetipo.tipo, cod_produto"; 
    
    
Statement st = null;
ResultSet rs = null;
try{
    st = con.createStatement();
    rs  = st.executeQuery(q);
    while(rs.next()) {
    Vector linhagrid1 = new Vector();
            // The text columns are trimmed before display. The sum stays a BigDecimal, so the
            // column's renderer receives a number rather than text.
            linhagrid1.addElement(rs.getString(1).trim()); 
            linhagrid1.addElement(rs.getString(2).trim());
            linhagrid1.addElement(rs.getString(3).trim());
            linhagrid1.addElement(rs.getBigDecimal(4));
            
            // Each addRow notifies the table as it goes, so rows appear in the query's order of
            // classification and then product.
            TableModel1.addRow(linhagrid1);         
        } 
    TableModel1.fireTableDataChanged();  
    
        }catch(SQLException e5){
         // SQL errors are reported as erro 5 and any other exception as erro 6, and in both cases
         // the grid keeps whatever rows were added before the failure.
         JOptionPane.showMessageDialog(null,"Consumo Materiais - erro 5, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}catch(Exception e6){
         JOptionPane.showMessageDialog(null,"Consumo Materiais - erro 6, falha na conexão ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}finally{
         Conexao.fechar(rs, st, con);
	}   
    
  }
  

    
// definição do método buscar, que faz comando para que os valores da tabela apareçam no formulário     
    void buscar(){
    String str="";
    
    str = Integer.toString(Conta000.getcodigo_contabil());
    Formcodigo_empresa.setText(str);
    
    Formrazao.setText(Conta000.getempresa());
	
Formcodigo_empresa.setEditable(false);
Formrazao.setEditable(false);
    }
// define o método limpar imagem que é commandado por outros métodos
    void LimparImagem(){
        
   Conta000.LimpaVariavelConta000();
	
   Formcodigo_empresa.requestFocus();
    
    }
    
    void AtualizarTelaBuffer(){
        
    }

       /**
        * Despite its name, this leaves both fields read-only, exactly as DesativaFormSceemp does.
        */
       void HabilitaFormSceemp(){
    Formcodigo_empresa.setEditable(false);
    Formrazao.setEditable(false);
       }

       void DesativaFormSceemp(){
    Formcodigo_empresa.setEditable(false);
    Formrazao.setEditable(false);
       }
    
       /**
        * Fixes the code at 1 before calling BuscarConta000, so the window always opens showing
        * that single record.
        */
       void CampointeiroChave(){
    Conta000.setcodigo_contabil(1);
    Conta000.BuscarConta000(); 
    buscar();
    
       } 
 
       
       
       /**
        * Sends two INSERT ... SELECT statements, separated by a semicolon, through one
        * executeUpdate on one connection. currval('scecompr_codigo') in the second statement
        * returns that sequence's most recent value in the current session. The header insert
        * therefore has to come first and run on the same connection for the items to point at the
        * new header.
        */
       public void ExecutaTomadaPreco(){
           
           
        datainicio=(Date) data_inicio.getValue();
        datafinal=(Date) data_final.getValue();
        Validacao.formato_postgres_data.format(datainicio);
        Validacao.formato_postgres_data.format(datafinal);
        
        Connection con = Conexao.obterConexao();
        String q="";
//---executa atualizações na base de dados no monimento da chamada do método
        
        q+="  insert into scecompr ( cod_empresa , tipo ,   data_emissao  , emitida ,departamento  , ";
        q+=" \t\t cancelada ,gera_nota ,deferido ,tipo_compra ,parcela) ";
        // The header takes its values from constants (company 1, type '70', today's date,
        // department 17) and not from the joined rows, which only decide whether it is inserted at
        // all.
        q+=" select  1,  '70' ,   current_date ,   'N' , 17 , 'N' , 'S' , 'N', '01' ,1  ";
        q+=" from scepedid  ";
        q+=" INNER JOIN scecompr ON  scepedid.os_numero = scecompr.os_numero  ";
        q+=" INNER JOIN sceemp ON  sceemp.codigo_empresa  = scecompr.cod_empresa  ";
        q+=" where scecompr.data_emissao >='"+ Validacao.formato_postgres_data.format(datainicio) +"'";
        q+=" and  scecompr.data_emissao  <='"+ Validacao.formato_postgres_data.format(datafinal) +"'";
        q+=" and scecompr.tipo = '90'  ";  
        q+=" and scepedid.atende = 'N' ";
        q+=" and quantidade_atendida > 0  ";
        // With limit 1, twelve matching pending items still produce a single header row, and no
        // matching item produces none.
        q+=" offset 0 limit 1 ; ";
        
        // The filters here must stay identical to those of the header insert and of
        // MontagridMateriais, so that the created items match both the header condition and the
        // rows shown in the grid.
        q+=" insert into scecompe (codigo_produto, quantidade, cod_empresa, tipo ,os_numero )  ";
        
        // Items are written for company 1 and type '70', matching the header, with one summed
        // quantity per product.
        q+=" select cod_produto ,sum(quantidade) , 1 , '70' , (currval('scecompr_codigo')) ";
        q+=" from scepedid  ";
        q+=" INNER JOIN scecompr ON  scepedid.os_numero = scecompr.os_numero ";
        q+=" INNER JOIN sceemp ON  sceemp.codigo_empresa  = scecompr.cod_empresa  ";
        q+=" where scecompr.data_emissao >='"+ Validacao.formato_postgres_data.format(datainicio) +"'";
        q+=" and  scecompr.data_emissao  <='"+ Validacao.formato_postgres_data.format(datafinal) +"'";
        q+=" and scecompr.tipo = '90'  ";  
        q+=" and scepedid.atende = 'N'  ";
        q+=" and quantidade_atendida > 0  "; 
        // Grouping by product sums the pending quantities, so each product appears once in the new
        // movement.
        q+=" group by cod_produto ";  
        q+=" order by cod_produto "; 
        
	
    Statement st = null;
    try{
        st = con.createStatement();
        // The success message is shown whenever no exception occurs, whatever the number of rows
        // inserted. The grid is not reloaded afterwards.
        st.executeUpdate(q);
        JOptionPane.showMessageDialog(null,"Movimento Executado","Operador",JOptionPane.INFORMATION_MESSAGE);
        }catch(SQLException e3){
    	JOptionPane.showMessageDialog(null,"Scemov - erro 3, falha na conexão ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e4){
    	JOptionPane.showMessageDialog(null,"Scemov - erro 4, falha na conexão ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }finally{
        // Only the statement and connection are closed, since an update returns no result set.
        Conexao.fechar(st, con);
        }
        
       }  
    
    @Override
    public void keyTyped(KeyEvent e) {
      
    }

    @Override
    public void keyPressed(KeyEvent e) {
       // F5 does the same as the clear button: it resets Conta000, empties the grid and locks the
       // fields again.
       int tecla = e.getKeyCode();
    	if(tecla == KeyEvent.VK_F5){
   LimparImagem();
   TableModel1.setRowCount(0);
   HabilitaFormSceemp();
	 }
        
    }
    
    
    @Override
       public void actionPerformed(ActionEvent e) {
         // Sources are compared by identity with the button fields. Only the confirmation button
         // and jButton12 have branches here.
         Object o = e.getSource();
      
         if (o == jButtonAtendido) {
             Object[] options = { "Sim", "Não"};
             int fecha = 0;
             
             fecha = JOptionPane.showOptionDialog(null,
             "Deseja Criar Tomada Preço ?", "Operador",
             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
             options, options[0]);
	     // Option 0 ("Sim") equals YES_OPTION (0). Picking "Não" returns 1, and closing the dialog
	     // returns CLOSED_OPTION (-1), and both cancel with a message.
	     if (fecha != JOptionPane.YES_OPTION) {		 
                 JOptionPane.showMessageDialog(null,"Movimento Não Confirmado","Operador",JOptionPane.INFORMATION_MESSAGE);
                 return;
              }
	     
             ExecutaTomadaPreco();
                    
	}        
         
         
         if (o == jButton12) {
   LimparImagem();
   TableModel1.setRowCount(0);
   HabilitaFormSceemp();
   
   
         } 
         
         
       }
    

    @Override
    public void keyReleased(KeyEvent e) {
       
    }

    
    // Botão Direito do Mouse!!!
    @Override
    public void mouseClicked(MouseEvent e) {
       // BUTTON3 is the right mouse button. The cast holds because this listener is added only to
       // Formcodigo_empresa and Formrazao, which are both JTextFields.
       if (e.getButton()==MouseEvent.BUTTON3){
          JTextComponent campo = (JTextComponent) e.getComponent();
          // Botao_Direito_Mouse receives the field, the component and the click position relative
          // to that component.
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
