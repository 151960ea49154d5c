package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered screens (the More tab) that badge counts changed, on the main thread.
 */
public final class BadgeManager {
    private static final BadgeManager INSTANCE = new BadgeManager();

    private final CopyOnWriteArrayList<UpdateListener> listeners = new CopyOnWriteArrayList<UpdateListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    /** A listener already registered is not added twice. */
    public void addListener(UpdateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    /** Calls every listener's onUpdated on the main thread. */
    public void notifyUpdated() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UpdateListener listener : listeners) {
                    listener.onUpdated();
                }
            }
        });
    }
}
