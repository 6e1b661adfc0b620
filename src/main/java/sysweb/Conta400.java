/*
 * Keeps one budget reserve of conta400 in memory and moves it to and from the database. The
 * searches fill the fields from one row, joined with the unit's name from sceemp and natureza1
 * from scecodfi, and the insert and update write the fields back. Screens set fields through the
 * setters, which trim text and turn a null amount into zero, then call a database method and read
 * getRetornoBancoConta400. The four combo values pass between the fields and the JConta400 screen
 * only when the caller passes 0, and TabelaDisplay converts between the stored two-digit codes and
 * the combo labels.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Holds one conta400 row (budget reserve). The int argument of the database methods tells who
 * calls: 0 is JConta400, whose combos are read before a write and set after a load; any other value
 * leaves the screen alone. RetornoBancoConta400 is 1 after a row is loaded or written, 0 otherwise.
 */
public class Conta400 {
 /**
  * Key of the reserve; every keyed search binds it as a string, and the update uses it in its
  * where clause.
  */
 private String empenho = "";
 private int origem_ne = 0;
 private Date data_emissao = null;
 /**
  * data_saida and data_chegada are written by the insert and the update but not read by Ler, so
  * after a search they hold whatever the setters or LimpaVariavelConta400 left.
  */
 private Date data_saida = null;
 private Date data_chegada = null;
 private String grupo_finan = "";
 private String registro = "";
 private String processo = "";
 private String contrato = "";
 private int conta101 = 0;
 /**
  * conta101classificacao, conta101descricao and natureza are bound on write only; Ler fills
  * conta101 alone.
  */
 private String conta101classificacao = "";
 private String conta101descricao = "";
 private int unidade = 0;
 private int funcao = 0;
 private int subfuncao = 0;
 private int projeto = 0;
 private int programa = 0;
 private int natureza = 0;
 private int item_despesa = 0;
 private String responsavel = "";
 private String historico = "";
 /**
  * Amounts start at zero and the setters keep them non-null, while Ler copies the column values as
  * they come.
  */
 private BigDecimal vl_empenho = BigDecimal.ZERO;
 private BigDecimal vl_suplemento = BigDecimal.ZERO;
 private BigDecimal vl_anulado = BigDecimal.ZERO;
 private BigDecimal vl_anulado_pg = BigDecimal.ZERO;
 private BigDecimal vl_pago = BigDecimal.ZERO;
 /**
  * The reserve's balance, vl_empenho + vl_suplemento - vl_anulado, is computed by the insert and
  * by the update; the value from setsaldo_orcamento is never what gets written.
  */
 private BigDecimal saldo_orcamento = BigDecimal.ZERO;
 /**
  * Stored codes of the four combos, taken from JConta400 by lerCombos before a write with caller
  * 0.
  */
 private String licitacao = "";
 private String tipo_ne = "";
 private String situacao = "";
 private String f_recurso = "";
 /**
  * Filled only by Ler from the joined sceemp.razao and scecodfi.natureza1; they are null when the
  * join finds no row, and the getters turn that into empty text.
  */
 private String descricaounidade = "";
 private String descricaonatureza1 = "";
 /**
  * 1 after the last database call loaded a row or ran its write without error, 0 otherwise; each
  * database method clears it first.
  */
 private int RetornoBancoConta400 = 0;

 // Combo items; TabelaDisplay maps them to the two-digit codes stored in conta400.
 public static String[] licitacao_tipo = {"Concorrência", "Tomada de Preços", "Convite", "Pregão",
   "Concurso", "Leilão", "Suprimento de Fundos", "Dispensa de Licitação"};
 public static String[] tipo_n = {"Ordinário", "Estimativo", "Global", "Principal"};
 public static String[] situacao_ne = {"Pago pelo Próprio Órgão", "Em Andamento"};
 public static String[] fr = {"Recursos Próprios"};

