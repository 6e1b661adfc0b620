/*
 * A Swing form edits one Sceeventog record at a time: a code, start and end dates, a title, a
 * description text, a linked Sceevento code shown under the label Objetivo, and a linked Scelocal
 * code with its razao. criarTela42100 builds the window. After that, toolbar clicks go through
 * actionPerformed and function keys through keyPressed. Form text is copied into the three buffer
 * objects by AtualizarTelaBuffer and the Campointeiro methods, a buffer method runs the search or
 * write, and buscar, buscarObjetivo and buscarLocal copy the buffers back onto the form. Each of
 * the three arrow buttons opens a lookup window of database rows; choosing one fills the matching
 * code, loads its record and closes the window. The buffers and fields are instance state shared
 * by all handlers, so save and delete decide from the result flag the Sceeventog buffer holds at
 * that moment.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Listens for its own buttons, keys and mouse clicks; the work is done in actionPerformed,
 * keyPressed and mouseClicked, and the other listener methods are empty.
 */
public class JFin42100 implements ActionListener, KeyListener, MouseListener {

    /**
     * The field has the same name as its type, so in expressions such as
     * Sceeventog.BuscarSceeventog(0) Java resolves the name to this instance field, not to the
     * class. This buffer holds the record being edited and is the one that save, delete and
     * navigation work on.
     */
    Sceeventog Sceeventog = new Sceeventog();
    /**
     * Buffer for the record linked through the Objetivo fields; CampointeiroChaveObjetivo sets its
     * code and buscarObjetivo reads it back.
     */
    Sceevento Sceevento = new Sceevento();
    /**
     * Buffer for the linked local; CampointeiroChaveLocal sets its code and buscarLocal copies its
     * razao and code to the form.
     */
    Scelocal Scelocal = new Scelocal();
    /**
     * Main window, sized, centred and shown by criarTela42100.
     */
    JFrame f = new JFrame();
    JPanel painel = new JPanel();
    //Sceeventog
    private JTextField Formcodigo = new JTextField("");
    /**
     * Static, so this one text field is shared by every JFin42100 instance and by any code in the
     * package; building a second form would move the same component into the new window.
     */
    static JTextField Formrazao = new JTextField("");
    private JTextField Formdescricao = new JTextField("");
    private JTextField FormstatusSceeventog = new JTextField("");
    private JTextField Formobjetivo = new JTextField("");
    /**
     * Holds the Sceevento code; its text feeds CampointeiroChaveObjetivo and, through
     * AtualizarTelaBuffer, the codigo_evento of the record.
     */
    private JTextField Formcodigo_objetivo = new JTextField("");
    /**
     * Holds the Scelocal code; its text feeds CampointeiroChaveLocal and, through
     * AtualizarTelaBuffer, the codigo_local of the record.
     */
    private JTextField Formcodigo_local = new JTextField("");
    /**
     * Date pickers; buscar sets them from the buffer and AtualizarTelaBuffer casts their
     * getValue() to Date.
     */
    private DateField Formdata_inicio    = new DateField();
    private DateField Formdata_final    = new DateField();
    private JTextArea Formobservacao = new JTextArea();

    /**
     * Wraps the observacao area; criarTela42100 positions it and adds it to the panel.
     */
    private JScrollPane jScrollPane1observacao   = new JScrollPane(Formobservacao);
    private JToolBar jToolBar1    = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();

    /**
     * Opens the Objetivo lookup; it is disabled while that window is open and re-enabled by the
     * export button or by closing the window.
     */
    private JButton jButtonLookupObjetivo = new JButton();
    /**
     * These lookup components stay null until criarTelaLookupObjetivo creates them, and they are
     * replaced each time the lookup opens.
     */
    private JTable jTableLookupObjetivo = null;
    private JScrollPane jScrollLookupObjetivo = null;
    private Vector linhasLookupObjetivo = null;
    private Vector colunasLookupObjetivo = null;
    private DefaultTableModel TableModelLookupObjetivo = null;

