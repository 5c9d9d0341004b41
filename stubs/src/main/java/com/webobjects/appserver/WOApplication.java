// Stand-in for WebObjects' com.webobjects.appserver.WOApplication: serves HTTP on WOPort, dispatching direct and component actions.
package com.webobjects.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.webobjects.foundation._NSUtilities;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class WOApplication {

	private static WOApplication application;
	final Map<String, WOSession> sessions = new HashMap<String, WOSession>();

	public WOApplication() {
		application = this;
	}

	public static WOApplication application() {
		return application;
	}

	public String name() {
		return System.getProperty("WOApplicationName", getClass().getSimpleName());
	}

	/** The stand-in answers one request at a time. */
	public void setAllowsConcurrentRequestHandling(boolean allows) {
	}

	/** The stand-in keeps no undo stack. */
	public void setDefaultUndoStackLimit(int limit) {
	}

	WOSession createSession() {
		try {
			WOSession session = (WOSession) _NSUtilities.classWithName("Session").getDeclaredConstructor().newInstance();
			sessions.put(session.sessionID(), session);
			return session;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A new component by its class's full or short name, its .woo variables set. */
	public WOComponent pageWithName(String name, WOContext context) {
		try {
			WOComponent page = (WOComponent) _NSUtilities.classWithName(name).getConstructor(WOContext.class).newInstance(context);
			page.initVariables();
			return page;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void run() throws IOException {
		int port = Integer.parseInt(System.getProperty("WOPort", "8080"));
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
		Logger.getLogger(WOApplication.class).info("Serving on http://localhost:" + port + "/" + name() + ".woa/");
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		WOResponse response;
		WOContext context = null;
		try {
			WORequest request = new WORequest(exchange);
			context = new WOContext(request);
			response = dispatch(request, context);
		} catch (Throwable t) {
			if (t instanceof InvocationTargetException) t = t.getCause();
			Logger.getLogger(WOApplication.class).error("Error answering " + exchange.getRequestURI(), t);
			response = new WOResponse();
			response.setStatus(500);
			response.setContent("<html><body><h1>Errore</h1><pre>" + WOElement.escape(String.valueOf(t)) + "</pre><a href=\"/" + name()
					+ ".woa/\">Torna all'inizio</a></body></html>");
		}
		if (context != null && context.sessionCreated) {
			response.setHeader("wosid=" + context.session().sessionID() + "; Path=/", "Set-Cookie");
		}
		byte[] body = response.contentString().getBytes(StandardCharsets.UTF_8);
		response.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
		exchange.sendResponseHeaders(response.status(), body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** /<name>.woa/wo/<context>.<element> runs a component action of a cached page; /<name>.woa/wa/<action> a direct action. */
	private WOResponse dispatch(WORequest request, WOContext context) throws Exception {
		String path = request.path();
		String prefix = "/" + name() + ".woa/";
		String rest = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
		// The session is found here only through the wosid cookie, and component action paths
		// carry no session id; WebObjects by default stores session ids in URLs rather than in
		// cookies, so its component action URLs also carry the session id.
		if (rest.startsWith("wo/") && context.hasSession()) {
			String[] ids = rest.substring(3).split("\\.", 2);
			WOComponent page = context.session().pages.get(ids[0]);
			if (page != null && ids.length == 2) {
				context.senderID = ids[1];
				page.takeValuesFromRequest(request, context);
				WOActionResults result = page.invokeAction(request, context);
				context.actionInvoked = false;
				return (result == null ? page : result).generateResponse();
			}
		}
		String action = rest.startsWith("wa/") && rest.length() > 3 ? rest.substring(3) : "default";
		WODirectAction directAction = (WODirectAction) _NSUtilities.classWithName("DirectAction").getConstructor(WORequest.class).newInstance(request);
		return directAction.performActionNamed(action).generateResponse();
	}
}
