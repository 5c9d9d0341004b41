// Stand-in for Project Wonder's er.extensions.localization.ERXLocalizer: no strings files are shipped, so a key is its own text.
package er.extensions.localization;

import com.webobjects.foundation.NSKeyValueCoding;

public class ERXLocalizer implements NSKeyValueCoding {

	private static final ERXLocalizer defaultLocalizer = new ERXLocalizer();

	public static ERXLocalizer defaultLocalizer() {
		return defaultLocalizer;
	}

	public String localizedStringForKey(String key) {
		return key;
	}

	public Object valueForKey(String key) {
		return localizedStringForKey(key);
	}

	public void takeValueForKey(Object value, String key) {
		throw new UnsupportedOperationException(key);
	}
}
