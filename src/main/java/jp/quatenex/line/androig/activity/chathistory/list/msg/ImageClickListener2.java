/*
 * Reports a tap as selection of the holder's current message, with the id read at tap time;
 * ImageMsgHolder hands this listener to its progress indicator.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ImageClickListener2 implements View.OnClickListener
{
    final ImageMsgHolder holder;

    ImageClickListener2(ImageMsgHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        if (holder.listener != null) {
            holder.listener.onMessageSelected(holder.messageId);
        }
    }
}
