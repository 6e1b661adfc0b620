/*
 * Loads one conta000 row, chosen by its codigo_contabil, into fields that the String getters hand
 * out trimmed. Set the code with setcodigo_contabil, call BuscarConta000, then read
 * getRetornoBancoConta000: 1 means the fields now hold the row, and 0 means no row matched or the
 * query failed, with the fields keeping their earlier values.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds the Conta000 row of one accounting entity (the organisation's header data for reports).
 * The String getters never return null.
 */
public class Conta000 { 
private   int codigo_contabil = 0;
private   String empresa = "";
private   String cgc = "";
private   String endereco = "";
private   String cidade = "";
private   String cep = "";
private   String uf = "";
private   int RetornoBancoConta000 = 0;

/**
 * Resets every field, the return flag included, so a later search starts from a blank record.
 */
public   void LimpaVariavelConta000() {
codigo_contabil = 0;
empresa = "";
cgc = "";
endereco = "";
cidade = "";
cep = "";
uf = "";
RetornoBancoConta000 = 0;
}
/**
 * Maps null, which getString gives for a NULL column, to empty text and strips surrounding spaces
 * from anything else.
 */
private   String texto(String valor) {
if (valor == null) {
return "";
}
return valor.trim();
}
public   int getcodigo_contabil() {
return codigo_contabil;
}
public   String getempresa() {
return texto(empresa);
}
public   String getcgc() {
return texto(cgc);
}
public   String getendereco() {
return texto(endereco);
}
public   String getcidade() {
return texto(cidade);
}
public   String getcep() {
return texto(cep);
}
public   String getuf() {
return texto(uf);
}
public   int getRetornoBancoConta000() {
return RetornoBancoConta000;
}
public   void setcodigo_contabil(int codigo_contabil) {
this.codigo_contabil = codigo_contabil;
}
public   void BuscarConta000() {
// Cleared first, so a failed or empty search reports 0 and not the result of an earlier one.
RetornoBancoConta000 = 0;
String q = " Select codigo_contabil, empresa, cgc, endereco, cidade, cep, uf from conta000 where codigo_contabil = ? ";
try {
Connection con = Conexao.obterConexao();
PreparedStatement st = con.prepareStatement(q);
st.setInt(1, codigo_contabil);
ResultSet rs = st.executeQuery();
if (rs.next()) {
codigo_contabil = rs.getInt(1);
empresa = rs.getString(2);
cgc = rs.getString(3);
endereco = rs.getString(4);
cidade = rs.getString(5);
cep = rs.getString(6);
uf = rs.getString(7);
RetornoBancoConta000 = 1;
}
rs.close();
st.close();
con.close();
} catch (SQLException e1){
JOptionPane.showMessageDialog(null, "Conta000 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e2) {
JOptionPane.showMessageDialog(null, "Conta000 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}
}
