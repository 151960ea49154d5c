/*
 * Runs a full sync started by startSync in five ordered steps and checks for cancellation between
 * the early ones. It releases the session in finally, so the running flag clears even on failure.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class SyncTask implements Runnable {
	final BuddySyncManager owner;
	final SyncSession session;
	/**
	 * Holds startSync's force argument, passed to computeChanges as resetRemovals.
	 */
	final boolean fullSync;

	SyncTask(BuddySyncManager owner, SyncSession session, boolean fullSync) {
		this.owner = owner;
		this.session = session;
		this.fullSync = fullSync;
	}

	@Override
	public final void run() {
		try {
			owner.checkCancelled(session);

			// 1. load saved versions（全連絡先）
			session.progress.beginLocalLoad();
			SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
			Map<String, Integer> existing = ContactVersionStore.getVersions(db, null);
			owner.checkCancelled(session);

			// 2. load phone contacts
			session.progress.beginRemoteLoad();
			Map<String, Integer> local = SnapshotLoader.loadVersions(null);
			session.progress.beginCompare();
			owner.checkCancelled(session);

			// 3. compute diff
			List<ContactSyncEntry> delta = BuddySyncManager.computeChanges(existing, local, fullSync, true);
			session.progress.beginComputeChanges();

			// 4. server sync
			Set<String> synced = owner.executeChanges(session, delta, false);
			// executeChanges got false above, so submitBatches checks for cancellation before each
			// chunk.
			session.progress.beginWrite();

			// 5. update saved versions
			BuddySyncManager.writeChanges(synced, delta, local);

			// The sync time is stored only when every step succeeded.
			AppSettings.setLastSyncedTime(System.currentTimeMillis());
			session.progress.finish();
		} catch (Exception e) {
			session.progress.fail(e);
		} finally {
			owner.finishSession(session);
		}
	}
}
