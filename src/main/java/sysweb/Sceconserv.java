package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/** Management class that provide access to database.
 * Conexao.obterConexao() call a function of sysweb.conexao that retorn
 * a database connection object (java.sql.Connection),
 *
 * @see sysweb.Conexao
 *
 */
public class Sceconserv {

	//Fields of Sceconserv table.
	private String descricao = "";
	private int codigo;
	private String FormataData;
	private int RetornoBancoSceconserv;

	/** Limpar variaveis */
	public void LimpaVariavelSceconserv() {
		// These are the same values a new object starts with, except FormataData, which is set to
		// null.
		descricao = "";
		codigo = 0;
		FormataData =  null;
		RetornoBancoSceconserv = 0;
	}

	/**
	 * @return Returns the descricao.
	 */
	public String getdescricao() {
		// The == test compares references, so only the "" literal set at declaration or by
		// LimpaVariavelSceconserv takes this path. Any other value, even an empty one, is trimmed.
		if (descricao == "") {
			return "";
		}
		return this.descricao.trim();
	}

	/**
	 * @return Returns the codigo.
	 */
	public int getcodigo()  {
		return this.codigo;
	}

	/**
	 * @return Returns the RetornoBancoSceconserv.
	 */
	public int getRetornoBancoSceconserv()  {
		return this.RetornoBancoSceconserv;
	}

	/**
	 * @param descricao The descricao to set.
	 */
	public void setdescricao(String descricao) {
		// Stored values are always upper-cased and trimmed, and a null argument throws
		// NullPointerException.
		this.descricao = descricao.toUpperCase().trim();
	}

