package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Sceemp row (unit: codigo_empresa, razao) and the status of the last database call;
 * RetornoBancoSceemp is 1 after a row is loaded and 0 otherwise.
 */
public class Sceemp { 
private   int codigo_empresa = 0;
private   String razao = "";
private   int RetornoBancoSceemp = 0;

public   int getcodigo_empresa() {
return codigo_empresa;
}
public   String getrazao() {
if (razao == null) {
return "";
}
return razao.trim();
}
public   int getRetornoBancoSceemp() {
return RetornoBancoSceemp;
}
public   void setcodigo_empresa(int codigo_empresa) {
this.codigo_empresa = codigo_empresa;
}
public   void BuscarSceemp() {
Ler(" where codigo_empresa = ? ", 1);
}
/**
 * Loads the next unit by code; past the last one the fields stay as they were.
 */
public   void BuscarMaiorSceemp() {
Ler(" where codigo_empresa > ? order by codigo_empresa limit 1 ", 3);
}
/**
 * Loads the previous unit by code; before the first one the fields stay as they were.
 */
public   void BuscarMenorSceemp() {
Ler(" where codigo_empresa < ? order by codigo_empresa desc limit 1 ", 5);
}
/**
 * The only parameter is the current codigo_empresa, which the row found overwrites. Errors come in
 * pairs, erro for SQL failures and erro+1 otherwise: 1/2 exact, 3/4 next, 5/6 previous.
 */
private   void Ler(String filtro, int erro) {
// Reset first, so a miss or a failure reports 0 even after an earlier hit.
RetornoBancoSceemp = 0;
try {
Connection con = Conexao.obterConexao();
PreparedStatement st = con.prepareStatement(" Select codigo_empresa, razao from sceemp "+filtro);
st.setInt(1, codigo_empresa);
ResultSet rs = st.executeQuery();
if (rs.next()) {
codigo_empresa = rs.getInt(1);
razao = rs.getString(2);
RetornoBancoSceemp = 1;
}
rs.close();
st.close();
con.close();
} catch (SQLException e1){
JOptionPane.showMessageDialog(null, "Sceemp - Erro "+erro+" ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e2) {
JOptionPane.showMessageDialog(null, "Sceemp - Erro "+(erro+1)+" ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}
}
