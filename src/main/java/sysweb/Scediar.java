/*
 * Keeps one row of the Scediar table in memory and moves it to and from the database through plain
 * JDBC statements built as SQL text. Callers fill the fields through the setters, check them with
 * the verifica methods, then call IncluirScediar, AlterarScediar or deleteScediar. BuscarScediar
 * loads a row by codigo. InicioarquivoScediar, FimarquivoScediar, BuscarMaiorScediar and
 * BuscarMenorScediar step through the rows in codigo order. Every database method first sets
 * RetornoBancoScediar to 0, raises it to 1 on success, and reports failures in a Swing dialog
 * instead of throwing.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scediar {
    
    /**
     * Key of the loaded row, used in the where clause of the update, select and delete and as the
     * starting point for next/previous navigation; 0 means no row is loaded, and IncluirScediar
     * replaces it with the key the database generates.
     */
    private int codigo=0;
    private String cpf="";//chave estrangeira
    /**
     * Request date, written through Validacao.dataSql and read back with ResultSet.getDate;
     * verificadata_solic treats null as a missing value.
     */
    private Date data_solic=null;
    private String executada="";
    /**
     * The BigDecimal fields start at zero, but a load stores whatever getBigDecimal returns, which
     * is null when the column is SQL NULL, so after a load these may hold null.
     */
    private BigDecimal diarias=new BigDecimal(0);
    private BigDecimal valor_diarias=new BigDecimal(0);
    private BigDecimal adicional_embar=new BigDecimal(0);
    private BigDecimal valor_adicional=new BigDecimal(0);
    private BigDecimal desc_aliment=new BigDecimal(0);
    private BigDecimal desc_vr=new BigDecimal(0);
    private BigDecimal sub_total=new BigDecimal(0);
    private BigDecimal passagens_taxa=new BigDecimal(0);
    private BigDecimal taxa_servicos=new BigDecimal(0);
    /**
     * The three prevNN text fields are upper-cased and trimmed by their setters; after a load they
     * hold the database text unchanged until a setter is called again.
     */
    private String prev01="";
    private String prev02="";
    private String prev03="";
    private int prev04=0;
    private int quantidade=0;
    private BigDecimal base_calculo=new BigDecimal(0);
    private BigDecimal total_geral=new BigDecimal(0);

    
    
    
    
    /**
     * Text form of data_solic, filled by setdata_solic with either the user or the Postgres date
     * format.
     */
    private String FormataData = null;
	/**
	 * Status of the last database call: 0 when it failed or found no row, 1 when it ran; callers
	 * read it through getRetornoBancoScediar after each call.
	 */
	private int RetornoBancoScediar = 0;
        //nome do favorecido, vindo da tabela scediar1
        private String nome_favorecido = "";
    
    /**
     * Puts every field back to its starting value, including the loaded beneficiary name and the
     * status flag, so values from a record shown earlier do not carry into a new insert.
     */
    public void LimpaVariavelScediar()	{

        this.codigo=0;
        this.cpf="";
        this.data_solic=null;
        this.executada="";
        this.diarias=new BigDecimal(0);
        this.valor_diarias=new BigDecimal(0);
        this.adicional_embar=new BigDecimal(0);
        this.valor_adicional=new BigDecimal(0);
        this.desc_aliment=new BigDecimal(0);
        this.desc_vr=new BigDecimal(0);
        this.sub_total=new BigDecimal(0);
        this.passagens_taxa=new BigDecimal(0);
        this.taxa_servicos=new BigDecimal(0);
        this.prev01="";
        this.prev02="";
        this.prev03="";
        this.prev04=0;
        this.quantidade=0;
        this.base_calculo=new BigDecimal(0);
        this.total_geral=new BigDecimal(0);
        this.FormataData = null;
        this.RetornoBancoScediar = 0;
        this.nome_favorecido = "";
    }
    
