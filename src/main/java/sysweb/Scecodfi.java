package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Scecodfi row (fiscal code: codigo_fiscal, natureza1 and its budget account
 * conta_orcamento); RetornoBancoScecodfi is 1 after a row is loaded and 0 otherwise.
 */
public class Scecodfi {
private   int codigo_fiscal = 0;
private   String natureza1 = "";
private   int conta_orcamento = 0;
private   int RetornoBancoScecodfi = 0;

public   int getcodigo_fiscal() {
return codigo_fiscal;
}
public   String getnatureza1() {
if (natureza1 == null) {
return "";
}
return natureza1.trim();
}
public   int getconta_orcamento() {
return conta_orcamento;
}
public   int getRetornoBancoScecodfi() {
return RetornoBancoScecodfi;
}
public   void setcodigo_fiscal(int codigo_fiscal) {
this.codigo_fiscal = codigo_fiscal;
}
public   void BuscarScecodfi(int quemchama) {
Ler(" where codigo_fiscal = ? ", 1);
}
/**
 * With lista "orcamento" the walk stays on the codes that have a budget account
 * (conta_orcamento > 0), the same list the fiscal-group lookup shows; quemchama, tipo and natureza
 * do not change the list.
 */
public   void BuscarMaiorScecodfi(int quemchama, String tipo, int natureza, String lista) {
Ler(" where codigo_fiscal > ? "+filtro(lista)+" order by codigo_fiscal limit 1 ", 3);
}
public   void BuscarMenorScecodfi(int quemchama, String tipo, int natureza, String lista) {
Ler(" where codigo_fiscal < ? "+filtro(lista)+" order by codigo_fiscal desc limit 1 ", 5);
}
/**
 * lista must not be null. Any value other than "orcamento" adds no filter, so the walk covers
 * every code.
 */
private   String filtro(String lista) {
return lista.equals("orcamento") ? " and conta_orcamento > 0 " : "";
}
/**
 * The single parameter is always the current codigo_fiscal, which the row found then overwrites.
 * With no row every field keeps its old value and only the return drops to 0. Error numbers come
 * in pairs, erro for SQL failures and erro+1 for others, so 1/2, 3/4 and 5/6 tell the exact, next
 * and previous searches apart.
 */
private   void Ler(String filtro, int erro) {
RetornoBancoScecodfi = 0;
try {
Connection con = Conexao.obterConexao();
PreparedStatement st = con.prepareStatement(" Select codigo_fiscal, natureza1, conta_orcamento from scecodfi "+filtro);
st.setInt(1, codigo_fiscal);
ResultSet rs = st.executeQuery();
if (rs.next()) {
codigo_fiscal = rs.getInt(1);
natureza1 = rs.getString(2);
conta_orcamento = rs.getInt(3);
RetornoBancoScecodfi = 1;
}
rs.close();
st.close();
con.close();
} catch (SQLException e1){
JOptionPane.showMessageDialog(null, "Scecodfi - Erro "+erro+" ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e2) {
JOptionPane.showMessageDialog(null, "Scecodfi - Erro "+(erro+1)+" ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}
}
