/*
 * Defines the abstract base record for the "Anagrafico" entity, built on ERXGenericRecord and
 * key-value coding. Typed ERXKey constants and their string keys name each stored property. Every
 * attribute has a getter that reads through storedValueForKey and a setter that writes through
 * takeStoredValueForKey, logging the old and new value at debug level. Relationship helpers either
 * set one side or update both sides of the to-one profilo and the to-many transazioni, depending
 * on whether ERXGenericRecord.InverseRelationshipUpdater is active. Static helpers create and
 * insert a record, and run fetch specifications that return a list, at most one match, or exactly
 * one match.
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

/**
 * Abstract base whose methods cast this record and its fetch results to Anagrafico, so every
 * instance the editing context builds for the entity must be that concrete subclass or the casts
 * throw ClassCastException.
 */
@SuppressWarnings("all")
public abstract class _Anagrafico extends ERXGenericRecord {
  /**
   * Entity name used by createAnagrafico, fetchSpec and fetchAnagraficos to find the model entity;
   * if it does not match the model, creation and fetching fail.
   */
  public static final String ENTITY_NAME = "Anagrafico";

  // Attribute Keys
  public static final ERXKey<String> CAP = new ERXKey<String>("cap");
  /**
   * Each ERXKey wraps the property name that the accessors below pass to key-value coding; the
   * type parameter only documents the value type and is not checked when storing.
   */
  public static final ERXKey<String> CELLULARE = new ERXKey<String>("cellulare");
  public static final ERXKey<String> CITTA = new ERXKey<String>("citta");
  public static final ERXKey<String> CITTADINANZA = new ERXKey<String>("cittadinanza");
  /**
   * codice, codiceprofilo, numerotessera and tipo are held as Long objects, so callers that unbox
   * them get a NullPointerException when the stored value is null.
   */
  public static final ERXKey<Long> CODICE = new ERXKey<Long>("codice");
  public static final ERXKey<String> CODICEFISCALE = new ERXKey<String>("codicefiscale");
  public static final ERXKey<Long> CODICEPROFILO = new ERXKey<Long>("codiceprofilo");
  /**
   * The ten counters contatore01 to contatore10 are separate Double attributes, each with its own
   * getter and setter pair below; there is no indexed access to them.
   */
  public static final ERXKey<Double> CONTATORE01 = new ERXKey<Double>("contatore01");
  public static final ERXKey<Double> CONTATORE02 = new ERXKey<Double>("contatore02");
  public static final ERXKey<Double> CONTATORE03 = new ERXKey<Double>("contatore03");
  public static final ERXKey<Double> CONTATORE04 = new ERXKey<Double>("contatore04");
  public static final ERXKey<Double> CONTATORE05 = new ERXKey<Double>("contatore05");
  public static final ERXKey<Double> CONTATORE06 = new ERXKey<Double>("contatore06");
  public static final ERXKey<Double> CONTATORE07 = new ERXKey<Double>("contatore07");
  public static final ERXKey<Double> CONTATORE08 = new ERXKey<Double>("contatore08");
  public static final ERXKey<Double> CONTATORE09 = new ERXKey<Double>("contatore09");
  public static final ERXKey<Double> CONTATORE10 = new ERXKey<Double>("contatore10");
  public static final ERXKey<NSTimestamp> DATANASCITA = new ERXKey<NSTimestamp>("datanascita");
  public static final ERXKey<String> EMAIL = new ERXKey<String>("email");
  public static final ERXKey<String> FAX = new ERXKey<String>("fax");
  public static final ERXKey<String> INDIRIZZO = new ERXKey<String>("indirizzo");
  public static final ERXKey<String> LUOGONASCITA = new ERXKey<String>("luogonascita");
  public static final ERXKey<String> NOME = new ERXKey<String>("nome");
  public static final ERXKey<Long> NUMEROTESSERA = new ERXKey<Long>("numerotessera");
  public static final ERXKey<String> PARTITAIVA = new ERXKey<String>("partitaiva");
  public static final ERXKey<String> PROVINCIA = new ERXKey<String>("provincia");
  public static final ERXKey<String> RICHIEDITESSERA = new ERXKey<String>("richieditessera");
  public static final ERXKey<String> SESSO = new ERXKey<String>("sesso");
  public static final ERXKey<String> STATO = new ERXKey<String>("stato");
  public static final ERXKey<String> TELEFONO = new ERXKey<String>("telefono");
  public static final ERXKey<Long> TIPO = new ERXKey<Long>("tipo");
  // Relationship Keys
  public static final ERXKey<ProfiliTestate> PROFILO = new ERXKey<ProfiliTestate>("profilo");
  /**
   * The to-many key is typed with the element class Transazioni, while the transazioni() accessor
   * returns an NSArray of those elements.
   */
  public static final ERXKey<Transazioni> TRANSAZIONI = new ERXKey<Transazioni>("transazioni");

