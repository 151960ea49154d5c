/*
 * Turns a dialog cancel into a call of the wrapped click listener with which set to 0, reusing the
 * Cancel button's handler.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelToClickListener implements
		DialogInterface.OnCancelListener {
	final DialogInterface.OnClickListener clickListener;

	CancelToClickListener(
			final DialogInterface.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		clickListener.onClick(dialog, 0);
	}
}
