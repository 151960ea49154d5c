/*
 * Receives the check-alarm broadcast and passes one reused PingCheckTask to the secondary
 * executor; the task reaches the checker through this receiver's field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PingCheckReceiver extends BroadcastReceiver {
	final HeartbeatChecker checker;
	private final Runnable checkTask = new PingCheckTask(this);
	
	PingCheckReceiver(HeartbeatChecker c) {
		this.checker = c;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		final ExecutorManager worker = ExecutorManager.getInstance();
		worker.executeSecondary(checkTask);
	}
}
