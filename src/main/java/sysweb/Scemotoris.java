package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table Scemotoris (motoristas) in memory: BuscarScemotoris reads cpf (11 digits)
 * as the key and writes the fetched row back into these fields.
 */
public class Scemotoris {

    private String cpf = "";
    private String motorista = "";
    private int RetornoBancoScemotoris = 0; //0=NÃO EXISTE, 1=EXISTE

    // get's
    public String getmotorista() {
        if (motorista == null) {
           return "";
        } else {
           return motorista.trim();
        }
    }
    public int getRetornoBancoScemotoris() {
        return RetornoBancoScemotoris;
    }

    // sets
    public void setcpf(String cpf) {
        // cpf must not be null. It is trimmed because the lookup is an exact text match against
        // the stored value.
        this.cpf = cpf.trim();
    }

    // buscar: quemchama 1 = tela de servicos do veiculo (JFin95110), o unico chamador
    public void BuscarScemotoris(int quemchama) {

        Connection con = Conexao.obterConexao();
        // motorista is not cleared, so after a miss it keeps the previous name; read the return
        // first.
        RetornoBancoScemotoris = 0;

        String q = "";
        q += " Select  ";
        q += "cpf,";
        q += "motorista";
        q += "   from  Scemotoris  ";
        q += "  where cpf = ?";

        try {
            PreparedStatement st = con.prepareStatement(q);
            // Compared as text, so the cpf must be in the same format as the stored column.
            st.setString(1, cpf);
            ResultSet rs = st.executeQuery();
            // The last matching row wins.
            while (rs.next()) {
                cpf = rs.getString(1);
                motorista = rs.getString(2);
                RetornoBancoScemotoris = 1;
            }
            rs.close();
            st.close();
            con.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scemotoris - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scemotoris - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
}
