/*
 * Button listener for JoinGroupCallback's error dialogs that closes the GroupJoinDialog behind
 * them, ignoring an IllegalArgumentException from dismiss.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class ErrorDismissListener implements DialogInterface.OnClickListener {

    final GroupJoinDialog dialog;

    ErrorDismissListener(GroupJoinDialog joinDialog) {
        dialog = joinDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GroupJoinDialog groupJoinDialog = this.dialog;
        try {
            groupJoinDialog.dismiss();
        } catch (final IllegalArgumentException e) {
            // do nothing.
        }
    }
}
