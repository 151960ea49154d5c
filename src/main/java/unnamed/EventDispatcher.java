/*
 * Process-wide publisher that keeps listeners per integer event and runs them on a pool executor
 * when notified. register adds a listener at most once per event, under the instance lock.
 * notifyListeners copies the event's list under the same lock and hands the copy to a NotifyTask.
 * A listener registered after the copy is made is not part of that delivery.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class EventDispatcher {
    private static final EventDispatcher instance;
    private final Executor executor;
    private final SparseArray<List<IntListener>> listeners;

    private EventDispatcher() {
        ExecutorType poolType = ExecutorType.BASEACTIVITY;
        this.executor = ThreadPools.getExecutor();
        this.listeners = new SparseArray<List<IntListener>>();
    }

    public static final EventDispatcher getInstance() {
        return instance;
    }

    public final void register(int event, IntListener listener) {
        synchronized(this) {
            List<IntListener> list = listeners.get(event);
            if (list == null) {
                list = new ArrayList<IntListener>();
                listeners.put(event, list);
                list.add(listener);
            } else if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public final void notifyListeners(int event, Object options) {
        List<IntListener> copy = null;
        synchronized(this) {
            final List<IntListener> list = listeners.get(event);
            // An unknown event or an empty list queues no task.
            if (list != null && list.size() > 0) {
                copy = new ArrayList<IntListener>(list);
            }
        }
        if (copy != null) {
            // Delivery happens on the executor, so this call returns before any listener runs.
            executor.execute(new NotifyTask(event, copy, options));
        }
    }

    static {
        instance = new EventDispatcher();
    }
}