	/**
	 * @param codigo The codigo to set.
	 */
	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	/**
	 * @param codigo Verifica se codigo esta ok.
	 */
	public int  verificacodigo(int codigo) {

		//Campo irregular quando menor ou igual a zero.
		if (getcodigo() <= 0) {
			javax.swing.JOptionPane.showMessageDialog(
				null,
				"Campo codigo irregular",
				"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}else
			codigo = 0;

		return codigo;
	}

	/**
	 * @param RetornoBancoSceconserv The RetornoBancoSceconserv to set.
	 */
	public void setRetornoBancoSceconserv(int RetornoBancoSceconserv) {
		this.RetornoBancoSceconserv = RetornoBancoSceconserv;
	}

	/** Update reg.
	*/
	public void AlterarSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" update  "+"Sceconserv "+" ";
		q=q+" set  "+"descricao = "+"?,"+"";
		// The set clause writes codigo back to the same value it is matched on, so this statement
		// changes only descricao.
		q=q+" "+"codigo = "+"'"+this.codigo+"'"+"";

		// Every row whose codigo equals the field is updated. RetornoBancoSceconserv is set to 1
		// even when no row matches, because the count from executeUpdate is not checked.
		q=q+" "+" where codigo="+"'"+this.codigo+"'";

		// RetornoBancoSceconserv was reset to 0 above, so callers can read 1 as success and 0 as
		// failure after every database method.
		PreparedStatement st = null;
		try {
			 st = con.prepareStatement(q);
			 st.setString(1, this.descricao);
			 st.executeUpdate();
			 //Setar que houve sucesso na operação.
			 RetornoBancoSceconserv=1;
			 }
		//Mostrar o erro de operação com banco de dados.
	      catch (SQLException e1) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 1 ! \n"+e1.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		  }

		  //Mostrar o erro de operação gerais.
		  catch (Exception e2) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 2 ! \n"+e2.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	  }
		  finally {
			 Conexao.fechar(st, con);
		  }
	}

	/** Incluir reg.
	*/
	public void IncluirSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" insert into "+"Sceconserv"+" (";
		q=q+"descricao"+",";
		q=q+"codigo";
		q=q+")   "+"values"+"   (";
		q=q+"?"+",";
		// descricao is sent as a bound parameter, but codigo is placed in the SQL text in quotes.
		q=q+"'"+this.codigo+"'";
		q=q+")";

		PreparedStatement st = null;
		try {
			 st = con.prepareStatement(q);
			 st.setString(1, this.descricao);
			 st.executeUpdate();
			 //Setar que houve sucesso na operação.
			 RetornoBancoSceconserv=1;
			 }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e3) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 3 ! \n"+e3.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
			  //Mostrar o erro de operação gerais.
		 catch (Exception e4) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 4 ! \n"+e4.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	 }
		 finally {
			 Conexao.fechar(st, con);
		 }
	}

	/** Buscar reg.
	*/
	public void BuscarSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" Select  "+"";
		q=q+"descricao"+",";
		q=q+"codigo";
		q=q+"   "+"from "+" "+"Sceconserv"+"  ";

		q=q+" "+" where codigo="+"'"+this.codigo+"'";

		Statement st = null;
		ResultSet rs = null;
		try {
			 st = con.createStatement();;
			 rs = st.executeQuery (q);
			 // Each row overwrites the fields. If several rows share the codigo, the last row read
			 // is kept, and if none match, RetornoBancoSceconserv stays 0.
			 while  (rs.next()) {

				descricao=rs.getString(1);
				codigo=rs.getInt(2);

				 //Setar que houve sucesso na operação.
				 RetornoBancoSceconserv=1;
			}

			// The statement and connection are closed in the finally, also when an error shows
			// its dialog.
            }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e5) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 5 ! \n"+e5.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	}
	              //Mostrar o erro de operação gerais.
	     catch (Exception e6){
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 6 ! \n"+e6.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
	     finally {
			 Conexao.fechar(rs, st, con);
	     }
	}


	/** Excluir reg.
	*/
	public void deleteSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" delete  "+"";
		q=q+"   "+"from "+" "+"Sceconserv"+"  ";

		q=q+" "+" where codigo="+"'"+this.codigo+"'";

		Statement st = null;
		try {
			 st = con.createStatement();;
			 // RetornoBancoSceconserv becomes 1 whenever the delete runs without an exception,
			 // even when no row had this codigo.
			 st.executeUpdate (q);
			 //Setar que houve sucesso na operação.
			 RetornoBancoSceconserv=1;
            }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e7) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 7 ! \n"+e7.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	}
	              //Mostrar o erro de operação gerais.
	     catch (Exception e8){
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 8 ! \n"+e8.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
	     finally {
			 Conexao.fechar(st, con);
	     }
	}

	/** Início arquivo */
	public void InicioarquivoSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" Select  "+"";
		q=q+"descricao"+",";
		q=q+"codigo";
		q=q+"   "+"from "+" "+"Sceconserv"+"  ";

		q=q+" order by codigo";

		// The table is read with codigo ascending and only the first row is kept, so on success
		// the fields hold the lowest codigo. An empty table leaves the fields unchanged and
		// RetornoBancoSceconserv at 0.
		q = q+" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try {
			 //Navegar para cima e para baixo.
			 st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                          ResultSet.CONCUR_UPDATABLE);
			 rs = st.executeQuery (q);
			 // The query returns at most one row, so first() on the scrollable result only tells
			 // whether the table is empty.
			 if  (rs.first()) {
				descricao=rs.getString(1);
				codigo=rs.getInt(2);

				 //Setar que houve sucesso na operação.
				 RetornoBancoSceconserv=1;
			}
            }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e9) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 9 ! \n"+e9.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	}
	              //Mostrar o erro de operação gerais.
	     catch (Exception e10){
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 10 ! \n"+e10.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
	     finally {
			 Conexao.fechar(rs, st, con);
	     }

	}

	/** Fim arquivo */
	public void FimarquivoSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" Select  "+"";
		q=q+"descricao"+",";
		q=q+"codigo";
		q=q+"   "+"from "+" "+"Sceconserv"+"  ";

		q=q+" order by codigo desc";

		// With codigo descending and one row kept, the single row is the highest codigo, so
		// rs.last() and rs.first() both land on it.
		q = q+" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try {
			 //Navegar para cima e para baixo.
			 st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                          ResultSet.CONCUR_UPDATABLE);
			 rs = st.executeQuery (q);
			 if  (rs.last()) {
				descricao=rs.getString(1);
				codigo=rs.getInt(2);

				 //Setar que houve sucesso na operação.
				 RetornoBancoSceconserv=1;
			}
            }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e11) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 11 ! \n"+e11.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	}
	              //Mostrar o erro de operação gerais.
	     catch (Exception e12){
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 12 ! \n"+e12.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
	     finally {
			 Conexao.fechar(rs, st, con);
	     }

	}

	/** Buscar maior reg.
	*/
	public void BuscarMaiorSceconserv() {

		//Obter conexão com banco de dados.
		Connection con = Conexao.obterConexao();

		//Zerar o resultado default.
		RetornoBancoSceconserv = 0;

		String q = "";

		q=q+" Select  "+"";
		q=q+"descricao"+",";
		q=q+"codigo";
		q=q+"   "+"from "+" "+"Sceconserv"+"  ";

		// The codigo value is spliced into the SQL inside quotes, so the comparison relies on the
		// database converting the text to the column type.
		q=q+" "+" where codigo>"+"'"+this.codigo+"'";
		q=q+" order by codigo";

		// Only the nearest codigo above the current one is kept. When none exists, the fields keep
		// their old values and RetornoBancoSceconserv stays 0.
		q = q+" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try {
			 //Navegar para cima e para baixo.
			 st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                          ResultSet.CONCUR_UPDATABLE);
			 rs = st.executeQuery (q);
			 if  (rs.next()) {
				descricao=rs.getString(1);
				codigo=rs.getInt(2);

				 //Setar que houve sucesso na operação.
				 RetornoBancoSceconserv=1;
			}
            }
		//Mostrar o erro de operação com banco de dados.
		 catch (SQLException e13) {
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 13 ! \n"+e13.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
     	}
	              //Mostrar o erro de operação gerais.
	     catch (Exception e14){
	          javax.swing.JOptionPane.showMessageDialog(
					null,
					"Sceconserv - Erro 14 ! \n"+e14.getMessage(),
					"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
		 }
	     finally {
			 Conexao.fechar(rs, st, con);
	     }
	}

	/** Buscar menor reg.
	*/
	public void BuscarMenorSceconserv() {

		//Caso seja o primeiro registros
		if (codigo == 0)
			InicioarquivoSceconserv();
		else{
			//Obter conexão com banco de dados.
			Connection con = Conexao.obterConexao();

			//Zerar o resultado default.
			RetornoBancoSceconserv = 0;

			String q = "";

			q=q+" Select  "+"";
			q=q+"descricao"+",";
			q=q+"codigo";
			q=q+"   "+"from "+" "+"Sceconserv"+" ";

			// Descending order with one row kept gives the nearest codigo below the current one.
			q=q+" "+" where codigo<"+"'"+this.codigo+"'";
			q=q+" order by codigo desc";

			q = q+" offset 0 limit 1 ";

			Statement st = null;
			ResultSet rs = null;
			try {
				 //Navegar para cima e para baixo.
				 st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
	                          ResultSet.CONCUR_UPDATABLE);
				 rs = st.executeQuery (q);
				 if  (rs.first()) {
					descricao=rs.getString(1);
					codigo=rs.getInt(2);

					 //Setar que houve sucesso na operação.
					 RetornoBancoSceconserv=1;
				}
	            }
			//Mostrar o erro de operação com banco de dados.
			 catch (SQLException e15) {
		          javax.swing.JOptionPane.showMessageDialog(
						null,
						"Sceconserv - Erro 15 ! \n"+e15.getMessage(),
						"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
	     	}
		              //Mostrar o erro de operação gerais.
		     catch (Exception e16){
		          javax.swing.JOptionPane.showMessageDialog(
						null,
						"Sceconserv - Erro 16 ! \n"+e16.getMessage(),
						"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
			 }
		     finally {
				 Conexao.fechar(rs, st, con);
		     }
		}
	}

}
