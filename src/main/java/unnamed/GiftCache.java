package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * The download tasks of the shop lists that outlive their rows: a recycled row attaches its task
 * again, and a removed row's task is cancelled.
 */
public final class GiftCache {

    private final Set<DownloadTask> tasks =
            Collections.newSetFromMap(new ConcurrentHashMap<DownloadTask, Boolean>());

    GiftCache() {
    }

    /** Keeps the task; a task attached for the first time with autoStart is started. */
    public final void attachTask(DownloadTask task, boolean autoStart) {
        if (task != null && tasks.add(task) && autoStart) {
            ThreadPools.getDefaultExecutor().execute(task);
        }
    }

    /** Drops the task and cancels it. */
    public final void removeTask(DownloadTask task) {
        if (task != null && tasks.remove(task)) {
            task.cancel();
        }
    }
}
