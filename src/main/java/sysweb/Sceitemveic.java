/*
 * Holds one row of the Sceitemveic table, a text descricao and an integer codigo, in instance
 * fields and moves it to and from the database. Callers fill the fields with the setters, then the
 * insert, update, search and delete methods act on the row whose codigo matches the stored one.
 * The navigation methods (first, last, next higher, next lower) load another row into the same
 * fields. Every database method resets RetornoBancoSceitemveic to 0 and sets it to 1 only when its
 * statement runs or a row is read, so callers check it after each call; errors show a modal dialog
 * instead of being thrown, and each method opens and closes its own connection through Conexao.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceitemveic { 
private   String descricao = "";
private   int codigo = 0;
private   String FormataData = null;
/**
 * Status of the last database call: 1 when the statement ran or a row was loaded, 0 otherwise.
 */
private   int RetornoBancoSceitemveic = 0;


/**
 * Returns every field to its default; afterwards BuscarMenorSceitemveic starts from the first row
 * because codigo is 0.
 */
public   void LimpaVariavelSceitemveic() {
descricao = "";
codigo = 0;
FormataData=null;
RetornoBancoSceitemveic = 0;
}
/**
 * Compares by reference with the literal "", so only that exact literal takes the empty branch;
 * any other string is trimmed, which gives the same result for an empty value.
 */
public   String getdescricao() {
if (descricao == "") {
}else{
return descricao.trim ();
}
return "";
}
public   int getcodigo() {
return codigo;
}
public   int getRetornoBancoSceitemveic() {
return RetornoBancoSceitemveic;
}
/**
 * The value is stored upper-cased and trimmed, so a null argument throws NullPointerException
 * here.
 */
public   void setdescricao(String descricao) {
this.descricao = descricao.toUpperCase().trim();
}
public   void setcodigo(int codigo) {
this.codigo = codigo;
}
/**
 * The argument's value is ignored; the stored codigo is checked instead. A return of 0 means
 * valid: codigo 5 gives 0, while codigo 0 shows the error dialog and gives 1.
 */
public   int verificacodigo(int codigo) {
int codigoAtual = getcodigo();
if (codigoAtual > 0) {
codigo = 0;
} else {
JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
codigo = 1;

}
return codigo;
}
public   void setRetornoBancoSceitemveic(int RetornoBancoSceitemveic) {
this.RetornoBancoSceitemveic = RetornoBancoSceitemveic;
}
/**
 * Rewrites the description of the row keyed by the stored codigo, and setting codigo to itself
 * leaves the key unchanged. The update count is not read, so a status of 1 also results when no
 * row matched.
 */
public   void AlterarSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
  String q = "";
q += " update  Sceitemveic  ";
q += " set  descricao = ?,";
q += " codigo = '"+codigo+"'";
q += "  where codigo='"+codigo+"'";
 PreparedStatement st = null;
 try {
st = con.prepareStatement(q);
st.setString(1, descricao);
st.executeUpdate();
RetornoBancoSceitemveic = 1;
} catch (SQLException e1){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e2) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(st, con);
}
} 
/**
 * Inserts both fields as a new row, with descricao bound as a parameter and codigo written as a
 * quoted literal; if the database rejects the row, a dialog is shown and the status stays 0.
 */
public   void IncluirSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
  String q = "";
q += " insert into Sceitemveic (";
q += "descricao,";
q += "codigo";
q += ")   values   (";
q += "?"+",";
q += "'"+codigo+"'";
q +=")";
 PreparedStatement st = null;
 try {
st = con.prepareStatement(q);
st.setString(1, descricao);
st.executeUpdate();
RetornoBancoSceitemveic = 1;
} catch (SQLException e3){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e4) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(st, con);
}
} 
/**
 * Loads the row matching the stored codigo. If several rows match, the loop keeps the last one
 * read; with no match the fields are left unchanged and the status stays 0.
 */
public   void BuscarSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
 ResultSet rs = null;
  String q = "";
