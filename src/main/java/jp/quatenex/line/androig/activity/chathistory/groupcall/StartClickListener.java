/*
 * Forwards a click on the ready view's start button to the manager's callback.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.view.View;

final class StartClickListener implements View.OnClickListener
{
    final GroupCallViewManager manager;

    StartClickListener(GroupCallViewManager param)
    {
        manager = param;
    }

    public final void onClick(View v)
    {
        manager.callback.onStartClicked();
    }
}
