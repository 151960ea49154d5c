/*
 * Cancel handler for a call dialog that has the controller dismiss the dialog first and then clean
 * up.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener2 implements DialogInterface.OnCancelListener {
	final /* synthetic */ FreeCallController call;

	CancelListener2(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		this.call.dismissDialog();
		this.call.cleanUp();
	}
}
