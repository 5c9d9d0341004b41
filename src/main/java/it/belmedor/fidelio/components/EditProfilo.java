/*
 * Edits a profile and its rows; saveChangesAction saves the profile's editing context and returns
 * to previousPage through goBackAction.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;

import it.belmedor.fidelio.eo.ProfiliRighe;
import it.belmedor.fidelio.eo.ProfiliTestate;

public class EditProfilo extends BaseComponent {

	public ProfiliTestate selectedRecord;

	public ProfiliRighe currentRiga;

	public EditProfilo(WOContext context) {
		super(context);
	}

	public WOActionResults saveChangesAction() {
		selectedRecord.editingContext().saveChanges();
		
		return goBackAction();
	}

	/**
	 * Comparison signs offered to bindings as fixed values.
	 */
	public final String min = "<";
	public final String mag = ">";
	public final String ugu = "=";

}
