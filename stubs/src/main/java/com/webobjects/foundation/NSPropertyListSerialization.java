// Stand-in for WebObjects' com.webobjects.foundation.NSPropertyListSerialization: reads old-style (NeXT) property lists.
package com.webobjects.foundation;

public class NSPropertyListSerialization {

	/** Dictionaries { k = v; }, arrays ( a, b ), quoted or bare strings; comments are not supported. */
	public static Object propertyListFromString(String string) {
		return new Object() {
			int i;

			Object read() {
				skip();
				char c = string.charAt(i);
				if (c == '{') {
					NSMutableDictionary<String, Object> d = new NSMutableDictionary<String, Object>();
					i++;
					while (skip() != '}') {
						String key = (String) read();
						skip();
						i++; // '='
						d.setObjectForKey(read(), key);
						if (skip() == ';') i++;
					}
					i++;
					return d;
				}
				if (c == '(') {
					NSMutableArray<Object> a = new NSMutableArray<Object>();
					i++;
					while (skip() != ')') {
						a.addObject(read());
						if (skip() == ',') i++;
					}
					i++;
					return a;
				}
				// Data written as <...> is taken as a bare string here, while WebObjects reads it
				// as NSData.
				StringBuilder s = new StringBuilder();
				if (c == '"') {
					while ((c = string.charAt(++i)) != '"') {
						s.append(c == '\\' ? string.charAt(++i) : c);
					}
					i++;
				} else {
					while (i < string.length() && "{}()=;,\" \t\r\n".indexOf(string.charAt(i)) < 0) {
						s.append(string.charAt(i++));
					}
				}
				return s.toString();
			}

			char skip() {
				while (i < string.length() && Character.isWhitespace(string.charAt(i))) i++;
				return i < string.length() ? string.charAt(i) : 0;
			}
		}.read();
	}
}
