/*
 * Stand-in for the push SDK's logger: writes to the platform log under the tag "NPush".
 */
package jp.quatenex.android.npush.common;

import android.util.Log;

public final class Logger {
	private static final String TAG = "NPush";

	private Logger() {
	}

	public static void d(String where, String message) {
		Log.d(TAG, where + ": " + message);
	}

	public static void e(Throwable t) {
		Log.e(TAG, String.valueOf(t.getMessage()), t);
	}

	public static void e(String where, String message) {
		Log.e(TAG, where + ": " + message);
	}
}
