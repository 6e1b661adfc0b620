/*
 * Maintains Scediar4 place records through one form backed by the Scediar4_2 buffer object. Every
 * toolbar button is turned into the matching function-key code and passed to executa, so buttons
 * and keys share one path: F2 saves, F5 clears, F6 refuses deletion, F3, F7, F8 and F9 navigate
 * and Enter loads the typed code. Loading copies the buffer into the fields through buscar and
 * locks the code; clearing empties both buffer and fields and unlocks it. Leaving the code field
 * also loads a record, and a lookup window lists all places and exports the chosen code back into
 * the form.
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Screen for the places (destinos) kept in Scediar4; the toolbar buttons and F-keys drive the same
 * actions on the Scediar4_2 buffer.
 */
public class JFin80400 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer shared by every action: fields are copied into it by AtualizarTelaBuffer or
	 * CampointeiroChave before each database call, and copied back out by buscar after a load.
	 */
	Scediar4 Scediar4_2 = new Scediar4();

	private JFrame f = new JFrame();
	private JPanel painel = new JPanel();
	JTextField Formcod_atividade = new JTextField("");
	JTextField Formcidade = new JTextField("");
	JTextField Formuf = new JTextField("");
	JTextField Formconta = new JTextField("");
	JTextField Formagrupa = new JTextField("");
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupObjetivo = new JButton();

	/**
	 * Both are replaced by each criarTelaLookupObjetivo call and filled by
	 * MontagridPesquisaLookupObjetivo, which therefore has to run after the window is built, as
	 * actionPerformed does.
	 */
	private JTable jTableLookupObjetivo = null;
	private DefaultTableModel TableModelLookupObjetivo = null;

	/**
	 * Builds the lookup window that lists every place by code and "cidade/uf".
	 */
	public void criarTelaLookupObjetivo() {
		final JFrame janelaLookup = new JFrame();
		JPanel telaLookupObjetivo = new JPanel();
		telaLookupObjetivo.setLayout(null);
		Vector colunasLookupObjetivo = new Vector();
		colunasLookupObjetivo.add("Código");
		colunasLookupObjetivo.add("Descrição");
		TableModelLookupObjetivo = new DefaultTableModel(new Vector(), colunasLookupObjetivo);
		jTableLookupObjetivo = new JTable(TableModelLookupObjetivo);
		jTableLookupObjetivo.getTableHeader().setReorderingAllowed(false);
		jTableLookupObjetivo.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupObjetivo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupObjetivo.setGridColor(Color.lightGray);
		jTableLookupObjetivo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupObjetivo.setAutoCreateRowSorter(true);
		jTableLookupObjetivo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupObjetivo.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupObjetivo.getColumnModel().getColumn(1).setPreferredWidth(380);
		JScrollPane jScrollLookupObjetivo = new JScrollPane(jTableLookupObjetivo);
		jScrollLookupObjetivo.setBounds(20, 20, 500, 260);
		jScrollLookupObjetivo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupObjetivo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupObjetivo.add(jScrollLookupObjetivo);
		JButton ButtonExporta = new JButton("Exportar Local");
		ButtonExporta.setBounds(165, 290, 200, 18);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedRow and getValueAt both work in view indexes, so the chosen row stays
				// correct after the user sorts a column.
				int ver_linha = jTableLookupObjetivo.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Export loads the code without the found check used on focus loss, then copies
				// the buffer to the fields and locks the code.
				Formcod_atividade.setText(jTableLookupObjetivo.getValueAt(ver_linha, 0).toString().trim());
				CampointeiroChave();
				Scediar4_2.BuscarScediar4();
				buscar();
				DesativaFormScediar4();
				janelaLookup.dispose();
				// The lookup button is enabled again here and in windowClosing, the two ways the
				// lookup window ends.
				jButtonLookupObjetivo.setEnabled(true);
			}
		});
		telaLookupObjetivo.add(ButtonExporta);
		janelaLookup.setSize(540, 350);
		janelaLookup.setTitle("Destinos");
		janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookup.setResizable(false);
		janelaLookup.add(telaLookupObjetivo);
		janelaLookup.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centring uses the fixed 540x350 size, e.g. a 1920x1080 screen gives (690, 365).
		janelaLookup.setLocation((int) ((screenSize.getWidth() - 540) / 2), (int) ((screenSize.getHeight() - 350) / 2));
		janelaLookup.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				jButtonLookupObjetivo.setEnabled(true);
			}
		});
	}

	/**
	 * Fills the lookup grid with every Scediar4 row, ordered by city.
	 */
	public void MontagridPesquisaLookupObjetivo() {
		// Rows are removed first so a repeated fill does not append a second copy of the list.
		TableModelLookupObjetivo.setRowCount(0);
		Connection con = Conexao.obterConexao();
		try {
			// The description column is built in SQL by joining city, a slash and uf, e.g.
			// "Recife/PE".
			PreparedStatement st = con.prepareStatement(" select cod_atividade, (cidade || '/' || uf) from Scediar4 order by cidade ");
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupObjetivo.addRow(linhagrid1);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin80400 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin80400 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Puts the label at y and its field 20 px below, installs a Validacao document with the given
	 * maximum length and flag (1 for the code and Conta fields, 0 for the text fields) and
	 * registers the mouse listener used for the right-click menu.
	 */
	private JTextField campo(String titulo, JTextField campo, int x, int y, int largura, int tamanho, int flag) {
		JLabel lbl = new JLabel(titulo);
		lbl.setBounds(x, y, largura + 20, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		painel.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, tamanho, flag));
		campo.addMouseListener(this);
		painel.add(campo);
		return campo;
	}

	/**
	 * Builds and shows the form, then clears it, ready to type a new code.
	 */
	public void criarTela80400() {
		f.setSize(550, 250);
		f.setTitle("JFin80400 - Destino ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		f.setLocation((int) ((screenSize.getWidth() - 550) / 2), (int) ((screenSize.getHeight() - 250) / 2));
		painel.setLayout(null);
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
		jBarraFerramentas.addSeparator();
		// Buttons are added in this order with a separator after Ultimo and after Limpa, giving
		// navigation, clear, and save and delete groups.
		for (JButton b : new JButton[] { jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa, jButtonSalva, jButtonExclui }) {
			b.addActionListener(this);
			jBarraFerramentas.add(b);
			if (b == jButtonUltimo || b == jButtonLimpa) {
				jBarraFerramentas.addSeparator();
			}
		}
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		painel.add(jBarraFerramentas, null);

		campo("Código", Formcod_atividade, 20, 50, 100, 6, 1);
		Formcod_atividade.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_atividade.addKeyListener(this);
		// Leaving a non-empty code loads that place; when it is not found the form keeps what was typed.
		Formcod_atividade.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (Formcod_atividade.getText().length() != 0) {
					CampointeiroChave();
					Scediar4_2.BuscarScediar4();
					if (Scediar4_2.getRetornoBancoScediar4() == 1) {
						buscar();
						DesativaFormScediar4();
					}
				}
			}
		});
		jButtonLookupObjetivo.setBounds(120, 70, 20, 20);
		jButtonLookupObjetivo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupObjetivo.addActionListener(this);
		jButtonLookupObjetivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupObjetivo);
		campo("Cidade", Formcidade, 150, 50, 300, 50, 0);
		campo("UF", Formuf, 470, 50, 40, 2, 0);
		campo("Conta", Formconta, 20, 100, 100, 6, 1);
		Formconta.setHorizontalAlignment(SwingConstants.RIGHT);
		campo("Agrupa", Formagrupa, 150, 100, 150, 20, 0);
		f.add(painel);
		f.setVisible(true);
		// LimparImagem empties buffer and fields and HabilitaFormScediar4 unlocks the code, so the
		// form opens ready for a new record.
		LimparImagem();
		HabilitaFormScediar4();
		Formcod_atividade.requestFocus();
	}

	/**
	 * Copies the buffer into the fields.
	 */
	private void buscar() {
		// Numeric buffer values are shown as plain integers, so a conta of zero appears as "0"
		// rather than empty.
		Formcod_atividade.setText(Integer.toString(Scediar4_2.getcod_atividade()));
		Formcidade.setText(Scediar4_2.getcidade());
		Formuf.setText(Scediar4_2.getuf());
		Formconta.setText(Integer.toString(Scediar4_2.getconta()));
		Formagrupa.setText(Scediar4_2.getagrupa());
	}

	private void LimparImagem() {
		Scediar4_2.LimparVariavelScediar4();
		Formcod_atividade.setText("");
		Formcidade.setText("");
		Formuf.setText("");
		Formconta.setText("");
		Formagrupa.setText("");
		Formcod_atividade.requestFocus();
	}

	/**
	 * Copies the fields into the buffer; the user comes from Validacao. Empty numbers become 0.
	 */
	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		Scediar4_2.setcidade(Formcidade.getText());
		Scediar4_2.setuf(Formuf.getText());
		// An empty Conta is stored as 0; any other text goes through Integer.parseInt.
		Scediar4_2.setconta(Formconta.getText().length() == 0 ? 0 : Integer.parseInt(Formconta.getText()));
		Scediar4_2.setagrupa(Formagrupa.getText());
		// The user is taken from Validacao on every copy, so each insert or update records the
		// current user.
		Scediar4_2.setusuario(Validacao.getUsuario());
	}

	private void CampointeiroChave() {
		String Formnulo = Formcod_atividade.getText();
		// An empty code becomes key 0; this runs before every search, so the buffer key always
		// follows what is typed.
		Scediar4_2.setcod_atividade(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
	}

	private void HabilitaFormScediar4() {
		Formcod_atividade.setEditable(true);
	}

	/**
	 * Record-loaded state: the code, which is the key, is locked.
	 */
	private void DesativaFormScediar4() {
		Formcod_atividade.setEditable(false);
	}

	/**
	 * Validation is delegated to the buffer; salvar treats any non-zero result as failure and
	 * stops before the database search.
	 */
	public int ValidarDD() {
		return Scediar4_2.verificacidade(0);
	}

	/**
	 * Save: search by code, then insert (not found) or update (found), each after a confirmation.
	 */
	private void salvar() {
		// The form is copied first so that validation and the search see what was typed.
		AtualizarTelaBuffer();
		if (ValidarDD() != 0) {
			return;
		}
		// The search result decides between insert and update; the buffer is refilled from the
		// form after each confirmation, so the write uses the typed values whatever the search
		// left in the buffer.
		Scediar4_2.BuscarScediar4();
		Object[] options = { "Sim", "Não" };
		if (Scediar4_2.getRetornoBancoScediar4() == 0) {
			if (JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0) {
				AtualizarTelaBuffer();
				Scediar4_2.IncluirScediar4();
				// After an insert the code is locked as for a loaded record; after an update its
				// state is unchanged.
				DesativaFormScediar4();
			}
		} else if (JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0) {
			AtualizarTelaBuffer();
			Scediar4_2.AlterarScediar4();
		}
	}

	private void executa(int tecla) {
		if (tecla == KeyEvent.VK_F2) {
			salvar();
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScediar4();
		}
		if (tecla == KeyEvent.VK_F6) {
			// F6 never deletes; it shows the refusal and returns before any other branch.
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 start from the typed code to find the previous or next record, while F3 and F9
		// ignore it.
		if (tecla == KeyEvent.VK_F7 || tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			if (tecla == KeyEvent.VK_F7) {
				Scediar4_2.BuscarMenorScediar4();
			} else {
				Scediar4_2.BuscarMaiorScediar4();
			}
		}
		if (tecla == KeyEvent.VK_F9) {
			Scediar4_2.FimarquivoScediar4();
		}
		if (tecla == KeyEvent.VK_F3) {
			Scediar4_2.InicioarquivoScediar4();
		}
		// Enter on a code that is not found returns before buscar, so the typed fields stay and
		// the code remains editable.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Scediar4_2.BuscarScediar4();
			if (Scediar4_2.getRetornoBancoScediar4() == 0) {
				return;
			}
		}
		// Navigation keys and a successful Enter end by copying the buffer into the form and
		// locking the code; F2, F5 and F6 never reach this step.
		if (tecla == KeyEvent.VK_F3 || tecla == KeyEvent.VK_F7 || tecla == KeyEvent.VK_F8 || tecla == KeyEvent.VK_F9 || tecla == KeyEvent.VK_ENTER) {
			buscar();
			DesativaFormScediar4();
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		executa(e.getKeyCode());
	}

	public void keyReleased(KeyEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupObjetivo) {
			// The button is disabled while a lookup window is open, so only one can be opened at a
			// time from it; export or closing enables it again.
			jButtonLookupObjetivo.setEnabled(false);
			criarTelaLookupObjetivo();
			MontagridPesquisaLookupObjetivo();
		}
		if (o == jButtonSalva) {
			executa(KeyEvent.VK_F2);
		}
		if (o == jButtonLimpa) {
			executa(KeyEvent.VK_F5);
		}
		if (o == jButtonExclui) {
			executa(KeyEvent.VK_F6);
		}
		if (o == jButtonAnterior) {
			executa(KeyEvent.VK_F7);
		}
		if (o == jButtonProximo) {
			executa(KeyEvent.VK_F8);
		}
		if (o == jButtonUltimo) {
			executa(KeyEvent.VK_F9);
		}
		if (o == jButtonPrimeiro) {
			executa(KeyEvent.VK_F3);
		}
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			// A right click on any field built by campo opens Botao_Direito_Mouse at the click
			// point; the cast holds because campo registers only JTextFields.
			new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}
