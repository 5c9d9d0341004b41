// Stand-in for Project Wonder's er.extensions.eof.ERXGenericRecord: the base of the model's classes.
package er.extensions.eof;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOCustomObject;
import com.webobjects.eocontrol.EOEditingContext;

public abstract class ERXGenericRecord extends EOCustomObject {

	/** The stand-in never updates inverse relationships by itself: the both-sides methods do. */
	public static class InverseRelationshipUpdater {
		public static boolean updateInverseRelationships() {
			return false;
		}
	}

	public boolean isNewObject() {
		return editingContext() == null || editingContext().isInserted(this);
	}

	public ERXGenericRecord localInstanceIn(EOEditingContext editingContext) {
		return (ERXGenericRecord) EOUtilities.localInstanceOfObject(editingContext, this);
	}
}
