package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.R;

/**
 * A tap on the selection overlay of a row, in a selection mode: a selectable row reports its
 * message id (kept in the overlay's selection_key tag) so the selection toggles; other rows ignore
 * the tap.
 */
final class SelectClickListener implements View.OnClickListener
{
    final MessageItemHolder holder;
    final MessageActionListener listener;

    SelectClickListener(MessageItemHolder holder, MessageActionListener listener)
    {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view)
    {
        Object messageId = view.getTag(R.id.selection_key);
        if (holder.selected && messageId instanceof Long)
        {
            listener.onMessageSelected(((Long) messageId).longValue());
        }
    }
}
