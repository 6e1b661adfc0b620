/*
 * Holds one record of the Scediar6 table (codigo, descricao, dias, valor, data_inicio,
 * localizacao, titulo, motivo) in fields, and builds SQL text from those fields to run on a
 * connection from Conexao. Read methods copy a row's columns back into the fields, while write
 * methods send the fields out. Every database method first resets RetornoBancoScediar6 to 0. It
 * then sets it to 1 on success or when a row is found, except podeExcluirScediar6, which stores a
 * count. SQL errors are shown in a Swing dialog, not thrown. Callers set codigo, and titulo where
 * it appears in a WHERE clause, before calling.
 */
package sysweb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scediar6  implements Serializable {

    /**
     * The search and insert outcome pairs share the same two strings, so a BUSCA value and an
     * insert value of the same kind compare equal.
     */
    public static final String BUSCA_INVALIDA = "failure";
    public static final String BUSCA_VALIDA = "success";
    public static final String SUCESSO_INSERCAO = "success";
            public static final String FALHA_INSERCAO   = "failure";
        private static final String SUCESSO_ALTERACAO = "success";
        private static final String FALHA_ALTERACAO   = "failure";
 /**
  * codigo is the ordering key for the first, last, next and previous lookups, and together with
  * titulo it picks the row for search, update and delete.
  */
 private int      codigo		= 0;
 private String	  descricao	 	= ""; 
 private Date     data_inicio    = null;
 private int      dias    	    = 0;
 private BigDecimal	  valor	= new BigDecimal(0);
 private String	  localizacao   = "";
 private String   titulo     	= "";
 private int      motivo	        = 0;
 /**
  * Set by setdata_inicio to the text form of data_inicio, in the format chosen by that method's
  * second argument.
  */
 private String 	FormataData		= null;
/**
 * Status of the last database call: 0 for failure or no row, 1 for success or a row loaded, or the
 * row count from podeExcluirScediar6.
 */
private int	RetornoBancoScediar6 = 0;
  

  /**
   * Labels in the same order as the codes in TabelaDisplay, so index 0 matches code "01" and index
   * 2 matches "03".
   */
  public static String [] grupo_contabil = {"Elogio",
                    "Advertência",
                    "Punição"};
  
    /**
     * With qual 1 it maps a two-digit code to its label, so "02" gives "Advertência" and "2" gives
     * null. Any other qual maps a label back to its code, so "Punição" gives "03". An unknown
     * tabela or an unmatched value returns null.
     */
    public static String TabelaDisplay(String valor,String tabela,int qual) {
        String retornoDisplay =null;
        if(tabela.equals("grupo_contabil")) {
          HashMap <String, String> rotulos = new HashMap<String, String>();
          rotulos.put ("01", "Elogio");
          rotulos.put ("02", "Advertência");
          rotulos.put ("03", "Punição");
          
          
          if(qual==1)   {
            retornoDisplay = rotulos.get(valor);
            return retornoDisplay;
          }
          
          
          
          // The reverse lookup compares with valor.equals, so a null valor throws here, while the qual
          // 1 path just returns null.
          for(Map.Entry<String,String> entrada: rotulos.entrySet()) {	
            // The labels are distinct, so at most one entry matches, and the loop's missing break
            // does not change the result.
            if (valor.equals(entrada.getValue()) ) {  
                retornoDisplay=entrada.getKey();
            }
          }
        }
          
           return retornoDisplay;
    // Fim do Metodo
    }

// dobra as aspas simples para o texto ir seguro dentro de um literal SQL
private static String escapaAspas(String texto) {
    // A null comes back as null, and concatenating it into the callers' SQL writes the text null
    // between the quotes.
    if (texto == null) {
        return null;
    }
    // For example O'BRIEN becomes O''BRIEN, which SQL reads as one quote inside the literal.
    return texto.replace("'", "''");
}

/**
 * Puts every field back to its declared default so the same object can hold a different record.
 */
public void LimpaVariavelScediar6() {

       codigo				= 0;
       descricao	 		= "";  
       dias 				= 0;
       valor 				= new BigDecimal(0);
       data_inicio			= null;
       localizacao 			= "";
       titulo				= "";
       motivo 				= 0;
       FormataData			= null;
       RetornoBancoScediar6 = 0;
	//fim
	}

public int     getcodigo() {return codigo;}
/**
 * A null loaded from the database comes back as an empty string; any other value is trimmed.
 */
public String  getdescricao() {return descricao == null?"":descricao.trim();}
public String  gettitulo() {return titulo == null?"":titulo.trim();}
public int     getdias() {return dias;}
public BigDecimal  getvalor() {return valor;}
public Date  getdata_inicio() {return data_inicio;}
public String  getlocalizacao() {return localizacao == null?"":localizacao.trim();}
public int     getmotivo() {return motivo;}
public int     getRetornoBancoScediar6() {return RetornoBancoScediar6;}     



public void   setcodigo(int codigo) {this.codigo = codigo; }
/**
 * The text setters upper-case with the default locale and then trim, so " maria " is stored as
 * "MARIA". A null argument throws NullPointerException.
 */
public void   setdescricao(String descricao) {this.descricao = descricao.toUpperCase().trim(); }
public void   settitulo(String titulo) {this.titulo = titulo.toUpperCase().trim(); }
public void   setdias(int dias) {this.dias = dias; }
public void   setvalor(BigDecimal valor) {this.valor = valor; }
/**
 * An i of 1 picks the user date format, and any other value picks the Postgres format.
 */
public void   setdata_inicio(Date data_inicio,int i) {this.data_inicio = data_inicio; 
                        if(i==1) {
                          FormataData = Validacao.formato_usuario_data.format((java.util.Date) this.data_inicio);
                          } else {
                                   FormataData = Validacao.formato_postgres_data.format((java.util.Date) this.data_inicio);
                                 }
                        }
public void   setlocalizacao(String localizacao) {this.localizacao = localizacao.toUpperCase().trim(); }
public void   setmotivo(int motivo) {this.motivo = motivo; }


  
/**
 * The argument is overwritten, not read. The result is 0 when the stored codigo is above 0, and
 * otherwise 1 after an error dialog, so codigo 0 or a negative codigo counts as invalid.
 */
public int verificacodigo(int codigo) {
     int codigoAtual = getcodigo();
     if (codigoAtual > 0) {
         codigo = 0;
     } else {
          JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
          codigo = 1;       
     }
     return codigo;
}  

/**
 * This checks titulo, not descricao, and ignores its argument. It returns 1 with a dialog when
 * titulo is empty after trimming, and 0 otherwise.
 */
public int verificadescricao(int descricao) {
     String tituloAtual = gettitulo();
     if (tituloAtual.equals("")) {
          JOptionPane.showMessageDialog(null, "Campo Título irregular", "Operador", JOptionPane.ERROR_MESSAGE);
          descricao = 1;
     } else {
         descricao = 0;       
     }
     return descricao;
}  


     public void setRetornoBancoScediar6(int RetornoBancoScediar6) {this.RetornoBancoScediar6 = RetornoBancoScediar6;}
       
/**
 * Counts the coren068 rows whose cod_servico equals codigo and stores that count in
 * RetornoBancoScediar6. If the query fails, the value stays 0.
 */
public void podeExcluirScediar6()  {

    Connection con = null;
    Statement st = null;
    ResultSet rs = null;
     con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
   q  =   " select count(*)";
        q += " from coren068" ;
        // codigo is an int, so it goes into the SQL unquoted and needs no escaping.
        q += " where cod_servico  =  "  + codigo + " ; ";

	try {
	    st = con.createStatement();
	    rs = st.executeQuery(q);
	    // count(*) returns exactly one row, so this loop runs once.
	    while (rs.next()) {
	        RetornoBancoScediar6 = rs.getInt(1);
		   }
	} catch (SQLException e5) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e6) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} finally {
	    // Runs whether or not the query failed, so the result set, statement and connection are
	    // handed back on both paths.
	    Conexao.fechar(rs, st, con);
	}


    }


	// inicio da AlterarScediar6
