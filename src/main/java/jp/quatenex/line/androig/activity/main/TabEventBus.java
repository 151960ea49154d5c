package jp.quatenex.line.androig.activity.main;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers main tab events to the registered listeners on the main thread. Listeners are
 * registered under an owner object, which is also the key for unregistering.
 */
public final class TabEventBus {

    private static final TabEventBus INSTANCE = new TabEventBus();

    private final Map<Object, TabEventCallback> callbacks = new LinkedHashMap<Object, TabEventCallback>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TabEventBus() {
    }

    public static TabEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object owner, TabEventCallback callback) {
        callbacks.put(owner, callback);
    }

    public synchronized void unregister(Object owner) {
        callbacks.remove(owner);
    }

    /** Drops every listener. */
    public synchronized void reset() {
        callbacks.clear();
    }

    /** Sends the event to every listener; from another thread it is posted to the main thread. */
    public void post(final MainTabEventType type, final Object param) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    post(type, param);
                }
            });
            return;
        }
        List<TabEventCallback> copy;
        synchronized (this) {
            copy = new ArrayList<TabEventCallback>(callbacks.values());
        }
        for (TabEventCallback callback : copy) {
            callback.onTabChanged(type, param);
        }
    }
}
