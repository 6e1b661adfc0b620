/*
 * Keeps one row of the Scetipocomb table in memory as a codigo and descricao pair, and moves it to
 * and from the database through JDBC. A caller sets the fields, calls one of the database methods,
 * then reads getRetornoBancoScetipocomb. Each of those methods first puts 0 in that flag and sets
 * it to 1 only when its statement ran without an exception, and for reads only when a row came
 * back. Reads copy the found row over the fields, so the search and navigation methods change
 * which record the object holds, and the next call starts from that codigo. Each method gets a
 * fresh connection from Conexao and passes it to Conexao.fechar in finally, and errors inside the
 * try appear as a Swing error dialog instead of reaching the caller.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scetipocomb {

    /**
     * Filled by setdescricao in upper case, but by the read methods exactly as the database
     * returns it.
     */
    private String descricao = "";
    /**
     * Key of the current record. It picks the row for update, delete and search, and it is the
     * starting point for next and previous navigation.
     */
    private int codigo = 0;
    private String FormataData = null;
    /**
     * Outcome flag of the last database call: 1 for success, 0 after a failure or a read that
     * found no row.
     */
    private int RetornoBancoScetipocomb = 0;

    /**
     * Returns the object to its initial state so that a record loaded earlier is not carried into
     * the next insert or search.
     */
    public void LimpaVariavelScetipocomb() {
       descricao = "";
       codigo = 0;
       FormataData = null;
       RetornoBancoScetipocomb = 0;
    }

    // get's
     public String getdescricao() {
        // A descricao read as SQL NULL by a search leaves null here, and trim then throws
        // NullPointerException.
        if (descricao == "") {
           return "";
        } else {
           return descricao.trim();
        }

    }
    public int getcodigo() {
        return codigo;
    }
     public int getRetornoBancoScetipocomb() {
        return RetornoBancoScetipocomb;
    }

    // sets
     public void setdescricao(String descricao) {
        // Normalises input, so " diesel " is stored as "DIESEL". A null argument throws
        // NullPointerException before anything is stored.
        this.descricao = descricao.toUpperCase().trim();
    }
    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }
    /**
     * The result depends only on the stored codigo, not on the argument. A stored 5 returns 0
     * silently, while 0 or -3 shows the error dialog and returns 1.
     */
    public int verificacodigo(int codigo) {

        int codigoAtual = getcodigo();
        if (codigoAtual > 0) {
           codigo = 0;
            
        } else {
           JOptionPane.showMessageDialog(null, "Campo codigo irregular","Operador", JOptionPane.ERROR_MESSAGE);
           codigo = 1;
        }

        return codigo;
    }

     public void setRetornoBancoScetipocomb(int RetornoBancoScetipocomb) {
        this.RetornoBancoScetipocomb = RetornoBancoScetipocomb;
    }

    // Altera
    public void AlterarScetipocomb() {
        // Rewrites descricao of the rows whose codigo equals the current one. Only descricao is a
        // bound parameter, and codigo is set to its own value, so the key never changes.
        Connection con = Conexao.obterConexao();

        // Reset before the try, so a failure anywhere below leaves the flag at 0.
        RetornoBancoScetipocomb = 0;

        String q = "";
        q += " update  Scetipocomb  ";
        q += " set  descricao = ?,";
        // With codigo 7 the text reads "set descricao = ?, codigo = '7' where codigo='7'".
        q += " codigo = '" + codigo + "'";
        q += "  where codigo='" + codigo + "'";
        PreparedStatement st = null;
        try {
            st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.executeUpdate();
            // The update count is not checked, so the flag is 1 even when no row had that codigo.
            RetornoBancoScetipocomb = 1;

        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(st, con);
        }
    }

        // Incluir
    public void IncluirScetipocomb() {
        // Inserts the current pair as a new row. With codigo 7 the statement is "insert into
        // Scetipocomb (descricao,codigo) values (?,'7')", with descricao bound to the placeholder.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;

        String q = "";
        q += " insert into Scetipocomb (";
        q += "descricao,";
        q += "codigo";
        q += ")   values   (";
        q += "?" + ",";
        q += "'" + codigo + "'";
        q += ")";
        PreparedStatement st = null;
        try {
            st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.executeUpdate();
            RetornoBancoScetipocomb = 1;

        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 4 ! \n" + e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(st, con);
        }
    }

        // buscar
    public void BuscarScetipocomb() {

        // Loads the row with the current codigo. When no row matches, the fields keep their values
        // and only the flag shows that nothing was found.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;

        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "codigo";
        q += "   from  Scetipocomb  ";
        q += "  where codigo='" + codigo + "'";

        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);

            // If several rows share the codigo, each one overwrites the fields, so the last row
            // the driver returns is the one kept.
            while (rs.next()) {
                descricao = rs.getString(1);
                codigo = rs.getInt(2);
                
                RetornoBancoScetipocomb = 1;
            }
            // On an exception the dialog is the only outcome and nothing is rethrown; the finally
            // closes what was opened either way.
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(rs, st, con);
        }

    }

   // delete
    public void deleteScetipocomb() {

        // Removes the rows with the current codigo but leaves the fields as they were. The flag is
        // 1 even if nothing was deleted.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;

        String q = "";
        q += " delete  ";
        q += "   from  Scetipocomb  ";
        q += "  where codigo='" + codigo + "'";

        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoScetipocomb = 1;
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 7 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 8 ! \n" + e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(st, con);
        }
    }

        // posicao aqruivo inicio
    public void InicioarquivoScetipocomb() {
        // Ascending order limited to one row yields the smallest codigo, that is, the first
        // record.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;

        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "codigo";
        q += "   from  Scetipocomb  ";
        q += " order by codigo";
        q += " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
            // A scrollable result set is needed because JDBC rejects first() and last() on a
            // forward-only one.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
             if (rs.first()) {
                descricao = rs.getString(1);
                codigo = rs.getInt(2);
                RetornoBancoScetipocomb = 1;
            }
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 9 ! \n" + e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 10 ! \n" + e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

       // posicao aqruivo fim
    public void FimarquivoScetipocomb() {
        // Descending order limited to one row returns only the largest codigo, so last() lands on
        // that single row.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "codigo";
        q += "   from  Scetipocomb  ";
        q += " order by codigo desc";
        q += " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            if (rs.last()) {
                descricao = rs.getString(1);
                codigo = rs.getInt(2);
                RetornoBancoScetipocomb = 1;
            }
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 11 ! \n" + e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 12 ! \n" + e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(rs, st, con);
        }
    }
        // BUSCAR MAIOR
    public void BuscarMaiorScetipocomb() {
        // Moves to the next record. With codes 3, 5 and 9 and codigo 5, the fields become 9.
        // Called at 9, it finds no row, so the fields stay at 9 and the flag is 0.
        Connection con = Conexao.obterConexao();
        RetornoBancoScetipocomb = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "codigo";
        q += "   from  Scetipocomb  ";
        q += "  where codigo>'" + codigo + "'";
        q += " order by codigo";
        q += " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
           if (rs.next()) {
               descricao = rs.getString(1);
               codigo = rs.getInt(2);
               RetornoBancoScetipocomb = 1;
            }
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 13 ! \n" + e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 14 ! \n" + e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

        // BUSCAR MENOR
    public void BuscarMenorScetipocomb() {
      // A codigo of 0 means no current record, so the method moves to the first one, and
      // Inicioarquivo sets the flag itself.
      if (codigo == 0) {
         InicioarquivoScetipocomb();
        }else{
          Connection con = Conexao.obterConexao();
          RetornoBancoScetipocomb = 0;

         String q = "";
         q += " Select  ";
         q += "descricao,";
         q += "codigo";
         q += "   from  Scetipocomb ";
         // Takes the largest codigo below the current one. With codes 3, 5 and 9 and codigo 5, it
         // loads 3. At 3 nothing is found and the record stays put.
         q += "  where codigo<'" + codigo + "'";
         q += " order by codigo desc";
         q += " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
           if (rs.first()) {
                descricao = rs.getString(1);
                codigo = rs.getInt(2);
                RetornoBancoScetipocomb = 1;
            }
        } catch (SQLException e15) {
             JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 15 ! \n" + e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e16) {
             JOptionPane.showMessageDialog(null, "Scetipocomb - Erro 16 ! \n" + e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } finally {
            Conexao.fechar(rs, st, con);
        }
      }
    }
        }
