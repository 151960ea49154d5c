package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts and stops the long-polling connection that receives operations from the server. A
 * suspend (the server refused the client) keeps polling off until start is called again.
 */
public final class LongPollingController {

    private static final AtomicBoolean running = new AtomicBoolean(false);
    private static volatile LongPollingMode mode = LongPollingMode.Off;

    private LongPollingController() {
    }

    public static boolean isRunning() {
        return running.get();
    }

    public static LongPollingMode getMode() {
        return mode;
    }

    /** Off stops polling at once; Init takes effect on the next start. */
    public static void setMode(LongPollingMode newMode) {
        mode = newMode != null ? newMode : LongPollingMode.Off;
        if (mode == LongPollingMode.Off) {
            stop();
        }
    }

    /** Starts polling on the long-polling connection, if one is open. */
    public static void start() {
        running.set(true);
        if (mode == LongPollingMode.Off) {
            mode = LongPollingMode.Init;
        }
        BaseConnection connection = ConnectionManager.getInstance().getLongPollingConnection();
        if (connection != null) {
            connection.onStart();
        }
    }

    /** Stops polling and drops the long-polling connection. */
    public static void stop() {
        if (running.getAndSet(false)) {
            ConnectionManager.getInstance().disconnectLongPolling();
        }
    }

    /** Stops polling after the server refused the client; it stays off until start. */
    public static void suspend() {
        mode = LongPollingMode.Off;
        stop();
    }
}
