/*
 * Holds one row of the conta460 table in mutable fields and moves it to and from the database
 * through JDBC. Setters store text upper-cased and trimmed, and the verifica methods check the
 * loaded values and show an error dialog when one is empty or not positive. Insert, update, lookup
 * by id, delete and first/last/next/previous navigation within a codigo_fiscal each open a Conexao
 * connection, run one statement, close it in finally, and record success in RetornoBancoconta460
 * for the caller to read afterwards. Navigation starts from the current id and codigo_fiscal, so
 * set those first. A successful read overwrites all ten column fields.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Conta460  {
 private int 	id=0;
 private int 	codigo_fiscal=0; 
 private String movimento =""; 
 private String tipo =""; 
 private int 	contacre=0;
 private int 	contadeb=0;
 private String prev01 =""; 
 private String prev02 =""; 
 private int 	prev03=0;
 private int 	prev04=0;
 private String FormataData=null;
 /**
  * Result flag of the last database method. Each of them resets it to 0 before running and sets it
  * to 1 only on success; for reads, success means a row was found. Callers read it through
  * getRetornoBancoConta460 right after the call.
  */
 private int RetornoBancoconta460=0;
    
  /**
   * Same labels and order as the map in TabelaDisplay. There is no code 3, so a list index is not
   * the code: index 2 holds the code 4 label.
   */
  public static String[] padraomovimento = {

   "1 - Reserva Dotação", "2 - Liquidação da Despesa" 
    , "4 - FORNEC.FIXO/LIQUID.VARIÁVEL", "5 - FORNECEDOR VARIÁVEL" 
    , "6 - TRANSF. LIQUIDAÇÃO VARIÁVEL" };
 
    /**
     * With qual 1 maps a code to its display label; any other qual maps a label back to its code.
     * Returns null for an unknown table or value.
     */
    public static String TabelaDisplay(String valor, String tabela, int qual){
        // tabela must not be null, since tabela.equals would throw NullPointerException.
        String retornoDisplay=null;
        if (tabela.equals("padraomovimento")){
	    // The map is rebuilt on every call and holds exactly the five entries of padraomovimento.
	    HashMap<String, String> rotulos = new HashMap<String, String>();
	    rotulos.put("1", "1 - Reserva Dotação");
	    rotulos.put("2", "2 - Liquidação da Despesa");
	    rotulos.put("4", "4 - FORNEC.FIXO/LIQUID.VARIÁVEL");
	    rotulos.put("5", "5 - FORNECEDOR VARIÁVEL");
	    rotulos.put("6", "6 - TRANSF. LIQUIDAÇÃO VARIÁVEL");
          // Example: TabelaDisplay("4", "padraomovimento", 1) returns "4 -
          // FORNEC.FIXO/LIQUID.VARIÁVEL". With qual 2 and that label, it returns "4".
          if (qual==1) {
             retornoDisplay = rotulos.get(valor);
          }else{
	     // The reverse lookup scans every entry and needs an exact match, including case and
	     // accents. The labels are distinct, so at most one key can match. A null valor throws
	     // here.
	     for(Map.Entry<String, String> entrada: rotulos.entrySet()){
		  if (valor.equals(entrada.getValue())){
		      retornoDisplay =entrada.getKey();
	          }
	     }
          }
        }
    return retornoDisplay;
    }

   /**
    * Restores every field to its initial value, including the result flag. Call it before filling
    * a new record so values from an earlier read are not inserted or updated by mistake.
    */
   public void LimpaVariavelConta460(){
     id =0;
     codigo_fiscal =0;
     movimento ="";
     tipo ="";
     contacre =0;
     contadeb =0;
     prev01 ="";
     prev02 ="";
     prev03 =0;
     prev04 =0;
     FormataData =null;
     RetornoBancoconta460 =0;
   }
 public int getid( ){return id;}
 public int getcodigo_fiscal( ){return codigo_fiscal;}
 public String getmovimento( ){
       // The == test compares references, so only the "" literal from the initializer or
       // LimpaVariavelConta460 takes the first branch; other strings are trimmed. A null stored by
       // a database read makes trim throw NullPointerException.
       if (movimento=="") return "";else return movimento.trim();}
 public String gettipo( ){
       if (tipo=="") return "";else return tipo.trim();}
 public int getcontacre( ){return contacre;}
 public int getcontadeb( ){return contadeb;}
 public String getprev01( ){
       if (prev01=="") return "";else return prev01.trim();}
 public String getprev02( ){
       if (prev02=="") return "";else return prev02.trim();}
 public int getprev03( ){return prev03;}
 public int getprev04( ){return prev04;}
 public int getRetornoBancoConta460(){return RetornoBancoconta460;}
 public void setid(int id){
       this.id = id;}
 public void setcodigo_fiscal(int codigo_fiscal){
       this.codigo_fiscal = codigo_fiscal;}
 public void setmovimento(String movimento){
       // These setters throw NullPointerException on a null argument. Values are stored
       // upper-cased and trimmed, so " ab " becomes "AB".
       this.movimento = movimento.toUpperCase().trim();}
 public void settipo(String tipo){
       this.tipo = tipo.toUpperCase().trim();}
 public void setcontacre(int contacre){
       this.contacre = contacre;}
 public void setcontadeb(int contadeb){
       this.contadeb = contadeb;}
 public void setprev01(String prev01){
       this.prev01 = prev01.toUpperCase().trim();}
 public void setprev02(String prev02){
       this.prev02 = prev02.toUpperCase().trim();}
 public void setprev03(int prev03){
       this.prev03 = prev03;}
 public void setprev04(int prev04){
       this.prev04 = prev04;}
 /**
  * The argument is only reused as the return slot. The result is 0 when the stored id is positive;
  * otherwise a dialog is shown and the result is 1, meaning irregular.
  */
 public int verificaid(int id){
    int atual = this.getid();
    if (atual>0){ id=0;} 
    else {JOptionPane.showMessageDialog(null, "Campo id irregular", "Operador", JOptionPane.ERROR_MESSAGE);
    id=1; }
    return id;}
 /**
  * Same 0/1 contract as verificaid, applied to the stored contadeb. A zero or negative value
  * counts as irregular.
  */
 public int verificacontadeb(int contadeb){
    int atual = this.getcontadeb();
    if (atual>0){
        contadeb=0 ;
    }else {
       JOptionPane.showMessageDialog(null, "Campo contadeb irregular", "Operador", JOptionPane.ERROR_MESSAGE);
       contadeb=1;
    }
    return contadeb;
  }
 /**
  * Text check: prev01 is irregular only when it is empty after trimming. Any non-blank value
  * returns 0.
  */
 public int verificaprev01(int prev01){
    String texto = this.getprev01();
    if (texto.equals("")){
       JOptionPane.showMessageDialog(null, "Campo prev01 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
       prev01=1;
    }else{ prev01=0 ;}
    return prev01;
  }
 public int verificaprev02(int prev02){
    String texto = this.getprev02();
    if (texto.equals("")){
       JOptionPane.showMessageDialog(null, "Campo prev02 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
       prev02=1;
    }else{ prev02=0 ;}
    return prev02;
  }
 /**
  * Numeric check with the same rule as contadeb: a positive value returns 0, anything else shows
  * the dialog and returns 1.
  */
 public int verificaprev03(int prev03){
    int atual = this.getprev03();
    if (atual>0){
        prev03=0 ;
    }else {
       JOptionPane.showMessageDialog(null, "Campo prev03 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
       prev03=1;
    }
    return prev03;
  }
 public int verificaprev04(int prev04){
    int atual = this.getprev04();
    if (atual>0){
        prev04=0 ;
    }else {
       JOptionPane.showMessageDialog(null, "Campo prev04 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
       prev04=1;
    }
    return prev04;
  }
public void setRetornoBancoconta460(int RetornoBancoconta460){
   this.RetornoBancoconta460 = RetornoBancoconta460;}

public void AlterarConta460(int quemchama){
   // When quemchama is 0, movimento is replaced by the value from
   // JConta460.inserir_banco_padraomov() before the statement is built. Any other value keeps the
   // field as it was set.
   if (quemchama==0){ movimento = sysweb.JConta460.inserir_banco_padraomov();}
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   // Numeric columns are appended as quoted literals, and the four text columns are ?
   // placeholders. setString indices 1-4 must follow the placeholder order: movimento, tipo,
   // prev01, prev02.
   q = q + " update  "+"conta460"+"  ";
   q = q + " set  "+"id"+" = '"+ id + "',";			
   q = q + " "+"codigo_fiscal"+" = '"+ codigo_fiscal + "',";			
   q = q + " "+"movimento"+" = ?,";			
   q = q + " "+"tipo"+" = ?,";			
   q = q + " "+"contacre"+" = '"+ contacre + "',";			
   q = q + " "+"contadeb"+" = '"+ contadeb + "',";			
   q = q + " "+"prev01"+" = ?,";			
   q = q + " "+"prev02"+" = ?,";			
   q = q + " "+"prev03"+" = '"+ prev03 + "',";			
   q = q + " "+"prev04"+" = '"+ prev04 + "'";			
   // The row is chosen by the current id, and the set clause writes that same id back.
   q = q + "  where id='"+ id + "'";
   PreparedStatement st = null;
   try { 
        st = con.prepareStatement(q);
        // Placeholder indices match the text columns in the order they appear in q. Adding or
        // reordering a ? column means renumbering these calls.
        st.setString(1, movimento);
        st.setString(2, tipo);
        st.setString(3, prev01);
        st.setString(4, prev02);
        st.executeUpdate();
        // Set to 1 only after executeUpdate returns, even when no row matched the id; on any
        // exception it stays 0.
        RetornoBancoconta460=1;
       } catch (SQLException e1) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e2) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        // Runs on success and after either catch, so the statement and connection are closed on
        // every path.
        Conexao.fechar(st, con);
   }    		
 }
 public void IncluirConta460(int quemchama){
   // Same movimento replacement as in AlterarConta460 when quemchama is 0.
   if (quemchama==0){ movimento = sysweb.JConta460.inserir_banco_padraomov();}
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   // The column list has no id, and the id field is not updated afterwards. After an insert the
   // object still holds its previous id, not the new row's.
   q = q + " insert into conta460 (";
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + ")   values   (";
   q = q + "'"+ codigo_fiscal + "'"+"," ;	  
   q = q + "?" +"," ;	  
   q = q + "?" +"," ;	  
   q = q + "'"+ contacre + "'"+"," ;	  
   q = q + "'"+ contadeb + "'"+"," ;	  
   q = q + "?" +"," ;	  
   q = q + "?" +"," ;	  
   q = q + "'"+ prev03 + "'"+"," ;	  
   q = q + "'"+ prev04 + "'"   ;	  
   q  = q + ");";
   PreparedStatement st = null;
   try { 
        // Parameters 1-4 bind movimento, tipo, prev01 and prev02, in the order of the ? marks in
        // the values list.
        st = con.prepareStatement(q);
        st.setString(1, movimento);
        st.setString(2, tipo);
        st.setString(3, prev01);
        st.setString(4, prev02);
        st.executeUpdate();
        RetornoBancoconta460=1;
       } catch (SQLException e3) {    		
             // Errors are shown only as dialogs and are not rethrown. The caller learns of failure
             // solely from the flag staying 0.
             JOptionPane.showMessageDialog(null, "conta460 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e4) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(st, con);
   }    		
 }
 
/**
 * Looks up by the current id. Every matching row is copied in turn, so if several matched, the
 * last one wins. With no match, the fields stay unchanged and the flag stays 0.
 */
public void BuscarConta460(int quemchama){
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " Select  ";
   q = q + "id,";			
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + "   from  conta460  ";
   q = q + "  where id='"+ id + "'";
   Statement st = null;
   ResultSet rs = null;
   try { 
        st = con.createStatement();
        rs = st.executeQuery(q);
        while(rs.next()){
             id = rs.getInt(1);
             codigo_fiscal = rs.getInt(2);
             movimento = rs.getString(3);
             tipo = rs.getString(4);
             contacre = rs.getInt(5);
             contadeb = rs.getInt(6);
             prev01 = rs.getString(7);
             prev02 = rs.getString(8);
             prev03 = rs.getInt(9);
             prev04 = rs.getInt(10);
             RetornoBancoconta460=1;
        }//fim while
       } catch (SQLException e5) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e6) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(rs, st, con);
   }    		
  // The combo is refreshed only after a row was found and only when quemchama is 0. This happens
  // after the connection has been closed.
  if (RetornoBancoconta460==1 && quemchama==0){ sysweb.JConta460.atualiza_combo_padraomov(movimento);}
 }

 
/**
 * Deletes by the current id. The flag becomes 1 once executeUpdate returns, even if no row
 * matched, and the fields keep the deleted row's values.
 */
public void deleteConta460(){
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " delete  ";
   q = q + "   from  conta460  ";
   q = q + "  where id='"+ id + "'";
   Statement st = null;
   try { 
        st = con.createStatement();
        st.executeUpdate(q);
        RetornoBancoconta460=1;
       } catch (SQLException e7) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e8) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(st, con);
   }    		
 }


