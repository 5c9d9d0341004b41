/*
 * Exercises the customer pages end to end. A @BeforeAll saves customers 4001 to 4003 under one
 * profile through EOF and logs the shared browser in. Before each test the browser clicks Clienti,
 * so every test starts from the customer list. Results are checked both on the page and by
 * fetching through a new editing context.
 */
package it.belmedor.fidelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import er.extensions.eof.ERXEC;

import it.belmedor.fidelio.eo.Anagrafico;
import it.belmedor.fidelio.eo.ProfiliTestate;
import it.belmedor.fidelio.eo.Transazioni;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomersTest {

	static Browser browser = new Browser();

	@BeforeAll
	static void customers() throws Exception {
		FidelioServer.url();
		EOEditingContext ec = ERXEC.newEditingContext();
		ProfiliTestate gold = ProfiliTestate.createProfiliTestate(ec, "Oro clienti");
		// Two names share ferrar, and each customer has its own province, so searches by name
		// part, card and province can tell them apart.
		String[][] people = { { "4001", "Ferrari Enzo", "MO" }, { "4002", "Ferraris Galileo", "VC" }, { "4003", "Olivetti Adriano", "TO" } };
		for (String[] p : people) {
			Anagrafico a = Anagrafico.createAnagrafico(ec);
			a.setNumerotessera(Long.valueOf(p[0]));
			a.setNome(p[1]);
			a.setProvincia(p[2]);
			a.setProfiloRelationship(gold);
		}
		ec.saveChanges();
		browser.login();
	}

	@BeforeEach
	void customersPage() throws Exception {
		browser.click("Clienti");
	}

	static long withCard(long card) {
		// Counts customers with the card in a new context, so a duplicate would show as more than
		// 1.
		return Anagrafico.fetchAnagraficos(ERXEC.newEditingContext(), Anagrafico.NUMEROTESSERA.is(card), null).count();
	}

	@Test
	void aTakenCardNumberIsRefusedWithTheOwnersName() throws Exception {
		browser.submit("Nuovo cliente");
		// Values fill the form's fields in page order, card number first and name second.
		browser.submit("Salva", "4100", "Marconi Guglielmo", "Via Roma 1", "Bologna", "BO");
		assertEquals(1, withCard(4100));
		browser.submit("Nuovo cliente");
		// Only card and name are given; the other fields keep the page's values.
		browser.submit("Salva", "4100", "Meucci Antonio");
		assertTrue(browser.page.contains("Il numero di tessera è già assegnato a: Marconi Guglielmo"));
		// The duplicate is refused with the owner's name, and nothing new is saved.
		assertEquals(1, withCard(4100));
		browser.submit("Annulla");
		assertFalse(browser.page.contains("Scheda cliente"));
	}

	@Test
	void searchByNameCardAndProvince() throws Exception {
		// null keeps the card field as shown, and ferrar matches both Ferrari and Ferraris
		// whatever the case.
		browser.submit("Trova", null, "ferrar");
		assertTrue(browser.page.contains("Ferrari Enzo") && browser.page.contains("Ferraris Galileo"));
		assertFalse(browser.page.contains("Olivetti Adriano"));
		// The empty name makes this a search by card alone.
		browser.submit("Trova", "4002", "");
		assertTrue(browser.page.contains("Ferraris Galileo") && !browser.page.contains("Ferrari Enzo"));
		// The third value goes to the province field.
		browser.submit("Trova", "", "", "TO");
		assertTrue(browser.page.contains("Olivetti Adriano") && !browser.page.contains("Ferrari"));
	}

	@Test
	void anEditedNameShowsInTheListAndTheProfileStays() throws Exception {
		browser.submit("Trova", null, "ferrar");
		browser.click("Ferrari Enzo");
		browser.submit("Annulla");
		browser.click("Ferraris Galileo");
		// The profile popup shows Oro clienti as selected, so submit sends that option back
		// unchanged.
		assertTrue(browser.page.contains("selected>Oro clienti</option>"));
		// null keeps the card number; only the name changes.
		browser.submit("Salva", null, "Ferraris Galileo Ferraris");
		assertTrue(browser.page.contains(">Ferraris Galileo Ferraris</a>"));
		Anagrafico saved = Anagrafico.fetchRequiredAnagrafico(ERXEC.newEditingContext(), Anagrafico.NUMEROTESSERA.is(4002L));
		assertEquals("Ferraris Galileo Ferraris", saved.nome());
		// The profile survives the save.
		assertEquals("Oro clienti", saved.profilo().descrizione());
	}

	@Test
	void theTransactionsLinkListsThatCustomers() throws Exception {
		EOEditingContext ec = ERXEC.newEditingContext();
		Anagrafico a = Anagrafico.fetchRequiredAnagrafico(ec, Anagrafico.NUMEROTESSERA.is(4003L));
		// A transaction of 43.21 for 4003 is saved straight through EOF.
		Transazioni t = Transazioni.createTransazioni(ec, new NSTimestamp());
		t.setAnagraficoRelationship(a);
		t.setNumerotessera(4003L);
		t.setImporto(43.21);
		ec.saveChanges();
		browser.submit("Trova", "4003");
		browser.click("Transazioni");
		assertTrue(browser.page.contains("Cliente: Olivetti Adriano"));
		assertTrue(browser.page.contains(">43,21<"));
		// Splitting on the cell counts its occurrences: exactly one row carries card 4003.
		assertEquals(1, browser.page.split("<td>4003</td>").length - 1);
	}
}
