/*
 * Keeps three values in a private preference file. init raises the start count by one and stamps
 * the last start time, and writes the first start time only when none is stored. The getters read
 * these back and return 0 when init has never run.
 */
package jp.quatenex.line.androig.activity.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records each application start: how many starts there have been, when the last one was,
 * and when the first one was.
 */
public final class AppStartHelper {
    private static final String PREFS = "app_start";
    private static final String KEY_COUNT = "start_count";
    private static final String KEY_FIRST = "first_start_time";
    private static final String KEY_LAST = "last_start_time";

    private AppStartHelper() {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // Later starts never overwrite the first start time.
        if (!prefs.contains(KEY_FIRST)) {
            editor.putLong(KEY_FIRST, now);
        }
        editor.putInt(KEY_COUNT, prefs.getInt(KEY_COUNT, 0) + 1);
        editor.putLong(KEY_LAST, now);
        // apply writes to disk in the background, but reads through the same preferences see the
        // new values at once.
        editor.apply();
    }

    public static int getStartCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0);
    }

    public static long getFirstStartTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_FIRST, 0L);
    }
}
