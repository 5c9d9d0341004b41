/*
 * Holds one ProfiliTestate record for the Enterprise Objects framework: a numeric code, a
 * description, a start-of-validity and an expiry timestamp, ten string labels, and to-many links
 * to ProfiliRighe and Transazioni records. Each property has an ERXKey constant whose key name is
 * read and written through the record's stored values. Relationship readers either filter and sort
 * the array already held by the record, or query the database for rows whose inverse key points
 * back at this record. Static helpers create and insert new records, run fetches, narrow results
 * to a single match, and move a record into another editing context.
 */
package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import er.extensions.eof.ERXEOControlUtilities;
import er.extensions.eof.ERXFetchSpecification;
import er.extensions.eof.ERXGenericRecord;
import er.extensions.eof.ERXKey;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

public abstract class _ProfiliTestate extends ERXGenericRecord {
	/**
	 * Entity name passed to createAndInsertInstance and to every fetch specification below, so it
	 * must equal the entity name in the model.
	 */
	public static final String ENTITY_NAME = "ProfiliTestate";

	// Attributes
	public static final ERXKey<Long> CODICE = new ERXKey<Long>("codice");
	public static final ERXKey<String> DESCRIZIONE = new ERXKey<String>("descrizione");
	public static final ERXKey<NSTimestamp> INIZIOVALIDITA = new ERXKey<NSTimestamp>("iniziovalidita");
	public static final ERXKey<String> LABEL01 = new ERXKey<String>("label01");
	public static final ERXKey<String> LABEL02 = new ERXKey<String>("label02");
	public static final ERXKey<String> LABEL03 = new ERXKey<String>("label03");
	public static final ERXKey<String> LABEL04 = new ERXKey<String>("label04");
	public static final ERXKey<String> LABEL05 = new ERXKey<String>("label05");
	public static final ERXKey<String> LABEL06 = new ERXKey<String>("label06");
	public static final ERXKey<String> LABEL07 = new ERXKey<String>("label07");
	public static final ERXKey<String> LABEL08 = new ERXKey<String>("label08");
	public static final ERXKey<String> LABEL09 = new ERXKey<String>("label09");
	public static final ERXKey<String> LABEL10 = new ERXKey<String>("label10");
	public static final ERXKey<NSTimestamp> SCADENZA = new ERXKey<NSTimestamp>("scadenza");
	// Relationships
	public static final ERXKey<ProfiliRighe> PROFILI_RIGHE = new ERXKey<ProfiliRighe>("profiliRighe");
	public static final ERXKey<Transazioni> TRANSAZIONI = new ERXKey<Transazioni>("transazioni");

	// Attributes
	public static final String CODICE_KEY = CODICE.key();
	/**
	 * String keys are taken from the ERXKey constants above, so each key name is spelled only once
	 * and the two forms cannot drift apart.
	 */
	public static final String DESCRIZIONE_KEY = DESCRIZIONE.key();
	public static final String INIZIOVALIDITA_KEY = INIZIOVALIDITA.key();
	public static final String LABEL01_KEY = LABEL01.key();
	public static final String LABEL02_KEY = LABEL02.key();
	public static final String LABEL03_KEY = LABEL03.key();
	public static final String LABEL04_KEY = LABEL04.key();
	public static final String LABEL05_KEY = LABEL05.key();
	public static final String LABEL06_KEY = LABEL06.key();
	public static final String LABEL07_KEY = LABEL07.key();
	public static final String LABEL08_KEY = LABEL08.key();
	public static final String LABEL09_KEY = LABEL09.key();
	public static final String LABEL10_KEY = LABEL10.key();
	public static final String SCADENZA_KEY = SCADENZA.key();
	// Relationships
	public static final String PROFILI_RIGHE_KEY = PROFILI_RIGHE.key();
	public static final String TRANSAZIONI_KEY = TRANSAZIONI.key();
	/**
	 * Used only at debug level, and each call is guarded by isDebugEnabled, so building the
	 * messages costs nothing when debug logging is off.
	 */
	private static Logger LOG = Logger.getLogger(_ProfiliTestate.class);

	/**
	 * Finds this same record in another editing context. A null lookup result is turned into an
	 * IllegalStateException, whose message names an uncommitted object as the cause. The cast
	 * assumes every instance is really a ProfiliTestate.
	 */
	@Override
	public ProfiliTestate localInstanceIn(EOEditingContext editingContext) {
		ProfiliTestate localInstance = (ProfiliTestate)EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}

