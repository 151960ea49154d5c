/*
 * Marks the checker as foreground and restarts it, so the next ping interval is recomputed from
 * the foreground setting.
 */
package unnamed;

final class ForegroundTask implements Runnable {
	final HeartbeatChecker checker;

	ForegroundTask(HeartbeatChecker c) {
		checker = c;
	}
	
	@Override
	public final void run() {
		checker.foreground = true;
		checker.restart();
	}
}
