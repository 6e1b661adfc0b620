/*
 * Keeps one employee record from the fofun table, joined with its company (foemp), department
 * (fodepto) and section (fosecao), in fields that getters and setters expose. BuscarFofun loads by
 * code, and InicioarquivoFofun, FimarquivoFofun, BuscarMaiorFofun and BuscarMenorFofun move to the
 * first, last, next or previous code, each using the current cod_func as the starting point. Every
 * loader resets RetornoBancoFofun to 0 and sets it to 1 only when a row is copied into the fields.
 * criarTelaLookupFuncionario opens a search window whose grid MontagridPesquisaLookupFuncionarios
 * fills; choosing a row there sets cod_func and calls BuscarFofun.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class Fofun {

//Variável CRUD  FOFUN - Funcionários
	
	private int cod_emp = 0;
	private int cod_depto = 0;
	private int cod_secao = 0;
	/**
	 * Static, so every Fofun instance reads and writes the same employee code, even though the
	 * getter and setter go through this.
	 */
	static int cod_func = 0;
	/**
	 * Static like cod_func, so a name loaded or set through one instance is seen by all of them.
	 */
	static String nome = "";
	private Date nascimento = null;

	private String emp  = "";
	private String depto = "";
	private String secao = "";

	/**
	 * Holds 1 after a loader copied a row and 0 otherwise; callers check it before trusting the
	 * fields, which keep their previous values when nothing is found.
	 */
	private int RetornoBancoFofun = 0; //0=NÃO EXISTE, 1=EXISTE

	//Método para LIMPAR os dados

	public void limparVariavelFofun() {
		// Clears every record field, including the shared static code and name, but leaves
		// RetornoBancoFofun as it was.
		cod_emp	= 0 ;
		cod_depto	= 0 ;
		cod_secao	= 0 ;
		cod_func	= 0 ;
		nome	= "" ;
		nascimento = null;
		emp	 = "" ;
		depto	= "" ;
		secao	= "" ;
		
	}

	//Métodos GETS - Retornos para Caderno

	public int getcod_emp(){
		return this.cod_emp;
	}
	public int getcod_depto(){
		return this.cod_depto;
	}
	public int getcod_secao(){
		return this.cod_secao;
	}
	public int getcod_func(){
		return this.cod_func;
	}
	public String getnome(){
		// The name comes back trimmed, because values read from the database are stored untrimmed.
		if(nome.equals("")) {
			return "";
		} else {
			return nome.trim();
		}
	}
	public Date getnascimento(){
		return this.nascimento;
	}
	public String getemp(){
		if(this.emp.equals("")) {
			return "";
		} else {
			return this.emp.trim();
		}
	}
	public String getdepto(){
		if(depto.equals("")) {
			return "";
		} else {
			return depto.trim();
		}
	}
	public String getsecao(){
		if(secao.equals("")) {
			return "";
		} else {
			return secao.trim();
		}
	}

	public int getRetornoBancoFofun(){
		return this.RetornoBancoFofun;
	}

	//Métodos SETS - Carregar dados - Caderno para Classe

	public void setcod_emp(int cod_emp){
		this.cod_emp = cod_emp;
	}		
	public void setcod_depto(int cod_depto){
		this.cod_depto = cod_depto;
	}		
	public void setcod_secao(int cod_secao){
		this.cod_secao = cod_secao;
	}		
	public void setcod_func(int cod_func){
		// Writes the static code, so it changes the starting point of every later lookup on any
		// instance.
		this.cod_func = cod_func;
	}		
	public void setnome(String nome){		
		// Stored upper-cased and trimmed, so " ana " becomes "ANA".
		this.nome = nome.toUpperCase().trim();
	}
	public void setnascimento(Date nascimento){
		this.nascimento = nascimento;
	}		
	public void setemp(String emp){
		this.emp = emp.trim();
	}
	public void setdepto(String depto){
		this.depto = depto.trim();
	}
	public void setsecao(String secao){
		this.secao = secao.trim();
	}

	public void setRetornoBancoFofun(int RetornoBancoFofun){
		this.RetornoBancoFofun = RetornoBancoFofun;
	}
	
	//Método buscar dados tabela	
	
	public void BuscarFofun() {

		// Looks up the row whose code equals cod_func and copies it into the fields; because of
		// the inner joins, an employee with no matching company, department or section is reported
		// as not found.
		Connection con = ConexaoFolha.obterConexao();

		//Zerar Retorno pesquisa Servidor Banco
		RetornoBancoFofun = 0;

		//Concatenação SQL
		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao, ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.nascimento, ";
		q = q + " foemp.razao, ";
		q = q + " fodepto.descricao, ";
		q = q + " fosecao.descricao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// The code is placed into the SQL text as a number; with cod_func 42 this reads "where
		// fofun.cod_func = 42".
		q = q + " where fofun.cod_func = "+ cod_func +" ";
		q = q + " order by fofun.cod_func asc ";
		q = q + " offset 0 limit 1 ";
	
		Statement st = null;
		ResultSet rs = null;
		try {
			st= con.createStatement(); 
			rs = st.executeQuery(q);
			// limit 1 returns at most one row, so this loop copies the fields no more than once.
			while (rs.next()) { 
				cod_emp	= rs.getInt(1);
				cod_depto	= rs.getInt(2);
				cod_secao	= rs.getInt(3);
				cod_func	= rs.getInt(4);
				nome	= rs.getString(5);
				nascimento	= rs.getDate(6);
				emp	 = rs.getString(7);
				depto	= rs.getString(8);
				secao	= rs.getString(9);
				//Marcação Retorno Banco para Existente !
				RetornoBancoFofun = 1;
			}
		} catch (SQLException e1) {
			// Errors go to a dialog and the method returns normally, so the flag stays 0 and
			// callers have to check it.
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs on both success and failure, so the result set, statement and connection are
			// closed on every path.
			Conexao.fechar(rs, st, con);
		}

	}	

	//Método buscar INICIO arquivo	
	
	public void InicioarquivoFofun() {
		// Loads the lowest employee code, whatever cod_func held before.
		Connection con = ConexaoFolha.obterConexao();

		//Zerar Retorno pesquisa Servidor Banco
		RetornoBancoFofun = 0;

		//Concatenação SQL
		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao, ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.nascimento, ";
		q = q + " foemp.razao, ";
		q = q + " fodepto.descricao, ";
		q = q + " fosecao.descricao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// Ascending order with limit 1 returns the lowest code; with codes 3, 7 and 9 it loads 3.
		q = q + " order by fofun.cod_func asc ";
		q = q + " offset 0 limit 1 ";
	
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
			rs = st.executeQuery(q);
			// A scrollable statement is needed for first(), which returns false on an empty result
			// and leaves the fields unchanged.
			if(rs.first()) { 
				cod_emp	= rs.getInt(1);
				cod_depto	= rs.getInt(2);
				cod_secao	= rs.getInt(3);
				cod_func	= rs.getInt(4);
				nome	= rs.getString(5);
				nascimento	= rs.getDate(6);
				emp	 = rs.getString(7);
				depto	= rs.getString(8);
				secao	= rs.getString(9);
				//Marcação Retorno Banco para Existente !
				RetornoBancoFofun = 1;
			}
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 3 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 4 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}	

	//Método buscar FIM arquivo	
	
	public void FimarquivoFofun() {

		
		// Loads the highest employee code, whatever cod_func held before.
		Connection con = ConexaoFolha.obterConexao();

		//Zerar Retorno pesquisa Servidor Banco
		RetornoBancoFofun = 0;

		//Concatenação SQL
		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao, ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.nascimento, ";
		q = q + " foemp.razao, ";
		q = q + " fodepto.descricao, ";
		q = q + " fosecao.descricao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// Descending order with limit 1 leaves one row holding the highest code, so with codes 3,
		// 7 and 9 it loads 9.
		q = q + " order by fofun.cod_func desc ";
		q = q + " offset 0 limit 1 ";
	
		Statement st = null;
		ResultSet rs = null;
		try { st = 
				con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
			rs = st.executeQuery(q);
			// With one row, last() points at that same row; on an empty table it returns false and
			// the flag stays 0.
			if(rs.last()) { 
				cod_emp	= rs.getInt(1);
				cod_depto	= rs.getInt(2);
				cod_secao	= rs.getInt(3);
				cod_func	= rs.getInt(4);
				nome	= rs.getString(5);
				nascimento	= rs.getDate(6);
				emp	 = rs.getString(7);
				depto	= rs.getString(8);
				secao	= rs.getString(9);
				//Marcação Retorno Banco para Existente !
				RetornoBancoFofun = 1;
			}
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 5 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 6 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}	

	//Retornar o próximo código maior	
	
	public void BuscarMaiorFofun() {

		// Moves to the next code above the current cod_func.
		Connection con = ConexaoFolha.obterConexao();

		//Zerar Retorno pesquisa Servidor Banco
		RetornoBancoFofun = 0;

		//Concatenação SQL
		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao, ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.nascimento, ";
		q = q + " foemp.razao, ";
		q = q + " fodepto.descricao, ";
		q = q + " fosecao.descricao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// With cod_func 5 and codes 3, 7 and 9, the smallest code above 5 is 7; from 9 there is
		// none, so the flag stays 0 and 9 remains loaded.
		q = q + " where fofun.cod_func > "+ cod_func +" ";
		q = q + " order by fofun.cod_func asc ";
		q = q + " offset 0 limit 1 ";
	        
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
			rs = st.executeQuery(q);
			if(rs.next()) { 
				cod_emp	= rs.getInt(1);
				cod_depto	= rs.getInt(2);
				cod_secao	= rs.getInt(3);
				cod_func	= rs.getInt(4);
				nome	= rs.getString(5);
				nascimento	= rs.getDate(6);
				emp	 = rs.getString(7);
				depto	= rs.getString(8);
				secao	= rs.getString(9);
				//Marcação Retorno Banco para Existente !
				RetornoBancoFofun = 1;
			}
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 7 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 8 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}	

	//Retornar o número de cod_func anterior menor	
	
	public void BuscarMenorFofun() {

		//Se for zero, posiciona no primeiro código !
		if (cod_func==0) {
			// With no current code, this loads the lowest code above zero instead of searching
			// below zero.
			BuscarMaiorFofun();
			return;
		}
		
		
		
		Connection con = ConexaoFolha.obterConexao();

		//Zerar Retorno pesquisa Servidor Banco
		RetornoBancoFofun = 0;

		//Concatenação SQL
		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao, ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.nascimento, ";
		q = q + " foemp.razao, ";
		q = q + " fodepto.descricao, ";
		q = q + " fosecao.descricao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// With cod_func 7 and codes 3, 7 and 9, descending order returns 3 first; from 3 nothing
		// is lower and the flag stays 0.
		q = q + " where fofun.cod_func < "+ cod_func +" ";
		q = q + " order by fofun.cod_func desc ";
		q = q + " offset 0 limit 1 ";
	        
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
			rs = st.executeQuery(q);
			if(rs.first()) { 
				cod_emp	= rs.getInt(1);
				cod_depto	= rs.getInt(2);
				cod_secao	= rs.getInt(3);
				cod_func	= rs.getInt(4);
				nome	= rs.getString(5);
				nascimento	= rs.getDate(6);
				emp	 = rs.getString(7);
				depto	= rs.getString(8);
				secao	= rs.getString(9);
				//Marcação Retorno Banco para Existente !
				RetornoBancoFofun = 1;
			}
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 9 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 10 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}	

	//Lookup = Tabela
	
	private JTable          jTableLookupFuncionario			  = null;
	private JScrollPane     jScrollLookupFuncionario 			= null;
	/**
	 * Rows for the grid model; the vector is replaced each time the window is built.
	 */
	private Vector          linhasLookupFuncionario   			= null;  
	private Vector          colunasLookupFuncionario 			= null;
	private DefaultTableModel TableModelLookupFuncionario   = null;
	private JFrame JFrameLookupFuncionario                                    = null;
	/**
	 * Created once with the object, so the typed text stays in the field if the window is opened
	 * again on the same instance.
	 */
	private JTextField JFormPesquisaLookupFuncionario = new JTextField("");
	/**
	 * Search text last applied with Atualizar; it starts empty, so the first grid lists every
	 * employee.
	 */
	private String PesquisaLookupFuncionario = "";
	
	public void criarTelaLookupFuncionario(String chamada) {
		
		// A new frame is made on every call, and the method returns as soon as the window is
		// shown; the record is loaded later, when Exportar Item is pressed.
		JFrameLookupFuncionario = new JFrame();		
		
		//Componentes da tela
		JPanel telaLookupFuncionario = new JPanel();
		// With a null layout every component needs its own setBounds to appear.
		telaLookupFuncionario.setLayout(null);
		telaLookupFuncionario.setVisible(true);
		
		//Grid1 - Funcionários
		linhasLookupFuncionario  = new Vector();
		colunasLookupFuncionario = new Vector();
		colunasLookupFuncionario.add("Matrícula");
		colunasLookupFuncionario.add("Nome");
		colunasLookupFuncionario.add("Empresa");
		colunasLookupFuncionario.add("Departamento");
		colunasLookupFuncionario.add("Seção");

		// The table is built on this model, so MontagridPesquisaLookupFuncionarios can fill it
		// after it exists.
		TableModelLookupFuncionario  = new DefaultTableModel(linhasLookupFuncionario, colunasLookupFuncionario);
		jTableLookupFuncionario = new JTable(TableModelLookupFuncionario);
		
		jTableLookupFuncionario.setVisible(true);
		jTableLookupFuncionario.getTableHeader().setReorderingAllowed(false);
		jTableLookupFuncionario.getTableHeader().setResizingAllowed(true);
		jTableLookupFuncionario.getTableHeader().setBackground	(Color.LIGHT_GRAY);
		jTableLookupFuncionario.setForeground(Color.black);
		jTableLookupFuncionario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupFuncionario.setSelectionBackground(Color.green);
		jTableLookupFuncionario.setGridColor(Color.lightGray);
		jTableLookupFuncionario.setShowHorizontalLines(true);
		jTableLookupFuncionario.setShowVerticalLines(true);
		jTableLookupFuncionario.setEnabled(true);
		// With auto-resize off, the preferred widths below add up to 760 pixels, which is wider
		// than the 450-pixel viewport, so a horizontal scroll bar appears.
		jTableLookupFuncionario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  
		jTableLookupFuncionario.setAutoCreateRowSorter(true);
		jTableLookupFuncionario.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		
		//ajustar tamanho das colunas
		jTableLookupFuncionario.getColumnModel().getColumn(0).setPreferredWidth(90);  //Matrícula
		jTableLookupFuncionario.getColumnModel().getColumn(1).setPreferredWidth(400); //Nome
		jTableLookupFuncionario.getColumnModel().getColumn(2).setPreferredWidth(90);  //Empresa
		jTableLookupFuncionario.getColumnModel().getColumn(3).setPreferredWidth(90);  //Departamento
		jTableLookupFuncionario.getColumnModel().getColumn(4).setPreferredWidth(90);  //Seção

		//Alinhar dados nas colunas da tabela !
		jTableLookupFuncionario.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		// Only the name column uses the text renderer; the code columns use the numeric renderer.
		jTableLookupFuncionario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableLookupFuncionario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
		jTableLookupFuncionario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		jTableLookupFuncionario.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());


		//Rolagem
		jScrollLookupFuncionario = new JScrollPane(jTableLookupFuncionario);
		jScrollLookupFuncionario.setVisible(true);
		// Positions are absolute pixels inside the panel, which the null layout requires.
		jScrollLookupFuncionario.setBounds(20, 20, 450, 200);
		jScrollLookupFuncionario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupFuncionario.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupFuncionario.add(jScrollLookupFuncionario);


		//campo Pesquisar
		JLabel lblbuscar = new JLabel("Buscar Nome Funcionário");
		lblbuscar.setBounds(20, 230, 250, 20);
		lblbuscar.setVisible(true);
		lblbuscar.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbuscar.setForeground(new Color(26, 32, 183));
		telaLookupFuncionario.add(lblbuscar);

		JFormPesquisaLookupFuncionario.setBounds(20, 250, 300, 20);
		JFormPesquisaLookupFuncionario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		JFormPesquisaLookupFuncionario.setVisible(true);
		telaLookupFuncionario.add(JFormPesquisaLookupFuncionario);

		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(350, 250, 130, 20);
		ButtonAtualizar.setForeground(new Color(200, 133, 50));
		ButtonAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Saves the trimmed text before refilling, because the query reads the field, not
				// the text box.
				PesquisaLookupFuncionario = JFormPesquisaLookupFuncionario.getText().trim();	
				MontagridPesquisaLookupFuncionarios();
			}
		}); 
		telaLookupFuncionario.add(ButtonAtualizar);
		
		//Botão para exportar o Item selecionado
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 280, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				// Returns -1 when no row is selected, which shows the message instead of reading a
				// cell.
				ver_linha = jTableLookupFuncionario.getSelectedRow();
				if(ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				//Colocar Item selecionado para variável
				int retorna=0;
				Object celula = null;
				celula = jTableLookupFuncionario.getValueAt(jTableLookupFuncionario.getSelectedRow(), 0);
				// Cells hold zero-padded text, so "00000042" is parsed to 42; getValueAt and
				// getSelectedRow both use view indexes, so the value matches even after the user
				// sorts.
				retorna = Integer.parseInt(celula.toString().trim());
				//Colocar no registro
				setcod_func(retorna);
				// Loads the full record for the chosen code into this object before the window
				// closes.
				BuscarFofun();
				//Fechar tela; 
				JFrameLookupFuncionario.dispose();
			}
		}); 
		telaLookupFuncionario.add(ButtonExporta);



		//-------------------------------------------------------------------------------------------
		JFrameLookupFuncionario.setSize(500,340);

		//Centralizar tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupFuncionario.getSize();
		// Centers the frame; on a 1920x1080 screen a 500x340 window is placed at x 710, y 370.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupFuncionario.setLocation(x, y);
		JFrameLookupFuncionario.setTitle("Consulta Funcionários");
		// Closing only hides the frame; the listener below does nothing when the window closes.
		JFrameLookupFuncionario.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupFuncionario.setResizable(false);
		JFrameLookupFuncionario.add(telaLookupFuncionario); 
		JFrameLookupFuncionario.setVisible(true);
		JFrameLookupFuncionario.addWindowListener( new WindowAdapter() {
			public void windowClosing( WindowEvent e ){
				windowClosed();
			}
			protected void windowClosed() {

			}
		});

		//Montar Grid Pesquisa
		MontagridPesquisaLookupFuncionarios();
				
	}
	
	//Pesquisar Lookup Funcionários

	public void MontagridPesquisaLookupFuncionarios() {

		// Empties the grid before every refill so repeated searches do not add duplicate rows;
		// this model exists only after criarTelaLookupFuncionario has run.
		TableModelLookupFuncionario.setRowCount(0);

		// Uses the same inner joins as the loaders, so the grid lists only employees that
		// BuscarFofun can also load.
		Connection con = ConexaoFolha.obterConexao();

		String q = "";
		q = q + " select ";
		q = q + " fofun.cod_func, ";
		q = q + " fofun.nome, ";
		q = q + " fofun.cod_emp, ";
		q = q + " fofun.cod_depto, ";
		q = q + " fofun.cod_secao ";
		q = q + " from fofun ";
		q = q + " inner join foemp on fofun.cod_emp = foemp.codigo ";
		q = q + " inner join fodepto on fofun.cod_depto = fodepto.cod_depto ";
		q = q + " inner join fosecao on fofun.cod_secao = fosecao.cod_secao ";
		// The filter is added only when search text exists; an empty search lists every employee.
		if(!PesquisaLookupFuncionario.equals("")) {
			q = q + " where nome like ? ";
		}
		
		// The column name is unqualified, but only fofun selects a column called cod_func, so the
		// rows are sorted by employee code.
		q = q + " order by cod_func ; ";

		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			st= con.prepareStatement(q); 
			if(!PesquisaLookupFuncionario.equals("")) {
				// The text is passed as a parameter wrapped in wildcards, so "SILVA" matches any
				// name containing SILVA.
				st.setString(1, "%"+PesquisaLookupFuncionario+"%");
			}
			rs = st.executeQuery();
			while (rs.next()) { 
					Vector linhagrid1 = new Vector();
					// The employee code is padded to 8 digits and the company, department and
					// section codes to 4, so 42 shows as "00000042" and 3 as "0003".
					linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(1), 8));
					linhagrid1.addElement(rs.getString(2).trim());
					linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(3), 4));
					linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(4), 4));
					linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(5), 4));
					TableModelLookupFuncionario.addRow(linhagrid1);
			}
			
			// Tells the table to redraw once after all rows are added.
			TableModelLookupFuncionario.fireTableDataChanged();

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 11 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fofun"+" - Erro 12 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Closes the result set, prepared statement and connection even when the query fails.
			Conexao.fechar(rs, st, con);
		}

	}

}
