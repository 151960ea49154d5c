/*
 * Fetches details for every local buddy in parallel, waits until each fetch has reported, then
 * rethrows the first failure.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncBuddyDetailTask extends BaseTask {
    public SyncBuddyDetailTask() {
        this((byte) 0);
    }

    private SyncBuddyDetailTask(byte b) {
        super(-1, SyncType.SYNC_BUDDY_DETAIL);
    }

    @Override
    public final Object execute() throws Exception {
        List<String> midList = ContactDao.getBuddyMids(DatabaseManager.getWritableDatabase2(DbType.MAIN));
        // With no buddies nothing is fetched and the task succeeds.
        if (midList.size() > 0) {
            // One count per buddy: each success counts down once and any error drains the rest, so
            // await returns after all successes or after the first error.
            CountDownLatch latch = new CountDownLatch(midList.size());
            AtomicReference<Exception> failure = new AtomicReference();
            BuddyDetailCallback callback = new BuddyDetailCallback(latch, failure);
            for (String buddyMid : midList) {
                ServiceLocator.getBuddy().fetchBuddy(buddyMid, callback);
            }
            latch.await();
            Exception error = failure.get();
            if (error != null) {
                throw error;
            }
        }
        return null;
    }
}
