// Stand-in for WebObjects' com.webobjects.foundation.NSMutableDictionary.
package com.webobjects.foundation;

import java.util.Map;

public class NSMutableDictionary<K, V> extends NSDictionary<K, V> {

	public NSMutableDictionary() {
	}

	public NSMutableDictionary(Map<? extends K, ? extends V> map) {
		super(map);
	}

	public void setObjectForKey(V object, K key) {
		put(key, object);
	}
}
