/*
 * Routes the two more-menu broadcast actions to the owning fragment: the badge-update action calls
 * refreshProfile and the info-update action calls reloadMenu. Any other action is ignored, and a
 * matched action returns before the second check.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MoreMenuBroadcastReceiver extends BroadcastReceiver
{
    final MoreMenuFragment fragment;
    
    MoreMenuBroadcastReceiver(final MoreMenuFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if ("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_BADGE".equals(action)) {
            this.fragment.refreshProfile();
            return;
        }
        if ("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_INFO".equals(action)) {
            this.fragment.reloadMenu();
        }
    }
}
