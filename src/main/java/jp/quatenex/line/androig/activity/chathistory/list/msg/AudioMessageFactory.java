/*
 * Builds the audio balloon holder that MessageContentFactory shares under MessageType.AUDIO,
 * passing on parent, isSelf and listener while ignoring the message and chatIdUtils.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class AudioMessageFactory
    implements ViewHolderFactory
{
    private AudioMessageFactory() {}

    /**
     * The byte argument is ignored; this is the constructor MessageContentFactory calls to make
     * its single shared instance.
     */
    AudioMessageFactory(byte unused)
    {
        this();
    }

    @Override
    public final MessageBalloonHolder2 create(FrameLayout parent, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        return new AudioMessageViewHolder(parent, isSelf, listener);
    }
}
