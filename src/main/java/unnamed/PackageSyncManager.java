package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.quatenex.line.androig.util.ThreadPools;
import lombok.SneakyThrows;

/**
 * Synchronises the locally stored groups with the group lists on the server.
 */
public class PackageSyncManager {

    /**
     * Created lazily by getInstance.
     */
    private static volatile PackageSyncManager instance;

    /** Prevents concurrent download operations. */
    final AtomicBoolean running = new AtomicBoolean(false);

    /** Currently active download task (null when idle). */
    GuardedDownloadProgress currentTask;


    // ── Singleton ──────────────────────────────────────────

    private PackageSyncManager() {}

    /**
     * The lock is taken only while no instance exists yet.
     */
    public static final PackageSyncManager getInstance() {
        if (instance == null) {
            synchronized (PackageSyncManager.class) {
                if (instance == null) {
                    instance = new PackageSyncManager();
                }
            }
        }
        return instance;
    }


    // ── Sync from server list ──────────────────────────────
    // Fetch all listed groups from server → delete unlisted.

    /**
     * Download groups by ID list.
     * Stores each listed group, deletes local groups not in the list.
     */
    @SneakyThrows
    static final void downloadPackages(List<String> mids, GuardedDownloadProgress task) {
        // Set before any request goes out, so advancePhaseOne computes fractions of the full list
        // from the first result.
        task.phaseOneTotal = mids.size();
        // An empty list skips all fetching, but deleteUnlisted still runs. Every local group of
        // this kind except the own mid is then deleted.
        if (task.phaseOneTotal > 0) {
            // Single countdown latch for all async calls
            CountDownLatch latch = new CountDownLatch(mids.size());
            // Holds the first failure recorded by any PackageLoadCallback.
            AtomicReference<Exception> error = new AtomicReference<>();

            int i = 0;
            for (String mid : mids) {
                // The call is asynchronous. Each result counts the latch down once, and any error
                // drains it completely.
                ServiceLocator.getNormal().getGroupAsync(mid,
                        new PackageLoadCallback(mid, task, latch, error));
                // Throttle: pause after every 5 requests
                if (++i % 5 == 0) {
                    // Pauses after every fifth request. With 12 mids that is after the 5th and
                    // 10th, 1 s in total.
                    try { Thread.sleep(500); } catch (InterruptedException ignored) {}
                }

                // Cancellation throws out of this method before the latch is awaited. Requests
                // already sent still complete in their callbacks.
                task.checkCancelled();
            }

            // Wait for all returns
            latch.await();

            // A recorded failure is rethrown before deleteUnlisted. A partial download therefore
            // never deletes local groups.
            Exception err = error.get();
            if (err != null) {
                throw err;
            }
        }

        // Cleanup: delete groups not in the returned mids list
        deleteUnlisted(task, mids);
    }

    /** Batch-delete local groups of the task's kind that are not in the mids list. */
    private static final void deleteUnlisted(final GuardedDownloadProgress task, List<String> downloadedMids) {
        // kind: 1 → MemberStatus.MEMBER; 2 → MemberStatus.ON_INVITATION
        MemberStatus status = null;
        // Kinds other than 1 and 2 perform no deletion.
        switch (task.kind) {
            case 1:    status = MemberStatus.MEMBER; break;
            case 2:    status = MemberStatus.ON_INVITATION; break;
            default: break;
        }
        if (status == null) {
            return;
        }

        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        List<String> toDelete = GroupTable.getGroupIdsByStatus(db, status);

        // downloadPackages always passes a non-null list, because it already called mids.size().
        if (downloadedMids != null) {
            toDelete.removeAll(downloadedMids);
            // Safety: never delete self
            toDelete.remove(AccountSession.getInstance().getMid());
        }

        int deleteCount = toDelete.size();
        if (deleteCount > 0) {
            // Set only when there is something to delete. Otherwise progress stays at or below
            // 0.85 until finishSuccess reports 1.0.
            task.phaseTwoTotal = deleteCount;

            SQLiteDatabase wdb = DatabaseManager.getWritableDatabase(DbType.MAIN);
            // All deletions commit together. If a delete throws, setTransactionSuccessful is never
            // reached and endTransaction rolls every deletion back.
            DatabaseManager.beginTransaction(wdb);
            try {
                for (String mid : toDelete) {
                    GroupTable.deleteGroup(wdb, mid);
                    task.advancePhaseTwo();
                }
                wdb.setTransactionSuccessful();
            } finally {
                wdb.endTransaction();
            }
        }
    }


    // ── Update specific groups ─────────────────────────────

