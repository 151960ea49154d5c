/*
 * Builds the image balloon holder shared under MessageType.IMAGE, passing on parent, isSelf,
 * listener and chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class ImageMessageFactory
    implements ViewHolderFactory
{
    private ImageMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    ImageMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new ImageMsgHolder(parent, isSelf, listener, chatIdUtils);
    }
}
