/*
 * Holds one Scecon02 row in private fields and moves it to and from the database through SQL text
 * built by string concatenation. Callers fill the fields with the setters, which trim text and
 * upper-case some of it, and can check required values with the verifica methods. They then call
 * an insert, update, delete or lookup. Each of these resets RetornoBancoScecon02 to 0 and sets it
 * to 1 only when its statement ran or a row was loaded. It shows statement failures in a dialog
 * instead of throwing. The lookups overwrite every field from the row found, so the current
 * contrato and aditivo act as a cursor for first, last, next and previous navigation.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * One instance is one mutable record plus the outcome flag of its last database call, so it should
 * not be shared between operations that run at the same time.
 */
public class Scecon02 {

    /**
     * Stored upper-cased and trimmed by setcontrato, and used in every WHERE clause to pick the
     * rows of one contract.
     */
    private String contrato = "";
    /**
     * Second key part: every lookup, update and delete except the first/last searches matches on
     * it, and the navigation methods compare against it.
     */
    private int aditivo = 0;
    /**
     * Left null until set or loaded; verificadata_renovacao reports null as an error.
     */
    private Date data_renovacao = null;
    private Date data_validade = null;
    private BigDecimal valor_atual = new BigDecimal(0.0);
    private String localizacao = "";
    private String observacao = "";
    private String prev01 = "";
    private String prev02 = "";
    private String prev03 = "";
    private int prev04 = 0;
    private int prev05 = 0;
    private int prev06 = 0;
    private BigDecimal prev07 = new BigDecimal(0.0);
    private BigDecimal prev08 = new BigDecimal(0.0);

    /**
     * Written by both date setters, so it holds the text of whichever date was set last.
     */
    private String FormataData = null;
    /**
     * 0 means nothing happened or the call failed, 1 means the statement ran or a row was copied
     * into the fields; reset at the start of each database method.
     */
    private int RetornoBancoScecon02 = 0;

    /**
     * Puts every field back to its declared starting value, including the outcome flag, so values
     * from a previous record are not carried into the next insert or update.
     */
    public void LimpaVariavelScecon02() {

        contrato = "";
        aditivo = 0;
        data_renovacao = null;
        data_validade = null;
        valor_atual = new BigDecimal(0.0);
        localizacao = "";
        observacao = "";
        prev01 = "";
        prev02 = "";
        prev03 = "";
        prev04 = 0;
        prev05 = 0;
        prev06 = 0;
        prev07 = new BigDecimal(0.0);
        prev08 = new BigDecimal(0.0);

        FormataData = null;
        RetornoBancoScecon02 = 0;
    }

    // Doubles single quotes so a text value cannot break out of its SQL literal
    private static String escapaSql(String valor) {
        // Example: O'NEIL becomes O''NEIL; a null passes through, and the caller's concatenation
        // then writes the text null between the quotes.
        return valor == null ? null : valor.replace("'", "''");
    }

    public String getcontrato() {
        // An empty field returns the empty string directly; any other value is trimmed on the way
        // out, so padded text loaded from the database comes back without trailing blanks.
        if (contrato == "") {
            return "";
        } else {
            return contrato.trim();
        }
    }

    public int getaditivo() {
        return aditivo;
    }

    public Date getdata_renovacao() {
        return data_renovacao;
    }

    public Date getdata_validade() {
        return data_validade;
    }

    public BigDecimal getvalor_atual() {
        return valor_atual;
    }

    public String getlocalizacao() {
        if (localizacao == "") {
            return "";
        } else {
            return localizacao.trim();
        }
    }

    public String getobservacao() {
        if (observacao == "") {
            return "";
        } else {
            return observacao.trim();
        }
    }

    public String getprev01() {
        if (prev01 == "") {
            return "";
        } else {
            return prev01.trim();
        }
    }

    public String getprev02() {
        if (prev02 == "") {
            return "";
        } else {
            return prev02.trim();
        }
    }

