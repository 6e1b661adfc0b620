/*
 * Holds one service record of the Sceserv table in instance fields and moves it to and from the
 * database through SQL text run on plain JDBC statements. Callers fill the fields through setters,
 * which uppercase and trim text, then insert, update or delete. They can also set cod_servico and
 * call a lookup or navigation method, which overwrites the fields from a row joined with
 * scetiposerv. Every database method takes its own connection from Conexao, resets
 * RetornoBancoSceserv to 0, sets it to 1 only when its statement runs (and, for reads, a row is
 * found), shows any exception in an error dialog and closes its resources in finally.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceserv {
	
	/**
	 * The reads join this value to scetiposerv.codigo with an inner join, so a record whose
	 * servico has no matching codigo is never found by any read method.
	 */
	private int servico=0;
	/**
	 * The record key: update, delete and BuscarSceserv select by it, and the navigation methods
	 * order by it and compare against it.
	 */
	private int cod_servico=0;
	private String descricao="";
	private BigDecimal valor_hora=new BigDecimal(0);
	private String chave="";
	private String contabil="";
	private String tipo_servico="";
	private String origem="";
	private String tipo="";
	/**
	 * Filled only by the read methods, from scetiposerv.descricao; it has no setter, and insert
	 * and update never write it.
	 */
	private String descricao_servico="";
	private String FormataData=null;
	/**
	 * The only result of the database methods: 0 is set as each call starts and 1 after it
	 * succeeds, so callers read it after every call.
	 */
	private int RetornoBancoSceserv=0;

	/**
	 * Restores the values the field initializers give. With cod_servico back at 0,
	 * BuscarMenorSceserv goes to the first record instead of searching below a stale key.
	 */
	public void LimpaVariavelSceserv() {
			  servico=0;
			  cod_servico=0;
			  descricao="";
			  valor_hora=new BigDecimal(0);
			  chave="";
			  contabil="";
			  tipo_servico="";
			  origem="";
			  tipo="";
			  descricao_servico="";
			  FormataData=null;
			  RetornoBancoSceserv=0;
	 }
 
	public int getservico() {
        return servico;
    }
 
	public int getcod_servico() {
        return cod_servico;
    }
 
	public String getdescricao() {
		
		// The reads can store null here when the column is SQL NULL; this getter and the other
		// text getters turn that into "" and trim, so callers can compare without a null check.
		if(descricao==null) {
			return "";
		} else {
			return descricao.trim();
		}
		
    }
	
	
	public String getdescricao_servico() {
		
		if(descricao_servico==null) {
			return "";
		} else {
			return descricao_servico.trim();
		}
		
    }
 
	/**
	 * Unlike the text getters this can return null, since a read stores whatever getBigDecimal
	 * returns, and that is null for an SQL NULL column.
	 */
	public BigDecimal getvalor_hora() {
        return valor_hora;
    }
 
	public String getchave() {
		
		if(chave==null) {
			return "";
		} else {
			return chave.trim();
		}
		
    }
 
	public String getcontabil() {
		
		if(contabil==null) {
			return "";
		} else {
			return contabil.trim();
		}
		
    }
 
	public String gettipo_servico() {
		
		if(tipo_servico==null) {
			return "";
		} else {
			return tipo_servico.trim();
		}
		
    }
 
	public String getorigem() {
		
		if(origem==null) {
			return "";
		} else {
			return origem.trim();
		}
		
    }
 
	public String gettipo() {
		
		if(tipo==null) {
			return "";
		} else {
			return tipo.trim();
		}
		
    }

 
	public int getRetornoBancoSceserv() {
        return RetornoBancoSceserv;
    }

	public void setservico(int servico) {
		this.servico=servico;
	}
	public void setcod_servico(int cod_servico) {
		this.cod_servico=cod_servico;
	}
	/**
	 * The text is uppercased and trimmed. A null argument throws NullPointerException.
	 */
	public void setdescricao(String descricao) {
		this.descricao=descricao.toUpperCase().trim();
	}
	public void setvalor_hora(BigDecimal valor_hora) {
		this.valor_hora=valor_hora;
	}
	/**
	 * Uppercases and trims like setdescricao, and likewise throws NullPointerException on null, as
	 * do the text setters below. Values loaded by the reads bypass the setters and are not
	 * uppercased.
	 */
	public void setchave(String chave) {
		this.chave=chave.toUpperCase().trim();
	}
	public void setcontabil(String contabil) {
		this.contabil=contabil.toUpperCase().trim();
	}
	public void settipo_servico(String tipo_servico) {
		this.tipo_servico=tipo_servico.toUpperCase().trim();
	}
	public void setorigem(String origem) {
		this.origem=origem.toUpperCase().trim();
	}
	public void settipo(String tipo) {
		this.tipo=tipo.toUpperCase().trim();
	}
	
	
	/**
	 * The result depends only on the stored servico; the argument is overwritten before it is
	 * returned. Example: stored 0 shows the dialog and returns 1, stored 5 returns 0.
	 */
	public int verificaservico(int servico) {
		int servicoAtual = getservico();
		if(servicoAtual<=0) {
			JOptionPane.showMessageDialog(null,"Campo servico irregular","Operador",JOptionPane.ERROR_MESSAGE);
			servico=1;
		} else {
			servico=0;
		}
		return servico;
    }
	
	
	public int verificacod_servico(int cod_servico) {
		int cod_servicoAtual = getcod_servico();
		if(cod_servicoAtual<=0) {
			JOptionPane.showMessageDialog(null,"Campo cod_servico irregular","Operador",JOptionPane.ERROR_MESSAGE);
			cod_servico=1;
		} else {
			cod_servico=0;
		}
		return cod_servico;
    }
	
	/**
	 * Blank text counts as empty because getdescricao trims: a value of three spaces loaded from
	 * the database becomes "", so the dialog shows and 1 is returned.
	 */
	public int verificadescricao(int descricao) {
		String descricaoAtual = getdescricao();
		if(descricaoAtual.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador",JOptionPane.ERROR_MESSAGE);
			descricao=1;
		} else {
			descricao=0;
		}
		return descricao;
    }
	
	
