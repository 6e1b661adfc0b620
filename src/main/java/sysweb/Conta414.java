package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Holds one conta414 record and its database operations. After each database method,
 * RetornoBancoconta414 is 1 on success or on a loaded row, and 0 otherwise.
 */
public class Conta414 {

 private int  codigo=0;
 private String  dotacao="";
 private Date  data_mov=null;
 private String  tipo="";
 private BigDecimal  valor= new BigDecimal(0);
 private int  exercicio=0;
 private String  prev01="";
 private String  prev02="";
 private int  prev03=0;
 private int  prev04=0;

 private String FormataData=null; 

 private int RetornoBancoconta414 =0;  

  /**
   * Resets every field to its starting value, including the formatted date and the last database
   * result.
   */
  public void LimpaVariavelConta414(){

   codigo=0;

   dotacao="";

   data_mov=null;

   tipo="";

   valor= new BigDecimal(0);

   exercicio=0;

   prev01="";

   prev02="";

   prev03=0;

   prev04=0;

   FormataData=null; 

   RetornoBancoconta414 =0;  

   }// fim da limpavariavel de conta414 .

    public int getcodigo()  {

      return this.codigo;
    } // fim do metodo getcodigo
    
    /**
     * Returns "" when the field still holds the "" reference. Otherwise it returns a trimmed copy,
     * which also covers values loaded from the database untrimmed.
     */
    public String getdotacao()  {

      if (dotacao=="")
        {
          return "";
        } 
      else
        {
          return this.dotacao.trim();
        }// fim do if dotacao.
    } // fim do metodo getdotacao
    
    public Date getdata_mov()  {

      return this.data_mov;
    } // fim do metodo getdata_mov
    
    public String gettipo()  {

      if (tipo=="")
        {
          return "";
        } 
      else
        {
          return this.tipo.trim();
        }// fim do if tipo.
    } // fim do metodo gettipo
    
    public BigDecimal getvalor()  {

      return this.valor;
    } // fim do metodo getvalor
    
    public int getexercicio()  {

      return this.exercicio;
    } // fim do metodo getexercicio
    
    public String getprev01()  {

      if (prev01=="")
        {
          return "";
        } 
      else
        {
          return this.prev01.trim();
        }// fim do if prev01.
    } // fim do metodo getprev01
    
    public String getprev02()  {

      if (prev02=="")
        {
          return "";
        } 
      else
        {
          return this.prev02.trim();
        }// fim do if prev02.
    } // fim do metodo getprev02
    
    public int getprev03()  {

      return this.prev03;
    } // fim do metodo getprev03
    
    public int getprev04()  {

      return this.prev04;
    } // fim do metodo getprev04
    
    /**
     * Callers read this after each database method to know whether it succeeded or found a row.
     */
    public int getRetornoBancoConta414()  {

      return this.RetornoBancoconta414;
    } // fim do metodo getRetornoBancoconta414
    
  public void setcodigo(int codigo){

    this.codigo=codigo;
    } // fim do metodo setcodigo

  /**
   * Stored upper-cased and trimmed.
   */
  public void setdotacao(String dotacao){

    this.dotacao=dotacao.toUpperCase().trim();
    } // fim do metodo setdotacao

  /**
   * data_mov is stored as given. FormataData is filled from it, using the user format when
   * formatoUsuario is 1 and the PostgreSQL format for any other value.
   */
  public void setdata_mov(Date data_mov,int formatoUsuario){

    this.data_mov=data_mov;
    if (formatoUsuario==1)
      {
        this.FormataData=Validacao.formato_usuario_data.format(this.data_mov);
      } 
    else
      {
        this.FormataData=Validacao.formato_postgres_data.format(this.data_mov);
      }// fim do if formatoUsuario.
    } // fim do metodo setdata_mov

  public void settipo(String tipo){

    this.tipo=tipo.toUpperCase().trim();
    } // fim do metodo settipo

  public void setvalor(BigDecimal valor){

    this.valor=valor;
    } // fim do metodo setvalor

  public void setexercicio(int exercicio){

    this.exercicio=exercicio;
    } // fim do metodo setexercicio

  public void setprev01(String prev01){

    this.prev01=prev01.toUpperCase().trim();
    } // fim do metodo setprev01

  public void setprev02(String prev02){

    this.prev02=prev02.toUpperCase().trim();
    } // fim do metodo setprev02

