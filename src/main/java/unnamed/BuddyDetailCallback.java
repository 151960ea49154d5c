/*
 * One callback is shared by many buddy fetches. Each success writes the profile into the contact
 * and buddy-detail tables, and each call counts down a latch that the waiting thread blocks on.
 * The first exception is kept in the shared reference so the waiter can rethrow it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class BuddyDetailCallback implements Callback2 {
    private final CountDownLatch latch;
    private AtomicReference<Exception> failure;

    public BuddyDetailCallback(CountDownLatch latch, AtomicReference<Exception> failure) {
        this.latch = latch;
        this.failure = failure;
    }

    @Override
    public final void onSuccess(Object obj) {
        BuddyDetail buddyDetail = (BuddyDetail) obj;
        try {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactDao.updateFromProfile(db, buddyDetail);
            BuddyDetailDao.saveBuddyDetail(db, buddyDetail);
        } catch (Exception e) {
            // compareAndSet keeps only the first failure, even when two threads both get past the
            // null check.
            if (this.failure.get() == null) {
                this.failure.compareAndSet(null, e);
            }
        } finally {
            this.latch.countDown();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.failure.get() == null) {
            if (t instanceof Exception) {
                this.failure.compareAndSet(null, (Exception) t);
            } else {
                this.failure.compareAndSet(null, new Exception(t));
            }
        }
        // An error drains the whole latch, so the waiter wakes at once and does not wait on the
        // remaining fetches.
        while (this.latch.getCount() > 0) {
            this.latch.countDown();
        }
    }
}