    /**
     * Builds and shows a new lookup window with two columns, code and description, for Sceevento
     * rows. It creates only an empty model, so MontagridPesquisaLookupObjetivo must run after it
     * to fill the rows, as actionPerformed does. The model and table go into fields so that the
     * fill method and the export listener reach the same instances.
     */
    public void criarTelaLookupObjetivo() {

        JFrame janelaLookup = new JFrame();
        JPanel telaLookupObjetivo = new JPanel();
        // Null layout: every child is placed by the setBounds calls that follow.
        telaLookupObjetivo.setLayout(null);
        telaLookupObjetivo.setVisible(true);
        // Monta a Tabela
        linhasLookupObjetivo = new Vector();
        colunasLookupObjetivo = new Vector();
        colunasLookupObjetivo.add("Código");
        colunasLookupObjetivo.add("Descrição");

        // The model starts from the empty row vector; rows are added later by
        // MontagridPesquisaLookupObjetivo.
        TableModelLookupObjetivo = new DefaultTableModel(linhasLookupObjetivo, colunasLookupObjetivo);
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
        // With a row sorter, clicking a header re-sorts the view; getSelectedRow and
        // JTable.getValueAt in the export listener both use view indices, so they read the row the
        // user sees.
        jTableLookupObjetivo.setAutoCreateRowSorter(true);
        jTableLookupObjetivo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        // With auto-resize off these widths stay fixed: 100 plus 380 is 480 pixels, which fits
        // inside the 500-pixel-wide scroll pane.
        jTableLookupObjetivo.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupObjetivo.getColumnModel().getColumn(1).setPreferredWidth(380);
        jScrollLookupObjetivo = new JScrollPane(jTableLookupObjetivo);
        jScrollLookupObjetivo.setVisible(true);
        jScrollLookupObjetivo.setBounds(20, 20, 500, 260);
        // Both scroll bars are shown at all times, whatever the number of rows.
        jScrollLookupObjetivo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupObjetivo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupObjetivo.add(jScrollLookupObjetivo);
        JButton ButtonExporta = new JButton("Exportar Objetivo");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(165, 290, 200, 18);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                // A value below zero means no row is selected; the user is told and the window
                // stays open.
                ver_linha = jTableLookupObjetivo.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object celula = null;
                // Column 0 holds the zero-padded code, for example "0000012".
                celula = jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(), 0);
                retorna = celula.toString().trim();
                Formcodigo_objetivo.setText(retorna);
                celula = jTableLookupObjetivo.getValueAt(jTableLookupObjetivo.getSelectedRow(), 1);
                retorna = celula.toString().trim();
                Formobjetivo.setText(retorna);
                // CampointeiroChaveObjetivo parses the padded text into the Sceevento buffer, so
                // "0000012" gives 12. The search then loads that record, and buscarObjetivo
                // rewrites both fields from the buffer, so the code field ends up as "12".
                CampointeiroChaveObjetivo();
                Sceevento.BuscarSceevento(0);
                buscarObjetivo();
                // Locks the objetivo code field; its description stays editable.
                DesativaFormSceevento();
                // Because the button is disabled on opening and re-enabled here, at most one
                // Objetivo lookup window is open through this button.
                janelaLookup.dispose();
                jButtonLookupObjetivo.setEnabled(true);
            }
        });
        telaLookupObjetivo.add(ButtonExporta);
// fim do botao

        janelaLookup.setSize(540, 350);
        janelaLookup.setTitle("Objetivo Eventos");
        // Closing from the title bar only hides the frame; the window listener below re-enables
        // the lookup button in that case.
        janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janelaLookup.setResizable(false);
        janelaLookup.add(telaLookupObjetivo);
        janelaLookup.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janelaLookup.getSize();
        // Centres the window: on a 1920 by 1080 screen, x is (1920 - 540) / 2 = 690 and y is (1080
        // - 350) / 2 = 365.
        int x = (int) (((screenSize.getWidth()) - (windowSize.getWidth())) / 2);
        int y = (int) (((screenSize.getHeight()) - (windowSize.getHeight())) / 2);
        janelaLookup.setLocation(x, y);
        janelaLookup.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Calls the adapter's own windowClosed with no arguments. It is a separate method
                // from WindowAdapter.windowClosed(WindowEvent) and runs only from here.
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupObjetivo.setEnabled(true);
            }
        });
    }

    /**
     * Fills the Objetivo lookup with every Sceevento row, ordered by description. The first line
     * uses TableModelLookupObjetivo outside the try, so a NullPointerException reaches the caller
     * if criarTelaLookupObjetivo has not run first.
     */
    public void MontagridPesquisaLookupObjetivo() {
        // Empties the model before the query, so a second fill does not duplicate rows.
        TableModelLookupObjetivo.setRowCount(0);
        // The connection, statement and result set are handed to Conexao.fechar in the finally
        // block, on success and after an error.
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select codigo, descricao ";
        q += " from Sceevento";
        q += " order by descricao  ; ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            while (rs.next()) {
                // The code is padded to 7 digits so that text sorting in the grid matches numeric
                // order.
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(codigoFormatado);
                // A null description makes trim() throw a NullPointerException. The second catch
                // turns it into the Erro 2 dialog, and rows added before it stay in the grid.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupObjetivo.addRow(linhagrid1);
            }
            // Tells the table that the whole model changed, so the view and its sorter refresh
            // after the loop.
            TableModelLookupObjetivo.fireTableDataChanged();
        } catch (SQLException e1) {
            // Errors are only shown to the user; the method returns normally and the lookup window
            // stays open with whatever rows were loaded.
            JOptionPane.showMessageDialog(null, "JFin10911 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin10911 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    // Tabela  Scelocal
    private JButton jButtonLookupLocal = new JButton();
    /**
     * Created by criarTelaLookupLocal and filled by MontagridPesquisaLookupLocal; null until the
     * first local lookup.
     */
    private JTable jTableLookupLocal = null;
    private JScrollPane jScrollLookupLocal = null;
    private Vector linhasLookupLocal = null;
    private Vector colunasLookupLocal = null;
    private DefaultTableModel TableModelLookupLocal = null;
    // Fim de Tabela  Scelocal

    public void criarTelaLookupLocal() {

        // Same layout as the Objetivo lookup, but the rows are Scelocal codes and razao, and the
        // export writes to Formcodigo_local and the static Formrazao.
        JFrame janelaLookup = new JFrame();
        JPanel telaLookupLocal = new JPanel();
        telaLookupLocal.setLayout(null);
        telaLookupLocal.setVisible(true);
        // Monta a Tabela
        linhasLookupLocal = new Vector();
        colunasLookupLocal = new Vector();
        colunasLookupLocal.add("Código");
        // The second column shows razao, as selected by MontagridPesquisaLookupLocal.
        colunasLookupLocal.add("Local");

        TableModelLookupLocal = new DefaultTableModel(linhasLookupLocal, colunasLookupLocal);
        jTableLookupLocal = new JTable(TableModelLookupLocal);
        jTableLookupLocal.setVisible(true);
        jTableLookupLocal.getTableHeader().setReorderingAllowed(false);
        jTableLookupLocal.getTableHeader().setResizingAllowed(true);
        jTableLookupLocal.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupLocal.setForeground(Color.black);
        jTableLookupLocal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupLocal.setGridColor(Color.lightGray);
        jTableLookupLocal.setShowHorizontalLines(true);
        jTableLookupLocal.setShowVerticalLines(true);
        jTableLookupLocal.setEnabled(true);
        jTableLookupLocal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupLocal.setAutoCreateRowSorter(true);
        jTableLookupLocal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        jTableLookupLocal.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupLocal.getColumnModel().getColumn(1).setPreferredWidth(380);
        jScrollLookupLocal = new JScrollPane(jTableLookupLocal);
        jScrollLookupLocal.setVisible(true);
        jScrollLookupLocal.setBounds(20, 20, 500, 260);
        jScrollLookupLocal.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupLocal.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupLocal.add(jScrollLookupLocal);
        JButton ButtonExporta = new JButton("Exportar Evento");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(165, 290, 200, 18);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                ver_linha = jTableLookupLocal.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object celula = null;
                // Reads the selected view row, so with the sorter active this is the row as it is
                // sorted on screen.
                celula = jTableLookupLocal.getValueAt(jTableLookupLocal.getSelectedRow(), 0);
                retorna = celula.toString().trim();
                Formcodigo_local.setText(retorna);
                celula = jTableLookupLocal.getValueAt(jTableLookupLocal.getSelectedRow(), 1);
                retorna = celula.toString().trim();
                Formrazao.setText(retorna);
                // Parses the padded code into the Scelocal buffer. BuscarScelocal, which takes no
                // argument, searches by that code, and buscarLocal then copies razao and code
                // back.
                CampointeiroChaveLocal();
                Scelocal.BuscarScelocal();
                buscarLocal();
                // Locks Formcodigo_local and leaves Formrazao editable.
                DesativaFormScelocal();
                janelaLookup.dispose();
                jButtonLookupLocal.setEnabled(true);
            }
        });
        telaLookupLocal.add(ButtonExporta);
