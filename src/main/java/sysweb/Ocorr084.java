/*
 * Holds one Ocorr084 row in fields and moves it to and from the database, using a connection taken
 * from Conexao on each call. Setters store text uppercased and trimmed, and getters return trimmed
 * text with null turned into an empty string. Each database method resets RetornoBancoOcorr084 to
 * 0, builds SQL text from the current fields, and sets it to 1 only when the statement runs or a
 * row is loaded. Failures appear in a Swing error dialog and are not thrown. The navigation
 * lookups use veic and codigo as a cursor: set them first, then call first, last, next or previous
 * to replace the row fields with the row found.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * An instance carries both the record and the outcome of its last database call. Read
 * getRetornoBancoOcorr084 right after the call it should describe, because the next database call
 * resets it.
 */
public class Ocorr084 {

    /**
     * This is the filter for all four navigation queries. When stored through setveic it holds no
     * underscores, parentheses or hyphens and is uppercase, but a lookup stores it exactly as the
     * database returns it.
     */
    private String veic = "";
    /**
     * A null here makes verificadata_mov report an error, and both writes then send the text null
     * in place of a date.
     */
    private Date data_mov = null;
    private String historico = "";
    private String transferido = "";
    private int codigo_mov = 0;
    private String usuario = "";
    private int codigo = 0;
    /**
     * Holds data_mov as text in the pattern chosen by setdata_mov's tipo. The insert and update do
     * not read it; they format data_mov again in the Postgres pattern.
     */
    private String FormataData = null;
    /**
     * After a lookup, 0 means no row matched or an error was shown, and in that case the other
     * fields keep whatever they held before.
     */
    private int RetornoBancoOcorr084 = 0; // retorno do banco
    /**
     * Only the lookups fill this, from sceocor.descricao through the join. It is never written
     * back to Ocorr084.
     */
    private String descricaoServivo059 = "";

    public Ocorr084() {
    }

    /**
     * With codigo back at 0, BuscarMenorOcorr084 goes to the first record instead of searching
     * below a stale code. An insert also starts from empty text.
     */
    public void LimpaVariavelOcorr084() {

        this.veic = "";
        this.data_mov = null;
        this.historico = "";
        this.transferido = "";
        this.codigo_mov = 0;
        this.usuario = "";
        this.codigo = 0;
        this.FormataData = null;
        this.descricaoServivo059 = "";
        this.RetornoBancoOcorr084 = 0;
    }

    // duplica aspas simples para uso seguro dentro de literais SQL
    private static String escapaAspas(String valor) {
        // A null value passes through unchanged. Each single quote is doubled, so the value
        // cannot close the SQL literal early.
        return valor == null ? null : valor.replace("'", "''");
    }

    // get /////////////////////////////////////////////////////////////////////////////////
    public String getveic() {

        if (veic == null) {
            return "";
        }
        // Removes underscores, parentheses and hyphens. The cleaned value is also written back to
        // the field.
        veic = veic.replaceAll("[_()-]", "");
        // Only the character removal is stored. Trimming applies to the returned value alone, so
        // the field can still hold surrounding spaces loaded from a lookup.
        return veic.trim();

    }

    public Date getdata_mov() {
        return data_mov;
    }

    /**
     * Like the other text getters, this is needed because the lookups store raw rs.getString
     * values, which can be null or padded. Only the setters normalize case.
     */
    public String gethistorico() {

        if (historico == null) {
            return "";
        }
        return historico.trim();

    }

    public String getdescricaoServivo059() {

        if (descricaoServivo059 == null) {
            return "";
        }
        return descricaoServivo059.trim();

    }

    public String gettransferido() {

        if (transferido == null) {
            return "";
        }
        return transferido.trim();

    }

    public int getcodigo_mov() {
        return codigo_mov;
    }

    public String getusuario() {

        if (usuario == null) {
            return "";
        }
        return usuario.trim();

    }

    public int getcodigo() {
        return codigo;
    }

