/*
 * Holds one row of table Scecon01 in memory as fields and moves it to and from the database with
 * SQL text built by string concatenation. Setters normalize input on the way in (separators
 * stripped from the contract key, text trimmed, some text upper-cased), and the text getters trim
 * on the way out. Every database method opens a connection from Conexao, resets
 * RetornoBancoScecon01 to 0, sets it to 1 only when the statement runs or a row is read, shows any
 * error in a Swing dialog and closes its resources in finally. The read methods (by key, first,
 * last, next, previous) all join scefor and overwrite every field from the same twenty-column
 * list. Navigation, update and delete all key on the current contrato, so a caller must set or
 * load it first; with quemchama 0 the status value is also exchanged with JFin65000.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scecon01 {

	/**
	 * Primary key and the current position for navigation; kept free of '-', '.' and '_' by
	 * setcontrato and getcontrato, filled from the database by every read and replaced by the
	 * generated key after an insert.
	 */
	private String contrato = "";
    private int    agencia = 0;
    private Date   data_contrato = null;
    private Date   data_final = null;
    private Date   data_real_fim = null;
    private int    reajuste = 0;
    private BigDecimal  valor_inicial = new BigDecimal(0.00);
    private BigDecimal  valor_atual = new BigDecimal(0.00);
    private int    aditivo_nr = 0;
    private String localizacao = "";
    private String obs = "";
    private String status = "";
    private String prev02 = "";
    private String prev03 = "";
    private int    prev04 = 0;
    private int    prev05 = 0;
    private int    prev06 = 0;
    private BigDecimal  prev07 = new BigDecimal(0.00);
    private BigDecimal  prev08 = new BigDecimal(0.00);

    /**
     * Receives the formatted text of whichever date setter ran last, in the user or the database
     * pattern; the three date setters share it, so each call overwrites the previous text.
     */
    private String FormataData = null;
    /**
     * Outcome flag for the last database method: each one sets it to 0 before starting and to 1
     * only when the statement finished without an exception or a row was loaded, so callers read
     * it through getRetornoBancoScecon01 right after the call.
     */
    private int    RetornoBancoScecon01 = 0;
    /**
     * Filled only by the read methods, from scefor.razao of the agency joined on scecon01.agencia;
     * insert, update and delete never write it.
     */
    private String razao_relacionamento = "";
    /**
     * Labels in the same order as the codes in TabelaDisplay, so index 0 holds the label of code
     * "1", index 1 that of "2" and index 2 that of "3".
     */
    public static String[] statuscontato = { "Ativo","Cancelado","em Análise" };

    /**
     * Translates between the stored status code and its label for table "statuscontato"; qual 1
     * turns a code into a label, any other qual turns a label back into its code. Example:
     * ("2","statuscontato",1) gives "Cancelado" and ("em Análise","statuscontato",0) gives "3".
     * Any other table name, or a code or label not in the map, gives null; a null tabela, or a
     * null valor with qual other than 1, throws NullPointerException from equals.
     */
    public static String TabelaDisplay(String valor,String tabela,int qual) {
           String retornoDisplay = null;
           if (tabela.equals("statuscontato")) {
              HashMap<String,String> rotulos = new HashMap<String,String>();
              rotulos.put("1","Ativo");
              rotulos.put("2","Cancelado");
              rotulos.put("3","em Análise");

              // Scans every entry because HashMap has no reverse lookup; the three labels are
              // distinct, so at most one key can match and the order of iteration does not change
              // the result.
              if (qual != 1) {  // Vai buscar o Chave
                 for (Map.Entry<String,String> entrada: rotulos.entrySet()){
                     if (valor.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                     }
                 }
              } else {    // Vai buscar a Descricao
                 // A code outside "1" to "3" is not in the map, so get returns null.
                 retornoDisplay = rotulos.get(valor);
              }
           }
           return retornoDisplay;
    }

    // Duplica as aspas simples para uso seguro dentro de literais SQL
    private static String escapaAspas(String texto) {
        // Null is passed through unchanged; when the result is concatenated into a query, Java
        // renders it as the text null inside the quotes.
        if (texto == null) {
            return null;
        }
        // Each single quote becomes two, so "D'AGUA" becomes "D''AGUA" and the database reads it
        // back as one quote inside the literal instead of as the end of the string.
        return texto.replace("'", "''");
    }

    /**
     * Returns every field to the value it has in a fresh instance, including the flag, the joined
     * name and the formatted date text, so values of the previous record do not leak into a
     * following insert or search.
     */
    public void LimpaVariavelScecon01() {
        contrato = "";
        agencia = 0;
        data_contrato = null;
        data_final = null;
        data_real_fim = null;
        reajuste = 0;
        valor_inicial = new BigDecimal(0.00);
        valor_atual = new BigDecimal(0.00);
        aditivo_nr = 0;
        localizacao = "";
        obs = "";
        status = "";
        prev02 = "";
        prev03 = "";
        prev04 = 0;
        prev05 = 0;
        prev06 = 0;
        prev07 = new BigDecimal(0.00);
        prev08 = new BigDecimal(0.00);

        FormataData = null;
        RetornoBancoScecon01= 0;
        razao_relacionamento = "";
    }

    /**
     * Only the read methods fill this value, so after an insert or after LimpaVariavelScecon01 it
     * returns the empty string.
     */
    public String getrazao_relacionamento(){
        if (razao_relacionamento == "") {
            return "";
        }
        return razao_relacionamento.trim();
    }

    /**
     * Besides returning the key, this writes the normalized value back into the field, so calling
     * the getter also changes the stored key.
     */
    public String getcontrato(){
        if (contrato == null) {
            return "";
        }
        // Removes every '-', '.' and '_', so "12.345-6" is stored and returned as "123456".
        contrato = contrato.replaceAll("[-._]", "");
        return contrato.trim();
    }
    public int getagencia(){
        return agencia;
    }
    public Date getdata_contrato(){
        return data_contrato;
    }
    public Date getdata_final(){
        return data_final;
    }
    public Date getdata_real_fim(){
        return data_real_fim;
    }
    public int getreajuste(){
        return reajuste;
    }
    public BigDecimal getvalor_inicial(){
        return valor_inicial;
    }
    public BigDecimal getvalor_atual(){
        return valor_atual;
    }
    public int getaditivo_nr(){
        return aditivo_nr;
    }
    public String getlocalizacao(){
        if (localizacao == "") {
            return "";
        }
        return localizacao.trim();
    }
    public String getobs(){
        if (obs == "") {
            return "";
        }
        return obs.trim();
    }
    public String getstatus(){
        if (status == "") {
            return "";
        }
        return status.trim();
    }
    public String getprev02(){
        if (prev02 == "") {
            return "";
        }
        return prev02.trim();
    }
    public String getprev03(){
        if (prev03 == "") {
            return "";
        }
        return prev03.trim();
    }
    public int getprev04(){
        return prev04;
    }
    public int getprev05(){
        return prev05;
    }
    public int getprev06(){
        return prev06;
    }
    public BigDecimal getprev07(){
        return prev07;
    }
    public BigDecimal getprev08(){
        return prev08;
    }
    public int getRetornoBancoScecon01(){
        return RetornoBancoScecon01;
    }

    /**
     * Same normalization as the getter, applied before trim; a null argument throws
     * NullPointerException from replaceAll.
     */
    public void setcontrato(String contrato){
        this.contrato = contrato.replaceAll("[-._]", "");
        this.contrato = this.contrato.trim();
    }
    public void setagencia(int agencia){
        this.agencia = agencia;
    }
    /**
     * formato 1 formats the date with Validacao.formato_usuario_data, any other value with
     * Validacao.formato_postgres_data; the raw Date is stored either way, and only the formatted
     * text differs.
     */
    public void setdata_contrato(Date data_contrato,int formato){
        this.data_contrato = data_contrato;
        if (formato == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.data_contrato);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.data_contrato);
        }
    }
    public void setdata_final(Date data_final,int formato){
        this.data_final = data_final;
        if (formato == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.data_final);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.data_final);
        }
    }
    public void setdata_real_fim(Date data_real_fim,int formato){
        this.data_real_fim = data_real_fim;
        if (formato == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.data_real_fim);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.data_real_fim);
        }
    }
    public void setreajuste(int reajuste){
        this.reajuste = reajuste;
    }
    public void setvalor_inicial(BigDecimal valor_inicial){
        this.valor_inicial = valor_inicial;
    }
    public void setvalor_atual(BigDecimal valor_atual){
        this.valor_atual = valor_atual;
    }
    public void setaditivo_nr(int aditivo_nr){
        this.aditivo_nr = aditivo_nr;
    }
    /**
     * Unlike obs, status, prev02 and prev03, the location keeps its original letter case and is
     * only trimmed.
     */
    public void setlocalizacao(String localizacao){
        this.localizacao = localizacao.trim();
    }
    public void setobs(String obs){
        this.obs = obs.toUpperCase().trim();
    }
    public void setstatus(String status){
        this.status = status.toUpperCase().trim();
    }
    public void setprev02(String prev02){
        this.prev02 = prev02.toUpperCase().trim();
    }
    public void setprev03(String prev03){
        this.prev03 = prev03.toUpperCase().trim();
    }
    public void setprev04(int prev04){
        this.prev04 = prev04;
    }
    public void setprev05(int prev05){
        this.prev05 = prev05;
    }
    public void setprev06(int prev06){
        this.prev06 = prev06;
    }
    public void setprev07(BigDecimal prev07){
        this.prev07 = prev07;
    }
    public void setprev08(BigDecimal prev08){
        this.prev08 = prev08;
    }

    /**
     * Checks the agency already stored through setagencia: a positive code returns 0, while zero
     * or a negative code shows an error dialog and returns 1. Callers treat a nonzero result as a
     * rejected field.
     */
    public int verificaagencia(int agencia){
        int agenciaAtual = getagencia();
        if (agenciaAtual > 0){
            agencia = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo agencia irregular","Operador",JOptionPane.ERROR_MESSAGE);
            agencia = 1;
        }
        return agencia;
    }
    public void setRetornoBancoScecon01(int fRetornoBancoScecon01){
        RetornoBancoScecon01 = fRetornoBancoScecon01;
    }

    /**
     * Rewrites every column of the row whose contrato equals the current key with the values now
     * held in the fields. The call writes all columns at once, so the object should first be
     * loaded by a read method or filled completely, otherwise blank defaults are stored over the
     * saved data.
     */
    public void AlterarScecon01(int quemchama) {
        // quemchama 0 takes the status from JFin65000 before the write; any other value keeps the
        // status already held in the field.
        if (quemchama == 0) {
            status  = JFin65000.inserir_banco_status();
        }
        Connection con = Conexao.obterConexao();
        // Reset before the SQL runs, so an exception leaves the flag at 0 even if an earlier call
        // had set it to 1.
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" update  Scecon01  ";
        // The SET value and the WHERE value come from the same field, so this statement cannot
        // change a contract's key; only the other columns change.
        q = q +" set  contrato = '"+ escapaAspas(contrato)+"',";
        q = q +" agencia = '"+ agencia+"',";
        // Dates and numbers go in through their toString forms inside quotes, which leaves the
        // conversion to the database. A real end date not yet set goes in as NULL.
        q = q +" data_contrato = '"+ data_contrato+"',";
        q = q +" data_final = '"+ data_final+"',";
        q = q +" data_real_fim = "+ (data_real_fim == null ? "null" : "'"+ data_real_fim+"'")+",";
        q = q +" reajuste = '"+ reajuste+"',";
        q = q +" valor_inicial = '"+ valor_inicial+"',";
        q = q +" valor_atual = '"+ valor_atual+"',";
        q = q +" aditivo_nr = '"+ aditivo_nr+"',";
        q = q +" localizacao = '"+ escapaAspas(localizacao)+"',";
        q = q +" obs = '"+ escapaAspas(obs)+"',";
        q = q +" status = '"+ escapaAspas(status)+"',";
        q = q +" prev02 = '"+ escapaAspas(prev02)+"',";
        q = q +" prev03 = '"+ escapaAspas(prev03)+"',";
        q = q +" prev04 = '"+ prev04+"',";
        q = q +" prev05 = '"+ prev05+"',";
        q = q +" prev06 = '"+ prev06+"',";
        q = q +" prev07 = '"+ prev07+"',";
        q = q +" prev08 = '"+ prev08+"'";
        q = q +"  where contrato='"+escapaAspas(contrato)+"'";
        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            // executeUpdate returned without error; its row count is not checked, so 1 is set even
            // when no row has the given contrato.
            RetornoBancoScecon01 = 1;
        } catch (SQLException e1) {
            // Each catch uses its own number, with odd numbers for SQLException and even numbers
            // for any other exception; 1 and 2 belong to this method, and 3 to 16 to the methods
            // below in order, so the dialog text shows which call failed.
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs on success and on failure, so the connection is released even after an error
            // dialog.
            Conexao.fechar(st, con);
        }
    }

    /**
     * Inserts a new row from the current fields and then loads the key that the database generated
     * into contrato, so that later update, read or delete calls work on the new row.
     */
    public void IncluirScecon01(int quemchama) {
        // Same rule as in the update: quemchama 0 replaces status with the value from JFin65000
        // before it is written.
        if (quemchama == 0) {
            status  = JFin65000.inserir_banco_status();
        }
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        // contrato is left out of the column list so that the database generates it; any value in
        // the field before the call is not sent.
        q = q +" insert into Scecon01 (";
        q = q +"agencia,";
        q = q +"data_contrato,";
        q = q +"data_final,";
        q = q +"data_real_fim,";
        q = q +"reajuste,";
        q = q +"valor_inicial,";
        q = q +"valor_atual,";
        q = q +"aditivo_nr,";
        q = q +"localizacao,";
        q = q +"obs,";
        q = q +"status,";
        q = q +"prev02,";
        q = q +"prev03,";
        q = q +"prev04,";
        q = q +"prev05,";
        q = q +"prev06,";
        q = q +"prev07,";
        q = q +"prev08";
        q = q +")   values   (";
        // The values must stay in the same order as the column names above; adding a column means
        // adding it at the same place in both lists.
        q = q + "'"+agencia+"'"+",";
        q = q + "'"+data_contrato+"'"+",";
        q = q + "'"+data_final+"'"+",";
        q = q + (data_real_fim == null ? "null" : "'"+data_real_fim+"'")+",";
        q = q + "'"+reajuste+"'"+",";
        q = q + "'"+valor_inicial+"'"+",";
        q = q + "'"+valor_atual+"'"+",";
        q = q + "'"+aditivo_nr+"'"+",";
        q = q + "'"+escapaAspas(localizacao)+"'"+",";
        q = q + "'"+escapaAspas(obs)+"'"+",";
        q = q + "'"+escapaAspas(status)+"'"+",";
        q = q + "'"+escapaAspas(prev02)+"'"+",";
        q = q + "'"+escapaAspas(prev03)+"'"+",";
        q = q + "'"+prev04+"'"+",";
        q = q + "'"+prev05+"'"+",";
        q = q + "'"+prev06+"'"+",";
        q = q + "'"+prev07+"'"+",";
        q = q + "'"+prev08+"'";

        q = q +")";
        Statement st = null;
        try {
            st = con.createStatement();
            // RETURN_GENERATED_KEYS asks the driver to report the generated values, which
            // getGeneratedKeys then returns as a result set.
            st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);

            ResultSet rsID = st.getGeneratedKeys();
            if(rsID.next()) {
                // The first column of the generated-keys row becomes the current key; if the
                // driver returns no row, contrato keeps its old value while the flag is still set
                // to 1.
                contrato = rsID.getString(1);
            }
            RetornoBancoScecon01 = 1;
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }
    }

    /**
     * Loads the row whose contrato equals the current key, together with the agency name from
     * scefor. If no row matches, every field keeps its previous value and only the flag tells the
     * caller that nothing was found.
     */
    public void BuscarScecon01(int quemchama) {
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" Select  ";
        q = q +"contrato,";
        q = q +"agencia,";
        q = q +"data_contrato,";
        q = q +"data_final,";
        q = q +"data_real_fim,";
        q = q +"reajuste,";
        q = q +"valor_inicial,";
        q = q +"valor_atual,";
        q = q +"aditivo_nr,";
        q = q +"localizacao,";
        q = q +"obs,";
        q = q +"status,";
        q = q +"prev02,";
        q = q +"prev03,";
        q = q +"prev04,";
        q = q +"prev05,";
        q = q +"prev06,";
        q = q +"prev07,";
        q = q +"prev08,";
        q = q +"scefor.razao";

        q = q +"   from  Scecon01  ";
        // INNER JOIN means that a contract whose agencia has no matching scefor.codigo is not
        // returned, and the flag stays at 0 for it.
        q = q +" INNER JOIN scefor ON  scecon01.agencia  = scefor.codigo ";
        q = q +"  where contrato='"+escapaAspas(contrato)+"'";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            // The key should match at most one row; if several came back, the fields would end up
            // with the values of the last one read.
            while (rs.next() ) {
                // Column indexes 1 to 20 follow the order of the select list above; the same
                // mapping is repeated in every read method, so a change to the column list must
                // renumber all of them.
                contrato = rs.getString(1);
                agencia = rs.getInt(2);
                data_contrato = rs.getDate(3);
                data_final = rs.getDate(4);
                data_real_fim = rs.getDate(5);
                reajuste = rs.getInt(6);
                valor_inicial = rs.getBigDecimal(7);
                valor_atual = rs.getBigDecimal(8);
                aditivo_nr = rs.getInt(9);
                localizacao = rs.getString(10);
                obs = rs.getString(11);
                status = rs.getString(12);
                prev02 = rs.getString(13);
                prev03 = rs.getString(14);
                prev04 = rs.getInt(15);
                prev05 = rs.getInt(16);
                prev06 = rs.getInt(17);
                prev07 = rs.getBigDecimal(18);
                prev08 = rs.getBigDecimal(19);
                // Column 20 is scefor.razao from the join and is the only source of
                // razao_relacionamento.
                razao_relacionamento = rs.getString(20);
                RetornoBancoScecon01 = 1;
            }
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
        // Runs after the connection is closed and only when a row was loaded with quemchama 0, so
        // the status control in JFin65000 never shows a value from a failed search.
        if (quemchama == 0 && RetornoBancoScecon01 == 1) {
           JFin65000.atualiza_combo_status(status);
        }
    }

    /**
     * Deletes the row with the current key. The fields keep their values afterwards, and the flag
     * becomes 1 whenever the statement runs, even when no row matched.
     */
    public void deleteScecon01() {
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" delete  ";
        q = q +"   from  Scecon01  ";
        // The key is the only filter, so an empty contrato deletes only rows whose key is the
        // empty string.
        q = q +"  where contrato='"+escapaAspas(contrato)+"'";
        Statement st = null;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoScecon01 = 1;
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(st, con);
        }
    }

    /**
     * Moves to the first contract in contrato order, overwriting all fields; an empty table, or
     * one with no row matching scefor in the join, leaves the fields as they were and the flag at
     * 0.
     */
    public void InicioarquivoScecon01(int quemchama) {
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" Select  ";
        q = q +"contrato,";
        q = q +"agencia,";
        q = q +"data_contrato,";
        q = q +"data_final,";
        q = q +"data_real_fim,";
        q = q +"reajuste,";
        q = q +"valor_inicial,";
        q = q +"valor_atual,";
        q = q +"aditivo_nr,";
        q = q +"localizacao,";
        q = q +"obs,";
        q = q +"status,";
        q = q +"prev02,";
        q = q +"prev03,";
        q = q +"prev04,";
        q = q +"prev05,";
        q = q +"prev06,";
        q = q +"prev07,";
        q = q +"prev08,";
        q = q +"scefor.razao";

        q = q +"   from  Scecon01  ";
        q = q +" INNER JOIN scefor ON  scecon01.agencia  = scefor.codigo ";

        // Ascending order with limit 1 returns at most the lowest key, which is the start point
        // for the next and previous methods.
        q = q +" order by contrato";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
            // A scrollable cursor is requested because rs.first() needs one; a forward-only cursor
            // only supports next().
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);
            // first() returns false when the query returned no rows, which is how an empty result
            // keeps the flag at 0.
            if(rs.first()){
                contrato = rs.getString(1);
                agencia = rs.getInt(2);
                data_contrato = rs.getDate(3);
                data_final = rs.getDate(4);
                data_real_fim = rs.getDate(5);
                reajuste = rs.getInt(6);
                valor_inicial = rs.getBigDecimal(7);
                valor_atual = rs.getBigDecimal(8);
                aditivo_nr = rs.getInt(9);
                localizacao = rs.getString(10);
                obs = rs.getString(11);
                status = rs.getString(12);
                prev02 = rs.getString(13);
                prev03 = rs.getString(14);
                prev04 = rs.getInt(15);
                prev05 = rs.getInt(16);
                prev06 = rs.getInt(17);
                prev07 = rs.getBigDecimal(18);
                prev08 = rs.getBigDecimal(19);
                razao_relacionamento = rs.getString(20);
                RetornoBancoScecon01 = 1;
            }
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
        if (quemchama == 0 && RetornoBancoScecon01 == 1) {
           JFin65000.atualiza_combo_status(status);
        }
    }

    /**
     * Moves to the contract with the highest key; the result has at most one row, so last() and
     * first() point to the same record.
     */
    public void FimarquivoScecon01(int quemchama) {
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" Select  ";
        q = q +"contrato,";
        q = q +"agencia,";
        q = q +"data_contrato,";
        q = q +"data_final,";
        q = q +"data_real_fim,";
        q = q +"reajuste,";
        q = q +"valor_inicial,";
        q = q +"valor_atual,";
        q = q +"aditivo_nr,";
        q = q +"localizacao,";
        q = q +"obs,";
        q = q +"status,";
        q = q +"prev02,";
        q = q +"prev03,";
        q = q +"prev04,";
        q = q +"prev05,";
        q = q +"prev06,";
        q = q +"prev07,";
        q = q +"prev08,";
        q = q +"scefor.razao";

        q = q +"   from  Scecon01  ";
        q = q +" INNER JOIN scefor ON  scecon01.agencia  = scefor.codigo ";

        // Descending order with limit 1 keeps only the highest key, for example "900" from "100",
        // "500" and "900".
        q = q +" order by contrato desc";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);
            // With at most one row, last() is true exactly when a record exists; an empty result
            // keeps the flag at 0 and the fields unchanged.
            if(rs.last()){
                contrato = rs.getString(1);
                agencia = rs.getInt(2);
                data_contrato = rs.getDate(3);
                data_final = rs.getDate(4);
                data_real_fim = rs.getDate(5);
                reajuste = rs.getInt(6);
                valor_inicial = rs.getBigDecimal(7);
                valor_atual = rs.getBigDecimal(8);
                aditivo_nr = rs.getInt(9);
                localizacao = rs.getString(10);
                obs = rs.getString(11);
                status = rs.getString(12);
                prev02 = rs.getString(13);
                prev03 = rs.getString(14);
                prev04 = rs.getInt(15);
                prev05 = rs.getInt(16);
                prev06 = rs.getInt(17);
                prev07 = rs.getBigDecimal(18);
                prev08 = rs.getBigDecimal(19);
                razao_relacionamento = rs.getString(20);
                RetornoBancoScecon01 = 1;
            }
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
        if (quemchama == 0 && RetornoBancoScecon01 == 1) {
           JFin65000.atualiza_combo_status(status);
        }
    }

    /**
     * Steps to the next contract: the smallest key strictly greater than the current one, in the
     * database's ordering of contrato.
     */
    public void BuscarMaiorScecon01(int quemchama) {
        Connection con = Conexao.obterConexao();
        RetornoBancoScecon01 = 0;
        String q = "";
        q = q +" Select  ";
        q = q +"contrato,";
        q = q +"agencia,";
        q = q +"data_contrato,";
        q = q +"data_final,";
        q = q +"data_real_fim,";
        q = q +"reajuste,";
        q = q +"valor_inicial,";
        q = q +"valor_atual,";
        q = q +"aditivo_nr,";
        q = q +"localizacao,";
        q = q +"obs,";
        q = q +"status,";
        q = q +"prev02,";
        q = q +"prev03,";
        q = q +"prev04,";
        q = q +"prev05,";
        q = q +"prev06,";
        q = q +"prev07,";
        q = q +"prev08,";
        q = q +"scefor.razao";

        q = q +"   from  Scecon01  ";
        q = q +" INNER JOIN scefor ON  scecon01.agencia  = scefor.codigo ";
        // Example: with keys "100", "200" and "300" and current "200", the filter keeps only
        // "300"; with current "300" nothing is returned, the flag stays 0 and the fields remain on
        // "300", so the caller stays on the last record.
        q = q +"  where contrato>'"+escapaAspas(contrato)+"'";
        q = q +" order by contrato";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
        ResultSet rs = null;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(q);
            // The result has at most one row, so next() is enough here despite the scrollable
            // cursor.
            if(rs.next()){
                contrato = rs.getString(1);
                agencia = rs.getInt(2);
                data_contrato = rs.getDate(3);
                data_final = rs.getDate(4);
                data_real_fim = rs.getDate(5);
                reajuste = rs.getInt(6);
                valor_inicial = rs.getBigDecimal(7);
                valor_atual = rs.getBigDecimal(8);
                aditivo_nr = rs.getInt(9);
                localizacao = rs.getString(10);
                obs = rs.getString(11);
                status = rs.getString(12);
                prev02 = rs.getString(13);
                prev03 = rs.getString(14);
                prev04 = rs.getInt(15);
                prev05 = rs.getInt(16);
                prev06 = rs.getInt(17);
                prev07 = rs.getBigDecimal(18);
                prev08 = rs.getBigDecimal(19);
                razao_relacionamento = rs.getString(20);
                RetornoBancoScecon01 = 1;
            }
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null,"Scecon01 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } finally {
            Conexao.fechar(rs, st, con);
        }
        if (quemchama == 0 && RetornoBancoScecon01 == 1) {
           JFin65000.atualiza_combo_status(status);
        }
    }

    /**
     * Steps to the previous contract: the largest key strictly less than the current one. With no
     * current key it moves to the first record instead.
     */
    public void BuscarMenorScecon01(int quemchama) {
       // An empty key means there is no current position, so the method delegates to
       // InicioarquivoScecon01, which sets the flag and updates the status control by itself.
       if (contrato.equals("")) {
           InicioarquivoScecon01(quemchama);
       } else {
           Connection con = Conexao.obterConexao();
           RetornoBancoScecon01 = 0;
           String q = "";
           q = q +" Select  ";
           q = q +"contrato,";
           q = q +"agencia,";
           q = q +"data_contrato,";
           q = q +"data_final,";
           q = q +"data_real_fim,";
           q = q +"reajuste,";
           q = q +"valor_inicial,";
           q = q +"valor_atual,";
           q = q +"aditivo_nr,";
           q = q +"localizacao,";
           q = q +"obs,";
           q = q +"status,";
           q = q +"prev02,";
           q = q +"prev03,";
           q = q +"prev04,";
           q = q +"prev05,";
           q = q +"prev06,";
           q = q +"prev07,";
           q = q +"prev08,";
           q = q +"scefor.razao";

           q = q +"   from  Scecon01 ";
           q = q +" INNER JOIN scefor ON  scecon01.agencia  = scefor.codigo ";
           // Together with the descending order and limit 1 below, this picks the nearest lower
           // key: current "300" among "100", "200" and "300" gives "200", and current "100" gives
           // no row, so the fields stay on "100".
           q = q +"  where contrato<'"+escapaAspas(contrato)+"'";
           q = q +" order by contrato desc";
           q = q + " offset 0 limit 1 ";
           Statement st = null;
           ResultSet rs = null;
           try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                rs = st.executeQuery(q);
                // first() fails only when no lower key exists; the flag then stays 0 and no status
                // update follows.
                if(rs.first()){
                    contrato = rs.getString(1);
                    agencia = rs.getInt(2);
                    data_contrato = rs.getDate(3);
                    data_final = rs.getDate(4);
                    data_real_fim = rs.getDate(5);
                    reajuste = rs.getInt(6);
                    valor_inicial = rs.getBigDecimal(7);
                    valor_atual = rs.getBigDecimal(8);
                    aditivo_nr = rs.getInt(9);
                    localizacao = rs.getString(10);
                    obs = rs.getString(11);
                    status = rs.getString(12);
                    prev02 = rs.getString(13);
                    prev03 = rs.getString(14);
                    prev04 = rs.getInt(15);
                    prev05 = rs.getInt(16);
                    prev06 = rs.getInt(17);
                    prev07 = rs.getBigDecimal(18);
                    prev08 = rs.getBigDecimal(19);
                    razao_relacionamento = rs.getString(20);
                    RetornoBancoScecon01 = 1;
                }
            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null,"Scecon01 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null,"Scecon01 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            } finally {
                Conexao.fechar(rs, st, con);
            }
            if (quemchama == 0 && RetornoBancoScecon01 == 1) {
               JFin65000.atualiza_combo_status(status);
            }
        }
    }

}
