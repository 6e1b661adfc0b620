/*
 * Edits the served quantity of one scepedid line, identified by solicitation number and product
 * code. criarTela34180 stores those two keys, builds a fixed-layout window and then reads the
 * current requested and served quantities into the form. The save button, F2 and Enter in the
 * served field each run SalvarQuantidade, which writes only quantidade_atendida, rebuilds the
 * JFin34200 grid for the same solicitation and disposes the window. The unit and the description
 * are only displayed and take no part in the query or the update.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Quantity served (authorised) of one product of a solicitation: saves scepedid.quantidade_atendida
 * and refreshes the grid of JFin34200.
 */
public class JFin34180 implements ActionListener, KeyListener {

  JFrame f = new JFrame();
  private JTextField Formos_numero = new JTextField("");
  private JTextField Formcod_empresa = new JTextField("");
  private JTextField Formcod_produto = new JTextField("");
  private JTextField Formdescricao = new JTextField("");
  private JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
  JTextFieldMoedaReal Formquantidade_atendida = new JTextFieldMoedaReal();

  private JToolBar jToolBar1 = new JToolBar();
  private JButton jButton8 = new JButton();

  /**
   * Keys of the scepedid row, set by criarTela34180 before any query; BuscarQuantidades and
   * SalvarQuantidade bind these values, so neither gives a meaningful result before that call.
   */
  private int os_numero = 0;
  private String cod_produto = "";

  public void criarTela34180(int cod_empresa, int os_numero, String cod_produto, String descricao) {
    this.os_numero = os_numero;
    this.cod_produto = cod_produto;

    f.setSize(520, 220);
    f.setTitle("JFin34180 - Quantidade Atendida");
    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    f.setResizable(false);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // Centres the window, e.g. on a 1920x1080 screen the 520x220 frame is placed at (700, 430).
    f.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
        (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));

    JPanel painel = new JPanel();
    painel.setLayout(null);

    jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
    jButton8.setToolTipText(" Salvar (F2) ");
    jButton8.addActionListener(this);
    jToolBar1.addSeparator();
    jToolBar1.add(jButton8);
    jToolBar1.setFloatable(false);
    jToolBar1.setBounds(1, 1, 80, 40);
    painel.add(jToolBar1);

    campo(painel, "Solicitação", Formos_numero, 20, 60, 80);
    campo(painel, "Unidade", Formcod_empresa, 120, 60, 70);
    campo(painel, "Produto", Formcod_produto, 210, 60, 100);
    campo(painel, "Descrição", Formdescricao, 20, 100, 470);
    campo(painel, "Solicitada", Formquantidade, 20, 140, 100);
    campo(painel, "Quantidade Atendida", Formquantidade_atendida, 140, 140, 130);
    // campo makes every field read-only; only the served quantity is reopened for editing below.
    Formos_numero.setText(Integer.toString(os_numero));
    Formcod_empresa.setText(Integer.toString(cod_empresa));
    Formcod_produto.setText(cod_produto);
    Formdescricao.setText(descricao);
    Formquantidade_atendida.setEditable(true);
    Formquantidade_atendida.addKeyListener(this);

    f.getContentPane().add(painel);
    // The frame is shown before the query, so the fields appear empty until BuscarQuantidades
    // fills them; focus is requested last so the caret ends in the served field.
    f.setVisible(true);
    BuscarQuantidades();
    Formquantidade_atendida.requestFocus();
  }

  /** A read-only field with its label above it; JFin34190 places its fields the same way. */
  static void campo(JPanel painel, String nome, JTextField campo, int x, int y, int largura) {
    JLabel lbl = new JLabel(nome);
    // The label sits 20 px above its field and is 40 px wider than it, so long titles are not cut.
    lbl.setBounds(x, y - 20, largura + 40, 20);
    lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbl.setForeground(new Color(26, 32, 183));
    painel.add(lbl);
    campo.setBounds(x, y, largura, 20);
    campo.setEditable(false);
    painel.add(campo);
  }

  /** Shows the requested and the served quantity of the item. */
  void BuscarQuantidades() {
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(
          " select quantidade, quantidade_atendida from scepedid where os_numero = ? and cod_produto = ? ");
      st.setInt(1, os_numero);
      st.setString(2, cod_produto);
      ResultSet rs = st.executeQuery();
      // When no row matches, both quantity fields keep their initial values and no message is
      // shown.
      if (rs.next()) {
        Formquantidade.setValorObject(rs.getBigDecimal(1));
        Formquantidade_atendida.setValorObject(rs.getBigDecimal(2));
      }
      rs.close();
      st.close();
      con.close();
    } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Scepedid - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /** Saves the served quantity, refreshes JFin34200 and closes. */
  void SalvarQuantidade() {
    // The value is read before the connection opens; the update sets it only on the row matching
    // both keys, and the count returned by executeUpdate is not read.
    BigDecimal quantidade = Formquantidade_atendida.getValor();
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(
          " update scepedid set quantidade_atendida = ? where os_numero = ? and cod_produto = ? ");
      st.setBigDecimal(1, quantidade);
      st.setInt(2, os_numero);
      st.setString(3, cod_produto);
      st.executeUpdate();
      st.close();
      con.close();
      // The grid refresh, message and dispose run only after the update returns; on SQLException
      // the window stays open with the typed value.
      JFin34200.MontagridSceMov(os_numero);
      JOptionPane.showMessageDialog(null, " Movimento Executado  ", "Operador", JOptionPane.INFORMATION_MESSAGE);
      f.dispose();
    } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "Scepedid - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButton8) {
      SalvarQuantidade();
    }
  }

  public void keyPressed(KeyEvent e) {
    // Enter saves just as F2 does; this listener is attached only to the served-quantity field, so
    // these keys act only while it has focus.
    if (e.getKeyCode() == KeyEvent.VK_F2 || e.getKeyCode() == KeyEvent.VK_ENTER) {
      SalvarQuantidade();
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }
}
