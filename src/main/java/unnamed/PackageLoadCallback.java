package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-group callback for downloading group profiles in bulk.
 *
 * <p>On success: ContactMerger.mergeMember(group, main_db) or
 * ContactMerger.merge(group, main_db), then increments progress.
 * <p>On failure: releases all latch counts, captures exception in shared AtomicReference.
 * <p><b>Note:</b> On {@link ErrorCode#INVALID_MID} error, deletes the
 * corresponding group from local DB.
 */
final class PackageLoadCallback implements Callback2 {

    /**
     * Supplies the kind, the cancellation flag and the progress counters.
     */
    private final GuardedDownloadProgress task;

    /** Shared latch — countdown after each callback completes. */
    private final CountDownLatch doneLatch;

    /** Shared error holder — first exception wins (CAS). */
    private final AtomicReference<Exception> error;

    /**
     * The group mid this callback was created for. It is the key used for local deletion.
     */
    private final String packageName;

    @Override
    public final void onSuccess(Object o) {
        Group group = (Group) o;
        try {
            // After cancellation, a late result records SnsCancelException instead of storing the
            // group.
            task.checkCancelled();
            // A missing group removes the local row and does not advance progress.
            if (group == null) {
                // No group returned — clean up local DB.
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                GroupTable.deleteGroup(db, packageName);
            } else {
                // Kinds other than 1 and 2 store nothing and leave progress unchanged.
                switch (task.kind) {
                    case 1:
                        ContactMerger.mergeMember(group, DatabaseManager.getWritableDatabase(DbType.MAIN));
                        task.advancePhaseOne();
                        break;
                    case 2:
                        ContactMerger.mergeInvitation(group, DatabaseManager.getWritableDatabase(DbType.MAIN));
                        task.advancePhaseOne();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            error.compareAndSet(null, e);
        } finally {
            // Exactly one countdown per result, even when storing fails.
            if (doneLatch != null) {
                doneLatch.countDown();
            }
        }
    }

    PackageLoadCallback(String packageName, GuardedDownloadProgress task, CountDownLatch doneLatch, AtomicReference<Exception> error) {
        this.packageName = packageName;
        this.task = task;
        this.doneLatch = doneLatch;
        this.error = error;
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // On INVALID_MID no error is recorded, and the finally block counts down once.
            if (e instanceof ServiceException
                    && ((ServiceException) e).code == ErrorCode.INVALID_MID) {
                // Server rejects the group id — remove locally.
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                GroupTable.deleteGroup(db, packageName);
            } else if (error.get() == null) {
                // CAS: first error wins, subsequent errors ignored.
                if (e instanceof Exception) {
                    error.compareAndSet(null, (Exception) e);
                } else {
                    error.compareAndSet(null, new Exception(e));
                }
            }
        } finally {
            // With an error recorded, release all remaining latch counts to unblock the caller.
            if (doneLatch != null) {
                if (error.get() == null) {
                    doneLatch.countDown();
                } else {
                    // Draining lets downloadPackages resume at once. Results arriving later count down
                    // a zero latch, which has no effect.
                    while (doneLatch.getCount() > 0) {
                        doneLatch.countDown();
                    }
                }
            }
        }
    }
}
