/*
 * Listener given to TaskScheduler that deletes the stored task row with its id from the main
 * database once the scheduled work completes.
 */
package unnamed;

final class TaskDoneCallback
    implements Listener
{

    TaskDoneCallback(int taskId)
    {
        this.taskId = taskId;
    }

    @Override
    public final void onComplete(Object obj)
    {
        PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
    }

    private final int taskId;
}
