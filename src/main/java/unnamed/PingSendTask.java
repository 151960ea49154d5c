package unnamed;

/**
 * Runs sendPingIfDue on the shared checker, which pings if due and rearms alarms.
 */
final class PingSendTask extends BaseTask {
	final PingSendReceiver receiver;
	
	PingSendTask(PingSendReceiver r) {
		this.receiver = r;
	}

	@Override
	public final void execute() {
		HeartbeatChecker c = HeartbeatChecker.getInstance();
		c.sendPingIfDue();
	}
}
