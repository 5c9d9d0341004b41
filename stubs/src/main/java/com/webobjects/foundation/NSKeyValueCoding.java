// Stand-in for WebObjects' com.webobjects.foundation.NSKeyValueCoding: reads and sets properties by name and key path.
package com.webobjects.foundation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public interface NSKeyValueCoding {

	Object valueForKey(String key);

	void takeValueForKey(Object value, String key);

	/** What a key names on an object that has no such property. */
	Object NotFound = new Object();

	public static class Utility {

		public static Object valueForKey(Object object, String key) {
			if (object instanceof NSKeyValueCoding) {
				return ((NSKeyValueCoding) object).valueForKey(key);
			}
			return check(object, key, valueByReflection(object, key));
		}

		public static void takeValueForKey(Object object, Object value, String key) {
			if (object instanceof NSKeyValueCoding) {
				((NSKeyValueCoding) object).takeValueForKey(value, key);
			} else if (!takeValueByReflection(object, value, key)) {
				// Unknown keys raise IllegalArgumentException here, while WebObjects throws
				// NSKeyValueCoding.UnknownKeyException.
				check(object, key, NotFound);
			}
		}

		public static Object valueForKeyPath(Object object, String keyPath) {
			// Each dot-separated part is looked up as a plain key here, so collection operators
			// such as @count or @sum are not evaluated as they are in WebObjects.
			for (String key : keyPath.split("\\.")) {
				if (object == null) {
					return null;
				}
				object = valueForKey(object, key);
			}
			return object;
		}

		public static void takeValueForKeyPath(Object object, Object value, String keyPath) {
			int dot = keyPath.lastIndexOf('.');
			if (dot > 0) {
				object = valueForKeyPath(object, keyPath.substring(0, dot));
			}
			if (object != null) {
				takeValueForKey(object, value, keyPath.substring(dot + 1));
			}
		}

		public static Object check(Object object, String key, Object value) {
			if (value == NotFound) {
				throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no key '" + key + "'");
			}
			return value;
		}

		/** Calls key(), getKey() or isKey(), else reads the public field key; NotFound when there is none. */
		public static Object valueByReflection(Object object, String key) {
			String cap = Character.toUpperCase(key.charAt(0)) + key.substring(1);
			for (String name : new String[] { key, "get" + cap, "is" + cap }) {
				try {
					Method m = object.getClass().getMethod(name);
					m.setAccessible(true);
					return m.invoke(object);
				} catch (NoSuchMethodException e) {
				} catch (Exception e) {
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}
			try {
				return object.getClass().getField(key).get(object);
			} catch (NoSuchFieldException e) {
				return NotFound;
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}

		/** Calls setKey(value) or sets the public field key, converting the value to its type. */
		public static boolean takeValueByReflection(Object object, Object value, String key) {
			String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
			try {
				for (Method m : object.getClass().getMethods()) {
					if (m.getName().equals(setter) && m.getParameterCount() == 1) {
						m.invoke(object, convert(value, m.getParameterTypes()[0]));
						return true;
					}
				}
				Field f = object.getClass().getField(key);
				f.set(object, convert(value, f.getType()));
				return true;
			} catch (NoSuchFieldException e) {
				return false;
			} catch (Exception e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}

		/** Turns strings and numbers into the number, boolean or string type asked for. */
		public static Object convert(Object value, Class<?> type) {
			if (value instanceof String && ((String) value).trim().isEmpty() && type != String.class) {
				value = null;
			}
			if (value == null) {
				// Null for a primitive becomes false or zero here, whereas WebObjects'
				// unableToSetNullForKey throws.
				return type == boolean.class ? Boolean.FALSE : type.isPrimitive() ? convert(0, type) : null;
			}
			if (type.isInstance(value)) {
				return value;
			}
			if (type == String.class) {
				return value.toString();
			}
			if (type == boolean.class || type == Boolean.class) {
				return Boolean.valueOf(value.toString());
			}
			BigDecimal n = value instanceof Number ? new BigDecimal(value.toString()) : new BigDecimal(value.toString().trim());
			if (type == Long.class || type == long.class) return n.longValue();
			if (type == Integer.class || type == int.class) return n.intValue();
			if (type == Double.class || type == double.class) return n.doubleValue();
			if (type == Float.class || type == float.class) return n.floatValue();
			if (type == BigDecimal.class) return n;
			return value;
		}
	}
}
