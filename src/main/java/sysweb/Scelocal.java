/*
 * Holds one row of the Scelocal table in memory and moves it to and from the database through
 * JDBC. Setters normalise input (upper case and trimmed for most text, separators stripped from
 * cep and ddd_fone), and getters hand back trimmed text, or an empty string for null. Each
 * database method opens its own connection, builds an SQL string by concatenating the current
 * field values, and runs it. Read methods copy the found row back into the fields, and every
 * method reports success through RetornoBancoScelocal and statusScelocal. Because codigo is both
 * the search key and the value a read overwrites, repeated navigation calls step from row to row.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * A single mutable instance serves as both the edit buffer and the record cursor: callers set
 * fields, call a database method, then read RetornoBancoScelocal and the getters.
 */
public class Scelocal { 
	//  Programa para  Informar sobre Scelocal        
		private String  razao         = "";  
 		private String  endereco      = "";  
 		private String  numero        = "";  
 		private String  bairro        = "";  
 		private String  cep           = "";  
 		private String  municipio     = "";  
 		private String  cidade        = "";  
 		private String  uf            = "";  
 		private String  cgc           = "";  
 		private String  ddd_fone      = "";  
 		private int     convenio      = 0;  
 		private String  encerramento  = "";  
 		private String  declaracao    = "";  
 		private String  mudou_end     = "";  
 		private String  tipo_inscricao= "";  
 		private int     empresas      = 0;  
 		private int     funcionarios  = 0;  
 		private int     fone_01       = 0;  
 		private int     ddd           = 0;  
 		private String  diretorioum   = "";  
 		private String  contato       = "";  
 		private String  internet      = "";  
 		/**
 		 * Read methods fill this from the row; setdata_entrega is the only setter, and
 		 * AlterarScelocal writes it back.
 		 */
 		private Date    data_entrega  = null;  
 		/**
 		 * Key for every WHERE clause and for the navigation queries; each successful read replaces
 		 * it with the found row's codigo.
 		 */
 		private int     codigo        = 0;  
		private String  statusScelocal = "";
	    /**
	     * Written only by setdata_entrega, in one of two formats chosen by its formato argument.
	     */
	    private String  dataFormatada = null ;
		/**
		 * Every database method resets this to 0 on entry and sets it to 1 only when its statement
		 * ran (or a row was read) without an exception.
		 */
		private int RetornoBancoScelocal = 0; //  Iniciar a variavel de Retorno do Banco      
	   	   
	    
  //Função para limpar as veriaveis      
	  public void LimpaVariavelScelocal(){

		  razao         = "";     
		  endereco      = "";     
		  numero        = "";     
		  bairro        = "";     
		  cep           = "";     
		  municipio     = "";     
		  cidade        = "";     
		  uf            = "";     
		  cgc           = "";     
		  ddd_fone      = "";     
		  convenio      = 0;     
		  encerramento  = "";     
		  declaracao    = "";     
		  mudou_end     = "";     
		  tipo_inscricao= "";     
		  empresas      = 0;     
		  funcionarios  = 0;     
		  fone_01       = 0;     
		  ddd           = 0;     
		  diretorioum   = "";     
		  contato       = "";     
		  internet      = "";     
		  data_entrega  = null;     
		  codigo        = 0;     
		  statusScelocal= "";  
		  dataFormatada = null;
		  RetornoBancoScelocal = 0; 
		  }
  //Função para tratar do get dos Objetos      
	  public String getrazao(){

	 // The null branch matters because the read methods assign rs.getString results directly, and
	 // JDBC returns null for an SQL NULL column. The same guard repeats in the other text getters
	 // except getcgc.
	 if( razao == null){

	 return "";

	 }else{

	 return razao.trim();

	 }

	 }     
	   public String getendereco(){

	 if( endereco == null){

	 return "";

	 }else{

	 return endereco.trim();

	 }

	 }     
	   public String getnumero(){

	 if( numero == null){

	 return "";

	 }else{

	 return numero.trim();

	 }

	 }     
	   public String getbairro(){

	 if( bairro == null){

	 return "";

	 }else{

	 return bairro.trim();

	 }

	 }     
	   public String getcep(){

	 // Example: a field holding "01.234-567" returns "01234567", and the field keeps that form
	 // afterwards.
	 if( cep == null){

	 return "";

	 }else{
	 // Strips dashes, dots and underscores. The field itself
	 // is overwritten, so later reads and writes see the stripped form.
	 cep = cep.replaceAll("[-._]", "");
	 return cep.trim();
	 }

	 }     
	   public String getmunicipio(){

	 if( municipio == null){

	 return "";

	 }else{

	 return municipio.trim();

	 }

	 }     
	   public String getcidade(){

	 if( cidade == null){

	 return "";

	 }else{

	 return cidade.trim();

	 }

	 }     
	   public String getuf(){

	 if( uf == null){

	 return "";

	 }else{

	 return uf.trim();

	 }

	 }     
	   public String getcgc(){

	 // Unlike the other text getters, there is no null guard and no trim, so after a read this can
	 // return null or padded text exactly as the column held it.
	 return cgc;
	 }     
	   public String getddd_fone(){

	 // Example: "(11) 5555-1234" becomes "11 55551234"; the inner space survives because only the
	 // ends are trimmed.
	 if( ddd_fone == null){

	 return "";

	 }else{
	 // Strips underscores, parentheses and dashes, then trims only the ends. The field is
	 // overwritten with the stripped value.
	 ddd_fone = ddd_fone.replaceAll("[_()-]", "");
	 return ddd_fone.trim();
	 }

	 }     
	 /**
	  * Numeric fields read from the database come from rs.getInt, which yields 0 for an SQL NULL,
	  * so 0 here can mean either zero or no value.
	  */
	 public int getconvenio(){

	 return convenio;


	 }     
	   public String getencerramento(){

	 if( encerramento == null){

	 return "";

	 }else{

	 return encerramento.trim();

	 }

	 }     
	   public String getdeclaracao(){

	 if( declaracao == null){

	 return "";

	 }else{

	 return declaracao.trim();

	 }

	 }     
	   public String getmudou_end(){

	 if( mudou_end == null){

	 return "";

	 }else{

	 return mudou_end.trim();

	 }

	 }     
	   public String gettipo_inscricao(){

	 if( tipo_inscricao == null){

	 return "";

	 }else{

	 return tipo_inscricao.trim();

	 }

	 }     
	 public int getempresas(){

	 return empresas;


	 }     
	 public int getfuncionarios(){

	 return funcionarios;


	 }     
	 public int getfone_01(){

	 return fone_01;


	 }     
	 public int getddd(){

	 return ddd;


	 }     
	   public String getdiretorioum(){

	 if( diretorioum == null){

	 return "";

	 }else{

	 return diretorioum.trim();

	 }

	 }     
	   public String getcontato(){

	 if( contato == null){

	 return "";

	 }else{

	 return contato.trim();

	 }

	 }     
	   public String getinternet(){

	 if( internet == null){

	 return "";

	 }else{

	 return internet.trim();

	 }

	 }     
	 public Date getdata_entrega(){

	 return data_entrega;


	 }     
	 public int getcodigo(){

	 return codigo;


	 }     
	 public String getstatusScelocal(){
	     return statusScelocal;
	     }

