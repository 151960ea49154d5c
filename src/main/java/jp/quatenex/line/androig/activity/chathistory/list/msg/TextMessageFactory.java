/*
 * Builds the text balloon holder, used for TEXT and as the fallback for unmapped types, passing on
 * parent, isSelf and listener only.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class TextMessageFactory
    implements ViewHolderFactory
{
    private TextMessageFactory() {}

    /**
     * The byte argument is ignored; MessageContentFactory calls this twice, for its map and its
     * default.
     */
    TextMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new TextMessageViewHolder(parent, isSelf, listener);
    }
}
