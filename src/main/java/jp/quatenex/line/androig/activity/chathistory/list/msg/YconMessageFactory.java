/*
 * Builds the holder shared under MessageType.YCON, passing on parent, isSelf, listener and
 * chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class YconMessageFactory
    implements ViewHolderFactory
{
    private YconMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one shared
     * instance.
     */
    YconMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new YconMessageItem(parent, isSelf, listener, chatIdUtils);
    }
}
