/*
 * Callback for fetching a fresh invitation ticket from the QR dialog. On success it rebuilds the
 * invite URL from the ticket, redraws the dialog and shows a toast; on failure it shows a message
 * dialog. Both paths hide the progress shown by the click listener.
 */
package jp.quatenex.line.androig.activity.group;

import unnamed.AddFriendUriHandler;
import unnamed.DialogUtils;
import unnamed.DialogUtils3;
import unnamed.ResultCallback6;

final class GroupInviteQRCodeCallback implements ResultCallback6 {

    final GroupInviteQRCodeDialogClickListener clickListener;

    GroupInviteQRCodeCallback(GroupInviteQRCodeDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to String and used as the ticket.
        String t = (String) obj;
        clickListener.dialog.activity.activityHelper.hideProgress();
        clickListener.dialog.text = AddFriendUriHandler.buildGroupInviteUrl(t);
        clickListener.dialog.updateContent();
        DialogUtils3.showToast(2131165689);
    }

    @Override
    public void onError(Exception exception) {
        clickListener.dialog.activity.activityHelper.hideProgress();
        DialogUtils.showMessageDialog(clickListener.dialog.context, 2131167541, null);
    }
}