  public void setprev03(int prev03){

    this.prev03=prev03;
    } // fim do metodo setprev03

  public void setprev04(int prev04){

    this.prev04=prev04;
    } // fim do metodo setprev04

      /**
       * Like the other verifica methods, this checks the field and ignores its argument. It
       * returns 0 when the value is accepted, and returns 1 after showing an error dialog.
       */
      public int verificacodigo(int codigo){int resultado=0;

        //0 = codigo encontrado.
        //1 = codigo nao encontrado.
        
        int codigoAtual=getcodigo(); //pega a codigo que foi digitado.
        
        if (codigoAtual>0)
          { 
           //o codigo e valido.
           resultado=0;
          }
        else  
          {
           JOptionPane.showMessageDialog(null, "Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //codigo invalido.
           resultado=1;
          }
        return resultado;
     }// fim do metodo verificacodigo

      /**
       * getdotacao never returns null for the default, so an empty field fails here and shows the
       * dialog.
       */
      public int verificadotacao(int dotacao){int resultado=0;

        //0 = dotacao encontrado.
        //1 = dotacao nao encontrado.
        
        String dotacaoAtual=getdotacao(); //pega a dotacao que foi digitado.
        
        if (dotacaoAtual.equals(""))// verifica se esta vazio.
          { 
           JOptionPane.showMessageDialog(null, "Campo dotacao irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //o campo dotacao e vazio ou nulo.
           resultado=1;
          }
        else  
          {
           //o dotacao e valido.
           resultado=0;
          }
        return resultado;
     }// fim do metodo verificadotacao

      /**
       * Only a null date fails, and any non-null date is accepted.
       */
      public int verificadata_mov(int data_mov){int resultado=0;

        //0 = data_mov encontrado.
        //1 = data_mov nao encontrado.
        
        Date dataAtual=getdata_mov(); //pega a data_mov que foi digitado.
        
        if (dataAtual==null)// verifica se esta vazio.
          { 
           JOptionPane.showMessageDialog(null, "Campo data_mov irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //o campo data_mov e vazio ou nulo.
           resultado=1;
          }
        else  
          {
           //o data_mov e valido.
           resultado=0;
          }
        return resultado;
     }// fim do metodo verificadata_mov

      /**
       * Returns 1 when valor is null, zero or negative, and 0 only when it is greater than zero.
       * The incoming argument is overwritten and not used as input.
       */
      public int verificavalor(int resultado){double valorDouble=0;

        BigDecimal valorAtual=getvalor(); //pega a valor que foi digitado.
        
        if (valorAtual==null) 
          {
            valorDouble=0;
           //o campo valor e vazio ou nulo.
           resultado=1;
          } 
        else 
          {
           valorDouble=valorAtual.doubleValue();
          }// fim do if valor.
        
        // A null valor was turned into 0 above, so it also fails this test and shows the dialog.
        if (valorDouble>0)
          {
           //o valor e valido.
           resultado=0;
          }
        else  
          {
           //valor invalido.
           resultado=1;
           JOptionPane.showMessageDialog(null, "Campo irregular","Operador",JOptionPane.ERROR_MESSAGE);
          }
        return resultado;
     }// fim do metodo verificavalor

      /**
       * Accepts only exercicio greater than zero, so the default 0 fails.
       */
      public int verificaexercicio(int exercicio){int resultado=0;

        //0 = exercicio encontrado.
        //1 = exercicio nao encontrado.
        
        int exercicioAtual=getexercicio(); //pega a exercicio que foi digitado.
        
        if (exercicioAtual>0)
          { 
           //o exercicio e valido.
           resultado=0;
          }
        else  
          {
           JOptionPane.showMessageDialog(null, "Campo exercicio irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //exercicio invalido.
           resultado=1;
          }
        return resultado;
     }// fim do metodo verificaexercicio

      public int verificaprev01(int prev01){int resultado=0;

        //0 = prev01 encontrado.
        //1 = prev01 nao encontrado.
        
        String prev01Atual=getprev01(); //pega a prev01 que foi digitado.
        
        if (prev01Atual.equals(""))// verifica se esta vazio.
          { 
           JOptionPane.showMessageDialog(null, "Campo prev01 irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //o campo prev01 e vazio ou nulo.
           resultado=1;
          }
        else  
          {
           //o prev01 e valido.
           resultado=0;
          }
        return resultado;
     }// fim do metodo verificaprev01

      public int verificaprev02(int prev02){int resultado=0;

        //0 = prev02 encontrado.
        //1 = prev02 nao encontrado.
        
        String prev02Atual=getprev02(); //pega a prev02 que foi digitado.
        
        if (prev02Atual.equals(""))// verifica se esta vazio.
          { 
           JOptionPane.showMessageDialog(null, "Campo prev02 irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //o campo prev02 e vazio ou nulo.
           resultado=1;
          }
        else  
          {
           //o prev02 e valido.
           resultado=0;
          }
        return resultado;
     }// fim do metodo verificaprev02

      public int verificaprev03(int prev03){int resultado=0;

        //0 = prev03 encontrado.
        //1 = prev03 nao encontrado.
        
        int prev03Atual=getprev03(); //pega a prev03 que foi digitado.
        
        if (prev03Atual>0)
          { 
           //o prev03 e valido.
           resultado=0;
          }
        else  
          {
           JOptionPane.showMessageDialog(null, "Campo prev03 irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //prev03 invalido.
           resultado=1;
          }
        return resultado;
     }// fim do metodo verificaprev03

      public int verificaprev04(int prev04){int resultado=0;

        //0 = prev04 encontrado.
        //1 = prev04 nao encontrado.
        
        int prev04Atual=getprev04(); //pega a prev04 que foi digitado.
        
        if (prev04Atual>0)
          { 
           //o prev04 e valido.
           resultado=0;
          }
        else  
          {
           JOptionPane.showMessageDialog(null, "Campo prev04 irregular","Operador",JOptionPane.ERROR_MESSAGE);
           //prev04 invalido.
           resultado=1;
          }
        return resultado;
     }// fim do metodo verificaprev04

      public void setRetornoBancoConta414(int RetornoBancoconta414)
      {

        this.RetornoBancoconta414=RetornoBancoconta414;
        }// fim do metodo setRetornoBancoconta414.

      // converte a data para o tipo usado pelo JDBC.
      private static java.sql.Date dataSql(Date data)
      {
        if (data==null)
          {
            return null;
          }
        // Converts the date through its millisecond value, which the JDBC setDate call needs.
        return new java.sql.Date(data.getTime());
        }// fim do metodo dataSql.

      /**
       * Updates the row whose codigo equals the current codigo. Parameters 1 and 11 both take
       * this.codigo, so the key column is rewritten with its own value and the row keeps its key.
       * RetornoBancoconta414 is cleared first and set to 1 only after executeUpdate returns. On
       * any exception it stays 0 and the error is shown in a dialog.
       */
      public void AlterarConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" update  conta414  ";

       q+=" set  codigo = ?,";

       q+=" dotacao = ?,";

       q+=" data_mov = ?,";

       q+=" tipo = ?,";

       q+=" valor = ?,";

       q+=" exercicio = ?,";

       q+=" prev01 = ?,";

       q+=" prev02 = ?,";

       q+=" prev03 = ?,";

       q+=" prev04 = ?";

       q+="  where codigo=?";

       PreparedStatement st = null;
       try
        {
          // Altera conta414.
       st = con.prepareStatement(q);
       st.setInt(1,this.codigo);
       st.setString(2,this.dotacao);
       st.setDate(3,dataSql(this.data_mov));
       st.setString(4,this.tipo);
       st.setBigDecimal(5,this.valor);
       st.setInt(6,this.exercicio);
       st.setString(7,this.prev01);
       st.setString(8,this.prev02);
       st.setInt(9,this.prev03);
       st.setInt(10,this.prev04);
       st.setInt(11,this.codigo);
       st.executeUpdate();

       this.RetornoBancoconta414=1;
       }
      catch(SQLException e1)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
      catch(Exception e2)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
      finally
      {
       Conexao.fechar(st, con);
      }
   }

      /**
       * Inserts a conta414 row and adjusts the conta400 row in the same executeUpdate call.
       * RetornoBancoconta414 ends as 1 only when that call returns without an exception. The
       * codigo column is not in the insert list, so the codigo held here is not written.
       */
      public void IncluirConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" insert into conta414 (";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+=")   values   (";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?,";

       q+="?";

       q+=");";

       // The statement text depends on tipo. With "E", valor is added to vl_suplemento and to
       // saldo_orcamento. With any other value, valor is added to vl_anulado and subtracted from
       // saldo_orcamento. settipo upper-cases its input, so "e" passed to settipo also takes the
       // first branch.
       if (tipo.equals("E"))
       { 
         q+=" update conta400 set ";
         q+=" vl_suplemento = vl_suplemento +?,";
         q+=" saldo_orcamento =  saldo_orcamento +?";
         q+="  where empenho  = ?";
       } 
         else
       {  
         q+=" update conta400 set ";
         q+=" vl_anulado = vl_anulado +?,";
         q+=" saldo_orcamento =  saldo_orcamento -?";
         q+="  where empenho  = ?";
       }      	
 
       PreparedStatement st = null;
       try
        {
          // Inclui conta414 e atualiza conta400.
       st = con.prepareStatement(q);
       // Parameters 1 to 9 follow the column order of the insert list, and 10 to 12 follow the
       // placeholders of the conta400 update.
       st.setString(1,this.dotacao);
       st.setDate(2,dataSql(this.data_mov));
       st.setString(3,this.tipo);
       st.setBigDecimal(4,this.valor);
       st.setInt(5,this.exercicio);
       st.setString(6,this.prev01);
       st.setString(7,this.prev02);
       st.setInt(8,this.prev03);
       st.setInt(9,this.prev04);
       // Parameters 10 and 11 both take valor, one for each column changed in conta400.
       st.setBigDecimal(10,this.valor);
       st.setBigDecimal(11,this.valor);
       // The conta400 row is chosen by matching its empenho column against dotacao.
       st.setString(12,this.dotacao);
       st.executeUpdate();

       this.RetornoBancoconta414=1;
       }
      catch(SQLException e3)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e4)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(st, con);
      }
   }

      /**
       * Loads the record whose codigo equals the current codigo. If several rows match, the loop
       * leaves the fields holding the last one. If none matches, the fields keep their values and
       * RetornoBancoconta414 stays 0.
       */
      public void BuscarConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" Select  ";

       q+="codigo,";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+="   from  conta414  ";

       // codigo is an int, so the quoted text is always a plain integer literal.
       q+="  where codigo='"+this.codigo+"'";

       Statement st = null;
       ResultSet rs = null;
       try
        {
          // Consulta conta414.
       st = con.createStatement();
       rs = st.executeQuery(q);

       while(rs.next() !=false)
         {
       // Values read here bypass the setters, so strings come back exactly as stored, without
       // upper-casing. Trimming happens only later, in the getters.
       this.codigo=rs.getInt(1);

       this.dotacao=rs.getString(2);

       this.data_mov=rs.getDate(3);

       this.tipo=rs.getString(4);

       this.valor=rs.getBigDecimal(5);

       this.exercicio=rs.getInt(6);

       this.prev01=rs.getString(7);

       this.prev02=rs.getString(8);

       this.prev03=rs.getInt(9);

       this.prev04=rs.getInt(10);

       this.RetornoBancoconta414=1;
       }
       }
      catch(SQLException e5)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e6)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(rs, st, con);
      }
   }

