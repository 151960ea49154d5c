/*
 * Applies the server reply for a syncList request. Returned contacts are merged in one
 * transaction, requested ids missing from the reply are marked UNREGISTERED, and the caller's
 * callback completes after the transaction ends. Unlike BatchCallback, an empty reply still marks
 * every requested id.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class RegistrationCallback implements Callback2 {
	final ContactRegistry owner;
	final List names;
	final SyncCallback callback;

	RegistrationCallback(ContactRegistry owner, List names, SyncCallback callback) {
		this.owner = owner;
		this.names = names;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(Object result) {
		List contacts = (List) result;
		SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
		DatabaseManager.beginTransaction(db);
		try {
			Set<String> notFound = new HashSet<String>(names);
			for (Contact3 contact : (List<Contact3>) contacts) {
				String mid = contact.mid;
				notFound.remove(mid);
				ContactMerger.mergeContact(contact, db);
				if (ContactRegistry.isCapable(contact)) {
					ContactRegistry.removeInBackground(mid);
				}
			}
			for (String mid : notFound) {
				ContactDao.updateStatus(db, mid, BlockStatus.UNREGISTERED);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		if (callback != null) {
			callback.onComplete();
		}
	}

	@Override
	public final void onError(Throwable thrown) {
		// Server errors are passed to the callback unchanged; nothing is written.
		if (callback != null) {
			callback.onError(thrown);
		}
	}
}
