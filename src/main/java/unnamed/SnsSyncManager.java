package unnamed;

/**
 * Entry point of the registration-time friend syncs: an SNS account sync through SyncManager, an
 * address-book sync through BuddySyncManager. Every outcome, a failure to start included, reaches
 * the given callback.
 */
public final class SnsSyncManager {

    private static final SnsSyncManager INSTANCE = new SnsSyncManager();

    private SnsSyncManager() {
    }

    public static SnsSyncManager getInstance() {
        return INSTANCE;
    }

    /** Syncs the friends of the SNS account type, signed in with accessToken. */
    public final void syncSns(SnsIdType type, String accessToken, SyncCallback callback) {
        try {
            SyncManager.getInstance().start(type, accessToken, callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /** Sends the address book's changes; its people with accounts become friends. */
    public final void syncFriends(SyncCallback callback) {
        try {
            BuddySyncManager.getInstance().startSync(false, callback, false);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /** Registers a callback when no sync is to be started: there is nothing to wait for, so it completes at once. */
    public final void registerWaiter(SyncCallback callback) {
        callback.onComplete();
    }
}
