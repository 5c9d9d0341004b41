// Stand-in for WebObjects' com.webobjects.eocontrol.EOSortOrdering: sorts by a key, ascending or descending, optionally ignoring case.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

import java.util.Comparator;

public class EOSortOrdering {

	/**
	 * A plain string here, where WebObjects uses an NSSelector; comparator() only looks for
	 * CaseInsensitive and Descending in it.
	 */
	public static final String CompareCaseInsensitiveAscending = "compareCaseInsensitiveAscending:";

	private final String key;
	private final String selector;

	public EOSortOrdering(String key, String selector) {
		this.key = key;
		this.selector = selector;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Comparator<Object> comparator() {
		boolean ignoreCase = selector.contains("CaseInsensitive");
		Comparator<Object> c = Comparator.comparing(o -> {
			Object v = NSKeyValueCoding.Utility.valueForKeyPath(o, key);
			return (Comparable) (ignoreCase && v != null ? v.toString().toLowerCase() : v);
		}, Comparator.nullsFirst(Comparator.naturalOrder()));
		return selector.contains("Descending") ? c.reversed() : c;
	}

	public static <T> NSArray<T> sortedArrayUsingKeyOrderArray(NSArray<T> array, NSArray<EOSortOrdering> orderings) {
		NSArray<T> sorted = new NSArray<T>(array);
		Comparator<Object> c = (a, b) -> 0;
		for (EOSortOrdering s : orderings) {
			c = c.thenComparing(s.comparator());
		}
		sorted.sort(c);
		return sorted;
	}
}