  // Attributes
  public static final String CAP_KEY = CAP.key();
  /**
   * These string constants call key() on the ERXKey fields above; static initializers run in text
   * order, so the ERXKey fields must stay declared before these or key() would be called on null.
   */
  public static final String CELLULARE_KEY = CELLULARE.key();
  public static final String CITTA_KEY = CITTA.key();
  public static final String CITTADINANZA_KEY = CITTADINANZA.key();
  public static final String CODICE_KEY = CODICE.key();
  public static final String CODICEFISCALE_KEY = CODICEFISCALE.key();
  public static final String CODICEPROFILO_KEY = CODICEPROFILO.key();
  public static final String CONTATORE01_KEY = CONTATORE01.key();
  public static final String CONTATORE02_KEY = CONTATORE02.key();
  public static final String CONTATORE03_KEY = CONTATORE03.key();
  public static final String CONTATORE04_KEY = CONTATORE04.key();
  public static final String CONTATORE05_KEY = CONTATORE05.key();
  public static final String CONTATORE06_KEY = CONTATORE06.key();
  public static final String CONTATORE07_KEY = CONTATORE07.key();
  public static final String CONTATORE08_KEY = CONTATORE08.key();
  public static final String CONTATORE09_KEY = CONTATORE09.key();
  public static final String CONTATORE10_KEY = CONTATORE10.key();
  public static final String DATANASCITA_KEY = DATANASCITA.key();
  public static final String EMAIL_KEY = EMAIL.key();
  public static final String FAX_KEY = FAX.key();
  public static final String INDIRIZZO_KEY = INDIRIZZO.key();
  public static final String LUOGONASCITA_KEY = LUOGONASCITA.key();
  public static final String NOME_KEY = NOME.key();
  public static final String NUMEROTESSERA_KEY = NUMEROTESSERA.key();
  public static final String PARTITAIVA_KEY = PARTITAIVA.key();
  public static final String PROVINCIA_KEY = PROVINCIA.key();
  public static final String RICHIEDITESSERA_KEY = RICHIEDITESSERA.key();
  public static final String SESSO_KEY = SESSO.key();
  public static final String STATO_KEY = STATO.key();
  public static final String TELEFONO_KEY = TELEFONO.key();
  public static final String TIPO_KEY = TIPO.key();
  // Relationships
  public static final String PROFILO_KEY = PROFILO.key();
  /**
   * Key used by every transazioni helper below, both for reading the array and for the add, remove
   * and both-sides relationship calls.
   */
  public static final String TRANSAZIONI_KEY = TRANSAZIONI.key();

  /**
   * One logger is shared by all instances; setters test isDebugEnabled first, so the message
   * string and the extra getter call are only made when debug output is on.
   */
  private static Logger LOG = Logger.getLogger(_Anagrafico.class);

  /**
   * Finds this record's copy in another editing context through EOUtilities; a null result is
   * turned into IllegalStateException, so callers never receive null from this instance method.
   */
  @Override
  public Anagrafico localInstanceIn(EOEditingContext editingContext) {
    Anagrafico localInstance = (Anagrafico)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  /**
   * Attribute getters share this pattern: read the stored value by key and cast it, so a null
   * attribute returns null and a value of another type throws ClassCastException.
   */
  public String cap() {
    return (String) storedValueForKey(CAP_KEY);
  }

  /**
   * Attribute setters share this pattern: when debug is on, read the current value first so the
   * log line shows before and after, then store the new value through key-value coding so the
   * editing context sees the change.
   */
  public void setCap(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating cap from " + cap() + " to " + value);
    }
    takeStoredValueForKey(value, CAP_KEY);
  }

  public String cellulare() {
    return (String) storedValueForKey(CELLULARE_KEY);
  }

