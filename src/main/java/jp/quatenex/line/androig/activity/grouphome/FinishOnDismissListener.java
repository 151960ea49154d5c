/*
 * Error-dialog handler that first runs the default click handling for an API error and then
 * finishes the given activity, so the screen closes once the user answers the dialog.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.ApiException;
import unnamed.DefaultErrorDialogHandler;

public final class FinishOnDismissListener extends DefaultErrorDialogHandler {
	private final Activity activity;

	public FinishOnDismissListener(Activity activity2) {
		activity = activity2;
	}

	@Override
	public final void onDialogClick(DialogInterface dialogInterface, ApiException apiException) {
		super.onDialogClick(dialogInterface, apiException);
		activity.finish();
	}

}
