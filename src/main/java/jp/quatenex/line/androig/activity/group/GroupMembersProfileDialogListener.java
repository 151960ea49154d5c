/*
 * Profile dialog callbacks for the group members screen. They dismiss the dialog both when it
 * detaches and when its text is updated, and the new text itself is not used.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class GroupMembersProfileDialogListener extends ProfileDialogCallbacks {

    final GroupMembersActivity activity;

    GroupMembersProfileDialogListener(GroupMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDetach(ProfileDialog profileDialog) {
        profileDialog.dismiss();
    }

    @Override
    protected void onTextUpdated(ProfileDialog profileDialog, String s) {
        profileDialog.dismiss();
    }
}