      /**
       * Deletes the rows with the current codigo. RetornoBancoconta414 becomes 1 whenever the
       * statement runs, even if no row matched.
       */
      public void deleteConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" delete  ";

       q+="   from  conta414  ";

       q+="  where codigo='"+this.codigo+"'";

       Statement st = null;
       try
        {
          // Exclui conta414.
       st = con.createStatement();
       st.executeUpdate(q);

       this.RetornoBancoconta414=1;
       }
      catch(SQLException e7)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e8)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(st, con);
      }
   }

      /**
       * Loads the record with the lowest codigo. On an empty table the fields are left unchanged
       * and RetornoBancoconta414 is 0.
       */
      public void InicioarquivoConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" Select  ";

       q+="codigo,";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+="   from  conta414  ";

       q+=" order by codigo";

       q+=" offset 0 limit 1 ";

       Statement st = null;
       ResultSet rs = null;
       try
        {
          // Consulta conta414.
       st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
       rs = st.executeQuery(q);
       if (rs.first() !=false)
         {
       this.codigo=rs.getInt(1);

       this.dotacao=rs.getString(2);

       this.data_mov=rs.getDate(3);

       this.tipo=rs.getString(4);

       this.valor=rs.getBigDecimal(5);

       this.exercicio=rs.getInt(6);

       this.prev01=rs.getString(7);

       this.prev02=rs.getString(8);

       this.prev03=rs.getInt(9);

       this.prev04=rs.getInt(10);

       this.RetornoBancoconta414=1;
       }
       }
      catch(SQLException e9)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e10)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(rs, st, con);
      }
   }

      /**
       * Loads the record with the highest codigo. The descending order with limit 1 leaves a
       * single row, so last() lands on it.
       */
      public void FimarquivoConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" Select  ";

       q+="codigo,";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+="   from  conta414  ";

       q+=" order by codigo desc";

       q+=" offset 0 limit 1 ";

       Statement st = null;
       ResultSet rs = null;
       try
        {
          // Consulta conta414.
       st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
       rs = st.executeQuery(q);
       if (rs.last() !=false)
         {
       this.codigo=rs.getInt(1);

       this.dotacao=rs.getString(2);

       this.data_mov=rs.getDate(3);

       this.tipo=rs.getString(4);

       this.valor=rs.getBigDecimal(5);

       this.exercicio=rs.getInt(6);

       this.prev01=rs.getString(7);

       this.prev02=rs.getString(8);

       this.prev03=rs.getInt(9);

       this.prev04=rs.getInt(10);

       this.RetornoBancoconta414=1;
       }
       }
      catch(SQLException e11)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e12)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(rs, st, con);
      }
   }

      /**
       * Moves to the record with the next higher codigo. When no higher row exists, the fields keep
       * their values and RetornoBancoconta414 is 0.
       */
      public void BuscarMaiorConta414()
      {
       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" Select  ";

       q+="codigo,";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+="   from  conta414  ";

       q+="  where codigo>'"+this.codigo+"'";

       q+=" order by codigo";

       q+=" offset 0 limit 1 ";

       Statement st = null;
       ResultSet rs = null;
       try
        {
          // BuscarMaior conta414.
       st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
       rs = st.executeQuery(q);
       if (rs.next() !=false)
         {
       this.codigo=rs.getInt(1);

       this.dotacao=rs.getString(2);

       this.data_mov=rs.getDate(3);

       this.tipo=rs.getString(4);

       this.valor=rs.getBigDecimal(5);

       this.exercicio=rs.getInt(6);

       this.prev01=rs.getString(7);

       this.prev02=rs.getString(8);

       this.prev03=rs.getInt(9);

       this.prev04=rs.getInt(10);

       this.RetornoBancoconta414=1;
       }
       }
      catch(SQLException e13)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e14)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(rs, st, con);
      }
   }

      /**
       * Moves to the record with the next lower codigo. When codigo is 0 it loads the first record
       * instead. When no lower row exists, the fields stay as they were and RetornoBancoconta414 is
       * 0.
       */
      public void BuscarMenorConta414()
      {

       // A codigo of 0 means no record is loaded yet, so there is nothing lower to look for.
       if (this.codigo==0)
       {
         this.InicioarquivoConta414();
       }
       else
      {

       Connection con = Conexao.obterConexao();

       this.RetornoBancoconta414=0;
       String q= "";

       q+=" Select  ";

       q+="codigo,";

       q+="dotacao,";

       q+="data_mov,";

       q+="tipo,";

       q+="valor,";

       q+="exercicio,";

       q+="prev01,";

       q+="prev02,";

       q+="prev03,";

       q+="prev04";

       q+="   from  conta414 ";

       q+="  where codigo<'"+this.codigo+"'";

       q+=" order by codigo desc";

       q+=" offset 0 limit 1 ";

       Statement st = null;
       ResultSet rs = null;
       try
        {
          // Buscarmenor conta414.
       st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
       rs = st.executeQuery(q);
       if (rs.first() !=false)
         {
       this.codigo=rs.getInt(1);

       this.dotacao=rs.getString(2);

       this.data_mov=rs.getDate(3);

       this.tipo=rs.getString(4);

       this.valor=rs.getBigDecimal(5);

       this.exercicio=rs.getInt(6);

       this.prev01=rs.getString(7);

       this.prev02=rs.getString(8);

       this.prev03=rs.getInt(9);

       this.prev04=rs.getInt(10);

       this.RetornoBancoconta414=1;
       }
       }
      catch(SQLException e15)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      catch(Exception e16)
      {
       JOptionPane.showMessageDialog(null, "conta414 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

       }
      finally
      {
       Conexao.fechar(rs, st, con);
      }
      }
   }

}// fim da classe Conta414
