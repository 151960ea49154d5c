/*
 * Broadcast receiver that reloads the group immediately on any intent it receives; it does not
 * read the intent, so which broadcasts arrive depends on how it is registered.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class GroupHomeReloadReceiver extends BroadcastReceiver
{
    final GroupHomeActivity activity;

    GroupHomeReloadReceiver(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.loadGroup(0L);
    }
}
