/*
 * Opens a profile dialog for the scanned user when the picture is tapped, storing it in the
 * activity's profileDialog field and attaching a ProfileDialogCallback.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

final class ProfileDialogClickListener implements View.OnClickListener {
    final FriendLoadTask task;
    final String userId;

    ProfileDialogClickListener(FriendLoadTask task, String userId) {
        this.task = task;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is built only when none exists or the last one is hidden, so repeated taps
        // don't stack dialogs.
        if(this.task.activity.profileDialog == null || !this.task.activity.profileDialog.isShowing()) {
            this.task.activity.profileDialog = ProfileDialog.createForMid(this.task.activity.context, this.userId);
            this.task.activity.profileDialog.setMessageText(this.task.friendId);
            this.task.activity.profileDialog.setDefaultKind(this.task.activity.contactType);
            this.task.activity.profileDialog.setOnShowListener2(new ProfileDialogCallback(this));
            this.task.activity.profileDialog.show();
        }
    }
}
