/*
 * Scheduled executor for permanent tasks: it runs pending tasks at start and then tries again on a
 * timer.
 */
package unnamed;

import jp.quatenex.line.androig.service.ScheduledTaskExecutor;

public final class PermanentTaskExecutor extends ScheduledTaskExecutor {
    private static final String TAG = "IREMgr.PermanentTaskExecutor";

    @Override
    protected final void onExecute(long now) {
        PermanentTaskManager.getInstance();
        if (!PermanentTaskManager.isReady()) {
            // When the manager is not ready the next run is 21600000 ms (six hours) away; when
            // tryRun reports false it is 3600000 ms (one hour) away.
            scheduleAt(21600000 + now);
        } else if (!tryRun(0.7f)) {
            scheduleAt(3600000 + now);
        }
    }

    @Override
    protected final void onStart() {
        // Failures at start-up are swallowed so the next run is still scheduled.
        try {
            PermanentTaskManager.getInstance();
            if (PermanentTaskManager.isReady()) {
                PermanentTaskManager.getInstance();
                PermanentTaskManager.runPendingTasks();
            }
        } catch (Exception e) {
        }
        scheduleAt(System.currentTimeMillis() + 21600000);
    }
}
