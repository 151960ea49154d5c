/*
 * OK handler for error dialogs that carry a callback: dismisses the dialog first, then calls
 * onError when a callback was given; with a null callback it only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorDialogCallbackListener implements DialogInterface.OnClickListener {
	final ErrorCallback callback;

	ErrorDialogCallbackListener(
			final ErrorCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
		if (callback != null) {
			callback.onError();
		}
	}
}
