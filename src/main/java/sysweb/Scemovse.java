/*
 * Holds one row of the Scemovse table in memory and moves it to and from the database, reporting
 * failures in Swing error dialogs instead of throwing. Setters upper-case and trim text, and the
 * verifica methods check the stored date and service code. The database methods build SQL text
 * from the fields, run it on a connection from Conexao.obterConexao and pass the connection to
 * Conexao.fechar in finally. Each one first sets RetornoBancoScemovse to 0 and raises it to 1 once
 * its statement or read succeeds, so callers read that flag afterwards. The read methods fill the
 * fields from a join with sceserv, and the navigation methods use id_ordem plus the current codigo
 * as a cursor, so id_ordem must be set before calling them.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scemovse {
	private int id_ordem=0;
	private Date data_mov=null;   
	private String historico="";  
	private String transferido="";   
	private int cod_serv=0;   
	private String usuario="";   
	private int codigo=0;
    /**
     * Holds the text form of the last date given to setdata_mov. The SQL methods do not read it;
     * they format data_mov again with the Postgres pattern.
     */
    private String FormataData =null; 
    /**
     * Status of the last database call: 0 from the start of each call until its statement or read
     * succeeds, then 1. A caught exception leaves whatever value it had at that moment.
     */
    private int RetornoBancoScemovse=0;
    /**
     * Filled only by the read methods, from sceserv.descricao of the joined service. No setter
     * writes it and no write statement sends it.
     */
    private String descricaoServivo059 = "";
  
	/**
	 * Clears the instance so it can be reused for another row. transferido becomes "N" here,
	 * unlike its field initializer "", so a cleared instance that is then inserted stores N.
	 */
	public void LimpaVariavelScemovse() {
			this.id_ordem=0;
			this.data_mov=null;   
			this.historico="";  
			this.transferido="N";   
			this.cod_serv=0;   
			this.usuario="";   
			this.codigo=0;
		    this.FormataData =null;
			this.descricaoServivo059 = "";
		    this.RetornoBancoScemovse=0;
			
	}
	
	public int getid_ordem(){
        return this.id_ordem;
    }
	public Date getdata_mov(){
        return this.data_mov;
    }
	public String gethistorico(){
        // A null historico, which BuscarScemovse stores for a SQL NULL, is returned as "".
        if ( this.historico == null){
          return "";
        }else{
          return this.historico.trim();
        }
    }
	
	/**
	 * Like the other text getters, this turns null into "" and trims the text. The reads can leave
	 * null here when the column is SQL NULL.
	 */
	public String getdescricaoServivo059(){
        if ( this.descricaoServivo059 == null){
          return "";
        }else{
          return this.descricaoServivo059.trim();
        }
    }
	
	public String gettransferido(){
        if ( this.transferido == null){
          return "";
        }else{
          return this.transferido.trim();
        }
    }
	public int getcod_serv(){
        return this.cod_serv;
    }
	public String getusuario(){
        if ( this.usuario == null){
          return "";
        }else{
          return this.usuario.trim();
        }
    }
	public int getcodigo(){
        return this.codigo;
    }
	
	public int getRetornoBancoScemovse(){
        return this.RetornoBancoScemovse;
    }		
		
			  
	public void setid_ordem(int id_ordem) {
        this.id_ordem=id_ordem;
    }
	
	/**
	 * tipoFormato 1 formats with the user-facing pattern, and any other value, such as 0 or 2,
	 * uses the Postgres pattern. The date is stored before it is formatted.
	 */
	public void setdata_mov(Date data_mov, int tipoFormato) {
        this.data_mov=data_mov;
		if (tipoFormato == 1 ){ // formato do dados preenchido pelo usuario para formatar conforme deseja
			FormataData=Validacao.formato_usuario_data.format(this.data_mov);
		}else{// formato do dados preenchido pelo banco de dados para formatar conforme deseja
			FormataData=Validacao.formato_postgres_data.format(this.data_mov);	}
      }
	
	public void sethistorico(String historico) {
		  // Throws NullPointerException on null input. Stored text is always upper-case and
		  // trimmed.
		  this.historico=historico.toUpperCase().trim();
      }

	/**
	 * As with sethistorico, a null argument throws NullPointerException. For example, " s " is
	 * stored as "S".
	 */
	public void settransferido(String transferido) {
        this.transferido=transferido.toUpperCase().trim();
      }	
	public void setcod_serv(int cod_serv) {
	      this.cod_serv=cod_serv;
	      }
	public void setusuario(String usuario) {
		  this.usuario=usuario.toUpperCase().trim();
	      }
	public void setcodigo(int codigo) {
	      this.codigo=codigo;
	      }

			
			
	/**
	 * The result depends only on the stored data_mov, not on the argument. It is 1 after an error
	 * dialog when the date is null, and 0 otherwise.
	 */
	public int verificadata_mov(int data_mov) {
		
				Date dataAtual=getdata_mov();
			if (dataAtual == null) {
		      	JOptionPane.showMessageDialog (null,"Campo data_mov irregular","Operador",JOptionPane.ERROR_MESSAGE);
		       	data_mov = 1;
		      }else {
                data_mov = 0;	
		      } 
		return data_mov;					
   }
					
	/**
	 * Uses the stored cod_serv, not the argument. For example, 5 gives 0, while 0 or -3 shows a
	 * dialog and gives 1.
	 */
	public int verificacod_serv(int cod_serv) {
			int valorServ = getcod_serv();
				if (valorServ >0) {
			    	cod_serv = 0;
			       }else {
			       	JOptionPane.showMessageDialog (null,"Campo cod_serv irregular","Operador",JOptionPane.ERROR_MESSAGE);
			        cod_serv = 1;
			       }  
			return cod_serv;					
		   }
 
			  
      /**
       * Lets a caller set or reset the status flag directly, for example to 0 before a sequence of
       * calls.
       */
      public void setRetornoBancoScemovse(int RetornoBancoScemovse) {
       	this.RetornoBancoScemovse=RetornoBancoScemovse;
       }

      // dobra as aspas simples para que o texto nao quebre o comando SQL
      private static String escapaSql(String texto) {
       	if (texto == null) {
       		return null;
       	}
       	// A null input returns null, which the callers concatenate as the text null inside
       	// quotes.
       	return texto.replace("'", "''");
       }
