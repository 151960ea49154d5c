/*
 * Shares one ListenableProgressTask per request among callers: submit runs a new task on the
 * executor, while fetch runs a new task on the calling thread or waits on an existing one. Tasks
 * are kept in a map guarded by the cache's monitor. The cache registers itself as a weak
 * completion listener on each task it creates, so a task leaves the map when it completes.
 * cancelAll empties the map and cancels the tasks it held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TaskCache<REQ, RES> implements TaskResultListener<REQ, RES> {
    private final TaskFactory<REQ, RES> factory;
    private final Executor executor;
    /**
     * Keyed by request equality, so equal requests share one task while it is in the map.
     */
    private final Map<REQ, ListenableProgressTask<REQ, RES>> tasks = new HashMap();

    public TaskCache(Executor executor, TaskFactory<REQ, RES> factory) {
        this.factory = factory;
        this.executor = executor;
    }

    public final ListenableProgressFuture<REQ, RES> submit(REQ request) {
        // A null request gets null instead of a task.
        if (request == null) {
            return null;
        }
        ListenableProgressTask<REQ, RES> task = null;
        boolean execute = false;
        synchronized (this) {
            task = (ListenableProgressTask) this.tasks.get(request);
            if (task == null) {
                task = this.factory.createTask(request);
                task.addWeakListener(this);
                this.tasks.put(request, task);
                execute = true;
            }
        }
        if (execute) {
            // Submitted outside the lock so the executor call is not made while the cache is
            // locked.
            this.executor.execute(task);
        }
        return task;
    }

    public final RES fetch(REQ request) {
        // The 30000 timeout below is read in this unit, so a wait lasts at most 30 seconds.
        return fetch(request, TimeUnit.MILLISECONDS);
    }

    private RES fetch(REQ request, TimeUnit unit) {
        if (request == null) {
            return null;
        }
        ListenableProgressTask<REQ, RES> task = null;
        boolean fetch = false;
        synchronized (this) {
            task = (ListenableProgressTask) this.tasks.get(request);
            if (task == null) {
                task = this.factory.createTask(request);
                task.addWeakListener(this);
                this.tasks.put(request, task);
                fetch = false;
            } else {
                fetch = true;
            }
        }
        RES result;
        try {
            if (fetch) {
                // Another caller owns the run, so this one waits up to the timeout for its
                // outcome.
                result = task.get(30000L, unit);
            } else {
                // A new task runs synchronously here, so get() then returns at once.
                task.run();
                result = task.get();
            }
        } catch (Throwable th) {
            if (!fetch) {
                // Removes the entry on failure; run's own listener call may already have removed
                // it, which does no harm because removal is idempotent.
                onComplete(request, null, th);
            }
            // These exception types pass through unchanged; anything else, such as a
            // TimeoutException from the wait, is wrapped in a RuntimeException.
            if (th instanceof InterruptedException || th instanceof ExecutionException
                    || th instanceof RuntimeException) {
                throw sneakyThrow(th);
            }
            throw new RuntimeException(th);
        }
        if (!fetch) {
            onComplete(request, result, null);
        }
        return result;
    }

    public final void onComplete(REQ request, RES result, Throwable error) {
        synchronized (this) {
            // Drops the finished request so a later submit or fetch creates a fresh task.
            this.tasks.remove(request);
        }
    }

    public final void cancelAll() {
        Collection<ListenableProgressTask<REQ, RES>> values = null;
        List<ListenableProgressTask<REQ, RES>> list = null;
        synchronized (this) {
            values = this.tasks.values();
            if (!(values == null || values.size() <= 0)) {
                list = new ArrayList(values);
            }
            // The map is cleared under the lock and the tasks are cancelled outside it, since
            // cancel runs subclass hooks.
            this.tasks.clear();
        }
        if (list != null && list.size() > 0) {
            for (ListenableProgressTask task : list) {
                task.cancel(true);
            }
        }
    }

    public final ListenableProgressFuture<REQ, RES> getTask(REQ request) {
        ListenableProgressFuture listenableProgressFuture;
        synchronized (this) {
            // Returns null when no task for the request is in the map.
            listenableProgressFuture = (ListenableProgressFuture) this.tasks.get(request);
        }
        return listenableProgressFuture;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