/**
 * Loads the lowest-id row for the current codigo_fiscal. The scroll-insensitive statement type
 * lets rs.first() position the cursor. With no row, the fields keep their old values.
 */
public void InicioarquivoConta460(int quemchama){
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " Select  ";
   q = q + "id,";			
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + "   from  conta460  ";
   q = q + "  where codigo_fiscal='"+ codigo_fiscal + "'";
   q = q + " order by id";
   // The limit trims the result to at most one row, so first() lands on the smallest id.
   q = q + " offset 0 limit 1 ";
   Statement st = null;
   ResultSet rs = null;
   try { 
     st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
     rs = st.executeQuery(q);
     if (rs.first()) {
             id = rs.getInt(1);
             codigo_fiscal = rs.getInt(2);
             movimento = rs.getString(3);
             tipo = rs.getString(4);
             contacre = rs.getInt(5);
             contadeb = rs.getInt(6);
             prev01 = rs.getString(7);
             prev02 = rs.getString(8);
             prev03 = rs.getInt(9);
             prev04 = rs.getInt(10);
             RetornoBancoconta460=1;
     }
       } catch (SQLException e9) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e10) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(rs, st, con);
   }    		
   if (RetornoBancoconta460==1 && quemchama==0){ sysweb.JConta460.atualiza_combo_padraomov(movimento);}
 }

