/*
 * Stand-in for Apache Cordova: the app's config.xml preferences (name to value).
 */
package org.apache.cordova;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CordovaPreferences {
	private final Map<String, String> prefs = new HashMap<>();

	public void set(String name, String value) {
		prefs.put(name.toLowerCase(Locale.ENGLISH), value);
	}

	public String getString(String name, String defaultValue) {
		String v = prefs.get(name.toLowerCase(Locale.ENGLISH));
		return v != null ? v : defaultValue;
	}

	public boolean getBoolean(String name, boolean defaultValue) {
		String v = prefs.get(name.toLowerCase(Locale.ENGLISH));
		return v != null ? Boolean.parseBoolean(v) : defaultValue;
	}

	public int getInteger(String name, int defaultValue) {
		try {
			String v = prefs.get(name.toLowerCase(Locale.ENGLISH));
			// Here 0xFF000000 gives the default; Cordova decodes such a value as a long and keeps
			// the low 32 bits.
			return v != null ? Integer.decode(v) : defaultValue;
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
