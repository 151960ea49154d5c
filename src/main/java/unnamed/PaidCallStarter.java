/*
 * Runnable that ends the free call and starts a paid call to the given number from the
 * controller's activity.
 */
package unnamed;

import android.content.Intent;

import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;

final class PaidCallStarter implements Runnable {
	final /* synthetic */ FreeCallController call;
	final String number;

	PaidCallStarter(final FreeCallController call, final String number) {
		this.call = call;
		this.number = number;
	}

	@Override
	public final void run() {
		// The status goes to STATUS_FINISH first, so handlers that test for it, such as the token
		// response and call release handling, skip their work.
		VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
		if (this.call.activity != null) {
			// Only a FreeCallActivity releases its pass lock and finishes. Any other activity
			// stays open and still launches the paid call.
			if (this.call.activity instanceof FreeCallActivity) {
				PassLockManager.getInstance().release(this.call.activity);
				this.call.activity.finish();
			}
			Intent intent = PaidCallActivity.createCallIntent(this.call.activity, "", this.number, VoipInfo.getTargetDisplayName(), "");
			// The paid-call timer is reset only when an intent was actually built.
			if (intent != null) {
				PaidCallTimer.getInstance().reset();
				this.call.activity.startActivity(intent);
			}
		}
	}
}
