// Stand-in for WebObjects' com.webobjects.eocontrol.EOClassDescription: an entity of the models (*.eomodeld) on the class path.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSPropertyListSerialization;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation._NSUtilities;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Table = entity name, column = attribute name. */
public class EOClassDescription {

	/** A relationship joined on one attribute pair. */
	public static class Relationship {
		public String name, entity, destination, sourceAttribute, destinationAttribute;
		public boolean toMany;

		public Relationship inverse() {
			for (Relationship r : classDescriptionForEntityName(destination).relationships.values()) {
				if (r.destination.equals(entity) && r.sourceAttribute.equals(destinationAttribute) && r.destinationAttribute.equals(sourceAttribute)) {
					return r;
				}
			}
			return null;
		}
	}

	private static Map<String, EOClassDescription> entities;

	public String entityName, model, primaryKey;
	public Class<?> eoClass;
	public final Map<String, Class<?>> attributes = new LinkedHashMap<String, Class<?>>();
	public final Map<String, Relationship> relationships = new LinkedHashMap<String, Relationship>();

	@SuppressWarnings("unchecked")
	private static synchronized Map<String, EOClassDescription> entities() {
		if (entities == null) {
			Map<String, EOClassDescription> loaded = new HashMap<String, EOClassDescription>();
			for (Path folder : _NSUtilities.filesNamed("*.eomodeld")) {
				String model = folder.getFileName().toString().replace(".eomodeld", "");
				NSDictionary<String, Object> index = (NSDictionary<String, Object>) read(folder + "/index.eomodeld");
				for (NSDictionary<String, String> e : (NSArray<NSDictionary<String, String>>) index.objectForKey("entities")) {
					EOClassDescription cd = new EOClassDescription();
					NSDictionary<String, Object> plist = (NSDictionary<String, Object>) read(folder + "/" + e.objectForKey("name") + ".plist");
					cd.entityName = e.objectForKey("name");
					cd.model = model;
					cd.eoClass = _NSUtilities.classWithName(e.objectForKey("className"));
					// Only the first primary key attribute is kept, so compound primary keys are
					// not supported here as they are in WebObjects.
					cd.primaryKey = ((NSArray<String>) plist.objectForKey("primaryKeyAttributes")).objectAtIndex(0);
					for (NSDictionary<String, String> a : (NSArray<NSDictionary<String, String>>) plist.objectForKey("attributes")) {
						String type = a.objectForKey("valueClassName") + a.getOrDefault("valueType", "");
						// Only Long, Double, NSTimestamp and String come out; any other value
						// class or valueType, such as NSNumber with i or NSDecimalNumber, falls
						// back to String, unlike WebObjects, which maps each to its own Java type.
						cd.attributes.put(a.objectForKey("name"), type.equals("NSNumberl") ? Long.class : type.equals("NSNumberd") ? Double.class
								: type.equals("NSCalendarDate") ? NSTimestamp.class : String.class);
					}
					for (NSDictionary<String, Object> d : (NSArray<NSDictionary<String, Object>>) plist.getOrDefault("relationships", new NSArray<Object>())) {
						Relationship r = new Relationship();
						// Only the first join is kept, so a compound join is cut to one attribute
						// pair, unlike WebObjects.
						NSDictionary<String, String> join = ((NSArray<NSDictionary<String, String>>) d.objectForKey("joins")).objectAtIndex(0);
						r.name = (String) d.objectForKey("name");
						r.entity = cd.entityName;
						r.destination = (String) d.objectForKey("destination");
						r.toMany = "Y".equals(d.objectForKey("isToMany"));
						r.sourceAttribute = join.objectForKey("sourceAttribute");
						r.destinationAttribute = join.objectForKey("destinationAttribute");
						cd.relationships.put(r.name, r);
					}
					loaded.put(cd.entityName, cd);
				}
			}
			entities = loaded;
		}
		return entities;
	}

	private static Object read(String path) {
		return NSPropertyListSerialization.propertyListFromString(_NSUtilities.stringFromResource(path.replace('\\', '/')));
	}

	public static EOClassDescription classDescriptionForEntityName(String entityName) {
		EOClassDescription cd = entities().get(entityName);
		if (cd == null) {
			throw new IllegalArgumentException("No entity named " + entityName);
		}
		return cd;
	}

	public static EOClassDescription classDescriptionForClass(Class<?> eoClass) {
		for (EOClassDescription cd : entities().values()) {
			if (cd.eoClass == eoClass) {
				return cd;
			}
		}
		throw new IllegalArgumentException("No entity for " + eoClass);
	}

	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext editingContext, Object globalID) {
		try {
			EOCustomObject eo = (EOCustomObject) eoClass.getDeclaredConstructor().newInstance();
			eo.classDescription = this;
			return eo;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
