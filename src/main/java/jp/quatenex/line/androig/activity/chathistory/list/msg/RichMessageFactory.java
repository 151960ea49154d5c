/*
 * Builds the rich content holder shared under MessageType.RICH_CONTENT, passing on parent, isSelf,
 * listener and chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class RichMessageFactory
    implements ViewHolderFactory
{
    private RichMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    RichMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new RichMessageItem(parent, isSelf, listener, chatIdUtils);
    }
}
