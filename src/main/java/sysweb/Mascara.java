/*
 * Pairs each constant with a fixed pattern in which # marks a digit position (and * in PLACA any
 * character), and getMascara turns that pattern into a Swing MaskFormatter for masked input
 * fields. The mascarar_ methods behave the same whichever constant they are called on and never
 * read the pattern: each takes an unformatted string and inserts separators at fixed character
 * offsets to produce display text. Each of them returns "" for a blank or whitespace-only
 * argument, throws NullPointerException on null, and throws StringIndexOutOfBoundsException when a
 * non-blank string is shorter than the last offset it cuts.
 */
package sysweb;

import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

public enum Mascara {
    CGC ("##.###.###/####-##"),
    REGISTRO ("##.###.###/####-##.##"),
    PLANOCONTAS("##.#.##.##.###.###.###.###.###"),
    PLANOCONTASNOVO ("#.#.#.#.#.##.##.##.##"),
    CARACTERISTICA ("###-##"),
    CPF ("###.###.###-##"),
    FONE  ("(##)####-####"),
    NOTA_EMPENHO("####.#####-##"),
    EMPENHO("####.#####"),
    CONTRATO("####.#####"),
    CEP("##.###-###"),
    MES_ANO ("##/####"), //Para expressar o Mês/Ano
    ANO_MES ("####/##"), //Para expressar o Ano/Mês
    TIPOINSERCAO ("##-##"), //Para expressar o Tipo/Inserção
    ATIVIDADE ("##.####"), //Para expressar a Atividade
    LICITACAO ("####-#####"), //Para expressar o número da Licitação
    HORA ("##:##"), //Para expressar a Hora:Minutos 
    ANOMODELO ("####-####"), //Para expressar o Ano-Modelo
    PLACA ("***-####"), //Para expressar a placa do Veículo
    RENAVAN ("##.######-#"); //Para expressar o número do Renavan
    
    // descricao da máscara
    private String mask;
    
    /**
     * Construtor interno
     */
    Mascara(String mask) {
        this.mask = mask;
    }
    
