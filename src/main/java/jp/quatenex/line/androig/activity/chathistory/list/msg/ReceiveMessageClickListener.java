/*
 * Turns a tap on a view tagged with an ItemTag into a callback with the tag's type, row id, cursor
 * key and sequence number, and ignores other views.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ReceiveMessageClickListener implements View.OnClickListener
{
    private final MessageActionListener callback;

    ReceiveMessageClickListener(MessageActionListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view)
    {
        Object viewTag = view.getTag();
        if (viewTag instanceof ItemTag)
        {
            ItemTag tag = (ItemTag) viewTag;
            callback.onMessageClicked(tag.type, tag.rowId, tag.cursorKey, tag.sequenceNo);
        }
    }
}