  public void setCellulare(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating cellulare from " + cellulare() + " to " + value);
    }
    takeStoredValueForKey(value, CELLULARE_KEY);
  }

  public String citta() {
    return (String) storedValueForKey(CITTA_KEY);
  }

  public void setCitta(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating citta from " + citta() + " to " + value);
    }
    takeStoredValueForKey(value, CITTA_KEY);
  }

  public String cittadinanza() {
    return (String) storedValueForKey(CITTADINANZA_KEY);
  }

  public void setCittadinanza(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating cittadinanza from " + cittadinanza() + " to " + value);
    }
    takeStoredValueForKey(value, CITTADINANZA_KEY);
  }

  /**
   * codice is one of the two values createAnagrafico sets on a new record.
   */
  public Long codice() {
    return (Long) storedValueForKey(CODICE_KEY);
  }

  public void setCodice(Long value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating codice from " + codice() + " to " + value);
    }
    takeStoredValueForKey(value, CODICE_KEY);
  }

  public String codicefiscale() {
    return (String) storedValueForKey(CODICEFISCALE_KEY);
  }

  public void setCodicefiscale(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating codicefiscale from " + codicefiscale() + " to " + value);
    }
    takeStoredValueForKey(value, CODICEFISCALE_KEY);
  }

  public Long codiceprofilo() {
    return (Long) storedValueForKey(CODICEPROFILO_KEY);
  }

  public void setCodiceprofilo(Long value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating codiceprofilo from " + codiceprofilo() + " to " + value);
    }
    takeStoredValueForKey(value, CODICEPROFILO_KEY);
  }

  /**
   * Counter values come back boxed; for example a null contatore01 returns null, and writing it
   * into a double local throws a NullPointerException.
   */
  public Double contatore01() {
    return (Double) storedValueForKey(CONTATORE01_KEY);
  }

  public void setContatore01(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore01 from " + contatore01() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE01_KEY);
  }

  public Double contatore02() {
    return (Double) storedValueForKey(CONTATORE02_KEY);
  }

  public void setContatore02(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore02 from " + contatore02() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE02_KEY);
  }

  public Double contatore03() {
    return (Double) storedValueForKey(CONTATORE03_KEY);
  }

  public void setContatore03(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore03 from " + contatore03() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE03_KEY);
  }

  public Double contatore04() {
    return (Double) storedValueForKey(CONTATORE04_KEY);
  }

  public void setContatore04(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore04 from " + contatore04() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE04_KEY);
  }

  public Double contatore05() {
    return (Double) storedValueForKey(CONTATORE05_KEY);
  }

  public void setContatore05(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore05 from " + contatore05() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE05_KEY);
  }

  public Double contatore06() {
    return (Double) storedValueForKey(CONTATORE06_KEY);
  }

  public void setContatore06(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore06 from " + contatore06() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE06_KEY);
  }

  public Double contatore07() {
    return (Double) storedValueForKey(CONTATORE07_KEY);
  }

  public void setContatore07(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore07 from " + contatore07() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE07_KEY);
  }

  public Double contatore08() {
    return (Double) storedValueForKey(CONTATORE08_KEY);
  }

  public void setContatore08(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore08 from " + contatore08() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE08_KEY);
  }

  public Double contatore09() {
    return (Double) storedValueForKey(CONTATORE09_KEY);
  }

  public void setContatore09(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore09 from " + contatore09() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE09_KEY);
  }

  public Double contatore10() {
    return (Double) storedValueForKey(CONTATORE10_KEY);
  }

  public void setContatore10(Double value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating contatore10 from " + contatore10() + " to " + value);
    }
    takeStoredValueForKey(value, CONTATORE10_KEY);
  }

  /**
   * Birth date is stored as an NSTimestamp, the Foundation date type used by this entity.
   */
  public NSTimestamp datanascita() {
    return (NSTimestamp) storedValueForKey(DATANASCITA_KEY);
  }

  public void setDatanascita(NSTimestamp value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating datanascita from " + datanascita() + " to " + value);
    }
    takeStoredValueForKey(value, DATANASCITA_KEY);
  }

  public String email() {
    return (String) storedValueForKey(EMAIL_KEY);
  }

  public void setEmail(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating email from " + email() + " to " + value);
    }
    takeStoredValueForKey(value, EMAIL_KEY);
  }

  public String fax() {
    return (String) storedValueForKey(FAX_KEY);
  }

  public void setFax(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating fax from " + fax() + " to " + value);
    }
    takeStoredValueForKey(value, FAX_KEY);
  }

  public String indirizzo() {
    return (String) storedValueForKey(INDIRIZZO_KEY);
  }

  public void setIndirizzo(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating indirizzo from " + indirizzo() + " to " + value);
    }
    takeStoredValueForKey(value, INDIRIZZO_KEY);
  }

  public String luogonascita() {
    return (String) storedValueForKey(LUOGONASCITA_KEY);
  }

  public void setLuogonascita(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating luogonascita from " + luogonascita() + " to " + value);
    }
    takeStoredValueForKey(value, LUOGONASCITA_KEY);
  }

  public String nome() {
    return (String) storedValueForKey(NOME_KEY);
  }

  public void setNome(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating nome from " + nome() + " to " + value);
    }
    takeStoredValueForKey(value, NOME_KEY);
  }

  /**
   * numerotessera uses the same Long getter and setter pattern as codice.
   */
  public Long numerotessera() {
    return (Long) storedValueForKey(NUMEROTESSERA_KEY);
  }

  public void setNumerotessera(Long value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating numerotessera from " + numerotessera() + " to " + value);
    }
    takeStoredValueForKey(value, NUMEROTESSERA_KEY);
  }

  public String partitaiva() {
    return (String) storedValueForKey(PARTITAIVA_KEY);
  }

  public void setPartitaiva(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating partitaiva from " + partitaiva() + " to " + value);
    }
    takeStoredValueForKey(value, PARTITAIVA_KEY);
  }

  public String provincia() {
    return (String) storedValueForKey(PROVINCIA_KEY);
  }

  public void setProvincia(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating provincia from " + provincia() + " to " + value);
    }
    takeStoredValueForKey(value, PROVINCIA_KEY);
  }

  /**
   * richieditessera is the second value createAnagrafico sets on a new record, next to codice.
   */
  public String richieditessera() {
    return (String) storedValueForKey(RICHIEDITESSERA_KEY);
  }

  public void setRichieditessera(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating richieditessera from " + richieditessera() + " to " + value);
    }
    takeStoredValueForKey(value, RICHIEDITESSERA_KEY);
  }

  public String sesso() {
    return (String) storedValueForKey(SESSO_KEY);
  }

  public void setSesso(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating sesso from " + sesso() + " to " + value);
    }
    takeStoredValueForKey(value, SESSO_KEY);
  }

  public String stato() {
    return (String) storedValueForKey(STATO_KEY);
  }

  public void setStato(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating stato from " + stato() + " to " + value);
    }
    takeStoredValueForKey(value, STATO_KEY);
  }

  public String telefono() {
    return (String) storedValueForKey(TELEFONO_KEY);
  }

  public void setTelefono(String value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating telefono from " + telefono() + " to " + value);
    }
    takeStoredValueForKey(value, TELEFONO_KEY);
  }

  public Long tipo() {
    return (Long) storedValueForKey(TIPO_KEY);
  }

  public void setTipo(Long value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
    	_Anagrafico.LOG.debug( "updating tipo from " + tipo() + " to " + value);
    }
    takeStoredValueForKey(value, TIPO_KEY);
  }

  /**
   * Reads the to-one profile as stored; returns null when no ProfiliTestate is linked.
   */
  public ProfiliTestate profilo() {
    return (ProfiliTestate)storedValueForKey(PROFILO_KEY);
  }
  
  /**
   * Sets only this side of the link; the inverse side on ProfiliTestate is not touched here, so
   * use setProfiloRelationship when both sides must agree.
   */
  public void setProfilo(ProfiliTestate value) {
    takeStoredValueForKey(value, PROFILO_KEY);
  }

  /**
   * Picks one of three paths: with the inverse updater active a plain set is enough; with it off,
   * null unlinks the old profile from both sides and a non-null value links the new one on both
   * sides.
   */
  public void setProfiloRelationship(ProfiliTestate value) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
      _Anagrafico.LOG.debug("updating profilo from " + profilo() + " to " + value);
    }
    if (ERXGenericRecord.InverseRelationshipUpdater.updateInverseRelationships()) {
    	setProfilo(value);
    }
    else if (value == null) {
    	// The old profile is read before unlinking; if none was set there is nothing to remove, so
    	// setting null on an unlinked record does nothing.
    	ProfiliTestate oldValue = profilo();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, PROFILO_KEY);
      }
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, PROFILO_KEY);
    }
  }
  
  /**
   * Returns the to-many array held for this record, without any filter or sort.
   */
  public NSArray<Transazioni> transazioni() {
    return (NSArray<Transazioni>)storedValueForKey(TRANSAZIONI_KEY);
  }

  /**
   * Filters in memory only, with no sort order; same as calling the three-argument form with null
   * and false.
   */
  public NSArray<Transazioni> transazioni(EOQualifier qualifier) {
    return transazioni(qualifier, null, false);
  }

  /**
   * Same as the three-argument form with no sort order; fetch selects a database query or
   * in-memory filtering.
   */
  public NSArray<Transazioni> transazioni(EOQualifier qualifier, boolean fetch) {
    return transazioni(qualifier, null, fetch);
  }

  /**
   * With fetch true, queries the database for Transazioni whose anagrafico equals this record,
   * using this record's editing context, so the record must belong to one; with fetch false,
   * filters and sorts the array already held. For example, qualifier q with fetch true runs AND(q,
   * anagrafico = this), and null with fetch true runs the inverse match alone.
   */
  public NSArray<Transazioni> transazioni(EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings, boolean fetch) {
    NSArray<Transazioni> results;
    if (fetch) {
      EOQualifier fullQualifier;
      EOQualifier inverseQualifier = new EOKeyValueQualifier(Transazioni.ANAGRAFICO_KEY, EOQualifier.QualifierOperatorEqual, this);
    	
      if (qualifier == null) {
        fullQualifier = inverseQualifier;
      }
      else {
        // Caller's qualifier first, then the inverse match; the AND requires both, so rows linked
        // to other records are never returned.
        NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
        qualifiers.addObject(qualifier);
        qualifiers.addObject(inverseQualifier);
        fullQualifier = new EOAndQualifier(qualifiers);
      }

      results = Transazioni.fetchTransazionis(editingContext(), fullQualifier, sortOrderings);
    }
    else {
      // In-memory path: filtering and sorting each build a new array, and a null qualifier or null
      // sortOrderings skips that step.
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
  
  /**
   * Adds to this side only; the Transazioni object's anagrafico link is not set here.
   */
  public void addToTransazioni(Transazioni object) {
    includeObjectIntoPropertyWithKey(object, TRANSAZIONI_KEY);
  }

  /**
   * Removes from this side only, like addToTransazioni.
   */
  public void removeFromTransazioni(Transazioni object) {
    excludeObjectFromPropertyWithKey(object, TRANSAZIONI_KEY);
  }

  /**
   * With the inverse updater active a one-sided add is enough; otherwise both sides are linked
   * explicitly so the Transazioni points back to this record.
   */
  public void addToTransazioniRelationship(Transazioni object) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
      _Anagrafico.LOG.debug("adding " + object + " to transazioni relationship");
    }
    if (ERXGenericRecord.InverseRelationshipUpdater.updateInverseRelationships()) {
    	addToTransazioni(object);
    }
    else {
    	addObjectToBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
    }
  }

  /**
   * Mirror of addToTransazioniRelationship for removal, choosing the same way between a one-sided
   * and a both-sides update.
   */
  public void removeFromTransazioniRelationship(Transazioni object) {
    if (_Anagrafico.LOG.isDebugEnabled()) {
      _Anagrafico.LOG.debug("removing " + object + " from transazioni relationship");
    }
    if (ERXGenericRecord.InverseRelationshipUpdater.updateInverseRelationships()) {
    	removeFromTransazioni(object);
    }
    else {
    	removeObjectFromBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
    }
  }

  /**
   * Builds a new Transazioni from the class description, inserts it into this record's editing
   * context, then links both sides, so the new object and this record share one context; it is
   * stored only when that context saves.
   */
  public Transazioni createTransazioniRelationship() {
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("Transazioni");
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, TRANSAZIONI_KEY);
    return (Transazioni) eo;
  }

  /**
   * Unlinks both sides first, then marks the object deleted in this record's editing context.
   */
  public void deleteTransazioniRelationship(Transazioni object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, TRANSAZIONI_KEY);
    editingContext().deleteObject(object);
  }

  public void deleteAllTransazioniRelationships() {
    // Walks a copy of the array because each deleteTransazioniRelationship call removes an element
    // from the live transazioni array; enumerating the live array while it shrinks could skip
    // elements.
    Enumeration<Transazioni> objects = transazioni().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteTransazioniRelationship(objects.nextElement());
    }
  }


