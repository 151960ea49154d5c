/*
 * Dialog click handler that closes the video session and then rejects the incoming call, both
 * through the FreeCallController singleton rather than the stored controller.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmExitDialogListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;

	ConfirmExitDialogListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		FreeCallController.getInstance().closeSessionVideo();
		FreeCallController.getInstance().rejectIncomingCall();
	}
}
