/*
 * Handles the chat tab's right header button: it logs an analytics event, then toggles the popup
 * list described by the header tag.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class ChatListMoreClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    ChatListMoreClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        // The popup state is checked before the toggle, so only a click that opens the popup is
        // logged; a click that closes it is not.
        if (!controller.isPopupShowing()) {
            AnalyticsTracker.getInstance().trackEvent(GaEvent.CHATLIST_MORE);
        }
        controller.showPopupFromTag();
    }
}