/**
 * Loads the highest-id row for the current codigo_fiscal: the descending sort plus the limit leave
 * one row, and last() positions on it.
 */
public void FimarquivoConta460(int quemchama){
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " Select  ";
   q = q + "id,";			
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + "   from  conta460  ";
   q = q + "  where codigo_fiscal='"+ codigo_fiscal + "'";
   q = q + " order by id desc";
   q = q + " offset 0 limit 1 ";
   Statement st = null;
   ResultSet rs = null;
   try { 
     st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
     rs = st.executeQuery(q);
     if (rs.last()) {
             id = rs.getInt(1);
             codigo_fiscal = rs.getInt(2);
             movimento = rs.getString(3);
             tipo = rs.getString(4);
             contacre = rs.getInt(5);
             contadeb = rs.getInt(6);
             prev01 = rs.getString(7);
             prev02 = rs.getString(8);
             prev03 = rs.getInt(9);
             prev04 = rs.getInt(10);
             RetornoBancoconta460=1;
     }
       } catch (SQLException e11) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e12) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(rs, st, con);
   }    		
   // Same combo refresh rule as the other reads: only on success with quemchama 0.
   if (RetornoBancoconta460==1 && quemchama==0){ sysweb.JConta460.atualiza_combo_padraomov(movimento);}
 }

 