public void setRetornoBancoSceserv(int Retornobanco) {
		this.RetornoBancoSceserv = Retornobanco;
	}

	// duplica aspas simples para uso do texto dentro de um literal SQL
private static String escapaSql(String texto) {
		// Example: O'BRIEN becomes O''BRIEN, which the database reads back as O'BRIEN. A null
		// stays null, and Java string concatenation then writes the word null between the quotes.
		return texto == null ? null : texto.replace("'", "''");
	}

	
/**
 * Rewrites all nine columns of the rows whose cod_servico equals the field. The SET and WHERE both
 * use that same field, so this method cannot change a record's key.
 */
public void AlterarSceserv(){
		
		Connection con = Conexao.obterConexao();
		
		RetornoBancoSceserv=0;
		String q="";
		    q+=" update  Sceserv  ";
	    	q+=" set  servico = '"+servico+"',";
	    	q+=" cod_servico = '"+cod_servico+"',";
	    	q+=" descricao = '"+escapaSql(descricao)+"',";
	    	// The numeric columns are sent as quoted text and left to the database to convert.
	    	q+=" valor_hora = '"+valor_hora+"',";
	    	q+=" chave = '"+escapaSql(chave)+"',";
	    	q+=" contabil = '"+escapaSql(contabil)+"',";
	    	q+=" tipo_servico = '"+escapaSql(tipo_servico)+"',";
	    	q+=" origem = '"+escapaSql(origem)+"',";
	    	q+=" tipo = '"+escapaSql(tipo)+"'";
	    	q+="  where cod_servico='"+cod_servico+"'";
	    	
	    	Statement st = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement();
	            st.executeUpdate(q);
	            // Reached whenever executeUpdate throws nothing, even when no row matched, because
	            // the affected-row count it returns is not checked.
	            RetornoBancoSceserv=1;
	            
	        }
	        catch(SQLException e1)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e2) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	// Runs on both success and failure, so the connection taken at the start is
	        	// released whatever the outcome.
	        	Conexao.fechar(st, con);
	        }
		 }
	
