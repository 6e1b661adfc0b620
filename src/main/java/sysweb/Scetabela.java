package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table Scetabela (tabela de servicos de veiculo) in memory: BuscarScetabela reads
 * codigo as the key. dias is the duration of the service in hours, added to the start time by
 * Validacao.Calculo_HorarioFinal.
 */
public class Scetabela {

    private int codigo = 0;
    private String descricao = "";
    private int dias_validade = 0;
    private BigDecimal valor = new BigDecimal(0);
    private int RetornoBancoScetabela = 0; //0=NÃO EXISTE, 1=EXISTE

    // get's
    public int getcodigo() {
        return codigo;
    }
    public String getdescricao() {
        if (descricao == null) {
           return "";
        } else {
           return descricao.trim();
        }
    }
    public int getdias_validade() {
        return dias_validade;
    }
    public BigDecimal getvalor() {
        return valor;
    }
    public int getRetornoBancoScetabela() {
        return RetornoBancoScetabela;
    }

    // sets
    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

    // buscar: quemchama 0 = grade de pesquisa, 1 = campo codigo; a busca e a mesma
    public void BuscarScetabela(int quemchama) {

        Connection con = Conexao.obterConexao();
        // Reset first, so a code with no row reports 0 even after an earlier hit on this object.
        RetornoBancoScetabela = 0;

        String q = "";
        q += " Select  ";
        q += "codigo,";
        q += "descricao,";
        q += "dias,";
        q += "valor";
        q += "   from  Scetabela  ";
        q += "  where codigo = ?";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigo);
            ResultSet rs = st.executeQuery();
            // With no row the fields keep their previous values and only the flag shows the miss;
            // with several rows the last one read wins.
            while (rs.next()) {
                codigo = rs.getInt(1);
                // A SQL NULL description arrives as null; getdescricao turns it into "".
                descricao = rs.getString(2);
                dias_validade = rs.getInt(3);
                // A SQL NULL value leaves valor null, replacing the zero it starts with.
                valor = rs.getBigDecimal(4);
                RetornoBancoScetabela = 1;
            }
            rs.close();
            st.close();
            con.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scetabela - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scetabela - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
}