	/**
	 * Reads the raw stored value without calling any accessor. The cast throws ClassCastException
	 * if the model gives the attribute another type.
	 */
	public Long codice() {
		return (Long) storedValueForKey(_ProfiliTestate.CODICE_KEY);
	}

	public void setCodice(Long value) {
		// Calls the getter before the write, so the debug line shows the old value next to the new
		// one.
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating codice from " + codice() + " to " + value);
		}
		// Writing through takeStoredValueForKey lets the editing context record the change for the
		// next save. A null value is stored as given.
		takeStoredValueForKey(value, _ProfiliTestate.CODICE_KEY);
	}

	public String descrizione() {
		return (String) storedValueForKey(_ProfiliTestate.DESCRIZIONE_KEY);
	}

	public void setDescrizione(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating descrizione from " + descrizione() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.DESCRIZIONE_KEY);
	}

	public NSTimestamp iniziovalidita() {
		return (NSTimestamp) storedValueForKey(_ProfiliTestate.INIZIOVALIDITA_KEY);
	}

	public void setIniziovalidita(NSTimestamp value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating iniziovalidita from " + iniziovalidita() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.INIZIOVALIDITA_KEY);
	}

	/**
	 * Each of the ten label properties follows the same getter and setter pattern as codice,
	 * differing only in its key.
	 */
	public String label01() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL01_KEY);
	}

	public void setLabel01(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label01 from " + label01() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL01_KEY);
	}

	public String label02() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL02_KEY);
	}

	public void setLabel02(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label02 from " + label02() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL02_KEY);
	}

	public String label03() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL03_KEY);
	}

	public void setLabel03(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label03 from " + label03() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL03_KEY);
	}

	public String label04() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL04_KEY);
	}

	public void setLabel04(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label04 from " + label04() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL04_KEY);
	}

	public String label05() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL05_KEY);
	}

	public void setLabel05(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label05 from " + label05() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL05_KEY);
	}

	public String label06() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL06_KEY);
	}

	public void setLabel06(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label06 from " + label06() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL06_KEY);
	}

	public String label07() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL07_KEY);
	}

	public void setLabel07(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label07 from " + label07() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL07_KEY);
	}

	public String label08() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL08_KEY);
	}

	public void setLabel08(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label08 from " + label08() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL08_KEY);
	}

	public String label09() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL09_KEY);
	}

	public void setLabel09(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label09 from " + label09() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL09_KEY);
	}

	public String label10() {
		return (String) storedValueForKey(_ProfiliTestate.LABEL10_KEY);
	}

	public void setLabel10(String value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating label10 from " + label10() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.LABEL10_KEY);
	}

	/**
	 * Expiry timestamp. Nothing here checks it against iniziovalidita, so any ordering between the
	 * two dates must be enforced elsewhere.
	 */
	public NSTimestamp scadenza() {
		return (NSTimestamp) storedValueForKey(_ProfiliTestate.SCADENZA_KEY);
	}

	public void setScadenza(NSTimestamp value) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug( "updating scadenza from " + scadenza() + " to " + value);
		}
		takeStoredValueForKey(value, _ProfiliTestate.SCADENZA_KEY);
	}

	/**
	 * Returns the array the record holds for this relationship, faulting it in from the database
	 * on first access. Callers must not assume it can be changed in place.
	 */
	@SuppressWarnings("unchecked")
	public NSArray<ProfiliRighe> profiliRighe() {
		return (NSArray<ProfiliRighe>)storedValueForKey(_ProfiliTestate.PROFILI_RIGHE_KEY);
	}


	/**
	 * Filters in memory only, with no sorting, so rows added but not yet saved are included.
	 */
	public NSArray<ProfiliRighe> profiliRighe(EOQualifier qualifier) {
		return profiliRighe(qualifier, null, false);
	}

	public NSArray<ProfiliRighe> profiliRighe(EOQualifier qualifier, boolean fetch) {
		return profiliRighe(qualifier, null, fetch);
	}

	/**
	 * With fetch false, the held array is filtered when a qualifier is given and sorted when
	 * orderings are given; for example, null, null, false returns profiliRighe() untouched. With
	 * fetch true, the database is queried in this record's editing context, so the result reflects
	 * saved rows and can differ from the in-memory array when there are unsaved changes.
	 */
	public NSArray<ProfiliRighe> profiliRighe(EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings, boolean fetch) {
		NSArray<ProfiliRighe> results;
		if (fetch) {
			// Restricts the query to ProfiliRighe rows whose profiliTestate key equals this
			// record, which is the inverse side of the relationship.
			EOQualifier inverseQualifier = new EOKeyValueQualifier(ProfiliRighe.PROFILI_TESTATE_KEY, EOQualifier.QualifierOperatorEqual, this);
			Object o;
			if (qualifier == null) {
				o = inverseQualifier;
			} else {
				NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
				qualifiers.addObject(qualifier);
				qualifiers.addObject(inverseQualifier);
				// The caller's qualifier and the inverse restriction are joined with AND, so a
				// caller's condition can only narrow, never widen, the rows linked to this record.
				EOQualifier andQualifier = new EOAndQualifier(qualifiers);
				o = andQualifier;
			}
			results = ProfiliRighe.fetchProfiliRighes(editingContext(), (EOQualifier) o, sortOrderings);
		}
		else {
			results = profiliRighe();
			if (qualifier != null) {
				// filteredArrayWithQualifier and sortedArrayUsingKeyOrderArray return new arrays,
				// so the relationship array itself keeps its order and contents.
				results = (NSArray<ProfiliRighe>)EOQualifier.filteredArrayWithQualifier(results, qualifier);
			}
			if (sortOrderings != null) {
				results = (NSArray<ProfiliRighe>)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
			}
		}
		return results;
	}

	/**
	 * Changes only this side of the link. The ProfiliRighe's own reference back to this record is
	 * left as it is.
	 */
	public void addToProfiliRighe(ProfiliRighe object) {
		includeObjectIntoPropertyWithKey(object, PROFILI_RIGHE_KEY);
	}

	public void removeFromProfiliRighe(ProfiliRighe object) {
		excludeObjectFromPropertyWithKey(object, PROFILI_RIGHE_KEY);
	}

	public void addToProfiliRigheRelationship(ProfiliRighe object) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug("adding " + object + " to profiliRighe relationship");
		}
		// When inverse relationships are updated automatically, only this side is set, and the
		// inverse is maintained for it. Otherwise both sides are set explicitly, so either way the
		// ProfiliRighe ends up pointing back here.
		if (InverseRelationshipUpdater.updateInverseRelationships()) {
			addToProfiliRighe(object);
		} else {
			addObjectToBothSidesOfRelationshipWithKey(object, PROFILI_RIGHE_KEY);
		}
	}

	public void removeFromProfiliRigheRelationship(ProfiliRighe object) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug("removing " + object + " from profiliRighe relationship");
		}
		if (InverseRelationshipUpdater.updateInverseRelationships()) {
			removeFromProfiliRighe(object);
		} else {
			removeObjectFromBothSidesOfRelationshipWithKey(object, PROFILI_RIGHE_KEY);
		}
	}

	/**
	 * Builds a blank ProfiliRighe from the model's class description and inserts it into this
	 * record's editing context before linking. Linking first would tie this record to an object
	 * its context does not track. This requires the record to already belong to an editing
	 * context.
	 */
	public ProfiliRighe createProfiliRigheRelationship() {
		EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName( "ProfiliRighe");
		EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
		editingContext().insertObject(eo);
		addObjectToBothSidesOfRelationshipWithKey(eo, PROFILI_RIGHE_KEY);
		return (ProfiliRighe) eo;
	}

	/**
	 * Unlinks both sides before deleting, so the held array no longer lists an object that is
	 * marked for deletion.
	 */
	public void deleteProfiliRigheRelationship(ProfiliRighe object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, PROFILI_RIGHE_KEY);
		editingContext().deleteObject(object);
	}

	public void deleteAllProfiliRigheRelationships() {
		// Iterates over an immutable copy because each deletion removes the object from
		// profiliRighe(), which would otherwise change under the enumeration.
		Enumeration<ProfiliRighe> objects = profiliRighe().immutableClone().objectEnumerator();
		while (objects.hasMoreElements()) {
			deleteProfiliRigheRelationship(objects.nextElement());
		}
	}

	@SuppressWarnings("unchecked")
	public NSArray<Transazioni> transazioni() {
		return (NSArray<Transazioni>)storedValueForKey(_ProfiliTestate.TRANSAZIONI_KEY);
	}


	public NSArray<Transazioni> transazioni(EOQualifier qualifier) {
		return transazioni(qualifier, null, false);
	}

	public NSArray<Transazioni> transazioni(EOQualifier qualifier, boolean fetch) {
		return transazioni(qualifier, null, fetch);
	}

	/**
	 * Works like the profiliRighe variant: fetch true queries Transazioni whose profiliTestate key
	 * equals this record, ANDed with any caller qualifier; fetch false filters and sorts the held
	 * array in memory.
	 */
	public NSArray<Transazioni> transazioni(EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings, boolean fetch) {
		NSArray<Transazioni> results;
		if (fetch) {
			EOQualifier inverseQualifier = new EOKeyValueQualifier(Transazioni.PROFILI_TESTATE_KEY, EOQualifier.QualifierOperatorEqual, this);
			Object o;
			if (qualifier == null) {
				o = inverseQualifier;
			} else {
				NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
				qualifiers.addObject(qualifier);
				qualifiers.addObject(inverseQualifier);
				EOQualifier andQualifier = new EOAndQualifier(qualifiers);
				o = andQualifier;
			}
			// The orderings are passed to the database query. A null value leaves the result order
			// up to the fetch.
			results = Transazioni.fetchTransazionis(editingContext(), (EOQualifier) o, sortOrderings);
		}
		else {
			results = transazioni();
			if (qualifier != null) {
				results = (NSArray<Transazioni>)EOQualifier.filteredArrayWithQualifier(results, qualifier);
			}
			if (sortOrderings != null) {
				results = (NSArray<Transazioni>)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
			}
		}
		return results;
	}

	public void addToTransazioni(Transazioni object) {
		includeObjectIntoPropertyWithKey(object, TRANSAZIONI_KEY);
	}

	public void removeFromTransazioni(Transazioni object) {
		excludeObjectFromPropertyWithKey(object, TRANSAZIONI_KEY);
	}

	public void addToTransazioniRelationship(Transazioni object) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug("adding " + object + " to transazioni relationship");
		}
		// Uses the same rule as the ProfiliRighe link: touch one side when inverses are maintained
		// automatically, otherwise update both sides.
		if (InverseRelationshipUpdater.updateInverseRelationships()) {
			addToTransazioni(object);
		} else {
			addObjectToBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
		}
	}

	public void removeFromTransazioniRelationship(Transazioni object) {
		if (_ProfiliTestate.LOG.isDebugEnabled()) {
			_ProfiliTestate.LOG.debug("removing " + object + " from transazioni relationship");
		}
		if (InverseRelationshipUpdater.updateInverseRelationships()) {
			removeFromTransazioni(object);
		} else {
			removeObjectFromBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
		}
	}

	/**
	 * The new Transazioni is inserted into this record's editing context and linked on both sides.
	 * It is saved only when that context is saved.
	 */
	public Transazioni createTransazioniRelationship() {
		EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName( "Transazioni");
		EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
		editingContext().insertObject(eo);
		addObjectToBothSidesOfRelationshipWithKey(eo, TRANSAZIONI_KEY);
		return (Transazioni) eo;
	}

	public void deleteTransazioniRelationship(Transazioni object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
		editingContext().deleteObject(object);
	}

	/**
	 * Takes a snapshot first, since deleteTransazioniRelationship shrinks transazioni() on every
	 * pass.
	 */
	public void deleteAllTransazioniRelationships() {
		Enumeration<Transazioni> objects = transazioni().immutableClone().objectEnumerator();
		while (objects.hasMoreElements()) {
			deleteTransazioniRelationship(objects.nextElement());
		}
	}


	/**
	 * Creates and inserts a new ProfiliTestate with the given codice,
	 * descrizione, iniziovalidita, label01, label02, label03, label04, label05,
	 * label06, label07, label08, label09, label10, scadenza.
	 * 
	 * @return the new ProfiliTestate
	 */
	public static ProfiliTestate createProfiliTestate(EOEditingContext editingContext, Long codice, String descrizione, NSTimestamp iniziovalidita, String label01, String label02, String label03, String label04, String label05, String label06, String label07, String label08, String label09, String label10, NSTimestamp scadenza) {
		// The record is inserted into the context before any setter runs, so each setter's change
		// is tracked. Arguments are stored as passed, including nulls.
		ProfiliTestate eo = (ProfiliTestate) EOUtilities.createAndInsertInstance(editingContext, _ProfiliTestate.ENTITY_NAME);
		eo.setCodice(codice);
		eo.setDescrizione(descrizione);
		eo.setIniziovalidita(iniziovalidita);
		eo.setLabel01(label01);
		eo.setLabel02(label02);
		eo.setLabel03(label03);
		eo.setLabel04(label04);
		eo.setLabel05(label05);
		eo.setLabel06(label06);
		eo.setLabel07(label07);
		eo.setLabel08(label08);
		eo.setLabel09(label09);
		eo.setLabel10(label10);
		eo.setScadenza(scadenza);
		return eo;
	}

	/**
	 * Builds a specification for this entity with no qualifier and no sort orderings. The caller
	 * adds those before fetching.
	 */
	public static ERXFetchSpecification<ProfiliTestate> fetchSpec() {
		return new ERXFetchSpecification<ProfiliTestate>(_ProfiliTestate.ENTITY_NAME, null, null, false, true, null);
	}

	public static NSArray<ProfiliTestate> fetchAllProfiliTestates(EOEditingContext editingContext) {
		return _ProfiliTestate.fetchAllProfiliTestates(editingContext, null);
	}

	public static NSArray<ProfiliTestate> fetchAllProfiliTestates(EOEditingContext editingContext, NSArray<EOSortOrdering> sortOrderings) {
		// A null qualifier makes the fetch return every ProfiliTestate row.
		return _ProfiliTestate.fetchProfiliTestates(editingContext, null, sortOrderings);
	}

	public static NSArray<ProfiliTestate> fetchProfiliTestates(EOEditingContext editingContext, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
		ERXFetchSpecification<ProfiliTestate> fetchSpec = new ERXFetchSpecification<ProfiliTestate>(_ProfiliTestate.ENTITY_NAME, qualifier, sortOrderings);
		// A deep fetch also returns rows of any sub-entities of ProfiliTestate.
		fetchSpec.setIsDeep(true);
		NSArray<ProfiliTestate> eoObjects = fetchSpec.fetchObjects(editingContext);
		return eoObjects;
	}

	public static ProfiliTestate fetchProfiliTestate(EOEditingContext editingContext, String keyName, Object value) {
		// Wraps a single key equals value test. For example, keyName "codice" with value 5L
		// matches records whose codice is 5.
		return _ProfiliTestate.fetchProfiliTestate(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Fetches every match and then checks the count: 0 gives null, 1 gives that record, and 2 or
	 * more throws IllegalStateException instead of picking one. All matches are loaded before the
	 * check, so a broad qualifier costs a full fetch.
	 */
	public static ProfiliTestate fetchProfiliTestate(EOEditingContext editingContext, EOQualifier qualifier) {
		ProfiliTestate eoObject;
		NSArray<ProfiliTestate> eoObjects = _ProfiliTestate.fetchProfiliTestates(editingContext, qualifier, null);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = eoObjects.objectAtIndex(0);
		} else {
			throw new IllegalStateException("There was more than one ProfiliTestate that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	public static ProfiliTestate fetchRequiredProfiliTestate(EOEditingContext editingContext, String keyName, Object value) {
		return _ProfiliTestate.fetchRequiredProfiliTestate(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Adds a NoSuchElementException when nothing matches. More than one match still fails with the
	 * IllegalStateException from fetchProfiliTestate.
	 */
	public static ProfiliTestate fetchRequiredProfiliTestate(EOEditingContext editingContext, EOQualifier qualifier) {
		ProfiliTestate eoObject = _ProfiliTestate.fetchProfiliTestate(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no ProfiliTestate that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	/**
	 * A null argument returns null without any lookup. A non-null record that cannot be found in
	 * the target context throws, so a null return always means the input was null.
	 */
	public static ProfiliTestate localInstanceIn(EOEditingContext editingContext, ProfiliTestate eo) {
		ProfiliTestate localInstance = (eo == null) ? null : (ProfiliTestate)ERXEOControlUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
