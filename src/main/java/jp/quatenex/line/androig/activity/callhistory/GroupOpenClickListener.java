package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

/**
 * The action button of a group call row: opens the chat of the group (or room) the call was in,
 * where the group call can be started again.
 */
final class GroupOpenClickListener implements View.OnClickListener
{
    final Context context;
    final String chatId;

    GroupOpenClickListener(Context context, String chatId)
    {
        this.context = context;
        this.chatId = chatId;
    }

    @Override
    public final void onClick(View view)
    {
        if(chatId == null)
            return;
        context.startActivity(ChatHistoryActivity.createIntent(context, ChatHistoryRequest.forGroup(chatId)));
    }
}
