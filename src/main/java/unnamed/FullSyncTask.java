/*
 * Runs a full sync on the calling thread and then removes the stored FULL_SYNC row, if one exists.
 * On any exception it stores a FULL_SYNC row instead, unless one is already pending.
 */
package unnamed;

final class FullSyncTask
    implements Runnable
{

    FullSyncTask(PermanentTaskManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        try
        {
            (new FullSyncTask2()).execute();
            int taskId = PermanentTaskManager.findTaskId(SyncType.FULL_SYNC, null, null);
            if (taskId >= 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueFullSync();
        }
    }

    final PermanentTaskManager manager;
}
