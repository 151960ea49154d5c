/*
 * Click handler for the free call button: calls the controller's setFavorite with false, where the
 * video call handler passes true, then records a CALLS_CONTACTINFO_FREECALL analytics event.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class FreeCallClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    FreeCallClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.setFavorite(false);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CONTACTINFO_FREECALL);
    }
}
