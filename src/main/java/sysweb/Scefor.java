/*
 * Looks up a supplier's name by code. setcodigo sets the key, BuscarScefor queries Scefor on a new
 * connection and copies codigo and razao back, and getRetornoBancoScefor tells whether a row was
 * found. LimparVariavelScefor resets all three fields before a fresh lookup.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table Scefor (fornecedores) in memory: BuscarScefor reads codigo as the key and
 * writes the fetched row back into these fields.
 */
public class Scefor {

    private int codigo = 0;
    private String razao = "";
    private int RetornoBancoScefor = 0; //0=NÃO EXISTE, 1=EXISTE

    public void LimparVariavelScefor() {
       codigo = 0;
       razao = "";
       RetornoBancoScefor = 0;
    }

    // get's
    public int getcodigo() {
        return codigo;
    }
    public String getrazao() {
        // A null razao from the column is reported as an empty string; otherwise padding is
        // trimmed.
        if (razao == null) {
           return "";
        } else {
           return razao.trim();
        }
    }
    public int getRetornoBancoScefor() {
        return RetornoBancoScefor;
    }

    // sets
    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

        // buscar
    public void BuscarScefor() {

        Connection con = Conexao.obterConexao();
        // Reset before the query, so a miss or an error reports 0 while codigo and razao keep
        // their previous values.
        RetornoBancoScefor = 0;

        String q = "";
        q += " Select  ";
        q += "codigo,";
        q += "razao";
        q += "   from  Scefor  ";
        q += "  where codigo = ?";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigo);
            ResultSet rs = st.executeQuery();
            // Copies every matching row, so with duplicate codes the last row read wins.
            while (rs.next()) {
                codigo = rs.getInt(1);
                razao = rs.getString(2);
                RetornoBancoScefor = 1;
            }
            rs.close();
            st.close();
            con.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scefor - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scefor - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

        }

    }
}
