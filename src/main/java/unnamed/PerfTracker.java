package unnamed;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * Remembers when performance spans started, so their durations can be measured.
 */
public final class PerfTracker {

    private static final PerfTracker INSTANCE = new PerfTracker();

    private final Map<PerfEvent, Long> starts = new EnumMap<PerfEvent, Long>(PerfEvent.class);

    private PerfTracker() {
    }

    public static PerfTracker getInstance() {
        return INSTANCE;
    }

    /** Marks the start of the span now, replacing an earlier start. */
    public final synchronized void start(PerfEvent event) {
        this.starts.put(event, Long.valueOf(SystemClock.elapsedRealtime()));
    }

    /** Milliseconds since the span started, or -1 when it was not started. */
    public final synchronized long elapsed(PerfEvent event) {
        Long start = this.starts.get(event);
        return start == null ? -1L : SystemClock.elapsedRealtime() - start.longValue();
    }
}
