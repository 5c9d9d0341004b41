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

// DO NOT EDIT.  Make changes to ProfiliRighe.java instead.
@SuppressWarnings("all")
public abstract class _ProfiliRighe extends ERXGenericRecord {
	public static final String ENTITY_NAME = "ProfiliRighe";

	// Attribute Keys
	public static final ERXKey<Long> CODICEPROFILO = new ERXKey<Long>("codiceprofilo");
	public static final ERXKey<String> CONDIZIONE = new ERXKey<String>("condizione");
	public static final ERXKey<String> DESCRIZIONE = new ERXKey<String>("descrizione");
	public static final ERXKey<Double> IMPORTOPUNTI = new ERXKey<Double>("importopunti");
	public static final ERXKey<Long> NUMEROCONTATORE = new ERXKey<Long>("numerocontatore");
	public static final ERXKey<Double> PERCENTUALE = new ERXKey<Double>("percentuale");
	public static final ERXKey<String> SEGNO = new ERXKey<String>("segno");
	public static final ERXKey<Long> TIPO = new ERXKey<Long>("tipo");
	public static final ERXKey<Double> VALORELIMITE = new ERXKey<Double>("valorelimite");
	// Relationship Keys
	public static final ERXKey<ProfiliTestate> PROFILI_TESTATE = new ERXKey<ProfiliTestate>("profiliTestate");

	// Attributes
	public static final String CODICEPROFILO_KEY = CODICEPROFILO.key();
	public static final String CONDIZIONE_KEY = CONDIZIONE.key();
	public static final String DESCRIZIONE_KEY = DESCRIZIONE.key();
	public static final String IMPORTOPUNTI_KEY = IMPORTOPUNTI.key();
	public static final String NUMEROCONTATORE_KEY = NUMEROCONTATORE.key();
	public static final String PERCENTUALE_KEY = PERCENTUALE.key();
	public static final String SEGNO_KEY = SEGNO.key();
	public static final String TIPO_KEY = TIPO.key();
	public static final String VALORELIMITE_KEY = VALORELIMITE.key();
	// Relationships
	public static final String PROFILI_TESTATE_KEY = PROFILI_TESTATE.key();

	private static Logger LOG = Logger.getLogger(_ProfiliRighe.class);

	@Override
	public ProfiliRighe localInstanceIn(EOEditingContext editingContext) {
		ProfiliRighe localInstance = (ProfiliRighe)EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}

	public Long codiceprofilo() {
		return (Long) storedValueForKey(_ProfiliRighe.CODICEPROFILO_KEY);
	}

	public void setCodiceprofilo(Long value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating codiceprofilo from " + codiceprofilo() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.CODICEPROFILO_KEY);
	}

	public String condizione() {
		return (String) storedValueForKey(_ProfiliRighe.CONDIZIONE_KEY);
	}

	public void setCondizione(String value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating condizione from " + condizione() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.CONDIZIONE_KEY);
	}

	public String descrizione() {
		return (String) storedValueForKey(_ProfiliRighe.DESCRIZIONE_KEY);
	}

	public void setDescrizione(String value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating descrizione from " + descrizione() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.DESCRIZIONE_KEY);
	}

	public Double importopunti() {
		return (Double) storedValueForKey(_ProfiliRighe.IMPORTOPUNTI_KEY);
	}

	public void setImportopunti(Double value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating importopunti from " + importopunti() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.IMPORTOPUNTI_KEY);
	}

	public Long numerocontatore() {
		return (Long) storedValueForKey(_ProfiliRighe.NUMEROCONTATORE_KEY);
	}

	public void setNumerocontatore(Long value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating numerocontatore from " + numerocontatore() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.NUMEROCONTATORE_KEY);
	}

	public Double percentuale() {
		return (Double) storedValueForKey(_ProfiliRighe.PERCENTUALE_KEY);
	}

	public void setPercentuale(Double value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating percentuale from " + percentuale() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.PERCENTUALE_KEY);
	}

	public String segno() {
		return (String) storedValueForKey(_ProfiliRighe.SEGNO_KEY);
	}

	public void setSegno(String value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating segno from " + segno() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.SEGNO_KEY);
	}

	public Long tipo() {
		return (Long) storedValueForKey(_ProfiliRighe.TIPO_KEY);
	}

	public void setTipo(Long value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating tipo from " + tipo() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.TIPO_KEY);
	}

