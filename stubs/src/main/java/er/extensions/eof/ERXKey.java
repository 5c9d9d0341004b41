// Stand-in for Project Wonder's er.extensions.eof.ERXKey: a typed key that makes qualifiers and sort orderings.
package er.extensions.eof;

import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import er.extensions.qualifiers.ERXKeyValueQualifier;

public class ERXKey<T> {

	private final String key;

	public ERXKey(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}

	public ERXKeyValueQualifier is(T value) {
		return new ERXKeyValueQualifier(key, EOQualifier.QualifierOperatorEqual, value);
	}

	/** Contains the string, ignoring case. */
	public ERXKeyValueQualifier contains(String value) {
		return new ERXKeyValueQualifier(key, EOQualifier.QualifierOperatorCaseInsensitiveLike, "*" + value + "*");
	}

	public NSArray<EOSortOrdering> ascInsensitives() {
		return new NSArray<EOSortOrdering>(new EOSortOrdering(key, EOSortOrdering.CompareCaseInsensitiveAscending));
	}
}
