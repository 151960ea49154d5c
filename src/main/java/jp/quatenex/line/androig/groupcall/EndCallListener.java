/*
 * Positive action of the end-call confirmation shown on back press: it hangs up through the shared
 * group call controller.
 */
package jp.quatenex.line.androig.groupcall;

import android.content.DialogInterface;

import unnamed.GroupCallController;

final class EndCallListener implements DialogInterface.OnClickListener {
    final GroupCallActivity activity;

    EndCallListener(GroupCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface arg1, int arg2) {
        GroupCallController.getInstance().hangUp();
    }
}
