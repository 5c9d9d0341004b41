/*
 * Generated base for the Modelli entity: typed and string key constants for its three attributes,
 * logged setters, a factory and fetch helpers. Every fetch helper goes through fetchModellis,
 * which builds a deep fetch specification so subentity rows are included. The single-object
 * helpers add count checks on top of it, and the fetchRequired helpers add a not-found error on
 * top of those. Both localInstanceIn variants move an object into another editing context and
 * throw when no local instance is found.
 */
package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import er.extensions.eof.ERXEOControlUtilities;
import er.extensions.eof.ERXFetchSpecification;
import er.extensions.eof.ERXGenericRecord;
import er.extensions.eof.ERXKey;

import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

public abstract class _Modelli extends ERXGenericRecord  {
  public static final String ENTITY_NAME = "Modelli";

  // Attribute Keys
  public static final ERXKey<String> DESCRIZIONE = new ERXKey<String>("descrizione");
  /**
   * ERXKey constants let callers build typed qualifiers and sort orderings, such as ID.is(5L). The
   * *_KEY strings below hold the same names for key-value coding.
   */
  public static final ERXKey<Long> ID = new ERXKey<Long>("id");
  public static final ERXKey<String> MODELLO = new ERXKey<String>("modello");

  // Attributes
  public static final String DESCRIZIONE_KEY = DESCRIZIONE.key();
  public static final String ID_KEY = ID.key();
  public static final String MODELLO_KEY = MODELLO.key();

  private static Logger LOG = Logger.getLogger(_Modelli.class);

  @Override
  public Modelli localInstanceIn(EOEditingContext editingContext) {
    // A null result from EOUtilities becomes an IllegalStateException, so callers never get null
    // back.
    Modelli localInstance = (Modelli)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  public String descrizione() {
    return (String)storedValueForKey(_Modelli.DESCRIZIONE_KEY);
  }

  public void setDescrizione(String value) {
    // The old value is read for the debug message only when debug logging is on, which avoids the
    // extra lookup otherwise.
    if (_Modelli.LOG.isDebugEnabled()) {
    	_Modelli.LOG.debug( "updating descrizione from " + descrizione() + " to " + value);
    }
    takeStoredValueForKey(value, _Modelli.DESCRIZIONE_KEY);
  }

  public Long id() {
    return (Long)storedValueForKey(_Modelli.ID_KEY);
  }

  public void setId(Long value) {
    if (_Modelli.LOG.isDebugEnabled()) {
    	_Modelli.LOG.debug( "updating id from " + id() + " to " + value);
    }
    takeStoredValueForKey(value, _Modelli.ID_KEY);
  }

  public String modello() {
    return (String)storedValueForKey(_Modelli.MODELLO_KEY);
  }

  public void setModello(String value) {
    if (_Modelli.LOG.isDebugEnabled()) {
    	_Modelli.LOG.debug( "updating modello from " + modello() + " to " + value);
    }
    takeStoredValueForKey(value, _Modelli.MODELLO_KEY);
  }


  /**
   * Creates and inserts the object in the given context with the two values passed in. modello
   * stays unset, and nothing is saved until the context itself is saved.
   */
  public static Modelli createModelli(EOEditingContext editingContext, String descrizione
, Long id
) {
    Modelli eo = (Modelli) EOUtilities.createAndInsertInstance(editingContext, _Modelli.ENTITY_NAME);    
		eo.setDescrizione(descrizione);
		eo.setId(id);
    return eo;
  }

  public static ERXFetchSpecification<Modelli> fetchSpec() {
    // No qualifier or sort; the flags turn off distinct selection and turn on deep fetching.
    return new ERXFetchSpecification<Modelli>(_Modelli.ENTITY_NAME, null, null, false, true, null);
  }

  /**
   * A null qualifier fetches every Modelli row.
   */
  public static NSArray<Modelli> fetchAllModellis(EOEditingContext editingContext) {
    return _Modelli.fetchAllModellis(editingContext, null);
  }

  public static NSArray<Modelli> fetchAllModellis(EOEditingContext editingContext, NSArray<EOSortOrdering> sortOrderings) {
    return _Modelli.fetchModellis(editingContext, null, sortOrderings);
  }

  public static NSArray<Modelli> fetchModellis(EOEditingContext editingContext, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
    ERXFetchSpecification<Modelli> fetchSpec = new ERXFetchSpecification<Modelli>(_Modelli.ENTITY_NAME, qualifier, sortOrderings);
    // Deep fetching also returns objects of any subentities of Modelli.
    fetchSpec.setIsDeep(true);
    NSArray<Modelli> eoObjects = fetchSpec.fetchObjects(editingContext);
    return eoObjects;
  }

  public static Modelli fetchModelli(EOEditingContext editingContext, String keyName, Object value) {
    // Builds an equality match on one key; for example, fetchModelli(ec, "modello", "A") matches
    // rows whose modello equals "A".
    return _Modelli.fetchModelli(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static Modelli fetchModelli(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<Modelli> eoObjects = _Modelli.fetchModellis(editingContext, qualifier, null);
    Modelli eoObject;
    int count = eoObjects.count();
    // Zero matches give null, one match gives that object, and two or more throw, so callers can
    // rely on at most one result.
    if (count == 0) {
      eoObject = null;
    }
    else if (count == 1) {
      eoObject = eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one Modelli that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static Modelli fetchRequiredModelli(EOEditingContext editingContext, String keyName, Object value) {
    return _Modelli.fetchRequiredModelli(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static Modelli fetchRequiredModelli(EOEditingContext editingContext, EOQualifier qualifier) {
    Modelli eoObject = _Modelli.fetchModelli(editingContext, qualifier);
    // Turns the null of no match into a NoSuchElementException. More than one match still throws
    // IllegalStateException from fetchModelli.
    if (eoObject == null) {
      throw new NoSuchElementException("There was no Modelli that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static Modelli localInstanceIn(EOEditingContext editingContext, Modelli eo) {
    // A null eo passes through as null instead of throwing; only a non-null object with no local
    // instance raises the exception.
    Modelli localInstance = (eo == null) ? null : (Modelli)ERXEOControlUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
