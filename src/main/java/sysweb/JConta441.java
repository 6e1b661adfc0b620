/*
 * Shows a small window for adding commitment notes to the reserve whose number it is given.
 * criarTelaConta441 builds the fields and toolbar, then calls LimparImagem, which clears the note
 * and loads the reserve into this screen's own Conta400 buffer. Saving, by button or F2, runs
 * ValidarDD and asks for confirmation; IncluirConta440 then writes the note and the raised
 * vl_pago, after which JConta400 is refreshed and the window is cleared for the next note. The
 * supplier's name is looked up in Scefor whenever the supplier field loses focus, and again during
 * validation.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Notes of commitment ("Nota de Empenho") of one reserve. Saving records the note in conta440 and
 * adds its value to the reserve's vl_pago ("Notas Empenho"); a note above the balance still free
 * (saldo_orcamento - vl_pago) is refused.
 */
public class JConta441 implements ActionListener, KeyListener {
	/**
	 * The fields bear their types' names; in expressions Java resolves Conta400 and Scefor to
	 * these fields, so calls such as Conta400.getvl_pago() go to these instances.
	 */
	Conta400 Conta400 = new Conta400();
	Scefor Scefor = new Scefor();
	/**
	 * Reserve number as passed to criarTelaConta441; it is shown in Formdotacao and bound
	 * unchanged to both statements of IncluirConta440.
	 */
	private String nr_empenho = "";
	private JFrame f = new JFrame();
	private JPanel painel = new JPanel();
	JTextField Formdotacao = new JTextField("");
	JFormattedTextField Formnota_empenho = new JFormattedTextField(Mascara.NOTA_EMPENHO.getMascara());
	DateField Formdata_emissao = new DateField();
	JTextField Formfornecedor = new JTextField("");
	JTextField Formrazao = new JTextField("");
	JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
	private JToolBar jBarraFerramentas = new JToolBar();
	JButton jButtonSalva = new JButton();
	private JButton jButtonLimpa = new JButton();

