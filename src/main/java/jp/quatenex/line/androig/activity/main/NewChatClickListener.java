/*
 * Starts creating a new chat from the header. It logs the click event, then opens
 * ChooseMemberActivity with a direct-create intent whose member list is prefilled with the
 * signed-in account's user id.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

import unnamed.AccountSession;
import unnamed.EventCode;
import unnamed.EventTracker;

final class NewChatClickListener
    implements android.view.View.OnClickListener
{
    final MainHeaderController controller;

    NewChatClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    public final void onClick(View view)
    {
        // The event is sent before the screen opens, so it is recorded even if starting the
        // activity fails.
        EventTracker.create(EventCode.CHATS_CLICK_RIGHT_TOP_NEW_CHAT_IN_CHATS).send();
        // the own user is always part of the new chat
        List<String> list = new ArrayList<>();
        list.add(AccountSession.getInstance().getUserId());
        controller.context.startActivity(ChooseMemberActivity.newDirectCreateIntent(controller.context, list));
    }
}