//PEGAR PRIVATE -------------------------------------   
    //GETS
    
    public int getcodigo(){
        return this.codigo;
    }
    
    /**
     * Strips '-', '.' and '_' and writes the result back into the field before trimming, so a read
     * also changes the stored value; for example "12.3-4_5" becomes "12345".
     */
    public String getcpf(){
        if (this.cpf == null) {
			return ("");
		}
		this.cpf = this.cpf.replaceAll("[-._]","");
		return (this.cpf.trim());
    }
    
    public Date getdata_solic(){
        return this.data_solic;
    }
    
     /**
      * Loads set this from column 14 and it may be null when the name column is NULL; the getter
      * turns that into an empty string and trims spaces.
      */
     public String getnome_favorecido() {
	        if (this.nome_favorecido == null) {
	            return ("");
	            }
	        return  (this.nome_favorecido.trim());
	    }

    /**
     * Null-safe: a null field, as left by a load of a NULL column, comes back as an empty string;
     * other values come back trimmed.
     */
    public String getexecutada(){
         if (this.executada == null) {
			return ("");
		}
		return (this.executada.trim());
    }
    
    /**
     * Returns the stored reference with no copy and no null check, so it can be null after a load.
     */
    public BigDecimal getdiarias(){
        return this.diarias;
    }
    
    public BigDecimal getvalor_diarias(){
        return this.valor_diarias;
    }
    
    public BigDecimal getadicional_embar(){
        return this.adicional_embar;
    }
    
    public BigDecimal getvalor_adicional(){
        return this.valor_adicional;
    }
    
    public BigDecimal getdesc_aliment(){
        return this.desc_aliment;
    }
    
    public BigDecimal getdesc_vr(){
        return this.desc_vr;
    }
    
    public BigDecimal getsub_total(){
        return this.sub_total;
    }
    
    public BigDecimal getpassagens_taxa(){
        return this.passagens_taxa;
    }
    
    public BigDecimal gettaxa_servicos(){
        return this.taxa_servicos;
    }
    
    /**
     * prev01 is read from column 21 in every select; the getter hides null as an empty string and
     * trims.
     */
    public String getprev01(){
           if (this.prev01 == null) {
			return ("");
		}
		return (this.prev01.trim());
    }
    
    public String getprev02(){
         if (this.prev02 == null) {
			return ("");
		}
		return (this.prev02.trim());
    }
    
    public String getprev03(){
          if (this.prev03 == null) {
			return ("");
		}
		return (this.prev03.trim());
    }
    
    /**
     * getInt gives 0 for a NULL column, so 0 here may mean either zero or no value.
     */
    public int getprev04(){
        return this.prev04;
    }
    
    public int getquantidade(){
        return this.quantidade;
    }
    
    public BigDecimal getbase_calculo(){
        return this.base_calculo;
    }
    
    public BigDecimal gettotal_geral(){
        return this.total_geral;
    }



    
	public int getRetornoBancoScediar()	{
		return (this.RetornoBancoScediar);
	}


