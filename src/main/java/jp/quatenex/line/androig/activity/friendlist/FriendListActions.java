/*
 * Navigation contract for the friend list: each method opens a profile, dialog or screen for one
 * kind of row, keyed by a mid, a group id or a buddy record. FriendListPresenter implements it,
 * and the list's click listeners call it through the view's actions field.
 */
package jp.quatenex.line.androig.activity.friendlist;

import unnamed.BuddyContact;
import unnamed.ProfileDialogListener;

public interface FriendListActions
{

    public abstract void openOfficialAccounts();

    public abstract void openFriendProfile(String mid);

    public abstract void openGroupProfile(String mid);

    public abstract void openContactProfile(String mid, ProfileDialogListener contactProfileDialogListener);

    public abstract void openRecommendedProfile(BuddyContact buddy);

    public abstract void openProfileDialog(String groupId, ProfileDialogListener contactProfileDialogListener);

    public abstract void openGroupDialog(String groupId, ProfileDialogListener contactProfileDialogListener);

    public abstract void openMyProfile();

    public abstract void openAddFriend();
}
