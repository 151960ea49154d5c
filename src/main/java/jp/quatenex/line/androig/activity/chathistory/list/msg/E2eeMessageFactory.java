/*
 * Builds the holder for MessageType.E2EE_UNDECRYPTED messages, passing on parent, isSelf and
 * listener and ignoring the message and chatIdUtils.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class E2eeMessageFactory
    implements ViewHolderFactory
{
    private E2eeMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    E2eeMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new E2eeUndecryptedMsgHolder(parent, isSelf, listener);
    }
}
