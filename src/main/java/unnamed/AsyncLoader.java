package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads values off the main thread: {@link #load} runs {@link #loadValue} on a background thread
 * and hands the result to {@link #onLoaded} (or the failure to {@link #onLoadFailed}) on the main
 * thread. A request equal to one still running is ignored. {@link #reset} drops the results of
 * every load started before it.
 */
public abstract class AsyncLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Set<LoadRequest> running = new HashSet<LoadRequest>();
    private int generation;

    /** Runs on a background thread; returns the value for key or throws. */
    protected abstract Object loadValue(LoadRequest key) throws Exception;

    /** Runs on the main thread with the value loaded for key. */
    protected abstract void onLoaded(Object key, Object value);

    /** Runs on the main thread when loading key failed. */
    protected abstract void onLoadFailed(Object key, Throwable error);

    /** Starts loading key; returns false when an equal load is already running. */
    public final boolean load(final LoadRequest key) {
        final int startedIn;
        synchronized (this) {
            if (!running.add(key)) {
                return false;
            }
            startedIn = generation;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object value = null;
                Throwable error = null;
                try {
                    value = loadValue(key);
                } catch (Throwable t) {
                    error = t;
                }
                deliver(key, startedIn, value, error);
            }
        });
        return true;
    }

    private void deliver(final LoadRequest key, final int startedIn, final Object value, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                synchronized (AsyncLoader.this) {
                    if (startedIn != generation) {
                        return;
                    }
                    running.remove(key);
                }
                if (error != null) {
                    onLoadFailed(key, error);
                } else {
                    onLoaded(key, value);
                }
            }
        });
    }

    /** Whether a load for an equal key is running. */
    public final synchronized boolean isLoading(LoadRequest key) {
        return running.contains(key);
    }

    /** Forgets the running loads; their results are dropped when they arrive. */
    protected final synchronized void reset() {
        generation++;
        running.clear();
    }
}
