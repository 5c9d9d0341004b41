// Stand-in for WebObjects' com.webobjects.eocontrol.EOOrQualifier: one of its qualifiers holds.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOOrQualifier extends EOQualifier {

	private final NSArray<? extends EOQualifier> qualifiers;

	public EOOrQualifier(NSArray<? extends EOQualifier> qualifiers) {
		this.qualifiers = qualifiers;
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		return qualifiers.stream().anyMatch(q -> q.evaluateWithObject(object));
	}
}
