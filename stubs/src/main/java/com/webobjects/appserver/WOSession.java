// Stand-in for WebObjects' com.webobjects.appserver.WOSession: a user's state, found by the wosid cookie, with its page cache.
package com.webobjects.appserver;

import com.webobjects.eocontrol.EOEditingContext;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WOSession {

	private final String sessionID = UUID.randomUUID().toString();
	private EOEditingContext defaultEditingContext;
	private int lastContextID;
	/** The last pages answered, by context id. */
	final Map<String, WOComponent> pages = new LinkedHashMap<String, WOComponent>() {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, WOComponent> eldest) {
			return size() > 30;
		}
	};

	public String sessionID() {
		return sessionID;
	}

	public WOApplication application() {
		return WOApplication.application();
	}

	public EOEditingContext defaultEditingContext() {
		if (defaultEditingContext == null) {
			defaultEditingContext = new EOEditingContext();
		}
		return defaultEditingContext;
	}

	String savePage(WOComponent page) {
		String id = String.valueOf(++lastContextID);
		pages.put(id, page);
		return id;
	}
}
