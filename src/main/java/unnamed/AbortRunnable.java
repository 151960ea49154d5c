/*
 * Cancels a CancellableRequest on a pool thread: it aborts the HTTP request, then cancels the
 * future. Either field may be null.
 */
package unnamed;

final class AbortRunnable implements Runnable {
	final CancellableRequest owner;
	final boolean mayInterrupt;
	AbortRunnable(CancellableRequest owner, boolean mayInterrupt) {
		this.owner = owner;
		this.mayInterrupt = mayInterrupt;
	}
	@Override
	public final void run() {
		// Each reference is checked for null before use. Any exception ends the run silently, so
		// cancel is skipped if abort throws.
		try {
			if (owner.request != null) {
				owner.request.abort();
			}
			if (owner.future != null) {
				owner.future.cancel(mayInterrupt);
			}
		} catch (Exception ignored) {
		}
	}
}
