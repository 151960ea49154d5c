package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

/**
 * Balloon holder with content that can be expanded (a rich message's video): isExpandable tells
 * whether it can be now, and expand does it.
 */
public abstract class ExpandableBalloonViewHolder extends MessageBalloonHolder2
{
    ExpandableBalloonViewHolder(FrameLayout frameLayout, MessageType chatType, boolean isSend, MessageActionListener listener)
    {
        super(frameLayout, chatType, isSend, listener);
    }

    public abstract boolean isExpandable();

    public abstract void expand();
}
