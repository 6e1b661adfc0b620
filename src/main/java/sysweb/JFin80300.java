/*
 * Shows a Swing form for one itinerary item of a trip, keyed by trip code and item number, and
 * moves its values to and from a Scediar3 buffer object whose methods are called to look up,
 * insert, update and step through records. criarTela80300 builds the window with the trip code it
 * receives, resets the form and leaves the two key fields read-only. After that, toolbar buttons
 * and function keys run the same steps through actionPerformed and keyPressed: copy the screen to
 * the buffer, validate, look up the key, confirm, then insert or update; or fetch a neighbouring
 * record and show it with buscar. Two lookup windows list rows read from the Scediar4 table and
 * fill the origin or destination code and description. Deletion is refused in every path.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Buttons, key fields and checkboxes register this object as their listener, so actionPerformed
 * and keyPressed decide what to do by comparing the event source or key code, and mouseClicked
 * looks at the mouse button. itemStateChanged does nothing, so a checkbox change has no effect
 * until the screen is copied into the buffer.
 */
public class JFin80300  implements ActionListener, KeyListener, MouseListener, ItemListener
{
/**
 * Holds the values of the current record. The screen is copied in through AtualizarTelaBuffer or
 * CampointeiroChave and copied back out through buscar, and every Scediar3 call below works on
 * whatever the buffer holds at that moment.
 */
Scediar3 Scediar3_2 = new Scediar3();
Scediar4 Scediar4 = new Scediar4();
 private JFrame f = new JFrame();
 private JPanel painel = new JPanel();
 
private JTextField Formcod_viagem = new JTextField("");
 private JTextField Formdescricao_origem = new JTextField("");
 private JTextField Formdescricao_destino = new JTextField("");
private JTextField Formitem_viagem = new JTextField("");
 /**
  * The date fields, combos and several text fields are static, so every JFin80300 instance shares
  * them. The static combo helpers further down depend on this, because they read and set
  * Formmeio_trans and Formclasse_trans without an instance.
  */
 static DateField Forminicio_per=new DateField();
private JTextField Formorigem = new JTextField("");
 static DateField Formfinal_per=new DateField();
private JTextField Formdestino = new JTextField("");
 static JTextField Formretorno_via = new JTextField("");
 /**
  * The items come from static arrays on Scediar3. LimparImagem later selects "Aéreo" and "Classe
  * Executiva" by text, which works only when those exact strings are among the items.
  */
 static JComboBox Formmeio_trans = new JComboBox(Scediar3.meio_transporte);
 static JComboBox Formclasse_trans = new JComboBox(Scediar3.classe_transporte);
 static DateField Formdata_inicio_tra=new DateField();
 static JTextField Formhora_inicio = new JTextField("");
 static JTextField Formsuple_fundo = new JTextField("");
static JTextFieldMoedaReal Formvalor_suplem = new JTextFieldMoedaReal();
 static JTextArea Formhistorico = new JTextArea();
 static JScrollPane jScrollPane1observacao = new JScrollPane(Formhistorico);
 static JCheckBox CheckFormdiarias = new JCheckBox("Diárias");
 /**
  * Each S/N string mirrors one checkbox. It is updated only in LimparImagem, buscar and
  * AtualizarTelaBuffer, not when the user clicks the box.
  */
 static String Chequediarias = "N";
 static JCheckBox CheckFormpassagem = new JCheckBox("Passagens");
 static String Chequepassagem = "N";
 static JCheckBox CheckFormembarque = new JCheckBox("Adcional Embarque/Desembarque");
 static String Chequeembarque = "N";
 static JCheckBox CheckFormressarcimento = new JCheckBox("Ressarcimento Posterior");
 static String Chequeressarcimento = "N";
 
private JToolBar jBarraFerramentas = new JToolBar();
 private JButton jButtonPrimeiro      = new JButton();
 private JButton jButtonAnterior      = new JButton();
 private JButton jButtonProximo       = new JButton();
 private JButton jButtonUltimo        = new JButton();
 private JButton jButtonSalva        = new JButton();
 private JButton jButtonExclui        = new JButton();
 private JButton jButtonLimpa        = new JButton();

