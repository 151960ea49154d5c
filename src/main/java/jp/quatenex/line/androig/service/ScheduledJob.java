package jp.quatenex.line.androig.service;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A background job that runs at times it chooses itself: each run (or start) schedules the next
 * one. Jobs share one worker thread; scheduling again replaces the pending run.
 */
public abstract class ScheduledJob {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    private static final Random RANDOM = new Random();

    /** Spread of a randomly placed run: within the next hour. */
    private static final long RANDOM_WINDOW_MILLIS = 3600000L;

    private ScheduledFuture<?> pending;

    private long scheduledTime = -1L;

    /** The body of one scheduled run. */
    protected abstract void onRun();

    /** Schedules the next run at timeMillis (epoch ms); a time in the past runs at once. */
    protected final synchronized void scheduleAt(long timeMillis) {
        if (pending != null) {
            pending.cancel(false);
        }
        scheduledTime = timeMillis;
        long delay = Math.max(0L, timeMillis - System.currentTimeMillis());
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        pending = EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (ScheduledJob.this) {
                    if (pending == self[0]) {
                        pending = null;
                        scheduledTime = -1L;
                    }
                }
                onRun();
            }
        }, delay, TimeUnit.MILLISECONDS);
        self[0] = pending;
    }

    /**
     * With the given chance (0 to 1), schedules the next run at a random time within the next hour
     * and returns true, so that many devices do not run the job at the same moment. Otherwise
     * schedules nothing and returns false, and the caller picks the time.
     */
    protected final boolean scheduleRandomly(float chance) {
        if (RANDOM.nextFloat() >= chance) {
            return false;
        }
        scheduleAt(System.currentTimeMillis() + (long) (RANDOM.nextDouble() * RANDOM_WINDOW_MILLIS));
        return true;
    }

    /** When the next run is due (epoch ms), or -1 when none is scheduled. */
    public final synchronized long getScheduledTime() {
        return scheduledTime;
    }

    /** Drops the pending run. */
    public final synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        scheduledTime = -1L;
    }

    /** Runs r on the job thread now. */
    protected static void post(Runnable r) {
        EXECUTOR.execute(r);
    }
}
