/*
 * Holds an owning BuddyManager, a SortKey listener, a start time, an index and a count, and a
 * delay and a timeout value, all fixed at construction. run has an empty body, so running it has
 * no effect.
 */
package unnamed;

final class TimedRunnable implements Runnable {
	final long startTime;
	final int index;
	final int count;
	final SortKey listener;
	final long delayMillis;
	final long timeoutMillis;
	final BuddyManager owner;

	TimedRunnable(BuddyManager owner, long startTime, int index, int count,
			SortKey listener, long delayMillis, long timeoutMillis) {
		this.owner = owner;
		this.startTime = startTime;
		this.index = index;
		this.count = count;
		this.listener = listener;
		this.delayMillis = delayMillis;
		this.timeoutMillis = timeoutMillis;
	}

	public final void run() {
	}
}
