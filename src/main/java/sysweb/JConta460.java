package sysweb;

import javax.swing.JComboBox;

/**
 * Parte da tela de padroes de movimento usada por Conta460: o combo do movimento e a conversao
 * entre o texto mostrado e o codigo gravado.
 */
public class JConta460
{
static JComboBox Formmovimento = new JComboBox(Conta460.padraomovimento);

public static void atualiza_combo_padraomov(String valor)
{
String pega = Conta460.TabelaDisplay(valor.trim(), "padraomovimento",1);
// Editable only around the call below, because a non-editable JComboBox ignores an item missing
// from padraomovimento and keeps the old selection.
Formmovimento.setEditable(true);
Formmovimento.setSelectedItem(pega);
Formmovimento.setEditable(false);
return;
}

public static String inserir_banco_padraomov()
{
String pegar = (String)Formmovimento.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Conta460.TabelaDisplay(pegar, "padraomovimento",0);
pega = pega.trim();
return(pega);
}
}
