/*
 * Drives the running application over HTTP. open and click fetch a page, and submit posts the form
 * holding a named button. Every request goes through send, which overwrites the public page and
 * status fields, so click and submit always read the last answer and need an open, login or
 * earlier submit first. A Browser is logged in once login has run, because the client's
 * CookieManager keeps the session cookie.
 */
package it.belmedor.fidelio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drives the application over HTTP as a browser does: one cookie jar, links followed and forms submitted from the page. */
public class Browser {

	/**
	 * Captures each form's action and inner HTML. The non-greedy match stops at the first closing
	 * form tag, and a form without a quoted action attribute is never matched.
	 */
	private static final Pattern FORM = Pattern.compile("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", Pattern.DOTALL);
	/**
	 * Matches whole input tags and whole select elements, options included, in page order.
	 * Textarea and button elements are not picked up.
	 */
	private static final Pattern FIELD = Pattern.compile("<input[^>]*>|<select.*?</select>", Pattern.DOTALL);

	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	public String page;
	public int status;

	public String open(String url) throws Exception {
		return send(HttpRequest.newBuilder(absolute(url)));
	}

	private static URI absolute(String url) throws Exception {
		return URI.create(url.startsWith("/") ? FidelioServer.url().replaceAll("(//[^/]+)/.*", "$1") + url : url);
	}

	private String send(HttpRequest.Builder request) throws Exception {
		HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
		status = response.statusCode();
		return page = response.body();
	}

	public String login() throws Exception {
		open(FidelioServer.url());
		return submit("Entra", FidelioServer.PASSWORD);
	}

	public String click(String text) throws Exception {
		// The href must follow <a directly, and the link text must equal text apart from
		// surrounding whitespace. The first such link is taken.
		Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(page);
		assertTrue(m.find(), "no link " + text + " in " + page);
		return open(m.group(1));
	}

	/** Submits the form of that button; the values go to its text fields and popups (by option label) in order, null keeps one. */
	public String submit(String button, String... values) throws Exception {
		Matcher form = FORM.matcher(page);
		while (form.find()) {
			// The first form that has a submit control and any value attribute equal to button is
			// used; others are skipped.
			if (!form.group(2).contains("type=\"submit\"") || !form.group(2).matches("(?s).*value=\"" + Pattern.quote(button) + "\".*")) {
				continue;
			}
			List<String> body = new ArrayList<String>();
			Matcher field = FIELD.matcher(form.group(2));
			// next counts the values consumed so far.
			int next = 0;
			while (field.find()) {
				String f = field.group(), name = attribute(f, "name"), type = attribute(f, "type");
				// For a select, the default is the value of the option marked selected. The regex
				// drops everything before that option; with none selected the result is null.
				String value = f.startsWith("<select") ? attribute(f.replaceAll("(?s).*?(<option[^>]*selected.*?>|$)", "$1"), "value") : attribute(f, "value");
				// As a browser does, only the clicked submit button is sent, and a radio only when
				// it is checked.
				if ("submit".equals(type) && !button.equals(value) || "radio".equals(type) && !f.contains(" checked")) continue;
				// Hidden inputs and checkboxes also take a slot, so values must line up with them
				// too. A null still consumes its slot.
				if (!"submit".equals(type) && !"radio".equals(type) && next < values.length && values[next++] != null) {
					// A label that matches no option leaves the whole select, so the first value
					// attribute found inside it is sent.
					value = f.startsWith("<select") ? attribute(f.replaceAll("(?s).*(<option[^>]*>" + Pattern.quote(values[next - 1]) + "</option>).*", "$1"), "value") : values[next - 1];
				}
				// Nameless fields are dropped, and a null value is sent empty.
				if (name != null) body.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
			}
			return send(HttpRequest.newBuilder(absolute(form.group(1).replace("&amp;", "&")))
					.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(String.join("&", body))));
		}
		throw new AssertionError("no button " + button + " in " + page);
	}

	private static String attribute(String tag, String name) {
		Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(tag);
		// Only &amp; and &quot; are decoded; &lt; and other entities stay as written.
		return m.find() ? m.group(1).replace("&amp;", "&").replace("&quot;", "\"") : null;
	}
}
