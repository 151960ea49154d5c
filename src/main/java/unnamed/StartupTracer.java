package unnamed;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * Records when the phases of the app start were reached, in milliseconds since boot, so the time
 * between two phases can be read.
 */
public final class StartupTracer {

    private static final StartupTracer INSTANCE = new StartupTracer();

    private final Map<StartupPhase, Long> marks = new EnumMap<StartupPhase, Long>(StartupPhase.class);

    private StartupTracer() {
    }

    public static StartupTracer getInstance() {
        return INSTANCE;
    }

    /** Remembers the first time the phase is reached; later marks of it are ignored. */
    public final synchronized void mark(StartupPhase phase) {
        if (!this.marks.containsKey(phase)) {
            this.marks.put(phase, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }

    /** When the phase was reached, or -1 when it was not. */
    public final synchronized long getMark(StartupPhase phase) {
        Long time = this.marks.get(phase);
        return time == null ? -1L : time.longValue();
    }
}
