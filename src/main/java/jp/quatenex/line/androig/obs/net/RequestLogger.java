package jp.quatenex.line.androig.obs.net;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the start time of object storage requests by URL and logs how long each took when it
 * ends. The listener or client handed in is returned unchanged, so callers can register while
 * passing it on.
 */
public final class RequestLogger {

    private static final String TAG = "ObsRequest";

    private static final Map<String, Long> startTimes = new HashMap<String, Long>();

    private RequestLogger() {
    }

    /** Records the start of the request to url and returns listener. */
    public static <T> T register(String url, T listener) {
        start(url);
        return listener;
    }

    /** Records the start of the request to url and returns client. */
    public static <T> T wrapClient(String url, T client) {
        start(url);
        return client;
    }

    /** Ends the request to url and logs its duration; returns it in ms, or -1 if unknown. */
    public static long unregister(String url) {
        if (url == null) {
            return -1;
        }
        Long start;
        synchronized (startTimes) {
            start = startTimes.remove(url);
        }
        if (start == null) {
            return -1;
        }
        long elapsed = SystemClock.elapsedRealtime() - start.longValue();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, url + " finished in " + elapsed + " ms");
        }
        return elapsed;
    }

    /** Same as {@link #unregister(String)}. */
    public static long logFinish(String url) {
        return unregister(url);
    }

    private static void start(String url) {
        if (url == null) {
            return;
        }
        synchronized (startTimes) {
            startTimes.put(url, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
