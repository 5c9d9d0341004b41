// Stand-in for WebObjects' com.webobjects.eocontrol.EOFetchSpecification: what to fetch, in which order, how many.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

public class EOFetchSpecification {

	private String entityName;
	private EOQualifier qualifier;
	private NSArray<EOSortOrdering> sortOrderings;
	private int fetchLimit;

	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
		this.entityName = entityName;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
	}

	/** Distinct rows, deep fetches and hints make no difference in the stand-in. */
	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings, boolean usesDistinct,
			boolean isDeep, NSDictionary<String, Object> hints) {
		this(entityName, qualifier, sortOrderings);
	}

	public String entityName() {
		return entityName;
	}

	public EOQualifier qualifier() {
		return qualifier;
	}

	public void setQualifier(EOQualifier qualifier) {
		this.qualifier = qualifier;
	}

	public NSArray<EOSortOrdering> sortOrderings() {
		return sortOrderings;
	}

	public void setSortOrderings(NSArray<EOSortOrdering> sortOrderings) {
		this.sortOrderings = sortOrderings;
	}

	public int fetchLimit() {
		return fetchLimit;
	}

	public void setFetchLimit(int fetchLimit) {
		this.fetchLimit = fetchLimit;
	}

	/**
	 * isDeep is ignored here, whereas in WebObjects it decides whether subentities are fetched
	 * too.
	 */
	public void setIsDeep(boolean isDeep) {
	}
}