// fim do botao

        janelaLookup.setSize(540, 350);
        janelaLookup.setTitle("Local de Eventos");
        janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janelaLookup.setResizable(false);
        janelaLookup.add(telaLookupLocal);
        janelaLookup.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janelaLookup.getSize();
        int x = (int) (((screenSize.getWidth()) - (windowSize.getWidth())) / 2);
        int y = (int) (((screenSize.getHeight()) - (windowSize.getHeight())) / 2);
        janelaLookup.setLocation(x, y);
        janelaLookup.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                // Re-enables the local lookup button when the window is closed from its title bar
                // instead of through export.
                jButtonLookupLocal.setEnabled(true);
            }
        });
    }

    /**
     * Lists every Scelocal row ordered by razao, with the code padded as in the Objetivo lookup.
     * The model must already exist, so criarTelaLookupLocal has to run first.
     */
    public void MontagridPesquisaLookupLocal() {
        TableModelLookupLocal.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select codigo, razao ";
        q += " from Scelocal";
        q += " order by razao  ; ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            while (rs.next()) {
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(codigoFormatado);
                // A null razao throws here and is reported through the Erro 2 dialog.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupLocal.addRow(linhagrid1);
            }
            TableModelLookupLocal.fireTableDataChanged();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JFin10911 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin10911 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs on success and on failure alike.
            Conexao.fechar(rs, st, con);
        }
    }

    // Tabela do eventos
    private JButton jButtonLookupEventos = new JButton();
    /**
     * Filled from Sceeventog, the same table the main form edits; choosing a row loads the whole
     * record into the form.
     */
    private JTable jTableLookupEventos = null;
    private JScrollPane jScrollLookupEventos = null;
    private Vector linhasLookupEventos = null;
    private Vector colunasLookupEventos = null;
    private DefaultTableModel TableModelLookupEventos = null;
    // Fim da Tabela do eventos

    public void criarTelaLookupEventos() {

        // Builds the Eventos lookup. Unlike the other two, its header columns cannot be resized,
        // and its export copies only the code.
        JFrame janelaLookup = new JFrame();
        JPanel telaLookupEventos = new JPanel();
        telaLookupEventos.setLayout(null);
        telaLookupEventos.setVisible(true);
        // Monta a Tabela
        linhasLookupEventos = new Vector();
        colunasLookupEventos = new Vector();
        colunasLookupEventos.add("Código");
        colunasLookupEventos.add("Descrição");

        TableModelLookupEventos = new DefaultTableModel(linhasLookupEventos, colunasLookupEventos);
        jTableLookupEventos = new JTable(TableModelLookupEventos);
        jTableLookupEventos.setVisible(true);
        jTableLookupEventos.getTableHeader().setReorderingAllowed(false);
        jTableLookupEventos.getTableHeader().setResizingAllowed(false);
        jTableLookupEventos.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupEventos.setForeground(Color.black);
        jTableLookupEventos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupEventos.setGridColor(Color.lightGray);
        jTableLookupEventos.setShowHorizontalLines(true);
        jTableLookupEventos.setShowVerticalLines(true);
        jTableLookupEventos.setEnabled(true);
        jTableLookupEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupEventos.setAutoCreateRowSorter(true);
        jTableLookupEventos.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        jTableLookupEventos.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupEventos.getColumnModel().getColumn(1).setPreferredWidth(380);
        jScrollLookupEventos = new JScrollPane(jTableLookupEventos);
        jScrollLookupEventos.setVisible(true);
        jScrollLookupEventos.setBounds(20, 20, 500, 260);
        jScrollLookupEventos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEventos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEventos.add(jScrollLookupEventos);
        JButton ButtonExporta = new JButton("Exportar Evento");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                ver_linha = jTableLookupEventos.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object celula = null;
                // Only the code column is taken; buscar fills every other field after the search.
                celula = jTableLookupEventos.getValueAt(jTableLookupEventos.getSelectedRow(), 0);
                retorna = celula.toString().trim();
                Formcodigo.setText(retorna);
                // Parses the code into the Sceeventog buffer. BuscarSceeventog then loads it, and
                // buscar copies the record and its linked objetivo and local onto the form.
                CampointeiroChave();
                Sceeventog.BuscarSceeventog(0);
                buscar();
                // Locks Formcodigo, so the loaded key cannot be typed over until the form is
                // cleared.
                DesativaFormSceeventog();
                janelaLookup.dispose();
                jButtonLookupEventos.setEnabled(true);
            }
        });
        telaLookupEventos.add(ButtonExporta);
