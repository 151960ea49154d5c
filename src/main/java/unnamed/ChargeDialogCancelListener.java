/*
 * Forwards a dialog cancel to the wrapped click listener with which set to 0; createConfirmDialog
 * uses it for its cancel handling.
 */
package unnamed;

import android.content.DialogInterface;

final class ChargeDialogCancelListener implements
		DialogInterface.OnCancelListener {
	final DialogInterface.OnClickListener clickListener;

	ChargeDialogCancelListener(
			final DialogInterface.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		clickListener.onClick(dialog, 0);
	}
}
