/*
 * Runs the singleton checker's sendPingIfDue, which pings when due and re-arms the alarms.
 */
package unnamed;

final class PingSendTask implements Runnable {
	final PingSendReceiver receiver;
	
	PingSendTask(PingSendReceiver r) {
		this.receiver = r;
	}

	@Override
	public final void run() {
		HeartbeatChecker c = HeartbeatChecker.getInstance();
		c.sendPingIfDue();
	}
}
