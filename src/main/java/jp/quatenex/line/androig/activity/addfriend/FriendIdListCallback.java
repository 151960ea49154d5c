/*
 * Forwards buddy mids loaded for the given user to the activity's uiHandler as a what 4 message,
 * which AddFriendMessageHandler treats as mids to exclude.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

/**
 * IDの一覧取得完了コールバック
 */
final class FriendIdListCallback extends BuddyListCallback
{
    final FriendListLoadCallback parent;

    FriendIdListCallback(FriendListLoadCallback parent, String userMid)
    {
        super(userMid);
        this.parent = parent;
    }

    @Override
    public final void onBuddiesLoaded(List<String> mids)
    {
        // A null list sends nothing.
        if (mids != null)
        {
            parent.activity.uiHandler.sendMessage(
                    parent.activity.uiHandler.obtainMessage(4, mids));
        }
    }
}