// fim do botao

        janelaLookup.setSize(540, 350);
        janelaLookup.setTitle("Eventos");
        janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janelaLookup.setResizable(false);
        janelaLookup.add(telaLookupEventos);
        janelaLookup.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janelaLookup.getSize();
        int x = (int) (((screenSize.getWidth()) - (windowSize.getWidth())) / 2);
        int y = (int) (((screenSize.getHeight()) - (windowSize.getHeight())) / 2);
        janelaLookup.setLocation(x, y);
        janelaLookup.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupEventos.setEnabled(true);
            }
        });
    }

    /**
     * Codes here are read with getString and are not padded, so sorting by the code column
     * compares text and puts "10" before "9". The query itself orders the rows by descricao.
     */
    public void MontagridPesquisaLookupEventos() {
        TableModelLookupEventos.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select codigo, descricao ";
        q += " from Sceeventog";
        q += " order by descricao ; ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // A null code or description throws on trim() and shows the Erro 2 dialog.
                linhagrid1.addElement(rs.getString(1).trim());
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupEventos.addRow(linhagrid1);
            }
            TableModelLookupEventos.fireTableDataChanged();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    /**
     * Sizes, centres and shows the main window, wires every toolbar and lookup button to
     * actionPerformed, and ends with LimparImagem, so the form opens empty with today's dates.
     * Call it once per instance: each call registers the listeners again, and Swing then delivers
     * every click once per registration.
     */
    public void criarTela42100() {

        f.setSize(560, 440);
        // This position is replaced a few lines below by the centred one.
        f.setLocation(150, 200);
        f.setTitle("JFin42100 - Evento");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // On a 1920 by 1080 screen the 560 by 440 window lands at x = 680 and y = 320.
        int x = (int) (((screenSize.getWidth()) - (windowSize.getWidth())) / 2);
        int y = (int) (((screenSize.getHeight()) - (windowSize.getHeight())) / 2);
        f.setLocation(x, y);
        // This local panel shadows the field painel. The field is never the one shown.
        JPanel painel = new JPanel();
        painel.setLayout(null);

        // Each icon path must be on the classpath. getResource returns null for a missing one, and
        // the ImageIcon constructor then fails, which stops the window build.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 ");
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");

        // All toolbar buttons share this listener; actionPerformed tells them apart by comparing
        // the event source with each button field.
        jButton1.addActionListener(this);
        jButton2.addActionListener(this);
        jButton3.addActionListener(this);
        jButton4.addActionListener(this);
        jButton8.addActionListener(this);
        jButton9.addActionListener(this);
        jButton12.addActionListener(this);

        // Separators split the toolbar into navigation, clear, and save/delete groups.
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

        JLabel lblcodigo = new JLabel("Código");
        lblcodigo.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        lblcodigo.setBounds(30, 60, 90, 20);
        painel.add(lblcodigo);
        Formcodigo.setBounds(30, 80, 70, 20);
        painel.add(Formcodigo);
        lblcodigo.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        Formcodigo.setVisible(true);
        // The Document from Validacao controls what can be typed in the code field; the other two
        // code fields get one built with the same arguments.
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcodigo.addMouseListener(this);
        Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Searches only when the code field has text. A found record (flag 1) is loaded
                // and its key locked; otherwise the typed code and the other fields stay as they
                // are, ready for an insert.
                String Formnulo = Formcodigo.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChave();
                    Sceeventog.BuscarSceeventog(0);
                    int i = Sceeventog.getRetornoBancoSceeventog();
                    if (i == 1) {
                        buscar();
                        DesativaFormSceeventog();
                    }
                }
            }
        });
        // Imagem Eventos
        jButtonLookupEventos.setBounds(100, 80, 20, 20);
        jButtonLookupEventos.setVisible(true);
        jButtonLookupEventos.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEventos.addActionListener(this);
        jButtonLookupEventos.setEnabled(true);
        jButtonLookupEventos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));

        painel.add(jButtonLookupEventos);

        JLabel lbldata_inicio    = new JLabel("Inicio Evento");
        lbldata_inicio.setBounds(140, 60, 150, 20);
        painel.add(lbldata_inicio);
        Formdata_inicio.setBounds(140, 80, 80, 20);
        painel.add(Formdata_inicio);
        lbldata_inicio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldata_inicio.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;        
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addKeyListener(this);
        // Each time the start date gains focus, the final date is overwritten with the start date,
        // so a final date chosen earlier is replaced whenever the user returns to the start field.
        Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                Date dat_inicio = null;
                dat_inicio = (Date) Formdata_inicio.getValue();
                Formdata_final.setValue(dat_inicio);
            }
        });
        Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
            }
        });
        JLabel lbldata_final  = new JLabel("Final Evento");
        lbldata_final.setBounds(250, 60, 150, 20);
        painel.add(lbldata_final);
        Formdata_final.setBounds(250, 80, 80, 20);
        painel.add(Formdata_final);
        lbldata_final.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldata_final.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;        
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addKeyListener(this);
        Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
            }
        });
        Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
            }
        });

        JLabel lbldescricao = new JLabel("Título");
        lbldescricao.setBounds(30, 110, 90, 20);
        lbldescricao.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        painel.add(lbldescricao);
        Formdescricao.setBounds(30, 130, 400, 20);
        painel.add(Formdescricao);
        lbldescricao.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);

        // Observacao
        JLabel lblobservacao = new JLabel("Descrição");
        lblobservacao.setBounds(30, 165, 190, 20);
        lblobservacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblobservacao.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        painel.add(lblobservacao);
        Formobservacao.setVisible(true);
        Formobservacao.setEditable(true);
        Formobservacao.addMouseListener(this);
        // Long lines wrap at word boundaries, so the scroll pane needs only its vertical bar.
        Formobservacao.setLineWrap(true);
        Formobservacao.setWrapStyleWord(true);
        jScrollPane1observacao.setVisible(true);
        // At y 190 with a height of 100 the area ends at y 290, where the Objetivo row begins.
        jScrollPane1observacao.setBounds(30, 190, 460, 100);
        jScrollPane1observacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        painel.add(jScrollPane1observacao);

        // Objetivo ;
        JLabel lblcodigo_objetivo = new JLabel("Objetivo");
        lblcodigo_objetivo.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        lblcodigo_objetivo.setBounds(30, 290, 90, 20);
        painel.add(lblcodigo_objetivo);
        Formcodigo_objetivo.setBounds(30, 310, 70, 20);
        painel.add(Formcodigo_objetivo);
        lblcodigo_objetivo.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        Formcodigo_objetivo.setVisible(true);
        Formcodigo_objetivo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_objetivo.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcodigo_objetivo.addMouseListener(this);
        Formcodigo_objetivo.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo_objetivo.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Same pattern as the code field: a non-empty objetivo code is searched in
                // Sceevento, and only a found record (flag 1) replaces the description and locks
                // the code.
                String Formnulo = Formcodigo_objetivo.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveObjetivo();
                    Sceevento.BuscarSceevento(0);
                    int i = Sceevento.getRetornoBancoSceevento();
                    if (i == 1) {
                        buscarObjetivo();
                        DesativaFormSceevento();
                    }
                }
            }
        });
        // Imagem da tabela de Objetivo
        jButtonLookupObjetivo.setBounds(100, 310, 20, 20);
        jButtonLookupObjetivo.setVisible(true);
        jButtonLookupObjetivo.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupObjetivo.addActionListener(this);
        jButtonLookupObjetivo.setEnabled(true);
        jButtonLookupObjetivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));

        painel.add(jButtonLookupObjetivo);

        JLabel lblobjetivo = new JLabel("Descrição");
        lblobjetivo.setBounds(130, 290, 90, 20);
        lblobjetivo.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        painel.add(lblobjetivo);
        Formobjetivo.setBounds(130, 310, 400, 20);
        painel.add(Formobjetivo);
        lblobjetivo.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        Formobjetivo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formobjetivo.setVisible(true);
        Formobjetivo.addMouseListener(this);

        // Local ;
        JLabel lblcodigo_local = new JLabel("Local");
        lblcodigo_local.setBounds(30, 340, 90, 20);
        painel.add(lblcodigo_local);
        Formcodigo_local.setBounds(30, 360, 70, 20);
        painel.add(Formcodigo_local);
        lblcodigo_local.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        Formcodigo_local.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_local.setHorizontalAlignment(SwingConstants.RIGHT);
        lblcodigo_local.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        // Formcodigo_local is given the key listener, so the function keys and Enter act while it
        // has focus. Formcodigo is not, so pressing Enter in the code field does not start the
        // keyPressed search.
        Formcodigo_local.addKeyListener(this);
        Formcodigo_local.setVisible(true);
        Formcodigo_local.addMouseListener(this);
        Formcodigo_local.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo_local.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // A non-empty local code is searched with BuscarScelocal; a found record (flag 1)
                // fills razao and locks the code.
                String Formnulo = Formcodigo_local.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveLocal();
                    Scelocal.BuscarScelocal();
                    int i = Scelocal.getRetornoBancoScelocal();
                    if (i == 1) {
                        buscarLocal();
                        DesativaFormScelocal();
                    }
                }
            }
        });
        // Imagem Local

        jButtonLookupLocal.setBounds(100, 360, 20, 20);
        jButtonLookupLocal.setVisible(true);
        jButtonLookupLocal.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupLocal.addActionListener(this);
        jButtonLookupLocal.setEnabled(true);
        jButtonLookupLocal.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));

        painel.add(jButtonLookupLocal);

        JLabel lblrazao = new JLabel("Descrição");
        lblrazao.setBounds(140, 340, 90, 20);
        painel.add(lblrazao);
        Formrazao.setBounds(140, 360, 350, 20);
        painel.add(Formrazao);
        lblrazao.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
        // Formrazao is static, so this call replaces the Document of the shared field each time a
        // form is built.
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
        lblrazao.setForeground(new Color(26, 32, 183)); //cor da letra dentro da label;
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);

        // On a JFrame, add forwards to the content pane, so both calls target the same container;
        // adding a component again only moves it, and one panel is shown.
        f.add(painel);
        f.getContentPane().add(painel);
        f.setVisible(true);
        // Clearing comes last, so the window opens empty, with today's dates, editable, and with
        // focus requested on the code field.
        LimparImagem();
    }

    /**
     * Copies the Sceeventog buffer onto the form, then uses its local and event codes to load the
     * linked Scelocal and Sceevento records and show their texts. Codes are written with
     * Integer.toString, so a code of 0 shows as "0" rather than an empty field.
     */
    void buscar() {
    String texto = "";
    
    texto = Integer.toString(Sceeventog.getcodigo());
    Formcodigo.setText(texto);
    Formdescricao.setText(Sceeventog.getdescricao());
    Formobservacao.setText(Sceeventog.getobservacao());
    Formdata_inicio.setValue(Sceeventog.getdata_inicio());
    Formdata_final.setValue(Sceeventog.getdata_final());
    texto = Integer.toString(Sceeventog.getcodigo_local());
    Formcodigo_local.setText(texto);
    texto = Integer.toString(Sceeventog.getcodigo_evento());
    Formcodigo_objetivo.setText(texto);
    
    // The linked searches run after the main fields are set, and each one writes its code field
    // again from its own buffer.
    Scelocal.setcodigo(Sceeventog.getcodigo_local());
    Scelocal.BuscarScelocal();
    buscarLocal();
    
    Sceevento.setcodigo(Sceeventog.getcodigo_evento());
    Sceevento.BuscarSceevento(0);
    buscarObjetivo();
    
}

  /**
   * The code is rewritten from the buffer, so the field shows the code as the search left it.
   */
  void buscarLocal() {
    String texto = "";
    Formrazao.setText(Scelocal.getrazao());

    texto = Integer.toString(Scelocal.getcodigo());
    Formcodigo_local.setText(texto);
}


  /**
   * Writes the Sceevento buffer's code and description into the Objetivo fields; as in
   * buscarLocal, the code comes from the buffer, not from what was typed.
   */
  void buscarObjetivo() {
    String texto = "";
    texto = Integer.toString(Sceevento.getcodigo());
    Formcodigo_objetivo.setText(texto);
    Formobjetivo.setText(Sceevento.getdescricao());
}

