/*
 * Handles the server reply for one chunk of contact ids requested by
 * ContactRegistry.processBatches. Each returned contact is merged inside one transaction, and ids
 * the server left out are marked UNREGISTERED. Errors go into an AtomicReference shared by every
 * chunk, where only the first one is kept. The latch is counted down in every path, so the waiting
 * thread resumes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class BatchCallback implements Callback2 {
	private final List<String> names;
	private AtomicReference<Exception> error;
	private final CountDownLatch latch;
	private final DownloadProgress progress;

	@Override
	public final void onSuccess(Object result) {
		List contacts = (List) result;
		try {
			progress.checkCancelled();
			// A null or empty reply skips the transaction entirely, so no id in this chunk is
			// marked UNREGISTERED.
			if (contacts != null && contacts.size() > 0) {
				List<String> remainder = new ArrayList<String>(names);
				SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
				DatabaseManager.beginTransaction(db);
				try {
					for (Contact3 contact : (List<Contact3>) contacts) {
						progress.checkCancelled();
						ContactMerger.mergeContact(contact, db);
						if (ContactRegistry.isCapable(contact)) {
							ContactRegistry.removeInBackground(contact.mid);
						}
						progress.advancePhaseOne();
						remainder.remove(contact.mid);
					}
					// 返ってこなかった連絡先を未登録に変更
					for (String mid : remainder) {
						ContactDao.updateStatus(db, mid, BlockStatus.UNREGISTERED);
					}
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			}
		} catch (Exception e) {
			error.compareAndSet(null, e);
		} finally {
			latch.countDown();
		}
	}

	BatchCallback(List<String> names, CountDownLatch latch, DownloadProgress progress, AtomicReference<Exception> error) {
		this.names = names;
		this.latch = latch;
		this.progress = progress;
		this.error = error;
	}

	@Override
	public final void onError(Throwable throwable) {
		if (error.get() == null) {
			if (throwable instanceof Exception) {
				error.compareAndSet(null, (Exception)throwable);
			} else {
				error.compareAndSet(null, new Exception(throwable));
			}
		}
		// Counts the latch all the way to zero so the waiter does not block on a failed request;
		// processBatches creates each latch with a count of one.
		while (latch.getCount() > 0) {
			latch.countDown();
		}
	}
}
