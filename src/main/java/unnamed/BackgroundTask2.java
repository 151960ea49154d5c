package unnamed;

/**
 * Work run once per TaskKey on the task executor: execute's result (or exception) goes to the
 * callback with the key, and from there to every listener waiting for the key. getInstance gives
 * the shared dispatcher whose start and attachListener submit tasks to one shared TaskManager.
 */
public abstract class BackgroundTask2 implements Runnable {
    private static final TaskManager SHARED = new TaskManager(null, Priority.NORMAL);
    private static final BackgroundTask2 DISPATCHER = new BackgroundTask2() {
        @Override
        public Object execute() {
            throw new UnsupportedOperationException("the dispatcher runs no work of its own");
        }
    };

    private volatile ResultCallback2 callback;
    private volatile TaskKey key;
    private volatile boolean cancelled;

    public static BackgroundTask2 getInstance() {
        return DISPATCHER;
    }

    /** Adds the listener to the task running for the key; false when none runs. */
    public final boolean attachListener(TaskKey key, Listener listener) {
        return SHARED.addListener(key, listener);
    }

    /** Starts the task for the key, unless one runs already; the listener hears its result. */
    public final void start(TaskKey key, BackgroundTask2 task, Listener listener) {
        SHARED.submit(key, task, listener);
    }

    public final void setCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    public final void setKey(TaskKey key) {
        this.key = key;
    }

    public final TaskKey getKey() {
        return this.key;
    }

    /** A task cancelled before it ran reports no result of its own: it ends with null. */
    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    /** Stops the work between steps once the task is cancelled (an unchecked cancellation). */
    protected final void checkCancelled() {
        if (isCancelled()) {
            throw new java.util.concurrent.CancellationException("cancelled");
        }
    }

    public abstract Object execute() throws Exception;

    @Override
    public final void run() {
        Object result = null;
        Exception error = null;
        if (!this.cancelled) {
            try {
                result = execute();
            } catch (Exception e) {
                error = e;
            }
        }
        ResultCallback2 cb = this.callback;
        if (cb != null) {
            cb.onResult(this.key, error, result);
        }
    }
}
