/*
 * Stores pay values in a private SharedPreferences file, wrapped in one lazily created PrefStore
 * that every static method reaches through getPrefs. It keeps a single last-history timestamp and
 * one main-button time per account ID. Values never stored read back as 0.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.PrefStore;

/**
 * Preferences for LINE Pay.
 */
public final class LinePayPreferences {

	private static final String KEY_HISTORY_LAST_TIME = "KEY_HISTORY_LAST_TIME";
	private static final String KEY_MAINBUTTON_PREFIX = "KEY_MAINBUTTON_";

	private static PrefStore prefs = null;

	private static PrefStore getPrefs() {
		if (prefs == null) {
			SharedPreferences sp = AppHolder.getApplication().getSharedPreferences(
					"com.linecorp.linepay", Context.MODE_PRIVATE);
			prefs = new PrefStore(sp);
		}
		return prefs;
	}

	public static long getHistoryLastTime() {
		return getPrefs().getLong(KEY_HISTORY_LAST_TIME, 0);
	}

	public static void setHistoryLastTime(long historyLastTime) {
		getPrefs().put(KEY_HISTORY_LAST_TIME, Long.valueOf(historyLastTime));
	}

	public static void setMainButtonTime(long accountID, long mainButtonTime) {

		try {
			// The key is the prefix plus the decimal ID, so account 42 uses KEY_MAINBUTTON_42.
			final String key = KEY_MAINBUTTON_PREFIX + String.valueOf(accountID);
			getPrefs().put(key, mainButtonTime);
		} catch (Exception e) {

		}
	}

	public static long getMainButtonTime(long accountID) {

		// Any failure while reading returns 0, the same as a time that was never stored.
		try {
			final String key = KEY_MAINBUTTON_PREFIX + String.valueOf(accountID);
			return getPrefs().getLong(key, 0);

		} catch (Exception e) {
		}
		return 0;

	}

	/**
	 * Removes every key in the file, including all per-account main-button times.
	 */
	public static void clear() {
		getPrefs().clear();
	}
}
