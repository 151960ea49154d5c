/*
 * Runnable that QueueWorker posts to its handler after processing a request; it holds the worker
 * and that request and does nothing when run.
 */
package unnamed;

final class QueueNotifier implements Runnable {
	final QueueWorker worker;
	final Object item;
	final Object extra;

	QueueNotifier(QueueWorker worker, Object item) {
		this.worker = worker;
		this.item = item;
		extra = null;
	}

	@Override
	public final void run() {
	}
}
