// Stand-in for WebObjects' com.webobjects.eocontrol.EOEditingContext: one object per row, inserts, deletes and saves over JDBC.
package com.webobjects.eocontrol;

import com.webobjects.eoaccess.EODatabaseContext;
import com.webobjects.eocontrol.EOClassDescription.Relationship;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class EOEditingContext {

	private static final List<WeakReference<EOEditingContext>> contexts = new ArrayList<WeakReference<EOEditingContext>>();

	/** The objects read or saved, by entity and primary key. */
	private final Map<String, EOCustomObject> registered = new LinkedHashMap<String, EOCustomObject>();
	private final List<EOCustomObject> inserted = new ArrayList<EOCustomObject>();
	private final List<EOCustomObject> deleted = new ArrayList<EOCustomObject>();

	public EOEditingContext() {
		synchronized (contexts) {
			contexts.add(new WeakReference<EOEditingContext>(this));
		}
	}

	private static String globalID(EOClassDescription cd, Object pk) {
		return cd.entityName + ":" + pk;
	}

	public void insertObject(EOEnterpriseObject object) {
		EOCustomObject eo = (EOCustomObject) object;
		eo.editingContext = this;
		// No awakeFromInsertion is sent to the object here, unlike WebObjects, whose insertObject
		// calls it.
		inserted.add(eo);
	}

	public void deleteObject(EOEnterpriseObject object) {
		// Delete rules of the relationships (cascade, nullify, deny) are not applied here, while
		// WebObjects applies them when it processes the changes.
		if (!inserted.remove(object)) {
			deleted.add((EOCustomObject) object);
		}
	}

	public boolean isInserted(EOEnterpriseObject object) {
		return inserted.contains(object);
	}

	/** Reads the rows of the entity, where column = value when a column is given; never the unsaved inserts. */
	private NSMutableArray<EOCustomObject> fetch(EOClassDescription cd, String column, Object value) {
		String sql = "SELECT * FROM " + cd.entityName + (column == null ? "" : " WHERE " + column + " = ?");
		NSMutableArray<EOCustomObject> objects = new NSMutableArray<EOCustomObject>();
		for (Map<String, Object> row : EODatabaseContext.rows(cd.model, sql, column == null ? new Object[0] : new Object[] { value })) {
			String gid = globalID(cd, row.get(cd.primaryKey.toLowerCase()));
			EOCustomObject eo = registered.get(gid);
			if (eo == null) {
				eo = (EOCustomObject) cd.createInstanceWithEditingContext(this, null);
				eo.editingContext = this;
				for (Map.Entry<String, Class<?>> a : cd.attributes.entrySet()) {
					Object v = row.get(a.getKey().toLowerCase());
					v = v instanceof Timestamp ? new NSTimestamp(((Timestamp) v).getTime()) : NSKeyValueCoding.Utility.convert(v, a.getValue());
					eo.values.put(a.getKey(), v);
					eo.snapshot.put(a.getKey(), v);
				}
				registered.put(gid, eo);
			}
			if (!deleted.contains(eo)) {
				objects.addObject(eo);
			}
		}
		return objects;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public NSArray objectsWithFetchSpecification(EOFetchSpecification fs) {
		// All rows of the entity are read, and the qualifier, ordering and limit are then applied
		// in memory, whereas WebObjects puts the qualifier and ordering into the SQL it sends.
		NSArray objects = fetch(EOClassDescription.classDescriptionForEntityName(fs.entityName()), null, null);
		if (fs.qualifier() != null) {
			objects = EOQualifier.filteredArrayWithQualifier(objects, fs.qualifier());
		}
		if (fs.sortOrderings() != null) {
			objects = EOSortOrdering.sortedArrayUsingKeyOrderArray(objects, fs.sortOrderings());
		}
		if (fs.fetchLimit() > 0 && objects.count() > fs.fetchLimit()) {
			objects = new NSArray(objects.subList(0, fs.fetchLimit()));
		}
		return objects;
	}

	/** The object of that entity and primary key in this context, read from the database when not there yet. */
	public EOEnterpriseObject objectForPrimaryKey(EOClassDescription cd, Object pk) {
		EOCustomObject eo = registered.get(globalID(cd, pk));
		if (eo == null) {
			NSArray<EOCustomObject> found = fetch(cd, cd.primaryKey, pk);
			eo = found.isEmpty() ? null : found.objectAtIndex(0);
		}
		return eo;
	}

	/** A to-one by its foreign key; a to-many by the inverse key, plus the inserted objects that point to the owner. */
	Object fault(EOCustomObject owner, Relationship r) {
		EOClassDescription destination = EOClassDescription.classDescriptionForEntityName(r.destination);
		Object key = owner.values.get(r.sourceAttribute);
		if (!r.toMany) {
			return key == null ? null : objectForPrimaryKey(destination, key);
		}
		NSMutableArray<EOCustomObject> objects = key == null ? new NSMutableArray<EOCustomObject>() : fetch(destination, r.destinationAttribute, key);
		Relationship inverse = r.inverse();
		for (EOCustomObject eo : inserted) {
			if (inverse != null && eo.values.get(inverse.name) == owner) {
				objects.addObject(eo);
			}
		}
		return objects;
	}

	public void saveChanges() {
		List<EOCustomObject> changed = new ArrayList<EOCustomObject>(inserted);
		Map<String, Long> nextKeys = new HashMap<String, Long>();
		for (EOCustomObject eo : inserted) {
			EOClassDescription cd = eo.classDescription();
			if (eo.primaryKey() == null) {
				// A new key is one more than the column's current maximum, counted up within this
				// save, unlike WebObjects, which asks its adaptor for new primary keys.
				Long next = nextKeys.computeIfAbsent(cd.entityName, n -> 1 + ((Number) EODatabaseContext.rows(cd.model,
						"SELECT COALESCE(MAX(" + cd.primaryKey + "), 0) AS pk FROM " + cd.entityName).objectAtIndex(0).objectForKey("pk")).longValue());
				nextKeys.put(cd.entityName, next + 1);
				eo.values.put(cd.primaryKey, next);
			}
		}
		List<EOCustomObject> all = new ArrayList<EOCustomObject>(registered.values());
		all.addAll(inserted);
		for (EOCustomObject eo : all) {
			for (Relationship r : eo.classDescription().relationships.values()) {
				if (!r.toMany && eo.values.containsKey(r.name)) {
					EOCustomObject destination = (EOCustomObject) eo.values.get(r.name);
					eo.values.put(r.sourceAttribute, destination == null ? null : destination.values.get(r.destinationAttribute));
				}
			}
			if (!inserted.contains(eo) && !deleted.contains(eo) && !attributeValues(eo).equals(eo.snapshot)) {
				changed.add(eo);
			}
		}
		changed.addAll(deleted);
		if (changed.isEmpty()) {
			return;
		}
		Connection c = EODatabaseContext.connection(changed.get(0).classDescription().model);
		synchronized (c) {
			try {
				c.setAutoCommit(false);
				for (EOCustomObject eo : changed) {
					write(eo);
				}
				c.commit();
			} catch (SQLException e) {
				try {
					c.rollback();
				} catch (SQLException ignore) {
				}
				throw new RuntimeException(e);
			} finally {
				try {
					c.setAutoCommit(true);
				} catch (SQLException ignore) {
				}
			}
		}
		for (EOCustomObject eo : inserted) {
			registered.put(globalID(eo.classDescription(), eo.primaryKey()), eo);
		}
		for (EOCustomObject eo : deleted) {
			registered.remove(globalID(eo.classDescription(), eo.primaryKey()));
		}
		for (EOCustomObject eo : changed) {
			eo.snapshot.putAll(attributeValues(eo));
		}
		List<EOCustomObject> gone = new ArrayList<EOCustomObject>(deleted);
		inserted.clear();
		deleted.clear();
		synchronized (contexts) {
			contexts.removeIf(ref -> ref.get() == null);
			for (WeakReference<EOEditingContext> ref : contexts) {
				if (ref.get() != this) ref.get().merge(changed, gone);
			}
		}
	}

	private static Map<String, Object> attributeValues(EOCustomObject eo) {
		Map<String, Object> values = new HashMap<String, Object>();
		for (String a : eo.classDescription().attributes.keySet()) {
			values.put(a, eo.values.get(a));
		}
		return values;
	}

	private void write(EOCustomObject eo) throws SQLException {
		EOClassDescription cd = eo.classDescription();
		Map<String, Object> values = attributeValues(eo);
		List<Object> args = new ArrayList<Object>();
		String sql;
		if (deleted.contains(eo)) {
			sql = "DELETE FROM " + cd.entityName;
		} else if (inserted.contains(eo)) {
			args.addAll(values.values());
			sql = "INSERT INTO " + cd.entityName + " (" + String.join(", ", values.keySet()) + ") VALUES ("
					+ "?, ".repeat(args.size() - 1) + "?)";
		} else {
			List<String> set = new ArrayList<String>();
			values.forEach((a, v) -> {
				if (!Objects.equals(v, eo.snapshot.get(a))) {
					set.add(a + " = ?");
					args.add(v);
				}
			});
			sql = "UPDATE " + cd.entityName + " SET " + String.join(", ", set);
		}
		if (!inserted.contains(eo)) {
			sql += " WHERE " + cd.primaryKey + " = ?";
			args.add(eo.snapshot.get(cd.primaryKey));
		}
		EODatabaseContext.execute(cd.model, sql, args.toArray());
	}

	/** Takes in the values another context saved, where this one has not changed them, and refaults what they touch. */
	private void merge(List<EOCustomObject> saved, List<EOCustomObject> gone) {
		Set<String> entities = new HashSet<String>();
		for (EOCustomObject s : saved) {
			EOClassDescription cd = s.classDescription();
			entities.add(cd.entityName);
			EOCustomObject eo = registered.get(globalID(cd, s.primaryKey()));
			if (eo == null) {
				continue;
			}
			if (gone.contains(s)) {
				registered.remove(globalID(cd, s.primaryKey()));
				continue;
			}
			for (String a : cd.attributes.keySet()) {
				if (Objects.equals(eo.values.get(a), eo.snapshot.get(a))) {
					eo.values.put(a, s.values.get(a));
				}
				eo.snapshot.put(a, s.values.get(a));
			}
			for (Relationship r : cd.relationships.values()) {
				if (!r.toMany && eo.values.get(r.name) != null
						&& !Objects.equals(((EOCustomObject) eo.values.get(r.name)).values.get(r.destinationAttribute), eo.values.get(r.sourceAttribute))) {
					eo.values.remove(r.name);
				}
			}
		}
		for (EOCustomObject eo : registered.values()) {
			for (Relationship r : eo.classDescription().relationships.values()) {
				if (r.toMany && entities.contains(r.destination)) {
					eo.values.remove(r.name);
				}
			}
		}
	}

	public void dispose() {
		registered.clear();
		inserted.clear();
		deleted.clear();
		synchronized (contexts) {
			contexts.removeIf(ref -> ref.get() == null || ref.get() == this);
		}
	}
}
