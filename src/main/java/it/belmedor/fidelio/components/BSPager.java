/*
 * Renders paging controls for a WODisplayGroup passed in by binding. It works either with
 * component actions, which move the group's batch index directly, or in direct-action mode. In
 * that mode each link carries query parameters built from the queryBindings binding, every
 * "?"-prefixed binding and a batchIndex value. The component is stateless, so bound values and
 * built dictionaries are cached per use and cleared in reset. thePagesList yields a window of page
 * numbers around the current batch, walked with currentPageInList.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;

import er.extensions.components.ERXComponent;
import er.extensions.localization.ERXLocalizer;

import org.apache.log4j.Logger;

public class BSPager extends ERXComponent {

static final long serialVersionUID = 1L;

public BSPager(WOContext context) {
	super(context);
}

private static final Logger log = Logger.getLogger(BSPager.class);

private WODisplayGroup dg;
private Integer maxNumOfPageLinks;
private Boolean isInAForm;
/**
 * Bounds that maxNumOfPageLinks clamps the bound value into.
 */
private final static int maxNumOfLinksLimit = 21;
private final static int minNumOfLinksLimit = 2;

// Variables:
public Integer pageEntered;
/**
 * Holds the page number of the link being rendered; isCurrentBatch, goToThisBatch and
 * currentBatchQueryBindings read it.
 */
public Integer currentPageInList;

public final static String BatchIndexFormKey = "batchIndex";
private NSMutableDictionary<String, Object> queryBindings; 
private NSMutableDictionary<String, Object> nextBatchQueryBindings;
private NSMutableDictionary<String, Object> previousBatchQueryBindings;
private NSMutableDictionary<String, Object> firstBatchQueryBindings;
private NSMutableDictionary<String, Object> lastBatchQueryBindings;
private NSMutableDictionary<String, Object> currentBatchQueryBindings;


// ----------------------------------------
public boolean useDirectAction() {
	// Direct-action mode is chosen only by the presence of a directActionName binding.
	return (valueForBinding("directActionName") != null);
}


@SuppressWarnings("unchecked")
public NSDictionary<String, Object> queryBindings() {
	if (queryBindings == null) {
		queryBindings = new NSMutableDictionary<String, Object>();
		// Starts from a clone of the queryBindings binding; when that is absent or not a
		// dictionary, the exception is swallowed and the empty dictionary stays. Each binding
		// named with a leading "?" is then added under its name with "?" removed, so "?q" becomes
		// "q", unless its value is null.
		try {
			queryBindings = ((NSDictionary<String, Object>)valueForBinding("queryBindings")).mutableClone();
		} catch (Exception e) {}
		for (String key : bindingKeys()) {
			log.info("queryBindings key: " + key);
			if (key.startsWith("?")) {
				Object o = valueForBinding(key);
				if (o != null) {
					String keyName = key.replace("?", "");
					queryBindings.setObjectForKey(o, keyName);
					log.info("queryBindings object: " + o);
				}
			}
		}
	}
	return queryBindings;
}


@SuppressWarnings("unchecked")
public NSDictionary<String, Object> nextBatchQueryBindings() {
	if (nextBatchQueryBindings == null) {
		nextBatchQueryBindings = queryBindings().mutableClone();
		// Each batch link copies the base parameters and sets batchIndex; the result is cached
		// until reset, so it keeps the index read at first use.
		nextBatchQueryBindings.setObjectForKey((displayGroup().currentBatchIndex() + 1), BSPager.BatchIndexFormKey);
		log.info("nextBatchQueryBindings: " + nextBatchQueryBindings);
	}
	return nextBatchQueryBindings;
}

@SuppressWarnings("unchecked")
public NSDictionary<String, Object> previousBatchQueryBindings() {
	if (previousBatchQueryBindings == null) {
		previousBatchQueryBindings = queryBindings().mutableClone();
		previousBatchQueryBindings.setObjectForKey((displayGroup().currentBatchIndex() - 1), BSPager.BatchIndexFormKey);
		log.info("previousBatchQueryBindings: " + previousBatchQueryBindings);
	}
	return previousBatchQueryBindings;
}

@SuppressWarnings("unchecked")
public NSDictionary<String, Object> firstBatchQueryBindings() {
	if (firstBatchQueryBindings == null) {
		firstBatchQueryBindings = queryBindings().mutableClone();
		firstBatchQueryBindings.setObjectForKey(1, BSPager.BatchIndexFormKey);
		log.info("firstBatchQueryBindings: " + firstBatchQueryBindings);
	}
	return firstBatchQueryBindings;
}

@SuppressWarnings("unchecked")
public NSDictionary<String, Object> lastBatchQueryBindings() {
	if (lastBatchQueryBindings == null) {
		lastBatchQueryBindings = queryBindings().mutableClone();
		lastBatchQueryBindings.setObjectForKey(displayGroup().batchCount(), BSPager.BatchIndexFormKey);
		log.info("lastBatchQueryBindings: " + lastBatchQueryBindings);
	}
	return lastBatchQueryBindings;
}

@SuppressWarnings("unchecked")
public NSDictionary<String, Object> currentBatchQueryBindings() {
	// Rebuilt on every call rather than cached, because currentPageInList changes for each page
	// link.
	currentBatchQueryBindings = queryBindings().mutableClone();
	currentBatchQueryBindings.setObjectForKey(currentPageInList, BSPager.BatchIndexFormKey);
	log.info("currentBatchQueryBindings: " + currentBatchQueryBindings);
	return currentBatchQueryBindings;
}

