/*
 * Lazily created singleton whose constructor submits PerfLogInitTask to a single-thread executor.
 * getConfig and getEventQueue block on that task's future when their field is not ready, so early
 * callers on any thread may wait for initialization, and a failed task is rethrown as
 * RuntimeException.
 */
package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;

import java.util.concurrent.Future;

public final class PerfLogManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PerfLogManager instance;
    private final Future<?> initFuture;
    EventConfig settings;
    EventQueue eventQueue;

    private PerfLogManager() {
        PerfLogManager.class.getSimpleName();
        this.initFuture = ThreadPools.getSingleExecutor().submit(new PerfLogInitTask(this));
    }

    public static PerfLogManager getInstance() {
        if (instance == null) {
            synchronized (PerfLogManager.class) {
                if (instance == null) {
                    instance = new PerfLogManager();
                }
            }
        }
        return instance;
    }

    public static final void init() {
        ThreadPools.execute(new PerfLogBootstrap());
    }

    public static EventRecorder getRecorder() {
        final PerfLogManager instance = getInstance();
        final EventQueue eventQueue = instance.getEventQueue();
        return eventQueue.getEventRecorder();
    }

    protected static final boolean isEnabled() {
        final EventConfig config = getInstance().getConfig();
        return config != null && config.isEnabled();
    }

    /**
     * A priority passes when the category's configured level is at or below it; with no config
     * nothing passes.
     */
    protected static final boolean isLevelEnabled(final int category, final int level) {
        final EventConfig config = getInstance().getConfig();
        return config != null && config.getLevel(category) <= level;
    }

    public final EventConfig getConfig() {
        // Waits only while settings is null and the task is still running; once the task is done
        // settings may still be null, which isEnabled treats as disabled.
        if (this.settings == null && !this.initFuture.isDone()) {
            try {
                this.initFuture.get();
            }
            catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        return this.settings;
    }

    protected final EventQueue getEventQueue() {
        // Waits whenever the queue is null or the task is still running, and returns the field as
        // it is once the task has ended.
        if (this.eventQueue == null || !this.initFuture.isDone()) {
            try {
                this.initFuture.get();
            }
            catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        return this.eventQueue;
    }
}
