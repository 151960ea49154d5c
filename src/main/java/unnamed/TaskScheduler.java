package unnamed;

/**
 * Runs the permanent sync tasks in the background, at most one per TaskKey: a task scheduled
 * while another with an equal key is still running is dropped, and its listener waits for the
 * running one's result instead.
 */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** The listener hears the task's result as the task manager reports it. */
    public final void schedule(TaskKey key, final BaseTask task, Listener listener) {
        BackgroundTask2.getInstance().start(key, new BackgroundTask2() {
            @Override
            public Object execute() throws Exception {
                return task.execute();
            }
        }, listener);
    }
}
