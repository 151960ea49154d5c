/*
 * Runs a contact sync for one mid on the calling thread. On success it removes the stored
 * SYNC_CONTACT row whose params hold that mid. On any exception it stores such a row, unless one
 * already exists, so the sync is retried.
 */
package unnamed;

final class ContactSyncTask
    implements Runnable
{

    ContactSyncTask(PermanentTaskManager manager, String mid)
    {
        this.manager = manager;
        this.mid = mid;
    }

    @Override
    public final void run()
    {
        try
        {
            (new SyncContactTask(mid)).execute();
            int taskId = PermanentTaskManager.findTaskId(SyncType.SYNC_CONTACT, "mid", mid);
            if (taskId >= 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueContactSync(mid);
        }
    }

    private final String mid;
    final PermanentTaskManager manager;
}
