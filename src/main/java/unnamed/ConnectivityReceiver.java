/*
 * Broadcast handler tied to one PollScheduler. It gives up when checkAvailable reports no network,
 * and that call has already reset the shared fetch state. Otherwise, and only when the foreground
 * flag flips from true to false, it extends the owner's throttle block before scheduling.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Resets the poll counter and reschedules when leaving the foreground state.
 */
final class ConnectivityReceiver extends BroadcastReceiver {

	final PollScheduler owner;

	ConnectivityReceiver(final PollScheduler scheduler) {
		owner = scheduler;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		if (!owner.checkAvailable()) {
			EventLogger.info(PerfParam.Net_FetchOp_Not_Available.getKey()).put(PerfParam.Api_Param_Source_Location.getKey(), "AFOS::onReceive").send();
			return;
		}
		owner.state.pollCount = 0;
		if (owner.foreground.compareAndSet(true, false)) {
			owner.owner.throttleGate.extendBlock();
			owner.scheduleNext();
		}
	}
}