    // get banco
    public int getRetornoBancoOcorr084() {
        return RetornoBancoOcorr084;
    }

    // set ////////////////////////////////////////////////////////////////////////////////
    public void setveic(String veic) {
        // Worked example: "(ab-12)_x" loses _()- to become "ab12x", then is stored as "AB12X". A
        // null argument fails at replaceAll, while the getter tolerates null.
        this.veic = veic;
        this.veic = this.veic.replaceAll("[_()-]", "");
        this.veic = this.veic.toUpperCase().trim();
    }

    /**
     * A tipo of 1 selects Validacao.formato_usuario_data and any other value selects the Postgres
     * pattern. Only FormataData depends on tipo; data_mov is stored as given.
     */
    public void setdata_mov(Date data_mov, int tipo) {
        this.data_mov = data_mov;
        if (tipo == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.data_mov);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.data_mov);
        }
    }

    /**
     * The same normalization is used in settransferido and setusuario. A null argument fails at
     * toUpperCase before anything is stored.
     */
    public void sethistorico(String historico) {
        this.historico = historico;
        this.historico = this.historico.toUpperCase().trim();
    }

    public void settransferido(String transferido) {
        this.transferido = transferido;
        this.transferido = this.transferido.toUpperCase().trim();
    }

    public void setcodigo_mov(int codigo_mov) {
        this.codigo_mov = codigo_mov;
    }

    public void setusuario(String usuario) {
        this.usuario = usuario;
        this.usuario = this.usuario.toUpperCase().trim();
    }

    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

    // Verifica - retorna 1 se deu erro, e 0 se nao deu erro //////////////////////////////
    public int verificadata_mov(int DeuErro) {
        // The argument does not affect the result. For example, passing 1 with a date present
        // returns 0, and a null date returns 1 after the dialog closes.
        Date dataAtual = getdata_mov();
        if (dataAtual == null) {
            JOptionPane.showMessageDialog(null, "Campo data_mov irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return 1;
        } else {
            DeuErro = 0;
        }
        return DeuErro;
    }

    /**
     * Only positive codes pass. For example, codigo_mov 5 returns 0, while 0 or -3 shows the
     * dialog and returns 1.
     */
    public int verificacodigo_mov(int DeuErro) {
        int codigoAtual = getcodigo_mov();
        if (codigoAtual > 0) {
            DeuErro = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo codigo_mov irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return 1;
        }
        return DeuErro;
    }

    // set banco //////////////////////////////////////////////////////////////////////////
    public void setRetornoBancoOcorr084(int RetornoBancoOcorr084) {
        // Lets a caller preset or clear the flag. Each database method overwrites it with 0 at its
        // start.
        this.RetornoBancoOcorr084 = RetornoBancoOcorr084;
    }

    // banco //////////////////////////////////////////////////////////////////////////////
    // altera Ocorr084
    public void AlterarOcorr084() {

        // The connection is opened per call and closed in the finally block together with the
        // statement, whether or not the update succeeds.
        Connection con = Conexao.obterConexao();
        String q = null;
        RetornoBancoOcorr084 = 0;

        q = "";

        // Every column is rewritten from the fields, codigo included. The integer values are sent
        // as quoted text, leaving the conversion to the database.
        q = q + " update  Ocorr084  ";
        q = q + " set  veic = '" + escapaAspas(this.veic) + "',";
        // The date goes in the Postgres pattern, whatever kind of Date it is. A missing date goes
        // as the text null, which the database refuses.
        q = q + " data_mov = '" + (this.data_mov == null ? null : Validacao.formato_postgres_data.format(this.data_mov)) + "',";
        q = q + " historico = '" + escapaAspas(this.historico) + "',";
        q = q + " transferido = '" + escapaAspas(this.transferido) + "',";
        q = q + " codigo_mov = '" + this.codigo_mov + "',";
        q = q + " usuario = '" + escapaAspas(this.usuario) + "',";
        q = q + " codigo = '" + this.codigo + "'";

        // The row is chosen by codigo alone, so codigo must hold the key of a record already
        // loaded or inserted through this instance.
        q = q + "  where codigo='" + this.codigo + "'";

        Statement st = null;
        try {
            st = con.createStatement();

            // The update count is ignored, so the flag becomes 1 even when no row had this codigo.
            st.executeUpdate(q);
            RetornoBancoOcorr084 = 1;
        } catch (SQLException e1) {
            // Errors of either kind end in a dialog with no parent, which blocks the calling
            // thread until it is dismissed. The caller sees the failure only as the flag staying
            // 0.
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 1 ! \n" + e1.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }
    }

    // inclui Ocorr084
    public void IncluirOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;
        RetornoBancoOcorr084 = 0;
        q = "";

        // codigo is not in the column list. Its value comes back through the generated keys once
        // the insert has run.
        q = q + " insert into Ocorr084 (";
        q = q + "veic,";
        q = q + "data_mov,";
        q = q + "historico,";
        q = q + "transferido,";
        q = q + "codigo_mov,";
        q = q + "usuario";

        q = q + ")   values   (";

        q = q + "'" + escapaAspas(this.veic) + "'" + ",";
        q = q + "'" + (this.data_mov == null ? null : Validacao.formato_postgres_data.format(this.data_mov)) + "'" + ",";
        q = q + "'" + escapaAspas(this.historico) + "'" + ",";
        q = q + "'" + escapaAspas(this.transferido) + "'" + ",";
        q = q + "'" + this.codigo_mov + "'" + ",";
        q = q + "'" + escapaAspas(this.usuario) + "'";

        q = q + ")";
        Statement st = null;
        try {
            st = con.createStatement();

            // RETURN_GENERATED_KEYS asks the driver to make the new row's keys readable through
            // getGeneratedKeys.
            st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);
            // The flag is set before the key is read, so if reading the key throws, the flag stays
            // 1 and the dialog reports the error.
            RetornoBancoOcorr084 = 1;
            ResultSet rsID = st.getGeneratedKeys();
            if (rsID.next()) {
                // The key is taken from column 7 of the generated-keys row. If no row comes back,
                // codigo keeps its previous value.
                this.codigo = rsID.getInt(7);
            }
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 3 ! \n" + e3.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 4 ! \n" + e4.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }
    }

    // busca Ocorr084
    public void BuscarOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;
        RetornoBancoOcorr084 = 0;
        q = "";

        q = q + " Select  ";
        q = q + "veic,";
        q = q + "data_mov,";
        q = q + "historico,";
        q = q + "sceocor.descricao,";
        q = q + "codigo_mov,";
        q = q + "usuario,";
        q = q + "Ocorr084.codigo,transferido";

        q = q + "   from  Ocorr084  ";
        // The inner join leaves out any Ocorr084 row whose codigo_mov has no match in
        // sceocor.cod_ocorrencia. Such a row cannot be loaded by this lookup or by the navigation
        // lookups.
        q = q + " INNER JOIN sceocor ON  sceocor.cod_ocorrencia = Ocorr084.codigo_mov  ";

        q = q + "  where Ocorr084.codigo='" + this.codigo + "'";

        Statement st = null;
        ResultSet rs = null;

        try {
            st = con.createStatement();
            rs = st.executeQuery(q);

            // Each row read overwrites the fields. If the join yields several rows for one codigo,
            // the last row read is the one kept.
            while (rs.next()) {

                // Converte resultset em field
                this.veic = rs.getString(1);
                // The indexes follow the select list: 4 is sceocor.descricao, 7 is Ocorr084.codigo
                // and 8 is transferido. getInt returns 0 for a SQL null.
                this.data_mov = rs.getDate(2);
                this.historico = rs.getString(3);
                this.descricaoServivo059 = rs.getString(4);
                this.codigo_mov = rs.getInt(5);
                this.usuario = rs.getString(6);
                this.codigo = rs.getInt(7);
                this.transferido = rs.getString(8);
                RetornoBancoOcorr084 = 1;
            }

        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 5 ! \n" + e5.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 6 ! \n" + e6.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    // deleta Ocorr084
    public void deleteOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;

        RetornoBancoOcorr084 = 0;

        q = "";

        q = q + " delete  ";
        q = q + "   from  Ocorr084  ";
        // Only codigo selects the row.
        q = q + "  where codigo='" + this.codigo + "'";

        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            // As in the update, the count is ignored, so the flag is 1 even if nothing was
            // deleted. The fields still hold the deleted record afterwards.
            RetornoBancoOcorr084 = 1;
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 7 ! \n" + e7.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 8 ! \n" + e8.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }
    }

   
    // Inicio arquivo Ocorr084
    public void InicioarquivoOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;

        RetornoBancoOcorr084 = 0;
        q = "";

        q = q + " Select  ";
        q = q + "veic,";
        q = q + "data_mov,";
        q = q + "historico,";
        q = q + "sceocor.descricao,";
        q = q + "codigo_mov,";
        q = q + "usuario,";
        q = q + "Ocorr084.codigo,transferido";
        q = q + "   from  Ocorr084  ";
        q = q + " INNER JOIN sceocor ON  sceocor.cod_ocorrencia = Ocorr084.codigo_mov  ";
        // Only rows with exactly the current veic qualify, so veic must be set before this call.
        q = q + "  where veic='" + escapaAspas(this.veic) + "'";
        // Ascending order with one row gives the smallest codigo. For example, with codes 3, 8 and
        // 12 this loads 3.
        q = q + " order by Ocorr084.codigo";

        // At most one row comes back, so reading it with first() is the same as taking the only
        // row.
        q = q + " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;

        try {
            // A scrollable type is requested because the row is read with first(), which moves the
            // cursor directly.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = st.executeQuery(q);
            if (rs.first()) {

                // converte resultset em field
                this.veic = rs.getString(1);
                this.data_mov = rs.getDate(2);
                this.historico = rs.getString(3);
                this.descricaoServivo059 = rs.getString(4);
                this.codigo_mov = rs.getInt(5);
                this.usuario = rs.getString(6);
                this.codigo = rs.getInt(7);
                this.transferido = rs.getString(8);
                RetornoBancoOcorr084 = 1;

            }

        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 9 ! \n" + e9.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 10 ! \n" + e10.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    // Fim arquivo Ocorr084
    public void FimarquivoOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;

        RetornoBancoOcorr084 = 0;
        q = "";

        q = q + " Select  ";
        q = q + "veic,";
        q = q + "data_mov,";
        q = q + "historico,";
        q = q + "sceocor.descricao,";
        q = q + "codigo_mov,";
        q = q + "usuario,";
        q = q + "Ocorr084.codigo,transferido";
        q = q + "   from  Ocorr084  ";
        q = q + " INNER JOIN sceocor ON  sceocor.cod_ocorrencia = Ocorr084.codigo_mov  ";
        q = q + "  where veic='" + escapaAspas(this.veic) + "'";
        // Descending order with one row gives the largest codigo. For example, with codes 3, 8 and
        // 12 this loads 12.
        q = q + " order by Ocorr084.codigo desc";

        q = q + " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;

        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = st.executeQuery(q);

            // With at most one row, last() lands on the same row that first() would.
            if (rs.last()) {

                // Converte resultset em field
                this.veic = rs.getString(1);
                this.data_mov = rs.getDate(2);
                this.historico = rs.getString(3);
                this.descricaoServivo059 = rs.getString(4);
                this.codigo_mov = rs.getInt(5);
                this.usuario = rs.getString(6);
                this.codigo = rs.getInt(7);
                this.transferido = rs.getString(8);
                RetornoBancoOcorr084 = 1;

            }

        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 11 ! \n" + e11.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 12 ! \n" + e12.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    // Maior arquivo Ocorr084
    public void BuscarMaiorOcorr084() {

        Connection con = Conexao.obterConexao();
        String q = null;

        RetornoBancoOcorr084 = 0;

        q = "";

        q = q + " Select  ";
        q = q + "veic,";
        q = q + "data_mov,";
        q = q + "historico,";
        q = q + "sceocor.descricao,";
        q = q + "codigo_mov,";
        q = q + "usuario,";
        q = q + "Ocorr084.codigo,transferido";

        q = q + "   from  Ocorr084  ";
        q = q + " INNER JOIN sceocor ON  sceocor.cod_ocorrencia = Ocorr084.codigo_mov  ";
        q = q + "  where veic='" + escapaAspas(this.veic) + "'";
        // The next record is the smallest codigo greater than the current one for the same
        // vehicle. At the end of the list no row comes back, the fields stay as they were and the
        // flag is 0.
        q = q + "  and Ocorr084.codigo>'" + this.codigo + "'";

        // Ascending order makes the single row the nearest one above. For example, with codes 3, 8
        // and 12 and codigo 8 this loads 12, and with codigo 0 it loads 3.
        q = q + " order by Ocorr084.codigo";

        q = q + " offset 0 limit 1 ";

        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = st.executeQuery(q);

            if (rs.next()) {
                // converte resultset em field
                this.veic = rs.getString(1);
                this.data_mov = rs.getDate(2);
                this.historico = rs.getString(3);
                this.descricaoServivo059 = rs.getString(4);
                this.codigo_mov = rs.getInt(5);
                this.usuario = rs.getString(6);
                this.codigo = rs.getInt(7);
                this.transferido = rs.getString(8);
                RetornoBancoOcorr084 = 1;

            }

        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 13 ! \n" + e13.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 14 ! \n" + e14.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
    }

    // Menor arquivo Ocorr084
    public void BuscarMenorOcorr084() {

        // A codigo of 0 means no record is loaded, so "previous" falls back to the first record
        // for veic.
        if (this.codigo == 0) {

            // The fallback does its own flag reset and error handling, so this branch opens no
            // connection of its own.
            InicioarquivoOcorr084();
        } else {
            Connection con = Conexao.obterConexao();
            String q = null;

            RetornoBancoOcorr084 = 0;
            q = "";

            q = q + " Select  ";
            q = q + "veic,";
            q = q + "data_mov,";
            q = q + "historico,";
            q = q + "sceocor.descricao,";
            q = q + "codigo_mov,";
            q = q + "usuario,";
            q = q + "Ocorr084.codigo,transferido";

            q = q + "   from  Ocorr084 ";

            q = q + " INNER JOIN sceocor ON  sceocor.cod_ocorrencia = Ocorr084.codigo_mov  ";
            q = q + "  where veic='" + escapaAspas(this.veic) + "'";
            // The previous record is the largest codigo smaller than the current one, found by
            // sorting descending and taking one row. At the first record no row comes back and the
            // flag stays 0.
            q = q + "  and Ocorr084.codigo<'" + this.codigo + "'";

            q = q + " order by Ocorr084.codigo desc";

            // Worked example: with codes 3, 8 and 12 and codigo 12, this loads 8. With codigo 3
            // nothing comes back and codigo stays 3.
            q = q + " offset 0 limit 1 ";

            Statement st = null;
            ResultSet rs = null;
            try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

                rs = st.executeQuery(q);

                if (rs.first()) {
                    // converte resultset em field
                    this.veic = rs.getString(1);
                    this.data_mov = rs.getDate(2);
                    this.historico = rs.getString(3);
                    this.descricaoServivo059 = rs.getString(4);
                    this.codigo_mov = rs.getInt(5);
                    this.usuario = rs.getString(6);
                    this.codigo = rs.getInt(7);
                    this.transferido = rs.getString(8);
                    RetornoBancoOcorr084 = 1;

                }

            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 15 ! \n" + e15.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Ocorr084 - Erro 16 ! \n" + e16.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            } finally {
                Conexao.fechar(rs, st, con);
            }
        }
    }
}