	public void criarTelaConta441(String Empenho){
		nr_empenho = Empenho;
		f.setSize(460,250);
		f.setTitle("JConta441 - Nota de Empenho");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window: on a 1920 by 1080 screen it lands at 730, 415.
		f.setLocation((int)((screenSize.getWidth() - 460) / 2), (int)((screenSize.getHeight() - 250) / 2));
		painel.setLayout(null);
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		jButtonSalva.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setBounds(1,1,250,40);
		painel.add(jBarraFerramentas, null);
		campo("Dotação", Formdotacao, 20, 50, 120);
		campo("Nota Empenho", Formnota_empenho, 170, 50, 110);
		campo("Data Emissão", Formdata_emissao, 310, 50, 100);
		campo("Fornecedor", Formfornecedor, 20, 100, 70);
		campo("Razão", Formrazao, 100, 100, 310);
		campo("Valor", Formvalor, 20, 150, 100);
		Formfornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formfornecedor.setHorizontalAlignment(SwingConstants.RIGHT);
		// The razão field follows the code as soon as the user leaves the supplier field.
		Formfornecedor.addFocusListener(new FocusAdapter(){
		public void focusLost(FocusEvent e){
			buscarFornecedor();
		}
		});
		// Reserve number and razão are for display only; the razão comes from the supplier lookup.
		Formdotacao.setEditable(false);
		Formrazao.setEditable(false);
		f.add(painel);
		f.setVisible(true);
		// Called once the window is visible, so the requestFocus at its end can take effect.
		LimparImagem();
	}
	private void campo(String titulo, JComponent campo, int x, int y, int largura){
		JLabel lbl = new JLabel(titulo);
		// Labels are at least 80 pixels wide, so the 70-pixel Fornecedor field gets an 80-pixel
		// label; each field sits 20 pixels below its label.
		lbl.setBounds(x,y,Math.max(largura,80),20);
		lbl.setFont(new Font("Dialog",Font.PLAIN,12));
		lbl.setForeground(new Color(26, 32, 183));
		painel.add(lbl);
		campo.setBounds(x,y+20,largura,20);
		// Listening on every field lets F2 and F5 work from whichever field has focus.
		campo.addKeyListener(this);
		campo.addMouseListener(new MouseAdapter(){
		public void mouseClicked(MouseEvent e){
			if(e.getButton()==MouseEvent.BUTTON3){
			   // A right click opens the copy, cut and paste menu at the click point, acting on
			   // the clicked field.
			   new Botao_Direito_Mouse((JTextComponent)e.getComponent(), e.getComponent(), e.getX(), e.getY());
			}
		}
		});
		painel.add(campo);
	}
	/**
	 * Clears the note and reloads the reserve, so the balance check sees its current values.
	 */
	private void LimparImagem(){
		Formdotacao.setText(nr_empenho);
		Formnota_empenho.setText("");
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formfornecedor.setText("");
		Formrazao.setText("");
		Formvalor.setText("0.00");
		Conta400.LimpaVariavelConta400();
		Conta400.setempenho(nr_empenho);
		// Caller code 1 keeps Conta400 away from the JConta400 combos; the loaded saldo_orcamento
		// and vl_pago feed the balance check in ValidarDD.
		Conta400.BuscarConta400(1);
		Formnota_empenho.requestFocus();
	}
	private void buscarFornecedor(){
		String texto = Formfornecedor.getText();
		Scefor.LimparVariavelScefor();
		// An empty field searches code 0.
		Scefor.setcodigo(texto.length() == 0 ? 0 : Integer.parseInt(texto));
		Scefor.BuscarScefor();
		Formrazao.setText(Scefor.getrazao());
	}
	/**
	 * Returns 1 after a message at the first failing check (note number, supplier, value, balance)
	 * and 0 when all pass.
	 */
	public int ValidarDD(){
		// Mask characters are removed before counting, so only the typed characters count toward
		// the 11.
		if (Formnota_empenho.getText().replaceAll("[-._ ]", "").length() != 11){
			JOptionPane.showMessageDialog(null, "Campo nota_empenho irregular","Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		// Looked up again here because F2 can save while focus is still in the supplier field,
		// before focusLost has run.
		buscarFornecedor();
		if (Scefor.getRetornoBancoScefor() == 0){
			JOptionPane.showMessageDialog(null, "Campo fornecedor irregular","Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		BigDecimal valor = Formvalor.getValor();
		if (valor.signum() <= 0){
			JOptionPane.showMessageDialog(null, "Campo irregular","Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		// The free balance is saldo_orcamento minus vl_pago of the reserve loaded by LimparImagem.
		// Example: 1150.00 and 1000.00 leave 150.00, so a note of 150.00 passes and one of 150.01
		// is refused.
		if (valor.compareTo(Conta400.getsaldo_orcamento().subtract(Conta400.getvl_pago())) > 0){
			JOptionPane.showMessageDialog(null, "Saldo Empenho Insuficiente","Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}
	private void Salvar(){
		if (ValidarDD() != 0){
			return;
		}
		Object[] options = { "Sim", "Não" };
		int fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",
		JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		// The && runs IncluirConta440 only after a Yes, and the refresh runs only when it returns
		// 1.
		if (fecha == JOptionPane.YES_OPTION && IncluirConta440() == 1){
			// JConta400 shows the reserve again with the new vl_pago.
			JConta400.Conta400_2.BuscarConta400(0);
			JConta400.buscar();
			// Reloading the reserve here means the next note is checked against the vl_pago just
			// raised.
			LimparImagem();
		}
	}
	/**
	 * Inserts the note and adds its value to conta400.vl_pago in one statement; returns 1 on success.
	 */
	private int IncluirConta440(){
		// Two statements in one text: the note row, then the reserve's vl_pago raised by the same
		// value. Parameters 4 and 6 carry that value, and 5 and 7 the reserve number.
		String q = " insert into conta440 (nota_empenho, data_emissao, fornecedor, valor_empenho, empenho)"
			+ " values (?,?,?,?,?); update conta400 set vl_pago = vl_pago + ? where empenho = ?";
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			Date data = (Date)Formdata_emissao.getValue();
			// Stored without mask characters, the same form that ValidarDD counted.
			st.setString(1, Formnota_empenho.getText().replaceAll("[-._ ]", ""));
			st.setDate(2, data == null ? null : new java.sql.Date(data.getTime()));
			// The supplier code is the one left by the lookup in ValidarDD.
			st.setInt(3, Scefor.getcodigo());
			st.setBigDecimal(4, Formvalor.getValor());
			st.setString(5, nr_empenho);
			st.setBigDecimal(6, Formvalor.getValor());
			st.setString(7, nr_empenho);
			st.executeUpdate();
			st.close();
			con.close();
			return 1;
		} catch (SQLException e1) {
			// Only SQLException is caught here; the return stays 0, so Salvar skips its refresh.
			JOptionPane.showMessageDialog(null, "conta440 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		return 0;
	}
	public void keyTyped(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
	/**
	 * F2 saves and F5 clears, whichever field has focus.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_F2){
			Salvar();
		}
		if (e.getKeyCode() == KeyEvent.VK_F5){
			LimparImagem();
		}
	}
	public void actionPerformed(ActionEvent e) {
		// Both buttons share this listener, so the event source tells which one was pressed.
		if (e.getSource() == jButtonSalva){
			Salvar();
		}
		if (e.getSource() == jButtonLimpa){
			LimparImagem();
		}
	}
}
