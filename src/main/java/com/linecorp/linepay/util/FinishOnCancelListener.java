/*
 * Dialog cancel handler that closes the held activity only when it is a PaySchemeServiceActivity
 * or PaySchemeActivityResultActivity; for any other activity, cancelling just dismisses the
 * dialog.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

	final Activity activity;

	FinishOnCancelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (activity instanceof PaySchemeServiceActivity || activity instanceof PaySchemeActivityResultActivity) {
			activity.finish();
		}
	}
}
