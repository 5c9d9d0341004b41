package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import er.extensions.eof.ERXEOControlUtilities;
import er.extensions.eof.ERXFetchSpecification;
import er.extensions.eof.ERXGenericRecord;
import er.extensions.eof.ERXKey;

import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

// DO NOT EDIT.  Make changes to Transazioni.java instead.
@SuppressWarnings("all")
public abstract class _Transazioni extends ERXGenericRecord {
	public static final String ENTITY_NAME = "Transazioni";

	// Attribute Keys
	public static final ERXKey<Long> CODICEANAGRAFICO = new ERXKey<Long>("codiceanagrafico");
	public static final ERXKey<Long> CODICEPROFILO = new ERXKey<Long>("codiceprofilo");
	public static final ERXKey<NSTimestamp> DATA = new ERXKey<NSTimestamp>("data");
	public static final ERXKey<Long> ID = new ERXKey<Long>("id");
	public static final ERXKey<Double> IMPORTO = new ERXKey<Double>("importo");
	public static final ERXKey<Long> NUMEROTESSERA = new ERXKey<Long>("numerotessera");
	public static final ERXKey<String> ORA = new ERXKey<String>("ora");
	public static final ERXKey<String> SEGNO01 = new ERXKey<String>("segno01");
	public static final ERXKey<String> SEGNO02 = new ERXKey<String>("segno02");
	public static final ERXKey<String> SEGNO03 = new ERXKey<String>("segno03");
	public static final ERXKey<String> SEGNO04 = new ERXKey<String>("segno04");
	public static final ERXKey<String> SEGNO05 = new ERXKey<String>("segno05");
	public static final ERXKey<String> SEGNO06 = new ERXKey<String>("segno06");
	public static final ERXKey<String> SEGNO07 = new ERXKey<String>("segno07");
	public static final ERXKey<String> SEGNO08 = new ERXKey<String>("segno08");
	public static final ERXKey<String> SEGNO09 = new ERXKey<String>("segno09");
	public static final ERXKey<String> SEGNO10 = new ERXKey<String>("segno10");
	public static final ERXKey<Double> VALORE01 = new ERXKey<Double>("valore01");
	public static final ERXKey<Double> VALORE02 = new ERXKey<Double>("valore02");
	public static final ERXKey<Double> VALORE03 = new ERXKey<Double>("valore03");
	public static final ERXKey<Double> VALORE04 = new ERXKey<Double>("valore04");
	public static final ERXKey<Double> VALORE05 = new ERXKey<Double>("valore05");
	public static final ERXKey<Double> VALORE06 = new ERXKey<Double>("valore06");
	public static final ERXKey<Double> VALORE07 = new ERXKey<Double>("valore07");
	public static final ERXKey<Double> VALORE08 = new ERXKey<Double>("valore08");
	public static final ERXKey<Double> VALORE09 = new ERXKey<Double>("valore09");
	public static final ERXKey<Double> VALORE10 = new ERXKey<Double>("valore10");
	// Relationship Keys
	public static final ERXKey<Anagrafico> ANAGRAFICO = new ERXKey<Anagrafico>("anagrafico");
	public static final ERXKey<ProfiliTestate> PROFILI_TESTATE = new ERXKey<ProfiliTestate>("profiliTestate");

