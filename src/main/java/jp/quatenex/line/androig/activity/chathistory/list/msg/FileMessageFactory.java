/*
 * Builds the file balloon holder shared under MessageType.FILE, passing on parent, isSelf and
 * listener and ignoring the message and chatIdUtils.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class FileMessageFactory
    implements ViewHolderFactory
{
    private FileMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    FileMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new FileMsgHolder(parent, isSelf, listener);
    }
}