/**
 * Resets the form and all three buffers, sets both dates to Validacao.data_hoje_usuario, makes the
 * fields editable again and requests focus on Formcodigo. Delete, F5 and the clear button use it
 * to start a fresh entry.
 */
void LimparImagem() {
    Formdescricao.setText("");
    Formcodigo.setText("");
    Formobservacao.setText("");
    Formcodigo_objetivo.setText("");
    Formcodigo_local.setText("");
    Formrazao.setText("");
    Formobjetivo.setText("");
    Sceeventog.LimpaVariavelSceeventog();
    Sceevento.LimpaVariavelSceevento();
    Scelocal.LimpaVariavelScelocal();
    Formdata_inicio.setValue(Validacao.data_hoje_usuario);
    Formdata_final.setValue(Validacao.data_hoje_usuario);
    HabilitaFormSceeventog();
    Formcodigo.requestFocus();
}

/**
 * Copies every form field into the Sceeventog buffer before validation and writing. Each code
 * field maps empty text to 0 and otherwise goes through Integer.parseInt, so "007" becomes 7 and
 * text such as "12a" throws a NumberFormatException.
 */
void AtualizarTelaBuffer() {
    String Formnulo;
    int i;
    Formnulo = Formcodigo.getText();
    if (Formnulo.length() == 0) {
        Sceeventog.setcodigo(0);
    } else {
        i = Integer.parseInt(Formcodigo.getText());
        Sceeventog.setcodigo(i);
    }
    Sceeventog.setobservacao(Formobservacao.getText());
    Sceeventog.setdescricao(Formdescricao.getText());
    Sceeventog.setdata_inicio((Date) Formdata_inicio.getValue(), 0);
    Sceeventog.setdata_final((Date) Formdata_final.getValue(), 0);
    Formnulo = Formcodigo_local.getText();
    if (Formnulo.length() == 0) {
        Sceeventog.setcodigo_local(0);
    } else {
        i = Integer.parseInt(Formcodigo_local.getText());
        Sceeventog.setcodigo_local(i);
    }
    Formnulo = Formcodigo_objetivo.getText();
    if (Formnulo.length() == 0) {
        Sceeventog.setcodigo_evento(0);
    } else {
        i = Integer.parseInt(Formcodigo_objetivo.getText());
        Sceeventog.setcodigo_evento(i);
    }
}

    /**
     * Makes the title and all code and description fields editable; it undoes the three Desativa
     * methods.
     */
    void HabilitaFormSceeventog() {
        Formdescricao.setEditable(true);
    Formcodigo.setEditable(true);
    Formrazao.setEditable(true);
    Formcodigo_local.setEditable(true);
    Formobjetivo.setEditable(true);
    Formcodigo_objetivo.setEditable(true);
}

