/*
 * Exercises the cash desk end to end. A @BeforeAll seeds cards 2001 to 2006 and their profiles
 * through EOF, then logs the shared browser in. Each test drives Calcola, Conferma and Annulla
 * through the forms and checks the page and the counters saved in the database. All tests share
 * one session, and each starts by submitting Calcola on whatever page the previous one left, so
 * every page reached after a preview must still carry that form.
 */
package it.belmedor.fidelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.ProfiliTestate;
import it.belmedor.fidelio.eo.Transazioni;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CashDeskTest {

	static Browser browser = new Browser();

	@BeforeAll
	static void customers() throws Exception {
		// Starts the application, at most once per run, before any editing context is made.
		FidelioServer.url();
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate p = ProfiliTestate.createProfiliTestate(ec, "Cassa");
		// A new profile comes with one row. Here it gives 10% of the amount, with a limit of 100.
		p.profiliRighe().objectAtIndex(0).setPercentuale(10D);
		p.profiliRighe().objectAtIndex(0).setValorelimite(100D);
		Anagrafico noLimit = Anagrafico.createAnagrafico(ec);
		// Card 2005 starts at 95 like 2002 to 2004, but its profile row has no limit.
		noLimit.setNumerotessera(2005L);
		noLimit.setContatore01(95D);
		noLimit.setProfiloRelationship(ProfiliTestate.createProfiliTestate(ec, "Senza limite"));
		noLimit.profilo().profiliRighe().objectAtIndex(0).setPercentuale(10D);
		Anagrafico returns = Anagrafico.createAnagrafico(ec);
		returns.setNumerotessera(2006L);
		returns.setProfiloRelationship(ProfiliTestate.createProfiliTestate(ec, "Solo resi"));
		// With condition <, 50,00 earns nothing below, while 2001's row with its default condition
		// earns 10%.
		returns.profilo().profiliRighe().objectAtIndex(0).setCondizione("<");
		returns.profilo().profiliRighe().objectAtIndex(0).setPercentuale(10D);
		for (long card = 2001; card <= 2004; card++) {
			Anagrafico a = Anagrafico.createAnagrafico(ec);
			a.setNumerotessera(card);
			a.setNome("Cliente " + card);
			// Card 2001 starts at 0 and the others at 95, so an amount of 100 takes 2002 and 2003
			// past the limit.
			a.setContatore01(card == 2001 ? 0D : 95D);
			a.setProfiloRelationship(p);
		}
		Anagrafico.createAnagrafico(ec).setProfiloRelationship(p);
		ec.saveChanges();
		browser.login();
	}

	/**
	 * Fetches through a new editing context, so the value comes from the database. Throws when no
	 * customer has the card.
	 */
	static Anagrafico saved(long card) {
		return Anagrafico.fetchRequiredAnagrafico(ERXEC.newEditingContext(), Anagrafico.NUMEROTESSERA.is(card));
	}

	@Test
	void onlyTheRightPasswordLogsIn() throws Exception {
		// A separate browser, so these failed logins leave the shared session alone.
		Browser b = new Browser();
		b.open(FidelioServer.url());
		assertTrue(b.submit("Entra", "sbagliata").contains("name=\"password\""));
		assertFalse(b.page.contains("Calcola"));
		// CHANGE_ME is refused because only FidelioServer.PASSWORD was passed at startup.
		assertFalse(b.submit("Entra", "CHANGE_ME").contains("Calcola"));
		assertTrue(b.submit("Entra", FidelioServer.PASSWORD).contains("Calcola"));
		assertFalse(b.page.contains("name=\"password\""));
	}

	@Test
	void previewThenConfirmWritesTheCounter() throws Exception {
		// 10% of 50,00 gives 5,00 points; the amount is typed and shown with a decimal comma.
		browser.submit("Calcola", "2001", "50,00");
		assertTrue(browser.page.contains("Cliente 2001"));
		assertTrue(browser.page.contains("Punti: 5,00"));
		assertTrue(browser.page.contains("alert alert-info"));
		assertTrue(browser.submit("Conferma").contains("Transazione registrata."));
		// 0 + 5 = 5 is stored on counter one.
		assertEquals(5D, saved(2001).contatore01());
		// Returning to Cassa must not repeat the confirmation message.
		assertFalse(browser.click("Cassa").contains("Transazione registrata."));
	}

	@Test
	void overTheLimitConfirmZeroesCounterOneUnlessAskedNotTo() throws Exception {
		// 95 + 10% of 100 = 105, which is above the limit of 100.
		browser.submit("Calcola", "2002", "100");
		assertTrue(browser.page.contains("alert alert-warning"));
		assertTrue(browser.page.contains("Nuovo totale punti: 105"));
		browser.submit("Conferma");
		// Plain Conferma zeroes counter one once the limit is passed; Conferma senza azzerare
		// keeps 105.
		assertEquals(0D, saved(2002).contatore01());

		browser.submit("Calcola", "2003", "100");
		browser.submit("Conferma senza azzerare");
		assertEquals(105D, saved(2003).contatore01());

		browser.submit("Calcola", "2003", "100");
		browser.submit("Conferma");
		// Card 2005's profile has no limit, so 105 shows an info alert and is kept.
		browser.submit("Calcola", "2005", "100");
		assertTrue(browser.page.contains("alert alert-info"));
		browser.submit("Conferma");
		assertEquals(105D, saved(2005).contatore01());
	}

	@Test
	void aRowGivesPointsOnlyWhenTheAmountMeetsItsCondition() throws Exception {
		browser.submit("Calcola", "2006", "50,00");
		// A row that earns nothing shows 0 without decimals.
		assertTrue(browser.page.contains("Punti: 0</p>"));
		browser.submit("Annulla");
	}

	@Test
	void cancelSavesNothing() throws Exception {
		browser.submit("Calcola", "2004", "10");
		browser.submit("Annulla");
		// After Annulla, the counter is still 95 and no transaction exists for 2004.
		assertFalse(browser.page.contains("Conferma"));
		assertEquals(95D, saved(2004).contatore01());
		assertTrue(Transazioni.fetchTransazionis(ERXEC.newEditingContext(), Transazioni.NUMEROTESSERA.is(2004L), null).isEmpty());
	}

	@Test
	void unknownCardOrNoAmountShowsAnErrorInsteadOfTheLastPreview() throws Exception {
		browser.submit("Calcola", "2001", "10");
		// The earlier valid preview of 2001 must not remain after an unknown card.
		browser.submit("Calcola", "987654", "10");
		// The error comes as a normal 200 page with a danger alert.
		assertEquals(200, browser.status);
		assertFalse(browser.page.contains("Conferma"));
		assertTrue(browser.page.contains("alert alert-danger"));
		browser.submit("Calcola", "2001", "");
		assertFalse(browser.page.contains("Conferma"));
		browser.submit("Calcola", "", "10");
		assertFalse(browser.page.contains("Conferma"));
		browser.submit("Calcola", "2001", "10");
		assertTrue(browser.page.contains("Cliente 2001"));
		browser.submit("Annulla");
	}
}
