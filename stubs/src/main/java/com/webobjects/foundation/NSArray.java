// Stand-in for WebObjects' com.webobjects.foundation.NSArray: an ordered list of objects.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Can be changed in place here, unlike WebObjects' NSArray, which rejects changes.
 */
public class NSArray<E> extends ArrayList<E> {

	public NSArray() {
	}

	public NSArray(E object) {
		add(object);
	}

	public NSArray(E[] objects) {
		Collections.addAll(this, objects);
	}

	public NSArray(Collection<? extends E> objects) {
		super(objects);
	}

	public int count() {
		return size();
	}

	public E objectAtIndex(int index) {
		return get(index);
	}

	public NSArray<E> immutableClone() {
		return new NSArray<E>(this);
	}

	public NSMutableArray<E> mutableClone() {
		return new NSMutableArray<E>(this);
	}

	public Enumeration<E> objectEnumerator() {
		return Collections.enumeration(this);
	}
}
