/*
 * Sends changes in the device's contacts to the server and records what was sent. A sync diffs
 * saved versions against device versions with computeChanges. executeChanges then sends the delta
 * in chunks of up to 70, waits on a latch, retries once and applies the returned batches to the
 * contact tables. writeChanges or writeUpserts then records the versions. The running flag and
 * session field let one startSync run at a time, syncNames is refused while it runs, and
 * cancelSync marks the current session finished so checkCancelled stops the task at its next
 * check.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * 端末の連絡先をサーバーに送信して同期する。
 */
public class BuddySyncManager {
	/**
	 * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
	 * fully built object.
	 */
	private static volatile BuddySyncManager instance;
	private final AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * The session of the running startSync, or null; syncNames tasks never store theirs here.
	 */
	private SyncSession session;
	private final com.linecorp.rxeventbus.EventBus eventBus;

	private BuddySyncManager(com.linecorp.rxeventbus.EventBus eventBus) {
		this.eventBus = eventBus;
	}

	public static final BuddySyncManager getInstance() {
		if (instance == null) {
			synchronized (BuddySyncManager.class) {
				if (instance == null) {
					instance = new BuddySyncManager(ApplicationHolder.getApplication().getEventBus());
				}
			}
		}
		return instance;
	}

	/** 待機時間: 1分 + チャンクごとに10秒 */
	private static long retryTimeoutMillis(int chunkCount) {
		// Example: 3 chunks wait 60000 + 3 × 10000 = 90000 ms for each attempt.
		return 60000L + 10000L * (long) chunkCount;
	}

	/**
	 * 連絡先の同期をバックグラウンドで開始する。
	 *
	 * @param force true の場合、差分のない連絡先も送信対象にする
	 * @param callback 同期の成功・失敗コールバック
	 * @param fullSync true の場合、一部のみ送信できた結果も受け入れる
	 */
	public final void startSync(boolean force, SyncCallback callback, boolean fullSync) throws SnsException {
		// A second call before finishSession throws SnsException and leaves the current session
		// untouched.
		if (!running.compareAndSet(false, true)) {
			throw new SnsException();
		}

		session = new SyncSession(callback, fullSync);
		SyncSession sess = session;

		if (AppSettings.isAllowSendContact()) {
			ThreadPools.execute(new SyncTask(this, sess, force));
		} else {
			// Sending contacts is disabled, so the session is released at once and no task runs.
			finishSession(sess);
		}
	}

