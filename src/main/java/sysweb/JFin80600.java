/*
 * Maintains the documents of one trip in scediar6 through the Scediar6_2 buffer, keyed by the trip
 * code passed to criarTela80600 and the typed title. The save, clear and delete buttons are mapped
 * to F2, F5 and F6 and share executa with the keyboard; Enter in the title field loads the
 * matching document and locks the title. Saves and deletes reload the documents grid of JFin80100
 * for the same trip. A lookup window lists the trip's titles and, on export, feeds the chosen
 * title through the same Enter path.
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
import javax.swing.JComponent;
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

import net.sf.nachocalendar.components.DateField;

/**
 * Documents of one trip (Scediar6, key codigo of the trip plus titulo). Opened from JFin80100,
 * whose documents grid is reloaded after each save or delete.
 */
public class JFin80600 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer shared by every action: the form is copied into it before each database call and
	 * copied out by buscar after a load.
	 */
	Scediar6 Scediar6_2 = new Scediar6();
	/**
	 * Set once by criarTela80600 and used for the displayed code, every buffer key, the lookup
	 * query and the JFin80100 refresh; it stays 0 until that call.
	 */
	int codigo_viagem = 0;

	private JFrame f = new JFrame();
	private JPanel painel = new JPanel();
	JTextField Formcodigo = new JTextField("");
	JTextField Formtitulo = new JTextField("");
	JTextField Formdescricao = new JTextField("");
	JTextField Formdias = new JTextField("");
	JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
	DateField Formdata_inicio = new DateField();
	JTextField Formlocalizacao = new JTextField("");
	JTextField Formmotivo = new JTextField("");
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupObjetivo = new JButton();

	/**
	 * Replaced by each criarTelaLookupObjetivo call; MontagridPesquisaLookupObjetivo fills the
	 * latest one, so it must run after the window is built.
	 */
	private JTable jTableLookupObjetivo = null;
	private DefaultTableModel TableModelLookupObjetivo = null;

	/**
	 * Lookup window listing the documents of this trip by title.
	 */
	public void criarTelaLookupObjetivo() {
		final JFrame janelaLookup = new JFrame();
		JPanel telaLookupObjetivo = new JPanel();
		telaLookupObjetivo.setLayout(null);
		Vector colunasLookupObjetivo = new Vector();
		colunasLookupObjetivo.add("Título");
		colunasLookupObjetivo.add("Localização");
		TableModelLookupObjetivo = new DefaultTableModel(new Vector(), colunasLookupObjetivo);
		jTableLookupObjetivo = new JTable(TableModelLookupObjetivo);
		jTableLookupObjetivo.getTableHeader().setReorderingAllowed(false);
		jTableLookupObjetivo.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupObjetivo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupObjetivo.setGridColor(Color.lightGray);
		jTableLookupObjetivo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupObjetivo.setAutoCreateRowSorter(true);
		jTableLookupObjetivo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupObjetivo.getColumnModel().getColumn(0).setPreferredWidth(240);
		jTableLookupObjetivo.getColumnModel().getColumn(1).setPreferredWidth(240);
		JScrollPane jScrollLookupObjetivo = new JScrollPane(jTableLookupObjetivo);
		jScrollLookupObjetivo.setBounds(20, 20, 500, 260);
		jScrollLookupObjetivo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupObjetivo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupObjetivo.add(jScrollLookupObjetivo);
		JButton ButtonExporta = new JButton("Exportar Documento");
		ButtonExporta.setBounds(165, 290, 200, 18);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = jTableLookupObjetivo.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// The chosen title is put in the form and the Enter handling is reused, so a title
				// no longer found leaves the form unchanged.
				Formtitulo.setText(jTableLookupObjetivo.getValueAt(ver_linha, 0).toString().trim());
				executa(KeyEvent.VK_ENTER);
				janelaLookup.dispose();
				jButtonLookupObjetivo.setEnabled(true);
			}
		});
		telaLookupObjetivo.add(ButtonExporta);
		janelaLookup.setSize(540, 350);
		janelaLookup.setTitle("Documentos da Viagem");
		janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookup.setResizable(false);
		janelaLookup.add(telaLookupObjetivo);
		janelaLookup.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		janelaLookup.setLocation((int) ((screenSize.getWidth() - 540) / 2), (int) ((screenSize.getHeight() - 350) / 2));
		janelaLookup.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				jButtonLookupObjetivo.setEnabled(true);
			}
		});
	}

	public void MontagridPesquisaLookupObjetivo() {
		TableModelLookupObjetivo.setRowCount(0);
		Connection con = Conexao.obterConexao();
		try {
			// Lists only this trip's documents, ordered by title.
			PreparedStatement st = con.prepareStatement(" select titulo, localizacao from scediar6 where codigo = ? order by titulo ");
			st.setInt(1, codigo_viagem);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
				// localizacao may be null and is then shown as an empty cell; the title is trimmed
				// directly.
				linhagrid1.addElement(rs.getString(2) == null ? "" : rs.getString(2).trim());
				TableModelLookupObjetivo.addRow(linhagrid1);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin80600 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin80600 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Accepts any JComponent so the date field and the money field share this layout; unlike the
	 * JFin80400 version it installs no document, so each caller sets its own after the call.
	 */
	private void campo(String titulo, JComponent campo, int x, int y, int largura) {
		JLabel lbl = new JLabel(titulo);
		lbl.setBounds(x, y, largura + 20, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		painel.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		campo.addMouseListener(this);
		painel.add(campo);
	}

	/**
	 * Opens the form for the trip given; its code is shown read-only and is part of every key.
	 */
	public void criarTela80600(int codigoViagem) {
		codigo_viagem = codigoViagem;
		f.setSize(600, 300);
		f.setTitle("JFin80600 - Documentos da Viagem ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		f.setLocation((int) ((screenSize.getWidth() - 600) / 2), (int) ((screenSize.getHeight() - 300) / 2));
		painel.setLayout(null);
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jButtonLimpa.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setBounds(1, 1, 150, 40);
		painel.add(jBarraFerramentas, null);

		campo("Código Viagem", Formcodigo, 20, 50, 100);
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		// The trip code cannot be edited; it always comes from codigo_viagem.
		Formcodigo.setEditable(false);
		campo("Título", Formtitulo, 150, 50, 300);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formtitulo.addKeyListener(this);
		jButtonLookupObjetivo.setBounds(450, 70, 20, 20);
		jButtonLookupObjetivo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupObjetivo.addActionListener(this);
		jButtonLookupObjetivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		painel.add(jButtonLookupObjetivo);
		campo("Descrição", Formdescricao, 20, 100, 450);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 100, 0));
		campo("Localização", Formlocalizacao, 20, 150, 300);
		Formlocalizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		campo("Data Início", Formdata_inicio, 340, 150, 100);
		campo("Dias", Formdias, 20, 200, 60);
		// Dias and Motivo get length 4 and flag 1, and AtualizarTelaBuffer parses both as
		// integers.
		Formdias.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formdias.setHorizontalAlignment(SwingConstants.RIGHT);
		campo("Valor", Formvalor, 110, 200, 100);
		campo("Motivo", Formmotivo, 240, 200, 60);
		Formmotivo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formmotivo.setHorizontalAlignment(SwingConstants.RIGHT);
		f.add(painel);
		f.setVisible(true);
		// The form opens cleared, in new-document state with the title editable.
		LimparImagem();
		Formtitulo.requestFocus();
	}

	private void buscar() {
		Formtitulo.setText(Scediar6_2.gettitulo());
		Formdescricao.setText(Scediar6_2.getdescricao());
		// Integer buffer values are shown as text, so zero appears as "0".
		Formdias.setText(Integer.toString(Scediar6_2.getdias()));
		Formvalor.setValorObject(Scediar6_2.getvalor());
		Formdata_inicio.setValue(Scediar6_2.getdata_inicio());
		Formlocalizacao.setText(Scediar6_2.getlocalizacao());
		Formmotivo.setText(Integer.toString(Scediar6_2.getmotivo()));
	}

	private void LimparImagem() {
		Scediar6_2.LimpaVariavelScediar6();
		// The trip code is shown again from codigo_viagem because the buffer was just emptied.
		Formcodigo.setText(Integer.toString(codigo_viagem));
		Formtitulo.setText("");
		// Clearing unlocks the title; inserting and loading lock it again.
		Formtitulo.setEditable(true);
		Formdescricao.setText("");
		Formdias.setText("0");
		Formvalor.setText("0.00");
		// The start date defaults to Validacao.data_hoje_usuario.
		Formdata_inicio.setValue(Validacao.data_hoje_usuario);
		Formlocalizacao.setText("");
		Formmotivo.setText("0");
		Formtitulo.requestFocus();
	}

	/**
	 * Copies the form into the buffer; the trip code always comes from criarTela80600.
	 */
	private void AtualizarTelaBuffer() {
		Scediar6_2.setcodigo(codigo_viagem);
		Scediar6_2.settitulo(Formtitulo.getText());
		Scediar6_2.setdescricao(Formdescricao.getText());
		// Empty Dias and Motivo are stored as 0; any other text goes through Integer.parseInt.
		Scediar6_2.setdias(Formdias.getText().length() == 0 ? 0 : Integer.parseInt(Formdias.getText()));
		Scediar6_2.setvalor(Formvalor.getValor());
		Scediar6_2.setdata_inicio((java.util.Date) Formdata_inicio.getValue(), 0);
		Scediar6_2.setlocalizacao(Formlocalizacao.getText());
		Scediar6_2.setmotivo(Formmotivo.getText().length() == 0 ? 0 : Integer.parseInt(Formmotivo.getText()));
	}

	public int ValidarDD() {
		// A result of 1 from the code check ends validation; otherwise the description check
		// decides, and executa continues only on 0.
		if (Scediar6_2.verificacodigo(0) == 1) {
			return 1;
		}
		return Scediar6_2.verificadescricao(0);
	}

	private void executa(int tecla) {
		Object[] options = { "Sim", "Não" };
		if (tecla == KeyEvent.VK_F2) {
			// When validation fails nothing else runs in this branch, not even the grid refresh.
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				Scediar6_2.BuscarScediar6(0);
				// A search result of 0 leads to the insert question, any other value to the update
				// question.
				if (Scediar6_2.getRetornoBancoScediar6() == 0) {
					if (JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0) {
						AtualizarTelaBuffer();
						Scediar6_2.IncluirScediar6(0);
						// The title is locked after an insert so the key of the saved document
						// cannot be changed.
						Formtitulo.setEditable(false);
					}
				} else if (JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0) {
					AtualizarTelaBuffer();
					Scediar6_2.AlterarScediar6(0);
				}
				// The grid refresh runs after either question whatever the answer, as long as
				// validation passed.
				JFin80100.MontagridDocumentos(codigo_viagem);
			}
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
		}
		// A document is deleted only after a confirmation and when no coren068 row refers to the trip.
		if (tecla == KeyEvent.VK_F6) {
			// The whole form is copied first so the search uses the typed trip and title as the
			// key.
			AtualizarTelaBuffer();
			Scediar6_2.BuscarScediar6(0);
			if (Scediar6_2.getRetornoBancoScediar6() == 0) {
				JOptionPane.showMessageDialog(null, "Registro não encontrado", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) != 0) {
				return;
			}
			Scediar6_2.podeExcluirScediar6();
			if (Scediar6_2.getRetornoBancoScediar6() != 0) {
				JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			Scediar6_2.deleteScediar6();
			// After a delete the form is cleared and the JFin80100 grid is reloaded for the same
			// trip.
			LimparImagem();
			JFin80100.MontagridDocumentos(codigo_viagem);
		}
		if (tecla == KeyEvent.VK_ENTER) {
			// Enter sets only the two key parts before searching; when found the buffer is shown
			// and the title locked, otherwise nothing changes.
			Scediar6_2.setcodigo(codigo_viagem);
			Scediar6_2.settitulo(Formtitulo.getText());
			Scediar6_2.BuscarScediar6(0);
			if (Scediar6_2.getRetornoBancoScediar6() == 1) {
				buscar();
				Formtitulo.setEditable(false);
			}
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		// Only the title field carries this listener, so the keys act only while it has focus.
		executa(e.getKeyCode());
	}

	public void keyReleased(KeyEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupObjetivo) {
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
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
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