	// Attributes
	public static final String CODICEANAGRAFICO_KEY = CODICEANAGRAFICO.key();
	public static final String CODICEPROFILO_KEY = CODICEPROFILO.key();
	public static final String DATA_KEY = DATA.key();
	public static final String ID_KEY = ID.key();
	public static final String IMPORTO_KEY = IMPORTO.key();
	public static final String NUMEROTESSERA_KEY = NUMEROTESSERA.key();
	public static final String ORA_KEY = ORA.key();
	public static final String SEGNO01_KEY = SEGNO01.key();
	public static final String SEGNO02_KEY = SEGNO02.key();
	public static final String SEGNO03_KEY = SEGNO03.key();
	public static final String SEGNO04_KEY = SEGNO04.key();
	public static final String SEGNO05_KEY = SEGNO05.key();
	public static final String SEGNO06_KEY = SEGNO06.key();
	public static final String SEGNO07_KEY = SEGNO07.key();
	public static final String SEGNO08_KEY = SEGNO08.key();
	public static final String SEGNO09_KEY = SEGNO09.key();
	public static final String SEGNO10_KEY = SEGNO10.key();
	public static final String VALORE01_KEY = VALORE01.key();
	public static final String VALORE02_KEY = VALORE02.key();
	public static final String VALORE03_KEY = VALORE03.key();
	public static final String VALORE04_KEY = VALORE04.key();
	public static final String VALORE05_KEY = VALORE05.key();
	public static final String VALORE06_KEY = VALORE06.key();
	public static final String VALORE07_KEY = VALORE07.key();
	public static final String VALORE08_KEY = VALORE08.key();
	public static final String VALORE09_KEY = VALORE09.key();
	public static final String VALORE10_KEY = VALORE10.key();
	// Relationships
	public static final String ANAGRAFICO_KEY = ANAGRAFICO.key();
	public static final String PROFILI_TESTATE_KEY = PROFILI_TESTATE.key();

  private static Logger LOG = Logger.getLogger(_Transazioni.class);

