/*
 * Profile dialog callback that, when the dialog reports updated text, reloads the buddy list
 * adapter and then tells the activity that its list changed.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class ProfileDismissListener extends ProfileDialogCallbacks
{
    final FriendBuddyListActivity activity;

    ProfileDismissListener(FriendBuddyListActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected final void onTextUpdated(ProfileDialog dialog, String text)
    {
        // The adapter is refreshed first, so the activity sees the reloaded data.
        this.activity.adapter.refresh();
        this.activity.onBuddyListChanged();
    }
}
