/*
 * Long-press handler for a chat event row that opens the message menu through the shared listener,
 * treating the row as a system message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

final class ChatEventLongClickListener implements View.OnLongClickListener
{
    final MessageActionListener listener;
    final ChatEventViewHolder owner;

    ChatEventLongClickListener(ChatEventViewHolder owner, MessageActionListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick( View v )
    {
        // messageId is read at press time, so it follows the holder's latest bind; the trailing
        // -1L matches what the sticker holder sends when it has no sticker info.
        this.listener.onMessageMenuRequested( owner.messageId, MessageType.SYSTEM_MESSAGE, null, null, null, -1L );
        return true;
    }
}