  public Transazioni localInstanceIn(EOEditingContext editingContext) {
    Transazioni localInstance = (Transazioni)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  public Long codiceanagrafico() {
    return (Long) storedValueForKey(_Transazioni.CODICEANAGRAFICO_KEY);
  }

  public void setCodiceanagrafico(Long value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating codiceanagrafico from " + codiceanagrafico() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.CODICEANAGRAFICO_KEY);
  }

  public Long codiceprofilo() {
    return (Long) storedValueForKey(_Transazioni.CODICEPROFILO_KEY);
  }

  public void setCodiceprofilo(Long value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating codiceprofilo from " + codiceprofilo() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.CODICEPROFILO_KEY);
  }

  public NSTimestamp data() {
    return (NSTimestamp) storedValueForKey(_Transazioni.DATA_KEY);
  }

  public void setData(NSTimestamp value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating data from " + data() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.DATA_KEY);
  }

  public Long id() {
    return (Long) storedValueForKey(_Transazioni.ID_KEY);
  }

  public void setId(Long value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating id from " + id() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.ID_KEY);
  }

  public Double importo() {
    return (Double) storedValueForKey(_Transazioni.IMPORTO_KEY);
  }

  public void setImporto(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating importo from " + importo() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.IMPORTO_KEY);
  }

  public Long numerotessera() {
    return (Long) storedValueForKey(_Transazioni.NUMEROTESSERA_KEY);
  }

  public void setNumerotessera(Long value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating numerotessera from " + numerotessera() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.NUMEROTESSERA_KEY);
  }

  public String ora() {
    return (String) storedValueForKey(_Transazioni.ORA_KEY);
  }

  public void setOra(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating ora from " + ora() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.ORA_KEY);
  }

  public String segno01() {
    return (String) storedValueForKey(_Transazioni.SEGNO01_KEY);
  }

  public void setSegno01(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno01 from " + segno01() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO01_KEY);
  }

  public String segno02() {
    return (String) storedValueForKey(_Transazioni.SEGNO02_KEY);
  }

  public void setSegno02(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno02 from " + segno02() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO02_KEY);
  }

  public String segno03() {
    return (String) storedValueForKey(_Transazioni.SEGNO03_KEY);
  }

  public void setSegno03(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno03 from " + segno03() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO03_KEY);
  }

  public String segno04() {
    return (String) storedValueForKey(_Transazioni.SEGNO04_KEY);
  }

  public void setSegno04(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno04 from " + segno04() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO04_KEY);
  }

  public String segno05() {
    return (String) storedValueForKey(_Transazioni.SEGNO05_KEY);
  }

  public void setSegno05(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno05 from " + segno05() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO05_KEY);
  }

  public String segno06() {
    return (String) storedValueForKey(_Transazioni.SEGNO06_KEY);
  }

  public void setSegno06(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno06 from " + segno06() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO06_KEY);
  }

  public String segno07() {
    return (String) storedValueForKey(_Transazioni.SEGNO07_KEY);
  }

  public void setSegno07(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno07 from " + segno07() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO07_KEY);
  }

  public String segno08() {
    return (String) storedValueForKey(_Transazioni.SEGNO08_KEY);
  }

  public void setSegno08(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno08 from " + segno08() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO08_KEY);
  }

  public String segno09() {
    return (String) storedValueForKey(_Transazioni.SEGNO09_KEY);
  }

  public void setSegno09(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno09 from " + segno09() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO09_KEY);
  }

  public String segno10() {
    return (String) storedValueForKey(_Transazioni.SEGNO10_KEY);
  }

  public void setSegno10(String value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating segno10 from " + segno10() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.SEGNO10_KEY);
  }

  public Double valore01() {
    return (Double) storedValueForKey(_Transazioni.VALORE01_KEY);
  }

  public void setValore01(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore01 from " + valore01() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE01_KEY);
  }

  public Double valore02() {
    return (Double) storedValueForKey(_Transazioni.VALORE02_KEY);
  }

  public void setValore02(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore02 from " + valore02() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE02_KEY);
  }

  public Double valore03() {
    return (Double) storedValueForKey(_Transazioni.VALORE03_KEY);
  }

  public void setValore03(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore03 from " + valore03() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE03_KEY);
  }

  public Double valore04() {
    return (Double) storedValueForKey(_Transazioni.VALORE04_KEY);
  }

  public void setValore04(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore04 from " + valore04() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE04_KEY);
  }

  public Double valore05() {
    return (Double) storedValueForKey(_Transazioni.VALORE05_KEY);
  }

  public void setValore05(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore05 from " + valore05() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE05_KEY);
  }

  public Double valore06() {
    return (Double) storedValueForKey(_Transazioni.VALORE06_KEY);
  }

  public void setValore06(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore06 from " + valore06() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE06_KEY);
  }

  public Double valore07() {
    return (Double) storedValueForKey(_Transazioni.VALORE07_KEY);
  }

  public void setValore07(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore07 from " + valore07() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE07_KEY);
  }

  public Double valore08() {
    return (Double) storedValueForKey(_Transazioni.VALORE08_KEY);
  }

  public void setValore08(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore08 from " + valore08() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE08_KEY);
  }

  public Double valore09() {
    return (Double) storedValueForKey(_Transazioni.VALORE09_KEY);
  }

  public void setValore09(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore09 from " + valore09() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE09_KEY);
  }

  public Double valore10() {
    return (Double) storedValueForKey(_Transazioni.VALORE10_KEY);
  }

  public void setValore10(Double value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
    	_Transazioni.LOG.debug( "updating valore10 from " + valore10() + " to " + value);
    }
    takeStoredValueForKey(value, _Transazioni.VALORE10_KEY);
  }

  public Anagrafico anagrafico() {
    return (Anagrafico)storedValueForKey(_Transazioni.ANAGRAFICO_KEY);
  }
  
  public void setAnagrafico(Anagrafico value) {
    takeStoredValueForKey(value, _Transazioni.ANAGRAFICO_KEY);
  }

