/*
 * Exercises the transaction search, its pager and the card autocomplete. A @BeforeAll saves cards
 * 3001 to 3003 with their transactions through EOF and logs the shared browser in. Autocomplete is
 * tried with a second browser, before and after login. Each amount is distinct, so every row can
 * be found by its text on the page.
 */
package it.belmedor.fidelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.Transazioni;

import org.json.JSONArray;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TransactionsTest {

	static Browser browser = new Browser();

	@BeforeAll
	static void transactions() throws Exception {
		FidelioServer.url();
		EOEditingContext ec = ERXEC.newEditingContext();
		long start = System.currentTimeMillis();
		for (long card = 3001; card <= 3003; card++) {
			Anagrafico a = Anagrafico.createAnagrafico(ec);
			a.setNumerotessera(card);
			a.setNome(card == 3001 ? "Rossini Gioacchino" : card == 3002 ? "Puccini Giacomo" : "Verdi Giuseppe");
			// Card 3003 gets 130 transactions to fill several pages; the other cards get 2.
			for (int i = 1; i <= (card == 3003 ? 130 : 2); i++) {
				// Transactions are one second apart, so their order is fixed.
				Transazioni t = Transazioni.createTransazioni(ec, new NSTimestamp(start + i * 1000L));
				t.setAnagraficoRelationship(a);
				t.setNumerotessera(card);
				// Card 3003 gets amounts 1 to 130. The others get card*10+i, so 3001 gets 30011
				// and 30012, shown as 30011,00 and 30012,00.
				t.setImporto((double) (card == 3003 ? i : card * 10 + i));
			}
		}
		ec.saveChanges();
		browser.login();
	}

	@Test
	void searchListsExactlyTheCardsTransactions() throws Exception {
		browser.submit("Cerca", "3001");
		assertTrue(browser.page.contains(">30011,00<") && browser.page.contains(">30012,00<"));
		assertFalse(browser.page.contains(">30021,00<"));
		// The name appears once on each of 3001's two rows.
		assertEquals(2, browser.page.split("Rossini Gioacchino").length - 1);
		browser.submit("Cerca", "abc");
		// A non-numeric card gives a normal page with no rows.
		assertEquals(200, browser.status);
		assertFalse(browser.page.contains("Rossini Gioacchino"));
	}

	@Test
	void autocompleteByNamePartAndByCardNumberOnlyAfterLogin() throws Exception {
		Browser b = new Browser();
		// Before login the autocomplete must not list customers.
		assertFalse(b.open(FidelioServer.url() + "wa/autocompleteTessera?term=ucci").contains("Puccini"));
		b.login();
		JSONArray byName = new JSONArray(b.open(FidelioServer.url() + "wa/autocompleteTessera?term=ucci"));
		assertEquals(1, byName.length());
		assertEquals("[3002] Puccini Giacomo", byName.getJSONObject(0).getString("label"));
		// value is the bare card number, and label puts it in brackets before the name.
		assertEquals(3002L, byName.getJSONObject(0).getLong("value"));
		JSONArray byCard = new JSONArray(b.open(FidelioServer.url() + "wa/autocompleteTessera?term=3003"));
		assertEquals("[3003] Verdi Giuseppe", byCard.getJSONObject(0).getString("label"));
	}

	/**
	 * True when the page shows first down to first-19 but neither first+1 nor first-20: a page of
	 * 20 rows, newest first. onPage(130) means 130 to 111.
	 */
	static boolean onPage(int first) {
		return browser.page.contains(">" + first + ",00<") && browser.page.contains(">" + (first - 19) + ",00<")
				&& !browser.page.contains(">" + (first + 1) + ",00<") && !browser.page.contains(">" + (first - 20) + ",00<");
	}

	@Test
	void pagerMovesThroughTheBatches() throws Exception {
		browser.submit("Cerca", "3003");
		assertTrue(onPage(130));
		browser.click("Successiva");
		// Successiva shows 110 to 91.
		assertTrue(onPage(110));
		browser.click("Ultima");
		// The last page holds 130 - 6*20 = 10 rows, 10 down to 1.
		assertTrue(browser.page.contains(">10,00<") && browser.page.contains(">1,00<") && !browser.page.contains(">11,00<"));
		browser.click("4");
		// Page 4 starts at 130 - 3*20 = 70.
		assertTrue(onPage(70));
		assertTrue(browser.page.contains("<li class=\"active\"><a href=\"/Fidelio.woa/wo/"));
		browser.click("Prima");
		assertTrue(onPage(130));
		// Page 99 is past the 7 pages and lands on the last one.
		browser.submit("Vai", "99");
		assertTrue(browser.page.contains(">1,00<") && !browser.page.contains(">11,00<"));
	}
}
