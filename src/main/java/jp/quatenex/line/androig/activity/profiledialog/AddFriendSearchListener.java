package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchCallback;

import unnamed.BuddyDetail;

/**
 * Receives the account details searched for an official account's popup; the details of the user
 * searched last are kept and the popup is redrawn with them (its button row depends on the
 * account type).
 */
final class AddFriendSearchListener extends AddFriendSearchCallback
{
    final ProfileDialog dialog;

    AddFriendSearchListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(BuddyDetail user)
    {
        if (user == null || dialog.lastUserId == null || !dialog.lastUserId.equals(user.mid)) {
            return;
        }
        dialog.userProfile = user;
        if (dialog.isShowing()) {
            dialog.refreshProfile();
        }
    }

    /**
     * Without the details the popup keeps its default buttons.
     */
    @Override
    public final void onFailure(Exception error)
    {
    }
}
