package unnamed;

import android.content.DialogInterface;

final class ResumeDialogListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;

	ResumeDialogListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Closes only the video session; the call itself is left running.
		FreeCallController.getInstance().closeSessionVideo();
	}
}