/**
 * Moves to the next record: the smallest id greater than the current one within the same
 * codigo_fiscal. Example: ids 3, 7, 9 with current id 7 load 9. From 9, nothing is found, the flag
 * stays 0 and the fields keep row 9's values.
 */
public void BuscarMaiorConta460(int quemchama){
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " Select  ";
   q = q + "id,";			
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + "   from  conta460  ";
   q = q + "  where codigo_fiscal='"+ codigo_fiscal + "'";
   q = q + " and id>'"+ id + "'";
   q = q + " order by id";
   q = q + " offset 0 limit 1 ";
   Statement st = null;
   ResultSet rs = null;
   try { 
     st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
     rs = st.executeQuery(q);
     // With at most one row in the result, next() and first() select the same row.
     if (rs.next()) {
             id = rs.getInt(1);
             codigo_fiscal = rs.getInt(2);
             movimento = rs.getString(3);
             tipo = rs.getString(4);
             contacre = rs.getInt(5);
             contadeb = rs.getInt(6);
             prev01 = rs.getString(7);
             prev02 = rs.getString(8);
             prev03 = rs.getInt(9);
             prev04 = rs.getInt(10);
             RetornoBancoconta460=1;
     }
       } catch (SQLException e13) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e14) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(rs, st, con);
   }    		
   if (RetornoBancoconta460==1 && quemchama==0){ sysweb.JConta460.atualiza_combo_padraomov(movimento);}
 }

  
 