 /**
  * With qual 1 maps a code to its label ("08" gives "Dispensa de Licitação"); any other qual maps
  * a label back to its code. Returns null for an unknown table or value.
  */
 public static String TabelaDisplay(String valor, String tabela, int qual) {
  String[] itens = null;
  // The names differ, so at most one of these tests matches; an unknown name returns null before
  // any map is built.
  if (tabela.equals("licitacao_tipo")) { itens = licitacao_tipo; }
  if (tabela.equals("tipo_n")) { itens = tipo_n; }
  if (tabela.equals("situacao_ne")) { itens = situacao_ne; }
  if (tabela.equals("fr")) { itens = fr; }
  if (itens == null) { return null; }
  HashMap<String, String> rotulos = new HashMap<String, String>();
  for (int i = 0; i < itens.length; i++) {
   // Codes are positions counted from 1 and padded to two digits, so licitacao_tipo runs from 01
   // for Concorrência to 08 for Dispensa de Licitação.
   rotulos.put(String.format("%02d", i + 1), itens[i]);
  }
  if (qual == 1) { return rotulos.get(valor); }
  // The reverse lookup scans the entries; labels are distinct within each table, so the HashMap's
  // iteration order cannot change the answer. Example: Convite in licitacao_tipo gives 03.
  for (Map.Entry<String, String> entrada : rotulos.entrySet()) {
   if (entrada.getValue().equals(valor)) { return entrada.getKey(); }
  }
  return null;
 }

 public void LimpaVariavelConta400() {
  empenho = ""; origem_ne = 0; data_emissao = null; data_saida = null; data_chegada = null;
  grupo_finan = ""; registro = ""; processo = ""; contrato = ""; conta101 = 0;
  conta101classificacao = ""; conta101descricao = ""; unidade = 0; funcao = 0; subfuncao = 0;
  projeto = 0; programa = 0; natureza = 0; item_despesa = 0; responsavel = ""; historico = "";
  vl_empenho = BigDecimal.ZERO; vl_suplemento = BigDecimal.ZERO; vl_anulado = BigDecimal.ZERO;
  vl_anulado_pg = BigDecimal.ZERO; vl_pago = BigDecimal.ZERO; saldo_orcamento = BigDecimal.ZERO;
  licitacao = ""; tipo_ne = ""; situacao = ""; f_recurso = "";
  descricaounidade = ""; descricaonatureza1 = "";
  RetornoBancoConta400 = 0;
 }

 /**
  * Shared by the getters and Ler: null becomes empty text, and other text is trimmed.
  */
 private static String texto(String valor) { return valor == null ? "" : valor.trim(); }
 /**
  * Keeps amounts set through the setters non-null, so IncluirConta400 can add and subtract them.
  */
 private static BigDecimal valor(BigDecimal valor) { return valor == null ? BigDecimal.ZERO : valor; }

 public String getempenho() { return texto(empenho); }
 public int getorigem_ne() { return origem_ne; }
 public Date getdata_emissao() { return data_emissao; }
 public String getgrupo_finan() { return texto(grupo_finan); }
 public String getregistro() { return texto(registro); }
 public String getprocesso() { return texto(processo); }
 public String getcontrato() { return texto(contrato); }
 public int getconta101() { return conta101; }
 public int getunidade() { return unidade; }
 public int getfuncao() { return funcao; }
 public int getsubfuncao() { return subfuncao; }
 public int getprojeto() { return projeto; }
 public int getprograma() { return programa; }
 public int getitem_despesa() { return item_despesa; }
 public String getresponsavel() { return texto(responsavel); }
 public String gethistorico() { return texto(historico); }
 public BigDecimal getvl_empenho() { return vl_empenho; }
 public BigDecimal getvl_suplemento() { return vl_suplemento; }
 public BigDecimal getvl_anulado() { return vl_anulado; }
 public BigDecimal getvl_anulado_pg() { return vl_anulado_pg; }
 public BigDecimal getvl_pago() { return vl_pago; }
 public BigDecimal getsaldo_orcamento() { return saldo_orcamento; }
 public String getdescricaounidade() { return texto(descricaounidade); }
 public String getdescricaonatureza1() { return texto(descricaonatureza1); }
 public int getRetornoBancoConta400() { return RetornoBancoConta400; }

