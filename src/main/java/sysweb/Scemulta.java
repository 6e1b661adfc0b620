/*
 * Keeps one Scemulta table row in instance fields and copies it to and from the database over
 * JDBC. Callers set fields, then call an insert, update, lookup, delete or browse method. Each of
 * these opens a Conexao connection, resets RetornoBancoScemulta to 0 and runs one statement; on
 * success it sets a status text and sets the flag to 1, while errors appear in a dialog instead of
 * being thrown. Browse calls start from the current codigo or descricao and overwrite the fields
 * with the row found. With JChama 0, caracteristica is exchanged with JFin98688 before insert and
 * update and after successful reads.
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

public class Scemulta
{
    /**
     * The fields mirror the columns of one Scemulta row. The setters for the string fields
     * uppercase and trim, and the getters turn null into an empty string.
     */
    private String descricao="";
    private String caracteristica="";
    private int codigo=0;
    private int pontos=0;
    private int codigo_credito=0;
    private String statusScemulta="";
    private String aki=null;
    /**
     * Holds the result of the last database call: 0 before each call, on failure or when no row is
     * found, and 1 on success.
     */
    private int RetornoBancoScemulta=0;

    /**
     * Display texts indexed from 0. TabelaDisplay uses codes 01 and 02 for the same two texts, so
     * code n matches index n-1.
     */
    public static String[] tipo_multa = {  // Motorista ou Veiculo
                 "Motorista",//comeca com 0
                 "Veículo"};


    /**
     * Maps between two-digit codes and display text for the named table: saida 1 maps code to
     * text, any other saida maps text back to code. An unknown table name or no match returns null.
     */
    public static String TabelaDisplay(String busca,String nometabela,int saida) {
        String retornoDisplay=null;
        // A null nometabela throws NullPointerException here. Any name other than tipo_multa skips
        // the block and returns null.
        if (nometabela.equals("tipo_multa")){
           HashMap<String, String> rotulos = new HashMap<String, String>();
           rotulos.put("01", "Motorista");
           rotulos.put("02", "Veículo");
           // Example: busca "02" with saida 1 gives "Veículo", and busca "Motorista" with saida 0
           // gives "01". The code lookup is exact, so "2" without the leading zero returns null.
           if (saida==1) {
         	  retornoDisplay=rotulos.get(busca);
               //busca por indice (duas casas)
           }
           else {
         	  // The reverse lookup scans every entry, and the texts are distinct, so at most one
         	  // key matches. A null busca throws NullPointerException on the first comparison.
         	  for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
         		  if (busca.equals(entrada.getValue())){
         			  retornoDisplay=entrada.getKey();
            	   //busca  por Texto (codigo TABELA 3)
         		  }
         		  }
         	}

         }
    return retornoDisplay;
    }

    /**
     * Resets every field to its initial value so that a new record or search carries nothing from
     * the previous one.
     */
    public void LimparVariavelScemulta() {
            descricao="";
    		caracteristica="";
            codigo=0;
            pontos=0;
            codigo_credito=0;
            statusScemulta="";
            aki=null;
            RetornoBancoScemulta=0;
    }

    public String getdescricao() {
        // Values loaded from the database may be null or untrimmed, so this getter normalises
        // them. verificadescricao relies on the empty-string result.
        if (descricao==null) return("");
        else return(descricao.trim());
    }
    public String getcaracteristica() {
        if (caracteristica==null) return("");
        else return(caracteristica.trim());
    }
    public int getcodigo() {
        return(codigo);
    }
    public int getpontos() {
        return(pontos);
    }
    public int getcodigo_credito() {
        return(codigo_credito);
    }

    public String getstatusScemulta() {
        return(statusScemulta);
    }
    public int getRetornoBancoScemulta(){
        return(RetornoBancoScemulta);
    }

    /**
     * A null argument throws NullPointerException. Example: " multa leve " is stored as "MULTA
     * LEVE".
     */
    public void setdescricao(String clt_descricao) {
       this.descricao  = clt_descricao.toUpperCase().trim();
    }
    public void setcaracteristica(String clt_caracteristica) {
       this.caracteristica  = clt_caracteristica.toUpperCase().trim();
    }
    public void setcodigo(int clt_codigo) {
       this.codigo  = clt_codigo;
    }
    public void setpontos(int clt_pontos) {
       this.pontos  = clt_pontos;
    }

    public void setcodigo_credito(int clt_codigo_credito) {
       this.codigo_credito  = clt_codigo_credito;
    }

    /**
     * The argument is overwritten, not read. Returns 1 and shows an error dialog when descricao is
     * empty after trimming; otherwise returns 0.
     */
    public int verificadescricao(int Nok) {
       String varverificadescricao=getdescricao();
       if (varverificadescricao.equals("")) {
      	   JOptionPane.showMessageDialog(null, " Campo caracteristica Obrigat¢rio","Operador",JOptionPane.ERROR_MESSAGE);
      	   Nok=1;
       }
       else {
          Nok=0;
       }
       return(Nok);
    }

    /**
     * Returns 0 only for a positive codigo. Zero or a negative value shows a dialog and returns 1,
     * whatever Nok was passed.
     */
    public int verificacodigo(int Nok) {
        int varverificacodigo=getcodigo();
        if (varverificacodigo>0) {
     	  Nok=0;
        }
        else {
     	   JOptionPane.showMessageDialog(null, " Campo Codigo Obrigatório ","Operador",JOptionPane.ERROR_MESSAGE);
     	   Nok=1;
        }
        return(Nok);
     }


    /**
     * Uppercases without trimming, unlike the other string setters.
     */
    public void setstatusScemulta(String clt_statusScemulta) {
       this.statusScemulta  = clt_statusScemulta.toUpperCase();
    }
    public void setRetornoBancoScemulta(int clt_r){
       this.RetornoBancoScemulta=clt_r;
    }

    /**
     * Writes all five fields to the row whose codigo equals the current codigo. Because codigo is
     * both the key and a written value, this method cannot change a record's code. With JChama 0,
     * caracteristica is first replaced by the value from JFin98688.inserir_banco_origem.
     */
    public void AlterarScemulta(int JChama){
        if (JChama==0){
           caracteristica=JFin98688.inserir_banco_origem( );
        }
        // The connection is taken before the try block, so an exception thrown by obterConexao
        // reaches the caller instead of the dialogs below.
        Connection con=Conexao.obterConexao();
        // Reset before the statement runs, so any failure leaves 0.
        RetornoBancoScemulta=0;
        String q="";

        q += " update  Scemulta  ";
         q += " set  descricao = ?,";
          q += " caracteristica = ?,";
           // The numeric fields go into the SQL text as quoted literals. Only descricao and
           // caracteristica are bound, as parameters 1 and 2.
           q += " codigo = '"+ codigo+"',";
            q += " pontos = '"+ pontos+"',";
             q += " codigo_credito = '"+ codigo_credito+"'";
          q += "  where codigo='"+codigo+"'";
        PreparedStatement st = null;
        try {
            st=con.prepareStatement(q);
            st.setString(1, descricao);
            st.setString(2, caracteristica);
            // The affected-row count is not checked, so the flag becomes 1 even when no row has
            // this codigo.
            st.executeUpdate();
            statusScemulta="Registro Incluido ";
            RetornoBancoScemulta=1;
    	}
    	catch (SQLException e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 1, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 2, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Closes the statement and the connection whether or not the update succeeded.
            Conexao.fechar(st, con);
        }
    }


    /**
     * Inserts one row built from the current fields, with the same JChama handling as
     * AlterarScemulta. If the database rejects the row, the dialog reports error 3 and
     * RetornoBancoScemulta stays 0.
     */
    public void IncluirScemulta(int JChama){
        if (JChama==0){
           caracteristica=JFin98688.inserir_banco_origem( );
        }
        Connection con=Conexao.obterConexao();
        RetornoBancoScemulta=0;
        String q="";

        q += " insert into Scemulta (";
        q += "descricao,";
        q += "caracteristica,";
        q += "codigo,";
        q += "pontos,";
        q += "codigo_credito";
        q += ")   values   (";
        // The two placeholders are bound below, in column order: descricao first, then
        // caracteristica.
        q += "?,";
        q += "?,";
        q += "'"+codigo+"'"+",";
        q += "'"+pontos+"'"+",";
        q += "'"+codigo_credito+"'";
        q += ")";

        PreparedStatement st = null;
        try {

            st=con.prepareStatement(q);
            st.setString(1, descricao);
            st.setString(2, caracteristica);
            st.executeUpdate();
            statusScemulta="Inclusao com sucesso!";
            RetornoBancoScemulta=1;
    	}
    	catch (SQLException e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 3, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 4, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(st, con);
        }
    }

    /**
     * Loads the row matching the current codigo into the fields. If none matches, the fields keep
     * their previous values and the flag stays 0, so callers must check the flag before using
     * them.
     */
    public void BuscarScemulta(int JChama){
    	Connection con=Conexao.obterConexao();
    	RetornoBancoScemulta=0;
    	String q="";

        q += " Select  ";
        q += "descricao,";
        q += "caracteristica,";
        q += "codigo, pontos ,codigo_credito";
        q += "   from  Scemulta  ";
        q += "  where codigo='"+codigo+"'";

        Statement st = null;
        ResultSet rs = null;
        try {
           	st=con.createStatement();
            rs=st.executeQuery(q);

            // If several rows share the codigo, each pass overwrites the fields and the last row
            // read wins.
            while (rs.next()){
            descricao=rs.getString(1);
            caracteristica=rs.getString(2);
            codigo=rs.getInt(3);
            pontos=rs.getInt(4);
            codigo_credito=rs.getInt(5);

        statusScemulta="Registro Ativo !";
        RetornoBancoScemulta=1;
            }
    	} catch (SQLException e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 5, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 6, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(rs, st, con);
        }
        // Runs after the connection is closed. caracteristica is passed on only when JChama is 0
        // and a row was found.
        if ((JChama==0) && (RetornoBancoScemulta==1)){
           JFin98688.atualiza_combo_origem(caracteristica);
        }
 	}

	/**
	 * Deletes every row with the current codigo and leaves the in-memory fields unchanged. Success
	 * is reported even when nothing was deleted.
	 */
	public void deleteScemulta( ){
    	Connection con=Conexao.obterConexao();
        RetornoBancoScemulta=0;
    	String q="";

        q += " delete  ";
        q += "   from  Scemulta  ";
        q += "  where codigo='"+codigo+"'";
    Statement st = null;
    try {
            st=con.createStatement();
            st.executeUpdate(q);
            statusScemulta="Registro Excluido!";
            RetornoBancoScemulta=1;
        }
    	catch (SQLException e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 7, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 8, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(st, con);
        }
    }

