package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Remembers which music track is set as the call ringtone (null when a built-in ringtone is
 * used) and which one was set before it.
 */
public final class RingtonePreferences {

    private static final String PREFS = "ringtone";
    private static final String KEY_TRACK_ID = "trackId";
    private static final String KEY_PREVIOUS = "previousTrackId";

    private RingtonePreferences() {
    }

    /** Stores trackId as the current ringtone track (null clears it) and previous as the one before. */
    public static void save(String trackId, String previous) {
        SharedPreferences.Editor editor = prefs().edit();
        if (trackId != null) {
            editor.putString(KEY_TRACK_ID, trackId);
        } else {
            editor.remove(KEY_TRACK_ID);
        }
        if (previous != null) {
            editor.putString(KEY_PREVIOUS, previous);
        } else {
            editor.remove(KEY_PREVIOUS);
        }
        editor.apply();
    }

    /** The track set as ringtone, or null for a built-in ringtone. */
    public static String getTrackId() {
        return prefs().getString(KEY_TRACK_ID, null);
    }

    public static String getPreviousTrackId() {
        return prefs().getString(KEY_PREVIOUS, null);
    }

    private static SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
