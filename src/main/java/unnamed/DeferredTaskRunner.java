package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks posted before start() wait; start() runs them in order on one background thread, and
 * tasks posted afterwards run on that thread as they come.
 */
public final class DeferredTaskRunner {
    private static final DeferredTaskRunner INSTANCE = new DeferredTaskRunner();

    private final List<Runnable> pending = new ArrayList<Runnable>();
    private Thread worker;
    private boolean started;

    private DeferredTaskRunner() {
    }

    public static DeferredTaskRunner getInstance() {
        return INSTANCE;
    }

    public synchronized void post(Runnable task) {
        this.pending.add(task);
        notifyAll();
    }

    /** Later calls do nothing. */
    public synchronized void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                runLoop();
            }
        }, "DeferredTaskRunner");
        this.worker.setDaemon(true);
        this.worker.start();
    }

    public synchronized boolean isStarted() {
        return this.started;
    }

    private void runLoop() {
        while (true) {
            Runnable task;
            synchronized (this) {
                while (this.pending.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                task = this.pending.remove(0);
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                // One failing task must not stop the others.
            }
        }
    }
}
