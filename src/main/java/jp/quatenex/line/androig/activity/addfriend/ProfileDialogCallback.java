/*
 * Profile dialog callbacks that show the unavailable-user state on the lookup activity, with the
 * updated text as the id, whenever the dialog's text changes.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class ProfileDialogCallback extends ProfileDialogCallbacks
{
	
    final ProfileDialogClickListener listener;
    
    ProfileDialogCallback(ProfileDialogClickListener profiledialogclicklistener)
    {
        super();
        listener = profiledialogclicklistener;
    }

    @Override
    protected final void onTextUpdated(ProfileDialog profiledialog, String s)
    {
        // The activity is reached through listener.task, the lookup task that installed the
        // thumbnail click listener.
        AddFriendByUserIdActivity.showUnavailableUser(listener.task.activity, false, s);
    }
}
