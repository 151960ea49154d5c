/*
 * Keeps one shared instance that registers itself for the application's component callbacks and
 * calls onLayoutChanged on each listener whenever the configuration changes. Registration is lazy:
 * every getInstance call retries it until AppHolder returns an application, and isAvailable
 * reports whether it has happened. Listeners sit in a copy-on-write list, so a notification walks
 * a snapshot while others are added or removed.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Tells registered listeners when the app's configuration (orientation, screen size) changes.
 * It is available once the application exists, since the sizes listeners compute come from its
 * resources.
 */
public final class LayoutChangeNotifier implements ComponentCallbacks {

    private static LayoutChangeNotifier instance;

    private final List<LayoutChangeListener> listeners = new CopyOnWriteArrayList<LayoutChangeListener>();
    private boolean registered;

    private LayoutChangeNotifier() {
    }

    public static synchronized LayoutChangeNotifier getInstance() {
        if (instance == null) {
            instance = new LayoutChangeNotifier();
        }
        // Runs on every call, so an instance handed out before the application existed still gets
        // registered by a later call.
        instance.registerIfPossible();
        return instance;
    }

    private synchronized void registerIfPossible() {
        if (!this.registered) {
            Application application = AppHolder.getApplication();
            if (application != null) {
                application.registerComponentCallbacks(this);
                // Set only after registration succeeds, so the callbacks are added to the
                // application at most once.
                this.registered = true;
            }
        }
    }

    public synchronized boolean isAvailable() {
        return this.registered;
    }

    public void addListener(LayoutChangeListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(LayoutChangeListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (LayoutChangeListener listener : this.listeners) {
            listener.onLayoutChanged();
        }
    }

    @Override
    public void onLowMemory() {
    }
}
