/*
 * Builds the gift balloon holder shared under MessageType.GIFT, passing on parent, isSelf and
 * listener and ignoring the message and chatIdUtils.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class GiftMessageFactory
    implements ViewHolderFactory
{
    private GiftMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this to make its one instance.
     */
    GiftMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new GiftMsgHolder(parent, isSelf, listener);
    }
}