    /**
     * Builds a new MaskFormatter on every call, so each input field gets its own formatter
     * instance. A ParseException from a malformed pattern, or any other exception, is reported in
     * a modal error dialog with no parent window, and the method then returns null, so callers
     * must be ready for null.
     */
    public MaskFormatter getMascara() {
        try {
            return new MaskFormatter(mask);

        } catch (ParseException e1) {
            JOptionPane.showMessageDialog(null, "Mascara - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return null;
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Mascara - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }
    
    
    /**
     * Expects at least 9 characters and splits them 4 + 5: "123456789" becomes "1234.56789".
     * Characters past index 9 are dropped.
     */
    public String mascarar_empenho(String empenho) {
        if (empenho.trim().equals("")) {
            return "";
        }
        return empenho.substring(0, 4) + "." + empenho.substring (4, 9);
    }
    
    
    /**
     * Expects at least 11 characters and splits them 4-5-2 with a dot and a hyphen: "12345678901"
     * becomes "1234.56789-01". Extra characters are dropped.
     */
    public String mascarar_nota_empenho(String empenho) {
        if (empenho.trim().equals("")) {
            return "";
        }
        return empenho.substring(0, 4) + "." + empenho.substring (4, 9) + "-" + empenho.substring(9, 11);
    }
    
    public String mascarar_plano(String conta) {
        if (conta.trim().equals("")) {
            return "";
        }
        String Formnulo = conta.trim();
        // Two characters are a single group, so no separator is added.
        if ( Formnulo.length() == 2) {
            return conta;
        }
        if ( Formnulo.length() == 3) {
            return conta.substring(0,2) + "." + conta.substring(2, 3);
        }       
        if ( Formnulo.length() == 5) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5);
        }     
        if ( Formnulo.length() == 7) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7);
        }
        if ( Formnulo.length() == 10) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 10);
        }        
        if ( Formnulo.length() == 13) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 10) + "." + conta.substring(10, 13);
        }         
        if ( Formnulo.length() == 16) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 10) + "." + conta.substring(10, 13) + "." + conta.substring(13, 16);
        }       
        if ( Formnulo.length() == 19) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 10) + "." + conta.substring(10, 13) + "." + conta.substring(13, 16) + "." + conta.substring(16, 19);
        }        
        if ( Formnulo.length() == 22) {
            return conta.substring(0,2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 10) + "." + conta.substring(10, 13) + "." + conta.substring(13, 16) + "." + conta.substring(16, 19) + "." + conta.substring(19, 22);
        }        
        return conta;
    }
    
    /**
     * The first five levels are one digit each and the later levels are two digits. Only the
     * trimmed lengths 1 to 5, 7, 9, 11 and 13 are formatted, and any other length is returned as
     * given.
     */
    public String mascarar_planonovo(String conta) {
        if (conta.trim().equals("")) {
            return "";
        }
        String Formnulo = conta.trim();
        // A single character is already one level and is returned as passed. Example: "1234567" is
        // 7 long and becomes "1.2.3.4.5.67". Length 6 or 8 matches no branch and falls through
        // unformatted.
        if ( Formnulo.length() == 1) {
            return conta;
        }        
        if ( Formnulo.length() == 2) {
            return conta.substring(0,1) + "." + conta.substring(1, 2);
        }
        if ( Formnulo.length() == 3) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3);
        }      
        if ( Formnulo.length() == 4) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4);
        }        
        if ( Formnulo.length() == 5) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4) + "." + conta.substring(4, 5);
        }     
        if ( Formnulo.length() == 7) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4) + "." + conta.substring(4, 5) + "." + conta.substring(5, 7);
        }     
        if ( Formnulo.length() == 9) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4) + "." + conta.substring(4, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 9);
        }  
        if ( Formnulo.length() == 11) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4) + "." + conta.substring(4, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 9) + "." + conta.substring(9, 11);
        }       
        if ( Formnulo.length() == 13) {
            return conta.substring(0,1) + "." + conta.substring(1, 2) + "." + conta.substring(2, 3) + "." + conta.substring(3, 4) + "." + conta.substring(4, 5) + "." + conta.substring(5, 7) + "." + conta.substring(7, 9) + "." + conta.substring(9, 11) + "." + conta.substring(11, 13);
        }         
        return conta;
    }
    
    /**
     * Splits the text 3 + 4 with a hyphen, the same layout as PLACA, so "XYZ9876" becomes
     * "XYZ-9876". It needs at least 7 characters.
     */
    public String mascarar_veiculo(String veiculo) {
        if (veiculo.trim().equals("")) {
            return "";
        }
        return veiculo.substring(0, 3) + "-" + veiculo.substring(3, 7);
    }
    
    /**
     * Needs at least 4 characters: "0930" becomes "09:30".
     */
    public String mascarar_hora(String hora) {
        if (hora.trim().equals("")) {
            return "";
        }
        return hora.substring(0, 2) + ":" + hora.substring (2, 4);
    }
    
    /**
     * Splits the first four characters 2 + 2, so "1203" becomes "12-03".
     */
    public String mascarar_tipoinsercao(String tipoinsercao){
        if (tipoinsercao.trim().equals("")) {
            return "";
        }
        return tipoinsercao.substring(0, 2) + "-" + tipoinsercao.substring (2, 4);
    }
    
    /**
     * Needs at least 10 characters. For example, "0123456789" becomes "(01) 2345-6789".
     */
    public String mascarar_fone(String fone) {
        if (fone.trim().equals("")) {
            return "";
        }
        // Unlike the FONE pattern, the result has a space after the closing parenthesis.
        return "(" + fone.substring(0, 2) + ") " + fone.substring (2, 6) + "-" + fone.substring(6, 10);
    }
    
    /**
     * Needs 8 characters and follows the CEP pattern: "12345678" becomes "12.345-678".
     */
    public String mascarar_cep(String cep) {
        if (cep.trim().equals("")) {
            return "";
        }
        return cep.substring(0, 2) + "." + cep.substring(2, 5) + "-" + cep.substring(5, 8);
    }
 
    /**
     * Cuts 11 characters 3-3-3-2 in the CPF layout: "12345678901" becomes "123.456.789-01".
     */
    public String mascarar_cnpf(String cnpf) {
        if (cnpf.trim().equals("")) {
            return "";
        }
        return cnpf.substring(0, 3) + "." + cnpf.substring (3, 6) + "." + cnpf.substring (6, 9) + "-" + cnpf.substring (9, 11);
    }

    /**
     * Cuts 14 characters 2-3-3-4-2 in the CGC layout, so "12345678901234" becomes
     * "12.345.678/9012-34".
     */
    public String mascarar_cnpj(String cnpj) {
        if (cnpj.trim().equals("")) {
            return "";
        }
        return cnpj.substring(0, 2) + "." + cnpj.substring (2, 5) + "." + cnpj.substring (5, 8) + "/" + cnpj.substring (8, 12) + "-" + cnpj.substring (12, 14);
    }
    
    /**
     * Makes the same cuts as mascarar_cnpj and adds a final two-character group after a dot,
     * matching REGISTRO. It needs 16 characters: "1234567890123456" becomes
     * "12.345.678/9012-34.56".
     */
    public String mascarar_registro(String registro) {
        if (registro.trim().equals("")) {
            return "";
        }
        return registro.substring(0, 2) + "." + registro.substring (2, 5)
        + "." + registro.substring (5, 8) + "/" + registro.substring (8, 12)
        + "-" + registro.substring (12, 14) + "." + registro.substring (14, 16);
    }
    
    
    /**
     * Takes two characters, then four: "123456" becomes "12/3456". It needs 6 characters.
     */
    public String mascarar_mes_ano(String mes_ano) {
        if (mes_ano.trim().equals("")) {
            return "";
        }
        return mes_ano.substring(0, 2) + "/" + mes_ano.substring (2, 6);
    }
    
    /**
     * Uses the opposite split to mascarar_mes_ano: "123456" becomes "1234/56". It also needs 6
     * characters.
     */
    public String mascarar_ano_mes(String ano_mes) {
        if (ano_mes.trim().equals("")) {
            return "";
        }
        return ano_mes.substring(0, 4) + "/" + ano_mes.substring (4, 6);
    }    
}
