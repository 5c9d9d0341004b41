/*
 * Exercises the profile pages with one logged-in browser. Profiles are made through the forms or
 * seeded through EOF. They are then checked on the list page and in a new editing context, and for
 * an edited profile through the points it gives at the cash desk.
 */
package it.belmedor.fidelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.ProfiliTestate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProfilesTest {

	static Browser browser = new Browser();

	@BeforeAll
	static void login() throws Exception {
		FidelioServer.url();
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate.createProfiliTestate(ec, "Bronzo 5000");
		ec.saveChanges();
		browser.login();
	}

	static ProfiliTestate saved(String description) {
		return ProfiliTestate.fetchRequiredProfiliTestate(ERXEC.newEditingContext(), ProfiliTestate.DESCRIZIONE.is(description));
	}

	@Test
	void addedProfileIsSavedWithItsRowAndFound() throws Exception {
		browser.click("Profili");
		browser.submit("Nuovo profilo");
		// Values follow the form's field order, and the null keeps one field as the page shows it.
		// The checks below expect percentage 5,00, limit 200,00 and condition >.
		browser.submit("Salva", "Argento 5001", "Sconto", "+", "5", null, "200", "1");
		assertTrue(browser.page.contains("<h2>Profili</h2>"));
		// A lower-case part of the description finds Argento 5001 but not Bronzo 5000.
		browser.submit("Trova", "argento 50");
		assertTrue(browser.page.contains(">Argento 5001</a>") && browser.page.contains("<td>5,00</td>") && browser.page.contains("<td>200,00</td>"));
		assertFalse(browser.page.contains("Bronzo 5000"));
		assertEquals(200D, saved("Argento 5001").profiliRighe().objectAtIndex(0).valorelimite());
		assertEquals(">", saved("Argento 5001").profiliRighe().objectAtIndex(0).condizione());
	}

	@Test
	void editedProfileShowsOnReturnAndDrivesTheCashDesk() throws Exception {
		EOEditingContext ec = ERXEC.newEditingContext();
		Anagrafico a = Anagrafico.createAnagrafico(ec);
		a.setNumerotessera(5002L);
		a.setNome("Cliente Oro");
		a.setProfiloRelationship(ProfiliTestate.createProfiliTestate(ec, "Oro 5002"));
		ec.saveChanges();
		browser.click("Profili");
		browser.click("Oro 5002");
		// The condition popup writes < as &lt; in its option value.
		assertTrue(browser.page.contains("value=\"&lt;\"> minore"));
		// The two nulls keep the next two fields, and 20 becomes the percentage.
		browser.submit("Salva", "Oro 5002 plus", null, null, "20");
		assertTrue(browser.page.contains(">Oro 5002 plus</a>"));
		assertFalse(browser.page.contains(">Oro 5002</a>"));
		browser.click("Cassa");
		browser.submit("Calcola", "5002", "50");
		// 20% of 50 gives 10,00, so the cash desk uses the edited row.
		assertTrue(browser.page.contains("Punti: 10,00"));
		browser.submit("Annulla");
	}

	@Test
	void goingBackDoesNotSave() throws Exception {
		browser.click("Profili");
		browser.click("Bronzo 5000");
		// Leaving by the Indietro link must keep the stored description.
		browser.click("Indietro");
		assertTrue(browser.page.contains(">Bronzo 5000</a>"));
		assertEquals("Bronzo 5000", saved("Bronzo 5000").descrizione());
	}
}