public void BuscarMenorConta460(int quemchama){
  // With id 0, for example after LimpaVariavelConta460, it delegates to InicioarquivoConta460 and
  // loads the first row instead of searching below 0.
  if (id==0){ InicioarquivoConta460(quemchama);}else{
   Connection con = Conexao.obterConexao();
   RetornoBancoconta460=0;
   String q = "";
   q = q + " Select  ";
   q = q + "id,";			
   q = q + "codigo_fiscal,";			
   q = q + "movimento,";			
   q = q + "tipo,";			
   q = q + "contacre,";			
   q = q + "contadeb,";			
   q = q + "prev01,";			
   q = q + "prev02,";			
   q = q + "prev03,";			
   q = q + "prev04";			
   q = q + "  from  conta460 ";
   q = q + "  where codigo_fiscal='"+ codigo_fiscal + "'";
   q = q + "  and id<'"+ id + "'";
   // Descending order with limit 1 picks the largest id below the current one. Example: ids 3, 7,
   // 9 with current 9 load 7. From 3, nothing is found and the flag stays 0.
   q = q + " order by id desc";
   q = q + " offset 0 limit 1 ";
   Statement st = null;
   ResultSet rs = null;
   try { 
     st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
     rs = st.executeQuery(q);
     if (rs.first()) {
             id = rs.getInt(1);
             codigo_fiscal = rs.getInt(2);
             movimento = rs.getString(3);
             tipo = rs.getString(4);
             contacre = rs.getInt(5);
             contadeb = rs.getInt(6);
             prev01 = rs.getString(7);
             prev02 = rs.getString(8);
             prev03 = rs.getInt(9);
             prev04 = rs.getInt(10);
             RetornoBancoconta460=1;
     }
       } catch (SQLException e15) {    		
             JOptionPane.showMessageDialog(null, "conta460 - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e16) {  		
            JOptionPane.showMessageDialog(null, "conta460 - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   } finally {
        Conexao.fechar(rs, st, con);
   }    		
   // Runs only on the id-not-zero branch; the delegated call does its own refresh.
   if (RetornoBancoconta460==1 && quemchama==0){ sysweb.JConta460.atualiza_combo_padraomov(movimento);}
 }}

}
