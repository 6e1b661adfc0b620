/*
 * Holds one Scediar4 row in fields and copies it to and from the database, keyed by cod_atividade.
 * Setters upper-case and trim text, and getters trim it and turn null into an empty string. Each
 * database method gets a connection from Conexao.obterConexao, sets RetornoBancoScediar4 to 0,
 * runs one statement, and only on success sets it to 1 and writes a message to statusScediar4.
 * Errors show a Swing dialog instead of being thrown. Callers set cod_atividade before the lookup,
 * update or delete methods and read the getters afterwards; the first, last, next and previous
 * methods let a screen step through rows in key order.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scediar4 {
	private int cod_atividade = 0;
	private String cidade = "";
	private int conta = 0;
	private String uf = "";
	private String usuario = "";
	private String agrupa = "";
	/**
	 * Message text from the last operation; it stays as it was when a call fails or finds nothing.
	 */
	private String statusScediar4 = "";
	private String aki = null;
	/**
	 * Result flag of the last database call: 1 on success, 0 on failure or when no row was loaded.
	 */
	private int RetornoBancoScediar4 = 0;

		/**
		 * Puts every field back to its starting value, so data from an earlier row cannot leak
		 * into the next insert or lookup.
		 */
		public void LimparVariavelScediar4(){
		cod_atividade = 0;
		cidade = "";
	conta = 0;
	uf = "";
	usuario = "";
	agrupa = "";
		statusScediar4 = "";
		aki = null;
		RetornoBancoScediar4 = 0;
		}

		public int getcod_atividade() {
        	return cod_atividade;
    	}

		/**
		 * Can hold null after a lookup, because rs.getString returns null for a SQL NULL column,
		 * so this getter and the other text getters guard against it.
		 */
		public String getcidade() {
        	if (cidade == null){
				return "";
			}
			return cidade.trim();
    	}

		public int getconta() {
        	return conta;
    	}

		public String getuf() {
        	if (uf == null){
				return "";
			}
			return uf.trim();
    	}

		public String getusuario() {
        	if (usuario == null){
				return "";
			}
			return usuario.trim();
    	}

		public String getagrupa() {
        	if (agrupa == null){
				return "";
			}
			return agrupa.trim();
    	}

		public String getstatusScediar4() {
        	return statusScediar4;
    	}

		public int getRetornoBancoScediar4() {
        	return RetornoBancoScediar4;
    	}

		public void setcod_atividade(int cod_atividade) {
        	this.cod_atividade = cod_atividade;
    	}
		
		/**
		 * Calls toUpperCase on the argument, so a null argument throws NullPointerException; the
		 * same holds for the other text setters and setstatusScediar4.
		 */
		public void setcidade(String cidade) {
			this.cidade = cidade.toUpperCase().trim();
		}

		public void setconta(int conta) {
        	this.conta = conta;
    	}

		public void setuf(String uf) {
			this.uf = uf.toUpperCase().trim();
		}

		public void setusuario(String usuario) {
			this.usuario = usuario.toUpperCase().trim();
		}

		public void setagrupa(String agrupa) {
			this.agrupa = agrupa.toUpperCase().trim();
		}

		/**
		 * Ignores the incoming argument and reuses it as the result. It returns 1 after showing an
		 * error dialog when the trimmed city is empty (for example, null after a lookup becomes
		 * "", which gives 1), and 0 otherwise.
		 */
		public int verificacidade(int cidade){
		String cidadeAtual = getcidade();


			if (cidadeAtual.equals("")){
			JOptionPane.showMessageDialog(null," Campo cidade Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
				cidade = 1;
			}else{
			cidade = 0;
			}
			
			
			return cidade;
		}

		public void setstatusScediar4(String statusScediar4) {
			// Upper-cases the text but, unlike the other text setters, does not trim it.
			this.statusScediar4 = statusScediar4.toUpperCase();
    	}

		public void setRetornoBancoScediar4(int RetornoBancoScediar4) {
        	this.RetornoBancoScediar4 = RetornoBancoScediar4;
    	}

    	/**
    	 * Writes the fields over the row whose key equals cod_atividade. Because the same value is
    	 * used in SET and WHERE, this method cannot change a row's key.
    	 */
    	public void AlterarScediar4() {

    		Connection con;

        	con = Conexao.obterConexao();

        	RetornoBancoScediar4 = 0;

        	String q = "";

        	q = q + " update  Scediar4  ";
			// The numeric fields are written into the SQL text as quoted literals, while the four
			// text fields go through placeholders.
			q = q + " set  cod_atividade = '" + cod_atividade + "',";
			q = q + " cidade = ?,";
			q = q + " conta = '" + conta + "',";
			q = q + " uf = ?,";
			q = q + " usuario = ?,";
			q = q + " agrupa = ?";
			q = q + "  where cod_atividade='" + cod_atividade + "'";

        	PreparedStatement st = null;
        	try {
            	st = con.prepareStatement(q);
				// Placeholder indexes 1 to 4 follow the order in which cidade, uf, usuario and
				// agrupa appear in the statement; reordering the columns means renumbering these
				// calls.
				st.setString(1, cidade);
				st.setString(2, uf);
				st.setString(3, usuario);
				st.setString(4, agrupa);
				st.executeUpdate();
				statusScediar4 = "Registro Incluido ";
				// Set whatever the update count is, so an update that matches no row still reports
				// 1.
				RetornoBancoScediar4 = 1;
        	}
			catch(SQLException e1){ 
			JOptionPane.showMessageDialog(null,"Scediar4 - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e2){
			JOptionPane.showMessageDialog(null,"Scediar4 - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
			// Runs on success and on failure, so the statement and connection are handed back even
			// after an error dialog.
			Conexao.fechar(st, con);
			}
    }

	/**
	 * Inserts the current fields as a new row; the caller sets cod_atividade first, since nothing
	 * here generates it.
	 */
	public void IncluirScediar4(){


        Connection con;

        con = Conexao.obterConexao();

        RetornoBancoScediar4 = 0;

        String q = "";

        q = q + " insert into Scediar4 (" ;
        q = q + "cod_atividade," ;
        q = q + "cidade," ;
        q = q + "conta," ;
        q = q + "uf," ;
        q = q + "usuario," ;
        q = q + "agrupa" ;
		q = q + ")   values   (";

	    q = q + "'"+ cod_atividade + "'" +","; 	
	    q = q + "?" +","; 	
	    q = q + "'"+ conta + "'" +","; 	
	    q = q + "?" +","; 	
	    q = q + "?" +","; 	
	    q = q + "?";
		q = q + ")";

   		PreparedStatement st = null;
   		try {
    	st = con.prepareStatement(q);
    	st.setString(1, cidade);
    	st.setString(2, uf);
    	st.setString(3, usuario);
    	st.setString(4, agrupa);
    	st.executeUpdate();
		statusScediar4 = "Inclusao com sucesso!";
		RetornoBancoScediar4 = 1;

   		}catch(SQLException e3){
		JOptionPane.showMessageDialog(null,"Scediar4 - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   		}catch(Exception e4){
		JOptionPane.showMessageDialog(null,"Scediar4 - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.fechar(st, con);
		}
		}

		/**
		 * Loads the row matching cod_atividade into the fields. If no row matches, the fields keep
		 * their earlier values and the flag stays 0.
		 */
		public void BuscarScediar4(){


        Connection con;

        con = Conexao.obterConexao();

        RetornoBancoScediar4 = 0;

        String q = "";

        q = q + " Select  ";
        q = q + "cod_atividade," ;
        q = q + "cidade," ;
        q = q + "conta," ;
        q = q + "uf," ;
        q = q + "usuario," ;
        q = q + "agrupa";
        q = q + "   from  Scediar4  ";
        q = q + "  where cod_atividade='" + cod_atividade + "'";		

        Statement st = null;
        ResultSet rs = null;
        try {
        st = con.createStatement();
        rs = st.executeQuery(q);
        // Loops over all matching rows, so if more than one matched, the last one read is what
        // stays in the fields.
        while (rs.next()){


				cod_atividade = rs.getInt(1); 
				cidade = rs.getString(2); 
				conta = rs.getInt(3); 
				uf = rs.getString(4); 
				usuario = rs.getString(5); 
				agrupa = rs.getString(6); 
				statusScediar4 = "Registro Ativo !";
				RetornoBancoScediar4 = 1;
				}
         }

         catch(SQLException e5){
		JOptionPane.showMessageDialog(null,"Scediar4 - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

         catch(Exception e6){
		JOptionPane.showMessageDialog(null,"Scediar4 - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         finally{
		Conexao.fechar(rs, st, con);
         }
		}

		/**
		 * Deletes by cod_atividade and reports 1 even when no row matched, because the update
		 * count is not checked.
		 */
		public void deleteScediar4(){


		Connection con;
		con = Conexao.obterConexao();
		
		RetornoBancoScediar4 = 0;
		
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Scediar4  ";
		q = q + "  where cod_atividade='" + cod_atividade + "'";

			Statement st = null;
			try {
				st = con.createStatement();
				st.executeUpdate(q);
				statusScediar4 = "Registro Excluido!";
				RetornoBancoScediar4 = 1;
			}catch(SQLException e7){
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 7, falha na conexão ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e8){
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 8, falha na conexão ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
				Conexao.fechar(st, con);
			}
		}

		/**
		 * Loads the row with the lowest cod_atividade. Ascending order with a one-row limit leaves
		 * only that row in the result.
		 */
		public void InicioarquivoScediar4(){

		Connection con;

		con = Conexao.obterConexao();
		
		RetornoBancoScediar4 = 0;
		
		String q = "";
		
		q = q + " Select  ";
		q = q + "cod_atividade," ;
		q = q + "cidade," ;
		q = q + "conta," ;
		q = q + "uf," ;
		q = q + "usuario," ;
		q = q + "agrupa";
		q = q + "   from  Scediar4  ";
		q = q + " order by cod_atividade";
		q = q + " offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try {
			// A scrollable result set is needed because rs.first() throws SQLException on a
			// forward-only one under JDBC.
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
             if (rs.first()) { 



				cod_atividade = rs.getInt(1); 
				cidade = rs.getString(2); 
				conta = rs.getInt(3); 
				uf = rs.getString(4); 
				usuario = rs.getString(5); 
				agrupa = rs.getString(6); 
				statusScediar4 = "Registro Ativo !";
				RetornoBancoScediar4 = 1;
			}
			}
			
			catch(SQLException e9){ 
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 9, falha na conexão ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e10){ 
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 10, falha na conexão ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
				Conexao.fechar(rs, st, con);
			}
		}

		/**
		 * Loads the row with the highest cod_atividade, because descending order with a one-row
		 * limit returns only that row.
		 */
		public void FimarquivoScediar4(){

		Connection con;
	
		con = Conexao.obterConexao();
		
		RetornoBancoScediar4 = 0;
		
		String q = "";
		
		q = q + " Select  ";
		q = q + "cod_atividade," ;
		q = q + "cidade," ;
		q = q + "conta," ;
		q = q + "uf," ;
		q = q + "usuario," ;
		q = q + "agrupa";
		q = q + "   from  Scediar4  ";		
		q = q + " order by cod_atividade desc";		
		q = q + " offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
             // The result has at most one row, so last() lands on the same row first() would.
             if (rs.last()) { 

				cod_atividade = rs.getInt(1); 
				cidade = rs.getString(2); 
				conta = rs.getInt(3); 
				uf = rs.getString(4); 
				usuario = rs.getString(5); 
				agrupa = rs.getString(6); 
				statusScediar4 = "Registro Ativo !";
				RetornoBancoScediar4 = 1;
			}
			}
			catch(SQLException e11){ 
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 11, falha na conexão ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e12){ 
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 12, falha na conexão ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
				Conexao.fechar(rs, st, con);
			}
		}

			/**
			 * Moves to the next higher key. For example, with keys 3, 5 and 8 and cod_atividade 5,
			 * it loads 8. At the highest key, nothing is loaded and the flag stays 0.
			 */
			public void BuscarMaiorScediar4(){

			Connection con;

			con = Conexao.obterConexao();
		
			RetornoBancoScediar4 = 0;
		
			String q = "";
		
			q = q + " Select  ";
			q = q + "cod_atividade," ;
			q = q + "cidade," ;
			q = q + "conta," ;
			q = q + "uf," ;
			q = q + "usuario," ;
			q = q + "agrupa";
			q = q + "   from  Scediar4  ";
			q = q + "  where cod_atividade>'" + cod_atividade + "'";	
			q = q + " order by cod_atividade";
			q = q + " offset 0 limit 1 ";

			Statement st = null;
			ResultSet rs = null;
			try {
				st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				rs = st.executeQuery(q);
				if (rs.next()) { 
				
				cod_atividade = rs.getInt(1); 
				cidade = rs.getString(2); 
				conta = rs.getInt(3); 
				uf = rs.getString(4); 
				usuario = rs.getString(5); 
				agrupa = rs.getString(6); 
				statusScediar4 = "Registro Ativo !";
				RetornoBancoScediar4 = 1;
			}
			}
			catch(SQLException e13){
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 13, falha na conexão ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e14){
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 14, falha na conexão ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
				Conexao.fechar(rs, st, con);
			}
		}

		/**
		 * Moves to the next lower key. For example, with keys 3, 5 and 8 and cod_atividade 5, it
		 * loads 3. A key of 0, as after LimparVariavelScediar4, jumps to the first row instead.
		 */
		public void BuscarMenorScediar4(){
			// Without this branch, a key of 0 would search for keys below 0, which in the example
			// above finds nothing.
			if( cod_atividade == 0 ) {
				InicioarquivoScediar4();
			}
			else{
			Connection con;
		
			con = Conexao.obterConexao();
		
			RetornoBancoScediar4 = 0;
		
			String q = "";
		
			q = q + " Select  ";
			q = q + "cod_atividade," ;
			q = q + "cidade," ;
			q = q + "conta," ;
			q = q + "uf," ;
			q = q + "usuario," ;
			q = q + "agrupa";
			q = q + "   from  Scediar4 ";
			q = q + "  where cod_atividade<'" + cod_atividade + "'";		
			// Descending order is what makes the single returned row the nearest smaller key
			// rather than the smallest one.
			q = q + " order by cod_atividade desc";		
			q = q + " offset 0 limit 1 ";

			Statement st = null;
			ResultSet rs = null;
			try {
				st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				rs = st.executeQuery(q);
				if (rs.first()) { 
				
				cod_atividade = rs.getInt(1); 
				cidade = rs.getString(2); 
				conta = rs.getInt(3); 
				uf = rs.getString(4); 
				usuario = rs.getString(5); 
				agrupa = rs.getString(6); 
				statusScediar4 = "Registro Ativo !";
				RetornoBancoScediar4 = 1;
			}
			}
			catch(SQLException e15){
			JOptionPane.showMessageDialog(null,"Scediar4 - erro 15, falha na conexão ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception e16){
				JOptionPane.showMessageDialog(null,"Scediar4 - erro 16, falha na conexão ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			finally{
				Conexao.fechar(rs, st, con);
			}
		}
		}
}
