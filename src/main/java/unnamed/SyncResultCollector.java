/*
 * Collects the reply to one chunk sent by BuddySyncManager.submitBatches. A success adds the
 * returned batches to the shared results and every key of the chunk to the synced set. A failure
 * records the first error in the shared reference. Both paths count the latch down and release the
 * semaphore permit in finally, which lets the next chunk be sent and the waiting sync resume.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

final class SyncResultCollector implements Callback2 {
	/**
	 * Held weakly; if the session is gone, only the progress count is skipped.
	 */
	private final Reference<SyncSession> sessionRef;
	private final CountDownLatch latch;
	private final List<ContactSyncEntry> changes;
	private final Set<String> names;
	private final List<ContactBatch> results;
	private final AtomicReference<Exception> error;
	private final Semaphore semaphore;

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object result) {
		Map<String, ContactBatch> data = (Map<String, ContactBatch>)result;
		try {
			Collection<ContactBatch> batches = data.values();
			SyncSession sess = sessionRef.get();
			if (sess != null) {
				sess.progress.addResults(batches.size());
			}
			results.addAll(batches);
			for (ContactSyncEntry ch : changes) {
				// Every key of the chunk counts as sent, whatever the returned map holds.
				names.add(ch.key);
			}
		} finally {
			latch.countDown();
			semaphore.release();
		}
	}

	public SyncResultCollector(SyncSession sess, CountDownLatch latch, List<ContactSyncEntry> changes,
							   AtomicReference<Exception> errorRef, List<ContactBatch> results, Set<String> synced, Semaphore sem) {
		this.sessionRef = new WeakReference<SyncSession>(sess);
		this.latch = latch;
		this.changes = changes;
		this.error = errorRef;
		this.results = results;
		this.names = synced;
		this.semaphore = sem;
	}

	@Override
	public final void onError(Throwable thrown) {
		try {
			if (error.get() == null) {
				if (thrown instanceof Exception) {
					error.compareAndSet(null, (Exception)thrown);
				} else {
					error.compareAndSet(null, new Exception(thrown));
				}
			}
		} finally {
			latch.countDown();
			semaphore.release();
		}
	}
}
