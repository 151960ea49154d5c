/*
 * Runs one task repeatedly on a shared scheduler thread while started. start, stop and
 * setIntervalSeconds are synchronized on the timer, and future is non-null from a successful start
 * until stop.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The keep-alive timer of a connection: runs its task once every interval while started.
 * Changing the interval of a running timer restarts it with the new one.
 */
public final class PingTimer {

    /**
     * One daemon thread serves every PingTimer, so a slow task delays the others, and the thread
     * does not keep the JVM alive.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "PingTimer");
            t.setDaemon(true);
            return t;
        }
    });

    private final Runnable task;
    private int intervalSeconds;
    private ScheduledFuture<?> future;

    public PingTimer(Runnable task, int intervalSeconds) {
        this.task = task;
        this.intervalSeconds = intervalSeconds;
    }

    public synchronized int getIntervalSeconds() {
        return intervalSeconds;
    }

    public synchronized void setIntervalSeconds(int seconds) {
        if (seconds == intervalSeconds) {
            return;
        }
        intervalSeconds = seconds;
        // Only a running timer restarts; a new value of zero or less makes start return early and
        // leaves it stopped.
        if (future != null) {
            stop();
            start();
        }
    }

    public synchronized void start() {
        if (future != null || intervalSeconds <= 0 || task == null) {
            return;
        }
        // The first run comes one interval after start, and each later run one interval after the
        // previous run ends.
        future = SCHEDULER.scheduleWithFixedDelay(task, intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (future != null) {
            // Passing false lets a run already in progress finish.
            future.cancel(false);
            future = null;
        }
    }
}
