/*
 * Runs a main sync for one revision, category and action, then deletes the matching stored
 * FORCE_SYNC row. On failure it stores a row through PermanentTaskManager.enqueueForceSync. The
 * mid is not passed to the sync itself; it only helps to identify the stored row.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ForceSyncTask
    implements Runnable
{

    ForceSyncTask(PermanentTaskManager manager, long revision, ReportType category, String mid, SyncAction action)
    {
        this.manager = manager;
        this.revision = revision;
        this.category = category;
        this.mid = mid;
        this.action = action;
    }

    @Override
    public final void run()
    {
        try
        {
            (new MainSyncTask(revision, category, action)).execute();
            // The params are built exactly as enqueueForceSync builds them, so the lookup compares
            // like with like. Revision is the ignored key, so a stored row with the same category,
            // mid and action but another revision also matches and is deleted.
            Map<String, String> params = new HashMap<String, String>();
            params.put("revision", String.valueOf(revision));
            params.put("sync_cat", String.valueOf(category.getValue()));
            params.put("mid", mid);
            params.put("sync_act", String.valueOf(action.getValue()));
            int taskId = PermanentTaskManager.findTaskIdByKey(SyncType.FORCE_SYNC, params, "revision");
            if (taskId >= 0)
            {
                PermanentTaskStore.delete(DatabaseManager.getWritableDatabase2(DbType.MAIN), taskId);
            }
            return;
        }
        catch (Exception e)
        {
            PermanentTaskManager.enqueueForceSync(revision, category, mid, action);
        }
    }

    private final ReportType category;
    private final SyncAction action;
    private final String mid;
    final PermanentTaskManager manager;
    private final long revision;
}
