/*
 * Default confirm handler used when no listener is given; it only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		CallDialogs.dismissDialog(dialog);
	}
}
