package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Keeps the server's last refusal of this app build (a NOT_ACCEPTABLE answer) in the preferences:
 * when it came and the versionCode that was refused.
 */
public final class DenyStore {

    private static final String PREFS = "legy_deny";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_VERSION_CODE = "version_code";

    private DenyStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextProvider.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored refusal, or null when there is none. */
    public static DenyRecord getDenyRecord() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(KEY_TIMESTAMP)) {
            return null;
        }
        return new DenyRecord(prefs.getLong(KEY_TIMESTAMP, 0L), prefs.getInt(KEY_VERSION_CODE, 0));
    }

    /** Records that the server refused the installed build now. */
    public static void recordDeny() {
        Application application = AppContextProvider.getApplication();
        int versionCode;
        try {
            versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        prefs().edit().putLong(KEY_TIMESTAMP, System.currentTimeMillis()).putInt(KEY_VERSION_CODE, versionCode).apply();
    }
}
