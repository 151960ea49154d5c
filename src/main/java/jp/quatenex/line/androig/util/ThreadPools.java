/*
 * Every shared pool is reached through getExecutor(ExecutorType): the many named getters below
 * each map to one type, so several names return the same instance, and execute, submit,
 * runInBackground and executeOnBaseActivity just pick a pool and hand the task over. The map of
 * created pools is the only shared state and is read and written only under its own lock. The
 * create and new methods make a fresh executor on every call and keep no reference to it, so these
 * never share threads with the pools in the map.
 */
package jp.quatenex.line.androig.util;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's thread pools: one shared scheduled executor per {@link ExecutorType}, created on
 * first use, plus factories for private executors (which the caller shuts down).
 */
public final class ThreadPools {

    /**
     * Only touched inside the synchronized block of getExecutor(ExecutorType); EnumMap itself is
     * not thread-safe.
     */
    private static final Map<ExecutorType, ScheduledThreadPoolExecutor> executors =
            new EnumMap<ExecutorType, ScheduledThreadPoolExecutor>(ExecutorType.class);

    /**
     * One factory for all callers of getThreadFactory, so threads it makes share one counter:
     * "line-1", "line-2" and so on.
     */
    private static final ThreadFactory threadFactory = new NamedThreadFactory("line");

    private ThreadPools() {
    }

    /** Returns the shared executor of the given type, creating it on first use. */
    public static ScheduledExecutorService getExecutor(ExecutorType type) {
        // Without the lock, two first calls for the same type could each build a pool and one
        // would be lost with its threads.
        synchronized (executors) {
            ScheduledThreadPoolExecutor executor = executors.get(type);
            // A pool that someone shut down is replaced on the next call; references handed out
            // earlier still point at the shut-down one.
            if (executor == null || executor.isShutdown()) {
                // Threads are named after the type, e.g. BACKGROUND gives "background-1",
                // "background-2".
                executor = new ScheduledThreadPoolExecutor(type.poolSize,
                        new NamedThreadFactory(type.name().toLowerCase()));
                executors.put(type, executor);
            }
            return executor;
        }
    }

    /**
     * The same pool as getExecutor(type); every shared pool is already a scheduled executor.
     */
    public static ScheduledExecutorService getScheduledExecutor(ExecutorType type) {
        return getExecutor(type);
    }

    /**
     * This and the eight getters after it all return the DEFAULT pool; TaskExecutor starts
     * AsyncTasks here.
     */
    public static ScheduledExecutorService getExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getDefaultExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getExecutorService() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getAsyncExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getAsyncTaskExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getTaskExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getGeneralExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getCommonExecutor() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    public static ScheduledExecutorService getSharedPool() {
        return getExecutor(ExecutorType.DEFAULT);
    }

    /**
     * Both BASEACTIVITY getters return one pool.
     */
    public static ScheduledExecutorService getBaseActivityExecutor() {
        return getExecutor(ExecutorType.BASEACTIVITY);
    }

    public static ScheduledExecutorService getActivityExecutor() {
        return getExecutor(ExecutorType.BASEACTIVITY);
    }

    /**
     * This and the next four getters all return the BACKGROUND pool.
     */
    public static ScheduledExecutorService getBackgroundExecutor() {
        return getExecutor(ExecutorType.BACKGROUND);
    }

    public static ScheduledExecutorService getBaseExecutor() {
        return getExecutor(ExecutorType.BACKGROUND);
    }

    public static ScheduledExecutorService getDataExecutor() {
        return getExecutor(ExecutorType.BACKGROUND);
    }

    public static ScheduledExecutorService getLoaderExecutor() {
        return getExecutor(ExecutorType.BACKGROUND);
    }

    public static ScheduledExecutorService workerExecutor() {
        return getExecutor(ExecutorType.BACKGROUND);
    }

    public static ScheduledExecutorService getMessageExecutor() {
        return getExecutor(ExecutorType.MESSAGE);
    }

    public static ScheduledExecutorService getOperationQueueExecutor() {
        return getExecutor(ExecutorType.OPERATION_QUEUE);
    }

    public static ScheduledExecutorService getCallbackExecutor() {
        return getExecutor(ExecutorType.CALLBACK);
    }

    public static ScheduledExecutorService callbackExecutor() {
        return getExecutor(ExecutorType.CALLBACK);
    }

    public static ScheduledExecutorService getRequestExecutor() {
        return getExecutor(ExecutorType.REQUEST);
    }

    public static ScheduledExecutorService getImageExecutor() {
        return getExecutor(ExecutorType.IMAGE);
    }

    public static ScheduledExecutorService getDownloadExecutor() {
        return getExecutor(ExecutorType.DOWNLOAD);
    }

    public static ScheduledExecutorService getLogExecutor() {
        return getExecutor(ExecutorType.LOG);
    }

    public static ScheduledExecutorService getEventBusExecutor() {
        return getExecutor(ExecutorType.EVENT_BUS);
    }

    /** One thread: tasks run in the order given. */
    public static ScheduledExecutorService getSerialExecutor() {
        return getExecutor(ExecutorType.SERIAL);
    }

    public static ScheduledExecutorService getSingleExecutor() {
        return getExecutor(ExecutorType.SERIAL);
    }

    /**
     * Unlike getScheduledExecutor(type), this picks the SCHEDULED pool, not DEFAULT.
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        return getExecutor(ExecutorType.SCHEDULED);
    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    /**
     * Runs on DEFAULT, while runInBackground uses the BACKGROUND pool.
     */
    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    /**
     * The Future lets the caller wait for the task or cancel it.
     */
    public static Future<?> submit(Runnable task) {
        return getExecutor().submit(task);
    }

    public static void runInBackground(Runnable task) {
        getBackgroundExecutor().execute(task);
    }

    public static void executeOnBaseActivity(Runnable task) {
        getBaseActivityExecutor().execute(task);
    }

    /** A new private pool of the given size; the caller owns and shuts it down. */
    public static ExecutorService createExecutor(int threads) {
        // Each pool gets a new factory, so thread names restart at "pool-1" per pool and repeat
        // between pools; a thread count below 1 makes Executors throw IllegalArgumentException.
        return Executors.newFixedThreadPool(threads, new NamedThreadFactory("pool"));
    }

    public static ExecutorService createExecutor() {
        // Two threads when no size is given.
        return createExecutor(2);
    }

    public static ExecutorService create(int threads) {
        return createExecutor(threads);
    }

    public static ExecutorService newFixedPool(int threads) {
        return createExecutor(threads);
    }

    /** A new private single-thread executor. */
    public static ExecutorService newExecutor() {
        // One thread, so tasks run in the order submitted.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("single"));
    }

    public static ExecutorService newDownloadExecutor() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("download"));
    }

    public static ScheduledExecutorService newScheduledExecutor() {
        // ThreadPoolScheduler's one-argument constructor gives one core thread.
        return new ThreadPoolScheduler(new NamedThreadFactory("scheduled"));
    }

    /** Makes daemon threads named after their pool. */
    static final class NamedThreadFactory implements ThreadFactory {

        private final String prefix;

        /**
         * Starts at zero and incrementAndGet runs before naming, so the first thread is "-1".
         */
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM from exiting, so work still queued or running may
            // be cut off at exit.
            thread.setDaemon(true);
            return thread;
        }
    }
}
