/*
 * Builds the holder shared under MessageType.POSTNOTIFICATION, passing on parent, isSelf, listener
 * and chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class PostNotificationFactory
    implements ViewHolderFactory
{
    private PostNotificationFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one shared
     * instance.
     */
    PostNotificationFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new PostNotificationItem(parent, isSelf, listener, chatIdUtils);
    }
}
