package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a long-polling connection polling while the server pings it: once per foreground ping
 * interval it checks the connection, and starts polling again when the connection was lost.
 * start() and stop() may be called repeatedly; a second start() keeps the running check.
 */
public final class PollingWatchdog implements Runnable {

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "PollingWatchdog");
            t.setDaemon(true);
            return t;
        }
    });

    private final LongPollingConnection connection;
    private ScheduledFuture<?> check;

    public PollingWatchdog(LongPollingConnection connection) {
        this.connection = connection;
    }

    public synchronized void start() {
        if (check != null) {
            return;
        }
        long interval = Math.max(1, LegyConfig.getForegroundPingIntervalSeconds());
        check = SCHEDULER.scheduleWithFixedDelay(this, interval, interval, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (check != null) {
            check.cancel(false);
            check = null;
        }
    }

    /** Traffic arrived on the connection: the next check is a full interval from now. */
    public synchronized void onResponseReceived() {
        if (check != null) {
            stop();
            start();
        }
    }

    /** A poll request went out: the connection is alive, so the next check is a full interval from now. */
    public synchronized void onRequestSent() {
        onResponseReceived();
    }

    public synchronized boolean isRunning() {
        return check != null;
    }

    @Override
    public void run() {
        if (connection.polling && !connection.isConnected()) {
            connection.onStart();
        }
    }
}
