/*
 * Runs a deleted-contacts sync on the calling thread, then removes the stored
 * SYNC_DELTED_STATUS_CONTACT row if one exists. On any exception it stores such a row through
 * PermanentTaskManager, which skips the insert when one is already there.
 */
package unnamed;

final class DeletedStatusContactSyncTask
    implements Runnable
{

    DeletedStatusContactSyncTask(PermanentTaskManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        try
        {
            (new SyncDeletedContactsTask((byte)0)).execute();
            int taskId = PermanentTaskManager.findTaskId(SyncType.SYNC_DELTED_STATUS_CONTACT, null, null);
            if (taskId >= 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueDeletedStatusContactSync();
        }
    }

    final PermanentTaskManager manager;
}
