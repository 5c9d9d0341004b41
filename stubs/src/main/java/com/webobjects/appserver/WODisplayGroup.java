// Stand-in for WebObjects' com.webobjects.appserver.WODisplayGroup: objects shown sorted, filtered by queryMatch and in batches.
package com.webobjects.appserver;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation._NSUtilities;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class WODisplayGroup {

	private NSArray allObjects = new NSArray();
	private NSArray filteredObjects = allObjects;
	private NSArray<EOSortOrdering> sortOrderings;
	private EOQualifier qualifier;
	private int numberOfObjectsPerBatch;
	private int currentBatchIndex = 1;
	private final NSMutableDictionary<String, Object> queryMatch = new NSMutableDictionary<String, Object>();
	private String formatForLikeQualifier = "%@*";
	/** The data source: the entity fetched into the editing context. */
	private String entityName;
	private EOEditingContext editingContext;

	/** A display group from a .woo archive; an editing context named there is a key path of the component. */
	static WODisplayGroup fromArchive(NSDictionary<String, Object> archive, WOComponent component) {
		try {
			WODisplayGroup dg = (WODisplayGroup) _NSUtilities.classWithName((String) archive.objectForKey("class")).getDeclaredConstructor().newInstance();
			NSDictionary<String, Object> dataSource = (NSDictionary<String, Object>) archive.objectForKey("dataSource");
			if (dataSource != null) {
				dg.entityName = (String) ((NSDictionary) dataSource.objectForKey("fetchSpecification")).objectForKey("entityName");
				dg.editingContext = (EOEditingContext) NSKeyValueCoding.Utility.valueForKeyPath(component, (String) dataSource.objectForKey("editingContext"));
			}
			NSMutableArray<EOSortOrdering> orderings = new NSMutableArray<EOSortOrdering>();
			for (NSDictionary<String, String> s : (NSArray<NSDictionary<String, String>>) archive.getOrDefault("sortOrdering", new NSArray())) {
				orderings.addObject(new EOSortOrdering(s.objectForKey("key"), s.objectForKey("selectorName")));
			}
			dg.sortOrderings = orderings;
			dg.numberOfObjectsPerBatch = Integer.parseInt((String) archive.getOrDefault("numberOfObjectsPerBatch", "0"));
			dg.formatForLikeQualifier = (String) archive.getOrDefault("formatForLikeQualifier", dg.formatForLikeQualifier);
			if ("YES".equals(archive.objectForKey("fetchesOnLoad"))) {
				dg.fetch();
			}
			return dg;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void fetch() {
		if (entityName != null) {
			setObjectArray(editingContext.objectsWithFetchSpecification(new EOFetchSpecification(entityName, null, null)));
		}
	}

	public void setObjectArray(NSArray objects) {
		allObjects = objects == null ? new NSArray() : objects;
		updateDisplayedObjects();
	}

	private void updateDisplayedObjects() {
		filteredObjects = qualifier == null ? allObjects : EOQualifier.filteredArrayWithQualifier(allObjects, qualifier);
		if (sortOrderings != null) {
			filteredObjects = EOSortOrdering.sortedArrayUsingKeyOrderArray(filteredObjects, sortOrderings);
		}
		setCurrentBatchIndex(currentBatchIndex);
	}

	/** The objects of the current batch. */
	public NSArray displayedObjects() {
		if (numberOfObjectsPerBatch == 0) {
			return filteredObjects;
		}
		int start = (currentBatchIndex - 1) * numberOfObjectsPerBatch;
		return new NSArray(filteredObjects.subList(start, Math.min(start + numberOfObjectsPerBatch, filteredObjects.count())));
	}

	public NSArray<EOSortOrdering> sortOrderings() {
		return sortOrderings;
	}

	public void setSortOrderings(NSArray<EOSortOrdering> sortOrderings) {
		this.sortOrderings = sortOrderings;
		updateDisplayedObjects();
	}

	public void setQualifier(EOQualifier qualifier) {
		this.qualifier = qualifier;
	}

	public NSMutableDictionary<String, Object> queryMatch() {
		return queryMatch;
	}

	/** Fetches again from the data source, if any, and keeps the objects whose values are like the queryMatch ones (formatForLikeQualifier, "%@*" by default). */
	public void qualifyDisplayGroup() {
		// Fetching here differs from WebObjects, where qualifyDisplayGroup filters the objects
		// already in memory and qualifyDataSource is what fetches again; also every queryMatch
		// value is matched with a case-insensitive like on its string form, while WebObjects uses
		// the like format only for string values.
		fetch();
		NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
		queryMatch.forEach((key, value) -> qualifiers.addObject(new EOKeyValueQualifier(key, EOQualifier.QualifierOperatorCaseInsensitiveLike,
				formatForLikeQualifier.replace("%@", value.toString()))));
		setQualifier(new EOAndQualifier(qualifiers));
		currentBatchIndex = 1;
		updateDisplayedObjects();
	}

	public void setNumberOfObjectsPerBatch(int number) {
		numberOfObjectsPerBatch = number;
		setCurrentBatchIndex(1);
	}

	public int batchCount() {
		return numberOfObjectsPerBatch == 0 ? 1 : Math.max(1, (filteredObjects.count() + numberOfObjectsPerBatch - 1) / numberOfObjectsPerBatch);
	}

	public boolean hasMultipleBatches() {
		return batchCount() > 1;
	}

	public int currentBatchIndex() {
		return currentBatchIndex;
	}

	/** Kept between the first batch and the last. */
	public void setCurrentBatchIndex(int index) {
		currentBatchIndex = Math.max(1, Math.min(index, batchCount()));
	}

	public void displayNextBatch() {
		// Stops at the last batch, whereas WebObjects' displayNextBatch wraps round to the first
		// batch.
		setCurrentBatchIndex(currentBatchIndex + 1);
	}

	public void displayPreviousBatch() {
		// Stops at the first batch, whereas WebObjects' displayPreviousBatch wraps round to the
		// last batch.
		setCurrentBatchIndex(currentBatchIndex - 1);
	}
}
