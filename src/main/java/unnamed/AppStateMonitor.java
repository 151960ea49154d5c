/*
 * Counts started activities through the application's lifecycle callbacks. It runs the foreground
 * tasks when the count goes from 0 to 1 and the background tasks when it drops back to 0.
 * getInstance creates the single monitor and registers it with the application. Until the first
 * start callback, the state comes from AppHolder. The count changes under the monitor's lock, but
 * tasks run after the lock is released, on the callback's thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Tells whether the app is in the foreground (at least one activity started) and runs the
 * registered tasks when it comes to the foreground or goes to the background.
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily with double-checked locking; volatile lets threads that skip the lock see a
     * fully built monitor.
     */
    private static volatile AppStateMonitor instance;

    /**
     * Copy-on-write lists let tasks be added or removed while another thread iterates them; a run
     * sees the list as it was when its iteration began.
     */
    private final List<Runnable> foregroundListeners = new CopyOnWriteArrayList<Runnable>();
    private final List<Runnable> backgroundListeners = new CopyOnWriteArrayList<Runnable>();
    /** Started activities; -1 until the first lifecycle event, when AppHolder's flag is used. */
    private int startedCount = -1;

    private AppStateMonitor() {
    }

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    AppStateMonitor monitor = new AppStateMonitor();
                    Application application = AppContextProvider.getApplication();
                    // With no application, nothing is registered, so the count stays at -1 and
                    // isForeground keeps deferring to AppHolder.
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(monitor);
                    }
                    instance = monitor;
                }
            }
        }
        return instance;
    }

    public synchronized boolean isForeground() {
        return this.startedCount < 0 ? AppHolder.isForeground() : this.startedCount > 0;
    }

    public void addForegroundListener(Runnable task) {
        this.foregroundListeners.add(task);
    }

    public void addBackgroundListener(Runnable task) {
        this.backgroundListeners.add(task);
    }

    public void removeListener(Runnable task) {
        this.foregroundListeners.remove(task);
        this.backgroundListeners.remove(task);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean cameForward;
        synchronized (this) {
            if (this.startedCount < 0) {
                this.startedCount = 0;
            }
            // The old value is compared before the increment: 0 to 1 is the move to the
            // foreground, while a second activity starting (1 to 2) runs nothing.
            cameForward = this.startedCount++ == 0;
        }
        if (cameForward) {
            for (Runnable task : this.foregroundListeners) {
                task.run();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean wentBack;
        synchronized (this) {
            // A stop with no counted start, such as one for an activity started before the monitor
            // registered, resets the count to 0 and runs no tasks, so the count never goes below
            // 0.
            if (this.startedCount <= 0) {
                this.startedCount = 0;
                return;
            }
            wentBack = --this.startedCount == 0;
        }
        if (wentBack) {
            for (Runnable task : this.backgroundListeners) {
                task.run();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