//TROCA DE VÁRIÁVEIS
//SETS
    
    public void setcodigo(int codigo){
        this.codigo=codigo;
    }
    
    /**
     * The cpf must not be null, because replaceAll is called on it at once. The value is stored
     * without separators and with spaces trimmed.
     */
    public void setcpf(String cpf){
        this.cpf=cpf;
        this.cpf = this.cpf.replaceAll("[-._]","");
	this.cpf = this.cpf.trim();
    }
    
   /**
    * The date is stored as given; converteData 1 picks the user date format for FormataData and
    * any other value picks the Postgres format.
    */
   public void setdata_solic(Date data,int converteData){
       this.data_solic=data;
       if (converteData == 1){
               this.FormataData = Validacao.formato_usuario_data.format(this.data_solic);
       }else{
            this.FormataData = Validacao.formato_postgres_data.format(this.data_solic);
       }
   }
    
    /**
     * executada must not be null, because toUpperCase is called on it first; " s " is stored as
     * "S".
     */
    public void setexecutada(String executada){
        executada = executada.toUpperCase();
	    this.executada = executada.trim();
    }
    
    /**
     * The BigDecimal setters store the reference with no rounding or scale change, and its
     * toString text is what later goes into the SQL.
     */
    public void setdiarias(BigDecimal diarias){
        this.diarias=diarias;
    }
    
    public void setvalor_diarias(BigDecimal valor_diarias){
        this.valor_diarias=valor_diarias;
    }
    
    public void setadicional_embar(BigDecimal adicional_embar){
        this.adicional_embar=adicional_embar;
    }
    
    public void setvalor_adicional(BigDecimal valor_adicional){
        this.valor_adicional=valor_adicional;
    }
    
    public void setdesc_aliment(BigDecimal desc_aliment){
        this.desc_aliment=desc_aliment;
    }
    
    public void setdesc_vr(BigDecimal desc_vr){
        this.desc_vr=desc_vr;
    }
    
    public void setsub_total(BigDecimal sub_total){
        this.sub_total=sub_total;
    }
    
    public void setpassagens_taxa(BigDecimal passagens_taxa){
        this.passagens_taxa=passagens_taxa;
    }
    
    public void settaxa_servicos(BigDecimal taxa_servicos){
        this.taxa_servicos=taxa_servicos;
    }
    
   /**
    * prev01 must not be null; the value is upper-cased and then trimmed, so " ab " becomes "AB".
    */
   public void setprev01(String prev01) {
	    prev01 = prev01.toUpperCase();
	    this.prev01 = prev01.trim();
	}

   public void setprev02(String prev02) {
	    prev02 = prev02.toUpperCase();
	    this.prev02 = prev02.trim();
	}

   public void setprev03(String prev03) {
	    prev03 = prev03.toUpperCase();
	    this.prev03 = prev03.trim();
	}

    public void setprev04(int prev04){
        this.prev04=prev04;
    }
    
    public void setquantidade(int quantidade){
        this.quantidade=quantidade;
    }
    
    public void setbase_calculo(BigDecimal base_calculo){
        this.base_calculo=base_calculo;
    }
    
    public void settotal_geral(BigDecimal total_geral){
        this.total_geral=total_geral;
    }
  
    
    /**
     * Returns 1 and shows an error dialog when codigo is 0 or negative, else 0; a freshly cleared
     * object has codigo 0 and so fails this check.
     */
    public int verificacodigo(int IndicaErro) {
            int codigoAtual = getcodigo();
            if ( codigoAtual > 0 ) {
                    IndicaErro = 0;
            } else {
                    JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
                    IndicaErro = 1;
            }
            return IndicaErro;
    }

    /**
     * Uses getcpf, so separators are removed before the empty test; a cpf of only "-." or spaces
     * counts as empty and returns 1.
     */
    public int verificacpf(int IndicaErro) {
            String str;
            str = getcpf();
            if (str.equals("")){
                    JOptionPane.showMessageDialog(null,"Campo cpf irregular","Operador",JOptionPane.ERROR_MESSAGE);
                    IndicaErro = 1;
            } else {
                    IndicaErro = 0;
            }
            return IndicaErro;
    }

        /**
         * Only checks for null; any non-null date passes and yields 0.
         */
        public int verificadata_solic(int IndicaErro) {
            Date data;
            data = getdata_solic();
            if (data == null){
                    JOptionPane.showMessageDialog(null,"Campo data_solic irregular","Operador",JOptionPane.ERROR_MESSAGE);
                    IndicaErro = 1;
            } else {
                    IndicaErro = 0;
            }
            return IndicaErro;
    }

//	Set	RetornoBancoScediar

	public void setRetornoBancoScediar(int retornoBancoScediar) {
		RetornoBancoScediar = retornoBancoScediar;
	}

