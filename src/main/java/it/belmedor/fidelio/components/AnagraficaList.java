/*
 * Lists, filters and edits customer records. searchAction builds a qualifier from the filter
 * fields and fills a display group shown in batches of 100 sorted by name. Editing and creation
 * put selectedRecord in a fresh editing context. saveChangesAction or deselectRecordAction then
 * saves or discards it, disposes the context and clears the cached profile list.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

import er.extensions.appserver.ERXDisplayGroup;
import er.extensions.eof.ERXEC;
import er.extensions.eof.ERXQ;
import er.extensions.qualifiers.ERXAndQualifier;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.ProfiliTestate;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

public class AnagraficaList extends BaseComponent {

	public Anagrafico currentRecord;

	public String q;

	public String qProvincia;

    private NSArray<String> province;

	public Anagrafico selectedRecord;

	public Long qNum;

	private static final Logger log = Logger.getLogger(AnagraficaList.class);

	public ProfiliTestate currentProfilo;

	// Batch listing stuff
	// ================

	private ERXDisplayGroup<Anagrafico> _displayGroup;

	/**
	 * Created lazily so the sort order and batch size are set once and reused by the fetch in
	 * searchAction.
	 */
	public ERXDisplayGroup<Anagrafico> getDisplayGroup() {
		if (_displayGroup == null) {
			_displayGroup = new ERXDisplayGroup<Anagrafico>();
			_displayGroup.setSortOrderings(Anagrafico.NOME.ascInsensitives());
			_displayGroup.setNumberOfObjectsPerBatch(100);
		}
		return _displayGroup;
	}

	public AnagraficaList(WOContext context) {
		super(context);
	}

    /**
     * Reads distinct provinces with raw SQL against the Fidelio model, trims each one and drops
     * blank ones; the list is cached for the life of this component instance.
     */
    public NSArray<String> province() {
        if (province == null) {
            String sql = "SELECT DISTINCT provincia FROM Anagrafico WHERE provincia IS NOT NULL ORDER BY provincia ASC";
            EOEditingContext ec = session().defaultEditingContext();
            List<String> prvs =new ArrayList<String>();
            NSArray<NSDictionary<String, Object>> provs = EOUtilities.rawRowsForSQL(ec, "Fidelio", sql, new NSArray<String>("provincia"));

            String prv;
            for (NSDictionary<String, Object> dict : provs) {
                prv = (String)dict.objectForKey("provincia");
                if (prv != null && !prv.trim().isEmpty()) {
                    prvs.add(prv.trim());
                }
            }

            province = new NSArray<String>(prvs);
        }
        return province;
    }

	public WOActionResults viewTransazioniAction() {

		TransazioniList page = pageWithName(TransazioniList.class);
		// The list page gets this row's customer and is searched at once, so it opens already
		// filled.
		page.selectedAnagrafico = currentRecord;
		page.searchAction();

		return page;
	}

	public WOActionResults createAnagraficaAction() {

		// Create a new ERXEC
		EOEditingContext ec = ERXEC.newEditingContext();
		selectedRecord = Anagrafico.createAnagrafico(ec);

		return null;
	}

	// Fetching
	// -------------
	public WOActionResults searchAction() {

		ERXAndQualifier qualifier = null;

		// Each non-null filter adds one condition through ERXQ.and; with all three null, the
		// qualifier passed to the fetch stays null.
		if (qNum != null) {
			qualifier = ERXQ.and(qualifier, Anagrafico.NUMEROTESSERA.is(qNum));
		}

		if (q != null) {
			qualifier = ERXQ.and(qualifier, Anagrafico.NOME.contains(q));
		}

		if (qProvincia != null) {
			qualifier = ERXQ.and(qualifier, Anagrafico.PROVINCIA.is(qProvincia));
		}

		// The fetch reuses the display group's own sort orderings. The batch index is then reset
		// to 1, so a new result set never opens on a page left over from the previous search.
		getDisplayGroup().setObjectArray(Anagrafico.fetchAnagraficos(session().defaultEditingContext(),
				qualifier, getDisplayGroup().sortOrderings()));

		// Start fetching from the first batch
		// ===================================
		getDisplayGroup().setCurrentBatchIndex(1);

		return null;
	}
	// -----------------------------------------------------------------------------

	/*
	 * Edit record: create a new ERXEC and assign the selected object to the
	 * new ERXEC.
	 */
	public WOActionResults editRecordAction() {

		// Create a new ERXEC
		EOEditingContext ec = ERXEC.newEditingContext();
		// localInstanceIn brings the row into the new context, so edits stay apart from the
		// session's default context until saved.
		selectedRecord = currentRecord.localInstanceIn(ec);

		return null;
	}

	/*
	 * Save changes: saves the changes made to the ERXEC this record "lives"
	 * in.
	 */
	public WOActionResults saveChangesAction() {
		
		boolean isNew = selectedRecord.isNewObject();
		// Only new records are checked for a duplicate card number. If fetchRequiredAnagrafico
		// throws NoSuchElementException, the number is free; if it finds a record, an error is
		// returned and the edit stays open.
		if (isNew) {
			Long num = selectedRecord.numerotessera();
			try {
				Anagrafico a = Anagrafico.fetchRequiredAnagrafico(selectedRecord.editingContext(), Anagrafico.NUMEROTESSERA.is(num));
				return fail("Il numero di tessera è già assegnato a: " + a.nome());
			} catch (NoSuchElementException ignore) {}
		}
		
		selectedRecord.editingContext().saveChanges();
		selectedRecord.editingContext().dispose();
		selectedRecord = null;
		// Clearing the cached profiles forces the next edit to refetch them in its own editing
		// context.
		theProfili = null;
		return null;
	}

	/*
	 * Undo changes: disposes of the ERXEC the changes were being made in
	 * and returns to the normal view.
	 */
	public WOActionResults deselectRecordAction() {
		selectedRecord.editingContext().dispose();
		selectedRecord = null;
		theProfili = null;
		return null;
	}

    private NSArray<ProfiliTestate> theProfili;

    public NSArray<ProfiliTestate> theProfili() {
        if (theProfili == null) {
            // Fetched into the selected record's editing context, so a chosen profile can be
            // related to it within the same context.
            theProfili = ProfiliTestate.fetchAllProfiliTestates(selectedRecord.editingContext(), ProfiliTestate.DESCRIZIONE.ascInsensitives());
        }
        return theProfili;
    }
}
