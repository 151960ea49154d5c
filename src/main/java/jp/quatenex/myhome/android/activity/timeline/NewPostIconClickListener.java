/*
 * Turns a tap on the new-post icon into a timeline refresh, reaching the timeline controller
 * through the receiver's owner and starting a refresh task with both flags true.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.view.View;

final class NewPostIconClickListener implements View.OnClickListener
{
    final NewPostIconReceiver receiver;
    
    NewPostIconClickListener(NewPostIconReceiver receiver)
    {
        super();
        this.receiver = receiver;
    }
    
    @Override
    public final void onClick(View view)
    {
        this.receiver.owner.controller.startRefreshTask(true, true);
    }
}
