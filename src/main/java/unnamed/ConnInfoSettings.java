package unnamed;

import android.content.SharedPreferences;

/**
 * The version of the connection info in use, kept with the server settings so that the next
 * request for connection info can say which one the app has.
 */
final class ConnInfoSettings {

    private static final String KEY_VERSION = "connInfoVersion";

    private ConnInfoSettings() {
    }

    public static void setVersion(long version) {
        SharedPreferences prefs = PrefStoreRegistry.getPreferences(PrefStoreName.SERVER_INFO_MANAGER);
        if (prefs != null) {
            prefs.edit().putLong(KEY_VERSION, version).apply();
        }
    }

    /** 0 when none was stored. */
    public static long getVersion() {
        SharedPreferences prefs = PrefStoreRegistry.getPreferences(PrefStoreName.SERVER_INFO_MANAGER);
        return prefs != null ? prefs.getLong(KEY_VERSION, 0L) : 0L;
    }
}