/**
 * Writes the current fields as a new row; a database error such as a rejected duplicate key lands
 * in the SQLException branch, shows Erro 3 and leaves the flag at 0.
 */
public void IncluirSceserv(){
	
		Connection con = Conexao.obterConexao();
		
		RetornoBancoSceserv=0;
		String q="";
		    q+=" insert into Sceserv (";
	    	q+="servico,";
	    	q+="cod_servico,";
	    	q+="descricao,";
	    	q+="valor_hora,";
	    	q+="chave,";
	    	q+="contabil,";
	    	q+="tipo_servico,";
	    	q+="origem,";
	    	q+="tipo";
	    	q+=")   values   (";
	    	q+="'" + servico + "'" + ",";
	    	q+="'" + cod_servico + "'" + ",";
	    	q+="'" + escapaSql(descricao) + "'" + ",";
	    	q+="'" + valor_hora + "'" + ",";
	    	q+="'" + escapaSql(chave) + "'" + ",";
	    	q+="'" + escapaSql(contabil) + "'" + ",";
	    	q+="'" + escapaSql(tipo_servico) + "'" + ",";
	    	q+="'" + escapaSql(origem) + "'" + ",";
	    	q+="'" + escapaSql(tipo) + "'";
	    	q+=")";
	    	
	    	Statement st = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement();
	            st.executeUpdate(q);
	            RetornoBancoSceserv=1;
	            
	        }
	        catch(SQLException e3)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e4) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(st, con);
	        }
		 }
	
/**
 * Loads the record whose cod_servico equals the field. descricao is qualified with the table name
 * because the query reads a descricao column from both tables.
 */
public void BuscarSceserv(){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoSceserv=0;
		String q="";
		    q+=" Select  ";
		    q+="servico,";
		    q+="sceserv.cod_servico,";
		    q+="sceserv.descricao,";
		    q+="valor_hora,";
		    q+="chave,";
		    q+="contabil,";
		    q+="tipo_servico,";
		    q+="origem,";
		    q+="tipo,";
		    q+=" scetiposerv.descricao";
		    q+="   from  Sceserv  ";
		    q+=" INNER JOIN scetiposerv  ON  sceserv.servico    =  scetiposerv.codigo  ";
	    	q+="  where cod_servico='"+cod_servico+"'";
	    	
	    	Statement st = null;
	    	ResultSet rs = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement();
	            
	            rs = st.executeQuery( q );
	            // Each matching row overwrites the fields, so the last one wins. With no row the
	            // fields keep their previous values and the flag stays 0, so the flag must be
	            // checked before the fields are used.
	            while ( rs.next() ) {
	           
					  // Indexes follow the order of the select list; adding or moving a column
					  // there means renumbering these reads, and the same holds in every read
					  // method below.
					  servico=rs.getInt(1);
					  cod_servico=rs.getInt(2);
					  descricao=rs.getString(3);
					  valor_hora=rs.getBigDecimal(4);
					  chave=rs.getString(5);
					  contabil=rs.getString(6);
					  tipo_servico=rs.getString(7);
					  origem=rs.getString(8);
					  tipo=rs.getString(9);
					  descricao_servico=rs.getString(10);					  
					  RetornoBancoSceserv=1;
	            }
	            
	        }
	        catch(SQLException e5)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e6) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(rs, st, con);
	        }
		 }
	
