/*
 * Cancel handler for the no-balance dialog: dismisses it, finishes the Activity when
 * finishAfterCancel is set and records the cancel tracking event.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class NoCreditCancelListener implements
		DialogInterface.OnClickListener {
	final boolean finishAfterCancel;
	final Activity activity;

	/**
	 * Takes the flag before the Activity, the reverse of ChargeNowListener's order.
	 */
	NoCreditCancelListener(final boolean finishAfterCancel,
			final Activity activity) {
		this.finishAfterCancel = finishAfterCancel;
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
		if (finishAfterCancel) {
			activity.finish();
		}
		EventTracker2.track(CallsTrackingEvent.CALLS_NO_CREDIT_POPUP_CANCEL);
	}
}