//SESSÃO DE MÉTODOS DE BANCO DE DADOS

        // duplica aspas simples para uso seguro dentro de literais SQL
        private static String escapaSql(String valor) {
                // Null passes through as null; any other value has each single quote doubled, so
                // "a'b" becomes "a''b".
                if (valor == null) {
                        return null;
                }
                return valor.replace("'", "''");
        }

        /**
         * Writes every field over the row whose codigo matches the in-memory codigo; the values
         * are pasted into the SQL text, with text fields passed through escapaSql first.
         */
        public void AlterarScediar() {
		Connection con = Conexao.obterConexao();
		// Reset before the attempt so a failure leaves 0 rather than the result of an earlier
		// call.
		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" update  Scediar  ";
                // codigo is set to the same value used in the where clause, so the key itself does
                // not change.
                q +=" set  codigo = '" + this.codigo +"',";
                q +=" cpf = '" + escapaSql(this.cpf) +"',";
                // No quotes are added around the date here; the text from Validacao.dataSql goes
                // into the statement as it is.
                q +=" data_solic = " + Validacao.dataSql(this.data_solic) +",";
                q +=" executada = '" + escapaSql(this.executada) +"',";
                // Numbers go in as quoted text from BigDecimal.toString; a value of 150.50 is
                // written as '150.50'.
                q +=" diarias = '" + this.diarias +"',";
                q +=" valor_diarias = '" + this.valor_diarias +"',";
                q +=" adicional_embar = '" + this.adicional_embar +"',";
                q +=" valor_adicional = '" + this.valor_adicional +"',";
                q +=" desc_aliment = '" + this.desc_aliment +"',";
                q +=" desc_vr = '" + this.desc_vr +"',";
                q +=" sub_total = '" + this.sub_total +"',";
                q +=" passagens_taxa = '" + this.passagens_taxa +"',";
                q +=" taxa_servicos = '" + this.taxa_servicos +"',";
                q +=" prev01 = '" + escapaSql(this.prev01) +"',";
                q +=" prev02 = '" + escapaSql(this.prev02) +"',";
                q +=" prev03 = '" + escapaSql(this.prev03) +"',";
                q +=" prev04 = '" + this.prev04 +"',";
                q +=" quantidade = '" + this.quantidade +"',";
                q +=" base_calculo = '" + this.base_calculo +"',";
                q +=" total_geral = '" + this.total_geral + "'";
		q +="  where codigo='" + this.codigo + "'";
		Statement st = null;
		try {
			st = con.createStatement();
			// The row count from executeUpdate is not checked, so the flag becomes 1 even when no
			// row has this codigo.
			st.executeUpdate(q);
			this.RetornoBancoScediar = 1;
		} catch
		(SQLException e) {
			JOptionPane.showMessageDialog(null,"Scediar - Erro 1 ! \n"
				+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch
		(Exception e) {
			JOptionPane.showMessageDialog(null,"Scediar - Erro 2 ! \n"
			+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs after success or failure so the statement and connection are handed back to
			// Conexao in both cases.
			Conexao.fechar(st, con);
		}
	} //AlterarScediar

	/**
	 * Adds a new row from the current fields and then stores the database-generated key in codigo,
	 * so a following AlterarScediar or deleteScediar targets the new row.
	 */
	public void IncluirScediar() {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" insert into Scediar (";
                
                // codigo is left out of the column list so the database assigns it.
                q +="cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                q +="prev01,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral";
                
		q +=")   values   (";
                
                // The values must follow the same order as the column list above; moving one
                // column means moving its value too.
                q += "'"+ escapaSql(this.cpf) + "'" + ",";
                q += Validacao.dataSql(this.data_solic) + ",";
                q += "'"+ escapaSql(this.executada) + "'" + ",";
                q += "'"+ this.diarias + "'" + ",";
                q += "'"+ this.valor_diarias + "'" + ",";
                q += "'"+ this.adicional_embar + "'" + ",";
                q += "'"+ this.valor_adicional + "'" + ",";
                q += "'"+ this.desc_aliment + "'" + ",";
                q += "'"+ this.desc_vr + "'" + ",";
                q += "'"+ this.sub_total + "'" + ",";
                q += "'"+ this.passagens_taxa + "'" + ",";
                q += "'"+ this.taxa_servicos + "'" + ",";
                q += "'"+ escapaSql(this.prev01) + "'" + ",";
                q += "'"+ escapaSql(this.prev02) + "'" + ",";
                q += "'"+ escapaSql(this.prev03) + "'" + ",";
                q += "'"+ this.prev04 + "'" + ",";
                q += "'"+ this.quantidade + "'" + ",";
                q += "'"+ this.base_calculo + "'" + ",";
                q += "'"+ this.total_geral + "'";
                
		q +=")";
           
		Statement st = null;
		try {
			st = con.createStatement();
                        // RETURN_GENERATED_KEYS asks the driver to return the key created by the
                        // insert, which getGeneratedKeys then exposes.
                        st.executeUpdate(q,Statement.RETURN_GENERATED_KEYS);
                        ResultSet rsID = st.getGeneratedKeys();
			this.RetornoBancoScediar = 1;
                        // Only the first column of the first generated-key row is read; if the
                        // driver returns none, codigo keeps its earlier value.
                        if (rsID.next()) {
                            codigo = rsID.getInt(1);
                            }
			this.RetornoBancoScediar = 1;
		} catch
		(SQLException e) {
			// SQL failures show Erro 3 and other exceptions Erro 4; the flag stays 0 in both
			// cases.
			JOptionPane.showMessageDialog(null,"Scediar - Erro 3 ! \n"
				+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch
		(Exception e) {
			JOptionPane.showMessageDialog(null,"Scediar - Erro 4 ! \n"
			+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	} // IncluirScediar

	/**
	 * Loads the row with the current codigo, joined to scediar1 by cpf to get the beneficiary
	 * name; when no row matches, the fields keep their values and the flag stays 0.
	 */
	public void BuscarScediar() {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" Select  ";
                q +="codigo,";
                q +="scediar.cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                // Column 14 is the beneficiary name from scediar1, not prev01. It is read into
                // nome_favorecido, and prev01 comes last, as column 21. The same column layout is
                // used by every select below.
                q +="nome ,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral,";
                q +="prev01";
                       
		q +="   from  Scediar  ";
                // Because this is an inner join, a Scediar row whose cpf has no row in scediar1 is
                // not found by this method or by the navigation methods below.
                q +=" INNER JOIN scediar1 ON  scediar.cpf  = scediar1.cpf ";
		q +="  where codigo='" + this.codigo + "'";
           
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);
			// Every row returned overwrites the fields, so if the join yields several rows for one
			// codigo, the last one read is what remains.
			while (rs.next()) {
				this.codigo=rs.getInt(1);
                                this.cpf=rs.getString(2);
                                this.data_solic=rs.getDate(3);
                                this.executada=rs.getString(4);
                                this.diarias=rs.getBigDecimal(5);
                                this.valor_diarias=rs.getBigDecimal(6);
                                this.adicional_embar=rs.getBigDecimal(7);
                                this.valor_adicional=rs.getBigDecimal(8);
                                this.desc_aliment=rs.getBigDecimal(9);
                                this.desc_vr=rs.getBigDecimal(10);
                                this.sub_total=rs.getBigDecimal(11);
                                this.passagens_taxa=rs.getBigDecimal(12);
                                this.taxa_servicos=rs.getBigDecimal(13);
                                this.nome_favorecido=rs.getString(14);
                                this.prev02=rs.getString(15);
                                this.prev03=rs.getString(16);
                                this.prev04=rs.getInt(17);
                                this.quantidade=rs.getInt(18);
                                this.base_calculo=rs.getBigDecimal(19);
                                this.total_geral=rs.getBigDecimal(20);
                                this.prev01=rs.getString(21);
                                // Set only inside the loop, so it becomes 1 only when at least one
                                // row came back.
                                this.RetornoBancoScediar = 1;
			}
		} catch
		(SQLException e) {
			JOptionPane.showMessageDialog(null,"Scediar - Erro 5 ! \n"
				+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch
		(Exception e) {
			JOptionPane.showMessageDialog(null,"Scediar - Erro 6 ! \n"
			+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(rs, st, con);
		}
	} // BuscarScediar

	/**
	 * Deletes the row with the current codigo but leaves all fields in memory untouched, so the
	 * object still shows the deleted record.
	 */
	public void deleteScediar()	{
		Connection con = Conexao.obterConexao();
		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" delete  ";
		q +="   from  Scediar  ";
		q +="  where codigo='" + this.codigo + "'";
		Statement st = null;
		try {
			st = con.createStatement();
			st.executeUpdate(q);
			// As with the update, the affected row count is not checked; a codigo with no row
			// still gives 1.
			this.RetornoBancoScediar = 1;
		} catch
		(SQLException e) {
			JOptionPane.showMessageDialog(null,	"Scediar - Erro 7 ! \n"
				+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch
		(Exception e) {
			JOptionPane.showMessageDialog(null,	"Scediar - Erro 8 ! \n"
			+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.fechar(st, con);
		}
	} // deleteScediar

/**
 * Loads the row with the lowest codigo, the start point for stepping forward with
 * BuscarMaiorScediar.
 */
public void InicioarquivoScediar() {

		Connection con = Conexao.obterConexao();

		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" Select  ";
                 q +="codigo,";
                q +="scediar.cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                q +="nome,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral,";
                q +="prev01";
		q +="   from  Scediar  ";
                q +=" INNER JOIN scediar1 ON  scediar.cpf  = scediar1.cpf ";
		// Ascending order plus limit 1 keeps just the smallest codigo; with codes 3, 7 and 9 this
		// loads 3.
		q += " order by codigo";
                q +=" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try
		{
			// A scrollable result set is requested because the code below moves with first()
			// instead of next().
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

			rs = st.executeQuery(q);
			// first() is false on an empty result, so with no rows the fields are untouched and
			// the flag stays 0.
			if (rs.first()) {
				this.codigo=rs.getInt(1);
                                this.cpf=rs.getString(2);
                                this.data_solic=rs.getDate(3);
                                this.executada=rs.getString(4);
                                this.diarias=rs.getBigDecimal(5);
                                this.valor_diarias=rs.getBigDecimal(6);
                                this.adicional_embar=rs.getBigDecimal(7);
                                this.valor_adicional=rs.getBigDecimal(8);
                                this.desc_aliment=rs.getBigDecimal(9);
                                this.desc_vr=rs.getBigDecimal(10);
                                this.sub_total=rs.getBigDecimal(11);
                                this.passagens_taxa=rs.getBigDecimal(12);
                                this.taxa_servicos=rs.getBigDecimal(13);
                                 this.nome_favorecido=rs.getString(14);
                                this.prev02=rs.getString(15);
                                this.prev03=rs.getString(16);
                                this.prev04=rs.getInt(17);
                                this.quantidade=rs.getInt(18);
                                this.base_calculo=rs.getBigDecimal(19);
                                this.total_geral=rs.getBigDecimal(20);
                                this.prev01=rs.getString(21);
                                this.RetornoBancoScediar = 1;

			}


		}
		catch	(SQLException e)
		{
			JOptionPane.showMessageDialog(null,"Scediar - Erro 9 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch	(Exception e)
		{
			JOptionPane.showMessageDialog(null,"Scediar - Erro 10 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			Conexao.fechar(rs, st, con);
		}
	}// InicioarquivoScediar



/**
 * Loads the row with the highest codigo, the end point for stepping back with BuscarMenorScediar.
 */
public void FimarquivoScediar() {

		Connection con = Conexao.obterConexao();

		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" Select  ";
                 q +="codigo,";
                 q +="scediar.cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                q +="nome,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral,";
                q +="prev01";
		q +="   from  Scediar  ";
                q +=" INNER JOIN scediar1 ON  scediar.cpf  = scediar1.cpf ";
		// Descending order with limit 1 returns only the largest codigo, so last() below lands on
		// that single row; with codes 3, 7 and 9 this loads 9.
		q += " order by codigo desc";
                q +=" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try
		{
			
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

			rs = st.executeQuery(q);
			// On a one-row result last() and first() reach the same row; an empty result returns
			// false and leaves the fields as they were.
			if (rs.last()) {
				
				this.codigo=rs.getInt(1);
                                this.cpf=rs.getString(2);
                                this.data_solic=rs.getDate(3);
                                this.executada=rs.getString(4);
                                this.diarias=rs.getBigDecimal(5);
                                this.valor_diarias=rs.getBigDecimal(6);
                                this.adicional_embar=rs.getBigDecimal(7);
                                this.valor_adicional=rs.getBigDecimal(8);
                                this.desc_aliment=rs.getBigDecimal(9);
                                this.desc_vr=rs.getBigDecimal(10);
                                this.sub_total=rs.getBigDecimal(11);
                                this.passagens_taxa=rs.getBigDecimal(12);
                                this.taxa_servicos=rs.getBigDecimal(13);
                                 this.nome_favorecido=rs.getString(14);
                                this.prev02=rs.getString(15);
                                this.prev03=rs.getString(16);
                                this.prev04=rs.getInt(17);
                                this.quantidade=rs.getInt(18);
                                this.base_calculo=rs.getBigDecimal(19);
                                this.total_geral=rs.getBigDecimal(20);
                                this.prev01=rs.getString(21);
                                this.RetornoBancoScediar = 1;
			}
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(null,"Scediar - Erro 11 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch	(Exception e)
		{
			JOptionPane.showMessageDialog(null,"Scediar - Erro 12 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			Conexao.fechar(rs, st, con);
		}
	}// FimarquivoScediar



/**
 * Moves to the next record: the smallest codigo greater than the current one.
 */
public void BuscarMaiorScediar() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoScediar = 0;
		String q = "";
		q +=" Select  ";
                 q +="codigo,";
                 q +="scediar.cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                q +="nome,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral,";
                q +="prev01";
		q +="   from  Scediar  ";
                q +=" INNER JOIN scediar1 ON  scediar.cpf  = scediar1.cpf ";
		// With codes 3, 7 and 9 and codigo 7 this finds 9; at 9 nothing is found, the flag stays 0
		// and the fields still show record 9.
		q += "  where codigo>'" + this.codigo +"'"; 
		q += " order by codigo";
                q +=" offset 0 limit 1 ";

		Statement st = null;
		ResultSet rs = null;
		try
		{
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

			rs = st.executeQuery(q);
			// Plain next() is enough here since the result holds at most one row.
			if (rs.next()) {
				
				this.codigo=rs.getInt(1);
                                this.cpf=rs.getString(2);
                                this.data_solic=rs.getDate(3);
                                this.executada=rs.getString(4);
                                this.diarias=rs.getBigDecimal(5);
                                this.valor_diarias=rs.getBigDecimal(6);
                                this.adicional_embar=rs.getBigDecimal(7);
                                this.valor_adicional=rs.getBigDecimal(8);
                                this.desc_aliment=rs.getBigDecimal(9);
                                this.desc_vr=rs.getBigDecimal(10);
                                this.sub_total=rs.getBigDecimal(11);
                                this.passagens_taxa=rs.getBigDecimal(12);
                                this.taxa_servicos=rs.getBigDecimal(13);
                                 this.nome_favorecido=rs.getString(14);
                                this.prev02=rs.getString(15);
                                this.prev03=rs.getString(16);
                                this.prev04=rs.getInt(17);
                                this.quantidade=rs.getInt(18);
                                this.base_calculo=rs.getBigDecimal(19);
                                this.total_geral=rs.getBigDecimal(20);
                                this.prev01=rs.getString(21);
                                this.RetornoBancoScediar = 1;
			}
		}
		catch (SQLException e)
		{
			// SQL failures show Erro 13 and other exceptions Erro 14; the current record stays
			// loaded in both cases.
			JOptionPane.showMessageDialog(null,	"Scediar - Erro 13 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null,	"Scediar - Erro 14 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			Conexao.fechar(rs, st, con);
		}
	}// BuscarMaiorScediar

/**
 * Moves to the previous record: the largest codigo smaller than the current one.
 */
public void BuscarMenorScediar() {

		// With no record loaded, codigo 0, there is nothing smaller to look for, so this starts at
		// the first record instead.
		if (this.codigo == 0) {
			this.InicioarquivoScediar();
		} else {
			Connection con = Conexao.obterConexao();
			this.RetornoBancoScediar = 0;
			String q = "";
			q +=" Select  ";
                          q +="codigo,";
                 q +="scediar.cpf,";
                q +="data_solic,";
                q +="executada,";
                q +="diarias,";
                q +="valor_diarias,";
                q +="adicional_embar,";
                q +="valor_adicional,";
                q +="desc_aliment,";
                q +="desc_vr,";
                q +="sub_total,";
                q +="passagens_taxa,";
                q +="taxa_servicos,";
                q +="nome,";
                q +="prev02,";
                q +="prev03,";
                q +="prev04,";
                q +="quantidade,";
                q +="base_calculo,";
                q +="total_geral,";
                q +="prev01";
			q +="   from  Scediar ";
                        q +=" INNER JOIN scediar1 ON  scediar.cpf  = scediar1.cpf ";
			// Descending order keeps the closest smaller codigo; with codes 3, 7 and 9 and codigo
			// 7 this finds 3, and at 3 nothing is found.
			q +="  where codigo<'" + this.codigo +"'"; 
			q += " order by codigo desc";
                        q +=" offset 0 limit 1 ";

			Statement st = null;
			ResultSet rs = null;
			try{
				st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				rs = st.executeQuery(q);
				// first() is false when no smaller codigo exists, so the fields keep the current
				// record and the flag stays 0.
				if (rs.first()) {
					
                                        this.codigo=rs.getInt(1);
                                        this.cpf=rs.getString(2);
                                        this.data_solic=rs.getDate(3);
                                        this.executada=rs.getString(4);
                                        this.diarias=rs.getBigDecimal(5);
                                        this.valor_diarias=rs.getBigDecimal(6);
                                        this.adicional_embar=rs.getBigDecimal(7);
                                        this.valor_adicional=rs.getBigDecimal(8);
                                        this.desc_aliment=rs.getBigDecimal(9);
                                        this.desc_vr=rs.getBigDecimal(10);
                                        this.sub_total=rs.getBigDecimal(11);
                                        this.passagens_taxa=rs.getBigDecimal(12);
                                        this.taxa_servicos=rs.getBigDecimal(13);
                                         this.nome_favorecido=rs.getString(14);
                                        this.prev02=rs.getString(15);
                                        this.prev03=rs.getString(16);
                                        this.prev04=rs.getInt(17);
                                        this.quantidade=rs.getInt(18);
                                        this.base_calculo=rs.getBigDecimal(19);
                                        this.total_geral=rs.getBigDecimal(20);
                                        this.prev01=rs.getString(21);
                                        this.RetornoBancoScediar = 1;
				}
			} catch
			(SQLException e) {
				JOptionPane.showMessageDialog(null,	"Scediar - Erro 15 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,	"Scediar - Erro 16 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
			finally {
				Conexao.fechar(rs, st, con);
			}
		}
	} // BuscarMenorScediar



    


    
}
