// Stand-in for WebObjects' com.webobjects.appserver.WOMessage: the stand-in reads and writes UTF-8 only, whatever is set here.
package com.webobjects.appserver;

public class WOMessage {

	public static void setDefaultEncoding(String encoding) {
	}

	public static void setDefaultHeaderEncoding(String encoding) {
	}

	public static void setDefaultURLEncoding(String encoding) {
	}
}
