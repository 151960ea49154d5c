/*
 * Builds the holder for VOIP_HISTORY messages. It chooses VoipHistoryViewHolder when
 * lastMessage.isGroupCall() is true and VoipMessageItem otherwise.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class VoipMessageFactory
    implements ViewHolderFactory
{
    private VoipMessageFactory() {}

    VoipMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        // lastMessage must be non-null here, unlike in the factories that ignore it.
        return (lastMessage.isGroupCall()) ? new VoipHistoryViewHolder(parent, isSelf, listener) : new VoipMessageItem(parent, isSelf, listener);
    }
}
