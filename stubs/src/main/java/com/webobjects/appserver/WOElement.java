// Stand-in for WebObjects' com.webobjects.appserver.WOElement: a node of a parsed template (static HTML or a <wo:Name binding="$keyPath">
// element) and the three phases of the request loop over it: take form values, invoke the action hit, append HTML.
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableDictionary;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WOElement {

	static final Object TAKE = new Object(), INVOKE = new Object();
	private static final Pattern TAG = Pattern.compile("<(/?)wo:(\\w+)((?:\\s+[^\\s=>/]+\\s*=\\s*\"[^\"]*\")*)\\s*(/?)>");
	private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=]+)\\s*=\\s*\"([^\"]*)\"");
	/** Bindings the elements read themselves; any other becomes an HTML attribute. */
	private static final Set<String> OWN = Set.of("value", "formatter", "dateformat", "escapeHTML", "condition", "negate", "list", "item", "index",
			"action", "directActionName", "pageName", "queryDictionary", "string", "displayString", "selection", "noSelectionString", "name");

	private final String name, text;
	final Map<String, String> bindings = new LinkedHashMap<String, String>();
	private final List<WOElement> children = new ArrayList<WOElement>();

	private WOElement(String name, String text) {
		this.name = name;
		this.text = text;
	}

	static WOElement parse(String html) {
		WOElement root = new WOElement(null, null);
		Deque<WOElement> open = new ArrayDeque<WOElement>();
		open.push(root);
		Matcher m = TAG.matcher(html);
		int last = 0;
		while (m.find()) {
			open.peek().children.add(new WOElement(null, html.substring(last, m.start())));
			last = m.end();
			if (!m.group(1).isEmpty()) {
				open.pop();
				continue;
			}
			WOElement e = new WOElement(m.group(2), null);
			Matcher a = ATTRIBUTE.matcher(m.group(3));
			while (a.find()) {
				e.bindings.put(a.group(1), a.group(2));
			}
			open.peek().children.add(e);
			if (m.group(4).isEmpty()) {
				open.push(e);
			}
		}
		root.children.add(new WOElement(null, html.substring(last)));
		return root;
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static boolean isTrue(Object v) {
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		if (v instanceof String) return !((String) v).isEmpty() && !"false".equalsIgnoreCase((String) v) && !"NO".equals(v);
		return v != null;
	}

	/** "$keyPath" is read from the component, "$^name" from its own binding; anything else is a constant. */
	Object value(String binding, WOComponent c) {
		String raw = bindings.get(binding);
		if (raw == null || !raw.startsWith("$")) return raw;
		if (raw.startsWith("$^")) return c.valueForBinding(raw.substring(2));
		return NSKeyValueCoding.Utility.valueForKeyPath(c, raw.substring(1));
	}

	private void set(String binding, Object value, WOComponent c) {
		String raw = bindings.get(binding);
		if (raw != null && raw.startsWith("$")) {
			NSKeyValueCoding.Utility.takeValueForKeyPath(c, value, raw.substring(1));
		}
	}

	private String attributes(WOComponent c) {
		StringBuilder s = new StringBuilder();
		for (String b : bindings.keySet()) {
			Object v = OWN.contains(b) || b.startsWith("?") ? null : value(b, c);
			if (v != null) s.append(' ').append(b).append("=\"").append(escape(v.toString())).append('"');
		}
		return s.toString();
	}

	private String format(Object v, WOComponent c) {
		Object f = value("formatter", c);
		if (v == null) return "";
		if (f != null) return ((Format) f).format(v);
		if (bindings.containsKey("dateformat")) {
			// Only %d, %m, %Y, %H and %M are turned into SimpleDateFormat letters; any other
			// conversion that a WebObjects timestamp format accepts is left untranslated here.
			return new SimpleDateFormat(value("dateformat", c).toString().replace("%d", "dd").replace("%m", "MM").replace("%Y", "yyyy")
					.replace("%H", "HH").replace("%M", "mm")).format(v);
		}
		return v.toString();
	}

	private List<?> list(WOComponent c) {
		Object list = value("list", c);
		return list == null ? List.of() : (List<?>) list;
	}

	/** Runs a phase (TAKE, INVOKE, or the response to append to) over this element; INVOKE answers the action's result. */
	WOActionResults walk(WOComponent c, String id, Object phase) {
		WOContext context = c.context();
		WORequest request = context.request();
		WOResponse r = phase instanceof WOResponse ? (WOResponse) phase : null;
		if (name == null) {
			if (r != null && text != null) r.appendContentString(text);
			return children(c, id, phase);
		}
		switch (name) {
		case "WOString":
			if (r != null) {
				String s = format(value("value", c), c);
				r.appendContentString("false".equals(bindings.get("escapeHTML")) ? s : escape(s));
			}
			return null;
		case "WOConditional":
			return isTrue(value("condition", c)) != isTrue(value("negate", c)) ? children(c, id, phase) : null;
		case "WORepetition":
			List<?> list = list(c);
			for (int i = 0; i < list.size() && !context.actionInvoked; i++) {
				set("item", list.get(i), c);
				set("index", i, c);
				WOActionResults result = children(c, id + "." + i, phase);
				if (context.actionInvoked) return result;
			}
			return null;
		case "WOForm":
			if (r == null) {
				WOActionResults result = children(c, id, phase);
				return phase == INVOKE && !context.actionInvoked && id.equals(context.senderID) && bindings.containsKey("action") ? invoke(c, context) : result;
			}
			String action = bindings.containsKey("directActionName") ? context.directActionURLForActionNamed((String) value("directActionName", c), null)
					: context.componentActionURL(id);
			r.appendContentString("<form method=\"post\" action=\"" + action + "\"" + attributes(c) + ">");
			children(c, id, phase);
			r.appendContentString("</form>");
			return null;
		case "WOTextField":
			if (phase == TAKE && request.stringFormValueForKey(id) != null) {
				String s = request.stringFormValueForKey(id);
				// A value that fails to parse is dropped without calling
				// validationFailedWithException on the component, which WebObjects' text field
				// does.
				try {
					Object f = value("formatter", c);
					set("value", s.trim().isEmpty() ? null : f == null ? s : ((Format) f).parseObject(s.trim()), c);
				} catch (ParseException | RuntimeException e) {
					// A value that does not read as the field's type leaves the field as it was.
				}
			} else if (r != null) {
				r.appendContentString("<input type=\"text\" name=\"" + id + "\" value=\"" + escape(format(value("value", c), c)) + "\"" + attributes(c) + ">");
			}
			return null;
		case "WOSubmitButton":
			if (phase == INVOKE && request.stringFormValueForKey(id) != null) {
				return invoke(c, context);
			} else if (r != null) {
				r.appendContentString("<input type=\"submit\" name=\"" + id + "\" value=\"" + escape(String.valueOf(value("value", c))) + "\"" + attributes(c) + ">");
			}
			return null;
		case "WOHyperlink":
			if (phase == INVOKE && id.equals(context.senderID)) {
				return bindings.containsKey("pageName") ? done(c.pageWithName((String) value("pageName", c)), context) : invoke(c, context);
			} else if (r != null) {
				String href = context.componentActionURL(id);
				if (bindings.containsKey("directActionName")) {
					@SuppressWarnings("unchecked")
					NSMutableDictionary<String, Object> query = new NSMutableDictionary<String, Object>(
							bindings.containsKey("queryDictionary") ? (NSDictionary<String, Object>) value("queryDictionary", c) : new NSDictionary<String, Object>());
					href = context.directActionURLForActionNamed((String) value("directActionName", c), query);
				}
				r.appendContentString("<a href=\"" + href + "\"" + attributes(c) + ">");
				if (bindings.containsKey("string")) r.appendContentString(escape(format(value("string", c), c)));
				children(c, id, phase);
				r.appendContentString("</a>");
				return null;
			}
			return children(c, id, phase);
		case "WOPopUpButton":
			List<?> items = list(c);
			if (phase == TAKE && request.stringFormValueForKey(id) != null) {
				String s = request.stringFormValueForKey(id);
				set("selection", s.matches("\\d+") && Integer.parseInt(s) < items.size() ? items.get(Integer.parseInt(s)) : null, c);
			} else if (r != null) {
				r.appendContentString("<select name=\"" + id + "\"" + attributes(c) + ">");
				if (bindings.containsKey("noSelectionString")) {
					r.appendContentString("<option value=\"WONoSelectionString\">" + escape(String.valueOf(value("noSelectionString", c))) + "</option>");
				}
				Object selection = value("selection", c);
				for (int i = 0; i < items.size(); i++) {
					set("item", items.get(i), c);
					Object label = bindings.containsKey("displayString") ? value("displayString", c) : items.get(i);
					r.appendContentString("<option value=\"" + i + "\"" + (items.get(i).equals(selection) ? " selected" : "") + ">" + escape(String.valueOf(label)) + "</option>");
				}
				r.appendContentString("</select>");
			}
			return null;
		case "WORadioButton":
			String group = String.valueOf(value("name", c));
			Object choice = value("value", c);
			if (phase == TAKE && String.valueOf(choice).equals(request.stringFormValueForKey(group))) {
				set("selection", choice, c);
			} else if (r != null) {
				r.appendContentString("<input type=\"radio\" name=\"" + escape(group) + "\" value=\"" + escape(String.valueOf(choice)) + "\""
						+ (choice != null && choice.equals(value("selection", c)) ? " checked" : "") + attributes(c) + ">");
			}
			return null;
		case "WOComponentContent":
			WOActionResults result = null;
			for (int i = 0; i < c.reference.children.size() && !context.actionInvoked; i++) {
				result = c.reference.children.get(i).walk(c.parent, id + "." + i, phase);
			}
			return result;
		default:
			if (Character.isLowerCase(name.charAt(0))) {
				if (r != null) r.appendContentString("<" + name + attributes(c) + ">");
				WOActionResults res = children(c, id, phase);
				if (r != null) r.appendContentString("</" + name + ">");
				return res;
			}
			WOComponent child = c.children.computeIfAbsent(id, k -> c.pageWithName(name));
			child.parent = c;
			child.reference = this;
			child.elementID = id;
			if (phase == TAKE) {
				child.takeValuesFromRequest(request, context);
			} else if (phase == INVOKE) {
				return child.invokeAction(request, context);
			} else {
				child.appendToResponse(r, context);
				if (child.isStateless()) child.reset();
			}
			return null;
		}
	}

	private WOActionResults children(WOComponent c, String id, Object phase) {
		WOActionResults result = null;
		for (int i = 0; i < children.size() && !c.context().actionInvoked; i++) {
			result = children.get(i).walk(c, id + "." + i, phase);
		}
		return result;
	}

	private WOActionResults invoke(WOComponent c, WOContext context) {
		return done((WOActionResults) value("action", c), context);
	}

	private static WOActionResults done(WOActionResults result, WOContext context) {
		context.actionInvoked = true;
		return result;
	}
}
