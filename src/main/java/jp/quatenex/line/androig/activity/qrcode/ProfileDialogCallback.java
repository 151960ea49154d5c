/*
 * Listener set on the profile dialog opened from a scan result; when the dialog reports an update
 * for a mid, the add-friend screen shows the not-self result message for that mid.
 */
package jp.quatenex.line.androig.activity.qrcode;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class ProfileDialogCallback extends ProfileDialogCallbacks {
    final ProfileDialogClickListener parent;

    ProfileDialogCallback(ProfileDialogClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    protected final void onTextUpdated(ProfileDialog dialog, String mid) {
        AddFriendByQRCodeActivity.showResultMessage(this.parent.task.activity, false, mid);
    }
}
