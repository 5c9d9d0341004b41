// Stand-in for WebObjects' com.webobjects.eocontrol.EOAndQualifier: all of its qualifiers hold.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOAndQualifier extends EOQualifier {

	protected final NSArray<? extends EOQualifier> qualifiers;

	public EOAndQualifier(NSArray<? extends EOQualifier> qualifiers) {
		this.qualifiers = qualifiers;
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		return qualifiers.stream().allMatch(q -> q.evaluateWithObject(object));
	}

	@Override
	public String toString() {
		// Prints the qualifier list; WebObjects joins them with and.
		return qualifiers.toString();
	}
}
