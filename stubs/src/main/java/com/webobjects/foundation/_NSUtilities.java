// Stand-in for WebObjects' com.webobjects.foundation._NSUtilities: finds classes by their short name and resources on the class path.
package com.webobjects.foundation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public class _NSUtilities {

	private static final ConcurrentHashMap<String, Class<?>> classes = new ConcurrentHashMap<String, Class<?>>();

	/** A class by its full name, or by its short name in any package of the class path's folders. */
	public static Class<?> classWithName(String name) {
		return classes.computeIfAbsent(name, n -> {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				for (Path p : filesNamed(n + ".class")) {
					String cls = p.toString().replace(File.separatorChar, '.');
					try {
						return Class.forName(cls.substring(0, cls.length() - 6));
					} catch (ClassNotFoundException ignore) {
					}
				}
				throw new IllegalArgumentException("No class named " + n);
			}
		});
	}

	/** The paths, relative to their class path folder, of the files or folders with that name. */
	public static List<Path> filesNamed(String name) {
		List<Path> found = new ArrayList<Path>();
		for (Path root : roots()) {
			try (Stream<Path> s = Files.walk(root)) {
				s.filter(p -> p.getFileName().toString().equals(name) || name.startsWith("*") && p.toString().endsWith(name.substring(1)) && Files.isDirectory(p))
						.forEach(p -> found.add(root.relativize(p)));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return found;
	}

	private static List<Path> roots() {
		List<Path> roots = new ArrayList<Path>();
		try {
			for (URL u : Collections.list((Enumeration<URL>) _NSUtilities.class.getClassLoader().getResources(""))) {
				if ("file".equals(u.getProtocol())) roots.add(Paths.get(u.toURI()));
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return roots;
	}

	/** A class path resource as text, or null. */
	public static String stringFromResource(String path) {
		try (InputStream in = _NSUtilities.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
