/*
 * Toggles the activity's auto-add setting on tap and records the allow analytics event.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

/**
 * オートアドの許可/不許可
 */
final class AutoAddAllowClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    AutoAddAllowClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // The toggle runs before tracking, so the event is sent after the state change.
        activity.toggleAutoAdd();
        AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_AUTOADD_ALLOW);
    }
}
