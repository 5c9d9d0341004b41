/*
 * Handles the direct-action URLs: the default action renders Main, login sets the session flag,
 * and search and autocomplete run only once that flag is set, otherwise falling back to Main.
 * Search hands a card number to TransazioniList; autocomplete fetches matching Anagrafico records
 * and returns them as JSON label/value pairs.
 */
package it.belmedor.fidelio;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOApplication;
import com.webobjects.appserver.WORequest;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import er.extensions.appserver.ERXDirectAction;
import er.extensions.appserver.ERXResponse;

import it.belmedor.fidelio.components.Main;
import it.belmedor.fidelio.components.TransazioniList;
import it.belmedor.fidelio.eo.Anagrafico;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectAction extends ERXDirectAction {

	/**
	 * Public constructor
	 * 
	 * @param r
	 *            WORequest
	 */
	public DirectAction(WORequest r) {
		super(r);
	}

	public WOActionResults defaultAction() {
		return pageWithName(Main.class.getName());
	}
	
	/**
	 * Gets the application for the context
	 * 
	 * @return the application for the context.
	 */
	public Application application() {
		return (Application) WOApplication.application();
	}

	/**
	 * Gets the session for the context
	 * 
	 * @return the session for the context
	 */
	@Override
	public Session session() {
		return (Session) super.session();
	}

	public WOActionResults loginAction() {
		String q = request().stringFormValueForKey("password");
		// Login succeeds only when the form value equals the Fidelio.password system property; a
		// missing field leaves the flag unchanged, and either way the default page is returned.
		if (q != null && q.equals(System.getProperty("Fidelio.password"))) {
			session().loginDone = true;
		}
		return defaultAction();
	}

	public WOActionResults searchAction() {
		String q = request().stringFormValueForKey("q");
		if (!session().loginDone) {
			return defaultAction();
		}

		TransazioniList page = pageWithName(TransazioniList.class);
		try {
			page.qNumerotessera = Long.parseLong(q);
		} catch (NumberFormatException e) {
			// A missing or non-numeric q returns the list page without running its search.
			return page;
		}
		page.searchAction();

		return page;
	}

	public WOActionResults autocompleteTesseraAction() throws JSONException {
		String q = request().stringFormValueForKey("term");
		if (!session().loginDone) {
			return defaultAction();
		}
		EOQualifier qual = Anagrafico.NOME.contains(q);

		// Also match by card number when the term is numeric:
		try {
			// A numeric term widens the name match to an OR with an exact card-number match, so
			// "12" finds card 12 and any name containing "12"; a parse failure keeps the name-only
			// qualifier.
			qual = Anagrafico.NUMEROTESSERA.is(Long.parseLong(q)).or(qual);
		} catch (Exception e) {}
		
		JSONArray array = new JSONArray();

		NSArray<Anagrafico> anagrafiche = Anagrafico.fetchAnagraficos(session().defaultEditingContext(), qual, Anagrafico.NUMEROTESSERA.ascInsensitives());

		for (Anagrafico anagrafico : anagrafiche) {
			JSONObject obj = new JSONObject();
			obj.put("label", "[" + anagrafico.numerotessera() + "] " + anagrafico.nome());
			obj.put("value", anagrafico.numerotessera());
			array.put(obj);
		}

		return jsonResponse(array.toString());
	}

	private WOActionResults jsonResponse(String content) {
		ERXResponse r = new ERXResponse();
		r.setContent(content);
		// WOMessage.setHeader takes the value first and the header name second.
		r.setHeader("text/javascript", "Content-Type");
		return r;
	}

}
