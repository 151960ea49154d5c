/*
 * Button listener that dismisses the given GroupJoinDialog, not the dialog that was clicked;
 * GroupJoinDialog hands it to JoinGroupTask's error dialog.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    final GroupJoinDialog dialog;

    DialogDismissListener(GroupJoinDialog joinDialog) {
        this.dialog = joinDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
