/*
 * Opens the add-friend screen when the view is clicked, then reports the click to two analytics
 * trackers. The shared controller supplies the context that both builds the intent and starts the
 * activity.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.EventCode;
import unnamed.EventTracker;

final class AddFriendClickListener
    implements android.view.View.OnClickListener
{
    final MainHeaderController controller;

    AddFriendClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    public final void onClick(View view)
    {
        controller.context.startActivity(new Intent(controller.context, AddfriendActivity.class));
        // Both tracking calls run only after startActivity returns, so if starting the screen
        // throws, nothing is recorded.
        EventTracker.create(EventCode.FRIENDS_CLICK_RIGHT_TOP_ADD_IN_FRIENDS).send();
        AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_FRIEND_ADD);
    }
}
