/*
 * Wraps two SharedPreferences files, one shared by all accounts and one for the signed-in user,
 * each made on first request and then reused. getInstance picks the file; the getters fall back to
 * the given default for missing keys, and put, remove and clear write through apply, so a read on
 * the same instance sees the change at once while the disk write comes later.
 */
package com.linecorp.linekeep.util;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Keep's stored settings: one file shared by all accounts and one for the signed-in user.
 */
public final class KeepPreferences
{
    private static KeepPreferences common;
    /**
     * Once set, these stay for the life of the process; nothing here resets them.
     */
    private static KeepPreferences user;

    private final SharedPreferences preferences;

    private KeepPreferences(SharedPreferences preferences)
    {
        this.preferences = preferences;
    }

    /** The user's settings when perUser, else the common ones. */
    public static synchronized KeepPreferences getInstance(boolean perUser)
    {
        Context context = AppHolder.getApplication();
        // The lock on getInstance keeps two threads asking at once from making two instances of
        // one file.
        if (perUser) {
            if (user == null) {
                user = new KeepPreferences(context.getSharedPreferences("keep_user_preferences", Context.MODE_PRIVATE));
            }
            return user;
        }
        if (common == null) {
            common = new KeepPreferences(context.getSharedPreferences("keep_preferences", Context.MODE_PRIVATE));
        }
        return common;
    }

    public final boolean getBoolean(String key, boolean defaultValue)
    {
        return preferences.getBoolean(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue)
    {
        return preferences.getLong(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue)
    {
        return preferences.getInt(key, defaultValue);
    }

    public final String getString(String key, String defaultValue)
    {
        return preferences.getString(key, defaultValue);
    }

    /** Stores a Boolean, Integer, Long, Float or String; null removes the key. */
    public final void put(String key, Object value)
    {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text, so it must be read
            // back with getString.
            editor.putString(key, value.toString());
        }
        // apply changes the values in memory at once and writes them to disk in the background,
        // without reporting a failed write.
        editor.apply();
    }

    public final void remove(String key)
    {
        preferences.edit().remove(key).apply();
    }

    public final void clear()
    {
        preferences.edit().clear().apply();
    }
}
