/*
 * Keeps one scemmul row in fields and moves it to and from the database. Setters clean text on the
 * way in, Incluir, Alterar and delete write, and the read methods fill every field plus three
 * descriptions joined from the driver, fine, vehicle type and brand tables. Each database method
 * gets a connection from Conexao, sets RetornoBancoScemmul to 0, sets it to 1 only when the
 * statement completes or a row is loaded, and shows a dialog instead of throwing. The navigation
 * methods step through rows ordered by codigo, starting from the codigo already held. When
 * quemchama is 0, writes first take the situation from JFin98787, and successful reads pass the
 * loaded situation back to it.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scemmul {

	private int codigo = 0;
	private Date data = null;
	private int multa = 0;
	private String motorista = "";
	private String parcelado = "";
	private BigDecimal valor = new BigDecimal(0.0);
	private BigDecimal juros = new BigDecimal(0.0);
	private Date data_pagamento = null;
	private BigDecimal valor_pago = new BigDecimal(0.0);
	private String observacao = "";
	private String situacao = "";
	private BigDecimal desconto = new BigDecimal(0.0);
	private String placa = "";
	private Date data_vencimento = null;
	private int prev_03 = 0;
	/**
	 * Receives the formatted text from whichever of the three date setters ran last, so it holds
	 * one date at a time. The SQL builders format the dates again themselves and do not read it.
	 */
	private String FormataData = null;


	/**
	 * Outcome flag of the last database call: 0 when it failed or found no row, 1 when it
	 * completed or loaded a row. Each database method resets it first, so it never carries over
	 * from an earlier call.
	 */
	private int RetornoBancoScemmul = 0;

	/**
	 * These three descriptions are filled only by the read methods from the joined tables. No
	 * insert or update writes them back.
	 */
	private String descricao_multa = "";
	private String descricao_motorista = "";
	private String descricao_veiculo = "";

	             
	/**
	 * Labels in the same order as codes "1" and "2" in TabelaDisplay, so index 0 matches code "1".
	 */
	public static String[] situacao_multa = new String[]{"Pago","Não Liquidada"};

	       
	/**
	 * Translates between a situation code and its label. With qual == 1, valor is a code and the
	 * label is returned. With any other qual, valor is a label and its code is returned. An unknown
	 * table name, code or label returns null.
	 */
	public static String TabelaDisplay(String valor, String tabela, int qual){

		String retornoDisplay = null;

		// A null tabela throws NullPointerException here, and any name other than "situacao_multa"
		// skips the map and returns null.
		if (tabela.equals("situacao_multa")){

		HashMap <String, String> rotulos = new HashMap <String, String>();

		rotulos.put("1", "Pago");
		rotulos.put("2", "Não Liquidada");
		
			if( qual == 1 ){ 
			
				retornoDisplay = rotulos.get(valor);
			
			} else {
			
				// The reverse lookup compares labels exactly and case-sensitively, so "Pago" gives
				// "1" but "PAGO" gives null. Labels are unique, so at most one entry matches.
				for(Map.Entry<String, String> entrada : rotulos.entrySet()) {

					if(valor.equals(entrada.getValue())) retornoDisplay = entrada.getKey();
				}
			}

		}

		return retornoDisplay;

	}

	/**
	 * Restores the same values the declarations give. RetornoBancoScemmul is reset too, so a 1
	 * left by an earlier record is not read as the result of the next call.
	 */
	public void LimpaVariavelScemmul(){

		codigo = 0;
		data = null;
		multa = 0;
		motorista = "";
		parcelado = "";
		valor = new BigDecimal(0.0);
		juros = new BigDecimal(0.0);
		data_pagamento = null;
		valor_pago = new BigDecimal(0.0);
		observacao = "";
		situacao = "";
		desconto = new BigDecimal(0.0);
		placa = "";
		data_vencimento = null;
		prev_03 = 0;
		FormataData = null;
		
		descricao_multa = "";
		descricao_motorista = "";
		descricao_veiculo = "";
                
		RetornoBancoScemmul = 0;

	}

	/**
	 * Read methods store whatever the database returns, which may be null. The text getters map
	 * null to "" so callers can call equals without a null check.
	 */
	public String getdescricao_motorista(){

		if(this.descricao_motorista == null) return("");
		return this.descricao_motorista.trim();

	}

	public String getdescricao_multa(){

		if(this.descricao_multa == null) return("");
		return this.descricao_multa.trim();

	}

	public String getdescricao_veiculo(){

		if(this.descricao_veiculo == null) return("");
		return this.descricao_veiculo.trim();

	}

	public int getcodigo(){

		return this.codigo;

	}
	public Date getdata(){

			return this.data;
			
		
	}
	public int getmulta(){

		return this.multa;
		
		
	}
	public String getmotorista(){

		if(this.motorista == null) return("");
			return this.motorista.trim();
			
	}
	public String getparcelado(){

		if(this.parcelado == null) return("");
			return this.parcelado.trim(); 
			
	}

	public BigDecimal getvalor(){

		return this.valor;

	}
	
	public BigDecimal getjuros(){

		return this.juros;
		
	}

	public Date getdata_pagamento(){

			return this.data_pagamento;
	
	}

	public BigDecimal getvalor_pago(){

		return this.valor_pago;

	}

	public String getobservacao(){

		if(this.observacao == null) return("");
			return this.observacao.trim(); 

	}

	public String getsituacao(){

		if(this.situacao == null) return("");
			return this.situacao.trim(); 

	}
	
	public BigDecimal getdesconto(){

		return this.desconto;

	}

	/**
	 * The stored plate is rewritten here, with underscores, parentheses and hyphens removed before
	 * it is returned. A null plate gives "".
	 */
	public String getplaca(){

		if (this.placa == null) return("");
		this.placa = this.placa.replaceAll("[_()-]","");
			return this.placa.trim(); 

	}

	public Date getdata_vencimento(){

			return this.data_vencimento;

	}

	public int getprev_03(){

			return this.prev_03;

        }
		
	public int getRetornoBancoScemmul (){

		return this.RetornoBancoScemmul;

	}

	public void setcodigo(int codigo){

		this.codigo = codigo;

	}
	/**
	 * formato chooses only the pattern of the text put in FormataData; the Date itself is stored
	 * unchanged.
	 */
	public void setdata(Date data, int formato){

		this.data = data;

		// formato 1 = formato do usuário, demais = formato do postgres

		if (formato == 1) {
		
			FormataData = Validacao.formato_usuario_data.format(this.data);
			
		}else{
			
			FormataData = Validacao.formato_postgres_data.format(this.data);
			
		}

	}

	public void setmulta(int multa){

		this.multa = multa; 

	}

	public void setmotorista(String motorista){

		// A null argument throws NullPointerException before the field changes. Upper-casing runs
		// before trimming, so " ana " is stored as "ANA".
		this.motorista = motorista.toUpperCase();
		this.motorista = this.motorista.trim(); 

	}

	public void setparcelado(String parcelado){

		this.parcelado = parcelado.toUpperCase();
		this.parcelado = this.parcelado.trim(); 

	}

	public void setvalor(BigDecimal valor){

		this.valor = valor;

	}

	public void setjuros(BigDecimal juros){

		this.juros = juros;
		
	}

	public void setdata_pagamento(Date data_pagamento, int formato){

			// formato 1 = formato do usuário, demais = formato do postgres
	
			this.data_pagamento = data_pagamento;

			if (formato == 1) {
			
				FormataData = Validacao.formato_usuario_data.format(this.data_pagamento);
				
			}else{
				
				FormataData = Validacao.formato_postgres_data.format(this.data_pagamento);
				
			}


	}

	public void setvalor_pago(BigDecimal valor_pago){

		this.valor_pago = valor_pago;	

	}

	public void setobservacao(String observacao){

		this.observacao = observacao.toUpperCase();
		this.observacao = this.observacao.trim(); 

	}

	public void setsituacao(String situacao){

		this.situacao = situacao.toUpperCase();
		this.situacao = this.situacao.trim(); 

	}

	public void setdesconto(BigDecimal desconto){

		this.desconto = desconto;

	}

	/**
	 * Strips the mask characters _ ( ) - and upper-cases the text, the form used by the join on
	 * sceveic.placa.
	 */
	public void setplaca(String placa){

	
			this.placa = placa.replaceAll("[_()-]","");
			this.placa = this.placa.toUpperCase();
			this.placa = this.placa.trim();

	}

	public void setdata_vencimento(Date data_vencimento, int formato){

			// formato 1 = formato do usuário, demais = formato do postgres
	
			this.data_vencimento = data_vencimento;

			if (formato == 1) {
			
				FormataData = Validacao.formato_usuario_data.format(this.data_vencimento);
				
			}else{
				
				FormataData = Validacao.formato_postgres_data.format(this.data_vencimento);
				
			}



	}

	public void setprev_03(int prev_03){

		this.prev_03 = prev_03;

	}


	/**
	 * The result depends only on the stored date, because the argument is overwritten: a null date
	 * shows the dialog and returns 1, and any date returns 0.
	 */
	public int verificadata(int data){

		Date dataAtual = this.getdata();
		
		if(dataAtual == null){
			
			JOptionPane.showMessageDialog(null, "Campo data irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data=1;
		}else{ 

			data=0;
		}
			return data;
		}

	public int verificamotorista(int motorista){

		// getmotorista trims and maps null to "", so a field holding only spaces also fails the
		// check and returns 1.
		String str = this.getmotorista();
		
		if(str.equals("")){
			
			JOptionPane.showMessageDialog(null, "Campo motorista irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			motorista=1;
		}else{ 

			motorista=0;
		}
			return motorista;
		}

	public int verificaobservacao(int observacao){

		// As with the driver, an observation of only spaces counts as empty here.
		String str = this.getobservacao();
		
		if(str.equals("")){
			
			JOptionPane.showMessageDialog(null, "Campo observacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			observacao=1;
		}else{ 

			observacao=0;
		}
			return observacao;
		}

	public void setRetornoBancoScemmul(int RetornoBancoScemmul){

		this.RetornoBancoScemmul = RetornoBancoScemmul;

	}

	public void AlterarScemmul(int quemchama){

		// With quemchama 0, the situation chosen on the screen replaces whatever setsituacao
		// stored, before the SQL is built.
		if (quemchama == 0) {

			this.situacao = JFin98787.inserir_banco_situacaomulta(); // situação escolhida na tela

		}

		Connection con = Conexao.obterConexao();
		RetornoBancoScemmul = 0;

		String q="";

		// The row is matched by codigo in the where clause, so the set of codigo writes back the
		// value it already has.
		q= q + " update  Scemmul  ";
		q= q + " set  codigo = '"+ codigo +"',";
		q= q + " data = '"+ (data == null ? null : Validacao.formato_postgres_data.format(data)) +"',";
		q= q + " multa = '"+ multa +"',";
		q= q + " motorista = ?,";
		q= q + " parcelado = ?,";
		q= q + " valor = '"+ valor +"',";
		q= q + " juros = '"+ juros +"',";
		// Unlike data and data_vencimento, which get their quotes here, the payment date is placed
		// exactly as Validacao.dataSql returns it.
		q= q + " data_pagamento = "+ Validacao.dataSql(data_pagamento) +",";
		q= q + " valor_pago = '"+ valor_pago +"',";
		q= q + " observacao = ?,";
		q= q + " situacao = ?,";
		q= q + " desconto = '"+ desconto +"',";
		q= q + " placa = ?,";
		q= q + " data_vencimento = '"+ (data_vencimento == null ? null : Validacao.formato_postgres_data.format(data_vencimento)) +"',";
		q= q + " prev_03 = '"+ prev_03 +"'";
		q= q + "  where codigo='"+ codigo +"'";




		PreparedStatement st = null;
		try 
		{
			// Only the text fields are bound as parameters. The numbers and amounts are written
			// into the SQL text through their toString form, the dates in the Postgres pattern.
			st = con.prepareStatement(q);
			// Indices follow the order of the ? marks in the text: driver, installment flag,
			// observation, situation, plate. Adding a ? earlier in the text shifts every index
			// after it.
			st.setString(1, motorista);
			st.setString(2, parcelado);
			st.setString(3, observacao);
			st.setString(4, situacao);
			st.setString(5, placa);
			st.executeUpdate();

			// Set once executeUpdate returns. The affected-row count is not checked, so a codigo
			// that matches no row still yields 1.
			RetornoBancoScemmul = 1;

		}catch (SQLException ex)
		{


			// Exceptions end here with a dialog and are not rethrown, so RetornoBancoScemmul stays
			// 0 and is the only signal the caller gets.
			JOptionPane.showMessageDialog(null,
				"Scemmul - Erro 1 ! \n"+ 
				ex.getMessage(),
                "Operador", JOptionPane.ERROR_MESSAGE);




		}catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(null,
			       			"Scemmul - Erro 2 ! \n" +
			        		ex.getMessage(),
			                "Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			// Runs after success and after either catch, so the statement and connection reach
			// Conexao.fechar on every path.
			Conexao.fechar(st, con);
		}


	}
	public void IncluirScemmul(int quemchama){

		if (quemchama == 0) {

			// As in AlterarScemmul, the screen's chosen situation takes priority when quemchama is
			// 0.
			this.situacao = JFin98787.inserir_banco_situacaomulta(); // situação escolhida na tela

		}


		Connection con = Conexao.obterConexao();
		RetornoBancoScemmul =0;

		String q="";

		// Thirteen columns are listed, and codigo is not one of them, so this object's codigo is
		// unchanged after the insert.
		q= q + " insert into Scemmul (";
		q= q + "data,";
		q= q + "multa,";
		q= q + "motorista,";
		q= q + "parcelado,";
		q= q + "valor,";
		q= q + "juros,";
		q= q + "valor_pago,";
		q= q + "observacao,";
		q= q + "situacao,";
		q= q + "desconto,";
		q= q + "placa,";
		q= q + "data_vencimento,";
		q= q + "prev_03";
		q= q + ")   values   (";
		// Values must stay in the same order as the column list above. Amounts are written through
		// BigDecimal's toString, so a valor of 12.5 becomes '12.5'.
		q= q + "'"+ (this.data == null ? null : Validacao.formato_postgres_data.format(this.data)) +"'"+","; 
		q= q + "'"+ this.multa +"'"+","; 
		q= q + "?,"; 
		q= q + "?,"; 
		q= q + "'"+ this.valor +"'"+","; 
		q= q + "'"+ this.juros +"'"+","; 
		q= q + "'"+ this.valor_pago +"'"+","; 
		q= q + "?,"; 
		q= q + "?,"; 
		q= q + "'"+ this.desconto +"'"+","; 
		q= q + "?,"; 
		q= q + "'"+ (this.data_vencimento == null ? null : Validacao.formato_postgres_data.format(this.data_vencimento)) +"'"+","; 
		q= q + "'"+ this.prev_03 +"'"; 
		q= q + ")"; 




		PreparedStatement st = null;
		try 
		{
			st = con.prepareStatement(q);
			// The five binds fill the ? marks for motorista, parcelado, observacao, situacao and
			// placa, in that order.
			st.setString(1, this.motorista);
			st.setString(2, this.parcelado);
			st.setString(3, this.observacao);
			st.setString(4, this.situacao);
			st.setString(5, this.placa);
			st.executeUpdate();

			RetornoBancoScemmul = 1; 

		}catch (SQLException ex)
		{

			JOptionPane.showMessageDialog(null,
					"Scemmul - Erro 3 ! \n"+ 
					ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);

		}catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(null,
						"Scemmul - Erro 4 ! \n" +
						ex.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(st, con);
		}

	}

	public void BuscarScemmul(int quemchama){

		Connection con = Conexao.obterConexao();
		RetornoBancoScemmul = 0;

		String q="";

		q= q + " Select  ";
		// Columns that also exist in a joined table carry the scemmul prefix: scemulta, scetipov
		// and scemarca each have codigo, sceveic has placa, and scemotoris has motorista.
		q= q + "scemmul.codigo,";
		q= q + "data,";
		q= q + "scemmul.multa,";
		q= q + "scemmul.motorista,";
		q= q + "parcelado,";
		q= q + "valor,";
		q= q + "juros,";
		q= q + "data_pagamento,";
		q= q + "valor_pago,";
		q= q + "scemmul.observacao,";
		q= q + "situacao,";
		q= q + "desconto,";
		q= q + "scemmul.placa,";
		q= q + "scemmul.data_vencimento,";
		// Columns 16 to 18 fill the descriptions: the driver's name, the fine description, and
		// brand plus type joined by a space, so brand "FIAT" with type "UNO" gives "FIAT UNO".
		q= q + "prev_03 , scemotoris.motorista , scemulta.descricao , ( scemarca.marca || ' ' ||  scetipov.tipo )";
		q= q + "   from  Scemmul  ";
		// These are inner joins, so a row is returned only when the driver, fine, vehicle, vehicle
		// type and brand all have a matching row. Otherwise nothing loads and RetornoBancoScemmul
		// stays 0.
		q= q + " inner join scemotoris " +
		    	"    on scemmul.motorista =  scemotoris.cart_motorista";
		q= q + " inner join scemulta " +
		    	"      on scemmul.multa = scemulta.codigo ";
		q= q + " inner join sceveic " +
		    	"       on scemmul.placa = sceveic.placa";
		q= q + " inner join scetipov " +
		    	"   on sceveic.tipo =  scetipov.codigo ";
		q= q + " inner join scemarca " +
		    	"   on sceveic.marca = scemarca.codigo ";

	
		q= q + "  where scemmul.codigo='" + this.codigo +"'";

		System.out.println(q);

		Statement st = null;
		ResultSet rs = null;
		try 
		{
			st = con.createStatement();
			rs = st.executeQuery(q);

			// Every returned row overwrites the fields, so if several rows came back the last one
			// would remain.
			while (rs.next()){

				codigo = rs.getInt(1);
				data = rs.getDate(2);
				multa = rs.getInt(3);
				motorista = rs.getString(4);
				parcelado = rs.getString(5);
				valor = rs.getBigDecimal (6);
				juros = rs.getBigDecimal (7);
				data_pagamento = rs.getDate(8);
				valor_pago = rs.getBigDecimal (9);
				observacao = rs.getString(10);
				situacao = rs.getString(11);
				desconto = rs.getBigDecimal (12);
				placa = rs.getString(13);
				data_vencimento = rs.getDate(14);
				prev_03 = rs.getInt(15);

				descricao_motorista = rs.getString(16);
				descricao_multa = rs.getString(17);
				descricao_veiculo = rs.getString(18);
				
				
				RetornoBancoScemmul = 1;
			}


		}catch (SQLException ex)
		{

			JOptionPane.showMessageDialog(null,
					"Scemmul - Erro 5 ! \n"+ 
					ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);

		}catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(null,
						"Scemmul - Erro 6 ! \n" +
						ex.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(rs, st, con);
		}



		// Runs after the finally block, and only when a row was loaded, so the combo receives the
		// situation just read.
		if (quemchama == 0 && RetornoBancoScemmul == 1) {

			
			JFin98787.atualiza_combo_situacaomulta(this.situacao); // atualiza o combo de situação da multa

		}

	}

	public void deleteScemmul(){


		Connection con = Conexao.obterConexao();
		RetornoBancoScemmul = 0;

		String q="";

		q= q + " delete  ";
		q= q + "   from  Scemmul  ";

		// Only this.codigo matters; the other fields remain in the object after the row is
		// removed.
		q= q + "  where codigo='" + this.codigo +"'";


		Statement st = null;
		try 
		{
			st = con.createStatement();
			st.executeUpdate(q);

			// As in the update, the row count is not checked, so deleting a codigo that has no row
			// still yields 1.
			RetornoBancoScemmul = 1; 

		}catch (SQLException ex)
		{

			JOptionPane.showMessageDialog(null,
					"Scemmul - Erro 7 ! \n"+ 
					ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);

		}catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(null,
						"Scemmul - Erro 8 ! \n" +
						ex.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(st, con);
		}

	}


	public void InicioarquivoScemmul(int quemchama){
		
		
		Connection con = Conexao.obterConexao();
    	RetornoBancoScemmul = 0;

    	String q="";
    	
    	q= q + " Select  ";
		q= q + "scemmul.codigo,";
		q= q + "data,";
		q= q + "multa,";
		q= q + "scemmul.motorista,";
		q= q + "parcelado,";
		q= q + "valor,";
		q= q + "juros,";
		q= q + "data_pagamento,";
		q= q + "valor_pago,";
		q= q + "scemmul.observacao,";
		q= q + "situacao,";
		q= q + "desconto,";
		q= q + "scemmul.placa,";
		q= q + "scemmul.data_vencimento,";
		q= q + "prev_03 ,scemotoris.motorista , scemulta.descricao , ( scemarca.marca || ' ' ||  scetipov.tipo )";
		q= q + "   from  Scemmul  ";
		q= q + " inner join scemotoris " +
	    "    on scemmul.motorista =  scemotoris.cart_motorista ";
		q= q + " inner join scemulta " +
	    "   on scemmul.multa = scemulta.codigo ";
		q= q + " inner join sceveic " +
	    "  on scemmul.placa = sceveic.placa ";
		q= q + " inner join scetipov	 " +
	    "    on sceveic.tipo =  scetipov.codigo ";
		q= q + " inner join scemarca	 " +
	    "    on sceveic.marca = scemarca.codigo ";

    	// Ascending order with limit 1 gives the lowest codigo: with codes 3, 5 and 9 the record
    	// with 3 is loaded.
    	q= q + " order by scemmul.codigo";
    	q= q + " offset 0 limit 1 ";

	    Statement st = null;
	    ResultSet rs = null;
	    try 
	    {
	        // A scrollable result set is needed because first() is not allowed on a forward-only
	        // result set under JDBC.
	        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	     	rs = st.executeQuery(q);
	     
			// With an empty result, first() returns false, the fields keep their previous values
			// and the flag stays 0.
			if (rs.first())
			{
					
				codigo = rs.getInt(1);
				data = rs.getDate(2);
				multa = rs.getInt(3);
				motorista = rs.getString(4);
				parcelado = rs.getString(5);
				valor = rs.getBigDecimal (6);
				juros = rs.getBigDecimal (7);
				data_pagamento = rs.getDate(8);
				valor_pago = rs.getBigDecimal (9);
				observacao = rs.getString(10);
				situacao = rs.getString(11);
				desconto = rs.getBigDecimal (12);
				placa = rs.getString(13);
				data_vencimento = rs.getDate(14);
				prev_03 = rs.getInt(15);

				descricao_motorista = rs.getString(16);
				descricao_multa = rs.getString(17);
				descricao_veiculo = rs.getString(18);
				
					RetornoBancoScemmul = 1;
	        }		
			
			
	    }catch (SQLException ex)
	    {
	    
	        JOptionPane.showMessageDialog(null,
	        		"Scemmul - Erro 9 ! \n"+ 
	                ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);
	                
	    }catch (Exception ex) 
	    {
	    	 JOptionPane.showMessageDialog(null,
	    			 "Scemmul - Erro 10 ! \n" +
	                 ex.getMessage(),
	                 "Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(rs, st, con);
		}
	    
	    
	    if (quemchama == 0 && RetornoBancoScemmul == 1) {

			
			JFin98787.atualiza_combo_situacaomulta(this.situacao); // atualiza o combo de situação da multa

		}
	   
	}

	public void FimarquivoScemmul(int quemchama){
		
		
		Connection con = Conexao.obterConexao();
    	RetornoBancoScemmul = 0;

    	String q="";
    	
    	
    	q= q + " Select  ";
		q= q + "scemmul.codigo,";
		q= q + "data,";
		q= q + "multa,";
		q= q + "scemmul.motorista,";
		q= q + "parcelado,";
		q= q + "valor,";
		q= q + "juros,";
		q= q + "data_pagamento,";
		q= q + "valor_pago,";
		q= q + "scemmul.observacao,";
		q= q + "situacao,";
		q= q + "desconto,";
		q= q + "scemmul.placa,";
		q= q + "scemmul.data_vencimento,";
		q= q + "prev_03, scemotoris.motorista , scemulta.descricao , ( scemarca.marca || ' ' ||  scetipov.tipo )";
		q= q + "   from  Scemmul  ";
		q= q + " inner join scemotoris " +
	    "    on scemmul.motorista =  scemotoris.cart_motorista ";
		q= q + " inner join scemulta " +
	    "   on scemmul.multa = scemulta.codigo ";
		q= q + " inner join sceveic " +
	    "  on scemmul.placa = sceveic.placa ";
		q= q + " inner join scetipov	 " +
	    "    on sceveic.tipo =  scetipov.codigo ";
		q= q + " inner join scemarca	 " +
	    "    on sceveic.marca = scemarca.codigo ";

    	// Descending order with limit 1 gives the highest codigo, 9 in the example of codes 3, 5
    	// and 9. The result holds one row, so last() lands on it.
    	q= q + " order by scemmul.codigo desc";
    	q= q + " offset 0 limit 1 ";

	    Statement st = null;
	    ResultSet rs = null;
	    try 
	    {
	        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	     	rs = st.executeQuery(q);
	     
			if (rs.last())
			{
					
				codigo = rs.getInt(1);
				data = rs.getDate(2);
				multa = rs.getInt(3);
				motorista = rs.getString(4);
				parcelado = rs.getString(5);
				valor = rs.getBigDecimal (6);
				juros = rs.getBigDecimal (7);
				data_pagamento = rs.getDate(8);
				valor_pago = rs.getBigDecimal (9);
				observacao = rs.getString(10);
				situacao = rs.getString(11);
				desconto = rs.getBigDecimal (12);
				placa = rs.getString(13);
				data_vencimento = rs.getDate(14);
				prev_03 = rs.getInt(15);

				descricao_motorista = rs.getString(16);
				descricao_multa = rs.getString(17);
				descricao_veiculo = rs.getString(18);
				
					RetornoBancoScemmul = 1;
	        }		
			
			
	    }catch (SQLException ex)
	    {
	    
	        JOptionPane.showMessageDialog(null,
	        		"Scemmul - Erro 11 ! \n"+ 
	                ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);
	                
	    }catch (Exception ex) 
	    {
	    	 JOptionPane.showMessageDialog(null,
	    			 "Scemmul - Erro 12 ! \n" +
	                 ex.getMessage(),
	                 "Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(rs, st, con);
		}
	    
	    
	    if (quemchama == 0 && RetornoBancoScemmul == 1) {

			
			JFin98787.atualiza_combo_situacaomulta(this.situacao); // atualiza o combo de situação da multa

		}
	   
	}

	public void BuscarMaiorScemmul(int quemchama){
		
	    Connection con = Conexao.obterConexao();
    	RetornoBancoScemmul =0;

    	String q="";
    	
    	
    	q= q + " Select  ";
		q= q + "scemmul.codigo,";
		q= q + "data,";
		q= q + "multa,";
		q= q + "scemmul.motorista,";
		q= q + "parcelado,";
		q= q + "valor,";
		q= q + "juros,";
		q= q + "data_pagamento,";
		q= q + "valor_pago,";
		q= q + "scemmul.observacao,";
		q= q + "situacao,";
		q= q + "desconto,";
		q= q + "scemmul.placa,";
		q= q + "scemmul.data_vencimento,";
		q= q + "prev_03, scemotoris.motorista , scemulta.descricao , ( scemarca.marca || ' ' ||  scetipov.tipo )";
		q= q + "   from  Scemmul  ";
		q= q + " inner join scemotoris " +
	    "    on scemmul.motorista =  scemotoris.cart_motorista ";
		q= q + " inner join scemulta " +
	    "   on scemmul.multa = scemulta.codigo ";
		q= q + " inner join sceveic " +
	    "  on scemmul.placa = sceveic.placa ";
		q= q + " inner join scetipov	 " +
	    "    on sceveic.tipo =  scetipov.codigo ";
		q= q + " inner join scemarca	 " +
	    "    on sceveic.marca = scemarca.codigo ";

    	// Together with the ascending order and limit 1 this gives the next higher code: from 5
    	// among 3, 5 and 9 it loads 9.
    	q= q + "  where scemmul.codigo>'"+this.codigo+"'";
    	q= q + " order by scemmul.codigo";
    	q= q + " offset 0 limit 1 ";

	    Statement st = null;
	    ResultSet rs = null;
	    try 
	    {
	        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
	     	rs = st.executeQuery(q);
	     
			// With no higher code, such as from 9, nothing loads, the flag stays 0 and the fields
			// still hold the current record.
			if (rs.next())
			{
					
				codigo = rs.getInt(1);
				data = rs.getDate(2);
				multa = rs.getInt(3);
				motorista = rs.getString(4);
				parcelado = rs.getString(5);
				valor = rs.getBigDecimal (6);
				juros = rs.getBigDecimal (7);
				data_pagamento = rs.getDate(8);
				valor_pago = rs.getBigDecimal (9);
				observacao = rs.getString(10);
				situacao = rs.getString(11);
				desconto = rs.getBigDecimal (12);
				placa = rs.getString(13);
				data_vencimento = rs.getDate(14);
				prev_03 = rs.getInt(15);

				descricao_motorista = rs.getString(16);
				descricao_multa = rs.getString(17);
				descricao_veiculo = rs.getString(18);
				
					RetornoBancoScemmul = 1;
	        }		
			
			
	    }catch (SQLException ex)
	    {
	    
	        JOptionPane.showMessageDialog(null,
	        		"Scemmul - Erro 13 ! \n"+ 
	                ex.getMessage(),
	                "Operador", JOptionPane.ERROR_MESSAGE);
	                
	    }catch (Exception ex) 
	    {
	    	 JOptionPane.showMessageDialog(null,
	    			 "Scemmul - Erro 14 ! \n" +
	                 ex.getMessage(),
	                 "Operador", JOptionPane.ERROR_MESSAGE);
		}finally
		{
			Conexao.fechar(rs, st, con);
		}
	    

	    if (quemchama == 0 && RetornoBancoScemmul == 1) {

			
			JFin98787.atualiza_combo_situacaomulta(this.situacao); // atualiza o combo de situação da multa

		}
	}
	public void BuscarMenorScemmul(int quemchama){
		
		
		// A zero code means no record is loaded yet, and since codigo < 0 would find nothing, the
		// first record is used instead.
		if (this.codigo == 0) {
			
			// código zerado: vai direto para o início do arquivo
			this.InicioarquivoScemmul(quemchama);
			
			
		}else {
		
	    Connection con = Conexao.obterConexao();
    	RetornoBancoScemmul = 0 ;

    	String q="";
    
	    	
	    	q= q + " Select  ";
			q= q + "scemmul.codigo,";
			q= q + "data,";
			q= q + "multa,";
			q= q + "scemmul.motorista,";
			q= q + "parcelado,";
			q= q + "valor,";
			q= q + "juros,";
			q= q + "data_pagamento,";
			q= q + "valor_pago,";
			q= q + "scemmul.observacao,";
			q= q + "situacao,";
			q= q + "desconto,";
			q= q + "scemmul.placa,";
			q= q + "scemmul.data_vencimento,";
			q= q + "prev_03 ,scemotoris.motorista , scemulta.descricao , ( scemarca.marca || ' ' ||  scetipov.tipo )";
			q= q + "   from  Scemmul ";
			q= q + " inner join scemotoris " +
		    "    on scemmul.motorista =  scemotoris.cart_motorista ";
			q= q + " inner join scemulta " +
		    "   on scemmul.multa = scemulta.codigo ";
			q= q + " inner join sceveic " +
		    "  on scemmul.placa = sceveic.placa ";
			q= q + " inner join scetipov	 " +
		    "    on sceveic.tipo =  scetipov.codigo ";
			q= q + " inner join scemarca	 " +
		    "    on sceveic.marca = scemarca.codigo ";

	    	// The descending order plus limit 1 picks the nearest lower code.
	    	q= q + "  where scemmul.codigo<'"+this.codigo+"'";
	    	q= q + " order by scemmul.codigo desc";
	    	q= q + " offset 0 limit 1 ";

		    Statement st = null;
		    ResultSet rs = null;
		    try 
		    {
		        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
		     	rs = st.executeQuery(q);
		     
				// From 5 among codes 3, 5 and 9 this loads 3. From 3 no row exists, so the fields
				// stay unchanged and the flag stays 0.
				if (rs.first())
				{
						
					codigo = rs.getInt(1);
					data = rs.getDate(2);
					multa = rs.getInt(3);
					motorista = rs.getString(4);
					parcelado = rs.getString(5);
					valor = rs.getBigDecimal (6);
					juros = rs.getBigDecimal (7);
					data_pagamento = rs.getDate(8);
					valor_pago = rs.getBigDecimal (9);
					observacao = rs.getString(10);
					situacao = rs.getString(11);
					desconto = rs.getBigDecimal (12);
					placa = rs.getString(13);
					data_vencimento = rs.getDate(14);
					prev_03 = rs.getInt(15);

					descricao_motorista = rs.getString(16);
					descricao_multa = rs.getString(17);
					descricao_veiculo = rs.getString(18);
				
						RetornoBancoScemmul = 1;
		        }		
				
				
		    }catch (SQLException ex)
		    {
		    
		        JOptionPane.showMessageDialog(null,
		        		"Scemmul - Erro 15 ! \n"+ 
		                ex.getMessage(),
		                "Operador", JOptionPane.ERROR_MESSAGE);
		                
		    }catch (Exception ex) 
		    {
		    	 JOptionPane.showMessageDialog(null,
		    			 "Scemmul - Erro 16 ! \n" +
		                 ex.getMessage(),
		                 "Operador", JOptionPane.ERROR_MESSAGE);
			}finally
			{
				Conexao.fechar(rs, st, con);
			}
	    
	    
		    // As in the other read methods, the combo is refreshed only after a row was loaded and
		    // the connection was handed to Conexao.fechar.
		    if (quemchama == 0 && RetornoBancoScemmul == 1) {

				
				JFin98787.atualiza_combo_situacaomulta(this.situacao); // atualiza o combo de situação da multa

			}
	    	
		}
	    
	}
	
}
