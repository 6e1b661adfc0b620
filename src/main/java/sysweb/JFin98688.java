package sysweb;

import javax.swing.JComboBox;

/**
 * Parte da tela de tipos de multa usada por Scemulta: o combo da origem (Motorista ou Veiculo) e
 * a conversao entre o texto mostrado e o codigo gravado em caracteristica.
 */
public class JFin98688
{
static JComboBox Formorigem = new JComboBox(Scemulta.tipo_multa);

public static void atualiza_combo_origem(String valor)
{
// TabelaDisplay with 1 turns the stored code into the shown text; inserir_banco_origem uses 0 for
// the way back.
String pega = Scemulta.TabelaDisplay(valor.trim(), "tipo_multa",1);
// Made editable for the call so setSelectedItem accepts text that is not in the list, then locked
// again.
Formorigem.setEditable(true);
Formorigem.setSelectedItem(pega);
Formorigem.setEditable(false);
return;
}

public static String inserir_banco_origem()
{
String pegar = (String)Formorigem.getSelectedItem();
pegar=pegar.trim();
String pega = null;
pega = Scemulta.TabelaDisplay(pegar, "tipo_multa",0);
pega = pega.trim();
return(pega);
}
}
