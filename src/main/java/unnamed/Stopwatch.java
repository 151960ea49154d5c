package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures time from its creation and logs it under a tag.
 */
public final class Stopwatch {

    private final String tag;
    private final long start = SystemClock.elapsedRealtime();

    public Stopwatch(String tag) {
        this.tag = tag;
    }

    /** Milliseconds since the stopwatch was created. */
    public final long elapsed() {
        return SystemClock.elapsedRealtime() - this.start;
    }

    /** Logs "what: N ms" at debug level. */
    public final void logElapsed(String what) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, what + ": " + elapsed() + " ms");
        }
    }
}
