/*
 * Reads one conta101 row into its fields: either the row whose key equals codigo, or the nearest
 * row above or below it, which lets a screen step through the chart of accounts. Each search uses
 * the codigo given to setcodigo and reports through getRetornoBancoConta101. When no row is found,
 * the fields keep their values.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Conta101 row (chart of accounts: codigo, classificacao, descricao);
 * RetornoBancoConta101 is 1 after a row is loaded and 0 otherwise. The String argument of the
 * searches names the key column ("codigo").
 */
public class Conta101 {
private   int codigo = 0;
private   String classificacao = "";
private   String descricao = "";
private   int RetornoBancoConta101 = 0;

public   int getcodigo() {
return codigo;
}
public   String getclassificacao() {
if (classificacao == null) {
return "";
}
return classificacao.trim();
}
public   String getdescricao() {
if (descricao == null) {
return "";
}
return descricao.trim();
}
public   int getRetornoBancoConta101() {
return RetornoBancoConta101;
}
public   void setcodigo(int codigo) {
this.codigo = codigo;
}
public   void BuscarConta101(int quemchama, String chave) {
Ler(" where "+chave+" = ? ", 1);
}
public   void BuscarMaiorConta101(int quemchama, String chave) {
// Example: with codes 10, 20 and 30 and codigo 20, this search loads 30 and BuscarMenorConta101
// loads 10; starting from 30 this search finds nothing, so codigo stays 30 and the return is 0.
Ler(" where "+chave+" > ? order by "+chave+" limit 1 ", 3);
}
public   void BuscarMenorConta101(int quemchama, String chave) {
Ler(" where "+chave+" < ? order by "+chave+" desc limit 1 ", 5);
}
/**
 * The chave text becomes part of the SQL as a column name, while codigo is bound as the only
 * parameter; erro and erro + 1 number the two messages, so each search has its own pair: 1/2, 3/4
 * and 5/6.
 */
private   void Ler(String filtro, int erro) {
// Cleared first, so an empty result or an error leaves 0.
RetornoBancoConta101 = 0;
try {
Connection con = Conexao.obterConexao();
PreparedStatement st = con.prepareStatement(" Select codigo, classificacao, descricao from conta101 "+filtro);
st.setInt(1, codigo);
ResultSet rs = st.executeQuery();
if (rs.next()) {
codigo = rs.getInt(1);
classificacao = rs.getString(2);
descricao = rs.getString(3);
RetornoBancoConta101 = 1;
}
rs.close();
st.close();
con.close();
} catch (SQLException e1){
JOptionPane.showMessageDialog(null, "Conta101 - Erro "+erro+" ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e2) {
// Other exceptions land here, such as the one that prepareStatement throws on the null that a
// failed Conexao.obterConexao returns.
JOptionPane.showMessageDialog(null, "Conta101 - Erro "+(erro+1)+" ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}
}
