// Stand-in for WebObjects' com.webobjects.foundation.NSNumberFormatter: formats and parses numbers by a pattern.
package com.webobjects.foundation;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class NSNumberFormatter extends Format {

	private final DecimalFormat format = new DecimalFormat();
	private final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
	private String stringForZero;

	public void setPattern(String pattern) {
		format.applyPattern(pattern);
	}

	public void setStringForZero(String string) {
		stringForZero = string;
	}

	public void setThousandSeparator(String separator) {
		symbols.setGroupingSeparator(separator.charAt(0));
		format.setDecimalFormatSymbols(symbols);
	}

	public void setDecimalSeparator(String separator) {
		symbols.setDecimalSeparator(separator.charAt(0));
		format.setDecimalFormatSymbols(symbols);
	}

	/** The behaviour is one of java.math.BigDecimal's ROUND_ constants. */
	public void setRoundingBehavior(int behavior) {
		format.setRoundingMode(RoundingMode.valueOf(behavior));
	}

	@Override
	public StringBuffer format(Object number, StringBuffer buffer, FieldPosition position) {
		if (stringForZero != null && ((Number) number).doubleValue() == 0) {
			return buffer.append(stringForZero);
		}
		return format.format(number, buffer, position);
	}

	@Override
	public Object parseObject(String string, ParsePosition position) {
		return format.parseObject(string, position);
	}
}
