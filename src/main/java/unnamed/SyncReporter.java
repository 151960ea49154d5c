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
}
