/*
 * Handles a user id search result: one needing approval opens the channel permission approval
 * screen, otherwise a friend request is sent for the result's mid. On failure the loading
 * indicator closes and an error dialog with a retry button appears.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.channel.permission.ChannelPermissionApprovalActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BuddyDetail;

/**
 * ユーザーID検索結果処理のコールバック
 */
final class UserIdSearchCallback extends AddFriendSearchCallback
{
    final AddFriendByUserIdActivity activity;

    UserIdSearchCallback(AddFriendByUserIdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(BuddyDetail result)
    {
        if (result != null && result.needsApproval)
        {
            // Request code 100 identifies this approval screen when its result returns to the
            // activity.
            activity.startActivityForResult(
                    ChannelPermissionApprovalActivity.createIntent(
                            activity.activity,
                            String.valueOf(result.channelId),
                            result.mid),
                    100);
        }
        else
        {
            activity.requestFriend(result.mid);
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        // A finishing activity gets no dialog, so the failure is dropped.
        if (!activity.isFinishing())
        {
            activity.activityHelper.dismissLoading();
            ErrorDialogs.showError(activity.activity, e, new UserIdRetryClickListener(this));
        }
    }
}