/**
 * After a record is loaded only its key field is locked; the title stays editable, so changes can
 * be saved as an update.
 */
void DesativaFormSceeventog() {
    Formdescricao.setEditable(true);
    Formcodigo.setEditable(false);
}

/**
 * Locks the objetivo code after a lookup or search and leaves the description editable.
 */
void DesativaFormSceevento() {
    Formobjetivo.setEditable(true);
    Formcodigo_objetivo.setEditable(false);
}

/**
 * Locks the local code after a lookup or search and leaves razao editable.
 */
void DesativaFormScelocal() {
    Formrazao.setEditable(true);
    Formcodigo_local.setEditable(false);
}

/**
 * Runs the buffer's code check, then its description check, and stops at the first one that
 * returns 1. The result is 1 in that case and otherwise whatever verificadescricao returned;
 * callers save only when it is 0.
 */
public int ValidarDD() {
    int retornoValidacao = 0;
    retornoValidacao = 0;
    retornoValidacao = Sceeventog.verificacodigo(0);
    if (retornoValidacao == 1) {
        return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Sceeventog.verificadescricao(0);
    if (retornoValidacao == 1) {
        return retornoValidacao;
    }
    return retornoValidacao;
}

/**
 * Copies only the key from Formcodigo into the buffer before a search or a move. Empty text
 * becomes 0 and other text goes through Integer.parseInt, so "0042" is stored as 42.
 */
void CampointeiroChave()    {
    String Formnulo = "";
    Formnulo = Formcodigo.getText();
    if (Formnulo.length() == 0) {
        Sceeventog.setcodigo(0);
    } else {
        int i = Integer.parseInt(Formcodigo.getText());
        Sceeventog.setcodigo(i);
    }
}
  /**
   * Same rule for the Sceevento key; called from the objetivo focus handler and from the Objetivo
   * lookup export.
   */
  void CampointeiroChaveObjetivo() {
    String Formnulo = "";
    Formnulo = Formcodigo_objetivo.getText();
    if (Formnulo.length() == 0) {
        Sceevento.setcodigo(0);
    } else {
        int i = Integer.parseInt(Formcodigo_objetivo.getText());
        Sceevento.setcodigo(i);
    }
}

/**
 * Same rule for the Scelocal key; called from the local focus handler and from the local lookup
 * export.
 */
void CampointeiroChaveLocal() {
    String Formnulo = "";
    Formnulo = Formcodigo_local.getText();
    if (Formnulo.length() == 0) {
        Scelocal.setcodigo(0);
    } else {
        int i = Integer.parseInt(Formcodigo_local.getText());
        Scelocal.setcodigo(i);
    }
}




@Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * The function keys here mirror the toolbar: F2 saves, F5 clears, F6 deletes, F7 goes back,
     * F8 goes forward, F9 goes to the last record, F3 goes to the first, and Enter searches. Only
     * components registered with addKeyListener(this) deliver these keys.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();

        // Keys options
        if (tecla == KeyEvent.VK_F2) {
            
            // Save: copy the form into the buffer and validate; nothing is asked or written unless
            // ValidarDD returns 0.
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            int i;
            if (Keysave == 0) {
                // Flag 0 leads to an insert and any other value to an update, each after a yes/no
                // confirmation.
                i = Sceeventog.getRetornoBancoSceeventog();                
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    // showOptionDialog returns the index of the chosen option, so "Sim" at index 0
                    // matches YES_OPTION (0); closing the dialog returns -1 and nothing is
                    // written.
                    fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        // The form is copied into the buffer again right before the insert, so the
                        // write uses the form as it stands at confirmation.
                        AtualizarTelaBuffer();
                        Sceeventog.IncluirSceeventog(0);
                    }
                } else {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceeventog.AlterarSceeventog(0);
                    }
                }
            }
        }
        // Clear: LimparImagem already makes the fields editable, and HabilitaFormSceeventog runs
        // once more after it.
        if (tecla == KeyEvent.VK_F5) {            
            LimparImagem();
            HabilitaFormSceeventog();
        }
        if (tecla == KeyEvent.VK_F6) {
            Object[] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha == JOptionPane.YES_OPTION) {
                // The flag is checked only after the user confirms. With 1 the record is deleted,
                // the form is cleared and the method returns; any other value shows the error
                // dialog and deletes nothing.
                int retorno = Sceeventog.getRetornoBancoSceeventog();                                
                if (retorno == 1) {
                    Sceeventog.deleteSceeventog();
                    LimparImagem();
                    return ;
                }
                else
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Sindicato", "Operador", JOptionPane.ERROR_MESSAGE);                
            }
        }
        // The navigation keys all seed the buffer with the current code, move with one buffer
        // method (F7 BuscarMenorSceeventog, F8 BuscarMaiorSceeventog, F9 FimarquivoSceeventog, F3
        // InicioarquivoSceeventog), then reload the form and lock the key without checking the
        // flag.
        if (tecla == KeyEvent.VK_F7) {
            CampointeiroChave();
            Sceeventog.BuscarMenorSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (tecla == KeyEvent.VK_F8) {
            CampointeiroChave();
            Sceeventog.BuscarMaiorSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (tecla == KeyEvent.VK_F9) {
            CampointeiroChave();
            Sceeventog.FimarquivoSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (tecla == KeyEvent.VK_F3) {
            CampointeiroChave();
            Sceeventog.InicioarquivoSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        // Pesquisar --->> Enter
        if (tecla == KeyEvent.VK_ENTER) {
            // Unlike navigation, Enter reloads and locks only when the search reports a found
            // record (flag 1); otherwise the form is left as typed.
            CampointeiroChave();
            Sceeventog.BuscarSceeventog(0);
            int i = Sceeventog.getRetornoBancoSceeventog();
            if (i == 1) {
                buscar();
                DesativaFormSceeventog();
            }
        }

    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // Compares the source with each field by identity; the checks are independent ifs, and
        // only the delete branch returns early.
        Object o = e.getSource();

        // Each lookup button disables itself, builds its window and then fills it. The order
        // matters because the fill methods use the table model that the build creates.
        if (o == jButtonLookupEventos) {
            jButtonLookupEventos.setEnabled(false);
            criarTelaLookupEventos();
            MontagridPesquisaLookupEventos();
        }
        if (o == jButtonLookupObjetivo) {
            jButtonLookupObjetivo.setEnabled(false);
            criarTelaLookupObjetivo();
            MontagridPesquisaLookupObjetivo();
        }
        if (o == jButtonLookupLocal) {
            jButtonLookupLocal.setEnabled(false);
            criarTelaLookupLocal();
            MontagridPesquisaLookupLocal();
        }

        // Delete button: the same confirm-then-check steps as F6.
        if (o == jButton9) {
            Object[] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha == JOptionPane.YES_OPTION) {
                int retorno = Sceeventog.getRetornoBancoSceeventog();                                
                if (retorno == 1) {
                    Sceeventog.deleteSceeventog();
                    LimparImagem();
                    return ;
                }
                else
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Sindicato", "Operador", JOptionPane.ERROR_MESSAGE);                
            }
        }

        // Save button: the same steps as F2, that is copy, validate, then insert on flag 0 or
        // update otherwise, after confirmation.
        if (o == jButton8) {
            
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            int i;
            if (Keysave == 0) {
                i = Sceeventog.getRetornoBancoSceeventog();                
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceeventog.IncluirSceeventog(0);
                    }
                } else {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceeventog.AlterarSceeventog(0);
                    }
                }
            }
        }

        // Clear button: the same as F5.
        if (o == jButton12) {
            LimparImagem();
            HabilitaFormSceeventog();
        }

        // The previous, next, last and first buttons each seed the buffer with the current code,
        // move with the buffer method that matches their tooltip, and reload the form with
        // whatever the move left in the buffer.
        if (o == jButton2) {
            CampointeiroChave();
            Sceeventog.BuscarMenorSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (o == jButton3) {
            CampointeiroChave();
            Sceeventog.BuscarMaiorSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (o == jButton4) {
            CampointeiroChave();
            Sceeventog.FimarquivoSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
        if (o == jButton1) {
            CampointeiroChave();
            Sceeventog.InicioarquivoSceeventog(0);
            buscar();
            DesativaFormSceeventog();
        }
    }

    /**
     * Invoked when a key has been released. See the class description for
     * {@link KeyEvent} for a definition of a key released event.
     *
     * @param e
     */
    @Override
    public void keyReleased(KeyEvent e) {

    }

    /**
     * Invoked when the mouse button has been clicked (pressed and released) on
     * a component.
     *
     * @param e
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // The right mouse button opens the copy/paste menu from Botao_Direito_Mouse on the
        // clicked component, which is cast to a text component.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent campo = (JTextComponent) e.getComponent();
            // The menu is placed at the click position; e.getX() and e.getY() are relative to the
            // clicked component.
            new Botao_Direito_Mouse(campo, e.getComponent(), e.getX(), e.getY());
            // monta as opções pela direita -> norma windows
        }

    }

    /**
     * Invoked when the mouse enters a component.
     *
     * @param e
     */
    @Override
    public void mouseEntered(MouseEvent e) {

    }

    /**
     * Invoked when the mouse exits a component.
     *
     * @param e
     */
    @Override
    public void mouseExited(MouseEvent e) {

    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     *
     * @param e
     */
    @Override
    public void mousePressed(MouseEvent e) {

    }

    /**
     * Invoked when a mouse button has been released on a component.
     *
     * @param e
     */
    
    @Override
    public void mouseReleased(MouseEvent e) {

    }
}
