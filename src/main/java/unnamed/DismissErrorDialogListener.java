/*
 * OK handler for showErrorDialog; dismissing the dialog is its only action.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissErrorDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
	}
}
