/*
 * Click handler for the invite button: calls the controller's inviteContact, then records a
 * CALLS_CONTACTINFO_INVITE analytics event once that call returns; the controller is read from the
 * section at click time.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class InviteClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    InviteClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.inviteContact();
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CONTACTINFO_INVITE);
    }
}