public void AlterarScediar6(int quemchama) {
	// Rewrites all eight columns of the row matching both codigo and titulo. Because those two are
	// also the search key, changing titulo on the object before calling means the old row no
	// longer matches.
	Connection con = Conexao.obterConexao();

	RetornoBancoScediar6 = 0;

	String q = "";


	q = q + " update  Scediar6  ";
	// Numbers go inside quotes like the text columns. A valor of 12.50 is sent as '12.50' through
	// BigDecimal's toString.
	q = q + " set  codigo = '" + this.codigo + "'," ;
	q = q + " descricao = '" + escapaAspas(this.descricao) + "'," ;
	q = q + " dias = '" + this.dias + "'," ;
	q = q + " valor = '" + this.valor + "'," ;
	// The date goes in the Postgres format, and a missing date as SQL null.
	q = q + " data_inicio = " + Validacao.dataSql(this.data_inicio) + "," ;
	q = q + " localizacao = '" + escapaAspas(this.localizacao) + "'," ;
	q = q + " titulo = '" + escapaAspas(this.titulo) + "'," ;
	q = q + " motivo = '" + this.motivo + "'" ;
	q = q + "  where codigo='" + this.codigo + "'";
	q = q + "  and titulo='" + escapaAspas(this.titulo) + "'";

	Statement st = null;
	try {
	    st = con.createStatement();

	    st.executeUpdate(q);

	    // Set to 1 once executeUpdate returns, whatever number of rows it changed, including none.
	    RetornoBancoScediar6 = 1;

	} catch (SQLException e1) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e2) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} finally {
	    Conexao.fechar(st, con);
	}



}

