/*
 * Broadcast receiver that tells the buddy list activity to refresh its badge when the
 * UPDATE_BADGE_OF_BUDDY action arrives. Any other action is ignored.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FriendListBadgeReceiver extends BroadcastReceiver
{
    final FriendBuddyListActivity activity;

    FriendListBadgeReceiver(FriendBuddyListActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Calling equals on the constant means a null action cannot throw.
        if ("jp.quatenex.line.androig.common.UPDATE_BADGE_OF_BUDDY".equals(intent.getAction())) {
            this.activity.onBadgeUpdated();
        }
    }
}