	public Double valorelimite() {
		return (Double) storedValueForKey(_ProfiliRighe.VALORELIMITE_KEY);
	}

	public void setValorelimite(Double value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
	    	_ProfiliRighe.LOG.debug( "updating valorelimite from " + valorelimite() + " to " + value);
	    }
		takeStoredValueForKey(value, _ProfiliRighe.VALORELIMITE_KEY);
	}

	public ProfiliTestate profiliTestate() {
		return (ProfiliTestate)storedValueForKey(_ProfiliRighe.PROFILI_TESTATE_KEY);
	}

	public void setProfiliTestate(ProfiliTestate value) {
		takeStoredValueForKey(value, _ProfiliRighe.PROFILI_TESTATE_KEY);
	}

	public void setProfiliTestateRelationship(ProfiliTestate value) {
		if (_ProfiliRighe.LOG.isDebugEnabled()) {
      _ProfiliRighe.LOG.debug("updating profiliTestate from " + profiliTestate() + " to " + value);
    }
		if (InverseRelationshipUpdater.updateInverseRelationships()) {
			setProfiliTestate(value);
		} else {
			if (value == null) {
			ProfiliTestate oldValue = profiliTestate();
				if (oldValue != null) {
					removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _ProfiliRighe.PROFILI_TESTATE_KEY);
				}
			} else {
				addObjectToBothSidesOfRelationshipWithKey(value, _ProfiliRighe.PROFILI_TESTATE_KEY);
			}
		}
	}

  public static ProfiliRighe createProfiliRighe(EOEditingContext editingContext, Long codiceprofilo
, String condizione
, String descrizione
, String segno
, Long tipo
, ProfiliTestate profiliTestate) {
    ProfiliRighe eo = (ProfiliRighe) EOUtilities.createAndInsertInstance(editingContext, _ProfiliRighe.ENTITY_NAME);    
		eo.setCodiceprofilo(codiceprofilo);
		eo.setCondizione(condizione);
		eo.setDescrizione(descrizione);
		eo.setSegno(segno);
		eo.setTipo(tipo);
    eo.setProfiliTestateRelationship(profiliTestate);
    return eo;
  }

  public static ERXFetchSpecification<ProfiliRighe> fetchSpec() {
    return new ERXFetchSpecification<ProfiliRighe>(_ProfiliRighe.ENTITY_NAME, null, null, false, true, null);
  }
  
  public static NSArray<ProfiliRighe> fetchAllProfiliRighes(EOEditingContext editingContext) {
    return _ProfiliRighe.fetchAllProfiliRighes(editingContext, null);
  }

  public static NSArray<ProfiliRighe> fetchAllProfiliRighes(EOEditingContext editingContext, NSArray<EOSortOrdering> sortOrderings) {
    return _ProfiliRighe.fetchProfiliRighes(editingContext, null, sortOrderings);
  }

  public static NSArray<ProfiliRighe> fetchProfiliRighes(EOEditingContext editingContext, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
    ERXFetchSpecification<ProfiliRighe> fetchSpec = new ERXFetchSpecification<ProfiliRighe>(_ProfiliRighe.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    NSArray<ProfiliRighe> eoObjects = fetchSpec.fetchObjects(editingContext);
    return eoObjects;
  }
  
  public static ProfiliRighe fetchProfiliRighe(EOEditingContext editingContext, String keyName, Object value) {
    return _ProfiliRighe.fetchProfiliRighe(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static ProfiliRighe fetchProfiliRighe(EOEditingContext editingContext, EOQualifier qualifier) {
    ProfiliRighe eoObject;
    NSArray<ProfiliRighe> eoObjects = _ProfiliRighe.fetchProfiliRighes(editingContext, qualifier, null);
    int count = eoObjects.count();
    if (count == 0) {
      eoObject = null;
    }
    else if (count == 1) {
      eoObject = eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one ProfiliRighe that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static ProfiliRighe fetchRequiredProfiliRighe(EOEditingContext editingContext, String keyName, Object value) {
    return _ProfiliRighe.fetchRequiredProfiliRighe(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static ProfiliRighe fetchRequiredProfiliRighe(EOEditingContext editingContext, EOQualifier qualifier) {
    ProfiliRighe eoObject = _ProfiliRighe.fetchProfiliRighe(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no ProfiliRighe that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static ProfiliRighe localInstanceIn(EOEditingContext editingContext, ProfiliRighe eo) {
    ProfiliRighe localInstance = (eo == null) ? null : (ProfiliRighe)ERXEOControlUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