// fim	da AlterarScediar6

public void IncluirScediar6(int quemchama) {

    // Inserts a new row from the fields, with the values listed in the same order as the column
    // names above.
    Connection con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
  q   =    " insert into Scediar6 (";
q = q + "codigo,";
q = q + "descricao,";
q = q + "dias,";
q = q + "valor,";
q = q + "data_inicio,";
q = q + "localizacao,";
q = q + "titulo,";
q = q + "motivo";
q = q + ")  " ; 
 q = q + " values   (";

// Text fields pass through escapaAspas so an embedded quote does not end the literal early.
q = q + "'" + this.codigo + "'" + ",";
q = q + "'" + escapaAspas(this.descricao) + "'" + ",";
q = q + "'" + this.dias + "'" + ",";
q = q + "'" + this.valor + "'" + ",";
q = q + Validacao.dataSql(this.data_inicio) + ",";
q = q + "'" + escapaAspas(this.localizacao) + "'" + ",";
q = q + "'" + escapaAspas(this.titulo) + "'" + ",";
q = q + "'" + this.motivo + "'";
q = q + ")";



    Statement st = null;
    try {
	    st = con.createStatement();

            st.executeUpdate(q);

            RetornoBancoScediar6 = 1;

        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Scediar6 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Scediar6 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }



}


// fim	Void Incluir Scediar6


// inicio Void Buscar Scediar6