q += " Select  ";
q += "descricao,";
q += "codigo";
q += "   from  Sceitemveic  ";
q += "  where codigo='"+codigo+"'";
 Statement st = null;
 try {
st = con.createStatement ();
rs = st.executeQuery(q);
while(rs.next())  {
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoSceitemveic = 1;
}
} catch (SQLException e5){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e6) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(rs, st, con);
}
} 
/**
 * The status becomes 1 once the statement runs, whether or not a row with that codigo existed.
 */
public   void deleteSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
  String q = "";
q += " delete  ";
q += "   from  Sceitemveic  ";
q += "  where codigo='"+codigo+"'";
 Statement st = null;
 try {
st = con.createStatement();
st.executeUpdate(q);
RetornoBancoSceitemveic = 1;
} catch (SQLException e7){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e8) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(st, con);
}
} 
/**
 * Loads the row with the lowest codigo; on an empty table the fields are left unchanged and the
 * status stays 0.
 */
public   void InicioarquivoSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
 ResultSet  rs = null;
  String q = "";
q += " Select  ";
q += "descricao,";
q += "codigo";
q += "   from  Sceitemveic  ";
q += " order by codigo";
q += " offset 0 limit 1 ";
 Statement st = null;
 try {
st = con.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if (rs.first()) {
descricao = rs.getString(1);
codigo = rs.getInt(2);
 RetornoBancoSceitemveic = 1; 
  }
} catch (SQLException e9){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e10) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(rs, st, con);
}
}
/**
 * The query already sorts in descending order and returns one row, so last() lands on the highest
 * codigo.
 */
public   void FimarquivoSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
 ResultSet  rs = null;
  String q = "";
q += " Select  ";
q += "descricao,";
q += "codigo";
q += "   from  Sceitemveic  ";
q += " order by codigo desc";
q += " offset 0 limit 1 ";
 Statement st = null;
 try {
st = con.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if (rs.last()) {
descricao = rs.getString(1);
codigo = rs.getInt(2);
 RetornoBancoSceitemveic = 1; 
  }
} catch (SQLException e11){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e12) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(rs, st, con);
}
}
/**
 * Moves to the next record: with rows 3, 5 and 8 and a current codigo of 5, it loads row 8.
 */
public   void BuscarMaiorSceitemveic() {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
 ResultSet rs = null;
  String q = "";
q += " Select  ";
q += "descricao,";
q += "codigo";
q += "   from  Sceitemveic  ";
// Picks the nearest higher codigo. Past the last row the fields stay unchanged and
// RetornoBancoSceitemveic stays 0.
q += "  where codigo>'"+codigo+"'";
q += " order by codigo";
q += " offset 0 limit 1 ";
 Statement st = null;
 try {
st = con.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if (rs.next ()) {
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoSceitemveic = 1;
}
} catch (SQLException e13){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e14) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(rs, st, con);
}
}
public   void BuscarMenorSceitemveic() {
// A codigo of 0 means no current record, so this branch loads the first row instead. Otherwise,
// with rows 3, 5 and 8 and a current codigo of 5, row 3 is loaded.
if (codigo == 0) {
InicioarquivoSceitemveic(); 
} else {
Connection con = Conexao.obterConexao();
RetornoBancoSceitemveic = 0;
 ResultSet rs = null;
  String q = "";
q += " Select  ";
q += "descricao,";
q += "codigo";
q += "   from  Sceitemveic ";
// Picks the nearest lower codigo. With no lower row the fields stay as they were and
// RetornoBancoSceitemveic stays 0.
q += "  where codigo<'"+codigo+"'";
q += " order by codigo desc";
q += " offset 0 limit 1 ";
 Statement st = null;
 try {
st = con.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if (rs.first ()) {
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoSceitemveic = 1;
}
} catch (SQLException e15){
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e16) {
JOptionPane.showMessageDialog(null, "Sceitemveic - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally {
Conexao.fechar(rs, st, con);
}
}
}
}
