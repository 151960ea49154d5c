package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.DialogInterface;

/**
 * Handles the confirm button of the busy or in-call dialog shown on touch down. It closes the
 * dialog, then hides the status.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final PlusButtonTouchListener touchListener;

    ConfirmDialogListener(PlusButtonTouchListener plusButtonTouchListener) {
    	touchListener = plusButtonTouchListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    	dialogInterface.dismiss();
    	touchListener.controller.hideStatus();
    }
}
