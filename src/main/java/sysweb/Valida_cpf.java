/*
 * Validates an 11-digit CPF once, in the constructor: it rejects any other text and all-equal
 * digits, then recomputes both check digits.
 */
package sysweb;

/** Checks the two check digits of an 11-digit CPF. */
public class Valida_cpf {

	private final boolean valido;

	public Valida_cpf(String cpf) {
		valido = cpf != null && cpf.matches("[0-9]{11}") && !cpf.matches("(.)\\1{10}")
				&& digito(cpf, 9) == cpf.charAt(9) - '0' && digito(cpf, 10) == cpf.charAt(10) - '0';
	}

	private static int digito(String cpf, int n) {
		int soma = 0;
		for (int i = 0; i < n; i++) {
			soma += (cpf.charAt(i) - '0') * (n + 1 - i);
		}
		// Weights run from n+1 down to 2, and a remainder of 10 becomes 0.
		int resto = (soma * 10) % 11;
		return resto == 10 ? 0 : resto;
	}

	public boolean returnboolean() {
		return valido;
	}
}
