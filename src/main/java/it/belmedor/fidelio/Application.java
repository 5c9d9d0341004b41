/*
 * Starts the WebObjects application and configures it once at construction: concurrent request
 * handling, UTF-8 for bodies, headers, URLs and every language, a one-level undo stack, no default
 * shared editing context, and two Italian-style number formatters that components read through the
 * accessors.
 */
package it.belmedor.fidelio;

import com.webobjects.appserver.WOMessage;
import com.webobjects.eocontrol.EOSharedEditingContext;
import com.webobjects.foundation.NSNumberFormatter;

import er.extensions.appserver.ERXApplication;
import er.extensions.appserver.ERXMessageEncoding;

import java.math.BigDecimal;

public class Application extends ERXApplication {

	public static void main(String argv[]) {
		ERXApplication.main(argv, Application.class);
	}

	/**
	 * Public constructor
	 */
	public Application() {

		log.info("Welcome to " + name() + " !");

		setAllowsConcurrentRequestHandling(true);

		// Use UTF-8 everywhere: for content, headers, URLs and all languages.
		WOMessage.setDefaultEncoding("UTF8");
		WOMessage.setDefaultHeaderEncoding("UTF8");
		WOMessage.setDefaultURLEncoding("UTF8");
		ERXMessageEncoding.setDefaultEncodingForAllLanguages("UTF8");

		// Keep a single undo level per editing context.
		setDefaultUndoStackLimit(1);

		// Disable the default shared editing context:
		EOSharedEditingContext.setDefaultSharedEditingContext(null);

		// Two decimals, with a comma as the decimal mark and a dot as the thousands mark; rounding
		// is half-even, so ties go to the even digit, and zero prints as "0" rather than "0,00".
		_twoDecimals = new NSNumberFormatter();
        _twoDecimals.setPattern("0.00");
        _twoDecimals.setStringForZero("0");
        _twoDecimals.setThousandSeparator(".");
        _twoDecimals.setDecimalSeparator(",");
        _twoDecimals.setRoundingBehavior(BigDecimal.ROUND_HALF_EVEN);

        // Same settings as above, but with no decimal places.
        _noDecimal = new NSNumberFormatter();
        _noDecimal.setPattern("0");
        _noDecimal.setStringForZero("0");
        _noDecimal.setThousandSeparator(".");
        _noDecimal.setDecimalSeparator(",");
        _noDecimal.setRoundingBehavior(BigDecimal.ROUND_HALF_EVEN);
	}

    public NSNumberFormatter _twoDecimals;
    public NSNumberFormatter twoDecimals() {
		return _twoDecimals;
	}

    public NSNumberFormatter _noDecimal;
    public NSNumberFormatter noDecimal() {
        return _noDecimal;
    }

}
