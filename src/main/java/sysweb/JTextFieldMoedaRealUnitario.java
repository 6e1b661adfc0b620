package sysweb;

/**
 * A money field for unit prices, with the number of decimals given.
 */
public class JTextFieldMoedaRealUnitario extends JTextFieldMoedaReal {

	/**
	 * Reaches the protected constructor with the number of decimals the caller chooses, for
	 * example 4 for a unit price.
	 */
	public JTextFieldMoedaRealUnitario(int casas) {
		super(casas);
	}
}
