/*
 * Looks up a URL by key in a config's help-info map, returning null when the config, the map or
 * the entry is missing.
 */
package unnamed;

import java.util.Map;

public final class CacheableUrlLookup {
	public static String getUrl(AuthConfig config, String key) {
		if (config == null) {
			return null;
		}
		return findUrl(config.urls, key);
	}

	public static String findUrl(Map<String, AuthHelpInfo> urls, String key) {
		if (urls == null) {
			return null;
		}
		AuthHelpInfo helpInfo = urls.get(key);
		return helpInfo == null ? null : helpInfo.url;
	}
}
