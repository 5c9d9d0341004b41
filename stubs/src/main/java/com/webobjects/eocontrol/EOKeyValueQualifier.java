// Stand-in for WebObjects' com.webobjects.eocontrol.EOKeyValueQualifier: key equal to a value, or like a pattern (* and ?) ignoring case.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;

import java.util.Objects;
import java.util.regex.Pattern;

public class EOKeyValueQualifier extends EOQualifier {

	private final String key;
	private final Object selector;
	private final Object value;

	public EOKeyValueQualifier(String key, Object selector, Object value) {
		this.key = key;
		this.selector = selector;
		this.value = value;
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		Object v = NSKeyValueCoding.Utility.valueForKeyPath(object, key);
		if (QualifierOperatorCaseInsensitiveLike.equals(selector)) {
			String regex = ("\\Q" + value + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
			return v != null && Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(v.toString()).matches();
		}
		// Every selector but caseInsensitiveLike is tested as equality here, while WebObjects also
		// applies less-than, greater-than and its other operators.
		if (v instanceof EOCustomObject && value instanceof EOCustomObject) {
			EOCustomObject a = (EOCustomObject) v, b = (EOCustomObject) value;
			return a == b || a.classDescription() == b.classDescription() && a.primaryKey() != null && a.primaryKey().equals(b.primaryKey());
		}
		if (v instanceof Number && value instanceof Number) {
			return ((Number) v).doubleValue() == ((Number) value).doubleValue();
		}
		return Objects.equals(v, value);
	}

	@Override
	public String toString() {
		return "(" + key + " " + selector + " " + value + ")";
	}
}
