package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the timeline ad components' delayed work: after the delay, the task goes to the task
 * executor, so it never runs on the main thread.
 */
public final class Scheduler {

    private final Application application;
    private final TaskExecutor executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Scheduler(Application application, TaskExecutor executor) {
        this.application = application;
        this.executor = executor;
    }

    public final Application getApplication() {
        return application;
    }

    /** Listeners told to send what they collected whenever a screen of the app pauses. */
    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<LifecycleListener>();
    private boolean started;

    public final void register(LifecycleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }

    /** Starts following the app's screens; calls after the first do nothing. */
    public final synchronized void start() {
        if (started || application == null) {
            return;
        }
        started = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (LifecycleListener listener : listeners) {
                    listener.onFlush();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Runs task on the executor after delayMillis. */
    public final void schedule(final Runnable task, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executor.execute(task);
            }
        }, delayMillis);
    }
}
