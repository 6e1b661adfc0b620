/*
 * Holds one row of table Scediar3, a trip item keyed by cod_viagem and item_viagem, in mutable
 * fields, and moves it to and from the database through SQL text built by concatenation. Callers
 * fill the fields through the setters, which upper-case and trim text, and then call
 * IncluirScediar3, AlterarScediar3 or deleteScediar3. To read, they set the key and call
 * BuscarScediar3, or browse with InicioarquivoScediar3, FimarquivoScediar3, BuscarMaiorScediar3
 * and BuscarMenorScediar3, each of which overwrites every field from the row it finds. Every
 * database method first resets RetornoBancoScediar3 to 0 and sets it to 1 only when its statement
 * succeeds, so callers read that flag afterwards; errors appear in a dialog instead of being
 * thrown. When quemchama is 0, meio_trans is taken from or handed to JFin80300.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scediar3 {
	
	/**
	 * Together with item_viagem, this forms the key used in the WHERE clauses of the search,
	 * update and delete methods and as the browsing position. IncluirScediar3 uses it as well, but
	 * takes the item number from the parent table instead.
	 */
	private int cod_viagem=0;
	private int item_viagem=0;
	private Date inicio_per=null;
	private int origem=0;
	private Date final_per=null;
	private int destino=0;
	private String retorno_via="";
	private String diarias="";
	private String passagens="";
	private String meio_trans="";
	private String classe_trans="";
	private String adicional_enb="";
	private String ressarcimento="";
	private Date data_inicio_tra=null;
	private String hora_inicio="";
	private String suple_fundo="";
	/**
	 * Zero, written into the SQL text through BigDecimal.toString when the record is saved.
	 */
	private BigDecimal valor_suplem=new BigDecimal(0.0);
	private String obs="";    
	private String obs2="";    
	/**
	 * Gets the formatted text of whichever date setter ran last, so after setinicio_per and then
	 * setfinal_per it holds the text of final_per only.
	 */
	private String FormataData=null;
	/**
	 * Inserts, updates and deletes also set it to 1 when their statement runs without an
	 * exception.
	 */
	private int RetornoBancoScediar3=0;  //0-Nao Encontrado 1-Encontrado
    /**
     * Label order matches the codes in TabelaDisplay, so index 0, "Aéreo", is code "01" and index
     * 6 is code "07"; classe_transporte below follows the same rule for codes "01" to "03".
     */
    public static String[] meio_transporte = {"Aéreo", "Ferroviário", "Fluvial","Maritimo","Rodoviário","Veículo Oficial","Veículo Proprio"};
    public static String[] classe_transporte = {"Primeira Classe", "Classe Executiva", "Classe Econômica"};

	/**
	 * Translates between two-digit codes and labels for the tables "meio_transporte" and
	 * "classe_transporte", building the map again on each call. With qual 1 it maps a code to its
	 * label, and with any other qual it scans for a label and returns its code. For example,
	 * ("03", "meio_transporte", 1) gives "Fluvial", and ("Fluvial", "meio_transporte", 0) gives
	 * "03". An unknown table name or a value with no match returns null, and a null tabela throws.
	 */
	public static String TabelaDisplay(String valor, String tabela, int qual) {
	    String retornoDisplay = null;
		
	    if (tabela.equals("meio_transporte")) {	    	
	    	HashMap<String, String> rotulos = new HashMap<String, String>();
	        rotulos.put("01", "Aéreo");
	        rotulos.put("02", "Ferroviário");
	        rotulos.put("03", "Fluvial");
	        rotulos.put("04", "Maritimo");
	        rotulos.put("05", "Rodoviário");
	        rotulos.put("06", "Veículo Oficial");
	        rotulos.put("07", "Veículo Proprio");
	        if (qual != 1) {
		        for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
		            // valor must not be null; the equals call on it would throw. A label is expected
		            // to appear once, and if it appeared twice the HashMap order would decide
		            // which key wins.
		            if (valor.equals(entrada.getValue())) {
		            	retornoDisplay = entrada.getKey();
		            }
		        }
	        } else {
	        	// A code missing from the map, such as "08", yields null.
	        	retornoDisplay = rotulos.get(valor);
	        }
	    }

	    // A separate if rather than else-if, which is harmless because one tabela string can match
	    // at most one of the two names.
	    if (tabela.equals("classe_transporte")) {	    	
	    	HashMap<String, String> rotulos = new HashMap<String, String>();
	        rotulos.put("01", "Primeira Classe");
	        rotulos.put("02", "Classe Executiva");
	        rotulos.put("03", "Classe Econômica");

	        if (qual != 1) {
		        for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
		            // Exact, case-sensitive match, so an upper-cased label such as "PRIMEIRA
		            // CLASSE" finds no code and the result stays null.
		            if (valor.equals(entrada.getValue())) {
		            	retornoDisplay = entrada.getKey();
		            }
		        }
	        } else {
	        	retornoDisplay = rotulos.get(valor);
	        }
	    }
			
        return retornoDisplay;				    
	}

	// Dobra as aspas simples para o valor poder ir dentro de um literal SQL
	private static String aspas(String valor) {
		if (valor == null) {
			return null;
		}
		// For example, O'BRIEN becomes O''BRIEN, which closes no literal when it is placed between
		// the single quotes of the statements below.
		return valor.replace("'", "''");
	}

	/**
	 * Restores every field to its initial value, including the result flag. Leaving cod_viagem at
	 * 0 makes a following BuscarMenorScediar3 jump to the first record.
	 */
	public void LimpaVariavelScediar3() { 
		cod_viagem=0;
		item_viagem=0;
		inicio_per=null;
		origem=0;
		final_per=null;
		destino=0;
		retorno_via="";
		diarias="";
		passagens="";
		meio_trans="";
		classe_trans="";
		adicional_enb="";
		ressarcimento="";
		data_inicio_tra=null;
		hora_inicio="";
		suple_fundo="";
		valor_suplem=new BigDecimal(0.0);
		obs="";    
		obs2="";    
		FormataData=null;
		RetornoBancoScediar3=0;
	}

    public int getcod_viagem() {
		return this.cod_viagem;
	}
    public int getitem_viagem() {
		return this.item_viagem;
	}
    /**
     * Returns the stored Date object itself, so a caller that changes it changes this record's
     * value too; the other Date getters work the same way.
     */
    public Date getinicio_per() {
		return this.inicio_per;
	}
    public int getorigem() {
		return this.origem;
	}
    public Date getfinal_per() {
		return this.final_per;
	}
    public int getdestino() {
		return this.destino;
	}
    public String getretorno_via() {
    	String texto="";
		texto = retorno_via;
		// A null field, such as a NULL column read back from the database, comes back as an empty
		// string.
		if (texto ==  null){
		    return "";
		}else{	    
			// Trimming here matters for values loaded by the search methods, which bypass the
			// setters and so arrive untrimmed.
			texto = texto.trim();
		    return texto;
		}    	
	}
	/**
	 * Uses the same rule as getretorno_via: null gives an empty string and anything else comes
	 * back trimmed. The getters below follow that rule for their own fields.
	 */
	public String getdiarias() {
		String texto="";
		texto = diarias;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}
	public String getpassagens() {
		String texto="";
		texto = passagens;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}
	public String getmeio_trans() {
		String texto="";
		texto = meio_trans;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}	
	public String getclasse_trans() {
		String texto="";
		texto = classe_trans;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}	
	public String getadicional_enb() {
		String texto="";
		texto = adicional_enb;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}
	public String getressarcimento() {
		String texto="";
		texto = ressarcimento;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}	
	public Date getdata_inicio_tra() {
		return this.data_inicio_tra;
	}
	public String gethora_inicio() {
		String texto="";
		texto = hora_inicio;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}	
	public String getsuple_fundo() {
		String texto="";
		texto = suple_fundo;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}	
	/**
	 * After a search this can be null, because ResultSet.getBigDecimal returns null for an SQL
	 * NULL column.
	 */
	public BigDecimal getvalor_suplem() {
		return this.valor_suplem;
	}
	public String getobs() {
		String texto="";
		texto = obs;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}
	public String getobs2() {
		String texto="";
		texto = obs2;
		if (texto ==  null){
		    return "";
		}else{	    
			texto = texto.trim();
		    return texto;
		}    	
	}		
	public int getRetornoBancoScediar3() {
		return this.RetornoBancoScediar3;
	}

	
    public void setcod_viagem(int cod_viagem){
		this.cod_viagem = cod_viagem;
    }
    public void setitem_viagem(int item_viagem){
		this.item_viagem = item_viagem;
    }
    /**
     * Stores the date and also formats it into FormataData, using the user format when formato is
     * 1 and the Postgres format for any other value. The date fields written to SQL are formatted
     * separately by Validacao.dataSql.
     */
    public void setinicio_per(Date inicio_per, int formato) {
		this.inicio_per = inicio_per;
		if (formato == 1) {		 
		    FormataData = Validacao.formato_usuario_data.format(this.inicio_per);	 	
		} else {
		    FormataData = Validacao.formato_postgres_data.format(this.inicio_per);
		}
    }
    public void setorigem(int origem){
		this.origem = origem;
    }
    /**
     * Uses the same formato rule as setinicio_per and overwrites the FormataData text that the
     * earlier date setter left.
     */
    public void setfinal_per(Date final_per, int formato) {
		this.final_per = final_per;
		if (formato == 1) {		 
		    FormataData = Validacao.formato_usuario_data.format(this.final_per);	 	
		} else {
		    FormataData = Validacao.formato_postgres_data.format(this.final_per);
		}
    }
    public void setdestino(int destino){
		this.destino = destino;
    }
    public void setretorno_via(String retorno_via){
		// Calls toUpperCase before trim, so a null argument throws NullPointerException, and "
		// lisboa " is stored as "LISBOA". The other text setters behave the same way.
		this.retorno_via = retorno_via.toUpperCase().trim();
    }		 
    public void setdiarias(String diarias){
		this.diarias = diarias.toUpperCase().trim();
    }		 
    public void setpassagens(String passagens){
		this.passagens = passagens.toUpperCase().trim();
    }		 
    public void setmeio_trans(String meio_trans){
		this.meio_trans = meio_trans.toUpperCase().trim();
    }

    public void setclasse_trans(String classe_trans){
		this.classe_trans = classe_trans.toUpperCase().trim();
    }
    public void setadicional_enb(String adicional_enb){
		this.adicional_enb = adicional_enb.toUpperCase().trim();
    }
    public void setressarcimento(String ressarcimento){
		this.ressarcimento = ressarcimento.toUpperCase().trim();
    }
    /**
     * Uses the same formato rule as the other two date setters.
     */
    public void setdata_inicio_tra(Date data_inicio_tra, int formato) {
		this.data_inicio_tra = data_inicio_tra;
		if (formato == 1) {		 
		    FormataData = Validacao.formato_usuario_data.format(this.data_inicio_tra);	 	
		} else {
		    FormataData = Validacao.formato_postgres_data.format(this.data_inicio_tra);
		}
    }
    public void sethora_inicio(String hora_inicio){
		this.hora_inicio = hora_inicio.toUpperCase().trim();
    }
    public void setsuple_fundo(String suple_fundo){
		this.suple_fundo = suple_fundo.toUpperCase().trim();
    }
    /**
     * Stored as given, with no rounding or scale change; the value reaches the SQL through its
     * toString.
     */
    public void setvalor_suplem(BigDecimal valor_suplem){
		this.valor_suplem = valor_suplem;
    }
    public void setobs(String obs){
		this.obs = obs.toUpperCase().trim();
    }
    public void setobs2(String obs2){
		this.obs2 = obs2.toUpperCase().trim();
    }

    /**
     * Ignores the argument's value and uses the parameter only as the result variable. It returns
     * 0 when the stored cod_viagem is above 0, and otherwise shows an error dialog and returns 1;
     * for example, a stored value of 0 or -3 gives 1.
     */
    public int verificacod_viagem(int cod_viagem) { 
    	int valorAtual=0;
    	valorAtual=getcod_viagem();
        if (valorAtual >0) {
        	cod_viagem=0;
        } else {
          JOptionPane.showMessageDialog(null,"Campo cod_viagem irregular","Operador",JOptionPane.ERROR_MESSAGE);
          cod_viagem=1;              
        }    
        return cod_viagem;
    }
    /**
     * Applies the same above-zero rule as verificacod_viagem, to item_viagem.
     */
    public int verificaitem_viagem(int item_viagem) { 
    	int valorAtual=0;
    	valorAtual=getitem_viagem();
        if (valorAtual >0) {
        	item_viagem=0;
        } else {
          JOptionPane.showMessageDialog(null,"Campo item_viagem irregular","Operador",JOptionPane.ERROR_MESSAGE);
          item_viagem=1;              
        }    
        return item_viagem;
    }
    /**
     * Checks for null only, so any non-null date passes, and it returns 1 with a dialog when no
     * date was set.
     */
    public int verificainicio_per(int inicio_per) { 
        Date data=getinicio_per();
        if( data == null) {
          JOptionPane.showMessageDialog(null,"Campo inicio_per irregular","Operador",JOptionPane.ERROR_MESSAGE);
          inicio_per=1;              
        } else {
        	inicio_per=0;              
        }  
        return inicio_per;
    }
    /**
     * Applies the same above-zero check to origem; verificadestino below does the same for
     * destino.
     */
    public int verificaorigem(int origem) { 
    	int valorAtual=0;
    	valorAtual=getorigem();
        if (valorAtual >0) {
        	origem=0;
        } else {
          JOptionPane.showMessageDialog(null,"Campo origem irregular","Operador",JOptionPane.ERROR_MESSAGE);
          origem=1;              
        }    
        return origem;
    }
    /**
     * Uses the same null-only check as verificainicio_per.
     */
    public int verificafinal_per(int final_per) { 
        Date data=getfinal_per();
        if( data == null) {
          JOptionPane.showMessageDialog(null,"Campo final_per irregular","Operador",JOptionPane.ERROR_MESSAGE);
          final_per=1;              
        } else {
        	final_per=0;              
        }    
        return final_per;
    }
    public int verificadestino(int destino) { 
    	int valorAtual=0;
    	valorAtual=getdestino();
        if (valorAtual >0) {
        	destino=0;
        } else {
          JOptionPane.showMessageDialog(null,"Campo destino irregular","Operador",JOptionPane.ERROR_MESSAGE);
          destino=1;              
        }    
        return destino;
    }
    
	public void setRetornoBancoScediar3(int RetornoBancoScediar3){
		this.RetornoBancoScediar3=RetornoBancoScediar3;
	}
	
	/**
	 * Overwrites every column of the row whose key equals the current cod_viagem and item_viagem.
	 * The key columns are set to the same values they are matched on, so this method cannot move a
	 * row to a new key.
	 */
	public void AlterarScediar3(int quemchama) {
		// When called with 0, the transport value comes from JFin80300.inserir_banco_transporte
		// and replaces whatever setmeio_trans stored, before the statement is built.
		if(quemchama == 0) {
			meio_trans = JFin80300.inserir_banco_transporte();
		}
        Connection con = null;
		// Each database method opens its own connection and hands it to Conexao.fechar in its
		// finally block.
		con = Conexao.obterConexao();
		RetornoBancoScediar3=0;
        String q = "";
        q = q+" update  Scediar3  ";
        // Numbers are written as quoted text, for example '12', and the database converts them to
        // the column type.
        q = q+" set  cod_viagem = '" + cod_viagem + "',";         
        q = q+" item_viagem = '" + item_viagem + "',";         
        // Dates go in the Postgres format, and a missing date as SQL null.
        q = q+" inicio_per = " + Validacao.dataSql(inicio_per) + ",";         
        q = q+" origem = '" + origem + "',";         
        q = q+" final_per = " + Validacao.dataSql(final_per) + ",";         
        q = q+" destino = '" + destino + "',";         
        q = q+" retorno_via = '" + aspas(retorno_via) + "',";         
        q = q+" diarias = '" + aspas(diarias) + "',";         
        q = q+" passagens = '" + aspas(passagens) + "',";         
        q = q+" meio_trans = '" + aspas(meio_trans) + "',";         
        q = q+" classe_trans = '" + aspas(classe_trans) + "',";         
        q = q+" adicional_enb = '" + aspas(adicional_enb) + "',";         
        q = q+" ressarcimento = '" + aspas(ressarcimento) + "',";         
        q = q+" data_inicio_tra = " + Validacao.dataSql(data_inicio_tra) + ",";         
        q = q+" hora_inicio = '" + aspas(hora_inicio) + "',";
        q = q+" suple_fundo = '" + aspas(suple_fundo) + "',";         
        // BigDecimal.toString is used here, so 150.50 is written as '150.50'.
        q = q+" valor_suplem = '" + valor_suplem + "',";         
        q = q+" obs = '" + aspas(obs) + "',";         
        q = q+" obs2 = '" + aspas(obs2) + "'"; 
        q = q+"  where cod_viagem='" + cod_viagem + "'";
        q = q+" and item_viagem='" + item_viagem + "'"; 
		Statement st = null;
		try {
			st = con.createStatement();
			st.executeUpdate(q);
	        // The flag becomes 1 whenever executeUpdate returns without an exception, even when
	        // the row count is 0 because no row had this key.
	        RetornoBancoScediar3=1;		        
		} catch (SQLException e1) {
			// Database errors are reported as Erro 1 and any other exception as Erro 2; a null
			// connection, for instance, makes createStatement throw NullPointerException, which
			// lands here as Erro 2.
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	}
	
	/**
	 * Sends two statements in one string: it first increments quantidade on the scediar row whose
	 * codigo equals cod_viagem, then inserts a Scediar3 row whose item number is that new
	 * quantidade, read by the select. For example, quantidade 4 becomes 5 and the new item is 5.
	 * The item_viagem field is neither used nor updated with the new number, so a caller that
	 * needs it must search again. If no scediar row matches, nothing is inserted, yet the flag
	 * still becomes 1.
	 */
	public void IncluirScediar3(int quemchama){ 
		Connection con = null;
		con = Conexao.obterConexao();
		// Same transport override as in AlterarScediar3; here it runs after the connection is
		// opened, which does not change the statement.
		if(quemchama == 0) {
			meio_trans = JFin80300.inserir_banco_transporte();
		}
		RetornoBancoScediar3=0;
		String q = "";
		// The update comes first so that the select below reads the counter after the increment.
		q = q + " update scediar  set quantidade = quantidade +1";
		q = q + "  where codigo='"+cod_viagem+"';";
		q = q + " insert into Scediar3 (";
        q += "cod_viagem"+",";
        q += "item_viagem"+",";
        q += "inicio_per"+",";
        q += "origem"+",";
        q += "final_per"+",";
        q += "destino"+",";
        q += "retorno_via"+",";
        q += "diarias"+",";
        q += "passagens"+",";
        q += "meio_trans"+",";
        q += "classe_trans"+",";
        q += "adicional_enb"+",";
        q += "ressarcimento"+",";
        q += "data_inicio_tra"+",";
        q += "hora_inicio"+",";
        q += "suple_fundo"+",";
        q += "valor_suplem"+",";
        q += "obs"+",";
        q += "obs2";
        q += ") (select ";
        q+="'"+cod_viagem+"'"+","; 
        // This column fills item_viagem in the insert list, replacing the field's value.
        q+="    scediar.quantidade   ,"; 
        q+=Validacao.dataSql(inicio_per)+","; 
        q+="'"+origem+"'"+","; 
        q+=Validacao.dataSql(final_per)+","; 
        q+="'"+destino+"'"+","; 
        q+="'"+aspas(retorno_via)+"'"+","; 
        q+="'"+aspas(diarias)+"'"+","; 
        q+="'"+aspas(passagens)+"'"+","; 
        q+="'"+aspas(meio_trans)+"'"+","; 
        q+="'"+aspas(classe_trans)+"'"+","; 
        q+="'"+aspas(adicional_enb)+"'"+","; 
        q+="'"+aspas(ressarcimento)+"'"+","; 
        q+=Validacao.dataSql(data_inicio_tra)+","; 
        q+="'"+aspas(hora_inicio)+"'"+","; 
        q+="'"+aspas(suple_fundo)+"'"+","; 
        q+="'"+valor_suplem+"'"+","; 
        q+="'"+aspas(obs)+"'"+","; 
        q+="'"+aspas(obs2)+"'"; 
        q = q + " from scediar ";
        // Every scediar row with this codigo yields one inserted row, so duplicate parent rows
        // would insert duplicates and would also each be incremented above.
        q = q + "  where scediar.codigo='"+cod_viagem+"'";
        q += ")";

		Statement st = null;
		try {
			st = con.createStatement ();
			st.executeUpdate(q);
			RetornoBancoScediar3=1;
		} catch (SQLException e3){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e4){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	}
	
	/**
	 * Loads the row with the current key. The while loop overwrites the fields once per returned
	 * row, so if the key were duplicated the last row would win. With no row, the fields keep
	 * their previous values and the flag stays 0.
	 */
	public void BuscarScediar3(int quemchama) {
		Connection con = null;
		con = Conexao.obterConexao();
		RetornoBancoScediar3=0;
		String q = "";
		q = q+" Select  ";    
        q+="cod_viagem"+",";
        q+="item_viagem"+",";
        q+="inicio_per"+",";
        q+="origem"+",";
        q+="final_per"+",";
        q+="destino"+",";
        q+="retorno_via"+",";
        q+="diarias"+",";
        q+="passagens"+",";
        q+="meio_trans"+",";
        q+="classe_trans"+",";
        q+="adicional_enb"+",";
        q+="ressarcimento"+",";
        q+="data_inicio_tra"+",";
        q+="hora_inicio"+",";
        q+="suple_fundo"+",";
        q+="valor_suplem"+",";
        q+="obs"+",";
        q+="obs2";
        q = q + "   from  Scediar3  ";      
        q = q + "  where cod_viagem='" + cod_viagem + "'";
        q = q + " and item_viagem='" + item_viagem + "'";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);
			while (rs.next()) {
				cod_viagem = rs.getInt(1);
                item_viagem = rs.getInt(2);
                inicio_per = rs.getDate(3);
                origem = rs.getInt(4);
                final_per = rs.getDate(5);
                destino = rs.getInt(6);
                // Strings from the database skip the setters, so they are not upper-cased or
                // trimmed here, and a NULL column leaves the field null. The getters then give an
                // empty string.
                retorno_via = rs.getString(7);
                diarias = rs.getString(8);
                passagens = rs.getString(9);
                meio_trans = rs.getString(10);
                classe_trans = rs.getString(11);
                adicional_enb = rs.getString(12);
                ressarcimento = rs.getString(13);
                data_inicio_tra = rs.getDate(14);
                hora_inicio = rs.getString(15);
                suple_fundo = rs.getString(16);
                valor_suplem = rs.getBigDecimal(17);
                obs = rs.getString(18);
                obs2 = rs.getString(19);
                RetornoBancoScediar3=1;
			}
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e6){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		// Runs after the connection is closed, and only when a row was found and the caller passed
		// 0, handing the loaded meio_trans to JFin80300.
		if(quemchama == 0) {
			if(RetornoBancoScediar3 == 1) {
				JFin80300.atualiza_combo_transporte(meio_trans);
			}
		}
	}

	/**
	 * Deletes by the current key, and the flag becomes 1 even when no row matched.
	 * scediar.quantidade is left unchanged, so IncluirScediar3 keeps counting up and does not
	 * reuse a deleted item number.
	 */
	public void deleteScediar3() {
    Connection con = null;
    con = Conexao.obterConexao();
    RetornoBancoScediar3=0;
    String q = "";
    q = q+" delete  ";
    q = q+"   from  Scediar3  ";      
    q = q+"  where cod_viagem='" + cod_viagem + "'";
    q = q+" and item_viagem='" + item_viagem + "'";      

    Statement st = null;
    try {
      st = con.createStatement();
      st.executeUpdate(q);
      RetornoBancoScediar3=1;
    } catch (SQLException e7) {
      JOptionPane.showMessageDialog(null,"Scediar3 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    } catch (Exception e8) {
      JOptionPane.showMessageDialog(null,"Scediar3 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    } finally {
      Conexao.fechar(st, con);
    }
	}
	
	/**
	 * Loads the first record in key order into the fields. On an empty table rs.first() returns
	 * false, the fields keep their old values, and the flag stays 0.
	 */
	public void InicioarquivoScediar3(int quemchama) {
		Connection con = null;
		con = Conexao.obterConexao();
		RetornoBancoScediar3=0;
		String q = "";
		q = q+" Select  ";    
        q+="cod_viagem"+",";
        q+="item_viagem"+",";
        q+="inicio_per"+",";
        q+="origem"+",";
        q+="final_per"+",";
        q+="destino"+",";
        q+="retorno_via"+",";
        q+="diarias"+",";
        q+="passagens"+",";
        q+="meio_trans"+",";
        q+="classe_trans"+",";
        q+="adicional_enb"+",";
        q+="ressarcimento"+",";
        q+="data_inicio_tra"+",";
        q+="hora_inicio"+",";
        q+="suple_fundo"+",";
        q+="valor_suplem"+",";
        q+="obs"+",";
        q+="obs2";
        q = q + "   from  Scediar3  ";      
        // Ordered by trip and then item, the order in which next and previous walk the rows.
        q = q + " order by cod_viagem, item_viagem";
        // Returns at most one row, so the scrollable result set below holds one record or none.
        q = q + " offset 0 limit 1 ";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			rs = st.executeQuery(q);
			if (rs.first()) {
				cod_viagem = rs.getInt(1);
                item_viagem = rs.getInt(2);
                inicio_per = rs.getDate(3);
                origem = rs.getInt(4);
                final_per = rs.getDate(5);
                destino = rs.getInt(6);
                retorno_via = rs.getString(7);
                diarias = rs.getString(8);
                passagens = rs.getString(9);
                meio_trans = rs.getString(10);
                classe_trans = rs.getString(11);
                adicional_enb = rs.getString(12);
                ressarcimento = rs.getString(13);
                data_inicio_tra = rs.getDate(14);
                hora_inicio = rs.getString(15);
                suple_fundo = rs.getString(16);
                valor_suplem = rs.getBigDecimal(17);
                obs = rs.getString(18);
                obs2 = rs.getString(19);
                RetornoBancoScediar3=1;
			}
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e10){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if(quemchama == 0) {
			if(RetornoBancoScediar3 == 1) {
				JFin80300.atualiza_combo_transporte(meio_trans);
			}
		}
	}
	
	/**
	 * The descending order and limit 1 leave only the highest key in the result, so rs.last()
	 * lands on the same single row that first would. On an empty table the fields stay unchanged
	 * and the flag stays 0.
	 */
	public void FimarquivoScediar3(int quemchama) {
		Connection con = null;
		con = Conexao.obterConexao();
		RetornoBancoScediar3=0;
		String q = "";
		q = q+" Select  ";    
        q+="cod_viagem"+",";
        q+="item_viagem"+",";
        q+="inicio_per"+",";
        q+="origem"+",";
        q+="final_per"+",";
        q+="destino"+",";
        q+="retorno_via"+",";
        q+="diarias"+",";
        q+="passagens"+",";
        q+="meio_trans"+",";
        q+="classe_trans"+",";
        q+="adicional_enb"+",";
        q+="ressarcimento"+",";
        q+="data_inicio_tra"+",";
        q+="hora_inicio"+",";
        q+="suple_fundo"+",";
        q+="valor_suplem"+",";
        q+="obs"+",";
        q+="obs2";
        q = q + "   from  Scediar3  ";      
        q = q + " order by cod_viagem desc, item_viagem desc";
        q = q + " offset 0 limit 1 ";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			rs = st.executeQuery(q);
			if (rs.last()) {
				cod_viagem = rs.getInt(1);
                item_viagem = rs.getInt(2);
                inicio_per = rs.getDate(3);
                origem = rs.getInt(4);
                final_per = rs.getDate(5);
                destino = rs.getInt(6);
                retorno_via = rs.getString(7);
                diarias = rs.getString(8);
                passagens = rs.getString(9);
                meio_trans = rs.getString(10);
                classe_trans = rs.getString(11);
                adicional_enb = rs.getString(12);
                ressarcimento = rs.getString(13);
                data_inicio_tra = rs.getDate(14);
                hora_inicio = rs.getString(15);
                suple_fundo = rs.getString(16);
                valor_suplem = rs.getBigDecimal(17);
                obs = rs.getString(18);
                obs2 = rs.getString(19);
                RetornoBancoScediar3=1;
			}
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 11 ! \n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e12){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 12 ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if(quemchama == 0) {
			if(RetornoBancoScediar3 == 1) {
				JFin80300.atualiza_combo_transporte(meio_trans);
			}
		}
	}
	
	/**
	 * Moves to the record after the current key. With rows (5,3) and (6,1) and a current key of
	 * (5,2), it loads (5,3); from (5,3) it loads (6,1). Past the last record no row comes back, so
	 * the fields stay unchanged and the flag stays 0.
	 */
	public void BuscarMaiorScediar3(int quemchama) {
		Connection con = null;
		con = Conexao.obterConexao();
		RetornoBancoScediar3=0;
		String q = "";
		q = q+" Select  ";    
        q+="cod_viagem"+",";
        q+="item_viagem"+",";
        q+="inicio_per"+",";
        q+="origem"+",";
        q+="final_per"+",";
        q+="destino"+",";
        q+="retorno_via"+",";
        q+="diarias"+",";
        q+="passagens"+",";
        q+="meio_trans"+",";
        q+="classe_trans"+",";
        q+="adicional_enb"+",";
        q+="ressarcimento"+",";
        q+="data_inicio_tra"+",";
        q+="hora_inicio"+",";
        q+="suple_fundo"+",";
        q+="valor_suplem"+",";
        q+="obs"+",";
        q+="obs2";
        q = q + "   from  Scediar3  ";
        // The next record is the next item of the same trip, or else the first item of the next
        // trip.
        q = q + "  where (cod_viagem>'" + cod_viagem + "'";
        q = q + " or (cod_viagem='" + cod_viagem + "' and item_viagem>'" + item_viagem + "'))";      
        q = q + " order by cod_viagem, item_viagem";
        q = q + " offset 0 limit 1 ";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			rs = st.executeQuery(q);
			if (rs.next()) {
				cod_viagem = rs.getInt(1);
                item_viagem = rs.getInt(2);
                inicio_per = rs.getDate(3);
                origem = rs.getInt(4);
                final_per = rs.getDate(5);
                destino = rs.getInt(6);
                retorno_via = rs.getString(7);
                diarias = rs.getString(8);
                passagens = rs.getString(9);
                meio_trans = rs.getString(10);
                classe_trans = rs.getString(11);
                adicional_enb = rs.getString(12);
                ressarcimento = rs.getString(13);
                data_inicio_tra = rs.getDate(14);
                hora_inicio = rs.getString(15);
                suple_fundo = rs.getString(16);
                valor_suplem = rs.getBigDecimal(17);
                obs = rs.getString(18);
                obs2 = rs.getString(19);
                RetornoBancoScediar3=1;
			}
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 13 ! \n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e14){
			JOptionPane.showMessageDialog(null,"Scediar3 - Erro 14 ! \n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
		if(quemchama == 0) {
			if(RetornoBancoScediar3 == 1) {
				JFin80300.atualiza_combo_transporte(meio_trans);
			}
		}
	}

	/**
	 * With cod_viagem 0, for example after LimpaVariavelScediar3, it loads the first record
	 * instead, and that call sets the flag and updates the combo. Otherwise it loads the record
	 * before the current key; from (5,1), with rows (4,2) and (4,3), it loads (4,3). At the first
	 * record nothing comes back and the flag stays 0.
	 */
	public void BuscarMenorScediar3(int quemchama) {
		if (cod_viagem==0){
			InicioarquivoScediar3(quemchama);
		}else{
			Connection con = null;
			con = Conexao.obterConexao();
			RetornoBancoScediar3=0;
			String q = "";
			q = q+" Select  ";    
            q+="cod_viagem"+",";
            q+="item_viagem"+",";
            q+="inicio_per"+",";
            q+="origem"+",";
            q+="final_per"+",";
            q+="destino"+",";
            q+="retorno_via"+",";
            q+="diarias"+",";
            q+="passagens"+",";
            q+="meio_trans"+",";
            q+="classe_trans"+",";
            q+="adicional_enb"+",";
            q+="ressarcimento"+",";
            q+="data_inicio_tra"+",";
            q+="hora_inicio"+",";
            q+="suple_fundo"+",";
            q+="valor_suplem"+",";
            q+="obs"+",";
            q+="obs2";
            q = q + "   from  Scediar3 ";      
            // The previous record is the previous item of the same trip, or else the last item of
            // the previous trip.
            q = q + "  where (cod_viagem<'" + cod_viagem + "'";
            q = q + " or (cod_viagem='" + cod_viagem + "' and item_viagem<'" + item_viagem + "'))";      
            // Descending order makes the single row kept by limit 1 the nearest smaller key, not
            // the smallest one.
            q = q + " order by cod_viagem desc, item_viagem desc";
            q = q + " offset 0 limit 1 ";
			Statement st = null;
			ResultSet rs = null;
			try {
				st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
				rs = st.executeQuery(q);
				if (rs.first()) {
					cod_viagem = rs.getInt(1);
	                item_viagem = rs.getInt(2);
	                inicio_per = rs.getDate(3);
	                origem = rs.getInt(4);
	                final_per = rs.getDate(5);
	                destino = rs.getInt(6);
	                retorno_via = rs.getString(7);
	                diarias = rs.getString(8);
	                passagens = rs.getString(9);
	                meio_trans = rs.getString(10);
	                classe_trans = rs.getString(11);
	                adicional_enb = rs.getString(12);
	                ressarcimento = rs.getString(13);
	                data_inicio_tra = rs.getDate(14);
	                hora_inicio = rs.getString(15);
	                suple_fundo = rs.getString(16);
	                valor_suplem = rs.getBigDecimal(17);
	                obs = rs.getString(18);
	                obs2 = rs.getString(19);
	                RetornoBancoScediar3=1;
				}
			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null,"Scediar3 - Erro 15 ! \n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}catch (Exception e16){
				JOptionPane.showMessageDialog(null,"Scediar3 - Erro 16 ! \n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.fechar(rs, st, con);
			}
			// Same rule as in the other searches: the combo update happens only with quemchama 0
			// and a found row, after the connection is closed.
			if(quemchama == 0) {
				if(RetornoBancoScediar3 == 1) {
					JFin80300.atualiza_combo_transporte(meio_trans);
				}
			}
		}
	}
}
