package jp.quatenex.line.androig.util.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the gateway hosts must be reached through their fallback addresses and host
 * options. Off unless switched on for the device with setRequired.
 */
public final class HostOverridePolicy {
    private static final String PREFS = "host_override_policy";
    private static final String KEY_REQUIRED = "required";

    private HostOverridePolicy() {
    }

    public static boolean isRequired(Context context) {
        return prefs(context).getBoolean(KEY_REQUIRED, false);
    }

    public static void setRequired(Context context, boolean required) {
        prefs(context).edit().putBoolean(KEY_REQUIRED, required).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
