/*
 * Syncs only the named contacts, on a pool thread started by BuddySyncManager.syncNames.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class NamedSyncTask implements Runnable {
	final BuddySyncManager owner;
	final SyncCallback callback;
	final boolean fullSync;
	final String[] names;

	NamedSyncTask(BuddySyncManager owner, SyncCallback callback, String[] names) {
		this.owner = owner;
		this.callback = callback;
		// Stored as the session's fullSync, so after a retry any timeout or error fails this sync.
		fullSync = false;
		this.names = names;
	}

	@Override
	public final void run() {
		// The session is never stored in the manager, so cancelSync and checkCancelled do not
		// reach it.
		SyncSession sess = new SyncSession(callback, fullSync);
		List<String> names = Arrays.asList(this.names);
		try {
			// 1. saved versions (filter)
			SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
			// Only the named keys are read on both sides; the diff below resends every one as ADD
			// or MODIFY and collects no removals.
			Map<String, Integer> existing = ContactVersionStore.getVersions(db, names);

			// 2. phone contacts (filter)
			Map<String, Integer> local = SnapshotLoader.loadVersions(names);

			// 3. diff
			List<ContactSyncEntry> delta = BuddySyncManager.computeChanges(existing, local, true, false);

			// 4. server sync
			owner.executeChanges(sess, delta, true);

			// 5. update saved versions
			BuddySyncManager.writeUpserts(delta, local);
			sess.progress.finish();
		} catch (Exception e) {
			// Any failure before this skips the version write and goes to fail.
			sess.progress.fail(e);
		}
	}
}
