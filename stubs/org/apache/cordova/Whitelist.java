/*
 * Stand-in for Apache Cordova: URL patterns ("*" or "scheme://host/*" with a leading "*." for
 * subdomains) a web view may load or open.
 */
package org.apache.cordova;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Whitelist {
	private final List<String> patterns = new ArrayList<>();

	public void addWhiteListEntry(String origin, boolean subdomains) {
		patterns.add(subdomains && !origin.contains("*.") ? origin.replace("://", "://*.") : origin);
	}

	public boolean isUrlWhiteListed(String url) {
		if (url == null) {
			return false;
		}
		Uri uri = Uri.parse(url);
		for (String p : patterns) {
			if ("*".equals(p)) {
				return true;
			}
			Uri pu = Uri.parse(p.replace("*.", "wildcard."));
			if (pu.getScheme() != null && !pu.getScheme().equals("*") && !pu.getScheme().equals(uri.getScheme())) {
				continue;
			}
			// Only scheme and host are compared: a pattern's port and path are ignored, unlike
			// Cordova, which matches both.
			String host = pu.getHost();
			String uh = uri.getHost();
			if (host == null || uh == null) {
				continue;
			}
			if (host.startsWith("wildcard.") ? (uh.equals(host.substring(9)) || uh.endsWith(host.substring(8)))
					: host.equals(uh)) {
				return true;
			}
		}
		return false;
	}
}
