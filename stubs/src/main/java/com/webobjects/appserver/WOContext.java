// Stand-in for WebObjects' com.webobjects.appserver.WOContext: one request's session, page and URLs.
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WOContext {

	private static final ThreadLocal<WOContext> current = new ThreadLocal<WOContext>();

	private final WORequest request;
	private WOSession session;
	boolean sessionCreated;
	String contextID = "0";
	/** The element id of the hyperlink or form the request came from, and whether its action ran. */
	String senderID;
	boolean actionInvoked;

	public WOContext(WORequest request) {
		this.request = request;
		current.set(this);
		String id = request == null ? null : request.cookieValueForKey("wosid");
		session = id == null ? null : WOApplication.application().sessions.get(id);
	}

	static WOContext current() {
		return current.get();
	}

	public WORequest request() {
		return request;
	}

	public boolean hasSession() {
		return session != null;
	}

	/** The session of the request's cookie, made when there is none. */
	public WOSession session() {
		if (session == null) {
			session = WOApplication.application().createSession();
			sessionCreated = true;
		}
		return session;
	}

	private String prefix() {
		return "/" + WOApplication.application().name() + ".woa/";
	}

	public String directActionURLForActionNamed(String actionName, NSDictionary<String, Object> queryDictionary) {
		StringBuilder url = new StringBuilder(prefix() + "wa/" + actionName);
		char separator = '?';
		for (Map.Entry<String, Object> e : queryDictionary == null ? new NSDictionary<String, Object>().entrySet() : queryDictionary.entrySet()) {
			url.append(separator).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
			separator = '&';
		}
		return url.toString();
	}

	public String componentActionURL(String elementID) {
		return prefix() + "wo/" + contextID + "." + elementID;
	}
}
