/*
 * Full-sync callback that ignores success and, on error, enqueues another full sync through
 * PermanentTaskManager.
 */
package unnamed;

final class ResetCallback implements SyncCallback {
    ResetCallback() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        PermanentTaskManager.getInstance();
        PermanentTaskManager.enqueueFullSync();
    }
}
