/*
 * Completion hook that TaskManager attaches to each task: it notifies the listeners for the key
 * and clears the key from both maps.
 */
package unnamed;

final class TaskCallback implements ResultCallback2 {
    final TaskManager manager;

    TaskCallback(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(TaskKey key, Exception e, Object result) {
        synchronized (this.manager.listeners) {
            for (Listener listener : this.manager.listeners.get(key)) {
                // On an exception no listener is called; exceptions thrown by listeners are
                // swallowed so the rest still run.
                if (e == null) {
                    try {
                        listener.onComplete(result);
                    } catch (Exception e2) {
                    }
                }
            }
            this.manager.listeners.remove(key);
        }
        this.manager.tasks.remove(key);
    }
}
