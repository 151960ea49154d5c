/*
 * Touch listener that logs the phone-country analytics event when a touch is released.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.MotionEvent;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class PhoneTouchListener
    implements android.view.View.OnTouchListener
{
	
    final AddFriendByUserIdActivity activity;
    
    PhoneTouchListener(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // Action 1 is MotionEvent.ACTION_UP, so a tap logs once rather than on press or move.
        if(motionevent.getAction() == 1)
            AnalyticsTracker.getInstance().trackEvent(GaEvent.FRIENDS_IDPHONE_PHONE_COUNTRY);
        // Returning false leaves the event to the view, so its normal touch and click handling
        // still runs.
        return false;
    }
}
