/*
 * Starts a background update for one group and returns at once, so the task succeeds even if the
 * update later fails; such failures go to SyncGroupCallback instead.
 */
package unnamed;

public final class SyncGroupTask extends BaseTask {
    private final String groupId;

    public SyncGroupTask(String groupId) {
        this(-1, groupId);
    }

    public SyncGroupTask(int jobId, String groupId) {
        super(jobId, SyncType.SYNC_GROUP);
        this.groupId = groupId;
    }

    @Override
    public final Object execute() {
        PackageSyncManager.getInstance().updateInBackground(new SyncGroupCallback(this.groupId), new String[]{this.groupId});
        return null;
    }
}
