package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.model.ProgressTracker;

/**
 * Holds one transfer's key, two ids, state flags and listeners, and fans events out to those
 * listeners. Final events (result, error, complete) take and clear the listener list, so each
 * listener gets at most one final event per registration. Progress and update events go to a copy
 * and leave the list intact. Exceptions are caught per listener, so one failing listener does not
 * stop the rest from being called.
 */
public final class TransferTask2 {
    protected volatile boolean cancelled;
    protected final String key;
    protected final long firstId;
    protected final long secondId;
    protected volatile boolean finished;
    /**
     * Set to the current millisecond time at construction and again on each notifyUpdate.
     */
    long lastUpdateTime;
    int attempts;
    final ProgressTracker progressTracker = new ProgressTracker();
    /**
     * Compound steps such as check-then-add and copying still lock the list explicitly, because
     * the synchronized wrapper only guards single calls.
     */
    private final List<TransferListener> listeners = Collections.synchronizedList(new ArrayList<>());

    public TransferTask2(String key, long firstId, long secondId) {
        this.key = key;
        this.firstId = firstId;
        this.secondId = secondId;
        lastUpdateTime = System.currentTimeMillis();
    }

    public final void addListener(TransferListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                // The contains check keeps duplicates out, so a listener added twice is still
                // called once per event.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    protected final void removeListener(TransferListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }
    }

    protected final void notifyResult(long value) {
        // This unlocked size check only skips the copy when there are no listeners. After any
        // final event the list is empty, so later events reach no one unless listeners are added
        // again.
        if (listeners.size() != 0) {
            for (TransferListener listener : takeListeners()) {
                try {
                    listener.onResult(firstId, secondId, value);
                } catch (Exception ignored) {
                }
            }
        }
    }

    protected final void notifyError(Exception error) {
        if (listeners.size() != 0) {
            for (TransferListener listener : takeListeners()) {
                try {
                    listener.onError(firstId, secondId, error);
                } catch (Exception ignored) {
                }
            }
        }
    }

    protected final void notifyComplete() {
        if (listeners.size() != 0) {
            for (TransferListener listener : takeListeners()) {
                try {
                    listener.onComplete(firstId, secondId);
                } catch (Exception ignored) {
                }
            }
        }
    }

    protected final void notifyProgress(long value) {
        // This runs before the listener check, so the tracker is updated even when no one is
        // listening.
        progressTracker.setStartTime(value);
        if (listeners.size() != 0) {
            for (TransferListener listener : copyListeners()) {
                try {
                    listener.onProgress(firstId, secondId, value);
                } catch (Exception ignored) {
                }
            }
        }
    }

    protected final void notifyUpdate(int count) {
        // The timestamp is refreshed even when there are no listeners.
        lastUpdateTime = System.currentTimeMillis();
        if (listeners.size() != 0) {
            for (TransferListener listener : copyListeners()) {
                try {
                    listener.onUpdate(firstId, secondId, count);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Listeners are called on a copy, outside the lock, so they can add or remove listeners during
     * a callback without a ConcurrentModificationException.
     */
    private List<TransferListener> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    // Final notifications are delivered once: the listeners are removed as they are taken.
    private List<TransferListener> takeListeners() {
        synchronized (listeners) {
            ArrayList<TransferListener> snapshot = new ArrayList<>(listeners);
            listeners.clear();
            return snapshot;
        }
    }
}
