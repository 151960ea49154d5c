/*
 * Negative button of the join-result alert: it closes the alert and then the GroupJoinDialog held
 * by the shared GroupJoinHandler.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class DialogCloseListener implements DialogInterface.OnClickListener {

    final GroupJoinHandler handler;

    DialogCloseListener(GroupJoinHandler groupJoinHandler) {
        this.handler = groupJoinHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        GroupJoinDialog groupJoinDialog = this.handler.dialog;
        // An IllegalArgumentException from this dismiss is swallowed.
        try {
            groupJoinDialog.dismiss();
        } catch (final IllegalArgumentException e) {
            // do nothing.
        }
    }
}
