/*
 * Defines a dialog click listener that stops the FreeCallController session and then ends the
 * call. It ignores which button was pressed, so it belongs only on a confirming button, as
 * FreeCallActivity's back-key dialog attaches it.
 */
package jp.quatenex.line.androig.freecall;

import android.content.DialogInterface;

import unnamed.FreeCallController;

final class EndCallClickListener implements DialogInterface.OnClickListener {
    final FreeCallActivity activity;

    EndCallClickListener(FreeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FreeCallController controller = FreeCallController.getInstance();
        controller.stopSession();

        controller.endCall();
    }
}
