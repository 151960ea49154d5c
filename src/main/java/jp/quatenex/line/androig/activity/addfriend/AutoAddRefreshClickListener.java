/*
 * Asks the activity to request auto-add again on tap, then records the refresh analytics event.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

/**
 * オートアドのリフレッシュ
 */
final class AutoAddRefreshClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    AutoAddRefreshClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // The request is only started here, so the event is logged before the server result
        // arrives.
        activity.requestAutoAdd();
        AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_AUTOADD_REFRESH);
    }
}