	 public int getRetornoBancoScelocal(){
	     return RetornoBancoScelocal;
	     }

	  //Função para tratar do set dos Objetos      
	   public void setrazao(String razao){

	 // The argument must not be null, because toUpperCase is called on it directly; the same holds
	 // for every setter that upper-cases its input.
	 this.razao = razao.toUpperCase().trim();
	 }     
	   public void setendereco(String endereco){

	 this.endereco = endereco.toUpperCase().trim();
	 }     
	   public void setnumero(String numero){

	 this.numero = numero.toUpperCase().trim();
	 }     
	   public void setbairro(String bairro){

	 this.bairro = bairro.toUpperCase().trim();
	 }     
	   public void setcep(String cep){

	 // Unlike most text setters, this one does not upper-case. It removes dashes, dots and
	 // underscores, then trims, so "01.234-567 " is stored as "01234567".
	 this.cep = cep.replaceAll("[-._]", "");
	 this.cep = this.cep.trim();
	 }     
	   public void setmunicipio(String municipio){

	 this.municipio = municipio.toUpperCase().trim();
	 }     
	   public void setcidade(String cidade){

	 this.cidade = cidade.toUpperCase().trim();
	 }     
	   public void setuf(String uf){

	 this.uf = uf.toUpperCase().trim();
	 }     
	   public void setcgc(String cgc){

	   // Stored exactly as given, with no case change, trim or null handling, so whatever arrives
	   // here goes straight into the SQL text.
	   this.cgc = cgc;
	 }     
	   public void setddd_fone(String ddd_fone){

	   // Same stripping as getddd_fone, applied on the way in, so a later getddd_fone finds
	   // nothing more to remove.
	   this.ddd_fone = ddd_fone.replaceAll("[_()-]", "");
	   this.ddd_fone = this.ddd_fone.trim();
	 }     
	 public void setconvenio(int convenio){

	 this.convenio = convenio;
	 }     
	   public void setencerramento(String encerramento){

	 this.encerramento = encerramento.toUpperCase().trim();
	 }     
	   public void setdeclaracao(String declaracao){

	 this.declaracao = declaracao.toUpperCase().trim();
	 }     
	   public void setmudou_end(String mudou_end){

	 this.mudou_end = mudou_end.toUpperCase().trim();
	 }     
	   public void settipo_inscricao(String tipo_inscricao){

	 this.tipo_inscricao = tipo_inscricao.toUpperCase().trim();
	 }     
	 public void setempresas(int empresas){

	 this.empresas = empresas;
	 }     
	 public void setfuncionarios(int funcionarios){

	 this.funcionarios = funcionarios;
	 }     
	 public void setfone_01(int fone_01){

	 this.fone_01 = fone_01;
	 }     
	 public void setddd(int ddd){

	 this.ddd = ddd;
	 }     
	   public void setdiretorioum(String diretorioum){

	 this.diretorioum = diretorioum.toUpperCase().trim();
	 }     
	   public void setcontato(String contato){

	 this.contato = contato.toUpperCase().trim();
	 }     
	   public void setinternet(String internet){

	 this.internet = internet.toUpperCase().trim();
	 }     
	 public void setdata_entrega(java.util.Date data_entrega, int formato){

	 this.data_entrega = data_entrega;
	 // formato 1 selects the user-facing pattern; any other value selects the postgres pattern.
	 // The data_entrega field itself is stored unchanged either way.
	 if(formato == 1) dataFormatada = Validacao.formato_usuario_data.format(this.data_entrega);
	 else             dataFormatada = Validacao.formato_postgres_data.format(this.data_entrega);
	 }     
	 public void setcodigo(int codigo){

	 this.codigo = codigo;
	 }     
	 /**
	  * The argument's incoming value is ignored. The method returns 1, after showing an error
	  * dialog, when razao is empty after trimming, and 0 otherwise. Callers can
	  * add the results of several checks to count the failures.
	  */
	 public int verificarazao(int razao ){

	 String ret = getrazao();
	 if(ret.equals("")) { JOptionPane.showMessageDialog(null, " Campo razao Obrigat\u00f3rio", "Operador",JOptionPane.ERROR_MESSAGE);
	 razao = 1;
	 }
	 else {
	   razao = 0 ;
	    }
	   return razao;
	}     
	 public int verificainternet(int internet ){

	 // Same contract as verificarazao: the argument is overwritten, an empty trimmed internet
	 // shows a dialog and returns 1, and anything else returns 0.
	 String ret = getinternet();
	 if(ret.equals("")) { JOptionPane.showMessageDialog(null, " Campo internet Obrigat\u00f3rio", "Operador",JOptionPane.ERROR_MESSAGE);
	 internet = 1;
	 }
	 else {
	   internet = 0 ;
	    }
	   return internet;
	}     
	 public int verificacodigo(int codigo ){

	 // Only codigo greater than 0 passes. For 0 or a negative value such as -3, the dialog is
	 // shown and 1 is returned.
	 int ret = getcodigo();
	 if(ret > 0) {codigo= 0;
	 } 	// Se Inteiro maior que 0 retorna que está correto
	 else{
	  JOptionPane.showMessageDialog(null, " Campo codigo Irregular", "Operador",JOptionPane.ERROR_MESSAGE);
	   codigo = 1;
	 }
	   return codigo;
	}     
	 public void setstatusScelocal(String statusScelocal){
	     // Upper-cases without trimming; the database methods overwrite this with their own fixed
	     // messages.
	     this.statusScelocal = statusScelocal.toUpperCase();
	 }


