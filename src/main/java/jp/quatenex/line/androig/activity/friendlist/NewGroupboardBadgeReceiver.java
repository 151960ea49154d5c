/*
 * Broadcast receiver that calls activity.updateList(true, false) when the group board badge action
 * arrives and the owner activity is not finishing.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NewGroupboardBadgeReceiver extends BroadcastReceiver {
    final FriendListActivity activity;
    NewGroupboardBadgeReceiver(final FriendListActivity fa) {
        activity = fa;
    }
    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The action must match this string exactly, and any other action reaching this receiver
        // is ignored.
        if (!activity.ownerActivity.isFinishing() &&
                "jp.quatenex.line.androig.common.UpdatedNewGroupboardBadge".equals(intent.getAction())) {
            activity.updateList(true, false);
        }
    }
}