 /**
  * The screen passes the masked number ("2024.00123"); the mask characters are dropped, so the
  * key is kept as the 9 digits stored in conta400.
  */
 public void setempenho(String empenho) { this.empenho = empenho.replaceAll("[-._ ]", ""); }
 public void setorigem_ne(int origem_ne) { this.origem_ne = origem_ne; }
 // The int argument only names the caller's date format; the date is bound as a date.
 public void setdata_emissao(Date data, int formato) { this.data_emissao = data; }
 public void setdata_saida(Date data, int formato) { this.data_saida = data; }
 public void setdata_chegada(Date data, int formato) { this.data_chegada = data; }
 /**
  * The plain text setters call trim on their argument and so need a non-null value; the two
  * conta101 text setters and the amount setters accept null.
  */
 public void setgrupo_finan(String grupo_finan) { this.grupo_finan = grupo_finan.trim(); }
 public void setregistro(String registro) { this.registro = registro.trim(); }
 public void setprocesso(String processo) { this.processo = processo.trim(); }
 public void setcontrato(String contrato) { this.contrato = contrato.trim(); }
 public void setconta101(int conta101) { this.conta101 = conta101; }
 public void setconta101classificacao(String classificacao) { this.conta101classificacao = texto(classificacao); }
 public void setconta101descricao(String descricao) { this.conta101descricao = texto(descricao); }
 public void setunidade(int unidade) { this.unidade = unidade; }
 public void setfuncao(int funcao) { this.funcao = funcao; }
 public void setsubfuncao(int subfuncao) { this.subfuncao = subfuncao; }
 public void setprojeto(int projeto) { this.projeto = projeto; }
 public void setprograma(int programa) { this.programa = programa; }
 public void setnatureza(int natureza) { this.natureza = natureza; }
 public void setitem_despesa(int item_despesa) { this.item_despesa = item_despesa; }
 public void setresponsavel(String responsavel) { this.responsavel = responsavel.trim(); }
 public void sethistorico(String historico) { this.historico = historico.trim(); }
 public void setvl_empenho(BigDecimal v) { this.vl_empenho = valor(v); }
 public void setvl_suplemento(BigDecimal v) { this.vl_suplemento = valor(v); }
 public void setvl_anulado(BigDecimal v) { this.vl_anulado = valor(v); }
 public void setvl_anulado_pg(BigDecimal v) { this.vl_anulado_pg = valor(v); }
 public void setvl_pago(BigDecimal v) { this.vl_pago = valor(v); }
 public void setsaldo_orcamento(BigDecimal v) { this.saldo_orcamento = valor(v); }

 /**
  * Copies the selected combo values of JConta400 into the four code fields; for any other caller
  * the fields keep what a search or LimpaVariavelConta400 left.
  */
 private void lerCombos(int quemchama) {
  if (quemchama == 0) {
   licitacao = JConta400.inserir_banco_licitacao();
   tipo_ne = JConta400.inserir_banco_tipo();
   situacao = JConta400.inserir_banco_situacao();
   f_recurso = JConta400.inserir_banco_fr();
  }
 }

 /**
  * Converts to the JDBC date type at the same instant; a null date stays null, so the column is
  * bound as null.
  */
 private static java.sql.Date dataSql(Date data) {
  return data == null ? null : new java.sql.Date(data.getTime());
 }

 /**
  * Binds the columns common to insert and update, in the order of the column lists below.
  */
 private int ligar(PreparedStatement st) throws SQLException {
  // Positions 1 to 25 follow COLUNAS one for one; adding a column means changing both, along with
  // the placeholder counts of the insert and the update.
  st.setInt(1, origem_ne);
  st.setDate(2, dataSql(data_emissao));
  st.setDate(3, dataSql(data_saida));
  st.setDate(4, dataSql(data_chegada));
  st.setString(5, grupo_finan);
  st.setString(6, registro);
  st.setString(7, processo);
  st.setString(8, contrato);
  st.setInt(9, conta101);
  st.setString(10, conta101classificacao);
  st.setString(11, conta101descricao);
  st.setInt(12, unidade);
  st.setInt(13, funcao);
  st.setInt(14, subfuncao);
  st.setInt(15, projeto);
  st.setInt(16, programa);
  st.setInt(17, natureza);
  st.setInt(18, item_despesa);
  st.setString(19, responsavel);
  st.setString(20, historico);
  st.setString(21, licitacao);
  st.setString(22, tipo_ne);
  st.setString(23, situacao);
  st.setString(24, f_recurso);
  st.setBigDecimal(25, vl_empenho);
  // The next free parameter index, where each caller goes on with its own values.
  return 26;
 }

 /**
  * Column list shared by the insert and the update, in the binding order of ligar.
  */
 private static final String COLUNAS = "origem_ne, data_emissao, data_saida, data_chegada, grupo_finan,"
   + " registro, processo, contrato, conta101, conta101classificacao, conta101descricao, unidade,"
   + " funcao, subfuncao, projeto, programa, natureza, item_despesa, responsavel, historico,"
   + " licitacao, tipo_ne, situacao, f_recurso, vl_empenho";