public NSArray<Integer> thePagesList() {
	int batches = displayGroup().batchCount();
	int theMin, theMax, center;

	// The window spans 2*center+1 pages around the current batch and is shifted to stay within
	// 1..batchCount. With 5 links and 10 batches it is 1..5 at batch 1 and 3..7 at batch 5; at
	// batch 9 the max of 11 is cut to 10 and the min moves to 6. An even limit such as 4 gives
	// center 2, and so five links.
	center = maxNumOfPageLinks() / 2;
	int currBatch = displayGroup().currentBatchIndex();

	theMin = currBatch - center;
	if (theMin < 1) {
		theMin = 1;
		theMax = (center * 2) + 1;
		if (theMax > batches) {
			theMax = batches;
		}
	} else {
		theMax = currBatch + center;
		if (theMax > batches) {
			theMax = batches;
			theMin = theMax - (center * 2);
			if (theMin < 1) {
				theMin = 1;
			}
		}
	}

	Integer[] v = new Integer[theMax - theMin + 1];
	int k = 0;
	for (int i = theMin; i <= theMax; i++) {
		v[k++] = i;
	}
	return new NSArray<Integer>(v);
}



public WODisplayGroup displayGroup() {
	if (dg == null) {
		dg = (WODisplayGroup) valueForBinding("displayGroup");
	}
	return dg;
}

public boolean isInAForm() {
	if (isInAForm == null) {
		isInAForm = valueForBooleanBinding("isInAForm", false);
	}
	return isInAForm;
}

public Integer maxNumOfPageLinks() {
	// A cached zero is treated as unset and read again; the default is 5, and values are clamped
	// into 2..21.
	if (maxNumOfPageLinks == null || maxNumOfPageLinks == 0) {
		maxNumOfPageLinks = (Integer) valueForBinding("maxNumOfPageLinks");
		if (maxNumOfPageLinks == null) maxNumOfPageLinks = 5;
		if (maxNumOfPageLinks > BSPager.maxNumOfLinksLimit) maxNumOfPageLinks = BSPager.maxNumOfLinksLimit;
		if (maxNumOfPageLinks < BSPager.minNumOfLinksLimit) maxNumOfPageLinks = BSPager.minNumOfLinksLimit;
	}
	return maxNumOfPageLinks;
}

/**
 * @return true: the pager does not keep state between requests
 */
public boolean isStateless() {
  // Because it is stateless, the instance may be shared, and WebObjects calls reset after each
  // use, which clears every cache here.
  return true;
}


public void reset() {
	maxNumOfPageLinks = null;
	dg = null;
	queryBindings = null;
	isInAForm = null;
	nextBatchQueryBindings = null;
	previousBatchQueryBindings = null;
	firstBatchQueryBindings = null;
	lastBatchQueryBindings = null;
	currentBatchQueryBindings = null;
	localizer = null;
}

public WOActionResults previousBatch() {
	displayGroup().displayPreviousBatch();
	return null;
}

public WOActionResults nextBatch() {
	displayGroup().displayNextBatch();
	return null;
}

public WOActionResults firstBatch() {
	displayGroup().setCurrentBatchIndex(1);
	return null;
}

public WOActionResults lastBatch() {
	displayGroup().setCurrentBatchIndex(displayGroup().batchCount());
	return null;
}

public boolean isFirstBatch() {
	return (displayGroup().currentBatchIndex() == 1);
}

public boolean isLastBatch() {
	return (displayGroup().currentBatchIndex() == displayGroup().batchCount());
}

public boolean isCurrentBatch() {
	return (displayGroup().currentBatchIndex() == currentPageInList);
}

public WOActionResults goToThisBatch() {
	displayGroup().setCurrentBatchIndex(currentPageInList);
	return null;
}

public WOActionResults jumpToThisPage() {
	// Entries are clamped to 1..batchCount: 12 with 7 batches becomes 7, and 0 becomes 1. The
	// field is cleared after use.
	if (pageEntered == null) return null;
	WODisplayGroup d = displayGroup();
	if (pageEntered > 0) {
		if (pageEntered > d.batchCount()) pageEntered = d.batchCount();
	} else {
		pageEntered = 1;
	}
	if (pageEntered != d.currentBatchIndex()) d.setCurrentBatchIndex(pageEntered);
	pageEntered = null;
	return null;
}

public boolean displayGoToForm() {
	// The go-to form appears only with component actions and when there are more batches than page
	// links.
	if (displayGroup().batchCount() > maxNumOfPageLinks() && ! useDirectAction()) {
		return true;
	}
	return false;
}

public boolean showExtremes() {
	return (maxNumOfPageLinks() < displayGroup().batchCount());
}

public boolean dgHasMultipleBatches() {
	if (displayGroup() != null && displayGroup().hasMultipleBatches()) {
		return true;
	}
	return false;
}

// Localizer and query binding access:
// ============
private ERXLocalizer localizer = null;
public String currentKey;

public Object currentBinding() {
	return queryBindings().objectForKey(currentKey);
}

public ERXLocalizer getLocalizer() {
  if(localizer == null) {
    // Uses the localizer binding if given, otherwise the default localizer.
    localizer = (ERXLocalizer)valueForBinding("localizer");
    }
  if(localizer == null) {
    localizer = ERXLocalizer.defaultLocalizer();
    }
  return localizer;
}

public void setLocalizer(ERXLocalizer localizer) {
  this.localizer = localizer;
}


public String linkClass() {
	return isCurrentBatch() ? "active" : null;
}

public String firstBatchClass() {
	return isFirstBatch() ? "disabled" : null;
}

public String lastBatchClass() {
	return isLastBatch() ? "disabled" : null;
}

}
