/*
 * Writes Keep errors to the Android error log under the tag "Keep", with or without the
 * throwable's stack trace.
 */
package com.linecorp.linekeep.util;

import android.util.Log;

/**
 * Writes unexpected Keep errors to the log.
 */
public final class ErrorLogger
{
    private static final String TAG = "Keep";

    private ErrorLogger()
    {
    }

    public static void error(Throwable error, String message)
    {
        Log.e(TAG, message, error);
    }

    public static void error(String message)
    {
        Log.e(TAG, message);
    }
}