// ===++++++++++>>>>  BROWSER  <<<<++++++++++++===

    public void InicioarquivoScemulta(int JChama,int IndiceOrdem) {
    	// Loads the first row in the chosen order: codigo when IndiceOrdem is 0, descricao for any
    	// other value. An empty table leaves the fields unchanged and the flag at 0.
    	Connection con=Conexao.obterConexao();
        RetornoBancoScemulta=0;
    	String q="";

        q += " Select  ";
        q += "descricao,";
        q += " caracteristica,";
        q += " codigo, pontos ,codigo_credito";
        q += "   from  Scemulta  ";
        if (IndiceOrdem==0) {
           q += " order by codigo";
        }
        else {
           q += " order by descricao";
        }
        // Limits the result to at most one row, so first() below either lands on it or returns
        // false for an empty table.
        q += " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
        	// A scrollable result set is requested because first() is used on it.
        	st=con.createStatement(
          ResultSet.TYPE_SCROLL_SENSITIVE,
          ResultSet.CONCUR_UPDATABLE);

         		 rs=st.executeQuery(q);
         		 if (rs.first()) {

                    descricao=rs.getString(1);
                    caracteristica=rs.getString(2);
                    codigo=rs.getInt(3);
                    pontos=rs.getInt(4);
                    codigo_credito=rs.getInt(5);

           statusScemulta="Registro Ativo !";
           RetornoBancoScemulta=1;
             }
    	}
    	catch(SQLException e) {
              JOptionPane.showMessageDialog(null,"Scemulta - erro 9, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 10, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(rs, st, con);
        }
             if ((JChama==0) && (RetornoBancoScemulta==1)){
                JFin98688.atualiza_combo_origem(caracteristica);
             }
    }


    /**
     * Gets the last row by sorting in descending order and taking one row. With a single-row
     * result, last() lands on that same row.
     */
    public void FimarquivoScemulta(int JChama,int IndiceOrdem) {
    	Connection con=Conexao.obterConexao();
        RetornoBancoScemulta=0;
    	String q="";

        q += " Select  ";
        q += "descricao,";
        q += "caracteristica,";
        q += "codigo, pontos ,codigo_credito";
        q += "   from  Scemulta  ";
        if (IndiceOrdem==0) {
           q += " order by codigo desc";
        }
        else {
           q += " order by descricao desc";
        }
        q += " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
        	st=con.createStatement(
          ResultSet.TYPE_SCROLL_SENSITIVE,
          ResultSet.CONCUR_UPDATABLE);

         		 rs=st.executeQuery(q);
         		 if (rs.last()) {

                        descricao=rs.getString(1);
                        caracteristica=rs.getString(2);
                        codigo=rs.getInt(3);
                        pontos=rs.getInt(4);
                        codigo_credito=rs.getInt(5);

           statusScemulta="Registro Ativo !";
           RetornoBancoScemulta=1;
             }
    	}
    	catch(SQLException e) {
              JOptionPane.showMessageDialog(null,"Scemulta - erro 11, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 12, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(rs, st, con);
        }
             if ((JChama==0) && (RetornoBancoScemulta==1)){
                JFin98688.atualiza_combo_origem(caracteristica);
             }
    }

    /**
     * Moves to the next row, meaning the smallest codigo above the current one, or the smallest
     * descricao when IndiceOrdem is non-zero. Example: current codigo 5 with rows 3, 5 and 9 loads
     * 9. At the last row nothing matches, so the fields stay as they were and the flag is 0, which
     * marks the end.
     */
    public void BuscarMaiorScemulta(int JChama,int IndiceOrdem) {
   	Connection con=Conexao.obterConexao();
       RetornoBancoScemulta=0;
   	 String q="";

        q += " Select  ";
        q += "descricao,";
        q += "caracteristica,";
        q += "codigo, pontos ,codigo_credito";
        q += "   from  Scemulta  ";
        if (IndiceOrdem==0) {
           // codigo is inlined as a literal. descricao is bound only in the other branch, so each
           // query text has exactly the parameters it needs.
           q += "  where codigo>'"+codigo+"'";
           q += " order by codigo";
        }
        else {
           // The comparison is strict, so a row whose descricao equals the current one is not
           // returned.
           q += "  where descricao>?";
           q += " order by descricao";
        }
        q += " offset 0 limit 1 ";

       PreparedStatement st = null;
       ResultSet rs = null;
       try {
       	st=con.prepareStatement(q,
         ResultSet.TYPE_SCROLL_SENSITIVE,
         ResultSet.CONCUR_UPDATABLE);
        if (IndiceOrdem!=0) {
           st.setString(1, descricao);
        }

            		 rs=st.executeQuery();
            		 if (rs.next()) {

                    descricao=rs.getString(1);
                    caracteristica=rs.getString(2);
                    codigo=rs.getInt(3);
                    pontos=rs.getInt(4);
                    codigo_credito=rs.getInt(5);

        statusScemulta="Registro Ativo !";
        RetornoBancoScemulta=1;
            }
   	}
   	catch(SQLException e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 13, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
   	catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Scemulta - erro 14, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       finally {
           Conexao.fechar(rs, st, con);
       }
            if ((JChama==0) && (RetornoBancoScemulta==1)){
                    JFin98688.atualiza_combo_origem(caracteristica);
            }
   }


    /**
     * Moves to the previous row, mirroring BuscarMaiorScemulta with less-than and descending
     * order. When codigo is 0 in codigo order, as after LimparVariavelScemulta, it delegates to
     * BuscarMaiorScemulta, which loads the lowest codigo above 0.
     */
    public void BuscarMenorScemulta(int JChama,int IndiceOrdem) {
        if ((codigo==0) && (IndiceOrdem==0)) {
           BuscarMaiorScemulta(JChama,IndiceOrdem);
           return;
        }
        else {
        Connection con=Conexao.obterConexao();
        RetornoBancoScemulta=0;
    	String q="";

        q += " Select  ";
        q += "descricao,";
        q += "caracteristica,";
        q += "codigo, pontos ,codigo_credito";
        q += "   from  Scemulta ";
        if (IndiceOrdem==0) {
           // Example: current codigo 9 with rows 3, 5 and 9 loads 5. At codigo 3 nothing matches
           // and the flag stays 0.
           q += "  where codigo<'"+codigo+"'";
           q += " order by codigo desc";
        }
        else {
           q += "  where descricao<?";
           q += " order by descricao desc";
        }
        q += " offset 0 limit 1 ";

        PreparedStatement st = null;
        ResultSet rs = null;
        try {
        	st=con.prepareStatement(q,
          ResultSet.TYPE_SCROLL_SENSITIVE,
          ResultSet.CONCUR_UPDATABLE);
        if (IndiceOrdem!=0) {
           // In descricao order the current descricao is the bound value. After
           // LimparVariavelScemulta it is "", so nothing sorts below it and no row is found.
           st.setString(1, descricao);
        }

         		 rs=st.executeQuery();
         		 if (rs.first()) {

                    descricao=rs.getString(1);
                    caracteristica=rs.getString(2);
                    codigo=rs.getInt(3);
                    pontos=rs.getInt(4);
                    codigo_credito=rs.getInt(5);

          statusScemulta="Registro Ativo !";
          RetornoBancoScemulta=1;
             }
    	}
    	catch(SQLException e) {
              JOptionPane.showMessageDialog(null,"Scemulta - erro 15, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	catch (Exception e) {
             JOptionPane.showMessageDialog(null,"Scemulta - erro 16, falha na conexão ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally {
            Conexao.fechar(rs, st, con);
        }
             // As in the other browse methods, the combo update runs only after a successful read
             // with JChama 0.
             if ((JChama==0) && (RetornoBancoScemulta==1)){
                    JFin98688.atualiza_combo_origem(caracteristica);
             }
        }
    }
}
