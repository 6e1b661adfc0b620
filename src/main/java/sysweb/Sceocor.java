/*
 * Holds one row of the Sceocor table in fields and copies it to and from the database, with
 * cod_ocorrencia as the record key. The setters upper-case and trim text. The database methods
 * either write the fields out (insert, update, delete) or load them from a query that joins
 * scetipoocor, which fills descricao_ocorrencia. Navigation loads the first, last, next or
 * previous record by cod_ocorrencia, using the stored key as the cursor. Each database method
 * first sets RetornoBancoSceocor to 0 and sets it to 1 only on success. Errors are shown in a
 * Swing dialog and not thrown, so callers must check getRetornoBancoSceocor after each call.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceocor
{

   /**
    * Occurrence type code; the read queries join it to scetipoocor.codigo, and it is written as a
    * quoted literal in insert and update.
    */
   private int ocorrencia = 0;
   /**
    * Record key: it is the WHERE value for lookup, update and delete, and the cursor for next and
    * previous navigation; BuscarMenorSceocor treats 0 as having no current record.
    */
   private int cod_ocorrencia = 0;
   private String descricao = "";
   /**
    * Starts at zero; read methods replace it with the BigDecimal returned by getBigDecimal.
    */
   private java.math.BigDecimal valor_hora = new java.math.BigDecimal(0.0);
   private String chave = "";
   private String contabil = "";
   private String tipo_ocorrencia = "";
   private String origem = "";
   private String tipo = "";
   /**
    * Joined description of the occurrence type, filled only by the read methods; it has no setter
    * and is never written to Sceocor.
    */
   private String descricao_ocorrencia = "";
   private String FormataData = null;

   // 1 when the last database operation succeeded (or found a record), 0 otherwise
   private int RetornoBancoSceocor = 0;

   /**
    * Puts every field back to its start value, so a following insert does not carry values from a
    * record loaded earlier.
    */
   public void LimpaVariavelSceocor()
   {

      ocorrencia = 0;
      cod_ocorrencia = 0;
      descricao = "";
      valor_hora = new java.math.BigDecimal(0.0);
      chave = "";
      contabil = "";
      tipo_ocorrencia = "";
      origem = "";
      tipo = "";
      descricao_ocorrencia = "";
      FormataData = null;
      RetornoBancoSceocor = 0;

   }

   public int getocorrencia()
   {
      return ocorrencia;
   }

   public int getcod_ocorrencia()
   {
      return cod_ocorrencia;
   }

   /**
    * Returns the empty-string start value directly and otherwise returns the text trimmed; values
    * loaded by the read methods are stored as the database returned them, so trimming happens
    * here.
    */
   public String getdescricao()
   {
      if (descricao == "")
         return "";
      return descricao.trim();
   }

   public String getdescricao_ocorrencia()
   {
      if (descricao_ocorrencia == "")
         return "";
      return descricao_ocorrencia.trim();
   }

   public java.math.BigDecimal getvalor_hora()
   {
      return valor_hora;
   }

   public String getchave()
   {
      if (chave == "")
         return "";
      return chave.trim();
   }

   public String getcontabil()
   {
      if (contabil == "")
         return "";
      return contabil.trim();
   }

   public String gettipo_ocorrencia()
   {
      if (tipo_ocorrencia == "")
         return "";
      return tipo_ocorrencia.trim();
   }

   public String getorigem()
   {
      if (origem == "")
         return "";
      return origem.trim();
   }

   public String gettipo()
   {
      if (tipo == "")
         return "";
      return tipo.trim();
   }

   /**
    * Callers read this after each database method to know whether it wrote a row or found a
    * record.
    */
   public int getRetornoBancoSceocor()
   {
      return RetornoBancoSceocor;
   }

   /**
    * No range check here; verificaocorrencia is the check that the value is above zero.
    */
   public void setocorrencia(int ocorrencia)
   {
      this.ocorrencia = ocorrencia;
   }

   public void setcod_ocorrencia(int cod_ocorrencia)
   {
      this.cod_ocorrencia = cod_ocorrencia;
   }

   /**
    * Stores the text upper-cased and trimmed. The argument must not
    * be null, or toUpperCase throws NullPointerException. The same rule holds for the other String
    * setters.
    */
   public void setdescricao(String descricao)
   {
      this.descricao = descricao.toUpperCase().trim();
   }

   public void setvalor_hora(java.math.BigDecimal valor_hora)
   {
      this.valor_hora = valor_hora;
   }

   public void setchave(String chave)
   {
      this.chave = chave.toUpperCase().trim();
   }

   public void setcontabil(String contabil)
   {
      this.contabil = contabil.toUpperCase().trim();
   }

   public void settipo_ocorrencia(String tipo_ocorrencia)
   {
      this.tipo_ocorrencia = tipo_ocorrencia.toUpperCase().trim();
   }

   public void setorigem(String origem)
   {
      this.origem = origem.toUpperCase().trim();
   }

   public void settipo(String tipo)
   {
      this.tipo = tipo.toUpperCase().trim();
   }

   /**
    * The argument serves only as the result variable, and its incoming value has no effect: the
    * result is 0 when the stored ocorrencia is above zero, otherwise an error dialog is shown and
    * 1 is returned. For example, a stored value of 0 or -3 gives 1.
    */
   public int verificaocorrencia(int ocorrencia)
   {
      int valorAtual = 0;
      valorAtual = getocorrencia();
      if (valorAtual > 0)
         ocorrencia = 0;
      else
      {
         JOptionPane.showMessageDialog(null, "Campo ocorrencia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
         ocorrencia = 1;
      }
      return ocorrencia;
   }

   /**
    * Same rule as verificaocorrencia, applied to the stored cod_ocorrencia: above zero gives 0,
    * anything else shows a dialog and gives 1.
    */
   public int verificacod_ocorrencia(int cod_ocorrencia)
   {
      int valorAtual = 0;
      valorAtual = getcod_ocorrencia();
      if (valorAtual > 0)
         cod_ocorrencia = 0;
      else
      {
         JOptionPane.showMessageDialog(null, "Campo cod_ocorrencia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
         cod_ocorrencia = 1;
      }
      return cod_ocorrencia;
   }

   /**
    * Checks the trimmed stored description: empty shows a dialog and gives 1, any text gives 0;
    * the int argument's incoming value is not used.
    */
   public int verificadescricao(int descricao)
   {
      String descricaoAtual = "";
      descricaoAtual = getdescricao();
      if (descricaoAtual.equals(""))
      {
         JOptionPane.showMessageDialog(null, "Campo descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
         descricao = 1;
      } else
         descricao = 0;
      return descricao;
   }

   public void setRetornoBancoSceocor(int RetornoBancoSceocor)
   {
      this.RetornoBancoSceocor = RetornoBancoSceocor;
   }

   /**
    * Rewrites the row whose cod_ocorrencia equals the stored key. The numeric fields go into the
    * SQL text as quoted literals, and the six text fields are bound to the ? placeholders.
    */
   public void AlterarSceocor()
   {
      Connection con = Conexao.obterConexao();
      // Cleared before any database work, so every failure path below leaves 0.
      RetornoBancoSceocor = 0;

      String q = "";
      q += " update  Sceocor  ";
      q += " set  ocorrencia = '" + ocorrencia + "',";
      q += " cod_ocorrencia = '" + cod_ocorrencia + "',";
      q += " descricao = ?,";
      q += " valor_hora = '" + valor_hora + "',";
      q += " chave = ?,";
      q += " contabil = ?,";
      q += " tipo_ocorrencia = ?,";
      q += " origem = ?,";
      q += " tipo = ?";

      // The key in the WHERE clause is the same value written into the SET list, so this update
      // cannot change a record's key.
      q += "  where cod_ocorrencia='" + cod_ocorrencia + "'";

      PreparedStatement st = null;
      try
      {
         st = con.prepareStatement(q);
         // Parameter indexes follow the order of the ? marks in the SET list: descricao, chave,
         // contabil, tipo_ocorrencia, origem, tipo; reordering either side swaps columns.
         st.setString(1, descricao);
         st.setString(2, chave);
         st.setString(3, contabil);
         st.setString(4, tipo_ocorrencia);
         st.setString(5, origem);
         st.setString(6, tipo);
         st.executeUpdate();

         // Reached whenever executeUpdate returns without throwing; the row count is not checked,
         // so a key that matches no row still gives 1.
         RetornoBancoSceocor = 1;
      } catch (SQLException e1)
      {
         // The exception is shown and swallowed, so the status stays 0 and the caller continues
         // normally.
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e2)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         // Runs on success and failure alike, handing the statement and connection to
         // Conexao.fechar.
         Conexao.fechar(st, con);
      }
   }

   /**
    * Inserts a new row from the current fields. The nine-name column list and the nine-item value
    * list must stay in the same order.
    */
   public void IncluirSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " insert into Sceocor (";
      q += "ocorrencia,";
      q += "cod_ocorrencia,";
      q += "descricao,";
      q += "valor_hora,";
      q += "chave,";
      q += "contabil,";
      q += "tipo_ocorrencia,";
      q += "origem,";
      q += "tipo";
      q += ")   values   (";

      // With ocorrencia 4, cod_ocorrencia 12 and valor_hora 35.50, the values text becomes
      // '4','12',?,'35.50',?,?,?,?,?; the BigDecimal is written through its toString.
      q += "'" + ocorrencia + "'" + ",";
      q += "'" + cod_ocorrencia + "'" + ",";
      q += "?" + ",";
      q += "'" + valor_hora + "'" + ",";
      q += "?" + ",";
      q += "?" + ",";
      q += "?" + ",";
      q += "?" + ",";
      q += "?";

      q += ")";

      PreparedStatement st = null;
      try
      {
         st = con.prepareStatement(q);
         // The six bound values fill the ? marks left to right, matching descricao, chave,
         // contabil, tipo_ocorrencia, origem and tipo in the column list.
         st.setString(1, descricao);
         st.setString(2, chave);
         st.setString(3, contabil);
         st.setString(4, tipo_ocorrencia);
         st.setString(5, origem);
         st.setString(6, tipo);
         st.executeUpdate();

         // Set only after the insert returns; a duplicate key or another database error goes to
         // the catch blocks and leaves 0.
         RetornoBancoSceocor = 1;
      } catch (SQLException e3)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e4)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         Conexao.fechar(st, con);
      }
   }

   /**
    * Loads the record whose key equals the stored cod_ocorrencia. Because of the inner join, a row
    * whose ocorrencia has no matching scetipoocor.codigo is not found and leaves the status at 0.
    */
   public void BuscarSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " Select  ";
      q += "ocorrencia,";
      q += "Sceocor.cod_ocorrencia,";
      // Both tables have a descricao column, so the Sceocor one is qualified here and the joined
      // one is read as column 10.
      q += "Sceocor.descricao,";
      q += "valor_hora,";
      q += "chave,";
      q += "contabil,";
      q += "tipo_ocorrencia,";
      q += "origem,";
      q += "tipo,";
      q += " scetipoocor.descricao";
      q += "   from  Sceocor  ";
      q += " INNER JOIN scetipoocor  ON  Sceocor.ocorrencia    =  scetipoocor.codigo  ";

      q += "  where cod_ocorrencia='" + cod_ocorrencia + "'";

      Statement st = null;
      ResultSet rs = null;
      try
      {
         st = con.createStatement();
         rs = st.executeQuery(q);
         // If several joined rows match, the last one read wins; if none match, every field keeps
         // its previous value.
         while (rs.next())
         {
            ocorrencia = rs.getInt(1);
            cod_ocorrencia = rs.getInt(2);
            // Stored as returned, without the upper-casing the setters apply.
            descricao = rs.getString(3);
            valor_hora = rs.getBigDecimal(4);
            chave = rs.getString(5);
            contabil = rs.getString(6);
            tipo_ocorrencia = rs.getString(7);
            origem = rs.getString(8);
            tipo = rs.getString(9);
            descricao_ocorrencia = rs.getString(10);

            RetornoBancoSceocor = 1;
         }
      } catch (SQLException e5)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e6)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         // Closes the result set as well, through the three-argument form of Conexao.fechar.
         Conexao.fechar(rs, st, con);
      }
   }

   /**
    * Deletes by the stored key; the status becomes 1 even when no row had that key.
    */
   public void deleteSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " delete  ";
      q += "   from  Sceocor  ";
      q += "  where cod_ocorrencia='" + cod_ocorrencia + "'";

      Statement st = null;
      try
      {
         st = con.createStatement();
         st.executeUpdate(q);

         RetornoBancoSceocor = 1;
      } catch (SQLException e7)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e8)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         Conexao.fechar(st, con);
      }
   }

   /**
    * Loads the record with the smallest cod_ocorrencia. Ordering ascending with offset 0 limit 1
    * leaves at most one row.
    */
   public void InicioarquivoSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " Select  ";
      q += "ocorrencia,";
      q += "cod_ocorrencia,";
      q += "Sceocor.descricao,";
      q += "valor_hora,";
      q += "chave,";
      q += "contabil,";
      q += "tipo_ocorrencia,";
      q += "origem,";
      q += "tipo,";
      q += " scetipoocor.descricao";
      q += "   from  Sceocor  ";
      q += " INNER JOIN scetipoocor  ON  Sceocor.ocorrencia    =  scetipoocor.codigo  ";
      q += " order by cod_ocorrencia";
      q += " offset 0 limit 1 ";

      Statement st = null;
      ResultSet rs = null;
      try
      {
         // A scrollable result set is requested because rs.first() below needs one.
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rs = st.executeQuery(q);
         // On an empty table, or when no row joins to scetipoocor, first() returns false: the
         // fields stay unchanged and the status stays 0.
         if (rs.first())
         {
            ocorrencia = rs.getInt(1);
            cod_ocorrencia = rs.getInt(2);
            descricao = rs.getString(3);
            valor_hora = rs.getBigDecimal(4);
            chave = rs.getString(5);
            contabil = rs.getString(6);
            tipo_ocorrencia = rs.getString(7);
            origem = rs.getString(8);
            tipo = rs.getString(9);
            descricao_ocorrencia = rs.getString(10);
            RetornoBancoSceocor = 1;
         }

      } catch (SQLException e9)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e10)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         Conexao.fechar(rs, st, con);
      }
   }

   /**
    * Loads the record with the largest cod_ocorrencia by ordering descending and keeping one row.
    */
   public void FimarquivoSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " Select  ";
      q += "ocorrencia,";
      q += "cod_ocorrencia,";
      q += "Sceocor.descricao,";
      q += "valor_hora,";
      q += "chave,";
      q += "contabil,";
      q += "tipo_ocorrencia,";
      q += "origem,";
      q += "tipo,";
      q += " scetipoocor.descricao";
      q += "   from  Sceocor  ";
      q += " INNER JOIN scetipoocor  ON  Sceocor.ocorrencia    =  scetipoocor.codigo  ";
      q += " order by cod_ocorrencia desc";
      q += " offset 0 limit 1 ";

      Statement st = null;
      ResultSet rs = null;
      try
      {
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

         rs = st.executeQuery(q);
         // The query returns at most one row, so last() lands on the same row that first() would.
         if (rs.last())
         {
            ocorrencia = rs.getInt(1);
            cod_ocorrencia = rs.getInt(2);
            descricao = rs.getString(3);
            valor_hora = rs.getBigDecimal(4);
            chave = rs.getString(5);
            contabil = rs.getString(6);
            tipo_ocorrencia = rs.getString(7);
            origem = rs.getString(8);
            tipo = rs.getString(9);
            descricao_ocorrencia = rs.getString(10);
            RetornoBancoSceocor = 1;
         }

      } catch (SQLException e11)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e12)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         Conexao.fechar(rs, st, con);
      }
   }

   /**
    * Moves to the next record: the smallest cod_ocorrencia greater than the stored one. From the
    * last record nothing is found, so the fields stay as they were and RetornoBancoSceocor is 0.
    */
   public void BuscarMaiorSceocor()
   {
      Connection con = Conexao.obterConexao();
      RetornoBancoSceocor = 0;

      String q = "";
      q += " Select  ";
      q += "ocorrencia,";
      q += "cod_ocorrencia,";
      q += "Sceocor.descricao,";
      q += "valor_hora,";
      q += "chave,";
      q += "contabil,";
      q += "tipo_ocorrencia,";
      q += "origem,";
      q += "tipo,";
      q += " scetipoocor.descricao";
      q += "   from  Sceocor  ";
      q += " INNER JOIN scetipoocor  ON  Sceocor.ocorrencia    =  scetipoocor.codigo  ";

      // The stored key is the lower bound. For example, with codes 5, 12 and 20 and a stored 12,
      // the ascending order and limit 1 select 20.
      q += "  where cod_ocorrencia>'" + cod_ocorrencia + "'";

      q += " order by cod_ocorrencia";
      q += " offset 0 limit 1 ";

      Statement st = null;
      ResultSet rs = null;
      try
      {
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

         rs = st.executeQuery(q);
         // next() moves from before the first row onto the single row, if there is one.
         if (rs.next())
         {
            ocorrencia = rs.getInt(1);
            cod_ocorrencia = rs.getInt(2);
            descricao = rs.getString(3);
            valor_hora = rs.getBigDecimal(4);
            chave = rs.getString(5);
            contabil = rs.getString(6);
            tipo_ocorrencia = rs.getString(7);
            origem = rs.getString(8);
            tipo = rs.getString(9);
            descricao_ocorrencia = rs.getString(10);
            RetornoBancoSceocor = 1;
         }

      } catch (SQLException e13)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e14)
      {
         JOptionPane.showMessageDialog(null, "Sceocor - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } finally
      {
         Conexao.fechar(rs, st, con);
      }
   }

   /**
    * Loads the previous record. A stored key of 0, as after LimpaVariavelSceocor, means there is
    * no current record, so the first record is loaded instead of searching below 0.
    */
   public void BuscarMenorSceocor()
   {
      if (cod_ocorrencia == 0)
         InicioarquivoSceocor();
      else
      {
         Connection con = Conexao.obterConexao();
         RetornoBancoSceocor = 0;

         String q = "";
         q += " Select  ";
         q += "ocorrencia,";
         q += "cod_ocorrencia,";
         q += "Sceocor.descricao,";
         q += "valor_hora,";
         q += "chave,";
         q += "contabil,";
         q += "tipo_ocorrencia,";
         q += "origem,";
         q += "tipo,";
         q += " scetipoocor.descricao";
         q += "   from  Sceocor ";
         q += " INNER JOIN scetipoocor  ON  Sceocor.ocorrencia    =  scetipoocor.codigo  ";

         // For example, with codes 5, 12 and 20 and a stored 12, this filter leaves 5 as the only
         // candidate.
         q += "  where cod_ocorrencia<'" + cod_ocorrencia + "'";

         // Descending order with limit 1 picks the largest code below the stored one. From the
         // first record nothing is found, and the fields are left as they were.
         q += " order by cod_ocorrencia desc";
         q += " offset 0 limit 1 ";

         Statement st = null;
         ResultSet rs = null;
         try
         {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rs = st.executeQuery(q);

            // Needs the scrollable statement created above; it returns false when no row is below
            // the stored key.
            if (rs.first())
            {
               ocorrencia = rs.getInt(1);
               cod_ocorrencia = rs.getInt(2);
               descricao = rs.getString(3);
               valor_hora = rs.getBigDecimal(4);
               chave = rs.getString(5);
               contabil = rs.getString(6);
               tipo_ocorrencia = rs.getString(7);
               origem = rs.getString(8);
               tipo = rs.getString(9);
               descricao_ocorrencia = rs.getString(10);
               RetornoBancoSceocor = 1;
            }

         } catch (SQLException e15)
         {
            JOptionPane.showMessageDialog(null, "Sceocor - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e16)
         {
            JOptionPane.showMessageDialog(null, "Sceocor - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } finally
         {
            // Releases the result set, statement and connection on every path through this branch.
            Conexao.fechar(rs, st, con);
         }
      }
   }
}
