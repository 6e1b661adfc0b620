package sysweb;

import javax.swing.JComboBox;

/**
 * Parte da tela de multas dos motoristas usada por Scemmul: o combo da situacao da multa e a
 * conversao entre o texto mostrado e o codigo gravado.
 */
public class JFin98787
{
static JComboBox Formsituacao = new JComboBox(Scemmul.situacao_multa);

public static void atualiza_combo_situacaomulta(String valor)
{
// Direction 1 maps the stored code to the shown text; inserir_banco_situacaomulta uses 0 to map
// back.
String pega = Scemmul.TabelaDisplay(valor.trim(), "situacao_multa",1);
// Editable only during the call, so a text missing from the list can still be selected.
Formsituacao.setEditable(true);
Formsituacao.setSelectedItem(pega);
Formsituacao.setEditable(false);
return;
}

public static String inserir_banco_situacaomulta()
{
String pegar = (String)Formsituacao.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Scemmul.TabelaDisplay(pegar, "situacao_multa",0);
pega = pega.trim();
return(pega);
}
}
