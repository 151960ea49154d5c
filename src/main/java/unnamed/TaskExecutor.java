package unnamed;

import android.os.AsyncTask;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background runner with three lanes: a pool for independent jobs, one serial thread for jobs that
 * must not overlap (database writes and the like), and an exclusive lane that drops a job while the
 * previous exclusive job is still queued or running. Also runs AsyncTasks on the shared pool. As an
 * ExecutorService (for image factories and the like) it submits to the pool lane.
 */
public final class TaskExecutor extends AbstractExecutorService {

    private final ExecutorService pool;
    private final ExecutorService serial;
    private final ScheduledExecutorService timer;
    private final AtomicBoolean exclusiveBusy = new AtomicBoolean(false);

    public TaskExecutor() {
        this("task-executor", Math.max(2, Runtime.getRuntime().availableProcessors()), true);
    }

    /**
     * @param name thread name prefix
     * @param threads size of the pool lane
     * @param daemon whether the threads may be left running when the process ends
     */
    public TaskExecutor(String name, int threads, boolean daemon) {
        this.pool = Executors.newFixedThreadPool(Math.max(1, threads), factory(name, daemon));
        this.serial = Executors.newSingleThreadExecutor(factory(name + "-serial", daemon));
        this.timer = Executors.newSingleThreadScheduledExecutor(factory(name + "-timer", daemon));
    }

    /**
     * Runs the AsyncTask (one taking no parameters) on the shared thread pool instead of the
     * default serial one.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void execute(AsyncTask<?, ?, ?> task) {
        ((AsyncTask) task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void execute(Runnable command) {
        this.pool.execute(command);
    }

    /** Runs the job after every job handed to this lane before it. */
    public final void executeSerially(Runnable command) {
        this.serial.execute(command);
    }

    /** Runs the job unless an earlier exclusive job has not finished; returns whether it was taken. */
    public final boolean executeExclusive(final Runnable command) {
        if (!this.exclusiveBusy.compareAndSet(false, true)) {
            return false;
        }
        this.pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    TaskExecutor.this.exclusiveBusy.set(false);
                }
            }
        });
        return true;
    }

    /** Runs the job on the pool once the delay has passed. */
    public final ScheduledFuture<?> schedule(final Runnable command, long delay, TimeUnit unit) {
        return this.timer.schedule(new Runnable() {
            @Override
            public void run() {
                TaskExecutor.this.pool.execute(command);
            }
        }, delay, unit);
    }

    public final void shutdown() {
        this.timer.shutdownNow();
        this.serial.shutdown();
        this.pool.shutdown();
    }

    public final boolean isShutdown() {
        return this.pool.isShutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        this.timer.shutdownNow();
        List<Runnable> pending = this.serial.shutdownNow();
        pending.addAll(this.pool.shutdownNow());
        return pending;
    }

    @Override
    public final boolean isTerminated() {
        return this.pool.isTerminated() && this.serial.isTerminated() && this.timer.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        return this.pool.awaitTermination(timeout, unit)
                && this.serial.awaitTermination(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS)
                && this.timer.awaitTermination(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
    }

    private static ThreadFactory factory(final String name, final boolean daemon) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(daemon);
                return t;
            }
        };
    }
}
