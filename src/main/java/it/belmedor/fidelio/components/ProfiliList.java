/*
 * Lists profile headers (ProfiliTestate) in a display group and opens the EditProfilo page either
 * to edit one of them or to create a new one. Each edit or add gets its own new editing context,
 * so changes made on the edit page stay apart from the list's objects until that context is saved.
 * The edit page also gets this page back as previousPage.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.eocontrol.EOEditingContext;

import er.extensions.appserver.ERXDisplayGroup;
import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.ProfiliRighe;
import it.belmedor.fidelio.eo.ProfiliTestate;

public class ProfiliList extends BaseComponent {
  public ERXDisplayGroup<ProfiliTestate> displayGroup;
  public ProfiliTestate currentRecord;
  public String q;
  private ProfiliRighe currentProfiloRighe;

  public ProfiliList(WOContext context) {
    super(context);
  }
  
  /**
   * Re-applies the display group's qualifier to its objects; returning null makes WebObjects
   * redisplay this same page with the filtered list.
   */
  public WOActionResults searchAction() {
    displayGroup.qualifyDisplayGroup();
    return null;
  }

  public WOActionResults editProfiloAction() {
    EditProfilo page = pageWithName(EditProfilo.class);
    EOEditingContext ec = ERXEC.newEditingContext();
    // Brings the clicked row into the new context, so edits made there do not touch the list's
    // copy until they are saved.
    page.selectedRecord = currentRecord.localInstanceIn(ec);
    page.previousPage = this;
    return page;
  }

  public WOActionResults addProfiloAction() {
    EditProfilo page = pageWithName(EditProfilo.class);
    EOEditingContext ec = ERXEC.newEditingContext();
    // The new profile starts with a placeholder description plus the defaults from
    // createProfiliTestate, which include one rule row.
    page.selectedRecord = ProfiliTestate.createProfiliTestate(ec, "Descrizione");
    page.previousPage = this;
    return page;
  }

  public ProfiliRighe currentProfiloRighe() {
    return currentProfiloRighe;
  }

  public void setCurrentProfiloRighe(ProfiliRighe currentProfiloRighe) {
    this.currentProfiloRighe = currentProfiloRighe;
  }
  

}
