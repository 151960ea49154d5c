/*
 * Handles item clicks in the chat tab's header popup, where setupChatButtons adds two entries.
 * Position 0 logs two analytics events and opens the chat list edit screen. Position 1 logs one
 * event and asks the controller for the sort dialog. Any other position is ignored.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.chatlist.ChatListEditActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.EventCode;
import unnamed.EventTracker;

final class ChatListMenuItemClickListener implements AdapterView.OnItemClickListener
{
    final MainHeaderController controller;

    ChatListMenuItemClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // Positions follow the order in which setupChatButtons adds entries to the popup list, so
        // reordering that list changes which action each row triggers.
        switch (paramInt)
        {
        case 0: 
            // The edit click is reported to two trackers: the event-code tracker here and the
            // analytics tracker on the next line.
            EventTracker.create(EventCode.CHATS_CLICK_EDIT_BY_ANDROID_OPTION_EDIT_IN_CHATS).send();
            AnalyticsTracker.getInstance().trackEvent(GaEvent.CHATLIST_MORE_EDIT);
            controller.context.startActivity(new Intent(controller.context, ChatListEditActivity.class));
            break;
        case 1:
            AnalyticsTracker.getInstance().trackEvent(GaEvent.CHATLIST_MORE_SORT);
            controller.showSortDialog();
            break;
        default: 
            break;
        }
    }
}
