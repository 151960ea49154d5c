/*
 * Pulls contacts from the server and applies them locally. processBatches asks for ids in chunks
 * of 100, one request at a time, and BatchCallback merges each reply. applyBlockStatus then resets
 * the relation of stored contacts of the download's kind that the server did not return. syncList
 * fetches a given id list in one request through RegistrationCallback, and requestCancel flags the
 * current DownloadProgress.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * サーバーから連絡先を取得してローカルに反映するクラス。
 */
public class ContactRegistry {
	DownloadProgress progress;
	final AtomicBoolean running = new AtomicBoolean(false);
	private static volatile ContactRegistry instance;
	private static final int capableMask = ContactAttribute.CONTACT_ATTRIBUTE_CAPABLE_BUDDY.getValue();

	private ContactRegistry() {}

	public static final ContactRegistry getInstance() {
		if (instance == null) {
			synchronized (ContactRegistry.class) {
				if (instance == null) {
					instance = new ContactRegistry();
				}
			}
		}
		return instance;
	}

	/** リモートの連絡先とのマージ、取得されなかった連絡先の関係をリセット */
	static final void processBatches(List<String> names, DownloadProgress progress) {
		try {
			// Example: 250 ids give chunks of 100, 100 and 50.
			List<List<String>> chunks = new ArrayList<List<String>>();
			{
				List<String> chunk = new ArrayList<String>();
				for (String name : names) {
					chunk.add(name);
					if (chunk.size() >= 100) {
						chunks.add(chunk);
						chunk = new ArrayList<String>();
					}
				}
				if (chunk.size() > 0) {
					chunks.add(chunk);
				}
			}

			progress.checkCancelled();

			AtomicReference<Exception> errorRef = new AtomicReference<Exception>();
			for (List<String> chunk : chunks) {
				// A fresh one-count latch per chunk makes the loop wait for each reply before
				// sending the next request.
				CountDownLatch latch = new CountDownLatch(1);
				ServiceLocator.getNormal().getContactsAsync(chunk, new BatchCallback(chunk, latch, progress, errorRef));
				latch.await();
			}
			// A failed chunk does not stop later chunks; the first recorded error is thrown after
			// all have answered, and the second phase then does not run.
			Exception err = errorRef.get();
			if (err != null) throw err;

			// second phase，取得されなかった連絡先の関係をリセットする
			applyBlockStatus(progress, names);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static final void applyBlockStatus(DownloadProgress progress, List<String> processed) {
		BlockStatus status;
		// Kinds 1 to 4 map to a status; any other kind skips the second phase.
		switch (progress.kind) {
			case 1:
				status = BlockStatus.NORMAL;
				break;
			case 2:
				status = BlockStatus.BLOCKED;
				break;
			case 3:
				status = BlockStatus.RECOMMENDED;
				break;
			case 4:
				status = BlockStatus.BLOCKED_RECOMMENDED;
				break;
			default:
				status = null;
		}
		if (status == null) {
			return;
		}

		SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
		List<String> stale;  // 今回取得されなかった連絡先
		switch (status) {
			case BLOCKED:
				stale = ContactDao.getBlockedMids(db);
				break;
			case BLOCKED_RECOMMENDED:
				stale = ContactDao.getBlockedRecommendedMids(db);
				break;
			case RECOMMENDED:
				stale = ContactDao.getRecommendedMids(db);
				break;
			default:
				stale = ContactDao.getNormalMids(db);
		}
		// Ids fetched in this run and the account's own mid are removed only when both lists are
		// non-null; what remains gets its relation reset.
		if (stale != null && processed != null) {
			stale.removeAll(processed);  // 取得済みの連絡先と自分を除く
			stale.remove(AccountSession.getSession().getMid());
		}

		int total = (stale == null ? 0 : stale.size());
		if (total > 0) {
			// Set only when there is work, so an empty second phase leaves phaseTwoTotal
			// unchanged.
			progress.phaseTwoTotal = total;
			db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
			DatabaseManager.beginTransaction(db);
			try {
				for (String name : stale) {
					ContactDao.resetRelation(db, name);
					progress.advancePhaseTwo();
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
	}

	/** CAPABLE_BUDDY 属性を持つか */
	static final boolean isCapable(Contact3 contact) {
		// True only when every bit of the CAPABLE_BUDDY value is set in flags.
		return ((contact.flags & capableMask) == capableMask);
	}

	static final void removeInBackground(String mid) {
		// Queued on the shared executor; both callers invoke this inside an open transaction, and
		// the task itself writes later on another thread.
		ExecutorHolder.executor.execute(new ContactDeleteTask(mid));
	}

	/** 進行中の取得をキャンセルする */
	public final void requestCancel() {
		if (progress != null) {
			progress.cancelled = true;
		}
	}

	/** 1件の連絡先を同期し、完了まで待つ */
	public static void syncSingle(String mid) throws TException {
		// Blocks the calling thread until the callback fires. TException and ServiceException
		// are rethrown as they are; anything else is wrapped.
		BlockingSyncCallback callback = new BlockingSyncCallback(null);
		getInstance().sync(callback, mid);
		callback.await();
		Exception error = callback.getError();
		if (error != null) {
			if (error instanceof TException) {
				throw (TException)error;
			} else if (error instanceof ServiceException) {
				throw (ServiceException)error;
			} else {
				throw new RuntimeException(error);
			}
		}
	}

	public final void sync(SyncCallback callback, String... names) {
		syncList(callback, Arrays.asList(names));
	}

	public final void syncList(SyncCallback callback, List<String> names) {
		// Empty or null lists complete the callback at once without a server request.
		if (names == null || names.size() == 0) {
			if (callback != null) {
				callback.onComplete();
			}
			return;
		}
		ServiceLocator.getNormal().getContactsAsync(names, new RegistrationCallback(this, names, callback));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
