/*
 * Handles the confirm dialog shown when a private message's key time doesn't match the current
 * one. A click deletes the message from the current chat in the shared screen state and refreshes
 * the chat list, whichever button index arrives.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final ChatHistoryMessageListener parent;
    final long messageId;

    DeleteConfirmListener(ChatHistoryMessageListener listener, long messageId)
    {
        this.parent = listener;
        this.messageId = messageId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ChatHistoryActivity.screenState.deleteMessageFromRoom(ChatHistoryContext.getChatId(), Long.valueOf(messageId));
        parent.activity.refreshChatList();
    }
}
