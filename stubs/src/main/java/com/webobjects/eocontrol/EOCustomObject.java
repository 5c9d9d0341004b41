// Stand-in for WebObjects' com.webobjects.eocontrol.EOCustomObject: an enterprise object keeping its values by key.
package com.webobjects.eocontrol;

import com.webobjects.eocontrol.EOClassDescription.Relationship;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import java.util.HashMap;
import java.util.Map;

public abstract class EOCustomObject implements EOEnterpriseObject {

	EOEditingContext editingContext;
	EOClassDescription classDescription;
	/** Attribute values, and the relationships once set or faulted. */
	final Map<String, Object> values = new HashMap<String, Object>();
	/** Attribute values as last read from or written to the database. */
	final Map<String, Object> snapshot = new HashMap<String, Object>();

	public EOEditingContext editingContext() {
		return editingContext;
	}

	public EOClassDescription classDescription() {
		if (classDescription == null) {
			classDescription = EOClassDescription.classDescriptionForClass(getClass());
		}
		return classDescription;
	}

	Object primaryKey() {
		return values.get(classDescription().primaryKey);
	}

	public Object valueForKey(String key) {
		Object value = NSKeyValueCoding.Utility.valueByReflection(this, key);
		return value != NSKeyValueCoding.NotFound ? value : storedValueForKey(key);
	}

	public void takeValueForKey(Object value, String key) {
		if (!NSKeyValueCoding.Utility.takeValueByReflection(this, value, key)) {
			takeStoredValueForKey(value, key);
		}
	}

	public Object storedValueForKey(String key) {
		Relationship r = classDescription().relationships.get(key);
		if (r != null && !values.containsKey(key)) {
			values.put(key, editingContext.fault(this, r));
		}
		return values.get(key);
	}

	public void takeStoredValueForKey(Object value, String key) {
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public void includeObjectIntoPropertyWithKey(Object object, String key) {
		NSMutableArray<Object> list = new NSMutableArray<Object>((NSMutableArray<Object>) storedValueForKey(key));
		if (!list.contains(object)) {
			list.addObject(object);
		}
		values.put(key, list);
	}

	public void excludeObjectFromPropertyWithKey(Object object, String key) {
		NSMutableArray<?> list = (NSMutableArray<?>) storedValueForKey(key);
		list = new NSMutableArray<Object>(list);
		list.removeObject(object);
		values.put(key, list);
	}

	/** Sets this side and the inverse side, leaving inverse to-many relationships that are not faulted yet to their fault. */
	public void addObjectToBothSidesOfRelationshipWithKey(EOEnterpriseObject object, String key) {
		setBothSides((EOCustomObject) object, key, true);
	}

	public void removeObjectFromBothSidesOfRelationshipWithKey(EOEnterpriseObject object, String key) {
		setBothSides((EOCustomObject) object, key, false);
	}

	private void setBothSides(EOCustomObject other, String key, boolean add) {
		Relationship r = classDescription().relationships.get(key);
		Relationship inverse = r.inverse();
		if (r.toMany) {
			if (add) includeObjectIntoPropertyWithKey(other, key);
			else excludeObjectFromPropertyWithKey(other, key);
		} else {
			EOCustomObject old = (EOCustomObject) values.get(key);
			if (old != null && inverse != null) old.excludeIfFaulted(this, inverse.name);
			takeStoredValueForKey(add ? other : null, key);
		}
		if (inverse == null) {
			return;
		}
		if (inverse.toMany) {
			if (add) {
				if (other.values.containsKey(inverse.name)) other.includeObjectIntoPropertyWithKey(this, inverse.name);
			} else {
				other.excludeIfFaulted(this, inverse.name);
			}
		} else {
			EOCustomObject old = (EOCustomObject) other.values.get(inverse.name);
			if (old != null && old != this) old.excludeIfFaulted(other, key);
			other.takeStoredValueForKey(add ? this : null, inverse.name);
		}
	}

	private void excludeIfFaulted(Object object, String key) {
		if (values.get(key) != null) {
			excludeObjectFromPropertyWithKey(object, key);
		}
	}

	@Override
	public String toString() {
		return "<" + classDescription().entityName + " " + primaryKey() + ">";
	}
}
