package unnamed;

/**
 * Background task that updates the given groups and reports the result.
 */
final class PackageUpdateTask2 implements Runnable {

    /** Reload all given groups regardless of the server lists; always false here. */
    final boolean force;

    /**
     * Passed through unchanged. For null or empty mids, updatePackages returns at once and the
     * callback still gets onComplete.
     */
    final String[] mids;

    /** Result callback (may be null). */
    final SyncCallback callback;

    final PackageSyncManager owner;

    @Override
    public final void run() {
        // Every exception, including TimeoutException2, goes to onError. When callback is null the
        // outcome is dropped.
        try {
            PackageSyncManager.updatePackages(this.force, this.mids);
            if (callback != null) {
                callback.onComplete();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    PackageUpdateTask2(PackageSyncManager manager, String[] mids, SyncCallback callback) {
        this.owner = manager;
        // Fixed to false, so updatePackages always classifies the mids by the server lists.
        this.force = false;
        this.mids = mids;
        this.callback = callback;
    }
}
