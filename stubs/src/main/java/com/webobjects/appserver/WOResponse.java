// Stand-in for WebObjects' com.webobjects.appserver.WOResponse: status, headers and text content of an HTTP answer.
package com.webobjects.appserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class WOResponse extends WOMessage implements WOActionResults {

	private final StringBuilder content = new StringBuilder();
	private int status = 200;
	final Map<String, String> headers = new LinkedHashMap<String, String>();

	public WOResponse() {
		headers.put("Content-Type", "text/html; charset=UTF-8");
	}

	public void setContent(String string) {
		content.setLength(0);
		content.append(string);
	}

	public void appendContentString(String string) {
		content.append(string);
	}

	public String contentString() {
		return content.toString();
	}

	public void setHeader(String value, String key) {
		headers.put(key, value);
	}

	public int status() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public WOResponse generateResponse() {
		return this;
	}
}
