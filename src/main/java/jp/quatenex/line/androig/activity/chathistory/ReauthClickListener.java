package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import unnamed.PrivateChatResult;

/**
 * The message could not be decrypted (unknown E2EE key): confirming deletes it from the room
 * locally, as for a failed destroy, and redraws the list.
 */
final class ReauthClickListener implements DialogInterface.OnClickListener
{
    final ChatMessageActionListener parent;
    final PrivateChatResult result;

    ReauthClickListener(ChatMessageActionListener parent, PrivateChatResult result)
    {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if(result.message == null || result.message.getMessageId() == null)
            return;
        ChatHistoryActivity.screenState.deleteMessageFromRoom(result.message.getChatId(), result.message.getMessageId());
        parent.activity.refreshChatList();
    }
}