//--------------------------------------------
   public void AlterarScemovse() {
	    // Rewrites every column of the row whose codigo equals this.codigo, including codigo
	    // itself with the same value. Numbers are quoted like text, so the database must convert
	    // them to the column types. The flag becomes 1 once executeUpdate returns, even when no
	    // row matched and zero rows were updated.
	    Connection con = Conexao.obterConexao();
	    RetornoBancoScemovse=0;
		String q = "";
		q=q+" update  Scemovse  ";
		q=q+" set" ;
		q=q+"  id_ordem = '"+this.id_ordem+"',";
		// The date goes in the Postgres pattern, whatever kind of Date it is. A null data_mov
		// becomes the literal 'null', which the database rejects as a date.
		q=q+" data_mov = '"+(this.data_mov == null ? null : Validacao.formato_postgres_data.format(this.data_mov))+"',";
		q=q+" historico = '"+escapaSql(this.historico)+"',";
		q=q+" transferido = '"+escapaSql(this.transferido)+"',";
		q=q+" cod_serv = '"+this.cod_serv+"',";
		q=q+" usuario = '"+escapaSql(this.usuario)+"',";
		q=q+" codigo = '"+this.codigo+"'";
		q=q+"  where codigo='"+this.codigo+"'";
		Statement st = null;
		try {	
		    st = con.createStatement();
		    st.executeUpdate(q);
		    RetornoBancoScemovse=1;
		}

		catch (SQLException e1) {
	         // A SQLException shows Erro 1 and any other exception shows Erro 2. Each database
	         // method has its own pair of numbers, up to 16, so the dialog tells which method
	         // failed.
	         JOptionPane.showMessageDialog (null,"Scemovse - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);   
		} 	
       catch (Exception e2) {
	          JOptionPane.showMessageDialog (null,"Scemovse - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
	    } finally {
		    Conexao.fechar(st, con);
		}
	}
   //--------------------------
   public void IncluirScemovse() {
	    // Adds a new row from the current fields. codigo is left out of the column list so the
	    // database generates it, and it is then read back into this.codigo. After that,
	    // AlterarScemovse, deleteScemovse and the navigation methods all work on the new row.
	    Connection con = Conexao.obterConexao();
	    RetornoBancoScemovse=0;
		String q = "";
		q=q+" insert into Scemovse (";
		q=q+"id_ordem,";
		q=q+"data_mov,";
		q=q+"historico,";
		q=q+"transferido,";
		q=q+"cod_serv,";
		q=q+"usuario";
		q=q+")   values   (";
		q=q+"'"+this.id_ordem+"'"+","+"'"+(this.data_mov == null ? null : Validacao.formato_postgres_data.format(this.data_mov))+"'"+","+"'"+escapaSql(this.historico)+"'"+","+
			 "'"+escapaSql(this.transferido)+"'"+","+"'"+this.cod_serv+"'"+","+"'"+escapaSql(this.usuario)+"'";
		q=q+")";	
		Statement st = null;
		try {	
		    st = con.createStatement();
		    st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);
		    // The flag is set before the keys are read. If reading them fails, Erro 3 or 4 is
		    // shown while the flag is already 1 and codigo keeps its old value.
		    RetornoBancoScemovse=1;
            ResultSet rsID = st.getGeneratedKeys();
               if (rsID.next()){
                   // With PostgreSQL the generated-keys row holds every column of the new row;
                   // codigo is its seventh.
                   this.codigo=rsID.getInt(7);
               }
		}

		catch (SQLException e3) {
	         JOptionPane.showMessageDialog (null,"Scemovse - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);   
		} 	
       catch (Exception e4) {
	          JOptionPane.showMessageDialog (null,"Scemovse - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
	    } finally {
		    Conexao.fechar(st, con);
		}
	}

   
   
  //----------------------------

 public void BuscarScemovse() {
      // Loads the row whose codigo equals this.codigo. Columns are read by position, so the select
      // list order must match indices 1 to 8. Because of the inner join, a movement whose cod_serv
      // has no sceserv row returns nothing; the fields then keep their previous values and the
      // flag stays 0.
      Connection con = Conexao.obterConexao();
      RetornoBancoScemovse=0;
		String q = "";
		q=q+" Select  ";
		q=q+"id_ordem,";
		q=q+"data_mov,";
		q=q+"historico,";
		q=q+"sceserv.descricao,";
		q=q+"cod_serv,";
		q=q+"usuario,";
		q=q+"Scemovse.codigo,transferido";
		q=q+"   from  Scemovse  ";
		q=q+" INNER JOIN sceserv ON  sceserv.cod_servico = Scemovse.cod_serv  ";
		q=q+"  where Scemovse.codigo='"+this.codigo+"'";
       Statement st = null;
       ResultSet rs = null;
       try {	
		    st = con.createStatement();
		    rs =st.executeQuery(q);
		    // If several rows come back, each one overwrites the fields, so the last one wins. The
		    // flag is 1 if at least one row was read.
		    while (rs.next()) {
		    	this.id_ordem=rs.getInt(1);
		    	// getDate returns a java.sql.Date, which is a java.util.Date, and returns null for
		    	// SQL NULL.
		    	this.data_mov=rs.getDate(2);
		    	this.historico=rs.getString(3);
		    	this.descricaoServivo059=rs.getString(4);
		    	this.cod_serv=rs.getInt(5);
		    	this.usuario=rs.getString(6);
		    	this.codigo=rs.getInt(7);
		    	this.transferido=rs.getString(8);
		      	RetornoBancoScemovse=1;
		     }
	       }
		catch (SQLException e5) {
		 JOptionPane.showMessageDialog (null,"Scemovse - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      
	} 	
	catch (Exception e6) {
	  JOptionPane.showMessageDialog (null,"Scemovse - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
	} finally {
		Conexao.fechar(rs, st, con);
	}
   }
 //------------------------------
 
public void deleteScemovse() {
    // Removes the row whose codigo equals this.codigo and leaves the fields unchanged. The flag is
    // 1 whenever the statement runs, even if no such row existed.
    Connection con = Conexao.obterConexao();
    RetornoBancoScemovse=0;
	String q = "";
	q=q+" delete  ";
	q=q+"   from  Scemovse  ";
	q=q+"  where codigo='"+this.codigo+"'";
	Statement st = null;
	try {	
	    st = con.createStatement();
	    st.executeUpdate(q);
	    RetornoBancoScemovse=1;
	}

	catch (SQLException e7) {
         JOptionPane.showMessageDialog (null,"Scemovse - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);   
	} 	
   catch (Exception e8) {
          JOptionPane.showMessageDialog (null,"Scemovse - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
    } finally {
	    Conexao.fechar(st, con);
	}
}
		 
//--------------------------
	public void InicioarquivoScemovse()  {
		// Moves to the first movement of the current id_ordem, the one with the lowest codigo.
		// When that order has none, the fields are kept and the flag stays 0.
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovse = 0;
		String q = "";
		q=q+" Select  ";
		q=q+"id_ordem,";
		q=q+"data_mov,";
		q=q+"historico,";
		q=q+"sceserv.descricao,";
		q=q+"cod_serv,";
		q=q+"usuario,";
		q=q+"Scemovse.codigo,transferido";
		q=q+"   from  Scemovse  ";
		q=q+" INNER JOIN sceserv ON  sceserv.cod_servico = Scemovse.cod_serv  ";
		q=q+"  where id_ordem='"+this.id_ordem+"'";
		q=q+" order by Scemovse.codigo";
		q=q+" offset 0 limit 1 ";
		
		Statement st = null;
		ResultSet rs = null;
		try {
			// A scroll-insensitive result set is needed for rs.first(), which throws SQLException
			// on a forward-only result set.
			st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
			rs = st.executeQuery(q);
			 
			if ( rs.first() ) {
                this.id_ordem=rs.getInt(1);
                this.data_mov=rs.getDate(2);
                this.historico=rs.getString(3);
                this.descricaoServivo059=rs.getString(4);						
                this.cod_serv=rs.getInt(5);
                this.usuario=rs.getString(6);
                this.codigo=rs.getInt(7);
                this.transferido=rs.getString(8);
                RetornoBancoScemovse = 1;
             
			}
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog (null,"Scemovse - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      
		} 	
		catch (Exception e10) {
			JOptionPane.showMessageDialog (null,"Scemovse - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
		} finally {
			Conexao.fechar(rs, st, con);
		}
		
    }
 //--------------------------------------
	
		public void FimarquivoScemovse()  {
			 // Moves to the last movement of the current id_ordem. The descending order with limit
			 // 1 leaves a single row, the highest codigo, so rs.last() lands on it.
			 Connection con = Conexao.obterConexao();
		      RetornoBancoScemovse=0;
				String q = "";
				q=q+" Select  ";
				q=q+"id_ordem,";
				q=q+"data_mov,";
				q=q+"historico,";
				q=q+"sceserv.descricao,";
				q=q+"cod_serv,";
				q=q+"usuario,";
				q=q+"Scemovse.codigo,transferido";
				q=q+"   from  Scemovse  ";
				q=q+" INNER JOIN sceserv ON  sceserv.cod_servico = Scemovse.cod_serv  ";
				q=q+"  where id_ordem='"+this.id_ordem+"'";
				q=q+" order by Scemovse.codigo desc";
				q=q+" offset 0 limit 1 ";
		       Statement st = null;
		       ResultSet rs = null;
		       try {	
				    st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
				    rs =st.executeQuery(q);
				    if (rs.last()) {
                        this.id_ordem=rs.getInt(1);
                        this.data_mov=rs.getDate(2);
                        this.historico=rs.getString(3);
                        this.descricaoServivo059=rs.getString(4);						
                        this.cod_serv=rs.getInt(5);
                        this.usuario=rs.getString(6);
                        this.codigo=rs.getInt(7);
                        this.transferido=rs.getString(8);
                        RetornoBancoScemovse = 1;
                     
					}
				}
				catch (SQLException e11) {
				 JOptionPane.showMessageDialog (null,"Scemovse - Erro 11 ! \n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      
			} 	
			catch (Exception e12) {
			  JOptionPane.showMessageDialog (null,"Scemovse - Erro 12 ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
			} finally {
				Conexao.fechar(rs, st, con);
			}
		   }
	  //----------------------------
		public void BuscarMaiorScemovse() {
		      // Moves to the next movement of the same id_ordem. For example, with codigos 10, 15,
		      // 22 and 30 and a current codigo of 15, it loads 22. At 30 no row is found, the
		      // fields stay on 30 and a flag of 0 marks the end.
		      Connection con = Conexao.obterConexao();
		      RetornoBancoScemovse=0;
				String q = "";
				q=q+" Select  ";
				q=q+"id_ordem,";
				q=q+"data_mov,";
				q=q+"historico,";
				q=q+"sceserv.descricao,";
				q=q+"cod_serv,";
				q=q+"usuario,";
				q=q+"Scemovse.codigo,transferido";
				q=q+"   from  Scemovse  ";
				q=q+" INNER JOIN sceserv ON  sceserv.cod_servico = Scemovse.cod_serv  ";
				q=q+"  where id_ordem='"+this.id_ordem+"'";
				q=q+"  and Scemovse.codigo>'"+this.codigo+"'";
				q=q+" order by Scemovse.codigo";
				q=q+" offset 0 limit 1 ";
		        Statement st = null;
		        ResultSet rs = null;
		        try {	
				    st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
				    rs =st.executeQuery(q);
				    if (rs.next()) {
                        this.id_ordem=rs.getInt(1);
                        this.data_mov=rs.getDate(2);
                        this.historico=rs.getString(3);
                        this.descricaoServivo059=rs.getString(4);						
                        this.cod_serv=rs.getInt(5);
                        this.usuario=rs.getString(6);
                        this.codigo=rs.getInt(7);
                        this.transferido=rs.getString(8);
                        RetornoBancoScemovse = 1;
                     
					}
					}
					catch (SQLException e13) {
					 JOptionPane.showMessageDialog (null,"Scemovse - Erro 13 ! \n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      
				} 	
				catch (Exception e14) {
				  JOptionPane.showMessageDialog (null,"Scemovse - Erro 14 ! \n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
				} finally {
					Conexao.fechar(rs, st, con);
				}
		   }
		 //--------------------------
					
		public void BuscarMenorScemovse() {
			// A codigo of 0 means there is no current row, so this falls back to the first
			// movement. Otherwise it takes the next lower codigo. For example, from 22 it loads
			// 15, and from 10 it finds nothing, keeps the fields and leaves the flag at 0.
			if (this.codigo == 0){
				InicioarquivoScemovse();	
			} else{
		      Connection con = Conexao.obterConexao();
		      RetornoBancoScemovse=0;
				String q = "";
				q=q+" Select  ";
				q=q+"id_ordem,";
				q=q+"data_mov,";
				q=q+"historico,";
				q=q+"sceserv.descricao,";
				q=q+"cod_serv,";
				q=q+"usuario,";
				q=q+"Scemovse.codigo,transferido";
				q=q+"   from  Scemovse ";
				q=q+" INNER JOIN sceserv ON  sceserv.cod_servico = Scemovse.cod_serv  ";
				q=q+"  where id_ordem='"+this.id_ordem+"'";
				q=q+"  and Scemovse.codigo<'"+this.codigo+"'";
				q=q+" order by Scemovse.codigo desc";
				q=q+" offset 0 limit 1 ";
		      Statement st = null;
		      ResultSet rs = null;
		      try {	
				    st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
				    rs =st.executeQuery(q);
				    // The query returns at most one row, so rs.first() and rs.next() would reach
				    // the same row here.
				    if (rs.first()) {
                        this.id_ordem=rs.getInt(1);
                        this.data_mov=rs.getDate(2);
                        this.historico=rs.getString(3);
                        this.descricaoServivo059=rs.getString(4);						
                        this.cod_serv=rs.getInt(5);
                        this.usuario=rs.getString(6);
                        this.codigo=rs.getInt(7);
                        this.transferido=rs.getString(8);
                        RetornoBancoScemovse = 1;
                     
					}	
        
				}
				catch (SQLException e15) {
				 JOptionPane.showMessageDialog (null,"Scemovse - Erro 15 ! \n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      
			} 	
			catch (Exception e16) {
			  JOptionPane.showMessageDialog (null,"Scemovse - Erro 16 ! \n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);    
			} finally {
				Conexao.fechar(rs, st, con);
			}
		    }
		   }  
		//--------------------------
		}
