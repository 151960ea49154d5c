/*
 * Receives the send-alarm broadcast and passes one reused PingSendTask to
 * ExecutorManager.executeRequest instead of doing the work in onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PingSendReceiver extends BroadcastReceiver {
	final HeartbeatChecker checker; 
	private final Runnable sendTask = new PingSendTask(this);
	
	PingSendReceiver(HeartbeatChecker c) {
		this.checker = c;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		final ExecutorManager worker = ExecutorManager.getInstance();
		worker.executeRequest(sendTask);
	}
}
