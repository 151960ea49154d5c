/*
 * On each check alarm, compares the number of entries in pendingPings with getMaxMissed: at or
 * above it, a timeout is handled; below it but above zero, sendPingIfDue runs and a missing-pong
 * event is logged. Example: limit 3, count 2, so it resends.
 */
package unnamed;

final class PingCheckTask implements Runnable {
	final PingCheckReceiver receiver;

	PingCheckTask(PingCheckReceiver r) {
		this.receiver = r;
	}
	
	@Override
	public final void run() {
		HeartbeatChecker c = HeartbeatChecker.getInstance();
		boolean timeout = false;
		final int count = receiver.checker.pendingPings.size();
		if (count >= receiver.checker.getMaxMissed()) {
			timeout = true;
		}
		if (timeout) {
			receiver.checker.onPingTimeout();
		} else if (count > 0) {
			c.sendPingIfDue();
			EventLogger.event(PerfParam.Net_Ping_Not_Received_Pong.key());
		}
	}
}
