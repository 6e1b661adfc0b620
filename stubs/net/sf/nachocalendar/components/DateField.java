package net.sf.nachocalendar.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

/**
 * Stand-in for nachocalendar's DateField (the library is not served): a text field for dd/MM/yyyy
 * dates, today by default. getValue gives the typed date as a java.sql.Date (null when empty);
 * setValue takes a java.util.Date, or null to clear it.
 */
public class DateField extends JFormattedTextField {

	private boolean mostrando = false;

	public DateField() {
		super(new DateFormatter(new SimpleDateFormat("dd/MM/yyyy")));
		setValue(new Date());
	}

	@Override
	public void setValue(Object valor) {
		mostrando = true;
		try {
			super.setValue(valor);
		} finally {
			mostrando = false;
		}
	}

	@Override
	public Object getValue() {
		if (mostrando) {
			return super.getValue();
		}
		if (getText().trim().equals("")) {
			return null;
		}
		try {
			commitEdit();
		} catch (ParseException e) {
			// an unreadable text keeps the last valid date
		}
		Object valor = super.getValue();
		return valor == null ? null : new java.sql.Date(((Date) valor).getTime());
	}
}