/**
 * Creates the record and inserts it into the given editing context, then sets codice and
 * richieditessera; nothing is written to the database until that context saves.
 */
public static Anagrafico createAnagrafico(EOEditingContext editingContext, Long codice
, String richieditessera
) {
  Anagrafico eo = (Anagrafico) EOUtilities.createAndInsertInstance(editingContext, _Anagrafico.ENTITY_NAME);    
  eo.setCodice(codice);
  eo.setRichieditessera(richieditessera);
  return eo;
}

  /**
   * Returns a new fetch specification for the entity on each call, with no qualifier and no sort
   * order.
   */
  public static ERXFetchSpecification<Anagrafico> fetchSpec() {
    return new ERXFetchSpecification<Anagrafico>(_Anagrafico.ENTITY_NAME, null, null, false, true, null);
  }
  
  /**
   * A null qualifier matches every row, so this fetches all records unsorted.
   */
  public static NSArray<Anagrafico> fetchAllAnagraficos(EOEditingContext editingContext) {
    return _Anagrafico.fetchAllAnagraficos(editingContext, null);
  }

  /**
   * Same as fetchAllAnagraficos with the given sort order; null sortOrderings leaves the order
   * unset.
   */
  public static NSArray<Anagrafico> fetchAllAnagraficos(EOEditingContext editingContext, NSArray<EOSortOrdering> sortOrderings) {
    return _Anagrafico.fetchAnagraficos(editingContext, null, sortOrderings);
  }

  /**
   * setIsDeep(true) makes the fetch also cover any sub-entities of Anagrafico, not just the entity
   * itself.
   */
  public static NSArray<Anagrafico> fetchAnagraficos(EOEditingContext editingContext, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
    ERXFetchSpecification<Anagrafico> fetchSpec = new ERXFetchSpecification<Anagrafico>(_Anagrafico.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    NSArray<Anagrafico> eoObjects = fetchSpec.fetchObjects(editingContext);
    return eoObjects;
  }

  /**
   * Convenience form that builds an equality qualifier from keyName and value, then applies the
   * zero-or-one rule below.
   */
  public static Anagrafico fetchAnagrafico(EOEditingContext editingContext, String keyName, Object value) {
    return _Anagrafico.fetchAnagrafico(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  /**
   * Fetches every match and then checks the count: 0 returns null, 1 returns that record, and 2 or
   * more throws IllegalStateException, so a qualifier matching two rows fails instead of picking
   * one.
   */
  public static Anagrafico fetchAnagrafico(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<Anagrafico> eoObjects = _Anagrafico.fetchAnagraficos(editingContext, qualifier, null);
    Anagrafico eoObject;
    int count = eoObjects.count();
    if (count == 0) {
      eoObject = null;
    }
    else if (count == 1) {
      eoObject = eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one Anagrafico that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  /**
   * Equality-qualifier form of fetchRequiredAnagrafico, built the same way as in fetchAnagrafico.
   */
  public static Anagrafico fetchRequiredAnagrafico(EOEditingContext editingContext, String keyName, Object value) {
    return _Anagrafico.fetchRequiredAnagrafico(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  /**
   * Adds a NoSuchElementException on zero matches; with several matches the IllegalStateException
   * from fetchAnagrafico still applies, so a normal return is always exactly one record.
   */
  public static Anagrafico fetchRequiredAnagrafico(EOEditingContext editingContext, EOQualifier qualifier) {
    Anagrafico eoObject = _Anagrafico.fetchAnagrafico(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no Anagrafico that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  /**
   * Null-tolerant static form: a null eo returns null, while a non-null eo with no copy in the
   * target context throws IllegalStateException; the lookup uses ERXEOControlUtilities rather than
   * EOUtilities.
   */
  public static Anagrafico localInstanceIn(EOEditingContext editingContext, Anagrafico eo) {
    Anagrafico localInstance = (eo == null) ? null : (Anagrafico)ERXEOControlUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
