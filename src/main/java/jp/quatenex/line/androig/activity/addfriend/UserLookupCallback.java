/*
 * Handles a profile load for a searched user id: a null contact shows not found, a buddy opens the
 * profile dialog and any other contact gets a friend request; a missing profile or a failure
 * closes the progress indicator and shows a message or the error.
 */
package jp.quatenex.line.androig.activity.addfriend;

import unnamed.Contact2;
import unnamed.DialogUtils;
import unnamed.ProfileLoadCallback;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class UserLookupCallback implements ProfileLoadCallback
{
    final AddFriendByUserIdActivity activity;
    final String userId;

    UserLookupCallback(AddFriendByUserIdActivity activity, String s)
    {
        super();
        this.activity = activity;
        userId = s;
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        // Only the null branch dismisses progress here; the buddy and friend-request branches
        // leave it for the step they call.
        if(contact == null)
        {
            activity.activityHelper.dismissProgress();
            DialogUtils.showContactNotFound(activity.context, null);
        } else
        if(contact.isBuddy())
        {
            AddFriendByUserIdActivity.showProfileDialog(activity, userId);
        } else
        {
            AddFriendByUserIdActivity.sendFriendRequest(activity, userId);
        }
    }

    @Override
    public final void onMissing()
    {
        activity.activityHelper.dismissProgress();
        DialogUtils.showMessage(activity.context, 0x7f0706bc, null);
    }

    @Override
    public final void onFailed(Exception exception)
    {
        activity.activityHelper.dismissProgress();
        ErrorDialogs.show(activity.context, exception, null);
    }
}
