// Stand-in for WebObjects' com.webobjects.appserver.WOComponent: a page or part of one, drawn from <Name>.wo/<Name>.html.
package com.webobjects.appserver;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSPropertyListSerialization;
import com.webobjects.foundation._NSUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WOComponent implements WOActionResults, NSKeyValueCoding {

	private static final Map<String, WOElement> templates = new ConcurrentHashMap<String, WOElement>();

	private final WOContext context;
	/** For a sub-component: its parent, the element that holds its bindings, and that element's content. */
	WOComponent parent;
	WOElement reference;
	String elementID = "0";
	final Map<String, WOComponent> children = new HashMap<String, WOComponent>();

	public WOComponent(WOContext context) {
		this.context = context;
	}

	public String name() {
		return getClass().getSimpleName();
	}

	public WOContext context() {
		WOContext c = WOContext.current();
		return c != null ? c : context;
	}

	public WOApplication application() {
		return WOApplication.application();
	}

	public WOSession session() {
		return context().session();
	}

	public boolean hasSession() {
		return context().hasSession();
	}

	public WOComponent pageWithName(String name) {
		return application().pageWithName(name, context());
	}

	private WOElement template() {
		return templates.computeIfAbsent(name(), n -> WOElement.parse(_NSUtilities.stringFromResource(n + ".wo/" + n + ".html")));
	}

	/** Sets the display groups that <Name>.wo/<Name>.woo archives. */
	@SuppressWarnings("unchecked")
	void initVariables() {
		String woo = _NSUtilities.stringFromResource(name() + ".wo/" + name() + ".woo");
		if (woo != null) {
			NSDictionary<String, Object> variables = (NSDictionary<String, Object>) ((NSDictionary<String, Object>) NSPropertyListSerialization
					.propertyListFromString(woo)).objectForKey("variables");
			variables.forEach((name, archive) -> takeValueForKey(WODisplayGroup.fromArchive((NSDictionary<String, Object>) archive, this), name));
		}
	}

	/**
	 * Both arguments are ignored here; the walk reads the request and context through context(),
	 * whereas WebObjects hands the given ones down through the template.
	 */
	public void takeValuesFromRequest(WORequest request, WOContext context) {
		template().walk(this, elementID, WOElement.TAKE);
	}

	public WOActionResults invokeAction(WORequest request, WOContext context) {
		return template().walk(this, elementID, WOElement.INVOKE);
	}

	public void appendToResponse(WOResponse response, WOContext context) {
		template().walk(this, elementID, response);
	}

	/** Answers this page, keeping it in the session's page cache for its links and forms. */
	public WOResponse generateResponse() {
		WOContext c = context();
		if (c.hasSession()) {
			c.contextID = c.session().savePage(this);
		}
		WOResponse response = new WOResponse();
		appendToResponse(response, c);
		return response;
	}

	public boolean isStateless() {
		return false;
	}

	public void reset() {
	}

	public NSArray<String> bindingKeys() {
		return new NSArray<String>(reference == null ? List.of() : reference.bindings.keySet());
	}

	public boolean hasBinding(String name) {
		return reference != null && reference.bindings.containsKey(name);
	}

	public Object valueForBinding(String name) {
		return hasBinding(name) ? reference.value(name, parent) : null;
	}

	public Object valueForKey(String key) {
		return NSKeyValueCoding.Utility.check(this, key, NSKeyValueCoding.Utility.valueByReflection(this, key));
	}

	public void takeValueForKey(Object value, String key) {
		if (!NSKeyValueCoding.Utility.takeValueByReflection(this, value, key)) {
			NSKeyValueCoding.Utility.check(this, key, NSKeyValueCoding.NotFound);
		}
	}
}