public void BuscarScediar6(int quemchama)   {
	
    // Loads the row whose codigo and titulo both equal the fields.
    Connection con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
q = q + " Select  ";
q = q + "codigo,";
q = q + "descricao,";
q = q + "dias,";
q = q + "valor,";
q = q + "data_inicio,";
q = q + "localizacao,";
q = q + "motivo,";
// Column 7 is motivo and column 8 is titulo, which is the order the reads below depend on.
q = q + "titulo";
q = q + "   from  Scediar6  ";
q = q + "  where codigo='" + this.codigo + "'";
q = q + "  and titulo='" + escapaAspas(this.titulo) + "'";




    Statement st = null;
    ResultSet rs = null;
    try {
	    st = con.createStatement();

            rs = st.executeQuery(q);


            // If several rows match, the last one read wins. If none match, the fields keep their
            // values and the flag stays 0.
            while (rs.next()) {  
		  
		this.codigo = rs.getInt(1);
		// getInt gives 0 for an SQL null, while getString can give null, which the text getters
		// turn into an empty string.
		this.descricao = rs.getString(2);
		this.dias = rs.getInt(3);
		this.valor = rs.getBigDecimal(4);
		this.data_inicio = rs.getDate(5);
		this.localizacao = rs.getString(6);
		this.motivo = rs.getInt(7);
		this.titulo = rs.getString(8);
		   RetornoBancoScediar6 = 1;
		   }
		   
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scediar6 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scediar6 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }


}

// fim Void Buscar Scediar6

// inicio Void Excluir Scediar6



public void deleteScediar6() {
	// Deletes the rows matching both codigo and titulo, and sets the flag to 1 even when no row
	// matched.
	Connection con = Conexao.obterConexao();

	RetornoBancoScediar6 = 0;

	String q = "";

	q = q + " delete  ";
	q = q + "   from  Scediar6  ";
	q = q + "  where codigo='" + this.codigo + "'";
	q = q + "  and titulo='" + escapaAspas(this.titulo) + "'";

	Statement st = null;
	try {
	    st = con.createStatement();

	    st.executeUpdate(q);

	    RetornoBancoScediar6 = 1;

	    } // fim do del
	 catch (SQLException e7) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e8) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	finally {
	    Conexao.fechar(st, con);
	}



}

// fim Void Excluir Scediar6




// inicio Void Inicioarquivo Scediar6 

public void InicioarquivoScediar6(int quemchama) {
    // Ascending order with limit 1 returns the row with the smallest codigo.
    Connection con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
   q = q + " Select  ";
q = q + " codigo,";
q = q + " descricao,";
q = q + " dias,";
q = q + " valor,";
q = q + " data_inicio,";
q = q + " localizacao,";
q = q + " motivo,";
q = q + " titulo";;
q = q + " from  Scediar6  ";
q = q + " order by codigo";
q = q + " offset 0 limit 1 ";

    Statement st = null;
    ResultSet rs = null;
    try {
        // A scrollable result set is needed for rs.first(), which a forward-only result set may
        // reject.
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if(rs.first()) {
            this.codigo = rs.getInt(1);
            this.descricao = rs.getString(2);
            this.dias = rs.getInt(3);
            this.valor = rs.getBigDecimal(4);
            this.data_inicio = rs.getDate(5);
            this.localizacao = rs.getString(6);
            this.motivo = rs.getInt(7);
            this.titulo = rs.getString(8);
            RetornoBancoScediar6 = 1;
        }

    } catch (SQLException e9) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e10) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
        Conexao.fechar(rs, st, con);
    }
}

// fim	Void Inicioarquivo Scediar6 

// inicio	Void Fimarquivo Scediar6 

public void FimarquivoScediar6(int quemchama) {
    // Loads the row with the largest codigo. With limit 1 the result holds one row, so rs.last()
    // and rs.first() land on the same row.
    Connection con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
 q = q + " Select  ";
q = q + "codigo,";
q = q + "descricao,";
q = q + "dias,";
q = q + "valor,";
q = q + "data_inicio,";
q = q + "localizacao,";
q = q + "motivo,";
q = q + "titulo";
q = q + "   from  Scediar6  ";
q = q + " order by codigo desc";
q = q + " offset 0 limit 1 ";

    Statement st = null;
    ResultSet rs = null;
    try {
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if(rs.last()) {
            this.codigo = rs.getInt(1);
            this.descricao = rs.getString(2);
            this.dias = rs.getInt(3);
            this.valor = rs.getBigDecimal(4);
            this.data_inicio = rs.getDate(5);
            this.localizacao = rs.getString(6);
            this.motivo = rs.getInt(7);
            this.titulo = rs.getString(8);
            RetornoBancoScediar6 = 1;
        }

    } catch (SQLException e11) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e12) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } finally {
        Conexao.fechar(rs, st, con);
    }
}

	/* fim	Void Fimarquivo Scediar6
*/

