/*
 * Writes the referrer string under key "referrer.data" with apply(), which updates memory at once
 * and writes to disk asynchronously. sharedPreferences must be set first.
 */
package unnamed;

import android.content.SharedPreferences;

public class ReferrerPreferences {
    SharedPreferences sharedPreferences;

    public final void saveReferrerData(String referrerData) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putString("referrer.data", referrerData);
            editor.apply();
        }
    }
}