public void deleteSceserv(){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoSceserv=0;
		String q="";
		    q+=" delete  ";
	    	q+="   from  Sceserv  ";
		    q+="  where cod_servico='"+cod_servico+"'";
	    	
	    	Statement st = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement();
	            
	            st.executeUpdate(q);
				  RetornoBancoSceserv=1;
	            
	        }
	        catch(SQLException e7)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e8) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(st, con);
	        }
		 }
	
/**
 * Loads the record with the smallest cod_servico: ascending order with LIMIT 1 OFFSET 0 returns at
 * most one row. An empty table leaves the fields unchanged and the flag 0.
 */
public void InicioarquivoSceserv(){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoSceserv=0;
		String q="";
		    q+=" Select  ";
		    q+="servico,";
		    q+="cod_servico,";
		    q+="sceserv.descricao,";
		    q+="valor_hora,";
		    q+="chave,";
		    q+="contabil,";
		    q+="tipo_servico,";
		    q+="origem,";
		    q+="tipo,";
		    q+=" scetiposerv.descricao";
		    q+="   from  Sceserv  ";
		    q+=" INNER JOIN scetiposerv  ON  sceserv.servico    =  scetiposerv.codigo  ";
    		q+=" order by cod_servico";
    		q+=" offset 0 limit 1 ";
    		
	    	
	    	Statement st = null;
	    	ResultSet rs = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	            
	            rs = st.executeQuery( q );
	            // first() needs a scrollable result set, which is why the statement is created as
	            // TYPE_SCROLL_INSENSITIVE; on a forward-only one the driver throws SQLException.
	            if (rs.first()) {
	           
					  servico=rs.getInt(1);
					  cod_servico=rs.getInt(2);
					  descricao=rs.getString(3);
					  valor_hora=rs.getBigDecimal(4);
					  chave=rs.getString(5);
					  contabil=rs.getString(6);
					  tipo_servico=rs.getString(7);
					  origem=rs.getString(8);
					  tipo=rs.getString(9);
					  descricao_servico=rs.getString(10);					  
					  RetornoBancoSceserv=1;
	            }
	            
	        }
	        catch(SQLException e9)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e10) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(rs, st, con);
	        }
		 }
/**
 * Loads the record with the largest cod_servico: descending order with LIMIT 1 yields one row, and
 * last() lands on that single row.
 */
public void FimarquivoSceserv(){
	
	Connection con = Conexao.obterConexao();
	RetornoBancoSceserv=0;
	String q="";
	    q+=" Select  ";
	    q+="servico,";
	    q+="cod_servico,";
	    q+="sceserv.descricao,";
	    q+="valor_hora,";
	    q+="chave,";
	    q+="contabil,";
	    q+="tipo_servico,";
	    q+="origem,";
	    q+="tipo,";
	    q+=" scetiposerv.descricao";
	    q+="   from  Sceserv  ";
	    q+=" INNER JOIN scetiposerv  ON  sceserv.servico    =  scetiposerv.codigo  ";
		q+=" order by cod_servico desc";
		q+=" offset 0 limit 1 ";
		
    	
    	Statement st = null;
    	ResultSet rs = null;
    	try
        {
            //crio o resultado
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            
            rs = st.executeQuery( q );
            if (rs.last()) {
           
				  servico=rs.getInt(1);
				  cod_servico=rs.getInt(2);
				  descricao=rs.getString(3);
				  valor_hora=rs.getBigDecimal(4);
				  chave=rs.getString(5);
				  contabil=rs.getString(6);
				  tipo_servico=rs.getString(7);
				  origem=rs.getString(8);
				  tipo=rs.getString(9);
				  descricao_servico=rs.getString(10);					  
				  RetornoBancoSceserv=1;
            }
            
        }
        catch(SQLException e11)
        {
        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e12) 
        {
        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
        	Conexao.fechar(rs, st, con);
        }
	 }	
/**
 * Steps to the next record: the smallest cod_servico greater than the current one. Example: rows
 * 3, 7 and 12 with cod_servico 7 load 12. From 12 nothing is found, the fields stay at 12 and the
 * flag is 0.
 */
