// Stand-in for WebObjects' com.webobjects.appserver.WORequest: an HTTP request with its form values and cookies.
package com.webobjects.appserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class WORequest {

	private final String path;
	private final Map<String, String> formValues = new LinkedHashMap<String, String>();
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	WORequest(HttpExchange exchange) throws IOException {
		path = exchange.getRequestURI().getPath();
		parse(exchange.getRequestURI().getRawQuery());
		// The body is read only as URL-encoded pairs; a multipart/form-data body, which WebObjects
		// decodes into form values, is not decoded here.
		parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		for (String c : cookie == null ? new String[0] : cookie.split(";")) {
			String[] kv = c.trim().split("=", 2);
			cookies.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
	}

	private void parse(String query) {
		for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			formValues.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
	}

	public String path() {
		return path;
	}

	public String stringFormValueForKey(String key) {
		return formValues.get(key);
	}

	public String cookieValueForKey(String key) {
		return cookies.get(key);
	}
}
