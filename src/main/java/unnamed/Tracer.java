package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Debug counters for media inspection: how many items were looked at, how many failed and how
 * many were rejected; dump() logs them.
 */
public final class Tracer {

    private static final AtomicInteger ENTERED = new AtomicInteger();
    private static final AtomicInteger FAILED = new AtomicInteger();
    private static final AtomicInteger REJECTED = new AtomicInteger();

    private Tracer() {
    }

    public static void enter() {
        ENTERED.incrementAndGet();
    }

    public static void fail() {
        FAILED.incrementAndGet();
    }

    public static void reject() {
        REJECTED.incrementAndGet();
    }

    /** Logs the counters at debug level. */
    public static void dump() {
        if (Log.isLoggable("Tracer", Log.DEBUG)) {
            Log.d("Tracer", "entered=" + ENTERED.get() + " failed=" + FAILED.get() + " rejected=" + REJECTED.get());
        }
    }
}
