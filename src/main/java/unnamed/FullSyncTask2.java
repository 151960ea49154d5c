/*
 * Starts a full update and returns at once; if the update fails, ResetCallback enqueues another
 * full sync.
 */
package unnamed;

public final class FullSyncTask2 extends BaseTask {
    public FullSyncTask2() {
        super(-1, SyncType.FULL_SYNC);
    }

    public FullSyncTask2(int jobId) {
        super(jobId, SyncType.FULL_SYNC);
    }

    @Override
    public final Object execute() {
        UpdateManager.getInstance().startUpdate(new ResetCallback());
        return null;
    }
}
