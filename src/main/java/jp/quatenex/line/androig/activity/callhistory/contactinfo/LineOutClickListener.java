/*
 * Click handler for the callContact button: calls the controller's callContact, then records a
 * CALLS_CONTACTINFO_LINEOUT analytics event once that call returns; the controller is read from
 * the section at click time.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class LineOutClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    LineOutClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.callContact();
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CONTACTINFO_LINEOUT);
    }
}
