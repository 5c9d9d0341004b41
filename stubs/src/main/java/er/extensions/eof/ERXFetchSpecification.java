// Stand-in for Project Wonder's er.extensions.eof.ERXFetchSpecification: a typed fetch specification.
package er.extensions.eof;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

public class ERXFetchSpecification<T> extends EOFetchSpecification {

	public ERXFetchSpecification(String entityName, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
		super(entityName, qualifier, sortOrderings);
	}

	public ERXFetchSpecification(String entityName, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings, boolean usesDistinct,
			boolean isDeep, NSDictionary<String, Object> hints) {
		super(entityName, qualifier, sortOrderings, usesDistinct, isDeep, hints);
	}

	@SuppressWarnings("unchecked")
	public NSArray<T> fetchObjects(EOEditingContext editingContext) {
		return editingContext.objectsWithFetchSpecification(this);
	}
}
