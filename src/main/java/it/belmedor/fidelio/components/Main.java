/*
 * Records a card transaction in two steps. createTransazioneAction looks up the customer by card
 * number in a new editing context, has the profile build the transaction, and computes the running
 * credit and limit check. Confirm, confirm-without-reset or cancel then save or discard that
 * context; all three need newRecord set by a successful create. showTempSuccess lasts for one
 * response.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WOResponse;
import com.webobjects.eocontrol.EOEditingContext;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.ProfiliTestate;
import it.belmedor.fidelio.eo.Transazioni;

public class Main extends BaseComponent {

	public Transazioni newRecord;

	public Long nrTessera;

	public Float nrImporto;

	public Main(WOContext context) {
		super(context);
	}

	public Double newCredits = 0D;

	public boolean newTransOverLimit = false;

	public WOActionResults createTransazioneAction() {

		EOEditingContext ec = ERXEC.newEditingContext();
		newTransOverLimit = false;
		// Any pending preview is discarded first, so only one unsaved transaction context exists.
		if (newRecord != null) {
			newRecord.editingContext().dispose();
			newRecord = null;
		}

		try {
			if (nrTessera == null) {
				throw new IllegalArgumentException("Numero tessera mancante");
			}
			Anagrafico a = Anagrafico.fetchRequiredAnagrafico(ec, Anagrafico.NUMEROTESSERA.is(nrTessera));
			ProfiliTestate prof = a.profilo();

			newRecord = prof.createTransazione(a, nrImporto);
			// Credit after this purchase: valore01 of 3.5 on a counter of 10 gives 13.5, which is
			// over limit against a first-row limit of 12 and turns the alert to the warning class.
			newCredits = newRecord.valore01() + a.contatore01();
			Double limite = prof.profiliRighe().objectAtIndex(0).valorelimite();
			newTransOverLimit = limite != null && limite < newCredits;
			
		} catch (Exception e) {
			e.printStackTrace();
			newRecord = null;
			ec.dispose();
			// Any exception, such as a missing card, an unknown customer or a missing profile,
			// disposes the context and shows one generic message.
			return fail("Impossibile calcolare la transazione: verificare tessera, importo e profilo del cliente.");
		}

		return null;	}

	public String boxAlertClass() {
		if (newTransOverLimit) {
			return "alert alert-warning";
		}
		return "alert alert-info";
	}

	public boolean showTempSuccess;

	@Override
	public void appendToResponse(WOResponse response, WOContext context) {
		super.appendToResponse(response, context);
		showTempSuccess = false;
	}

	public WOActionResults confirmTransazioneAction() {
		newRecord.anagrafico().updateContatore(newRecord);
		newRecord.editingContext().saveChanges();	

		EOEditingContext ec = newRecord.editingContext();
		if (newTransOverLimit) {
			// When over the limit, the counter is zeroed after the update and written by the
			// second save.
			newRecord.anagrafico().setContatore01(0D);
		}
		ec.saveChanges();	
		ec.dispose();

		newRecord = null;
		nrTessera = null;
		nrImporto = null;
		showTempSuccess = true;

		return null;	}

	public WOActionResults confirmNoZeroAction() {
		newRecord.anagrafico().updateContatore(newRecord);
		newRecord.editingContext().saveChanges();	

		EOEditingContext ec = newRecord.editingContext();
		ec.saveChanges();	
		ec.dispose();

		newRecord = null;
		nrTessera = null;
		nrImporto = null;
		showTempSuccess = true;

		return null;	}

	public WOActionResults cancelTransazioneAction() {
		EOEditingContext ec = newRecord.editingContext();
		ec.dispose();
		newRecord = null;
		nrTessera = null;
		nrImporto = null;
		return null;	}

	public WOActionResults applyAction() {
		return null;	}
}
