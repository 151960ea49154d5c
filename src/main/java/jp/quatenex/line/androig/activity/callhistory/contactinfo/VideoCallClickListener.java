package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

/**
 * Click handler for the video call button: calls the controller's setFavorite with true, where the
 * free call handler passes false, then records a CALLS_CONTACTINFO_VIDEOCALL analytics event.
 */
final class VideoCallClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    VideoCallClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.setFavorite(true);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CONTACTINFO_VIDEOCALL);
    }
}