public void BuscarMaiorSceserv(){
	
	Connection con = Conexao.obterConexao();
	RetornoBancoSceserv=0;
	String q="";
	    q+=" Select  ";
	    q+="servico,";
	    q+="cod_servico,";
	    q+="sceserv.descricao,";
	    q+="valor_hora,";
	    q+="chave,";
	    q+="contabil,";
	    q+="tipo_servico,";
	    q+="origem,";
	    q+="tipo,";
	    q+=" scetiposerv.descricao";
	    q+="   from  Sceserv  ";
	    q+=" INNER JOIN scetiposerv  ON  sceserv.servico    =  scetiposerv.codigo  ";
    	q+="  where cod_servico>'"+cod_servico+"'";
		q+=" order by cod_servico";
		q+=" offset 0 limit 1 ";
	    	
	    	Statement st = null;
	    	ResultSet rs = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	            
	            rs = st.executeQuery( q );
	            if (rs.next()) {
	           
					  servico=rs.getInt(1);
					  cod_servico=rs.getInt(2);
					  descricao=rs.getString(3);
					  valor_hora=rs.getBigDecimal(4);
					  chave=rs.getString(5);
					  contabil=rs.getString(6);
					  tipo_servico=rs.getString(7);
					  origem=rs.getString(8);
					  tipo=rs.getString(9);
					  descricao_servico=rs.getString(10);					  
					  RetornoBancoSceserv=1;
	            }
	            
	        }
	        catch(SQLException e13)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e14) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(rs, st, con);
	        }
		 }	
		
public void BuscarMenorSceserv(){
	// A key of 0, as left by LimpaVariavelSceserv, has no record to step back from, so the first
	// record is loaded instead.
	if(cod_servico==0){
		this.InicioarquivoSceserv();
	}else {
	Connection con = Conexao.obterConexao();
	RetornoBancoSceserv=0;
	String q="";
	    q+=" Select  ";
	    q+="servico,";
	    q+="cod_servico,";
	    q+="sceserv.descricao,";
	    q+="valor_hora,";
	    q+="chave,";
	    q+="contabil,";
	    q+="tipo_servico,";
	    q+="origem,";
	    q+="tipo,";
	    q+=" scetiposerv.descricao";
	    q+="   from  Sceserv ";
	    q+=" INNER JOIN scetiposerv  ON  sceserv.servico    =  scetiposerv.codigo  ";
    	// Steps to the previous record: descending order with LIMIT 1 gives the largest key below
    	// the current one. Example: rows 3, 7 and 12 with cod_servico 7 load 3.
    	q+="  where cod_servico<'"+cod_servico+"'";
		q+=" order by cod_servico desc";
		q+=" offset 0 limit 1 ";
	    	
	    	Statement st = null;
	    	ResultSet rs = null;
	    	try
	        {
	            //crio o resultado
	            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	            
	            rs = st.executeQuery( q );
	            // With no smaller key, for example from 3 in the rows above, no row comes back,
	            // the fields still hold record 3 and the flag stays 0.
	            if (rs.first()) {
	           
					  servico=rs.getInt(1);
					  cod_servico=rs.getInt(2);
					  descricao=rs.getString(3);
					  valor_hora=rs.getBigDecimal(4);
					  chave=rs.getString(5);
					  contabil=rs.getString(6);
					  tipo_servico=rs.getString(7);
					  origem=rs.getString(8);
					  tipo=rs.getString(9);
					  descricao_servico=rs.getString(10);					  
					  RetornoBancoSceserv=1;
	            }
	            
	        }
	        catch(SQLException e15)
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch(Exception e16) 
	        {
	        	JOptionPane.showMessageDialog(null,"Sceserv - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally
	        {
	        	Conexao.fechar(rs, st, con);
	        }
		 }
}	
}