  public void setAnagraficoRelationship(Anagrafico value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
      _Transazioni.LOG.debug("updating anagrafico from " + anagrafico() + " to " + value);
    }
    if (er.extensions.eof.ERXGenericRecord.InverseRelationshipUpdater.updateInverseRelationships()) {
      setAnagrafico(value);
    }
    else if (value == null) {
    	Anagrafico oldValue = anagrafico();
        if (oldValue != null) {
        	removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _Transazioni.ANAGRAFICO_KEY);
        }
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, _Transazioni.ANAGRAFICO_KEY);
    }
  }
  
  public ProfiliTestate profiliTestate() {
    return (ProfiliTestate)storedValueForKey(_Transazioni.PROFILI_TESTATE_KEY);
  }
  
  public void setProfiliTestate(ProfiliTestate value) {
    takeStoredValueForKey(value, _Transazioni.PROFILI_TESTATE_KEY);
  }

  public void setProfiliTestateRelationship(ProfiliTestate value) {
    if (_Transazioni.LOG.isDebugEnabled()) {
      _Transazioni.LOG.debug("updating profiliTestate from " + profiliTestate() + " to " + value);
    }
    if (er.extensions.eof.ERXGenericRecord.InverseRelationshipUpdater.updateInverseRelationships()) {
      setProfiliTestate(value);
    }
    else if (value == null) {
    	ProfiliTestate oldValue = profiliTestate();
        if (oldValue != null) {
        	removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _Transazioni.PROFILI_TESTATE_KEY);
        }
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, _Transazioni.PROFILI_TESTATE_KEY);
    }
  }
  

  public static Transazioni createTransazioni(EOEditingContext editingContext, NSTimestamp data, Long id, String ora
) {
    Transazioni eo = (Transazioni) EOUtilities.createAndInsertInstance(editingContext, _Transazioni.ENTITY_NAME);    
		eo.setData(data);
		eo.setId(id);
		eo.setOra(ora);
    return eo;
  }

  public static ERXFetchSpecification<Transazioni> fetchSpec() {
    return new ERXFetchSpecification<Transazioni>(_Transazioni.ENTITY_NAME, null, null, false, true, null);
  }

  public static NSArray<Transazioni> fetchAllTransazionis(EOEditingContext editingContext) {
    return _Transazioni.fetchAllTransazionis(editingContext, null);
  }

  public static NSArray<Transazioni> fetchAllTransazionis(EOEditingContext editingContext, NSArray<EOSortOrdering> sortOrderings) {
    return _Transazioni.fetchTransazionis(editingContext, null, sortOrderings);
  }

  public static NSArray<Transazioni> fetchTransazionis(EOEditingContext editingContext, EOQualifier qualifier, NSArray<EOSortOrdering> sortOrderings) {
    ERXFetchSpecification<Transazioni> fetchSpec = new ERXFetchSpecification<Transazioni>(_Transazioni.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    NSArray<Transazioni> eoObjects = fetchSpec.fetchObjects(editingContext);
    return eoObjects;
  } 

  public static Transazioni fetchTransazioni(EOEditingContext editingContext, String keyName, Object value) {
    return _Transazioni.fetchTransazioni(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static Transazioni fetchTransazioni(EOEditingContext editingContext, EOQualifier qualifier) {
    Transazioni eoObject;
    NSArray<Transazioni> eoObjects = _Transazioni.fetchTransazionis(editingContext, qualifier, null);
    int count = eoObjects.count();
    if (count == 0) {
      eoObject = null;
    }
    else if (count == 1) {
      eoObject = eoObjects.objectAtIndex(0);
    }
    else {
        throw new IllegalStateException("There was more than one Transazioni that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static Transazioni fetchRequiredTransazioni(EOEditingContext editingContext, String keyName, Object value) {
    return _Transazioni.fetchRequiredTransazioni(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  public static Transazioni fetchRequiredTransazioni(EOEditingContext editingContext, EOQualifier qualifier) {
    Transazioni eoObject = _Transazioni.fetchTransazioni(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no Transazioni that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static Transazioni localInstanceIn(EOEditingContext editingContext, Transazioni eo) {
    Transazioni localInstance = (eo == null) ? null : (Transazioni)ERXEOControlUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
