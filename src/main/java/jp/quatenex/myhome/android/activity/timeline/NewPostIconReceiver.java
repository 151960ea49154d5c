/*
 * Listens for the new-post update broadcast. When the action matches, it asks the owning
 * controller to show the icon animated, with a click listener that starts a refresh.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NewPostIconReceiver extends BroadcastReceiver
{
    final NewPostIconController owner;

    NewPostIconReceiver(NewPostIconController controller)
    {
        super();
        this.owner = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (null != intent.getAction() && "jp.quatenex.line.androig.common.UPDATE_NEWPOST_ICON_OF_TIMELINE".equals(intent.getAction())) {
            this.owner.showNewPostIcon(this.owner.controller.activity, true, new NewPostIconClickListener(this));
        }
    }
}
