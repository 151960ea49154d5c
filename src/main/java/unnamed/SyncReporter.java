package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Reports one sync session to its callback: progress (when the callback is a ProgressListener)
 * and the result, after which the session's latch is released. Nothing is reported once the
 * session is cancelled.
 */
final class SyncReporter {
	private final SyncCallback callback;
	private final CountDownLatch doneLatch;
	private volatile boolean cancelled;

	SyncReporter(SyncCallback callback, CountDownLatch doneLatch) {
		this.callback = callback;
		this.doneLatch = doneLatch;
	}

	final void cancel() {
		cancelled = true;
	}

	final boolean isCancelled() {
		return cancelled;
	}

	final void onProgress(float progress) {
		if (!cancelled && callback instanceof ProgressListener) {
			((ProgressListener) callback).onProgress(progress);
		}
	}

	final void onComplete() {
		try {
			if (!cancelled && callback != null) {
				callback.onComplete();
			}
		} finally {
			doneLatch.countDown();
		}
	}

	final void onError(Throwable error) {
		try {
			if (!cancelled && callback != null) {
				callback.onError(error);
			}
		} finally {
			doneLatch.countDown();
		}
	}

	// Stages of a contact sync and the progress each starts at: loading saved versions, loading
	// the phone's contacts, comparing, computing changes, sending the chunks (up to 0.4), merging
	// the results (up to 0.8), then writing the versions.
	private int totalBatches;
	private int submittedBatches;
	private int resultCount;
	private int mergedCount;

	final void beginLocalLoad() {
		onProgress(0.0f);
	}

	final void beginRemoteLoad() {
		onProgress(0.05f);
	}

	final void beginCompare() {
		onProgress(0.1f);
	}

	final void beginComputeChanges() {
		onProgress(0.2f);
	}

	/** The number of chunks the changes are sent in. */
	final synchronized void setTotal(int total) {
		totalBatches = total;
		submittedBatches = 0;
		resultCount = 0;
		mergedCount = 0;
	}

	final void batchSubmitted() {
		float progress;
		synchronized (this) {
			submittedBatches++;
			progress = 0.2f + 0.2f * fraction(submittedBatches, totalBatches);
		}
		onProgress(progress);
	}

	/** Results arrived for a chunk; each is merged later and reported by batchDone. */
	final synchronized void addResults(int count) {
		resultCount += count;
	}

	final void batchDone() {
		float progress;
		synchronized (this) {
			mergedCount++;
			progress = 0.4f + 0.4f * fraction(mergedCount, resultCount);
		}
		onProgress(progress);
	}

	final void beginWrite() {
		onProgress(0.9f);
	}

	final void finish() {
		onProgress(1.0f);
		onComplete();
	}

	final void fail(Exception error) {
		onError(error);
	}

	private static float fraction(int done, int total) {
		return total <= 0 ? 1.0f : Math.min(1.0f, (float) done / total);
	}
}
