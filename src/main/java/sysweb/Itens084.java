/*
 * Holds one row of table Itens084 in fields and runs its own SQL on it through a connection from
 * Conexao. Setters upper-case and trim text, and getters turn null into "". Each database method
 * builds a SQL string from the fields, resets RetornoBancoItens084 to 0, and raises it to 1 only
 * when the statement ran or a row was loaded. SQL errors show a dialog instead of being thrown.
 * The navigation methods walk the rows sharing the current veic in codigo order and use the loaded
 * codigo as the cursor, so veic, and codigo for Maior and Menor, must be set before calling them.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Itens084 {

	/**
	 * Filter for all four navigation queries; setveic stores it without the characters _ ( ) - and
	 * in upper case.
	 */
	private String veic = "";
	private Date data_mov = null;
	private String historico = "";
	private String transferido = "";
	/**
	 * Joined to sceitemveic.codigo in every select; verificacodigo_mov accepts only values above
	 * zero.
	 */
	private int codigo_mov = 0;
	private String usuario = "";
	/**
	 * Row key in the where clause of AlterarItens084, BuscarItens084 and deleteItens084, and the
	 * cursor for BuscarMaior and BuscarMenor. IncluirItens084 fills it from the generated keys.
	 */
	private int codigo = 0;
	/**
	 * Written only by setdata_mov, as text in the user pattern when tipoFormato is 1 and in the
	 * Postgres pattern otherwise.
	 */
	private String FormataData = null;
	/**
	 * Status of the last database call: 1 means the statement ran or a row was loaded, 0 means
	 * nothing was found or an error dialog was shown.
	 */
	private int RetornoBancoItens084 = 0;
	/**
	 * Filled only by the selects, from the joined sceitemveic.descricao column; the insert and
	 * update never write it.
	 */
	private String descricaoServivo059 = "";

	
	/**
	 * Also sets codigo to 0, so a later BuscarMenorItens084 goes to the first row for the veic.
	 */
	public void LimpaVariavelItens084() {
		veic = "";
		data_mov = null;
		historico = "";
		transferido = "";
		codigo_mov = 0;
		usuario = "";
		codigo = 0;
		FormataData = null;
		descricaoServivo059 = "";
		RetornoBancoItens084 = 0;
	}


	// Escapa aspas simples de um texto usado como literal SQL.
	private static String sqlTexto(String valor) {
		// A null passes through and is concatenated as the text null.
		return valor == null ? null : valor.replace("'", "''");
	}


	/**
	 * Stores the stripped value back into the field before trimming; for example "AB_C-12" is kept
	 * as "ABC12".
	 */
	public String getveic() {
		if (veic==null) { return ""; } 
		veic = veic.replaceAll("[_()-]", "");
		return veic.trim(); 
	}


	public Date getdata_mov() {
		return data_mov; }


	/**
	 * A select that reads a NULL column leaves the field null, which this getter returns as "".
	 */
	public String gethistorico() {
		if (historico ==null) { return ""; } 
		return historico.trim(); 
	}

	
	public String getdescricaoServivo059() {
		if (descricaoServivo059 ==null) { return ""; } 
		return descricaoServivo059.trim(); 
	}


	public String gettransferido() {
		if (transferido ==null) { return ""; } 
		return transferido.trim(); 
	}


	public int getcodigo_mov() {
		return codigo_mov; }


	public String getusuario() {
		if (usuario ==null) { return ""; } 
		return usuario.trim(); 
	}


	public int getcodigo() {
		return codigo; }


	public int getRetornoBancoItens084(){
		return RetornoBancoItens084;
	}


	/**
	 * Example: "ab-12 " becomes "ab12 ", then "AB12 ", and is stored as "AB12".
	 */
	public void setveic(String veic) {
		// A null argument throws here. Mask characters are removed before upper-casing.
		this.veic = veic.replaceAll("[_()-]", "");
		this.veic = this.veic.toUpperCase().trim();
	}


	/**
	 * Any tipoFormato other than 1 selects the Postgres pattern.
	 */
	public void setdata_mov(Date data_mov, int tipoFormato) {
		this.data_mov = data_mov;
		if (tipoFormato==1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_mov); }
		else { 
			FormataData = Validacao.formato_postgres_data.format(this.data_mov); }
	}


	/**
	 * A null argument throws, since toUpperCase is called on it.
	 */
	public void sethistorico(String historico) {
		this.historico= historico.toUpperCase().trim();
	}


	public void settransferido(String transferido) {
		this.transferido= transferido.toUpperCase().trim();
	}


	public void setcodigo_mov(int codigo_mov) {
		this.codigo_mov= codigo_mov;
	}


	public void setusuario(String usuario) {
		this.usuario= usuario.toUpperCase().trim();
	}


	public void setcodigo(int codigo) {
		this.codigo= codigo;
	}

	
	/**
	 * The argument's value is never read; the result is 1 with an error dialog when no date is
	 * held, and 0 otherwise.
	 */
	public int verificadata_mov(int data_mov) {
		java.util.Date dataAtual = getdata_mov();
		if (dataAtual == null) {
			JOptionPane.showMessageDialog(null, "Campo data_mov irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data_mov = 1;
		} else { data_mov = 0; }
		return data_mov;
	}


	/**
	 * Returns 0 when the held codigo_mov is above zero; for 0 or -3 it shows the dialog and
	 * returns 1.
	 */
	public int verificacodigo_mov(int codigo_mov) {
		int valor = getcodigo_mov();
		if (valor >0 ) {
			codigo_mov = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo codigo_mov irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			codigo_mov = 1;
		}
		return codigo_mov;
	}


	public void setRetornoBancoItens084(int RetornoBancoItens084) {
		this.RetornoBancoItens084 = RetornoBancoItens084;
	}


	/**
	 * Rewrites every column of the row whose codigo matches the field, codigo included with its
	 * own value. The flag becomes 1 once executeUpdate returns, even if no row matched.
	 */
	public void AlterarItens084() {

		// The connection is opened before the try, and Conexao.fechar in finally releases the
		// statement and connection on every path.
		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " update  Itens084  ";
		q += " set  veic = '" + sqlTexto(veic) + "'," ;
		// The date goes into the SQL in the Postgres pattern, whatever kind of Date it is. A
		// missing date goes as the text null, which the database refuses.
		q += " data_mov = '" + (data_mov == null ? null : Validacao.formato_postgres_data.format(data_mov)) + "'," ;
		q += " historico = '" + sqlTexto(historico) + "'," ;
		q += " transferido = '" + sqlTexto(transferido) + "'," ;
		// Numbers go in quotes, so the database converts the text literal to the column's type.
		q += " codigo_mov = '" + codigo_mov + "'," ;
		q += " usuario = '" + sqlTexto(usuario) + "'," ;
		q += " codigo = '" + codigo + "'" ;
		q += "  where codigo='" + codigo + "'";
		
		Statement st = null;
		try{
			
			st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoItens084 = 1;
			
		} catch (SQLException e){
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 1 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 2 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
		
	}

	
	/**
	 * Inserts every column except codigo, so the database assigns the key.
	 */
	public void IncluirItens084() {

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " insert into Itens084 (";
		q += "veic,";
		q += "data_mov,";
		q += "historico,";
		q += "transferido,";
		q += "codigo_mov,";
		q += "usuario";
		q += ")   values   (";
		q += "'" + sqlTexto(veic) + "'" + ",";
		q += "'" + (data_mov == null ? null : Validacao.formato_postgres_data.format(data_mov)) + "'" + ",";
		q += "'" + sqlTexto(historico) + "'" + ",";
		q += "'" + sqlTexto(transferido) + "'" + ",";
		q += "'" + codigo_mov + "'" + ",";
		q += "'" + sqlTexto(usuario) + "'";
		q += ")";
		
		Statement st = null;
		try{
			st = con.createStatement();
			// After a successful insert, codigo takes the seventh column of the generated-keys
			// row, if one is returned.
			st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);
			// The flag is set before the keys are read, so an error while reading them shows a
			// dialog but leaves the flag at 1.
			RetornoBancoItens084 = 1;
			ResultSet rsID = st.getGeneratedKeys();
			if (rsID.next()) {
				// If no key row comes back, codigo keeps its earlier value.
				codigo = rsID.getInt(7); }
			
		} catch (SQLException e){
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 3 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 4 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}

	}


	/**
	 * Loads the row with the current codigo. Because of the inner join, a row whose codigo_mov has
	 * no match in sceitemveic is not found: the flag stays 0 and the fields keep their old values.
	 */
	public void BuscarItens084() {

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " Select  ";
		q += "veic,";
		q += "data_mov,";
		q += "historico,";
		q += "sceitemveic.descricao,";
		q += "codigo_mov,";
		q += "usuario,";
		q += "Itens084.codigo,transferido";
		q += "   from  Itens084  ";
		q += " INNER JOIN sceitemveic ON  sceitemveic.codigo = Itens084.codigo_mov  ";
		q += "  where Itens084.codigo='" + codigo + "'";
		
		Statement st = null;
		ResultSet rs = null;
		try {
			
			st = con.createStatement();
			rs = st.executeQuery(q);
			
			// If more than one row matched, the last row read wins.
			while (rs.next()) {
				
				veic  = rs.getString(1);
				data_mov  = rs.getDate(2);
				historico  = rs.getString(3);
				// The joined sceitemveic description goes into descricaoServivo059, and transferido
				// is read too, so an update keeps it.
				descricaoServivo059  = rs.getString(4);
				codigo_mov  = rs.getInt(5);
				usuario  = rs.getString(6);
				codigo  = rs.getInt(7);
				transferido  = rs.getString(8);
				
				RetornoBancoItens084 = 1;
			}
			
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 5 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} catch (Exception ex) { 
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 6 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}


	/**
	 * Deletes by codigo and leaves the fields as they were; the flag becomes 1 even when no row
	 * matched.
	 */
	public void deleteItens084(){

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " delete  ";
		q += "   from  Itens084  ";
		q += "  where codigo='" + codigo + "'";
		
		Statement st = null;
		try {
			
			st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoItens084 = 1;
			
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 7 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
		} catch (Exception ex) { 
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 8 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} finally {
			Conexao.fechar(st, con);
		}

	}


	/**
	 * Loads the row with the lowest codigo for the current veic.
	 */
	public void InicioarquivoItens084() {

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " Select  ";
		q += "veic,";
		q += "data_mov,";
		q += "historico,";
		q += "sceitemveic.descricao,";
		q += "codigo_mov,";
		q += "usuario,";
		q += "Itens084.codigo,transferido";
		q += "   from  Itens084  ";
		q += " INNER JOIN sceitemveic ON  sceitemveic.codigo = Itens084.codigo_mov  ";
		q += "  where veic='" + sqlTexto(veic) + "'";
		q += " order by Itens084.codigo";
		q += " offset 0 limit 1 ";
		
		Statement st = null;
		ResultSet rs = null;
		try {
			
			// A scroll-insensitive cursor is needed for rs.first(); a forward-only result set does
			// not allow it.
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			if (rs.first()){
				veic  = rs.getString(1);
				data_mov  = rs.getDate(2);
				historico  = rs.getString(3);
				descricaoServivo059  = rs.getString(4);
				codigo_mov  = rs.getInt(5);
				usuario  = rs.getString(6);
				codigo  = rs.getInt(7);
				transferido  = rs.getString(8);
				
				RetornoBancoItens084 = 1;				
			}
			
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 9 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} catch (Exception ex) {	
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 10 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}


	/**
	 * Sorting descending with a limit of 1 returns only the highest codigo for the veic, and
	 * rs.last() moves onto that single row.
	 */
	public void FimarquivoItens084() {

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " Select  ";
		q += "veic,";
		q += "data_mov,";
		q += "historico,";
		q += "sceitemveic.descricao,";
		q += "codigo_mov,";
		q += "usuario,";
		q += "Itens084.codigo,transferido";
		q += "   from  Itens084  ";
		q += " INNER JOIN sceitemveic ON  sceitemveic.codigo = Itens084.codigo_mov  ";
		q += "  where veic='" + sqlTexto(veic) + "'";
		q += " order by Itens084.codigo desc";
		q += " offset 0 limit 1 ";
		
		Statement st = null;
		ResultSet rs = null;
		try {
			
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			if (rs.last()) {
				
				veic  = rs.getString(1);
				data_mov  = rs.getDate(2);
				historico  = rs.getString(3);
				descricaoServivo059  = rs.getString(4);
				codigo_mov  = rs.getInt(5);
				usuario  = rs.getString(6);
				codigo  = rs.getInt(7);
				transferido  = rs.getString(8);
				
				RetornoBancoItens084 = 1;
			}
			
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 11 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} catch (Exception ex) { 
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 12 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}


	/**
	 * Loads the row with the next higher codigo for the same veic. Example: with codigos 3, 7 and
	 * 9 and codigo 7 loaded, it loads 9. From 9 nothing is found, the flag stays 0 and the fields
	 * still hold row 9.
	 */
	public void BuscarMaiorItens084() {

		Connection con = Conexao.obterConexao();
		RetornoBancoItens084 = 0;
		
		String q = "";
		q += " Select  ";
		q += "veic,";
		q += "data_mov,";
		q += "historico,";
		q += "sceitemveic.descricao,";
		q += "codigo_mov,";
		q += "usuario,";
		q += "Itens084.codigo,transferido";
		q += "   from  Itens084  ";
		q += " INNER JOIN sceitemveic ON  sceitemveic.codigo = Itens084.codigo_mov  ";
		q += "  where veic='" + sqlTexto(veic) + "'";
		// Compared as a quoted literal, which the database converts to the type of codigo.
		q += "  and Itens084.codigo>'" + codigo + "'";
		q += " order by Itens084.codigo";
		q += " offset 0 limit 1 ";
		
		Statement st = null;
		ResultSet rs = null;
		try {
			
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			if (rs.next()){
				
				veic  = rs.getString(1);
				data_mov  = rs.getDate(2);
				historico  = rs.getString(3);
				descricaoServivo059  = rs.getString(4);
				codigo_mov  = rs.getInt(5);
				usuario  = rs.getString(6);
				codigo  = rs.getInt(7);
				transferido  = rs.getString(8);
				
				RetornoBancoItens084 = 1;				
			}
			
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 13 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} catch (Exception ex) { 
			JOptionPane.showMessageDialog(null, "Itens084 - Erro 14 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} finally {
			Conexao.fechar(rs, st, con);
		}

	}


	/**
	 * Loads the row with the next lower codigo for the same veic. Example: with codigos 3, 7 and 9
	 * and codigo 7 loaded, it loads 3.
	 */
	public void BuscarMenorItens084() {

		// A codigo of 0 means no row is loaded, so the call goes to the first row instead.
		if (codigo==0) {
			
			InicioarquivoItens084(); }
		else {
			
			Connection con = Conexao.obterConexao();
			RetornoBancoItens084 = 0;

			String q = "";
			q += " Select  ";
			q += "veic,";
			q += "data_mov,";
			q += "historico,";
			q += "sceitemveic.descricao,";
			q += "codigo_mov,";
			q += "usuario,";
			q += "Itens084.codigo,transferido";
			q += "   from  Itens084 ";
			q += " INNER JOIN sceitemveic ON  sceitemveic.codigo = Itens084.codigo_mov  ";
			q += "  where veic='" + sqlTexto(veic) + "'";
			q += "  and Itens084.codigo<'" + codigo + "'";
			q += " order by Itens084.codigo desc";
			q += " offset 0 limit 1 ";
			
			Statement st = null;
			ResultSet rs = null;
			try {
				
				st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				rs = st.executeQuery(q);
				// The query returns at most one row, so first() is the same as a single next().
				if (rs.first()){
					
					veic  = rs.getString(1);
					data_mov  = rs.getDate(2);
					historico  = rs.getString(3);
					descricaoServivo059  = rs.getString(4);
					codigo_mov  = rs.getInt(5);
					usuario  = rs.getString(6);
					codigo  = rs.getInt(7);
					transferido  = rs.getString(8);
					
					RetornoBancoItens084 = 1;				
				}
				
			} catch(SQLException e) {
				JOptionPane.showMessageDialog(null, "Itens084 - Erro 15 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
			} catch (Exception ex) {	
				JOptionPane.showMessageDialog(null, "Itens084 - Erro 16 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
			} finally {
				Conexao.fechar(rs, st, con);
			}
		}
	}

}
