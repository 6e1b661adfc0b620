/*
 * Keeps one purchasing header in memory. Callers set os_numero, tipo and the search unit, then
 * BuscarScecompr reads the matching scecompr row into the fields and sets the status flag. The
 * verifica methods check values already held in the object and show their own error dialog. When
 * quemchama is 3, a successful load also pushes tipo_compra and deferido into the JFin34200
 * combos, so that screen's combos are touched only by that caller.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Holds one Scecompr row (header of a solicitation, tipo "90", or of a purchase, tipo "70").
 * RetornoBancoScecompr is 1 after a row is loaded and 0 otherwise. The unit code 99 searches every
 * unit.
 */
public class Scecompr {
 private int    os_numero=0;
 private int    cod_empresa=0;
 private String tipo="";
 private Date   data_emissao=null;
 private Date   data_entrega=null;
 private String emitida="";
 private int    departamento=0;
 private String deferido="";
 private String tipo_compra="";
 private String observacao="";
 /**
  * Used only as a query filter. It is never loaded from the row, and LimpaVariavelScecompr leaves
  * it alone, so it persists across searches.
  */
 private int    CodigoUnidadePesquisa=0;
 private int    RetornoBancoScecompr=0;

 public void LimpaVariavelScecompr(){
   os_numero=0;
   cod_empresa=0;
   tipo="";
   data_emissao=null;
   data_entrega=null;
   emitida="";
   departamento=0;
   deferido="";
   tipo_compra="";
   observacao="";
   RetornoBancoScecompr=0;
 }
 private String texto(String valor){
   if (valor==null) return ""; else return valor.trim();}
 public int getos_numero(){return os_numero;}
 public int getcod_empresa(){return cod_empresa;}
 public Date getdata_emissao(){return data_emissao;}
 public int getdepartamento(){return departamento;}
 public String getdeferido(){return texto(deferido);}
 public String getobservacao(){return texto(observacao);}
 public int getRetornoBancoScecompr(){return RetornoBancoScecompr;}
 public void setos_numero(int os_numero){this.os_numero = os_numero;}
 public void setcod_empresa(int cod_empresa){this.cod_empresa = cod_empresa;}
 /**
  * Uppercases and trims the argument, so a null tipo throws NullPointerException and " 90 " is
  * stored as "90" before it becomes a query key.
  */
 public void settipo(String tipo){this.tipo = tipo.toUpperCase().trim();}
 public void setCodigoUnidadePesquisa(int CodigoUnidadePesquisa){this.CodigoUnidadePesquisa = CodigoUnidadePesquisa;}
 /**
  * formato is ignored; the date is stored as given.
  */
 public void setdata_emissao(Date data_emissao, int formato){this.data_emissao = data_emissao;}
 public void setdata_entrega(Date data_entrega, int formato){this.data_entrega = data_entrega;}
 public void setobservacao(String observacao){this.observacao = observacao;}
 public void setemitida(String emitida){this.emitida = emitida.toUpperCase().trim();}

 /** Returns 0 when the unit is filled, 1 after an error message otherwise. */
 public int verificacod_empresa(int cod_empresa){
    // Tests the stored field through the getter; the argument is not read.
    if (getcod_empresa()>0) return 0;
    JOptionPane.showMessageDialog(null, "Campo cod_empresa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
    return 1;
  }
 public int verificatipo(int tipo){
    // texto maps null to an empty string before the check, so both a null tipo and a blank tipo
    // return 1.
    if (!texto(this.tipo).equals("")) return 0;
    JOptionPane.showMessageDialog(null, "Campo tipo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
    return 1;
  }

 /**
  * Loads the header by os_numero and tipo (and unit, unless 99). With quemchama 3 the screen
  * JFin34200 gets its tipo and deferido combos after a load.
  */
 public void BuscarScecompr(int quemchama){
   // Saves the key before LimpaVariavelScecompr wipes every field, then restores it. A miss
   // therefore leaves only os_numero and tipo set, with the status at 0.
   int numero = os_numero;
   String tipo_busca = tipo;
   LimpaVariavelScecompr();
   os_numero = numero;
   tipo = tipo_busca;
   String q = " Select os_numero, cod_empresa, tipo, data_emissao, data_entrega, emitida, departamento,"
            + " deferido, tipo_compra, observacao from scecompr where os_numero = ? and tipo = ? ";
   // Unit 99 drops the unit condition so the header is searched in any unit; otherwise a third
   // parameter restricts it to CodigoUnidadePesquisa.
   if (CodigoUnidadePesquisa!=99) q = q + " and cod_empresa = ? ";
   try {
        Connection con = Conexao.obterConexao();
        PreparedStatement st = con.prepareStatement(q);
        st.setInt(1, numero);
        st.setString(2, tipo_busca);
        if (CodigoUnidadePesquisa!=99) st.setInt(3, CodigoUnidadePesquisa);
        ResultSet rs = st.executeQuery();
        // Only the first row is read. There is no order by, so under unit 99 the unit loaded for a
        // number and tipo found in several units depends on the database's row order.
        if (rs.next()){
             os_numero = rs.getInt(1);
             cod_empresa = rs.getInt(2);
             tipo = texto(rs.getString(3));
             data_emissao = rs.getDate(4);
             data_entrega = rs.getDate(5);
             emitida = texto(rs.getString(6));
             departamento = rs.getInt(7);
             deferido = texto(rs.getString(8));
             tipo_compra = texto(rs.getString(9));
             observacao = texto(rs.getString(10));
             RetornoBancoScecompr=1;
        }
        rs.close();
        st.close();
        con.close();
       } catch (SQLException e5) {
             JOptionPane.showMessageDialog(null, "scecompr - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "scecompr - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   }
   // Runs after the connection is closed and only on a successful load with caller 3, so a miss or
   // an error leaves the JFin34200 combos untouched.
   if (RetornoBancoScecompr==1 && quemchama==3){
       JFin34200.atualiza_combo_tipo(tipo_compra);
       JFin34200.atualiza_combo_deferido(deferido);
   }
 }
}
