/*
 * Forwards a click on the online view's join button to the manager's callback.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.view.View;

final class JoinClickListener implements View.OnClickListener
{
    final GroupCallViewManager manager;

    JoinClickListener(GroupCallViewManager param)
    {
        manager = param;
    }

    public final void onClick(View v)
    {
        manager.callback.onJoinClicked();
    }
}
