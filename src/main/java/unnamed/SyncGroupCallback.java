/*
 * Group sync callback that, on error, hands the group id to PermanentTaskManager.enqueueGroupSync;
 * success is ignored.
 */
package unnamed;

final class SyncGroupCallback implements SyncCallback {
    private final String groupId;

    SyncGroupCallback(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        PermanentTaskManager.getInstance();
        PermanentTaskManager.enqueueGroupSync(this.groupId);
    }
}
