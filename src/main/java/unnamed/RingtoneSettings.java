package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The call ringtone choice, kept in the "jp.quatenex.voip.ringtone" preferences: the ringtone's
 * Uri and name, which of the two decoded-file slots holds the current file ringtone (see
 * TempFileCleaner.resolveFiles), and when the ringtone service was last verified.
 */
public final class RingtoneSettings {

    static final String PREFS = "jp.quatenex.voip.ringtone";

    private RingtoneSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The slot flag of the current decoded ringtone file. */
    public static boolean getSavedPath(Context context) {
        return prefs(context).getBoolean("ringtoneDecodedUriFlag", false);
    }

    /** The Uri text of the chosen ringtone, or null for the default. */
    public static String getCurrentUri(Context context) {
        return prefs(context).getString("ringtoneUri", null);
    }

    /** The name of the chosen ringtone; the default tone's when none was chosen. */
    public static String getSavedName(Context context) {
        String name = prefs(context).getString("ringtoneName", null);
        return name != null ? name : DefaultRingtone.DEFAULT1.getTitle(context);
    }

    public static String getRingtoneTitle(Context context) {
        return getSavedName(context);
    }

    public static boolean setLastVerifyTime(Context context, long time) {
        return prefs(context).edit().putLong("ringtoneLastVerifyTime", time).commit();
    }

    public static long getLastVerifyTime(Context context) {
        return prefs(context).getLong("ringtoneLastVerifyTime", 0L);
    }

    /** Returns whether the value was written. */
    public static boolean setLastValidationCheckTime(Context context, long time) {
        return prefs(context).edit().putLong("ringtoneLastValidationCheckTime", time).commit();
    }

    public static long getLastValidationCheckTime(Context context) {
        return prefs(context).getLong("ringtoneLastValidationCheckTime", 0L);
    }
}
