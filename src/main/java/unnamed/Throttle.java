package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the timeline ad requests apart: a request of a kind may go out only when the interval
 * since the last one of that kind has passed; a request that has to wait is run later through
 * the scheduler.
 */
public final class Throttle {

    private final Scheduler scheduler;
    private final Map<String, Long> lastRun = new HashMap<String, Long>();

    public Throttle(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs task now when intervalMillis has passed since the last task of kind, else when it has. */
    public final void run(String kind, long intervalMillis, Runnable task) {
        long now = System.currentTimeMillis();
        long wait;
        synchronized (lastRun) {
            Long last = lastRun.get(kind);
            long due = last == null ? now : last + intervalMillis;
            wait = Math.max(0L, due - now);
            lastRun.put(kind, now + wait);
        }
        scheduler.schedule(task, wait);
    }
}
