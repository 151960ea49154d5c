package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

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
