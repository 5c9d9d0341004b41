// Stand-in for Project Wonder's er.extensions.appserver.ERXApplication: reads Properties, sets up log4j, builds the application and serves it.
package er.extensions.appserver;

import com.webobjects.appserver.WOApplication;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class ERXApplication extends WOApplication {

	public static final Logger log = Logger.getLogger(ERXApplication.class);

	/** "-Key value" arguments, then the class path's Properties file where the system properties do not already say. */
	public static void main(String[] argv, Class<? extends WOApplication> applicationClass) {
		try {
			for (int i = 0; i + 1 < argv.length; i += 2) {
				System.setProperty(argv[i].substring(1), argv[i + 1]);
			}
			Properties properties = new Properties();
			// A missing Properties resource throws here; Wonder itself starts without one.
			try (InputStream in = ERXApplication.class.getClassLoader().getResourceAsStream("Properties")) {
				properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			properties.forEach((k, v) -> System.getProperties().putIfAbsent(k, v));
			PropertyConfigurator.configure(System.getProperties());
			applicationClass.getDeclaredConstructor().newInstance().run();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
