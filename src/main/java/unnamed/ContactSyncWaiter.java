package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs a sync of the device's contacts with the server as a task and lets another thread wait
 * for it: progress goes to the given listener, and await returns once the sync ended.
 */
public final class ContactSyncWaiter implements Runnable {

    private final SyncWaiter waiter;

    public ContactSyncWaiter(ProgressListener listener) {
        this.waiter = new SyncWaiter(listener);
    }

    @Override
    public final void run() {
        AddressBookSyncManager.getInstance().sync(waiter);
    }

    /** Waits until the sync ended or the timeout passed; returns whether it ended. */
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return waiter.await(timeout, unit);
    }

    /** The error the sync reported, or null. */
    public final Exception getError() {
        return waiter.getError();
    }
}