public void BuscarMaiorScediar6(int quemchama) {
	// Loads the next row above the current codigo. With rows 3, 7 and 9 and a codigo of 5 it loads
	// 7. At 9 nothing is found, so the fields stay unchanged and the flag stays 0.
	Connection con = Conexao.obterConexao();

	RetornoBancoScediar6 = 0;

	String q 			= ""; 	
q = q + " Select  ";
q = q + "codigo,";
q = q + "descricao,";
q = q + "dias,";
q = q + "valor,";
q = q + "data_inicio,";
q = q + "localizacao,";
q = q + "motivo,";
q = q + "titulo";
q = q + "   from  Scediar6  ";
// codigo is compared against a quoted literal, like in the other WHERE clauses.
q = q + "  where codigo>'" + this.codigo + "'";
q = q + " order by codigo";
q = q + " offset 0 limit 1 ";

	Statement st = null;
	ResultSet rs = null;
	try {
	    st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	    rs = st.executeQuery(q);
	    if (rs.next()) { 
		this.codigo = rs.getInt(1);
		this.descricao = rs.getString(2);
		this.dias = rs.getInt(3);
		this.valor = rs.getBigDecimal(4);
		this.data_inicio = rs.getDate(5);
		this.localizacao = rs.getString(6);
		this.motivo = rs.getInt(7);
		this.titulo = rs.getString(8);
		  RetornoBancoScediar6 = 1;
		  }

	    } 
	catch (SQLException e13) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} 
	catch (Exception e14) {
	    JOptionPane.showMessageDialog(null, "Scediar6 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	finally {
	    Conexao.fechar(rs, st, con);
	}

}
	// fim Void Buscar Maior Scediar6



public void BuscarMenorScediar6(int quemchama) {
// A codigo of 0 means no current record, so the first row is loaded instead.
if(this.codigo==0) {
		InicioarquivoScediar6(0);
	}
	else {
    Connection con = Conexao.obterConexao();

    RetornoBancoScediar6 = 0;

    String q = "";
 q = q + " Select  ";
q = q + "codigo,";
q = q + "descricao,";
q = q + "dias,";
q = q + "valor,";
q = q + "data_inicio,";
q = q + "localizacao,";
q = q + "motivo,";
q = q + "titulo";
q = q + "   from  Scediar6 ";
// Descending order with limit 1 gives the nearest smaller codigo.
q = q + "  where codigo<'" + this.codigo + "'";
q = q + " order by codigo desc";
q = q + " offset 0 limit 1 ";

    Statement st = null;
    ResultSet rs = null;
    try {
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if(rs.first()) {
            this.codigo = rs.getInt(1);
            this.descricao = rs.getString(2);
            this.dias = rs.getInt(3);
            this.valor = rs.getBigDecimal(4);
            this.data_inicio = rs.getDate(5);
            this.localizacao = rs.getString(6);
            this.motivo = rs.getInt(7);
            this.titulo = rs.getString(8);
            RetornoBancoScediar6 = 1;
        }

    } 
    catch (SQLException e15) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } 
    catch (Exception e16) {
        JOptionPane.showMessageDialog(null, "Scediar6 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    finally {
        Conexao.fechar(rs, st, con);
    }
	}
}
	// Fim	Void Buscar menor  Scediar6

}
