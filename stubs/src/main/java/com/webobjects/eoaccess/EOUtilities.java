// Stand-in for WebObjects' com.webobjects.eoaccess.EOUtilities: creating, moving between contexts and raw SQL.
package com.webobjects.eoaccess;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOCustomObject;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

import java.util.Iterator;

public class EOUtilities {

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
		EOEnterpriseObject eo = EOClassDescription.classDescriptionForEntityName(entityName).createInstanceWithEditingContext(editingContext, null);
		editingContext.insertObject(eo);
		return eo;
	}

	/** The same row's object in another context; null for an object not saved yet. */
	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject eo) {
		if (eo.editingContext() == editingContext) {
			return eo;
		}
		EOClassDescription cd = ((EOCustomObject) eo).classDescription();
		Object pk = eo.editingContext().isInserted(eo) ? null : eo.valueForKey(cd.primaryKey);
		return pk == null ? null : editingContext.objectForPrimaryKey(cd, pk);
	}

	/** The rows of the query, their columns under the given keys in order. */
	public static NSArray<NSDictionary<String, Object>> rawRowsForSQL(EOEditingContext editingContext, String modelName, String sql,
			NSArray<String> keys) {
		NSMutableArray<NSDictionary<String, Object>> rows = new NSMutableArray<NSDictionary<String, Object>>();
		for (NSDictionary<String, Object> row : EODatabaseContext.rows(modelName, sql)) {
			NSMutableDictionary<String, Object> named = new NSMutableDictionary<String, Object>();
			Iterator<Object> values = row.values().iterator();
			for (String key : keys) {
				named.setObjectForKey(values.next(), key);
			}
			rows.addObject(named);
		}
		return rows;
	}
}
