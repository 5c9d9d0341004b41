// Stand-in for Project Wonder's er.extensions.qualifiers.ERXKeyValueQualifier: a key-value qualifier that chains with or.
package er.extensions.qualifiers;

import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSMutableArray;

import java.util.Arrays;

public class ERXKeyValueQualifier extends EOKeyValueQualifier {

	public ERXKeyValueQualifier(String key, Object selector, Object value) {
		super(key, selector, value);
	}

	/**
	 * Wonder returns an ERXOrQualifier here; this stub returns a plain EOOrQualifier.
	 */
	public EOOrQualifier or(EOQualifier... qualifiers) {
		NSMutableArray<EOQualifier> all = new NSMutableArray<EOQualifier>(Arrays.asList(qualifiers));
		all.add(0, this);
		return new EOOrQualifier(all);
	}
}
