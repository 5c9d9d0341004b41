/*
 * Exercises the EOF entities without the web server. @BeforeAll only points the database property
 * at in-memory H2. Each test creates objects in one editing context, saves, and reads them back in
 * another to see what reached the database. Point calculation, counter updates, lookup by card,
 * saves and deletes across contexts, and raw SQL are covered. All tests share one database, so
 * card numbers and profile names differ per test.
 */
package it.belmedor.fidelio.eo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.FidelioServer;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataLayerTest {

	@BeforeAll
	static void database() {
		// With DB_CLOSE_DELAY=-1, H2 keeps the in-memory database for the life of the JVM.
		FidelioServer.useTestDatabase();
	}

	/**
	 * Inserts the customer without saving; the profile may be null.
	 */
	static Anagrafico customer(EOEditingContext ec, long card, String name, ProfiliTestate profile) {
		Anagrafico a = Anagrafico.createAnagrafico(ec);
		a.setNumerotessera(card);
		a.setNome(name);
		a.setProfiloRelationship(profile);
		return a;
	}

	@Test
	void transactionUpdatesTheCounterAndIsSaved() {
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate p = ProfiliTestate.createProfiliTestate(ec, "Base");
		p.profiliRighe().objectAtIndex(0).setPercentuale(10D);
		customer(ec, 1001L, "Rossi Mario", p);
		ec.saveChanges();

		// A second context acts as the cash desk on the saved customer.
		EOEditingContext desk = ERXEC.newEditingContext();
		Anagrafico a = Anagrafico.fetchRequiredAnagrafico(desk, Anagrafico.NUMEROTESSERA.is(1001L));
		// createTransazione computes the points for 50, and updateContatore adds them to the
		// customer.
		Transazioni t = a.profilo().createTransazione(a, 50F);
		a.updateContatore(t);
		desk.saveChanges();

		EOEditingContext fresh = ERXEC.newEditingContext();
		Anagrafico again = Anagrafico.fetchRequiredAnagrafico(fresh, Anagrafico.NUMEROTESSERA.is(1001L));
		// 0 + 10% of 50 = 5, read from a third context.
		assertEquals(5D, again.contatore01());
		assertEquals(1, again.transazioni().count());
		Transazioni saved = again.transazioni().objectAtIndex(0);
		assertEquals(50D, saved.importo());
		assertEquals(again.codice(), saved.codiceanagrafico());
		assertEquals(p.codice(), saved.codiceprofilo());
	}

	@Test
	void rowsComputeByPercentageOrPointsWithSignIntoTheirCounter() {
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate p = ProfiliTestate.createProfiliTestate(ec, "Regole");
		p.profiliRighe().objectAtIndex(0).setPercentuale(10D);
		// A second row gives 7 fixed points with a minus sign into counter three.
		ProfiliRighe points = p.createProfiliRigheRelationship();
		points.setImportopunti(7D);
		points.setSegno("-");
		points.setNumerocontatore(3L);
		Transazioni t = p.createTransazione(customer(ec, 1002L, "Bianchi", p), 50F);
		// Counter one gets 10% of 50 = 5, counter three gets -7, and counter two stays 0.
		assertEquals(5D, t.valore01());
		assertEquals(-7D, t.valore03());
		assertEquals(0D, t.valore02());
		ec.saveChanges();
		assertEquals(2, ProfiliTestate.fetchRequiredProfiliTestate(ERXEC.newEditingContext(), ProfiliTestate.DESCRIZIONE.is("Regole")).profiliRighe().count());
	}

	@Test
	void cardNumberLookupFindsTakenAndRejectsFree() {
		EOEditingContext ec = ERXEC.newEditingContext();
		customer(ec, 1003L, "Verdi Anna", null);
		ec.saveChanges();
		assertEquals("Verdi Anna", Anagrafico.fetchRequiredAnagrafico(ERXEC.newEditingContext(), Anagrafico.NUMEROTESSERA.is(1003L)).nome());
		// fetchRequired throws NoSuchElementException when no row matches.
		assertThrows(NoSuchElementException.class, () -> Anagrafico.fetchRequiredAnagrafico(ERXEC.newEditingContext(), Anagrafico.NUMEROTESSERA.is(99999L)));
	}

	@Test
	void savedValuesReachOtherContextsAndDeletesAreRemoved() {
		EOEditingContext list = ERXEC.newEditingContext();
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate.createProfiliTestate(ec, "Prima");
		ec.saveChanges();
		ProfiliTestate shown = ProfiliTestate.fetchRequiredProfiliTestate(list, ProfiliTestate.DESCRIZIONE.is("Prima"));
		// The same row in a third context, while shown stays in list.
		ProfiliTestate edited = shown.localInstanceIn(ERXEC.newEditingContext());
		edited.setDescrizione("Dopo");
		edited.editingContext().saveChanges();
		// shown sees Dopo after the other context saves, without a refetch.
		assertEquals("Dopo", shown.descrizione());

		// The rows are deleted before the profile.
		edited.deleteAllProfiliRigheRelationships();
		edited.editingContext().deleteObject(edited);
		edited.editingContext().saveChanges();
		assertTrue(ProfiliTestate.fetchProfiliTestates(list, ProfiliTestate.DESCRIZIONE.is("Dopo"), null).isEmpty());
	}

	@Test
	void rawRowsGiveTheDistinctProvinces() {
		EOEditingContext ec = ERXEC.newEditingContext();
		customer(ec, 1004L, "Neri", null).setProvincia("TO");
		customer(ec, 1005L, "Gialli", null).setProvincia("TO");
		customer(ec, 1006L, "Blu", null).setProvincia("AT");
		ec.saveChanges();
		// Raw SQL bypasses the EOF objects; each row's column comes under the key provincia.
		NSArray<NSDictionary<String, Object>> rows = EOUtilities.rawRowsForSQL(ec, "Fidelio",
				"SELECT DISTINCT provincia FROM Anagrafico WHERE provincia IS NOT NULL ORDER BY provincia ASC", new NSArray<String>("provincia"));
		// DISTINCT and ORDER BY give AT and TO once each, sorted.
		assertEquals("[AT, TO]", rows.stream().map(r -> r.objectForKey("provincia")).toList().toString());
	}
}
