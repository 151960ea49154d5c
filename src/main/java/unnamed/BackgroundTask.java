/*
 * Marks the checker as backgrounded, then restarts pings if background connection is enabled and
 * stops them otherwise.
 */
package unnamed;

final class BackgroundTask implements Runnable {
	final HeartbeatChecker checker;

	BackgroundTask(HeartbeatChecker c) {
		this.checker = c;
	}

	@Override
	public final void run() {
		checker.foreground = false;
		if (LegyConfig.isBackgroundConnectionEnabled()) {
			checker.restart();
		} else {
			checker.stop();
		}
	}
}
