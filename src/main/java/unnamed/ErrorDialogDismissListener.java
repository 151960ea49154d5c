package unnamed;

import android.content.DialogInterface;

/**
 * 액티비티 종료 리스너
 */
final class ErrorDialogDismissListener implements DialogInterface.OnClickListener {

	/**
	 * Finishes the owner's activity whichever button closes the dialog.
	 */
	final ChatHistorySilentFetchCallback owner;

	ErrorDialogDismissListener(final ChatHistorySilentFetchCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
