/*
 * Stand-in for the NELO2 crash/log collection SDK (not served; the app uses its shrunk class
 * name "r"). There is no collector to send to, so reports go to logcat with the service, version,
 * user and custom fields that the SDK would have attached.
 */
package com.nhncorp.nelo2.android;

import android.app.Application;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r {
    private static final String TAG = "NELO2";
    private static final Map<String, String> customFields = new LinkedHashMap<String, String>();
    private static String serviceName;
    private static String serviceVersion;
    private static String userId;

    private r() {
    }

    /** init: the collector host, the service name and the app version. */
    public static synchronized void a(Application application, String collectorHost, String service, String version) {
        serviceName = service;
        serviceVersion = version;
    }

    /** setUserId */
    public static synchronized void a(String user) {
        userId = user;
    }

    /** putCustomMessage */
    public static synchronized void a(String key, String value) {
        customFields.put(key, value);
    }

    /** removeCustomMessage */
    public static synchronized void c(String key) {
        customFields.remove(key);
    }

    /** clearCustomMessage */
    public static synchronized void j() {
        customFields.clear();
    }

    /** info */
    public static void a(Throwable e, String category, String message, String location) {
        Log.i(TAG, format(category, message, location), e);
    }

    /** warn */
    public static void b(Throwable e, String category, String message, String location) {
        Log.w(TAG, format(category, message, location), e);
    }

    /** error */
    public static void c(Throwable e, String category, String message, String location) {
        Log.e(TAG, format(category, message, location), e);
    }

    /** fatal */
    public static void d(Throwable e, String category, String message, String location) {
        Log.wtf(TAG, format(category, message, location), e);
    }

    /** error without a location */
    public static void a(Throwable e, String category, String message) {
        Log.e(TAG, format(category, message, null), e);
    }

    private static synchronized String format(String category, String message, String location) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(serviceName).append(' ').append(serviceVersion).append("] ");
        sb.append(category).append(": ").append(message);
        if (location != null) {
            sb.append(" @ ").append(location);
        }
        if (userId != null) {
            sb.append(" user=").append(userId);
        }
        if (!customFields.isEmpty()) {
            sb.append(' ').append(customFields);
        }
        return sb.toString();
    }
}
