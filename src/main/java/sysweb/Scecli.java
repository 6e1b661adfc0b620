/*
 * Looks up a department's name by its code. setcodigo stores the key, and BuscarScecli reads the
 * matching scecli row on a fresh connection. getrazao then hands the name back trimmed. A database
 * error shows only a dialog and leaves the name empty.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Scecli row (department: codigo, razao). getrazao never returns null and is empty when
 * the last search found nothing.
 */
public class Scecli {
 private int    codigo=0;
 private String razao="";

 public String getrazao(){
   if (razao==null) return ""; else return razao.trim();}
 public void setcodigo(int codigo){this.codigo = codigo;}

 public void BuscarScecli(int quemchama){
   // Cleared before the query, so a failed query or a missing row leaves no earlier department's
   // name behind.
   razao="";
   try {
        Connection con = Conexao.obterConexao();
        PreparedStatement st = con.prepareStatement(" Select razao from scecli where codigo = ? ");
        st.setInt(1, codigo);
        ResultSet rs = st.executeQuery();
        // rs.getString gives null for a null column, and getrazao turns that into an empty string.
        if (rs.next()){
             razao = rs.getString(1);
        }
        rs.close();
        st.close();
        con.close();
       } catch (SQLException e5) {
             JOptionPane.showMessageDialog(null, "scecli - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "scecli - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   }
 }
}
