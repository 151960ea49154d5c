/*
 * Starts the invited-group download (kind 2) when the joined-group download completes, passing
 * itself as that step's callback.
 */
package unnamed;

/**
 * Starts the invited-group download once the previous step completes.
 */
final class SingleStepRunner implements SyncCallback {

    /** Number of completed steps. */
    private int step;

    private final TaskChain chain;

    SingleStepRunner(TaskChain chain) {
        this.chain = chain;
    }

    @Override
    public final void onComplete() {
        // The second completion, from the invited download, sets step to 2 and starts nothing.
        this.step++;
        try {
            if (this.step == 1) {
                PackageSyncManager pm = PackageSyncManager.getInstance();
                SyncCallback callback = this.chain.newStep(0.1f, this);
                if (!pm.running.compareAndSet(false, true)) {
                    throw new SnsException();
                }
                pm.currentTask = new GuardedDownloadProgress(pm, 2, callback);
                ServiceLocator.getNormal().getGroupIdsInvited(new ListLoadCallback(pm.currentTask));
            }
        } catch (SnsException e) {
            // A download already running in PackageSyncManager fails the whole chain.
            this.chain.fail(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
