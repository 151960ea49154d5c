/*
 * Handles the server reply for one group requested by PackageSyncManager.updatePackages. A
 * returned group is merged into the main database in the way type selects. A null reply, or an
 * INVALID_MID or NOT_A_MEMBER error, deletes the group locally, and any other error is kept in the
 * shared holder. Each reply counts the shared latch down once, whichever branch runs, so the
 * caller's wait ends when all requested groups have answered.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-mid callback for re-fetching groups from server.
 *
 * <p>kind == 1: member group        → ContactMerger.mergeMember(group, main_db)
 * <p>kind == 2: on-invitation group  → ContactMerger.mergeInvitation(group, main_db)
 * <p>kind == 3: force reload        → ContactMerger.mergeFull(group, main_db)
 * <p>On INVALID_MID or NOT_A_MEMBER: removes group from local DB; other failures are recorded.
 */
final class PackageDownloadCallback implements Callback2 {

    /**
     * 1 merges as member, 2 as invitation and 3 in full; any other value stores nothing.
     */
    private final int type;

    private final CountDownLatch doneLatch;

    /**
     * Shared by all callbacks of one update; only the first error is kept, and the caller throws
     * it after the wait.
     */
    private final AtomicReference<Exception> error;

    private final String packageName;

    @Override
    public final void onSuccess(Object o) {
        Group group = (Group) o;
        CountDownLatch latch = this.doneLatch;

        try {
            if (group != null) {
                switch (this.type) {
                    case 1 /* member */:
                        ContactMerger.mergeMember(group, DatabaseManager.getWritableDatabase(DbType.MAIN));
                        break;
                    case 2 /* on invitation */:
                        ContactMerger.mergeInvitation(group, DatabaseManager.getWritableDatabase(DbType.MAIN));
                        break;
                    case 3 /* force reload */:
                        ContactMerger.mergeFull(group, DatabaseManager.getWritableDatabase(DbType.MAIN));
                        break;
                }
            } else {
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                GroupTable.deleteGroup(db, this.packageName);
            }
        } finally {
            // Runs even if a merge throws; that exception goes to the caller of onSuccess and is
            // not stored in error.
            latch.countDown();
        }
    }

    PackageDownloadCallback(int type, String packageName, CountDownLatch doneLatch, AtomicReference<Exception> error) {
        this.type = type;
        this.packageName = packageName;
        this.doneLatch = doneLatch;
        this.error = error;
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Invalid group or no longer a member: delete group from local DB
            if (e instanceof ServiceException) {
                ErrorCode code = ((ServiceException) e).code;
                if (code != null) {
                    switch (code) {
                        case INVALID_MID:
                        case NOT_A_MEMBER:
                            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                            GroupTable.deleteGroup(db, this.packageName);
                            // Deleting counts as handled: no error is recorded, and the finally
                            // block still counts down.
                            return;
                        default:
                            break;
                    }
                }
            }
            if (this.error.get() == null) {
                if (e instanceof Exception) {
                    this.error.compareAndSet(null, (Exception) e);
                } else {
                    // A Throwable that is not an Exception is wrapped so it fits the holder's
                    // type.
                    this.error.compareAndSet(null, new Exception(e));
                }
            }
        } finally {
            this.doneLatch.countDown();
        }
    }
}
