// Stand-in for WebObjects' com.webobjects.eocontrol.EOSharedEditingContext: the stand-in shares no objects between editing contexts.
package com.webobjects.eocontrol;

public class EOSharedEditingContext {

	public static void setDefaultSharedEditingContext(EOSharedEditingContext context) {
	}
}
