/*
 * Builds the holder shared under MessageType.SUGGEST_APP, passing on parent, isSelf, listener and
 * chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class SuggestAppMessageFactory
    implements ViewHolderFactory
{
    private SuggestAppMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one shared
     * instance.
     */
    SuggestAppMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new SuggestAppMessageViewHolder(parent, isSelf, listener, chatIdUtils);
    }
}