    public String getprev03() {
        if (prev03 == "") {
            return "";
        } else {
            return prev03.trim();
        }
    }

    public int getprev04() {
        return prev04;
    }

    public int getprev05() {
        return prev05;
    }

    public int getprev06() {
        return prev06;
    }

    public BigDecimal getprev07() {
        return prev07;
    }

    public BigDecimal getprev08() {
        return prev08;
    }

    public int getRetornoBancoScecon02() {
        return RetornoBancoScecon02;
    }

    public void setcontrato(String contrato) {
        // Upper-cases before trimming, so " abc1 " is stored as ABC1; a null argument throws
        // NullPointerException here.
        this.contrato = contrato.toUpperCase().trim();
    }

    public void setaditivo(int aditivo) {
        this.aditivo = aditivo;
    }

    /**
     * Stores the date, then formats it with one of the two formats held in Validacao.
     */
    public void setdata_renovacao(Date data_renovacao, int tipoFormato) {
        this.data_renovacao = data_renovacao;

        // tipoFormato 1 selects the user-facing format; any other value, including 0, selects the
        // database format.
        if (tipoFormato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_renovacao);

        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_renovacao);
        }

    }

    public void setdata_validade(Date data_validade, int tipoFormato) {
        this.data_validade = data_validade;

        if (tipoFormato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_validade);

        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_validade);
        }

    }

    public void setvalor_atual(BigDecimal valor_atual) {
        this.valor_atual = valor_atual;
    }

    public void setlocalizacao(String localizacao) {
        // Trimmed but not upper-cased, unlike contrato and prev01 to prev03.
        this.localizacao = localizacao.trim();
    }

    public void setobservacao(String observacao) {
        this.observacao = observacao.trim();
    }

    public void setprev01(String prev01) {
        this.prev01 = prev01.toUpperCase().trim();
    }

    public void setprev02(String prev02) {
        this.prev02 = prev02.toUpperCase().trim();
    }

    public void setprev03(String prev03) {
        this.prev03 = prev03.toUpperCase().trim();
    }

    public void setprev04(int prev04) {
        this.prev04 = prev04;
    }

    public void setprev05(int prev05) {
        this.prev05 = prev05;
    }

    public void setprev06(int prev06) {
        this.prev06 = prev06;
    }

    public void setprev07(BigDecimal prev07) {
        this.prev07 = prev07;
    }

    public void setprev08(BigDecimal prev08) {
        this.prev08 = prev08;
    }

    /**
     * The argument is ignored and only used as the return variable: 1 with an error dialog when
     * the stored contrato is empty, otherwise 0. A value set as blanks counts as empty, because
     * setcontrato trims it to "" and equals then matches.
     */
    public int verificacontrato(int contrato) {
        String campo = getcontrato();

        if (campo.equals("")) {
            JOptionPane.showMessageDialog(null, ("Campo contrato irregular"), "Operador", JOptionPane.ERROR_MESSAGE);
            contrato = 1;

        } else {
            contrato = 0;
        }

        return contrato;
    }

    /**
     * Returns 1 and shows a dialog when no renewal date is stored, 0 otherwise; the argument value
     * is not read.
     */
    public int verificadata_renovacao(int data_renovacao) {
        Date campo = getdata_renovacao();

        if (campo == null) {
            JOptionPane.showMessageDialog(null, ("Campo data_renovacao irregular"), "Operador", JOptionPane.ERROR_MESSAGE);
            data_renovacao = 1;

        } else {
            data_renovacao = 0;
        }

        return data_renovacao;
    }

    /**
     * Same check as verificadata_renovacao, applied to data_validade.
     */
    public int verificadata_validade(int data_validade) {
        Date campo = getdata_validade();

        if (campo == null) {
            JOptionPane.showMessageDialog(null, ("Campo data_validade irregular"), "Operador", JOptionPane.ERROR_MESSAGE);
            data_validade = 1;

        } else {
            data_validade = 0;
        }

        return data_validade;
    }

    public void setRetornoBancoScecon02(int RetornoBancoScecon02) {
        this.RetornoBancoScecon02 = RetornoBancoScecon02;
    }

    /**
     * Rewrites every column of the row that matches the current contrato and aditivo. The key
     * fields appear both in SET and WHERE, so the key cannot be changed by this call: setting a
     * new contrato first only makes the WHERE target that other contract.
     */
    public void AlterarScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " update  Scecon02  ";
        q = q + " set  contrato = '" + escapaSql(contrato) + "',";
        q = q + " aditivo = '" + aditivo + "',";
        // Dates go in through toString, so the text depends on the object: a java.sql.Date loaded
        // by a lookup prints as yyyy-mm-dd.
        q = q + " data_renovacao = '" + data_renovacao + "',";
        q = q + " data_validade = '" + data_validade + "',";
        q = q + " valor_atual = '" + valor_atual + "',";
        q = q + " localizacao = '" + escapaSql(localizacao) + "',";
        q = q + " observacao = '" + escapaSql(observacao) + "',";
        q = q + " prev01 = '" + escapaSql(prev01) + "',";
        q = q + " prev02 = '" + escapaSql(prev02) + "',";
        q = q + " prev03 = '" + escapaSql(prev03) + "',";
        q = q + " prev04 = '" + prev04 + "',";
        q = q + " prev05 = '" + prev05 + "',";
        q = q + " prev06 = '" + prev06 + "',";
        q = q + " prev07 = '" + prev07 + "',";
        q = q + " prev08 = '" + prev08 + "'";
        // Both key values come from the fields, so the update affects whatever rows match them,
        // possibly none.
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        q = q + " and aditivo='" + aditivo + "'";
        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            // Reached whenever executeUpdate does not throw, even if zero rows matched.
            RetornoBancoScecon02 = 1;
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 1 !" + " \n" + e1.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 2 !" + " \n" + e2.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs after success or failure, so the statement and connection are handed back on
            // every path.
            Conexao.fechar(st, con);
        }

    }

    /**
     * Sends one string with two statements. The first bumps aditivo_nr and stores the new end date
     * and value in scecon01 for this contrato. The second inserts a Scecon02 row built from the
     * fields. Without a scecon01 row for the contrato, the update changes nothing and the select
     * produces no rows, yet the flag still ends as 1.
     */
    public void IncluirScecon02() {
        
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        
        // ------      atualizar a data de validade e aditivo e valor       
        q = q + " update scecon01 set aditivo_nr = aditivo_nr + 1, ";
        q = q + " data_real_fim = '" + data_validade + "',";
        q = q + " valor_atual = '" + valor_atual + "'";
        // The trailing semicolon ends the update so the insert can follow it in the same
        // executeUpdate call.
        q = q + "  where contrato='" + escapaSql(contrato) + "';";

        // This insert runs in the same string as the update above, after it, so its select reads
        // scecon01.aditivo_nr already incremented. The new row's aditivo comes from there, not
        // from the aditivo field.
        q = q + " insert into Scecon02 (";
        q = q + "contrato,";
        q = q + "aditivo,";
        q = q + "data_renovacao,";
        q = q + "data_validade,";
        q = q + "valor_atual,";
        q = q + "localizacao,";
        q = q + "observacao,";
        q = q + "prev01,";
        q = q + "prev02,";
        q = q + "prev03,";
        q = q + "prev04,";
        q = q + "prev05,";
        q = q + "prev06,";
        q = q + "prev07,";
        q = q + "prev08";
        // INSERT ... SELECT: one new row is written for each scecon01 row whose contrato matches,
        // with constant values except aditivo.
        q = q + ")       ( select ";
        q = q + "'"+escapaSql(contrato)+"'"+",";
        // Example: if scecon01 held aditivo_nr 2 for this contrato, the update makes it 3 and the
        // new Scecon02 row gets aditivo 3.
        q = q + " aditivo_nr,";
        q = q + "'"+data_renovacao+"'"+",";
        q = q + "'"+data_validade+"'"+",";
        q = q + "'"+valor_atual+"'"+",";
        q = q + "'"+escapaSql(localizacao)+"'"+",";
        q = q + "'"+escapaSql(observacao)+"'"+",";
        q = q + "'"+escapaSql(prev01)+"'"+",";
        q = q + "'"+escapaSql(prev02)+"'"+",";
        q = q + "'"+escapaSql(prev03)+"'"+",";
        q = q + "'"+prev04+"'"+",";
        q = q + "'"+prev05+"'"+",";
        q = q + "'"+prev06+"'"+",";
        q = q + "'"+prev07+"'"+",";
        q = q + "'"+prev08+"'";
        q = q + " from scecon01 ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        q = q + ")";
        // Prints the full statement text to standard output before it runs.
        System.out.println(q);

        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoScecon02 = 1;
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 3 !" + " \n" + e3.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 4 !" + " \n" + e4.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }

    }

    /**
     * Loads the row matching the current contrato and aditivo into the fields. With no match the
     * fields keep their earlier values and the flag stays 0, so callers must test
     * getRetornoBancoScecon02 before trusting them.
     */
    public void BuscarScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " Select  ";
        q = q + "contrato,";
        q = q + "aditivo,";
        q = q + "data_renovacao,";
        q = q + "data_validade,";
        q = q + "valor_atual,";
        q = q + "localizacao,";
        q = q + "observacao,";
        q = q + "prev01,";
        q = q + "prev02,";
        q = q + "prev03,";
        q = q + "prev04,";
        q = q + "prev05,";
        q = q + "prev06,";
        q = q + "prev07,";
        q = q + "prev08";
        q = q + "   from  Scecon02  ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        q = q + " and aditivo='" + aditivo + "'";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            // Copies every returned row in turn, so if several matched, the fields end with the
            // last one.
            while (rs.next()) {

                // getString returns null for an SQL NULL, so text fields can become null after a
                // load even though the setters never store null.
                contrato = rs.getString(1);
                aditivo = rs.getInt(2);
                data_renovacao = rs.getDate(3);
                data_validade = rs.getDate(4);
                valor_atual = rs.getBigDecimal(5);
                localizacao = rs.getString(6);
                observacao = rs.getString(7);
                prev01 = rs.getString(8);
                prev02 = rs.getString(9);
                prev03 = rs.getString(10);
                // getInt returns 0 for an SQL NULL, so a missing number cannot be told apart from
                // a stored zero.
                prev04 = rs.getInt(11);
                prev05 = rs.getInt(12);
                prev06 = rs.getInt(13);
                prev07 = rs.getBigDecimal(14);
                prev08 = rs.getBigDecimal(15);
                RetornoBancoScecon02 = 1;
            }
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 5 !" + " \n" + e5.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 6 !" + " \n" + e6.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }

    }

    /**
     * Deletes the rows matching the current contrato and aditivo; the fields keep their values
     * afterwards, so the record can still be shown or inserted again.
     */
    public void deleteScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " delete  ";
        q = q + "   from  Scecon02  ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        // The flag becomes 1 when the delete runs, whether or not a row matched.
        q = q + " and aditivo='" + aditivo + "'";
        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoScecon02 = 1;
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 7 !" + " \n" + e7.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 8 !" + " \n" + e8.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }

    }

    /**
     * Moves to the lowest aditivo of the current contrato: the query sorts ascending and keeps one
     * row.
     */
    public void InicioarquivoScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " Select  ";
        q = q + "contrato,";
        q = q + "aditivo,";
        q = q + "data_renovacao,";
        q = q + "data_validade,";
        q = q + "valor_atual,";
        q = q + "localizacao,";
        q = q + "observacao,";
        q = q + "prev01,";
        q = q + "prev02,";
        q = q + "prev03,";
        q = q + "prev04,";
        q = q + "prev05,";
        q = q + "prev06,";
        q = q + "prev07,";
        q = q + "prev08";
        q = q + "   from  Scecon02  ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        q = q + " order by aditivo";
        // offset 0 limit 1 cuts the result to the single first row of the sort order.
        q = q + " " + "offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
           // A scrollable result set is needed because first() and last() are not allowed on a
           // forward-only one.
           st
				= con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);

            // first() is false when the contrato has no rows, leaving the fields unchanged and the
            // flag at 0.
            if (rs.first()) {
                contrato = rs.getString(1);
                aditivo = rs.getInt(2);
                data_renovacao = rs.getDate(3);
                data_validade = rs.getDate(4);
                valor_atual = rs.getBigDecimal(5);
                localizacao = rs.getString(6);
                observacao = rs.getString(7);
                prev01 = rs.getString(8);
                prev02 = rs.getString(9);
                prev03 = rs.getString(10);
                prev04 = rs.getInt(11);
                prev05 = rs.getInt(12);
                prev06 = rs.getInt(13);
                prev07 = rs.getBigDecimal(14);
                prev08 = rs.getBigDecimal(15);
                RetornoBancoScecon02 = 1;
            }
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 9 !" + " \n" + e9.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 10 !" + " \n" + e10.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }

    }

    /**
     * Moves to the highest aditivo: the query sorts descending with limit 1, so the single row is
     * both the first and the last one.
     */
    public void FimarquivoScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " Select  ";
        q = q + "contrato,";
        q = q + "aditivo,";
        q = q + "data_renovacao,";
        q = q + "data_validade,";
        q = q + "valor_atual,";
        q = q + "localizacao,";
        q = q + "observacao,";
        q = q + "prev01,";
        q = q + "prev02,";
        q = q + "prev03,";
        q = q + "prev04,";
        q = q + "prev05,";
        q = q + "prev06,";
        q = q + "prev07,";
        q = q + "prev08";
        q = q + "   from  Scecon02  ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        q = q + " order by aditivo desc";
        q = q + " " + "offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
              st
				= con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);

            // last() on a one-row result lands on that row; on an empty result it returns false
            // and nothing is copied.
            if (rs.last()) {
                contrato = rs.getString(1);
                aditivo = rs.getInt(2);
                data_renovacao = rs.getDate(3);
                data_validade = rs.getDate(4);
                valor_atual = rs.getBigDecimal(5);
                localizacao = rs.getString(6);
                observacao = rs.getString(7);
                prev01 = rs.getString(8);
                prev02 = rs.getString(9);
                prev03 = rs.getString(10);
                prev04 = rs.getInt(11);
                prev05 = rs.getInt(12);
                prev06 = rs.getInt(13);
                prev07 = rs.getBigDecimal(14);
                prev08 = rs.getBigDecimal(15);
                RetornoBancoScecon02 = 1;
            }
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 11 !" + " \n" + e11.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 12 !" + " \n" + e12.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }

    }

    /**
     * Moves forward to the next aditivo after the current one for the same contrato. Example: with
     * rows 1, 2 and 5 and aditivo 2, it loads 5; at 5 nothing is found and the record stays at 5
     * with the flag 0.
     */
    public void BuscarMaiorScecon02() {
        Connection con = Conexao.obterConexao();

        String q;

        RetornoBancoScecon02 = 0;
        q = "";
        q = q + " Select  ";
        q = q + "contrato,";
        q = q + "aditivo,";
        q = q + "data_renovacao,";
        q = q + "data_validade,";
        q = q + "valor_atual,";
        q = q + "localizacao,";
        q = q + "observacao,";
        q = q + "prev01,";
        q = q + "prev02,";
        q = q + "prev03,";
        q = q + "prev04,";
        q = q + "prev05,";
        q = q + "prev06,";
        q = q + "prev07,";
        q = q + "prev08";
        q = q + "   from  Scecon02  ";
        q = q + "  where contrato='" + escapaSql(contrato) + "'";
        // The number is sent as a quoted literal, like the other numeric values in these
        // statements, and compared with the aditivo column.
        q = q + " and aditivo>'" + aditivo + "'";
        q = q + " order by aditivo";
        q = q + " " + "offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
               st
				= con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);

            // A plain next() is enough here, since at most one row comes back.
            if (rs.next()) {
                contrato = rs.getString(1);
                aditivo = rs.getInt(2);
                data_renovacao = rs.getDate(3);
                data_validade = rs.getDate(4);
                valor_atual = rs.getBigDecimal(5);
                localizacao = rs.getString(6);
                observacao = rs.getString(7);
                prev01 = rs.getString(8);
                prev02 = rs.getString(9);
                prev03 = rs.getString(10);
                prev04 = rs.getInt(11);
                prev05 = rs.getInt(12);
                prev06 = rs.getInt(13);
                prev07 = rs.getBigDecimal(14);
                prev08 = rs.getBigDecimal(15);
                RetornoBancoScecon02 = 1;
            }
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 13 !" + " \n" + e13.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 14 !" + " \n" + e14.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }

    }

    /**
     * Moves back to the previous aditivo before the current one; with no contrato set, it jumps to
     * the first record instead.
     */
    public void BuscarMenorScecon02() {
        if (contrato.equals("")) {
            // InicioarquivoScecon02 then runs with an empty contrato in its WHERE, so only rows
            // stored with that value can be found.
            InicioarquivoScecon02();
        } else {

            Connection con = Conexao.obterConexao();

            String q;

            RetornoBancoScecon02 = 0;
            q = "";
            q = q + " Select  ";
            q = q + "contrato,";
            q = q + "aditivo,";
            q = q + "data_renovacao,";
            q = q + "data_validade,";
            q = q + "valor_atual,";
            q = q + "localizacao,";
            q = q + "observacao,";
            q = q + "prev01,";
            q = q + "prev02,";
            q = q + "prev03,";
            q = q + "prev04,";
            q = q + "prev05,";
            q = q + "prev06,";
            q = q + "prev07,";
            q = q + "prev08";
            q = q + "   from  Scecon02 ";
            q = q + "  where contrato='" + escapaSql(contrato) + "'";
            // Example: with rows 1, 2 and 5 and aditivo 5, the descending sort with limit 1 loads
            // 2; at 1 nothing is found and the fields stay unchanged.
            q = q + " and aditivo<'" + aditivo + "'";
            q = q + " order by aditivo desc";
            q = q + " " + "offset 0 limit 1 ";
            Statement st = null;
            ResultSet rs = null;
            try {
                st
				= con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
                rs = st.executeQuery(q);

                // first() is false for an empty result, so the flag stays 0 when there is no
                // earlier aditivo.
                if (rs.first()) {
                    contrato = rs.getString(1);
                    aditivo = rs.getInt(2);
                    data_renovacao = rs.getDate(3);
                    data_validade = rs.getDate(4);
                    valor_atual = rs.getBigDecimal(5);
                    localizacao = rs.getString(6);
                    observacao = rs.getString(7);
                    prev01 = rs.getString(8);
                    prev02 = rs.getString(9);
                    prev03 = rs.getString(10);
                    prev04 = rs.getInt(11);
                    prev05 = rs.getInt(12);
                    prev06 = rs.getInt(13);
                    prev07 = rs.getBigDecimal(14);
                    prev08 = rs.getBigDecimal(15);
                    RetornoBancoScecon02 = 1;
                }
            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 15 !" + " \n" + e15.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, ("Scecon02 - Erro 16 !" + " \n" + e16.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
            } finally {
                Conexao.fechar(rs, st, con);
            }
        }
    }

}
