// Stand-in for WebObjects' com.webobjects.foundation.NSDictionary: a map whose keys are also its key-value coding keys.
package com.webobjects.foundation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutable and insertion-ordered here, unlike WebObjects' NSDictionary, which cannot be changed.
 */
public class NSDictionary<K, V> extends LinkedHashMap<K, V> implements NSKeyValueCoding {

	public NSDictionary() {
	}

	public NSDictionary(Map<? extends K, ? extends V> map) {
		super(map);
	}

	public V objectForKey(Object key) {
		return get(key);
	}

	public NSMutableDictionary<K, V> mutableClone() {
		return new NSMutableDictionary<K, V>(this);
	}

	public Object valueForKey(String key) {
		return get(key);
	}

	@SuppressWarnings("unchecked")
	public void takeValueForKey(Object value, String key) {
		if (value == null) {
			remove(key);
		} else {
			put((K) key, (V) value);
		}
	}
}