 /**
  * The table, scroll pane, model and frame below stay null until the origin lookup button is first
  * pressed. After that, criarTelaLookuporigemviage creates them anew on each opening, and
  * MontagridPesquisaLookuporigemviage relies on the table model already existing.
  */
 private JButton   jButtonLookuporigemviage = new JButton();
 private JTable             jTableLookuporigemviage = null;
 private JScrollPane    jScrollLookuporigemviage = null;
 private Vector           linhasLookuporigemviage = null;
 private Vector           colunasLookuporigemviage = null;
 private DefaultTableModel   TableModelLookuporigemviage = null;
 private JFrame  JFrameLookuporigemviage = null;
 
/**
 * Builds and shows a fresh, empty lookup window for the origin; MontagridPesquisaLookuporigemviage
 * loads its rows afterwards. Each call replaces the frame, table and model fields, so the export
 * and close handlers always act on the window opened last.
 */
public void criarTelaLookuporigemviage () {
                JFrameLookuporigemviage = new JFrame(); // ao abrir janela cria a tabela basica sem nome e codigo
      JPanel telaLookuporigemviage = new JPanel();
              telaLookuporigemviage.setLayout(null);
              telaLookuporigemviage.setVisible(true);
      linhasLookuporigemviage       = new Vector(); // cia uma tabela zerada
      colunasLookuporigemviage  = new Vector();
      colunasLookuporigemviage.add("Código");
      colunasLookuporigemviage.add("Descrição");
      // The model starts with the two column headers and no rows. That gives the column model
      // columns 0 and 1 for the width settings below before any data arrives.
      TableModelLookuporigemviage   = new DefaultTableModel(linhasLookuporigemviage, colunasLookuporigemviage);
      jTableLookuporigemviage   = new JTable(TableModelLookuporigemviage);
      jTableLookuporigemviage.setVisible(true);
      jTableLookuporigemviage.getTableHeader().setReorderingAllowed(false);
      jTableLookuporigemviage.getTableHeader().setResizingAllowed(true);
      jTableLookuporigemviage.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookuporigemviage.setForeground(Color.black);
      jTableLookuporigemviage.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTableLookuporigemviage.setSelectionBackground(Color.green);
      jTableLookuporigemviage.setGridColor(Color.lightGray);
      jTableLookuporigemviage.setShowHorizontalLines(true);
      jTableLookuporigemviage.setShowVerticalLines(true);
      jTableLookuporigemviage.setEnabled(true); // habilita para click do cursor e selecao
      // With auto resize off, the widths of 80 and 300 stay as set. Their sum, 380, fits inside
      // the 400-pixel scroll pane, whose scrollbars are always shown.
      jTableLookuporigemviage.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
      // Clicking a header sorts only the view. The export handler reads through JTable.getValueAt,
      // which takes view row indices, so the values it copies come from the row the user sees
      // selected.
      jTableLookuporigemviage.setAutoCreateRowSorter(true);
      jTableLookuporigemviage.setFont(new Font ("Dialog", Font.PLAIN, 11));
      jTableLookuporigemviage.getColumnModel().getColumn(0).setPreferredWidth(80);
      jTableLookuporigemviage.getColumnModel().getColumn(1).setPreferredWidth(300);
      
      jScrollLookuporigemviage  = new JScrollPane(jTableLookuporigemviage);
      jScrollLookuporigemviage.setVisible(true);
      jScrollLookuporigemviage.setBounds(20,20,400,260);
      jScrollLookuporigemviage.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookuporigemviage.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookuporigemviage.add(jScrollLookuporigemviage);
      JButton ButtonExporta = new JButton ("Exportar Local");
              ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(150, 290, 140, 20);
              ButtonExporta.setForeground(new Color(200, 133, 50));
                                                
              ButtonExporta.addActionListener(new ActionListener ()  {
      public void actionPerformed (ActionEvent e) // exporta o registro selecionado para o formulario
      {
       int ver_linha = 0;
       // getSelectedRow returns -1 when nothing is selected, which is also the case when the query
       // returned no rows.
       ver_linha = jTableLookuporigemviage.getSelectedRow () ;
       if (ver_linha < 0)
        {
         JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
           String retorna = "";
           Object celula = null;
           // Column 0 holds the code and column 1 holds the city/UF text built by the query; each
           // value is trimmed again before it is written to the form.
           celula = jTableLookuporigemviage.getValueAt ( jTableLookuporigemviage.getSelectedRow() , 0);
           retorna = celula.toString().trim();
           Formorigem.setText(retorna);
          
           celula = jTableLookuporigemviage.getValueAt ( jTableLookuporigemviage.getSelectedRow() , 1);
           retorna = celula.toString().trim();
           Formdescricao_origem.setText(retorna);
           
           // Locks both origin fields so the picked code and description stay paired. The window
           // is then disposed and the lookup button enabled again, which ends the disabled state
           // set when the window was opened.
           DesativaFormScediar4(); 
        
          JFrameLookuporigemviage.dispose();
          jButtonLookuporigemviage.setEnabled(true);
      }
         });
      telaLookuporigemviage.add(ButtonExporta); 
      
      JFrameLookuporigemviage.setSize(450,350);
      JFrameLookuporigemviage.setTitle("Consulta Local Origem");
      // Closing only hides this frame, and the next lookup click builds a new one. The listener
      // below re-enables the lookup button so that click is possible.
      JFrameLookuporigemviage.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      JFrameLookuporigemviage.setResizable(false);
      JFrameLookuporigemviage.add(telaLookuporigemviage);
      JFrameLookuporigemviage.setVisible(true);
   
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = JFrameLookuporigemviage.getSize();

        // Centres the window using its size: on a 1920x1080 screen, x = (1920-450)/2 = 735 and y =
        // (1080-350)/2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookuporigemviage.setLocation(x, y);

        JFrameLookuporigemviage.addWindowListener(new WindowAdapter()  
        {
                public void windowClosing(WindowEvent e)
                {
                        windowClosed();
                }

                // This no-argument windowClosed is a plain helper inside the adapter, not the
                // WindowListener callback, so it runs only when windowClosing calls it.
                protected void windowClosed()
                {
                   jButtonLookuporigemviage.setEnabled(true);
                }
        });
}

// Carrega o JTable com todos os registros padrão  para listar
public void MontagridPesquisaLookuporigemviage()
{
      
                // Clears any rows before reloading. The model must already exist, so
                // criarTelaLookuporigemviage has to run before this method.
                TableModelLookuporigemviage.setRowCount(0);
            Connection con = Conexao.obterConexao();
            String q = "";
            // The second column is built in SQL with the || concatenation operator as city, slash
            // and state; for example, cidade "Recife" and uf "PE" show as "Recife/PE". Rows come
            // out sorted by city.
            q = q + " select cod_atividade, (cidade || '/' || uf) " ;
            q = q + " from Scediar4" ;
            q = q + " order by cidade ; ";
       
            Statement st = null;
            ResultSet rs = null;
            try {st = con.createStatement();
            rs = st.executeQuery(q);
       while (rs.next())
           {
             Vector linhagrid1 = new Vector();
                    // trim on a null column value throws, and the second catch reports it. Rows
                    // added before that row stay in the grid.
                    linhagrid1.addElement(rs.getString(1).trim());
                    linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookuporigemviage.addRow(linhagrid1);
          }
                  // addRow already notifies the table of each row; this final notice tells it once
                  // that the whole data set has changed.
                  TableModelLookuporigemviage.fireTableDataChanged();
              } catch (SQLException e1) {
      JOptionPane.showMessageDialog(null,"JFin10194 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null,"JFin10194 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
        // Runs whether or not the query succeeded. If the failure came before rs or st was set, it
        // receives them as null.
        Conexao.fechar(rs, st, con);
    }
}
// fim da pesquisa

 private JButton               jButtonLookupcod_atividade   = new JButton();
 private JTable             jTableLookupcod_atividade = null;
 private JScrollPane    jScrollLookupcod_atividade = null;
 private Vector           linhasLookupcod_atividade = null;
 private Vector           colunasLookupcod_atividade = null;
 private DefaultTableModel   TableModelLookupcod_atividade = null;
 private JFrame  JFrameLookupcod_atividade = null;
 
/**
 * Same layout and behaviour as the origin lookup, except for what the picked row fills. Column 0
 * goes into the destination code and column 1 into the destination description, and
 * DesativaFormScediar5 then locks both.
 */
public void criarTelaLookupcod_atividade () {
                JFrameLookupcod_atividade = new JFrame(); // ao abrir janela cria a tabela basica sem nome e codigo
      JPanel telaLookupcod_atividade = new JPanel();
              telaLookupcod_atividade.setLayout(null);
              telaLookupcod_atividade.setVisible(true);
      linhasLookupcod_atividade       = new Vector(); // cia uma tabela zerada
      colunasLookupcod_atividade  = new Vector();
      colunasLookupcod_atividade.add("Código");
      colunasLookupcod_atividade.add("Descrição");
      TableModelLookupcod_atividade   = new DefaultTableModel(linhasLookupcod_atividade, colunasLookupcod_atividade);
      jTableLookupcod_atividade   = new JTable(TableModelLookupcod_atividade);
      jTableLookupcod_atividade.setVisible(true);
      jTableLookupcod_atividade.getTableHeader().setReorderingAllowed(false);
      jTableLookupcod_atividade.getTableHeader().setResizingAllowed(true);
      jTableLookupcod_atividade.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookupcod_atividade.setForeground(Color.black);
      jTableLookupcod_atividade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTableLookupcod_atividade.setSelectionBackground(Color.green);
      jTableLookupcod_atividade.setGridColor(Color.lightGray);
      jTableLookupcod_atividade.setShowHorizontalLines(true);
      jTableLookupcod_atividade.setShowVerticalLines(true);
      jTableLookupcod_atividade.setEnabled(true); // habilita para click do cursor e selecao
      jTableLookupcod_atividade.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
      jTableLookupcod_atividade.setAutoCreateRowSorter(true);
      jTableLookupcod_atividade.setFont(new Font ("Dialog", Font.PLAIN, 11));
      jTableLookupcod_atividade.getColumnModel().getColumn(0).setPreferredWidth(80);
      jTableLookupcod_atividade.getColumnModel().getColumn(1).setPreferredWidth(300);
      
      jScrollLookupcod_atividade  = new JScrollPane(jTableLookupcod_atividade);
      jScrollLookupcod_atividade.setVisible(true);
      jScrollLookupcod_atividade.setBounds(20,20,400,260);
      jScrollLookupcod_atividade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupcod_atividade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupcod_atividade.add(jScrollLookupcod_atividade);
      JButton ButtonExporta = new JButton ("Exportar cod_atividade");
              ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(150, 290, 140, 20);
              ButtonExporta.setForeground(new Color(200, 133, 50));
                                                
              ButtonExporta.addActionListener(new ActionListener ()  {
      public void actionPerformed (ActionEvent e) // exporta o registro selecionado para o formulario
      {
       int ver_linha = 0;
       ver_linha = jTableLookupcod_atividade.getSelectedRow () ;
       if (ver_linha < 0)
        {
         JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
           String retorna = "";
           Object celula = null;
           celula = jTableLookupcod_atividade.getValueAt ( jTableLookupcod_atividade.getSelectedRow() , 0);
           retorna = celula.toString().trim();
           Formdestino.setText(retorna);
          
           celula = jTableLookupcod_atividade.getValueAt ( jTableLookupcod_atividade.getSelectedRow() , 1);
           retorna = celula.toString().trim();
           Formdescricao_destino.setText(retorna);
           
           DesativaFormScediar5(); 
        
          JFrameLookupcod_atividade.dispose();
          jButtonLookupcod_atividade.setEnabled(true);
      }
         });
      telaLookupcod_atividade.add(ButtonExporta); 
      
      JFrameLookupcod_atividade.setSize(450,350);
      JFrameLookupcod_atividade.setTitle("Consulta cod_atividade Agência");
      JFrameLookupcod_atividade.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      JFrameLookupcod_atividade.setResizable(false);
      JFrameLookupcod_atividade.add(telaLookupcod_atividade);
      JFrameLookupcod_atividade.setVisible(true);
   
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = JFrameLookupcod_atividade.getSize();

        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupcod_atividade.setLocation(x, y);

        JFrameLookupcod_atividade.addWindowListener(new WindowAdapter()  
        {
                public void windowClosing(WindowEvent e)
                {
                        windowClosed();
                }

                protected void windowClosed()
                {
                   // Re-enables the destination lookup button when this window is closed without
                   // exporting. As in the origin lookup, this helper runs only because
                   // windowClosing calls it.
                   jButtonLookupcod_atividade.setEnabled(true);
                }
        });
}

// Carrega o JTable com todos os registros padrão  para listar
public void MontagridPesquisaLookupcod_atividade()
{
      
                TableModelLookupcod_atividade.setRowCount(0);
            Connection con = Conexao.obterConexao();
            String q = "";
            // Reads the same city/UF rows from the same Scediar4 table as the origin query, but
            // orders them by cod_atividade instead of by city.
            q = q + " select cod_atividade, ( cidade || '/' || uf) " ;
            q = q + " from Scediar4" ;
            q = q + " order by cod_atividade ; ";
                Statement st = null;
                ResultSet rs = null;
                try {st = con.createStatement();
            rs = st.executeQuery(q);
       while (rs.next())
           {
             Vector linhagrid1 = new Vector();
                    linhagrid1.addElement(rs.getString(1).trim());
                    linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupcod_atividade.addRow(linhagrid1);
          }
                  TableModelLookupcod_atividade.fireTableDataChanged();
              } catch (SQLException e1) {
      JOptionPane.showMessageDialog(null,"JFin10194 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null,"JFin10194 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
        Conexao.fechar(rs, st, con);
    }
}
// fim da pesquisa
 static int cod_solicitacao=0;
 /**
  * Stores the trip code in the static cod_solicitacao, builds and shows the main window, and
  * resets the form to its defaults. Only after that does it write the trip code into its field,
  * because LimparImagem does not set that field. Listeners and components are added to the
  * instance's fields and panel on every call.
  */
 public void criarTela80300 (int solicitacao) {

cod_solicitacao = solicitacao;  
   
  f.setSize(700, 500);
        f.setTitle("JFin80300 - Roteiro Viagem ");
        // Closing only hides the form. The listener below calls an empty helper, so no cleanup
        // happens when the window is closed.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        /* tela no centro */
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();

        // Centres the 700x500 form: on a 1920x1080 screen, x = (1920-700)/2 = 610 and y =
        // (1080-500)/2 = 290.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);

        f.addWindowListener(new WindowAdapter()
        {
                public void windowClosing(WindowEvent e)
                {
                        windowClosed();
                }

                protected void windowClosed()
                {
                }
        });

        painel.setLayout(null);
        painel.setVisible(true);

        // Icons are loaded from the classpath under /imagem. If a file is missing, getResource
        // returns null and the ImageIcon constructor throws while the window is being built.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

        // The keys named in the tooltips are handled in keyPressed. Only the trip code and item
        // fields register that listener, so the shortcuts work only while one of those two fields
        // has focus.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
    
        // All seven toolbar buttons share this object as their listener, and actionPerformed tells
        // them apart by object reference.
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

/////////////////////////////////////// campo chave

        JLabel lblcod_viagem = new JLabel("Codigo Viagem");
        lblcod_viagem.setBounds(300, 10, 100, 20);
        lblcod_viagem.setVisible(true);
        lblcod_viagem.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblcod_viagem.setForeground(new Color(26, 32, 183));
        painel.add(lblcod_viagem);
        Formcod_viagem.setBounds(300, 30, 90, 20);
        // The text is later read with Integer.parseInt after a check for empty text. Any non-digit
        // content that gets in makes a save or search throw an exception that this class does not
        // catch.
        Formcod_viagem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_viagem.setHorizontalAlignment(JTextField.RIGHT);
        Formcod_viagem.addKeyListener(this);
        Formcod_viagem.setVisible(true);
        Formcod_viagem.addMouseListener(this);
        painel.add(Formcod_viagem);

        JLabel lblitem_viagem = new JLabel("Item Roteiro");
        lblitem_viagem.setBounds(430, 10, 100, 20);
        lblitem_viagem.setVisible(true);
        lblitem_viagem.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblitem_viagem.setForeground(new Color(26, 32, 183));
        painel.add(lblitem_viagem);
        Formitem_viagem.setBounds(430, 30, 80, 20);
        Formitem_viagem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formitem_viagem.setHorizontalAlignment(JTextField.RIGHT);
        Formitem_viagem.addKeyListener(this);
        Formitem_viagem.setVisible(true);
        Formitem_viagem.addMouseListener(this);
        painel.add(Formitem_viagem);
        
        JLabel lblinicio_per = new JLabel("Inicio Permanencia");
        lblinicio_per.setBounds(10, 70, 120, 20);
        lblinicio_per.setVisible(true);
        lblinicio_per.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblinicio_per.setForeground(new Color(26, 32, 183));
        painel.add(lblinicio_per);
        Forminicio_per.setBounds(10, 90, 100, 20);
        Forminicio_per.setVisible(true);
        Forminicio_per.addMouseListener(this);
        painel.add(Forminicio_per);
        
        JLabel lbldescricao_origem = new JLabel("Local Origem");
        lbldescricao_origem.setBounds(140, 70, 100, 20);
        lbldescricao_origem.setVisible(true);
        lbldescricao_origem.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lbldescricao_origem.setForeground(new Color(26, 32, 183));
        painel.add(lbldescricao_origem);
        Formdescricao_origem.setBounds(140, 90, 280, 20);
        Formdescricao_origem.setVisible(true);
        Formdescricao_origem.addMouseListener(this);
        painel.add(Formdescricao_origem);
        jButtonLookuporigemviage.setBounds(420, 90, 20, 20);
      jButtonLookuporigemviage.setVisible(true);
      jButtonLookuporigemviage.setToolTipText("Clique aqui para buscar um registro");
      jButtonLookuporigemviage.addActionListener(this);
      jButtonLookuporigemviage.setEnabled(true);
      jButtonLookuporigemviage.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
      painel.add(jButtonLookuporigemviage);
      
        JLabel lblorigem = new JLabel("Local Origem");
        lblorigem.setBounds(450, 70, 100, 20);
        lblorigem.setVisible(true);
        lblorigem.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblorigem.setForeground(new Color(26, 32, 183));
        painel.add(lblorigem);
        Formorigem.setBounds(450, 90, 80, 20);
        // The origin code is filled from column 0 of the origin lookup and read back as an int in
        // AtualizarTelaBuffer, where empty text is stored as 0.
        Formorigem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formorigem.setHorizontalAlignment(JTextField.RIGHT);
       Formorigem.setVisible(true);
        Formorigem.addMouseListener(this);

               Formorigem.addFocusListener (new FocusAdapter ()
               {
                public void focusGained (FocusEvent ev)
                {
                  
                }
               });

               Formorigem.addFocusListener (new FocusAdapter ()
               {
                public void focusLost (FocusEvent ev)
                {
               
                }
               });
        painel.add(Formorigem);
        
        JLabel lblfinal_per = new JLabel("Final Permanência");
        lblfinal_per.setBounds(10, 120, 120, 20);
        lblfinal_per.setVisible(true);
        lblfinal_per.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblfinal_per.setForeground(new Color(26, 32, 183));
        painel.add(lblfinal_per);
        Formfinal_per.setBounds(10, 140, 100, 20);
        Formfinal_per.setVisible(true);
       Formfinal_per.addMouseListener(this);

              Formfinal_per.addFocusListener (new FocusAdapter ()
               {
                public void focusGained (FocusEvent ev)
                {
                
                }
               });

               Formfinal_per.addFocusListener (new FocusAdapter ()
               {
                public void focusLost (FocusEvent ev)
                {
                }
               });

        painel.add(Formfinal_per);
        
        JLabel lbldescricao_destino = new JLabel("Local Destino");
        lbldescricao_destino.setBounds(140, 120, 100, 20);
        lbldescricao_destino.setVisible(true);
        lbldescricao_destino.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lbldescricao_destino.setForeground(new Color(26, 32, 183));
        painel.add(lbldescricao_destino);
        Formdescricao_destino.setBounds(140, 140, 280, 20);
        Formdescricao_destino.setVisible(true);
        Formdescricao_destino.addMouseListener(this);
        painel.add(Formdescricao_destino);

         
        jButtonLookupcod_atividade.setBounds(420, 140, 20, 20);
     jButtonLookupcod_atividade.setVisible(true);
     jButtonLookupcod_atividade.setToolTipText("Clique aqui para buscar um registro");
     jButtonLookupcod_atividade.addActionListener(this);
     jButtonLookupcod_atividade.setEnabled(true);
     jButtonLookupcod_atividade.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
     painel.add(jButtonLookupcod_atividade);
      
        JLabel lbldestino = new JLabel("Local Destino");
        lbldestino.setBounds(450, 120, 120, 20);
        lbldestino.setVisible(true);
        lbldestino.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lbldestino.setForeground(new Color(26, 32, 183));
        painel.add(lbldestino);
        Formdestino.setBounds(450, 140, 80, 20);
        Formdestino.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formdestino.setHorizontalAlignment(JTextField.RIGHT);
       Formdestino.setVisible(true);
        Formdestino.addMouseListener(this);
        painel.add(Formdestino);

             // This unchecked state does not last: criarTela80300 calls LimparImagem at its end,
             // and that checks all four boxes.
             CheckFormdiarias.setSelected(false);
             CheckFormdiarias.setVisible(true);
             CheckFormdiarias.setBounds(10, 170, 110, 20);
             CheckFormdiarias.setForeground(new Color(26, 32, 183));
             CheckFormdiarias.setFont(new Font ("Dialog", Font.PLAIN, 12));
             CheckFormdiarias.addItemListener(this);
             painel.add(CheckFormdiarias);

             CheckFormpassagem.setSelected(false);
             CheckFormpassagem.setVisible(true);
             CheckFormpassagem.setBounds(120, 170, 100, 20);
             CheckFormpassagem.setForeground(new Color(26, 32, 183));
             CheckFormpassagem.setFont(new Font ("Dialog", Font.PLAIN, 12));
             CheckFormpassagem.addItemListener(this);
             painel.add(CheckFormpassagem);
      
              CheckFormembarque.setSelected(false);
             CheckFormembarque.setVisible(true);
             CheckFormembarque.setBounds(230, 170, 230, 20);
             CheckFormembarque.setForeground(new Color(26, 32, 183));
             CheckFormembarque.setFont(new Font ("Dialog", Font.PLAIN, 12));
             CheckFormembarque.addItemListener(this);
             painel.add(CheckFormembarque);
      
              CheckFormressarcimento.setSelected(false);
             CheckFormressarcimento.setVisible(true);
             CheckFormressarcimento.setBounds(470, 170, 190, 20);
             CheckFormressarcimento.setForeground(new Color(26, 32, 183));
             CheckFormressarcimento.setFont(new Font ("Dialog", Font.PLAIN, 12));
             CheckFormressarcimento.addItemListener(this);
             painel.add(CheckFormressarcimento);
             
        JLabel lblmeio_trans = new JLabel("Meio Transporte");
        lblmeio_trans.setBounds(10, 200, 100, 20);
        lblmeio_trans.setVisible(true);
        lblmeio_trans.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblmeio_trans.setForeground(new Color(26, 32, 183));
        painel.add(lblmeio_trans);
        // The transport combo is non-editable after HabilitaFormScediar3 runs, so the user can
        // pick only items from Scediar3.meio_transporte.
        Formmeio_trans.setBounds(10, 220, 140, 20);
       Formmeio_trans.setVisible(true);
       Formmeio_trans.addMouseListener(this);
      
        painel.add(Formmeio_trans);
        
        JLabel lblclasse_trans = new JLabel("Classe de Vôo");
        lblclasse_trans.setBounds(210, 200, 100, 20);
        lblclasse_trans.setVisible(true);
        lblclasse_trans.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblclasse_trans.setForeground(new Color(26, 32, 183));
        painel.add(lblclasse_trans);
        Formclasse_trans.setBounds(210, 220, 190, 20);
        Formclasse_trans.setVisible(true);

        Formclasse_trans.addMouseListener(this);
       
        painel.add(Formclasse_trans);
        
        JLabel lbldata_inicio_tra = new JLabel("Data Início Trabalho,evento ");
        lbldata_inicio_tra.setBounds(10, 260, 190, 20);
        lbldata_inicio_tra.setVisible(true);
        lbldata_inicio_tra.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lbldata_inicio_tra.setForeground(new Color(26, 32, 183));
        painel.add(lbldata_inicio_tra);
        Formdata_inicio_tra.setBounds(190, 260, 100, 20);
       Formdata_inicio_tra.setVisible(true);
       Formdata_inicio_tra.addMouseListener(this);
       
        painel.add(Formdata_inicio_tra);
        
        JLabel lblhora_inicio = new JLabel("Hora:");
        lblhora_inicio.setBounds(310, 260, 80, 20);
        lblhora_inicio.setVisible(true);
        lblhora_inicio.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblhora_inicio.setForeground(new Color(26, 32, 183));
        painel.add(lblhora_inicio);
        Formhora_inicio.setBounds(350, 260, 70, 20);
        // The hour is kept as plain text and passed to the buffer with sethora_inicio; this class
        // does not parse it as a time.
        Formhora_inicio.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
        Formhora_inicio.setVisible(true);
        Formhora_inicio.addMouseListener(this);
               Formhora_inicio.addFocusListener (new FocusAdapter ()
               {
                public void focusGained (FocusEvent ev)
                {
                
                }
               });

               Formhora_inicio.addFocusListener (new FocusAdapter ()
               {
                public void focusLost (FocusEvent ev)
                {
                  
                }
               });
        painel.add(Formhora_inicio);

        JLabel lblhistorico = new JLabel("Observação");
        lblhistorico.setBounds(10, 290, 90, 20); 
        lblhistorico.setFont(new Font ("Dialog", Font.PLAIN, 12));
        lblhistorico.setForeground(new Color(26, 32, 183));
        painel.add(lblhistorico);
        Formhistorico.setVisible(true);
        Formhistorico.setEditable(true);
        Formhistorico.addMouseListener(this);
        // Word wrapping keeps the text within the width of the pane, so only the vertical
        // scrollbar is forced on.
        Formhistorico.setLineWrap(true);
        Formhistorico.setWrapStyleWord(true);
        jScrollPane1observacao.setVisible (true);
        jScrollPane1observacao.setBounds(10, 310, 650, 80);
        jScrollPane1observacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        painel.add(jScrollPane1observacao);
   
        f.add(painel);
        f.setVisible(true);
        
        // The defaults are applied after the components exist. HabilitaFormScediar3 then makes the
        // two key fields read-only, so they change only through navigation or by the code in this
        // method.
        LimparImagem();
        HabilitaFormScediar3();
        
        Formcod_viagem.setText(Integer.toString(cod_solicitacao));
        // Focus goes to the item field so that the function keys and Enter work at once. A
        // read-only text field still takes focus and key events.
        Formitem_viagem.requestFocus();
    }

    /**
     * Copies values from the buffer onto the screen. Numbers become text through Integer.toString,
     * so a zero code shows as "0". The class of travel is turned back into its display text by
     * atualiza_combo_classe, and each flag is applied to its checkbox and S/N string.
     */
    private void buscar() // busca e joga na tela
    {
        String str = "";
        str = Integer.toString(Scediar3_2.getcod_viagem()); 
        Formcod_viagem.setText(str);
        str = Integer.toString(Scediar3_2.getitem_viagem()); 
        Formitem_viagem.setText(str);
        Forminicio_per.setValue(Scediar3_2.getinicio_per());
        str = Integer.toString(Scediar3_2.getorigem()); 
        Formorigem.setText(str);
        Formfinal_per.setValue(Scediar3_2.getfinal_per());
        str = Integer.toString(Scediar3_2.getdestino()); 
        Formdestino.setText(str);
        Formretorno_via.setText(Scediar3_2.getretorno_via());
        Formdata_inicio_tra.setValue(Scediar3_2.getdata_inicio_tra());
        Formhora_inicio.setText(Scediar3_2.gethora_inicio());
        Formsuple_fundo.setText(Scediar3_2.getsuple_fundo());
        Formvalor_suplem.setValorObject(Scediar3_2.getvalor_suplem());
        Formhistorico.setText(Scediar3_2.getobs());
        atualiza_combo_classe(Scediar3_2.getclasse_trans());

       // Each flag shows checked only for exactly "S"; any other value unchecks it.
       if(Scediar3_2.getdiarias().equals("S")) { Chequediarias = "S"; CheckFormdiarias.setSelected(true); }
          else { Chequediarias = "N"; CheckFormdiarias.setSelected(false);}
      if(Scediar3_2.getpassagens().equals("S")) { Chequepassagem = "S"; CheckFormpassagem.setSelected(true); }
          else { Chequepassagem = "N"; CheckFormpassagem.setSelected(false);}
      if(Scediar3_2.getadicional_enb().equals("S")) { Chequeembarque = "S"; CheckFormembarque.setSelected(true); }
          else { Chequeembarque = "N"; CheckFormembarque.setSelected(false);}
      if(Scediar3_2.getressarcimento().equals("S")) { Chequeressarcimento = "S"; CheckFormressarcimento.setSelected(true); }
          else { Chequeressarcimento = "N"; CheckFormressarcimento.setSelected(false);} 
    }
  
/////////////////////////////  combo tabela
  public static  void atualiza_combo_transporte (String valor)
    {
      // Called with 1 when a stored value is shown in the combo; inserir_banco_transporte calls it
      // with 0 to turn the selection back into the value to store. A non-editable JComboBox
      // ignores setSelectedItem for an item that is not in its list, so the combo is made editable
      // just long enough to show any text returned, then locked again.
      String pega = Scediar3.TabelaDisplay( valor.trim() , "meio_transporte" , 1);
        Formmeio_trans.setEditable(true);
        Formmeio_trans.setSelectedItem(pega);
        Formmeio_trans.setEditable(false);
    }
  public static String inserir_banco_transporte ()
    {
        // The selection is cast to String and trimmed. A null selection would throw here, before
        // the mapping back through TabelaDisplay.
        String pegar = (String) Formmeio_trans.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scediar3.TabelaDisplay( pegar , "meio_transporte" , 0);
        pega = pega.trim();
        return pega;
    }

  /**
   * Same editable toggle as atualiza_combo_transporte, applied to the class-of-travel combo with
   * the classe_transporte table; buscar uses it to show a loaded record.
   */
  public static  void atualiza_combo_classe (String valor)
    {
      String pega = Scediar3.TabelaDisplay( valor.trim() , "classe_transporte" , 1);
        Formclasse_trans.setEditable(true);
        Formclasse_trans.setSelectedItem(pega);
        Formclasse_trans.setEditable(false);
    }
  public static String inserir_banco_classe ()
    {
        // Turns the selected display text into the value to store. AtualizarTelaBuffer puts the
        // result into the buffer through setclasse_trans.
        String pegar = (String) Formclasse_trans.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scediar3.TabelaDisplay( pegar , "classe_transporte" , 0);
        pega = pega.trim();
        return pega;
    }
/////////////////////////////////////////// fim combo tabela
    private void LimparImagem() // limpa formulario
    {
        // Resets the buffer first, then the screen. The item, origin and destination become 0, all
        // three dates become Validacao.data_hoje_usuario, the text fields are emptied and the
        // value becomes 0.00. The trip code field and both description fields keep their text.
        Scediar3_2.LimpaVariavelScediar3();
        Formitem_viagem.setText("0");
      Forminicio_per.setValue(Validacao.data_hoje_usuario);

        Formorigem.setText("0");
      Formfinal_per.setValue(Validacao.data_hoje_usuario);
        Formdestino.setText("0");
      Formretorno_via.setText("");
      // These selections work only if the strings match combo items, because the combos are
      // non-editable at this point.
      Formmeio_trans.setSelectedItem("Aéreo");
      Formclasse_trans.setSelectedItem("Classe Executiva");
      Formdata_inicio_tra.setValue(Validacao.data_hoje_usuario);
      Formhora_inicio.setText("");
      Formsuple_fundo.setText("");
      Formvalor_suplem.setText("0.00");

      Formhistorico.setText("");

        // All four flags default to checked, and each S string is set to match.
        CheckFormdiarias.setSelected(true);
        Chequediarias = "S";
        CheckFormpassagem.setSelected(true);
        Chequepassagem = "S";
        CheckFormembarque.setSelected(true);
        Chequeembarque = "S";
        CheckFormressarcimento.setSelected(true);
        Chequeressarcimento = "S";
        
      Formitem_viagem.requestFocus();
    }
    
  private void AtualizarTelaBuffer()   // atualiza buffer com o conteudo da tela
    {

     // Copies the whole screen into the buffer. Each flag is first recomputed from its checkbox, S
     // when checked and N otherwise, because clicking a box does not update the strings.
     if (CheckFormdiarias.isSelected()) Chequediarias = "S";
     else Chequediarias = "N";    
     Scediar3_2.setdiarias(Chequediarias); 
    
      if (CheckFormpassagem.isSelected()) Chequepassagem = "S";
     else Chequepassagem = "N";    
     Scediar3_2.setpassagens(Chequepassagem);
     
         if (CheckFormembarque.isSelected()) Chequeembarque = "S";
     else Chequeembarque = "N";    
     Scediar3_2.setadicional_enb(Chequeembarque);
                 
      if (CheckFormressarcimento.isSelected()) Chequeressarcimento = "S";
     else Chequeressarcimento = "N";    
     Scediar3_2.setressarcimento(Chequeressarcimento);
     
     String Formnulo="";
     
     Formnulo = Formcod_viagem.getText();   
     // An empty field is stored as 0; otherwise Integer.parseInt is used. For example, "15" gives
     // 15, while text such as "1a" throws NumberFormatException, which nothing in this class
     // catches.
     if(Formnulo.length()==0) Scediar3_2.setcod_viagem(0);
     else {int i=Integer.parseInt(Formcod_viagem.getText());
           Scediar3_2.setcod_viagem(i);}

     Formnulo = Formitem_viagem.getText();   
     if(Formnulo.length()==0) Scediar3_2.setitem_viagem(0);
     else {int i=Integer.parseInt(Formitem_viagem.getText());
           Scediar3_2.setitem_viagem(i);}

   // DateField.getValue returns Object, and the cast expects a java.util.Date. A null value passes
   // through the cast as null.
   Scediar3_2.setinicio_per((java.util.Date)Forminicio_per.getValue(),0);
     Formnulo = Formorigem.getText();   
     if(Formnulo.length()==0) Scediar3_2.setorigem(0);
     else {int i=Integer.parseInt(Formorigem.getText());
           Scediar3_2.setorigem(i);}
   
     Scediar3_2.setfinal_per((java.util.Date)Formfinal_per.getValue(),0);
     Formnulo = Formdestino.getText(); 
     if(Formnulo.length()==0) Scediar3_2.setdestino(0);
     else {int i=Integer.parseInt(Formdestino.getText());
             Scediar3_2.setdestino(i);}
    Scediar3_2.setretorno_via(Formretorno_via.getText());    
     
    Scediar3_2.setobs(Formhistorico.getText());
    Scediar3_2.setdata_inicio_tra((java.util.Date)Formdata_inicio_tra.getValue(),0);
    Scediar3_2.sethora_inicio(Formhora_inicio.getText());
    Scediar3_2.setsuple_fundo(Formsuple_fundo.getText());
    Scediar3_2.setvalor_suplem(Formvalor_suplem.getValor());
    // The class of travel is stored as the value mapped back from the selected display text; the
    // selected transport item is not copied into the buffer here.
    Scediar3_2.setclasse_trans(inserir_banco_classe());

    }
    
  private void HabilitaFormScediar3() // habilita o formulario
    {
        
      // The two key fields become read-only and the combos non-editable, while origin, destination
      // and the remaining text fields become editable.
      Formcod_viagem.setEditable(false);
      Formitem_viagem.setEditable(false);
      Formorigem.setEditable(true);  
      Formdestino.setEditable(true);
      Formretorno_via.setEditable(true);
      Formmeio_trans.setEditable( false);
      Formclasse_trans.setEditable(false); 
      Formhora_inicio.setEditable(true);
      Formsuple_fundo.setEditable(true);
      Formvalor_suplem.setEditable(true);
     
    }
  private void DesativaFormScediar3()
    {
      // Sets only text fields editable and leaves the key fields and combos unchanged. Because
      // navigation calls it after buscar, it reopens origin and destination codes that a lookup
      // pick had locked.
      Formorigem.setEditable(true);  
      Formdestino.setEditable(true);
      Formretorno_via.setEditable(true);
      Formhora_inicio.setEditable(true);
      Formsuple_fundo.setEditable(true);
      Formvalor_suplem.setEditable(true);
    }

  /**
   * Locks the origin pair after a lookup pick. DesativaFormScediar3 and HabilitaFormScediar3
   * unlock only the code, not the description.
   */
  private void DesativaFormScediar4()
    {
      Formorigem.setEditable(false);  
      Formdescricao_origem.setEditable(false);
    }

  private void DesativaFormScediar5()
    {
      // Destination counterpart of DesativaFormScediar4; the export button of the destination
      // lookup calls it after filling both fields.
      Formdestino.setEditable(false);  
      Formdescricao_destino.setEditable(false);
    }

  public int ValidarDD()  // valida tela
    {
      int retornoValidacao = 0;

    retornoValidacao = 0;
    // Runs the checks in a fixed order: trip code, start date, origin, end date, destination. Only
    // a result of 1 stops the chain early. Otherwise the returned value is what verificadestino
    // gave, and callers save only when it is 0.
    retornoValidacao = Scediar3_2.verificacod_viagem(0);
    if( retornoValidacao == 1) { return retornoValidacao; }  

    retornoValidacao = 0;
    retornoValidacao = Scediar3_2.verificainicio_per(0);
    if( retornoValidacao == 1) { return retornoValidacao; }  

    retornoValidacao = 0;
    retornoValidacao = Scediar3_2.verificaorigem(0);
    if( retornoValidacao == 1) { return retornoValidacao; }  

    retornoValidacao = 0;
    retornoValidacao = Scediar3_2.verificafinal_per(0);
    if( retornoValidacao == 1) { return retornoValidacao; }  

    retornoValidacao = 0;
    retornoValidacao = Scediar3_2.verificadestino(0);
    if( retornoValidacao == 1) { return retornoValidacao; }  

      return retornoValidacao;
    }
    
  private void CampointeiroChave()
    {
    
  String Formnulo="";

  // Copies only the two key fields into the buffer, with the same empty-means-0 and parseInt rules
  // as AtualizarTelaBuffer. The lookup and previous/next calls that follow therefore receive the
  // key currently on screen.
  Formnulo = Formcod_viagem.getText();   if(Formnulo.length()==0) Scediar3_2.setcod_viagem(0);
     else {int i=Integer.parseInt(Formcod_viagem.getText());
          Scediar3_2.setcod_viagem(i);}  
  Formnulo = Formitem_viagem.getText();   if(Formnulo.length()==0) Scediar3_2.setitem_viagem(0);
     else {int i=Integer.parseInt(Formitem_viagem.getText());
          Scediar3_2.setitem_viagem(i);}  
    
    }
// **************************************************************************************************

public void keyTyped ( KeyEvent  e )  {
  }

public void keyPressed (KeyEvent  e) {  // captura quando a tecla foi pressionada
   // Each key code matches at most one of the separate if blocks below, so one keystroke runs at
   // most one action.
   int tecla = e.getKeyCode(); 

  if (tecla == KeyEvent.VK_F2)   // tecla F2
        { 
    // Same save sequence as the toolbar save button in actionPerformed: copy the screen, validate,
    // look up the key, confirm, then insert or update.
    AtualizarTelaBuffer();
        int Keysave=0;
        Keysave = ValidarDD();
        if(Keysave == 0)
      {
          // The key from the screen is looked up first. A return of 0 leads to an insert prompt,
          // and any other value leads to an update prompt.
          Scediar3_2.BuscarScediar3(0);
          int i = Scediar3_2.getRetornoBancoScediar3();
          if(i==0) // nova inclusao no banco
          {
            Object[] options = {"Sim", "Não"};
            int fecha=0;
            fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);

            if(fecha==JOptionPane.YES_OPTION) { 
            // BuscarScediar3 fills the buffer from the stored record; the Enter branch relies on
            // this when it calls buscar right after. The screen is therefore copied in again after
            // confirmation, so the edited values are written rather than the stored ones.
            AtualizarTelaBuffer(); 
      Scediar3_2.IncluirScediar3(0);}
          }
          else {
            Object[] options = {"Sim", "Não"};
            int fecha=0;
            fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);

            if(fecha==JOptionPane.YES_OPTION) { 
            AtualizarTelaBuffer(); 
            Scediar3_2.AlterarScediar3(0);}
          }
      } 
    }  

    if (tecla == KeyEvent.VK_F5)   // tecla F5
    { 
            // Clears the form and locks the key fields again, the same as the clear button.
            LimparImagem();
          HabilitaFormScediar3();

    }   

    if (tecla == KeyEvent.VK_F6)   // tecla F6
    { 
            // Deletion is refused from this key just as it is from the toolbar button; this class
            // has no path that deletes a record.
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
        return; 
    }  

    if (tecla == KeyEvent.VK_F7)   // tecla F7
    { 
            // The current key is copied into the buffer before BuscarMenorScediar3 runs. The
            // result is then shown, and the editable fields are reopened.
            CampointeiroChave();
          Scediar3_2.BuscarMenorScediar3(0);
          buscar();
          DesativaFormScediar3();
    }   

    if (tecla == KeyEvent.VK_F8)   // tecla F8
    { 
          CampointeiroChave();
          Scediar3_2.BuscarMaiorScediar3(0);
          buscar();
          DesativaFormScediar3();
    }   

    if (tecla == KeyEvent.VK_F9)   // tecla F9
    { 
            // Unlike F7 and F8, this branch copies no key into the buffer before asking for the
            // last record.
            Scediar3_2.FimarquivoScediar3(0);
            buscar();
             DesativaFormScediar3();
    }   

    if (tecla == KeyEvent.VK_F3)   // tecla F3
    { 
          Scediar3_2.InicioarquivoScediar3(0);
          buscar();
          DesativaFormScediar3();
    }   


   if(tecla == KeyEvent.VK_ENTER) // enter
        { 
       // Looks up the key on screen. Only a return of 1 shows the record; any other value leaves
       // the screen as it was.
       CampointeiroChave();
       Scediar3_2.BuscarScediar3(0);
      int i = Scediar3_2.getRetornoBancoScediar3();
      if(i==1) // achou no banco entao joga campos para o formulario
      {
        buscar();

        DesativaFormScediar3();
      }
    }  
  }

public void keyReleased (KeyEvent  e)
    {
   }  
   
public void mouseClicked(MouseEvent mouseEvent)   { 
  if (mouseEvent.getButton() == MouseEvent.BUTTON1)  { 
        
}      if (mouseEvent.getButton() == MouseEvent.BUTTON3)  { 
     // A right click passes the clicked component, cast to JTextComponent, and the click position
     // to a new Botao_Direito_Mouse.
     JTextComponent campo = (JTextComponent) mouseEvent.getComponent();
      new Botao_Direito_Mouse(campo, mouseEvent.getComponent(), mouseEvent.getX(),  mouseEvent.getY());
 }  
} 

public void mouseEntered(MouseEvent mouseEvent) {}
public void mouseExited(MouseEvent mouseEvent) {} 
public void mousePressed(MouseEvent mouseEvent)   { 
}  
public void mouseReleased(MouseEvent mouseEvent) { 
}

public void actionPerformed (ActionEvent e)
  {
  
    // Each branch compares the source by reference with one button. The buttons are distinct
    // objects, so at most one branch runs per event.
    Object o = e.getSource();
  
    
       if(o == jButtonLookupcod_atividade) // jButtonLookupcod_atividade
        {  
        // The button is disabled before the window opens, and only the export button or closing
        // the window enables it again. The window is created before the grid is loaded because the
        // loader uses the table model that creation sets.
        jButtonLookupcod_atividade.setEnabled(false);
        criarTelaLookupcod_atividade();
        MontagridPesquisaLookupcod_atividade();
        }
  
      if(o == jButtonLookuporigemviage) // jButtonLookuporigemviage
        {  
        jButtonLookuporigemviage.setEnabled(false);
        criarTelaLookuporigemviage();
        MontagridPesquisaLookuporigemviage();
        }
  
      if(o == jButtonExclui) // botao de deleta
        { 
        JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
        return; 
      }

       if(o == jButtonSalva) // botao de inserir ou  atualiza
        { 
        // Mirrors the F2 branch of keyPressed step for step, including copying the screen a second
        // time after confirmation; a change to one of them belongs in the other as well.
        AtualizarTelaBuffer();  // passa conteudo da tela para o buffer
        int Keysave=0;
        Keysave = ValidarDD();  // valida a tela
        if(Keysave == 0)
      {
          Scediar3_2.BuscarScediar3(0);
          int i = Scediar3_2.getRetornoBancoScediar3();
          if(i==0) // nova inclusao no banco
          {
            Object[] options = {"Sim", "Não"};
            int fecha=0;
            fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);

            if(fecha==JOptionPane.YES_OPTION) { 
            AtualizarTelaBuffer(); 
      Scediar3_2.IncluirScediar3(0);}
          }
          else {
            Object[] options = {"Sim", "Não"};
            int fecha=0;
            fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);

            if(fecha==JOptionPane.YES_OPTION) { 
            AtualizarTelaBuffer(); 
            Scediar3_2.AlterarScediar3(0);}
          }
      }

       }  
       
  if(o == jButtonLimpa) // botao de limpa; zerar form
        { 

            // Same as F5: defaults are restored and the key fields locked.
            LimparImagem();
          HabilitaFormScediar3();
      }
  
    
    if(o == jButtonAnterior) // botao F7
        { 
        // atualiza variavel de teste
                          CampointeiroChave();
            Scediar3_2.BuscarMenorScediar3(0);
          buscar();
          DesativaFormScediar3();

        }  

       if(o == jButtonProximo) // botao F8
        { 
        // atualiza variavel de teste
                          CampointeiroChave();
            Scediar3_2.BuscarMaiorScediar3(0);
          buscar();
               DesativaFormScediar3();
        }  

       if(o == jButtonUltimo) // botao F9
        { 
            // Same as F9, including the absence of a key copy before fetching.
            Scediar3_2.FimarquivoScediar3(0);
            buscar();
             DesativaFormScediar3();
        }  
    
       if(o == jButtonPrimeiro) // botao-F3
        { 
         // Same as F3: the first record is fetched without copying the key, shown, and the
         // editable fields reopened.
         Scediar3_2.InicioarquivoScediar3(0);
          buscar();
             DesativaFormScediar3();
        }  


  
  }  

/**
 * Required by ItemListener, but the checkboxes' state is read from isSelected only when the screen
 * is copied into the buffer.
 */
@Override
  public void itemStateChanged(ItemEvent itemEvent)
  {
  }
}
