/*
 * Holds the state of one sync: its reporter, its fullSync tolerance and the finished flag that
 * cancel sets for checkCancelled.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

final class SyncSession {
	boolean finished;
	final boolean fullSync;
	private final CountDownLatch doneLatch = new CountDownLatch(1);
	final SyncReporter progress;

	SyncSession(SyncCallback callback, boolean fullSync) {
		this.progress = new SyncReporter(callback, doneLatch);
		this.fullSync = fullSync;
	}

	final void cancel() {
		finished = true;
		progress.cancel();
		doneLatch.countDown();
	}
}
