/*
 * Cancel-button handler for the phone-number error dialog; it only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissChargeErrorListener implements
		DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
	}
}
