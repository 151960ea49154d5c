/*
 * Syncs one contact through the contact registry, blocking the worker until it is done and
 * rethrowing any error so the task fails with it.
 */
package unnamed;

public final class SyncContactTask extends BaseTask {
    private final String mid;

    public SyncContactTask(String mid) {
        // -1 is the job id used when the caller gives none.
        this(-1, mid);
    }

    public SyncContactTask(int jobId, String mid) {
        super(jobId, SyncType.SYNC_CONTACT);
        this.mid = mid;
    }

    @Override
    public final Object execute() throws Exception {
        BlockingSyncCallback callback = new BlockingSyncCallback(null);
        ContactRegistry.getInstance().sync(callback, this.mid);
        callback.await();
        Exception error = callback.getError();
        if (error != null) {
            throw error;
        }
        return null;
    }
}
