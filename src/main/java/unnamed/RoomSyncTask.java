/*
 * Runs a room-leave task for one mid on the calling thread and, on success, deletes the stored
 * SYNC_ROOM row with that mid. On any exception it stores such a row, if none exists, for retry.
 */
package unnamed;

final class RoomSyncTask
    implements Runnable
{

    RoomSyncTask(PermanentTaskManager manager, String mid)
    {
        this.manager = manager;
        this.mid = mid;
    }

    @Override
    public final void run()
    {
        try
        {
            (new RoomLeaveTask(mid)).execute();
            int taskId = PermanentTaskManager.findTaskId(SyncType.SYNC_ROOM, "mid", mid);
            if (taskId >= 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueRoomSync(mid);
        }
    }

    private final String mid;
    final PermanentTaskManager manager;
}
