package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

/**
 * Balloon holder with content that can be collapsed or expanded; toggleExpanded flips the state
 * isExpanded reports.
 */
public abstract class ExpandableBalloonViewHolder extends MessageBalloonHolder2
{
    ExpandableBalloonViewHolder(FrameLayout frameLayout, MessageType chatType, boolean isSend, MessageActionListener listener)
    {
        super(frameLayout, chatType, isSend, listener);
    }

    public abstract boolean isExpanded();

    public abstract void toggleExpanded();
}
