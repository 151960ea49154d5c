/*
 * Handles cancellation of the connecting progress dialog: it dismisses the dialog and hangs up
 * through the singleton rather than through the stored controller field.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener3 implements DialogInterface.OnCancelListener {

	final GroupCallController controller;

	CancelListener3(GroupCallController controller) {
		this.controller = controller;
	}

    @Override
	public final void onCancel(DialogInterface dialog) {
		CallDialogs.dismissDialog(dialog);

		GroupCallController.getInstance().hangUp();
	}

}
