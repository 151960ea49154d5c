/*
 * Confirm-dialog handler that shows progress and requests a new invitation ticket for the dialog's
 * group. The callback hides progress and updates the dialog with the result.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

import unnamed.InvitationUtils;

final class GroupInviteQRCodeDialogClickListener implements DialogInterface.OnClickListener {

    final GroupInviteQRCodeDialog dialog;

    GroupInviteQRCodeDialogClickListener(GroupInviteQRCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialog.activity.activityHelper.showProgress();
        InvitationUtils.fetchInvitationTicket(dialog.activity, dialog.groupId, new GroupInviteQRCodeCallback(this));
    }
}
