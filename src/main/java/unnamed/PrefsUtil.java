/*
 * Writes a single boolean or long value, or clears every key, in a SharedPreferences file; each
 * method opens its own editor and finishes it through commitEditor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

public class PrefsUtil {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    public static void putLong(SharedPreferences prefs, String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    public static void clearPrefs(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        commitEditor(editor);
    }

    protected static void commitEditor(SharedPreferences.Editor editor) {
        // apply, added in API 9, returns at once and writes to disk in the background; older
        // releases fall back to the blocking commit, whose boolean result is ignored.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}
