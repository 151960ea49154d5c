/*
 * Click handler for the chat button: asks the section's controller to open the chat history, then
 * records a CALLS_CONTACTINFO_CHAT analytics event, so the event is logged only if the open call
 * returns without throwing.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class ChatClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    ChatClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.openChatHistory();
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CONTACTINFO_CHAT);
    }
}
