/*
 * Profile header that holds its rule rows and builds transactions from them. createTransazione
 * makes a transaction in this profile's editing context and lets every row fill its value slot in
 * turn. createProfiliTestate builds a new profile with default labels, a ten-year validity and one
 * starter rule.
 */
package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class ProfiliTestate extends _ProfiliTestate {
  private static Logger log = Logger.getLogger(ProfiliTestate.class);

  /**
   * The customer must be non-null, because its card number and profile code are copied. When two
   * rows target the same counter, the later row's value replaces the earlier one. Customer
   * counters are not changed here.
   */
  public Transazioni createTransazione(Anagrafico a, Float importo) {
    NSArray<ProfiliRighe> righe = profiliRighe();
    Transazioni t = Transazioni.createTransazioni(editingContext(), new NSTimestamp());
    t.setAnagraficoRelationship(a);
    t.setNumerotessera(a.numerotessera());
    t.setCodiceprofilo(a.codiceprofilo());
    for(ProfiliRighe r : righe) {
      r.updateTransazione(t, importo);
    }
    return t;
  }
  
  public static ProfiliTestate createProfiliTestate(EOEditingContext editingContext, String descrizione) {
    ProfiliTestate eo = (ProfiliTestate) EOUtilities.createAndInsertInstance(editingContext, "ProfiliTestate");
    // The calendar starts at the current time and is moved ten years ahead to give scadenza, while
    // iniziovalidita is set to now.
    GregorianCalendar d = (GregorianCalendar)GregorianCalendar.getInstance();
    d.add(GregorianCalendar.YEAR, 10);
    eo.setDescrizione(descrizione);
    eo.setIniziovalidita(new NSTimestamp());
    eo.setLabel01("01");
    eo.setLabel02("02");
    eo.setLabel03("03");
    eo.setLabel04("04");
    eo.setLabel05("05");
    eo.setLabel06("06");
    eo.setLabel07("07");
    eo.setLabel08("08");
    eo.setLabel09("09");
    eo.setLabel10("10");
    eo.setScadenza(new NSTimestamp(d.getTime()));

    // The starter rule writes to counter 1 with sign "+" and condition ">".
    ProfiliRighe r = eo.createProfiliRigheRelationship();
    r.setCondizione(">");
    r.setSegno("+");
    r.setTipo(1L);
    r.setNumerocontatore(1L);
    r.setDescrizione("descrizione profilo");
    return eo;
  }

}
