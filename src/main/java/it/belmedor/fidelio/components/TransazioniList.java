/*
 * Searches transactions by an optional customer record and an optional card number, then shows the
 * result in a batched display group. The fetch runs directly in the session's default editing
 * context and the result is handed to the display group as a plain array.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.eocontrol.EOFetchSpecification;

import er.extensions.appserver.ERXDisplayGroup;
import er.extensions.components.ERXComponent;
import er.extensions.eof.ERXQ;
import er.extensions.qualifiers.ERXAndQualifier;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.Transazioni;

public class TransazioniList extends ERXComponent {
  public Transazioni currentRecord;
  public Anagrafico selectedAnagrafico;
  public ERXDisplayGroup<Transazioni> displayGroup;
  
  public String q;
  public Long qNumerotessera;

  public TransazioniList(WOContext context) {
    super(context);
  }
  
  public WOActionResults searchAction() {
    // If neither filter is set, the qualifier stays null and the fetch has no restriction apart
    // from the row limit.
    ERXAndQualifier qualifier = null;

    if(selectedAnagrafico != null) {
      qualifier = ERXQ.and(qualifier, Transazioni.ANAGRAFICO.is(selectedAnagrafico));
    }

    if(qNumerotessera != null) {
      qualifier = ERXQ.and(qualifier, Transazioni.NUMEROTESSERA.is(qNumerotessera));
    }

    EOFetchSpecification fs = Transazioni.fetchSpec();
    fs.setQualifier(qualifier);
    // Caps the result at 5000 rows and reuses the display group's current sort for the fetch.
    fs.setFetchLimit(5000);
    fs.setSortOrderings(displayGroup.sortOrderings());
    displayGroup.setObjectArray(session().defaultEditingContext().objectsWithFetchSpecification(fs));
    // Jumps back to the first batch, so a new result is never shown from an old page position.
    displayGroup.setCurrentBatchIndex(1);
    return null;
  }

}
