/*
 * Builds the video balloon holder shared under MessageType.VIDEO, passing on parent, isSelf,
 * listener and chatIdUtils and ignoring the message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class VideoMessageFactory
    implements ViewHolderFactory
{
    private VideoMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    VideoMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new VideoMessageViewHolder(parent, isSelf, listener, chatIdUtils);
    }
}
