// Stand-in for Project Wonder's er.extensions.eof.ERXEOControlUtilities.
package er.extensions.eof;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

public class ERXEOControlUtilities {

	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject eo) {
		return EOUtilities.localInstanceOfObject(editingContext, eo);
	}
}
