package unnamed;

/**
 * Entry point for syncing the device's address book with the server when the server asks for it
 * (a sync operation of type ADDRESS_BOOK). The sync itself is BuddySyncManager's.
 */
public final class AddressBookSyncManager {

    private static final AddressBookSyncManager INSTANCE = new AddressBookSyncManager();

    private AddressBookSyncManager() {
    }

    public static AddressBookSyncManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a sync of the changed contacts; the callback hears its end. When a sync is already
     * running, that one stands for this request and the callback is told so through onError.
     */
    public final void sync(SyncCallback callback) {
        try {
            BuddySyncManager.getInstance().startSync(false, callback, false);
        } catch (SnsException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
