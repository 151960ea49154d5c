/*
 * Reports a long press to the callback only for views tagged with an ItemTag and returns true to
 * consume it. For any other view it returns false, so the press is not consumed.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ReceiveMessageLongClickListener implements View.OnLongClickListener
{
    private final MessageActionListener callback;

    ReceiveMessageLongClickListener(MessageActionListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        Object viewTag = view.getTag();
        if (!(viewTag instanceof ItemTag))
            return false;
        callback.onMessageLongClick();
        return true;
    }
}
