// Stand-in for WebObjects' com.webobjects.eocontrol.EOQualifier: a condition on objects, evaluated in memory.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public abstract class EOQualifier {

	/**
	 * Plain strings here; WebObjects defines these as NSSelector objects.
	 */
	public static final String QualifierOperatorEqual = "=";
	public static final String QualifierOperatorCaseInsensitiveLike = "caseInsensitiveLike";

	public abstract boolean evaluateWithObject(Object object);

	public static <T> NSArray<T> filteredArrayWithQualifier(NSArray<T> array, EOQualifier qualifier) {
		NSArray<T> result = new NSArray<T>();
		for (T object : array) {
			if (qualifier.evaluateWithObject(object)) {
				result.add(object);
			}
		}
		return result;
	}
}