	 public void setRetornoBancoScelocal(int RetornoBancoScelocal){
	     this.RetornoBancoScelocal = RetornoBancoScelocal;
	 }

	 // Dobra as aspas simples para o texto entrar com seguranca no literal SQL
	 private static String aspas(String valor){
	     // Each single quote becomes two, so a value like D'AVILA is written as 'D''AVILA' inside
	     // the literal; null passes through and is concatenated as the text null.
	     return valor == null ? null : valor.replace("'", "''");
	 }


	   public void AlterarScelocal(){
		 	// Writes every field back to the row whose codigo equals the current codigo, so
		 	// callers must set codigo (or read a row) first.
		 	Connection con = Conexao.obterConexao();
		    RetornoBancoScelocal = 0;
		    String q = "";
		    q = q +" update  Scelocal  " ;
		    q = q +" set  razao = '" +aspas(razao)+"'," ;
		    q = q +" endereco = '" +aspas(endereco)+"'," ;
		    q = q +" numero = '" +aspas(numero)+"'," ;
		    q = q +" bairro = '" +aspas(bairro)+"'," ;
		    q = q +" cep = '" +aspas(cep)+"'," ;
		    q = q +" municipio = '" +aspas(municipio)+"'," ;
		    q = q +" cidade = '" +aspas(cidade)+"'," ;
		    q = q +" uf = '" +aspas(uf)+"'," ;
		    q = q +" cgc = '" +aspas(cgc)+"'," ;
		    q = q +" ddd_fone = '" +aspas(ddd_fone)+"'," ;
		    // Numeric fields are concatenated inside quotes like text, e.g. convenio 5 becomes
		    // '5', leaving the conversion to the database.
		    q = q +" convenio = '" +convenio+"'," ;
		    q = q +" encerramento = '" +aspas(encerramento)+"'," ;
		    q = q +" declaracao = '" +aspas(declaracao)+"'," ;
		    q = q +" mudou_end = '" +aspas(mudou_end)+"'," ;
		    q = q +" tipo_inscricao = '" +aspas(tipo_inscricao)+"'," ;
		    q = q +" empresas = '" +empresas+"'," ;
		    q = q +" funcionarios = '" +funcionarios+"'," ;
		    q = q +" fone_01 = '" +fone_01+"'," ;
		    q = q +" ddd = '" +ddd+"'," ;
		    q = q +" diretorioum = '" +aspas(diretorioum)+"'," ;
		    q = q +" contato = '" +aspas(contato)+"'," ;
		    q = q +" internet = '" +aspas(internet)+"'," ;
		    // The date is written in the postgres format, or null when there is none.
		    q = q +" data_entrega = " +Validacao.dataSql(data_entrega)+"," ;
		    q = q +" codigo = '" +codigo+"'";
		           // codigo appears both in the SET list and in the WHERE clause with the same
		           // value, so the key of the row does not change here.
		           q = q +"  where codigo='" +codigo+"'" ;
		    Statement st = null;
		    try{
		    st = con.createStatement();
		    // The affected-row count from executeUpdate is discarded, so a codigo that matches no
		    // row still leads to RetornoBancoScelocal 1.
		    st.executeUpdate(q);
		    this.statusScelocal = "Registro Incluido " ;
		    this.RetornoBancoScelocal = 1;
		    }catch (SQLException e1){
		      // Any SQLException, and through the next handler any other exception (for example a
		      // NullPointerException from createStatement if con is null), only shows a dialog;
		      // RetornoBancoScelocal then stays at the 0 set on entry.
		      JOptionPane.showMessageDialog(null, "Scelocal - erro 1, falha na conexão ! \n" + 
		      e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		      }catch (Exception e2) {
		      JOptionPane.showMessageDialog(null, "Scelocal - erro 2, falha na conexão ! \n" +
		      e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		      } finally {
		      // Runs on both the success and the failure path, so the statement and connection are
		      // handed to Conexao.fechar whichever way the try ends.
		      Conexao.fechar(st, con);
		      }
		     
		  }

 public void IncluirScelocal(){
	 	Connection con = Conexao.obterConexao();
	    RetornoBancoScelocal = 0;
	    String q = "";
	     // Lists 23 columns, each matched positionally by one value below; adding a column means
	     // adding it in both lists at the same position.
	     q = q +" insert into Scelocal (" ;
	     q = q +"razao," ; 
	     q = q +"endereco," ; 
	     q = q +"numero," ; 
	     q = q +"bairro," ; 
	     q = q +"cep," ; 
	     q = q +"municipio," ; 
	     q = q +"cidade," ; 
	     q = q +"uf," ; 
	     q = q +"cgc," ; 
	     q = q +"ddd_fone," ; 
	     q = q +"convenio," ; 
	     q = q +"encerramento," ; 
	     q = q +"declaracao," ; 
	     q = q +"mudou_end," ; 
	     q = q +"tipo_inscricao," ; 
	     q = q +"empresas," ; 
	     q = q +"funcionarios," ; 
	     q = q +"fone_01," ; 
	     q = q +"ddd," ; 
	     q = q +"diretorioum," ; 
	     q = q +"contato," ; 
	     q = q +"internet," ; 
	     q = q +"codigo" ; 
	     q = q +")   values   (" ; 
	     // Each text value is quoted after passing through aspas, while numbers are quoted
	     // directly, in the same order as the column list above.
	     q = q + "'"+aspas(razao)+ "'"+","; 
	     q = q + "'"+aspas(endereco)+ "'"+","; 
	     q = q + "'"+aspas(numero)+ "'"+","; 
	     q = q + "'"+aspas(bairro)+ "'"+","; 
	     q = q + "'"+aspas(cep)+ "'"+","; 
	     q = q + "'"+aspas(municipio)+ "'"+","; 
	     q = q + "'"+aspas(cidade)+ "'"+","; 
	     q = q + "'"+aspas(uf)+ "'"+","; 
	     q = q + "'"+aspas(cgc)+ "'"+","; 
	     q = q + "'"+aspas(ddd_fone)+ "'"+","; 
	     q = q + "'"+convenio+ "'"+","; 
	     q = q + "'"+aspas(encerramento)+ "'"+","; 
	     q = q + "'"+aspas(declaracao)+ "'"+","; 
	     q = q + "'"+aspas(mudou_end)+ "'"+","; 
	     q = q + "'"+aspas(tipo_inscricao)+ "'"+","; 
	     q = q + "'"+empresas+ "'"+","; 
	     q = q + "'"+funcionarios+ "'"+","; 
	     q = q + "'"+fone_01+ "'"+","; 
	     q = q + "'"+ddd+ "'"+","; 
	     q = q + "'"+aspas(diretorioum)+ "'"+","; 
	     q = q + "'"+aspas(contato)+ "'"+","; 
	     q = q + "'"+aspas(internet)+ "'"+","; 
	     q = q + "'"+codigo+ "'"; 
	     q = q + ")";
	    Statement st = null;
	    try{
	      st = con.createStatement();
	      // Success status is set only after executeUpdate returns, so a rejected insert, such as
	      // a duplicate codigo the table refuses, leaves the status unchanged and the return code
	      // at 0.
	      st.executeUpdate(q);
	      this.statusScelocal = "Inclusao com sucesso!" ;
	      this.RetornoBancoScelocal = 1;
	      }catch (SQLException e3){
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 3, falha na conexão ! \n" + 
	       e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	       }catch (Exception e4) {
	       JOptionPane.showMessageDialog(null, "Scelocal - erro 4, falha na conexão ! \n" +
	       e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	       } finally {
	       Conexao.fechar(st, con);
	       }
	      
	  }

 public void BuscarScelocal(){
	 	// Loads the row whose codigo equals the current codigo into the fields; the 24 selected
	 	// columns are read back by position 1 to 24.
	 	Connection con = Conexao.obterConexao();
	    RetornoBancoScelocal = 0;
	    String q = "";
	    q = q +" Select  " ;
	    q = q +"razao," ; 
	    q = q +"endereco," ; 
	    q = q +"numero," ; 
	    q = q +"bairro," ; 
	    q = q +"cep," ; 
	    q = q +"municipio," ; 
	    q = q +"cidade," ; 
	    q = q +"uf," ; 
	    q = q +"cgc," ; 
	    q = q +"ddd_fone," ; 
	    q = q +"convenio," ; 
	    q = q +"encerramento," ; 
	    q = q +"declaracao," ; 
	    q = q +"mudou_end," ; 
	    q = q +"tipo_inscricao," ; 
	    q = q +"empresas," ; 
	    q = q +"funcionarios," ; 
	    q = q +"fone_01," ; 
	    q = q +"ddd," ; 
	    q = q +"diretorioum," ; 
	    q = q +"contato," ; 
	    q = q +"internet," ; 
	    q = q +"data_entrega," ; 
	    q = q +"codigo" ; 
	             q = q +"   from  Scelocal  " ;
	             // When nothing matches, the loop body never runs, the fields keep their previous
	             // values and RetornoBancoScelocal stays 0, which is how callers tell a missing
	             // record.
	             q = q +"  where codigo='" +codigo+"'" ;
	    Statement st = null;
	    ResultSet rs = null;
	    try{
	    st = con.createStatement();
	    rs = st.executeQuery(q);
	    // If more than one row shared the codigo, each would overwrite the fields in turn and the
	    // last one returned would remain.
	    while (rs.next()){
	    // Column positions here must match the order of the SELECT list; for example, position 23
	    // is data_entrega and 24 is codigo.
	    razao = rs.getString(1);
	    endereco = rs.getString(2);
	    numero = rs.getString(3);
	    bairro = rs.getString(4);
	    cep = rs.getString(5);
	    municipio = rs.getString(6);
	    cidade = rs.getString(7);
	    uf = rs.getString(8);
	    cgc = rs.getString(9);
	    ddd_fone = rs.getString(10);
	    convenio = rs.getInt(11);
	    encerramento = rs.getString(12);
	    declaracao = rs.getString(13);
	    mudou_end = rs.getString(14);
	    tipo_inscricao = rs.getString(15);
	    empresas = rs.getInt(16);
	    funcionarios = rs.getInt(17);
	    fone_01 = rs.getInt(18);
	    ddd = rs.getInt(19);
	    diretorioum = rs.getString(20);
	    contato = rs.getString(21);
	    internet = rs.getString(22);
	    // rs.getDate returns a java.sql.Date, a subclass of java.util.Date, so it fits the field
	    // directly.
	    data_entrega = rs.getDate(23);
	    codigo = rs.getInt(24);
	      this.statusScelocal = "Registro Ativo !" ;
	      this.RetornoBancoScelocal = 1;
	     }
	      }catch (SQLException e5){
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 5, falha na conexão ! \n" + 
	      e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      }catch (Exception e6) {
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 6, falha na conexão ! \n" +
	      e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      } finally {
	      // Closes in the three-argument form because this method also holds a ResultSet.
	      Conexao.fechar(rs, st, con);
	      }
	      	 
	  }
 
 public void deleteScelocal(){
	 	// Removes the row(s) whose codigo equals the current codigo; the fields themselves are
	 	// left untouched, so the deleted values stay readable.
	 	Connection con = Conexao.obterConexao();  
	    RetornoBancoScelocal = 0;
	   	     String q = "";
	   	    q = q +" delete  " ;
	   	    q = q +"   from  Scelocal  " ;
	   	    q = q +"  where codigo='" +codigo+"'";
	   	    Statement st = null;
	   	    try{
	   	    st = con.createStatement();
	   	    // As in the update, the affected-row count is not checked, so deleting a codigo that
	   	    // does not exist still reports success.
	   	    st.executeUpdate(q);
	   	    this.statusScelocal = "Registro Excluido!" ;
	   	    this.RetornoBancoScelocal = 1;
	   	    }catch (SQLException e7){
	   	      JOptionPane.showMessageDialog(null, "Scelocal - erro 7, falha na conexão ! \n" + 
	   	      e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   	      }catch (Exception e8) {
	   	      JOptionPane.showMessageDialog(null, "Scelocal - erro 8, falha na conexão ! \n" +
	   	      e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   	      } finally {
	   	      Conexao.fechar(st, con);
	   	      }
	 	   	       

	 }
      
  public void InicioarquivoScelocal(){
		 	// Loads the row with the smallest codigo, taking the first row of the full table
		 	// ordered by codigo.
		 	Connection con = Conexao.obterConexao();  
	    	RetornoBancoScelocal = 0;
            String q = "";
	        q = q +" Select  " ;
	        q = q +"razao," ; 
	        q = q +"endereco," ; 
	        q = q +"numero," ; 
	        q = q +"bairro," ; 
	        q = q +"cep," ; 
	        q = q +"municipio," ; 
	        q = q +"cidade," ; 
	        q = q +"uf," ; 
	        q = q +"cgc," ; 
	        q = q +"ddd_fone," ; 
	        q = q +"convenio," ; 
	        q = q +"encerramento," ; 
	        q = q +"declaracao," ; 
	        q = q +"mudou_end," ; 
	        q = q +"tipo_inscricao," ; 
	        q = q +"empresas," ; 
	        q = q +"funcionarios," ; 
	        q = q +"fone_01," ; 
	        q = q +"ddd," ; 
	        q = q +"diretorioum," ; 
	        q = q +"contato," ; 
	        q = q +"internet," ; 
	        q = q +"data_entrega," ; 
	        q = q +"codigo" ; 
	                q = q +"   from  Scelocal  " ;
	                q = q +" order by codigo" ;
	        Statement st = null;
	        ResultSet rs = null;
	        try{
	        // A scroll-insensitive statement is needed because rs.first() is not allowed on a
	        // forward-only ResultSet in JDBC.
	        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
	        rs = st.executeQuery(q);
	        // An empty table makes rs.first() return false, leaving the fields as they were and
	        // the return code at 0.
	        if(rs.first())  {
	        razao = rs.getString(1);
	        endereco = rs.getString(2);
	        numero = rs.getString(3);
	        bairro = rs.getString(4);
	        cep = rs.getString(5);
	        municipio = rs.getString(6);
	        cidade = rs.getString(7);
	        uf = rs.getString(8);
	        cgc = rs.getString(9);
	        ddd_fone = rs.getString(10);
	        convenio = rs.getInt(11);
	        encerramento = rs.getString(12);
	        declaracao = rs.getString(13);
	        mudou_end = rs.getString(14);
	        tipo_inscricao = rs.getString(15);
	        empresas = rs.getInt(16);
	        funcionarios = rs.getInt(17);
	        fone_01 = rs.getInt(18);
	        ddd = rs.getInt(19);
	        diretorioum = rs.getString(20);
	        contato = rs.getString(21);
	        internet = rs.getString(22);
	        data_entrega = rs.getDate(23);
	        codigo = rs.getInt(24);
	          this.statusScelocal = "Registro Ativo !" ;
	          this.RetornoBancoScelocal = 1;
	         }
	          }catch (SQLException e9){
	          JOptionPane.showMessageDialog(null, "Scelocal - erro 9, falha na conexão ! \n" + 
	          e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	          }catch (Exception e10) {
	          JOptionPane.showMessageDialog(null, "Scelocal - erro 10, falha na conexão ! \n" +
	          e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	          } finally {
	          Conexao.fechar(rs, st, con);
	          }
	          	 
	      }
       
   public void FimarquivoScelocal(){
		 	// Loads the row with the largest codigo by jumping to the last row of the whole table
		 	// ordered by codigo, which fetches every row to reach it.
		 	Connection con = Conexao.obterConexao();  
	    	RetornoBancoScelocal = 0;
            String q = "";
	        q = q +" Select  " ;
	        q = q +"razao," ; 
	        q = q +"endereco," ; 
	        q = q +"numero," ; 
	        q = q +"bairro," ; 
	        q = q +"cep," ; 
	        q = q +"municipio," ; 
	        q = q +"cidade," ; 
	        q = q +"uf," ; 
	        q = q +"cgc," ; 
	        q = q +"ddd_fone," ; 
	        q = q +"convenio," ; 
	        q = q +"encerramento," ; 
	        q = q +"declaracao," ; 
	        q = q +"mudou_end," ; 
	        q = q +"tipo_inscricao," ; 
	        q = q +"empresas," ; 
	        q = q +"funcionarios," ; 
	        q = q +"fone_01," ; 
	        q = q +"ddd," ; 
	        q = q +"diretorioum," ; 
	        q = q +"contato," ; 
	        q = q +"internet," ; 
	        q = q +"data_entrega," ; 
	        q = q +"codigo" ; 
	                q = q +"   from  Scelocal  " ;
	                q = q +" order by codigo" ;
	        Statement st = null;
	        ResultSet rs = null;
	        try{
	        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
	        rs = st.executeQuery(q);
	        // rs.last() also needs the scrollable statement created above; it returns false only
	        // when the table is empty.
	        if(rs.last())  {
	        razao = rs.getString(1);
	        endereco = rs.getString(2);
	        numero = rs.getString(3);
	        bairro = rs.getString(4);
	        cep = rs.getString(5);
	        municipio = rs.getString(6);
	        cidade = rs.getString(7);
	        uf = rs.getString(8);
	        cgc = rs.getString(9);
	        ddd_fone = rs.getString(10);
	        convenio = rs.getInt(11);
	        encerramento = rs.getString(12);
	        declaracao = rs.getString(13);
	        mudou_end = rs.getString(14);
	        tipo_inscricao = rs.getString(15);
	        empresas = rs.getInt(16);
	        funcionarios = rs.getInt(17);
	        fone_01 = rs.getInt(18);
	        ddd = rs.getInt(19);
	        diretorioum = rs.getString(20);
	        contato = rs.getString(21);
	        internet = rs.getString(22);
	        data_entrega = rs.getDate(23);
	        codigo = rs.getInt(24);
	          this.statusScelocal = "Registro Ativo !" ;
	          this.RetornoBancoScelocal = 1;
	         }
	          }catch (SQLException e11){
	          JOptionPane.showMessageDialog(null, "Scelocal - erro 11, falha na conexão ! \n" + 
	          e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	          }catch (Exception e12) {
	          JOptionPane.showMessageDialog(null, "Scelocal - erro 12, falha na conexão ! \n" +
	          e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	          } finally {
	          Conexao.fechar(rs, st, con);
	          }
	          	 
	      }
       
   /**
    * Moves to the next record: among codigo values greater than the current one, the first in
    * ascending order.
    */
   public void BuscarMaiorScelocal(){
	 	// Example: with codigos 3, 7 and 10 and current codigo 7, the query yields 10 first and
	 	// the fields become that row; at 10 nothing is found, the fields stay and the return code
	 	// is 0.
	 	Connection con = Conexao.obterConexao();
	    RetornoBancoScelocal = 0;
	    String q = "";
	    q = q +" Select  " ;
	    q = q +"razao," ; 
	    q = q +"endereco," ; 
	    q = q +"numero," ; 
	    q = q +"bairro," ; 
	    q = q +"cep," ; 
	    q = q +"municipio," ; 
	    q = q +"cidade," ; 
	    q = q +"uf," ; 
	    q = q +"cgc," ; 
	    q = q +"ddd_fone," ; 
	    q = q +"convenio," ; 
	    q = q +"encerramento," ; 
	    q = q +"declaracao," ; 
	    q = q +"mudou_end," ; 
	    q = q +"tipo_inscricao," ; 
	    q = q +"empresas," ; 
	    q = q +"funcionarios," ; 
	    q = q +"fone_01," ; 
	    q = q +"ddd," ; 
	    q = q +"diretorioum," ; 
	    q = q +"contato," ; 
	    q = q +"internet," ; 
	    q = q +"data_entrega," ; 
	    q = q +"codigo" ; 
	             q = q +"   from  Scelocal  " ;
	             // The comparison value is the current codigo, so calling this repeatedly walks
	             // forward one row per call, because each hit replaces codigo.
	             q = q +"  where codigo>'" +codigo+"'" ;
	    q = q +" order by codigo" ;
	    Statement st = null;
	    ResultSet rs = null;
	    try{
	    st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
	    rs = st.executeQuery(q);
	    // Plain next() is enough here because ascending order puts the nearest larger codigo
	    // first; the scrollable statement type is not needed for this step.
	    if(rs.next())  {
	    razao = rs.getString(1);
	    endereco = rs.getString(2);
	    numero = rs.getString(3);
	    bairro = rs.getString(4);
	    cep = rs.getString(5);
	    municipio = rs.getString(6);
	    cidade = rs.getString(7);
	    uf = rs.getString(8);
	    cgc = rs.getString(9);
	    ddd_fone = rs.getString(10);
	    convenio = rs.getInt(11);
	    encerramento = rs.getString(12);
	    declaracao = rs.getString(13);
	    mudou_end = rs.getString(14);
	    tipo_inscricao = rs.getString(15);
	    empresas = rs.getInt(16);
	    funcionarios = rs.getInt(17);
	    fone_01 = rs.getInt(18);
	    ddd = rs.getInt(19);
	    diretorioum = rs.getString(20);
	    contato = rs.getString(21);
	    internet = rs.getString(22);
	    data_entrega = rs.getDate(23);
	    codigo = rs.getInt(24);
	      this.statusScelocal = "Registro Ativo !" ;
	      this.RetornoBancoScelocal = 1;
	     }
	      }catch (SQLException e13){
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 13, falha na conexão ! \n" + 
	      e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      }catch (Exception e14) {
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 14, falha na conexão ! \n" +
	      e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      } finally {
	      Conexao.fechar(rs, st, con);
	      }
	     
	  }
        
 /**
  * Moves to the previous record: among codigo values smaller than the current one, the last in
  * ascending order.
  */
 public void BuscarMenorScelocal(){
	 	// Example: with codigos 3, 7 and 10 and current codigo 7, the smaller set is just 3, so
	 	// the fields become row 3; at 3 nothing is smaller and the fields stay unchanged.
	 	Connection con = Conexao.obterConexao();
	    RetornoBancoScelocal = 0;
	    String q = "";
	    q = q +" Select  " ;
	    q = q +"razao," ; 
	    q = q +"endereco," ; 
	    q = q +"numero," ; 
	    q = q +"bairro," ; 
	    q = q +"cep," ; 
	    q = q +"municipio," ; 
	    q = q +"cidade," ; 
	    q = q +"uf," ; 
	    q = q +"cgc," ; 
	    q = q +"ddd_fone," ; 
	    q = q +"convenio," ; 
	    q = q +"encerramento," ; 
	    q = q +"declaracao," ; 
	    q = q +"mudou_end," ; 
	    q = q +"tipo_inscricao," ; 
	    q = q +"empresas," ; 
	    q = q +"funcionarios," ; 
	    q = q +"fone_01," ; 
	    q = q +"ddd," ; 
	    q = q +"diretorioum," ; 
	    q = q +"contato," ; 
	    q = q +"internet," ; 
	    q = q +"data_entrega," ; 
	    q = q +"codigo" ; 
	             q = q +"   from  Scelocal " ;
	             // Ascending order plus rs.last() picks the largest codigo below the current one,
	             // which is the immediately preceding row.
	             q = q +"  where codigo<'" +codigo+"'" ;
	    q = q +" order by codigo" ;
	    Statement st = null;
	    ResultSet rs = null;
	    try{
	    st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
	    rs = st.executeQuery(q);
	    // rs.last() requires the scroll-insensitive statement above; on an empty result it returns
	    // false and RetornoBancoScelocal remains 0.
	    if(rs.last())  {
	    razao = rs.getString(1);
	    endereco = rs.getString(2);
	    numero = rs.getString(3);
	    bairro = rs.getString(4);
	    cep = rs.getString(5);
	    municipio = rs.getString(6);
	    cidade = rs.getString(7);
	    uf = rs.getString(8);
	    cgc = rs.getString(9);
	    ddd_fone = rs.getString(10);
	    convenio = rs.getInt(11);
	    encerramento = rs.getString(12);
	    declaracao = rs.getString(13);
	    mudou_end = rs.getString(14);
	    tipo_inscricao = rs.getString(15);
	    empresas = rs.getInt(16);
	    funcionarios = rs.getInt(17);
	    fone_01 = rs.getInt(18);
	    ddd = rs.getInt(19);
	    diretorioum = rs.getString(20);
	    contato = rs.getString(21);
	    internet = rs.getString(22);
	    data_entrega = rs.getDate(23);
	    codigo = rs.getInt(24);
	      this.statusScelocal = "Registro Ativo !" ;
	      this.RetornoBancoScelocal = 1;
	     }
	      }catch (SQLException e15){
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 15, falha na conexão ! \n" + 
	      e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      }catch (Exception e16) {
	      JOptionPane.showMessageDialog(null, "Scelocal - erro 16, falha na conexão ! \n" +
	      e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	      } finally {
	      Conexao.fechar(rs, st, con);
	      }
	     
	  }
       
	        
}   //Fim classe
