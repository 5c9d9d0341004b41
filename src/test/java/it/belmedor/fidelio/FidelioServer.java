package it.belmedor.fidelio;

import java.io.IOException;
import java.net.ServerSocket;

/** Starts the real Application once, on a free port, against an in-memory database and with a password of its own. */
public class FidelioServer {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database while no connection is open. INIT runs the
	 * script on every new connection, so the script must be safe to run again.
	 */
	public static final String DATABASE = "jdbc:h2:mem:fidelio;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:Fidelio.sql'";
	public static final String PASSWORD = "password-di-prova";
	private static int port;

	/**
	 * Lets the data layer be used without starting the server.
	 */
	public static void useTestDatabase() {
		System.setProperty("Fidelio.URL", DATABASE);
	}

	public static synchronized String url() throws IOException {
		// Started once per JVM; every test class shares this server and its database.
		if (port == 0) {
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			Application.main(new String[] { "-WOPort", String.valueOf(port), "-Fidelio.URL", DATABASE, "-Fidelio.password", PASSWORD });
		}
		return "http://localhost:" + port + "/Fidelio.woa/";
	}
}
