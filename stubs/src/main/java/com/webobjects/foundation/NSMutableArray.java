// Stand-in for WebObjects' com.webobjects.foundation.NSMutableArray.
package com.webobjects.foundation;

import java.util.Collection;

public class NSMutableArray<E> extends NSArray<E> {

	public NSMutableArray() {
	}

	public NSMutableArray(Collection<? extends E> objects) {
		super(objects);
	}

	public void addObject(E object) {
		add(object);
	}

	/**
	 * WebObjects' removeObject removes all occurrences; this stub calls remove once.
	 */
	public void removeObject(Object object) {
		remove(object);
	}
}
