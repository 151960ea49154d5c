/*
 * Profile-dialog callbacks for GroupEditMemberActivity that only close the dialog: both a detach
 * and a text update dismiss it, and the activity reference is kept but not used here.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class GroupEditMemberProfileListener extends ProfileDialogCallbacks {

    final GroupEditMemberActivity activity;

    GroupEditMemberProfileListener(GroupEditMemberActivity groupEditMemberActivity) {
        this.activity = groupEditMemberActivity;
    }

    @Override
    protected final void onDetach(ProfileDialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected final void onTextUpdated(ProfileDialog dialog, String text) {
        dialog.dismiss();
    }
}
