/*
 * Shows one service order in a fixed 640x400 window: criarTela95000 lays out the read-only order
 * number, a button and a seven-column read-only grid, shows the window and then calls
 * MontagridServico, which reloads the grid from Scemovveic joined with Scetabela for that order.
 * The table model, the table and the order field are static, so every instance shares them. Each
 * criarTela95000 replaces the model, and MontagridServico does nothing until some screen has built
 * one. The button reads the order number back from the field and opens JFin95110 with it.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Screen of one vehicle service order: the order number (read-only; the menu asks it) and the grid
 * of its service lines (Scemovveic with the Scetabela description). The button opens JFin95110 for
 * the order; when JFin95110 closes it calls MontagridServico on a new instance, so the grid and
 * the order field are static and the refresh reaches the open window.
 */
public class JFin95000 implements ActionListener {

	private JFrame f = new JFrame();
	private JPanel painel = new JPanel();

	static JTextField Formordem = new JTextField("");
	static DefaultTableModel TableModelServico = null;
	static JTable jTableServico = null;
	private JButton jButtonServico = new JButton("Serviços");

	public void criarTela95000(int codigoOrdemServico) {

		f.setSize(640, 400);
		f.setTitle("JFin95000 - Serviços Veículo");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window: on a 1920x1080 screen, x = (1920 - 640) / 2 = 640 and y = (1080 -
		// 400) / 2 = 340.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// With no layout manager, every component is placed by its setBounds coordinates.
		painel.setLayout(null);
		painel.setVisible(true);

		JLabel lblordem = new JLabel("Ordem de Serviço");
		lblordem.setBounds(20, 10, 120, 20);
		lblordem.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblordem.setForeground(new Color(26, 32, 183));
		painel.add(lblordem);

		Formordem.setBounds(20, 30, 100, 20);
		Formordem.setHorizontalAlignment(JTextField.RIGHT);
		Formordem.setEditable(false);
		Formordem.setText(Integer.toString(codigoOrdemServico));
		painel.add(Formordem);

		jButtonServico.setBounds(470, 30, 140, 20);
		jButtonServico.setForeground(new Color(200, 133, 50));
		jButtonServico.addActionListener(this);
		painel.add(jButtonServico);

		Vector<String> colunas = new Vector<String>();
		colunas.add("Registro");
		colunas.add("Motorista");
		colunas.add("Serviço");
		colunas.add("Quantidade");
		colunas.add("Valor");
		colunas.add("Saída");
		colunas.add("Retorno");
		TableModelServico = new DefaultTableModel(new Vector<Vector<Object>>(), colunas) {
			// Returning false for every cell keeps the grid read-only, so a double click starts no
			// edit.
			public boolean isCellEditable(int linha, int coluna) {
				return false;
			}
		};
		jTableServico = new JTable(TableModelServico);
		jTableServico.getTableHeader().setReorderingAllowed(false);
		jTableServico.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableServico.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableServico.setGridColor(Color.lightGray);
		// With auto resize off, the columns keep the widths below, which add up to 570 pixels
		// inside the 590-pixel scroll pane.
		jTableServico.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableServico.setFont(new Font("Dialog", Font.PLAIN, 11));
		int[] larguras = { 70, 100, 140, 70, 80, 50, 60 };
		for (int i = 0; i < larguras.length; i++) {
			jTableServico.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
		}
		// Column 4 is Valor, the BigDecimal added for each row; CellRender_Moeda is given 2.
		jTableServico.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));

		JScrollPane jScrollServico = new JScrollPane(jTableServico);
		jScrollServico.setBounds(20, 60, 590, 290);
		jScrollServico.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollServico.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		painel.add(jScrollServico);

		f.add(painel);
		f.setVisible(true);

		// The window is visible before the query runs; rows added to the model then show up in the
		// table through the model's change events.
		MontagridServico(codigoOrdemServico);
	}

	/** Refills the grid with the service lines of the order; does nothing while no screen was built. */
	public void MontagridServico(int codigoOrdemServico) {

		if (TableModelServico == null) {
			return;
		}
		// Clearing first means a repeated call replaces the rows instead of appending a second
		// copy.
		TableModelServico.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";
		q += " select Scemovveic.nr_registro, Scemovveic.motorista, Scetabela.descricao, Scemovveic.quantidade,";
		q += " Scemovveic.valor, Scemovveic.hora_saida, Scemovveic.hora_final";
		q += " from Scemovveic";
		q += " inner join Scetabela on Scemovveic.cod_tabela = Scetabela.codigo";
		// The single placeholder is bound to the order number, so only lines whose id_origem
		// equals that order are listed, in nr_registro order.
		q += " where Scemovveic.id_origem = ?";
		q += " order by Scemovveic.nr_registro";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigoOrdemServico);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector<Object> linha = new Vector<Object>();
				// Each Vector becomes one row, its seven values in the order of the column names;
				// Registro is the result of Validacao.preencheZerosEsquerda with the number and 7.
				linha.add(Validacao.preencheZerosEsquerda(rs.getInt(1), 7));
				linha.add(rs.getString(2));
				linha.add(rs.getString(3).trim());
				linha.add(rs.getInt(4));
				linha.add(rs.getBigDecimal(5));
				linha.add(rs.getString(6));
				linha.add(rs.getString(7));
				TableModelServico.addRow(linha);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			// Rows added before the failure stay in the grid; SQL errors show Erro 1 and any other
			// exception Erro 2.
			JOptionPane.showMessageDialog(null, "JFin95000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin95000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonServico) {
			// Formordem was set from an int in criarTela95000 and cannot be edited, so parseInt
			// reads back the same order number.
			new JFin95110().criarTela95110(Integer.parseInt(Formordem.getText()));
		}
	}
}
