/*
 * Keeps per-media-type counts of finished and failed transfers, with bytes moved and time spent,
 * in one shared instance. A start call stamps the current monotonic time under a key; the matching
 * success or failure call removes that stamp, adds the elapsed milliseconds to the totals of the
 * type and logs at debug level. Every alias method forwards to reportStart, reportSuccess or
 * reportFailure. Start stamps sit in a concurrent map, while the totals map is read and changed
 * only under its own lock, and getTotals hands back a copy.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects transfer statistics per media type: how many transfers finished or failed, the bytes
 * moved and the time taken. A transfer is keyed by its URL or transaction id from its start call
 * to its success or failure call. The several names of each call are used by different callers.
 */
public final class StatisticsReporter {

    private static final String TAG = "TransferStats";
    private static final StatisticsReporter INSTANCE = new StatisticsReporter();

    /** Counters of one media type. */
    public static final class Totals {
        /**
         * Success and failure counts, bytes from successes only, and milliseconds summed over both
         * successes and failures.
         */
        public int successCount;
        public int failureCount;
        public long bytes;
        public long millis;
    }

    /**
     * Concurrent so start calls need no lock; a second start with the same key replaces the
     * earlier stamp.
     */
    private final ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<String, Long>();
    /**
     * EnumMap is not thread-safe, so each access below holds the lock on this map.
     */
    private final Map<MediaType, Totals> totals = new EnumMap<MediaType, Totals>(MediaType.class);

    private StatisticsReporter() {
    }

    public static StatisticsReporter getInstance() {
        return INSTANCE;
    }

    // ---- start of a transfer

    public final void reportStart(String key) {
        // A null key records nothing, so the later success or failure for it counts 0 ms.
        if (key != null) {
            // elapsedRealtime does not jump when the wall clock is changed, so differences of two
            // stamps stay meaningful.
            this.startTimes.put(key, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }

    public final void begin(String key) {
        reportStart(key);
    }

    public final void onStart(String key) {
        reportStart(key);
    }

    public final void onServiceStart(String key) {
        reportStart(key);
    }

    public final void recordStart(String key) {
        reportStart(key);
    }

    // ---- success

    public final void reportSuccess(MediaType type, String key, long size) {
        // Taken before the lock; the stamp is removed, so a second success for the same key counts
        // 0 ms.
        long elapsed = elapsed(key);
        synchronized (this.totals) {
            Totals t = totalsOf(type);
            t.successCount++;
            // A negative size adds nothing: size -1 adds 0 bytes, though the log below still
            // prints -1.
            t.bytes += Math.max(0L, size);
            t.millis += elapsed;
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + " done: " + size + " bytes in " + elapsed + " ms");
        }
    }

    public final void reportEnd(MediaType type, String key, long size) {
        reportSuccess(type, key, size);
    }

    public final void onSuccess(MediaType type, String key, long size) {
        reportSuccess(type, key, size);
    }

    public final void onServiceSuccess(MediaType type, String key, long size) {
        reportSuccess(type, key, size);
    }

    public final void recordComplete(MediaType type, String key, long size) {
        reportSuccess(type, key, size);
    }

    // ---- failure

    public final void reportFailure(MediaType type, String key, Throwable error) {
        long elapsed = elapsed(key);
        synchronized (this.totals) {
            Totals t = totalsOf(type);
            t.failureCount++;
            t.millis += elapsed;
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + " failed after " + elapsed + " ms: " + error);
        }
    }

    public final void reportError(MediaType type, String key, Throwable error) {
        reportFailure(type, key, error);
    }

    public final void onFailure(MediaType type, String key, Throwable error) {
        reportFailure(type, key, error);
    }

    public final void onServiceFailure(MediaType type, String key, Throwable error) {
        reportFailure(type, key, error);
    }

    public final void recordError(MediaType type, String key, Throwable error) {
        reportFailure(type, key, error);
    }

    /** A copy of the counters of the media type. */
    public final Totals getTotals(MediaType type) {
        // Copying under the lock keeps the four values consistent with each other.
        synchronized (this.totals) {
            // A type never reported gets an empty entry here, so its copy is all zeros.
            Totals t = totalsOf(type);
            Totals copy = new Totals();
            copy.successCount = t.successCount;
            copy.failureCount = t.failureCount;
            copy.bytes = t.bytes;
            copy.millis = t.millis;
            return copy;
        }
    }

    private Totals totalsOf(MediaType type) {
        // A null type is counted under MediaType.FILE.
        MediaType key = type == null ? MediaType.FILE : type;
        Totals t = this.totals.get(key);
        if (t == null) {
            t = new Totals();
            this.totals.put(key, t);
        }
        return t;
    }

    /** Milliseconds since the key's start call (0 when none), forgetting the start. */
    private long elapsed(String key) {
        // Example: start stamped at 1000, success at 3500 gives 2500 ms; a key with no stamp gives
        // 0.
        Long start = key == null ? null : this.startTimes.remove(key);
        return start == null ? 0L : SystemClock.elapsedRealtime() - start.longValue();
    }
}
