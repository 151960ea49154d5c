/*
 * Runs LoadTasks on its own fixed pool of five threads and tracks them per request id so they can
 * be cancelled. enqueue adds a task beside any others under the same id, while replace keeps one
 * task per id and cancels the previous unfinished one. Tasks call onTaskFinished when run ends,
 * and it is also called directly when the executor refuses a task, so the registries drop tasks
 * that will never run. Every registry read and write is synchronized on the queue.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.model.VersionedSticonId;
import jp.quatenex.line.androig.util.ThreadPools;

public final class RequestQueue
{
    /**
     * Tasks from enqueue, any number per id, in the order they were submitted.
     */
    final SparseArray<List<LoadTask>> queuedTasks = new SparseArray();
    
    /**
     * Tasks from replace, at most one per id.
     */
    final SparseArray<LoadTask> replaceableTasks = new SparseArray();
    
    private final Executor executor = ThreadPools.newFixedPool(5);

    protected RequestQueue() {}

    public final void enqueue(int requestId, List<VersionedSticonId> list, LoadCallback3 handler)
    {
        LoadTask task;
        synchronized(this) {
            List<LoadTask> list2 = this.queuedTasks.get(requestId);
            if(list2 == null) {
                list2 = new ArrayList<>();
                this.queuedTasks.put(requestId, list2);
            }
            task = new LoadTask(this, requestId, list, handler);
            list2.add(task);
        }
        // Submitted outside the lock; if the executor throws, run never reaches its finally, so
        // the task is unregistered here.
        try {
            this.executor.execute(task);
        } catch(Throwable e) {
            this.onTaskFinished(requestId, task);
        }
    }

    public final void replace(int requestId, List<VersionedSticonId> list, LoadCallback3 callback) {
        LoadTask task;
        synchronized(this) {
            LoadTask previous = this.replaceableTasks.get(requestId);
            // Finished tasks are skipped; cancelling runs under the queue lock, before the new
            // task takes the slot.
            if(previous != null && !previous.finished) {
                previous.cancel();
            }

            task = new LoadTask(this, requestId, list, callback);
            this.replaceableTasks.put(requestId, task);
        }
        try {
            this.executor.execute(task);
        } catch(Throwable e) {
            this.onTaskFinished(requestId, task);
        }
    }

    // Drops the task from both registries; the queued list is removed once empty.
    final void onTaskFinished(int requestId, LoadTask task) {
        synchronized(this) {
            // The identity check keeps an older task that finishes late from removing a newer
            // replacement under the same id.
            if(replaceableTasks.get(requestId) == task) replaceableTasks.remove(requestId);
            List<LoadTask> list = queuedTasks.get(requestId);
            if(list == null) {
                return;
            }

            // The list is dropped when it is already empty or when removing this task empties it;
            // e.g. with [t1, t2], t1 finishing leaves [t2], and t2 finishing then removes the id.
            if(list.size() <= 0 || list.remove(task) && list.size() == 0) {
            } else {
                return;
            }
            queuedTasks.remove(requestId);
        }
    }

    public final void cancel(int requestId) {
        // Works on a copy taken under the lock, so the tasks' own cancel calls run without holding
        // the queue lock.
        List<LoadTask> list = getTasks(requestId);
        Iterator<?> it = list.iterator();
        while(it.hasNext()) {
            LoadTask task = (LoadTask)it.next();
            if(task != null) {
                task.cancel();
            }
        }
    }

    /**
     * Copies the queued tasks for this id, then adds the replaceable task, if any.
     */
    private final List<LoadTask> getTasks(int requestId) {
        List<LoadTask> list = new ArrayList<>();
        synchronized(this) {
            List<LoadTask> list1;
            list1 = queuedTasks.get(requestId);
            if(list1 != null) {
                ((List)list).addAll(list1);
            }

            LoadTask task = replaceableTasks.get(requestId);
            if(task != null) {
                ((List)list).add(task);
                return list;
            }
        }
        
        return list;
    }
}
