/*
 * Adds products to one solicitation as new scepedid lines. criarTela34190 stores the solicitation
 * number, builds the form with the product code and quantity editable, and looks up the product
 * description in scemat whenever the code field loses focus. F2 or the save button runs
 * IncluirProduto, which inserts through a select on scemat so that an unknown code inserts
 * nothing; after a successful insert it rebuilds the JFin34200 grid and clears the form for the
 * next product. F5 or the clear button resets code, description and quantity.
 */
package sysweb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Adds product lines (scepedid) to a solicitation and refreshes the grid of JFin34200. The item
 * number is the next ordem_nr of the solicitation; the new line is neither automatic nor served.
 */
public class JFin34190 implements ActionListener, KeyListener {

  JFrame f = new JFrame();
  private JTextField Formos_numero = new JTextField("");
  private JTextField Formcod_empresa = new JTextField("");
  JTextField Formcod_produto = new JTextField("");
  private JTextField Formdescricao = new JTextField("");
  JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();

  private JToolBar jToolBar1 = new JToolBar();
  private JButton jButton8 = new JButton();
  private JButton jButton12 = new JButton();

  /**
   * Solicitation key, bound to both solicitation placeholders of the insert and passed to the grid
   * refresh.
   */
  private int os_numero = 0;

  public void criarTela34190(int cod_empresa, int os_numero) {
    this.os_numero = os_numero;

    f.setSize(520, 220);
    f.setTitle("JFin34190 - Inserir Produtos");
    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    f.setResizable(false);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    f.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
        (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));

    JPanel painel = new JPanel();
    painel.setLayout(null);

    jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
    jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
    jButton12.setToolTipText(" Limpar Tudo (F5) ");
    jButton8.setToolTipText(" Salvar (F2) ");
    jButton12.addActionListener(this);
    jButton8.addActionListener(this);
    jToolBar1.addSeparator();
    jToolBar1.add(jButton12);
    jToolBar1.addSeparator();
    jToolBar1.add(jButton8);
    jToolBar1.setFloatable(false);
    jToolBar1.setBounds(1, 1, 120, 40);
    painel.add(jToolBar1);

    JFin34180.campo(painel, "Solicitação", Formos_numero, 20, 60, 80);
    JFin34180.campo(painel, "Unidade", Formcod_empresa, 120, 60, 70);
    JFin34180.campo(painel, "Produto", Formcod_produto, 20, 110, 100);
    JFin34180.campo(painel, "Descrição", Formdescricao, 140, 110, 350);
    JFin34180.campo(painel, "Quantidade", Formquantidade, 20, 160, 100);
    Formos_numero.setText(Integer.toString(os_numero));
    Formcod_empresa.setText(Integer.toString(cod_empresa));
    Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
    Formcod_produto.setEditable(true);
    Formquantidade.setEditable(true);
    Formcod_produto.addKeyListener(this);
    Formquantidade.addKeyListener(this);
    // Each time the code field loses focus the description is queried again, so it always follows
    // the last typed code.
    Formcod_produto.addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusLost(java.awt.event.FocusEvent e) {
        BuscarDescricao();
      }
    });

    f.getContentPane().add(painel);
    f.setVisible(true);
    Formcod_produto.requestFocus();
  }

  /** Shows the description of the typed product (empty when it does not exist). */
  void BuscarDescricao() {
    // Cleared first so that an unknown code or a failed query leaves the description empty instead
    // of showing the previous product.
    Formdescricao.setText("");
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(" select desc_01 from scemat where cod_produto = ? ");
      // The typed code is trimmed before binding, so trailing spaces do not prevent a match.
      st.setString(1, Formcod_produto.getText().trim());
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        Formdescricao.setText(rs.getString(1).trim());
      }
      rs.close();
      st.close();
      con.close();
    } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Scemat - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /** Inserts the product as the next item of the solicitation, refreshes JFin34200 and clears. */
  void IncluirProduto() {
    // The product code is copied from scemat, so one row is inserted per matching scemat row and
    // none when the code is unknown. ordem_nr is the highest item of the solicitation plus one:
    // items 1, 2 and 5 give 6, and a solicitation with no items gives coalesce(null, 0) + 1 = 1.
    // New lines start with served quantity 0 and both flags 'N'.
    String q = " insert into scepedid (os_numero, ordem_nr, cod_produto, quantidade, quantidade_atendida, atende, atendido)"
        + " select ?, (select coalesce(max(ordem_nr), 0) + 1 from scepedid where os_numero = ?), cod_produto, ?, 0, 'N', 'N'"
        + " from scemat where cod_produto = ? ";
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(q);
      // The solicitation number is bound twice: once as the inserted value and once inside the
      // ordem_nr subquery.
      st.setInt(1, os_numero);
      st.setInt(2, os_numero);
      st.setBigDecimal(3, Formquantidade.getValor());
      st.setString(4, Formcod_produto.getText().trim());
      int incluidos = st.executeUpdate();
      st.close();
      con.close();
      // Zero inserted rows means no scemat match; the fields are kept for correction and the grid
      // is not refreshed.
      if (incluidos == 0) {
        JOptionPane.showMessageDialog(null, "Produto não cadastrado", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }
      JFin34200.MontagridSceMov(os_numero);
      JOptionPane.showMessageDialog(null, "Registro Incluido", "Operador", JOptionPane.INFORMATION_MESSAGE);
      // After a successful insert the form is cleared and focus returns to the code, ready for the
      // next product.
      LimparImagem();
    } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "Scepedid - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  void LimparImagem() {
    Formcod_produto.setText("");
    Formdescricao.setText("");
    // The quantity is reset to zero rather than left empty.
    Formquantidade.setValorObject(java.math.BigDecimal.ZERO);
    Formcod_produto.requestFocus();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButton8) {
      IncluirProduto();
    }
    if (e.getSource() == jButton12) {
      LimparImagem();
    }
  }

  /**
   * Both the code and quantity fields carry this listener; F2 in the code field inserts without
   * waiting for focusLost, which works because the insert reads scemat itself and does not use the
   * description.
   */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_F2) {
      IncluirProduto();
    }
    if (e.getKeyCode() == KeyEvent.VK_F5) {
      LimparImagem();
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }
}
