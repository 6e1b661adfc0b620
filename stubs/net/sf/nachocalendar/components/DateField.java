package net.sf.nachocalendar.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

/**
 * Stand-in for nachocalendar's DateField (the library is not served): a text field for dd/MM/yyyy
 * dates, today by default. getValue gives the typed date as a java.sql.Date; an empty, unreadable
 * or impossible text (31/02/2027) keeps the last valid date. setValue takes a java.util.Date; null
 * shows today.
 */
public class DateField extends JFormattedTextField {

	private boolean mostrando = false;

	public DateField() {
		super(new DateFormatter(estrito()));
		setValue(new Date());
	}

	private static SimpleDateFormat estrito() {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		formato.setLenient(false);
		return formato;
	}

	@Override
	public void setValue(Object valor) {
		mostrando = true;
		try {
			super.setValue(valor == null ? new Date() : valor);
		} finally {
			mostrando = false;
		}
	}

	@Override
	public Object getValue() {
		if (mostrando) {
			return super.getValue();
		}
		try {
			commitEdit();
		} catch (ParseException e) {
			// an empty or unreadable text keeps the last valid date
		}
		Date valor = (Date) super.getValue();
		// null only while the field is being built
		return valor == null ? null : new java.sql.Date(valor.getTime());
	}
}
