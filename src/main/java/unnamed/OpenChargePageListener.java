/*
 * Confirm handler for the phone-number error dialog: runs the optional callback, opens the
 * registration URL from PhoneRegistUrls in a viewing app, then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenChargePageListener implements
		DialogInterface.OnClickListener {
	final ErrorCallback callback;
	final Context context;

	OpenChargePageListener(final ErrorCallback callback,
			final Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		if (callback != null) {
			callback.onError();
		}
		// The string action is ACTION_VIEW; with the URL as its data, the system chooses an app
		// that can show it.
		final Intent intent = new Intent("android.intent.action.VIEW");
		final String urlString = PhoneRegistUrls.getPhoneRegistUrl();
		intent.setData(Uri.parse(urlString));
		context.startActivity(intent);
		CallDialogs.dismissDialog(dialog);
	}
}
