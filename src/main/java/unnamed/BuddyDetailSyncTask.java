/*
 * Runs a buddy-detail sync on the calling thread, then deletes any stored SYNC_BUDDY_DETAIL task
 * row. If the sync or the cleanup throws, it asks PermanentTaskManager to store such a row so the
 * sync is retried later.
 */
package unnamed;

final class BuddyDetailSyncTask
    implements Runnable
{

    BuddyDetailSyncTask(PermanentTaskManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        try
        {
            (new SyncBuddyDetailTask()).execute();
            int taskId = PermanentTaskManager.findTaskId(SyncType.SYNC_BUDDY_DETAIL, null, null);
            if (taskId > 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueBuddyDetailSync();
        }
    }

    final PermanentTaskManager manager;
}
