/*
 * Confirm-button handler for the no-balance dialog: opens ChargeActivity, dismisses the dialog,
 * finishes the current Activity when finishAfterPurchase is set and records the purchase tracking
 * event.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.paidcall.activity.ChargeActivity;

final class ChargeNowListener implements
		DialogInterface.OnClickListener {
	final Activity activity;
	final boolean finishAfterPurchase;

	ChargeNowListener(final Activity activity,
			final boolean finishAfterPurchase) {
		this.activity = activity;
		this.finishAfterPurchase = finishAfterPurchase;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		final Intent intent = new Intent(activity, ChargeActivity.class);
		activity.startActivity(intent);
		CallDialogs.dismissDialog(dialog);
		if (finishAfterPurchase) {
			// Finished only after ChargeActivity has been started, so the charge screen replaces
			// the current screen.
			activity.finish();
		}
		EventTracker2.track(CallsTrackingEvent.CALLS_NO_CREDIT_POPUP_PURCHASE);
	}
}
