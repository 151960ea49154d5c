/*
 * Dialog click handler that ends the current call through the FreeCallController singleton,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class ContinueDialogListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;

	ContinueDialogListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		FreeCallController.getInstance().endCall();
	}
}