    /**
     * Update specific groups by MID.
     *
     * <p>Groups found in neither server list are deleted locally.
     * The others are re-fetched and stored.
     *
     * @param mids groups to update
     */
    static final void updatePackages(final boolean forceReload, final String... mids) throws Exception {
        // Null or empty input returns without any server call.
        if (mids == null || mids.length == 0) {
            return;
        }

        // kind: 1=MEMBER, 2=ON_INVITATION

        AtomicReference<Exception> error = new AtomicReference<>();
        boolean timeout = false;

        if (forceReload) {
            // Force-reload all requested mids regardless of the server lists
            CountDownLatch latch = new CountDownLatch(mids.length);
            for (String mid : mids) {
                ServiceLocator.getNormal().getGroupAsync(mid,
                        new PackageDownloadCallback(3 /* kind 3=force */, mid, latch, error));
            }
            // Waits at most 300 000 ms (5 minutes) for every forced reload.
            timeout = !latch.await(300_000L, TimeUnit.MILLISECONDS);
            // A recorded error is reported in preference to a timeout.
            if (error.get() != null) {
                throw error.get();
            }
            if (timeout) {
                throw new TimeoutException2();
            }
            return;
        }

        // Normal update: classify by the server lists
        PackageIdSets idSets = fetchIdSets();

        // Classify mids by existence in server lists
        // Some mids may not exist on server — treated as deleted groups
        List<String> classMember = new ArrayList<>();
        List<String> classInvite = new ArrayList<>();
        List<String> classUndefined = new ArrayList<>();

        for (String mid : mids) {
            // The joined set is checked first, so a mid present in both lists is handled as a
            // member group.
            if (idSets.containsSecond(mid)) {
                // Group member
                classMember.add(mid);
            } else if (idSets.containsFirst(mid)) {
                // On-invitation group
                classInvite.add(mid);
            } else {
                // In neither list
                classUndefined.add(mid);
            }
        }

        // Re-download groups where user is a member
        // Re-download groups where user was invited
        CountDownLatch latch = new CountDownLatch(classMember.size() + classInvite.size());
        for (String mid : classMember) {
            ServiceLocator.getNormal().getGroupAsync(mid,
                    new PackageDownloadCallback(1 /* member */, mid, latch, error));
        }
        for (String mid : classInvite) {
            ServiceLocator.getNormal().getGroupAsync(mid,
                    new PackageDownloadCallback(2 /* on invitation */, mid, latch, error));
        }

        // Remove groups found in neither server list
        for (String mid : classUndefined) {
            // Deleted right away, one write per mid, with no transaction, while the downloads are
            // still running.
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            GroupTable.deleteGroup(db, mid);
        }

        // If every mid was unclassified, the latch starts at zero and await returns true
        // immediately.
        timeout = !latch.await(300_000, TimeUnit.MILLISECONDS);

        if (error.get() != null) {
            throw error.get();
        }
        if (timeout) {
            throw new TimeoutException2();
        }
    }

    /**
     * Fetch both the joined groups list and the invited groups list from server.
     * Used to classify groups into member vs. on-invitation vs. unknown.
     *
     * @return PackageIdSets containing both ID lists
     * @throws Exception on API error or interruption
     */
    private static final PackageIdSets fetchIdSets() throws Exception {
        // One count for each list request. Each IdListCallback counts down once, on result or on
        // error.
        CountDownLatch latch = new CountDownLatch(2);
        IdListCallback joinedList = new IdListCallback(latch);
        IdListCallback invitedList = new IdListCallback(latch);

        ServiceLocator.getNormal().getGroupIdsJoined(joinedList);
        ServiceLocator.getNormal().getGroupIdsInvited(invitedList);

        Throwable error = null;
        boolean timeout = false;
        // Waits at most 60 s. An interruption is kept as the error unless a callback also failed.
        try { timeout = !latch.await(60_000, TimeUnit.MILLISECONDS); } catch (InterruptedException e) { error = e; }
        if (joinedList.error != null) error = joinedList.error;
        // When both requests fail, the invited-list error is the one thrown.
        if (invitedList.error != null) error = invitedList.error;

        if (error != null) {
            // Non-Exception throwables are wrapped so the method only throws Exception.
            if (error instanceof Exception) throw (Exception) error;
            throw new Exception(error);
        }
        if (timeout) {
            throw new TimeoutException2();
        }

        Set<String> joinedIds = new HashSet<>(joinedList.ids);
        Set<String> invitedIds = new HashSet<>(invitedList.ids);
        // Invited ids go first and joined ids second, matching containsFirst and containsSecond.
        return new PackageIdSets(invitedIds, joinedIds);
    }


    // ── Sync trigger ───────────────────────────────────────

    /**
     * Update the given groups on a background thread and report the result to the callback.
     */
    @SneakyThrows
    public final void updateInBackground(final SyncCallback callback, final String... mids) {
        // Only checks the flag held by a group list download. This method does not set it.
        if (running.get()) {
            throw new SnsException();
        }
        // PackageUpdateTask2 always runs with force false.
        ThreadPools.execute(new PackageUpdateTask2(this, mids, callback));
    }
}