 /**
  * A new reserve starts with its balance computed from its values: vl_empenho + vl_suplemento -
  * vl_anulado, the same balance that Conta414 moves.
  */
 public void IncluirConta400(int quemchama) {
  // The combo values are read before the balance and the statement, so they are part of the row
  // written.
  lerCombos(quemchama);
  RetornoBancoConta400 = 0;
  // Example: vl_empenho 1000.00, vl_suplemento 200.00 and vl_anulado 50.00 give saldo_orcamento
  // 1150.00, replacing any value passed to setsaldo_orcamento.
  saldo_orcamento = vl_empenho.add(vl_suplemento).subtract(vl_anulado);
  // 31 placeholders, 30 from the repeat plus the closing one, matching the 25 columns of COLUNAS
  // and the six added here.
  String q = " insert into conta400 (" + COLUNAS + ", vl_suplemento, vl_anulado, vl_anulado_pg,"
    + " vl_pago, saldo_orcamento, empenho) values (" + "?,".repeat(30) + "?)";
  try {
   Connection con = Conexao.obterConexao();
   PreparedStatement st = con.prepareStatement(q);
   // ligar fills 1 to 25 and returns 26, so the six extra values take 26 to 31, with empenho last
   // as in the column list.
   int i = ligar(st);
   st.setBigDecimal(i, vl_suplemento);
   st.setBigDecimal(i + 1, vl_anulado);
   st.setBigDecimal(i + 2, vl_anulado_pg);
   st.setBigDecimal(i + 3, vl_pago);
   st.setBigDecimal(i + 4, saldo_orcamento);
   st.setString(i + 5, empenho);
   st.executeUpdate();
   // Reached only when executeUpdate returns without an exception; on any error the flag stays 0
   // and the message names Erro 1 or Erro 2.
   RetornoBancoConta400 = 1;
   st.close();
   con.close();
  } catch (SQLException e1) {
   JOptionPane.showMessageDialog(null, "Conta400 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  } catch (Exception e2) {
   // Other exceptions land here, such as the one a null connection causes after a failed
   // Conexao.obterConexao.
   JOptionPane.showMessageDialog(null, "Conta400 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  }
 }

 /**
  * The movement totals (supplement, annulled, notes) belong to JConta414 and JConta441 and are not
  * written back from the buffer; the balance follows a changed vl_empenho.
  */
 public void AlterarConta400(int quemchama) {
  lerCombos(quemchama);
  RetornoBancoConta400 = 0;
  // The row form set (...) = (...) takes 25 placeholders for COLUNAS; the balance then combines
  // the bound vl_empenho with the stored vl_suplemento and vl_anulado. Example: vl_empenho changed
  // to 1200.00, with 200.00 and 50.00 stored, gives 1350.00.
  String q = " update conta400 set (" + COLUNAS + ") = (" + "?,".repeat(24) + "?),"
    + " saldo_orcamento = ? + vl_suplemento - vl_anulado where empenho = ?";
  try {
   Connection con = Conexao.obterConexao();
   PreparedStatement st = con.prepareStatement(q);
   // ligar returns 26, so the new vl_empenho takes 26 and the key takes 27.
   int i = ligar(st);
   st.setBigDecimal(i, vl_empenho);
   st.setString(i + 1, empenho);
   st.executeUpdate();
   // 1 means the statement ran without error; the number of rows it changed is not read.
   RetornoBancoConta400 = 1;
   st.close();
   con.close();
  } catch (SQLException e3) {
   JOptionPane.showMessageDialog(null, "Conta400 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  } catch (Exception e4) {
   JOptionPane.showMessageDialog(null, "Conta400 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  }
 }

 /**
  * The last argument numbers the two possible messages: 5/6 here, 7/8 and 9/10 for the first and
  * last record, and 11/12 and 13/14 for the next and previous ones.
  */
 public void BuscarConta400(int quemchama) {
  Ler(" where conta400.empenho = ? ", true, quemchama, 5);
 }
 public void InicioarquivoConta400(int quemchama) {
  // With no key, the order alone picks the lowest empenho; false tells Ler not to bind a
  // parameter.
  Ler(" order by conta400.empenho limit 1 ", false, quemchama, 7);
 }
 public void FimarquivoConta400(int quemchama) {
  // Descending order with limit 1 picks the highest empenho.
  Ler(" order by conta400.empenho desc limit 1 ", false, quemchama, 9);
 }
 /**
  * Nearest higher number; past the last one the fields stay as they were and the return is 0.
  */
 public void BuscarMaiorConta400(int quemchama) {
  Ler(" where conta400.empenho > ? order by conta400.empenho limit 1 ", true, quemchama, 11);
 }
 /**
  * Nearest lower number; with no number loaded it starts from the first record.
  */
 public void BuscarMenorConta400(int quemchama) {
  if (empenho.equals("")) {
   InicioarquivoConta400(quemchama);
   return;
  }
  // Reached only with a loaded number, so this filter is never bound with empty text.
  Ler(" where conta400.empenho < ? order by conta400.empenho desc limit 1 ", true, quemchama, 13);
 }

 private void Ler(String filtro, boolean chave, int quemchama, int erro) {
  // Cleared first: with no matching row the fields keep their values and the return stays 0.
  RetornoBancoConta400 = 0;
  // The left joins keep a reserve whose unit or expense item has no row in sceemp or scecodfi,
  // with its two descriptions coming back null; the filter is appended after the joins, so it may
  // carry where, order by and limit.
  String q = " Select conta400.empenho, conta400.origem_ne, conta400.data_emissao, conta400.grupo_finan,"
    + " conta400.registro, conta400.processo, conta400.contrato, conta400.conta101, conta400.unidade,"
    + " conta400.funcao, conta400.subfuncao, conta400.projeto, conta400.programa, conta400.item_despesa,"
    + " conta400.responsavel, conta400.historico, conta400.vl_empenho, conta400.vl_suplemento,"
    + " conta400.vl_anulado, conta400.vl_anulado_pg, conta400.vl_pago, conta400.saldo_orcamento,"
    + " conta400.licitacao, conta400.tipo_ne, conta400.situacao, conta400.f_recurso, sceemp.razao,"
    + " scecodfi.natureza1 from conta400"
    + " left join sceemp on sceemp.codigo_empresa = conta400.unidade"
    + " left join scecodfi on scecodfi.codigo_fiscal = conta400.item_despesa" + filtro;
  try {
   Connection con = Conexao.obterConexao();
   PreparedStatement st = con.prepareStatement(q);
   // Only the keyed filters contain a placeholder, and chave must be true exactly for those.
   if (chave) { st.setString(1, empenho); }
   ResultSet rs = st.executeQuery();
   if (rs.next()) {
    // Columns are read by position, 1 to 28, in the order of the select list.
    empenho = rs.getString(1);
    origem_ne = rs.getInt(2);
    data_emissao = rs.getDate(3);
    grupo_finan = rs.getString(4);
    registro = rs.getString(5);
    processo = rs.getString(6);
    contrato = rs.getString(7);
    conta101 = rs.getInt(8);
    unidade = rs.getInt(9);
    funcao = rs.getInt(10);
    subfuncao = rs.getInt(11);
    projeto = rs.getInt(12);
    programa = rs.getInt(13);
    item_despesa = rs.getInt(14);
    responsavel = rs.getString(15);
    historico = rs.getString(16);
    // Amounts are taken as returned, so a NULL column gives null here, not zero.
    vl_empenho = rs.getBigDecimal(17);
    vl_suplemento = rs.getBigDecimal(18);
    vl_anulado = rs.getBigDecimal(19);
    vl_anulado_pg = rs.getBigDecimal(20);
    vl_pago = rs.getBigDecimal(21);
    saldo_orcamento = rs.getBigDecimal(22);
    // Trimmed on load, since these codes have no trimming getter and go to the screen as they are.
    licitacao = texto(rs.getString(23));
    tipo_ne = texto(rs.getString(24));
    situacao = texto(rs.getString(25));
    f_recurso = texto(rs.getString(26));
    descricaounidade = rs.getString(27);
    descricaonatureza1 = rs.getString(28);
    RetornoBancoConta400 = 1;
   }
   rs.close();
   st.close();
   con.close();
  } catch (SQLException e1) {
   JOptionPane.showMessageDialog(null, "Conta400 - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  } catch (Exception e2) {
   JOptionPane.showMessageDialog(null, "Conta400 - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  }
  // Runs after the connection work, only for a loaded row and caller 0, so a failed or empty
  // search leaves the combos as they were.
  if (RetornoBancoConta400 == 1 && quemchama == 0) {
   JConta400.atualiza_combo_licitacao(licitacao);
   JConta400.atualiza_combo_tipo(tipo_ne);
   JConta400.atualiza_combo_situacao(situacao);
   JConta400.atualiza_combo_fr(f_recurso);
  }
 }
}
