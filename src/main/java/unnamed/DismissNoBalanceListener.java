/*
 * Default OK handler for createConfirmDialog; it only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissNoBalanceListener implements
		DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
	}
}
