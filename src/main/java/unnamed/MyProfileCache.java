/*
 * Caches the current user's profile in a static field and builds it on first use or when a refresh
 * is forced. A failed build keeps the old value, so callers may get null until one succeeds.
 */
package unnamed;

import jp.quatenex.line.androig.access.remote.MyProfileForRemote;

public final class MyProfileCache {
	private static MyProfileForRemote cachedProfile;

	public static MyProfileForRemote getMyProfile() {
		return getMyProfile(false);
	}

	public static synchronized MyProfileForRemote getMyProfile(boolean forceRefresh) {
		if (forceRefresh || cachedProfile == null) {
			refreshProfile();
		}
		return cachedProfile;
	}

	private static synchronized void refreshProfile() {
		try {
			LineAppBridge.getInstance();
			cachedProfile = LineAppBridge.createMyProfile();
		} catch (Exception ignored) {
		}
	}
}