	/**
	 * 指定した連絡先のみを同期する。
	 */
	public final void syncNames(SyncCallback callback, String... names) {
		try {
			// Named syncs are refused while a full sync runs, but they do not set the running flag
			// themselves, so several may overlap.
			if (running.get()) {
				throw new SnsException();
			}
			ThreadPools.execute(new NamedSyncTask(this, callback, names));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final void cancelSync() {
		if (session != null) {
			session.cancel();
		}
	}

	final void checkCancelled(SyncSession sess) throws SnsCancelException {
		// A session that is no longer current, because it was replaced or cleared, is not treated
		// as cancelled here.
		if (session != sess) return;
		if (sess.finished) throw new SnsCancelException();
	}

	final void finishSession(SyncSession sess) {
		if (session == sess) {
			session = null;
			running.set(false);
		}
	}

	/** 保存済みのバージョンと端末の連絡先を比較して変更一覧を作る。
	 *  名前が # で始まる連絡先は除外する。*/
	static List<ContactSyncEntry> computeChanges(Map<String, Integer> existing, Map<String, Integer> local, boolean resetRemovals, boolean collectRemovals) {
		// Example with existing {a=1, b=2, c=3}, local {a=1, b=5, d=1}, resetRemovals false and
		// collectRemovals true: snapshots load for b and d, b becomes MODIFY, d becomes ADD, a and
		// b leave the removal list, and the result is ADD d, MODIFY b, REMOVE c, always in that
		// action order.
		List<String> addedKeys = new ArrayList<String>();
		List<String> updatedKeys = new ArrayList<String>();
		List<String> removedKeys;
		if (collectRemovals) {
			removedKeys = new ArrayList<String>(existing.keySet());
		} else {
			removedKeys = Collections.emptyList();
		}

		// With resetRemovals every device contact is loaded and unchanged ones are resent as ADD;
		// otherwise only new or changed keys are loaded, so unchanged keys get no snapshot.
		Map<String, ContactSnapshot> snapshots = SnapshotLoader.load(resetRemovals ? new ArrayList<String>(local.keySet()) : collectNewKeys(existing, local));
		for (Map.Entry<String, Integer> kv : local.entrySet()) {
			String key = kv.getKey();

			ContactSnapshot info = snapshots.get(key);
			if (info != null) {
				String name = info.getName();
				// A skipped # contact is also left in removedKeys, so if it was saved before it is
				// sent as REMOVE when removals are collected.
				if (StringUtils.isNotEmpty(name) && name.trim().startsWith("#")) {
					// 除外対象
					continue;
				}
			}
			Integer oldVer = existing.get(key);
			if (oldVer != null) {
				if (!oldVer.equals(kv.getValue())) {
					updatedKeys.add(key);
				} else if (resetRemovals) {
					addedKeys.add(key);
				}
				if (collectRemovals) {
					removedKeys.remove(key);
				}
			} else {
				addedKeys.add(key);
			}
		}

		List<ContactSyncEntry> delta = new ArrayList<ContactSyncEntry>();
		for (String key : addedKeys) {
			ContactSnapshot info = snapshots.get(key);
			if (info != null) {
				delta.add(new ContactSyncEntry(SyncAction.ADD, key, info.getPhones(), info.getEmails()));
			}
		}
		for (String key : updatedKeys) {
			ContactSnapshot info = snapshots.get(key);
			if (info != null) {
				delta.add(new ContactSyncEntry(SyncAction.MODIFY, key, info.getPhones(), info.getEmails()));
			}
		}
		for (String key : removedKeys) {
			delta.add(new ContactSyncEntry(SyncAction.REMOVE, key, null, null));
		}
		return delta;
	}

	private static List<String> collectNewKeys(Map<String, Integer> existing, Map<String, Integer> local) {
		List<String> keys = new ArrayList<String>();
		for (Map.Entry<String, Integer> kv : local.entrySet()) {
			String key = kv.getKey();
			Integer oldVer = existing.get(key);
			if (oldVer != null) {
				if (!oldVer.equals(kv.getValue())) {
					keys.add(key);
				}
			} else {
				keys.add(key);
			}
		}
		return keys;
	}

	/**
	 * @return サーバーに送信できたキー
	 */
	final Set<String> executeChanges(SyncSession sess, List<ContactSyncEntry> delta, boolean fullSync) {
		// Synchronized because SyncResultCollector callbacks add to it from other threads; it is
		// copied under its lock before reading.
		List<ContactBatch> batchResults = Collections.synchronizedList(new ArrayList<ContactBatch>());
		Set<String> syncedKeys = runBatchedSync(sess, delta, fullSync, batchResults);
		List<ContactBatch> batchSnapshot;
		synchronized (batchResults) {
			batchSnapshot = new ArrayList<ContactBatch>(batchResults);
		}

		// removals lists contact ids to delete: the mid of every returned batch and every REMOVE
		// key the server accepted; only the accepted REMOVE keys also get their contact id links
		// cleared.
		List<String> removals = new ArrayList<String>();
		List<String> linkedIds = new ArrayList<String>();
		for (ContactBatch r : batchSnapshot) {
			String name = r.mid;
			if (StringUtils.isNotEmpty(name)) {
				removals.add(name);
			}
		}
		for (ContactSyncEntry ch : delta) {
			if (ch.action == SyncAction.REMOVE && syncedKeys.contains(ch.key)) {
				String key = ch.key;
				removals.add(key);
				linkedIds.add(key);
			}
		}

		// Deletes, link clearing and batch merges share one transaction, so a failure in any of
		// them rolls all of them back.
		SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
		try {
			DatabaseManager.beginTransaction(db);

			boolean removedRooms = false;
			if (!removals.isEmpty()) {
				ContactDao.deleteContacts(db, removals.toArray(new String[removals.size()]));
				removedRooms = true;
			}
			if (!linkedIds.isEmpty()) {
				ContactDao.clearContactIds(db, linkedIds);
			}
			for (ContactBatch r : batchSnapshot) {
				ContactMerger.mergeBatch(r, db);
				sess.progress.batchDone();
			}

			if (removedRooms) {
				ContactCache.getInstance().clearAll();
				ChatInfoCache.getInstance().evictRooms();
				eventBus.post(ListTab.CHAT_LIST);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		return syncedKeys;
	}

	/**
	 * Splits the delta into chunks, sends them, and waits. A timeout or any error other than
	 * cancellation triggers one full resend of every chunk. Example: 150 entries give chunks of
	 * 70, 70 and 10.
	 */
	private Set<String> runBatchedSync(SyncSession sess, List<ContactSyncEntry> delta, boolean fullSync, List<ContactBatch> results) {
		try {
			// 1. server sync
			// パケットあたりの最大件数
			int requestChunkSize = 70;

			int allowedRequest = 0;
			List<List<ContactSyncEntry>> chunks = new ArrayList<List<ContactSyncEntry>>();
			List<ContactSyncEntry> chunk = new ArrayList<ContactSyncEntry>();// 送信用のチャンク
			for (ContactSyncEntry ch : delta) {
				chunk.add(ch);
				if (chunk.size() >= requestChunkSize) {
					chunks.add(chunk);
					chunk = new ArrayList<ContactSyncEntry>();
				}
			}
			if (chunk.size() > 0) {
				chunks.add(chunk);
			}
			Set<String> syncedKeys = Collections.synchronizedSet(new HashSet<String>());
			AtomicReference<Exception> errorRef = new AtomicReference<Exception>();
			CountDownLatch latch;
			boolean timedOut;

			latch = submitBatches(sess, fullSync, chunks, results, syncedKeys, errorRef);
			// Blocks the sync thread until every chunk has answered or the timeout passes.
			timedOut = !latch.await(retryTimeoutMillis(chunks.size()), TimeUnit.MILLISECONDS);  // blocking
			if (!timedOut) {
				Exception err = errorRef.get();
				if (err != null) {
					if (err instanceof SnsCancelException) {
						throw err;
					}
					allowedRequest++;
				}
			} else {
				allowedRequest++;
			}
			// Results from the first attempt are discarded so the retry's collections describe
			// only the second attempt.
			if (allowedRequest != 0) {
				// 2. retry sync
				syncedKeys.clear();
				errorRef.set(null);
				results.clear();
				latch = submitBatches(sess, fullSync, chunks, results, syncedKeys, errorRef);
				timedOut = !latch.await(retryTimeoutMillis(chunks.size()), TimeUnit.MILLISECONDS);  // blocking
				// After the retry, a sync without fullSync fails on any timeout or error. With
				// fullSync, a timeout is accepted if any chunk succeeded, and errors other than
				// cancel or TException are ignored.
				if (timedOut) {
					// The tolerance uses sess.fullSync, not the fullSync argument, which only
					// controls cancellation checks in submitBatches.
					if (!sess.fullSync) {
						throw new TimeoutException2();
					}
					if (syncedKeys.size() == 0) {
						throw new TimeoutException2();
					}
				} else {
					Exception err = errorRef.get();
					if (err != null) {
						if (!sess.fullSync) {
							throw err;
						}
						if (err instanceof SnsCancelException) {
							throw err;
						}
						if (err instanceof TException) {
							throw err;
						}
					}
				}
			}

			return new HashSet<String>(syncedKeys);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sends every chunk under a fair semaphore of 3 permits, so at most three requests are
	 * outstanding. Each SyncResultCollector releases its permit and counts the latch down once, on
	 * success or error. The latch count equals the chunk count, so an empty delta returns a latch
	 * already at zero.
	 */
	private CountDownLatch submitBatches(SyncSession sess, boolean fullSync, List<List<ContactSyncEntry>> batches, List<ContactBatch> results, Set<String> syncedKeys, AtomicReference<Exception> errorRef) throws SnsCancelException {
		int total = batches.size();
		if (sess.progress != null) {
			sess.progress.setTotal(total);
		}

		CountDownLatch latch = new CountDownLatch(total);
		Semaphore sem = new Semaphore(3, true);// 同時リクエスト数の制限
		for (List<ContactSyncEntry> chunk : batches) {
			if (!fullSync) {
				// キャンセルされていれば中断
				checkCancelled(sess);
			}
			sem.acquireUninterruptibly();
			ServiceLocator.getSecure().syncContacts(
					SequenceGenerator.nextRequestSeq(),
					chunk,
					new SyncResultCollector(sess, latch, chunk, errorRef, results, syncedKeys, sem));
			sess.progress.batchSubmitted();
		}
		return latch;
	}

	/**
	 * Records versions only for entries the server accepted: ADD inserts and falls back to update
	 * if the row already exists, MODIFY updates, and REMOVE deletes. Skipped entries keep their
	 * old version, so they show up again in the next diff.
	 */
	static void writeChanges(Set<String> syncedKeys, List<ContactSyncEntry> delta, Map<String, Integer> local) {
		SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
		DatabaseManager.beginTransaction(db);
		try {
			long now = System.currentTimeMillis();
			for (ContactSyncEntry ch : delta) {
				if (ch == null || !syncedKeys.contains(ch.key)) {
					continue;  // null or not sent
				}
				switch (ch.action) {
					case ADD:
						int rev = lookupVersion(ch.key, local);
						try {
							ContactVersionStore.insertVersion(db, ch.key, rev, now);
						} catch (SQLException e) {
							ContactVersionStore.updateVersion(db, ch.key, rev, now);  // Duplicated at db
						}
						break;
					case MODIFY:
						ContactVersionStore.updateVersion(db, ch.key, lookupVersion(ch.key, local), now);
						break;
					case REMOVE:
						ContactVersionStore.deleteVersion(db, ch.key);
						break;
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Unlike writeChanges, writes a version for every ADD or MODIFY entry whether or not it was
	 * sent, and never deletes.
	 */
	static void writeUpserts(List<ContactSyncEntry> delta, Map<String, Integer> local) {
		long now = System.currentTimeMillis();
		SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
		DatabaseManager.beginTransaction(db);
		try {
			for (ContactSyncEntry ch : delta) {
				if (ch.action == SyncAction.REMOVE) {
					continue;
				}
				int rev = lookupVersion(ch.key, local);
				try {
					ContactVersionStore.insertVersion(db, ch.key, rev, now);
				} catch (SQLException e) {
					ContactVersionStore.updateVersion(db, ch.key, rev, now);  // Duplicated at db
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Returns -1 when the key is missing, since unboxing the null from the map throws
	 * NullPointerException, which is caught.
	 */
	private static int lookupVersion(String key, Map<String, Integer> local) {
		int rev = -1;
		try {
			rev = local.get(key);
		} catch (NullPointerException ignore) {}
		return rev;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
