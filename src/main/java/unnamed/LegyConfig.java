package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * The connection settings for the talk server's persistent connection: whether it may stay open
 * in the background, how often it is pinged in the foreground and in the background, and how
 * many pings may go unanswered. Stored values win; missing ones take the defaults below. A
 * NOT_ACCEPTABLE answer from the server drops the stored values.
 */
public final class LegyConfig {

    private static final String PREFS = "legy_config";
    private static final String KEY_BACKGROUND_ENABLED = "background_connection";
    private static final String KEY_FOREGROUND_PING_SECONDS = "foreground_ping_seconds";
    private static final String KEY_BACKGROUND_PING_WIFI_MILLIS = "background_ping_wifi_millis";
    private static final String KEY_BACKGROUND_PING_MOBILE_MILLIS = "background_ping_mobile_millis";
    private static final String KEY_MAX_MISSED_PINGS = "max_missed_pings";
    private static final String KEY_LAST_UPDATE = "last_update";

    private static final boolean DEFAULT_BACKGROUND_ENABLED = true;
    private static final int DEFAULT_FOREGROUND_PING_SECONDS = 30;
    private static final long DEFAULT_BACKGROUND_PING_WIFI_MILLIS = 180000L;
    private static final long DEFAULT_BACKGROUND_PING_MOBILE_MILLIS = 300000L;
    private static final int DEFAULT_MAX_MISSED_PINGS = 3;

    private LegyConfig() {
    }

    private static SharedPreferences prefs() {
        return AppHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isBackgroundConnectionEnabled() {
        return prefs().getBoolean(KEY_BACKGROUND_ENABLED, DEFAULT_BACKGROUND_ENABLED);
    }

    public static int getForegroundPingIntervalSeconds() {
        return prefs().getInt(KEY_FOREGROUND_PING_SECONDS, DEFAULT_FOREGROUND_PING_SECONDS);
    }

    /** The background ping interval, longer on mobile networks than on wifi. */
    public static long getBackgroundPingIntervalMillis(boolean wifi) {
        return wifi ? prefs().getLong(KEY_BACKGROUND_PING_WIFI_MILLIS, DEFAULT_BACKGROUND_PING_WIFI_MILLIS)
                : prefs().getLong(KEY_BACKGROUND_PING_MOBILE_MILLIS, DEFAULT_BACKGROUND_PING_MOBILE_MILLIS);
    }

    public static int getMaxMissedPings() {
        return prefs().getInt(KEY_MAX_MISSED_PINGS, DEFAULT_MAX_MISSED_PINGS);
    }

    /** When the settings last changed (epoch millis); 0 when never. */
    public static long getLastUpdateTime() {
        return prefs().getLong(KEY_LAST_UPDATE, 0L);
    }

    /** Stores the settings the server sent and records the time. */
    public static void update(boolean backgroundEnabled, int foregroundPingSeconds, long backgroundPingWifiMillis,
            long backgroundPingMobileMillis, int maxMissedPings) {
        prefs().edit()
                .putBoolean(KEY_BACKGROUND_ENABLED, backgroundEnabled)
                .putInt(KEY_FOREGROUND_PING_SECONDS, foregroundPingSeconds)
                .putLong(KEY_BACKGROUND_PING_WIFI_MILLIS, backgroundPingWifiMillis)
                .putLong(KEY_BACKGROUND_PING_MOBILE_MILLIS, backgroundPingMobileMillis)
                .putInt(KEY_MAX_MISSED_PINGS, maxMissedPings)
                .putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
                .apply();
    }

    /**
     * The server refused this build (NOT_ACCEPTABLE): the refusal is recorded for RequestDispatcher
     * and the connection settings go back to the defaults.
     */
    public static void handleNotAcceptable() {
        DenyStore.recordDeny();
        prefs().edit().clear().putLong(KEY_LAST_UPDATE, System.currentTimeMillis()).apply();
    }
}
