/*
 * Runs background tasks on a shared executor and merges requests by TaskKey. The first submit for
 * a key starts its task; later ones only add listeners until TaskCallback reports the result and
 * removes the key. The listeners map is the registration record, and its lock guards the check
 * before a task starts; the tasks map lets a running task be cancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.util.ThreadPools;

final class TaskManager {
    private final ExecutorService executor;
    final TaskService owner;
    final Map<TaskKey, List<Listener>> listeners;
    final Map<TaskKey, BackgroundTask2> tasks;
    final Priority priority;
    private final ResultCallback2 manager;

    TaskManager(TaskService ownerTag, Priority priority) {
        this.owner = ownerTag;
        this.listeners = new ConcurrentHashMap();
        this.tasks = new ConcurrentHashMap();
        this.executor = ThreadPools.getTaskExecutor();
        this.manager = new TaskCallback(this);
        this.priority = priority;
    }

    /**
     * True from the first submit until TaskCallback removes the key.
     */
    public final boolean isRegistered(TaskKey key) {
        return listeners.containsKey(key);
    }

    public final boolean cancel(TaskKey key) {
        boolean cancelled = false;
        synchronized (tasks) {
            if (tasks.containsKey(key)) {
                // Only asks the task to cancel; the maps are left to TaskCallback.
                tasks.get(key).cancel();
                cancelled = true;
            }
        }
        return cancelled;
    }

    public final void submit(TaskKey key, BackgroundTask2 task, Listener listener) {
        synchronized (listeners) {
            List<Listener> list = listeners.get(key);
            // only the first request for a key starts the task; later ones just add their listener
            boolean shouldStart = list == null;
            if (shouldStart) {
                list = new ArrayList();
                listeners.put(key, list);
            }
            if (listener != null) {
                list.add(listener);
            }
            if (shouldStart) {
                // The task is stored and wired to TaskCallback before execute, so a task that
                // finishes quickly still finds its entries; the task from a duplicate submit is
                // never run.
                tasks.put(key, task);
                task.setCallback(manager);
                task.setKey(key);
                executor.execute(task);
            }
        }
    }

    public final boolean addListener(TaskKey key, Listener listener) {
        // Returns false for a null listener or for a key with no pending task; it never starts
        // work.
        if (listener == null) {
            return false;
        }
        boolean added = false;
        synchronized (listeners) {
            List<Listener> list = listeners.get(key);
            if (list != null) {
                list.add(listener);
                added = true;
            }
        }
        return added;
    }
}
