/*
 * Turns a long press on a gift image into the holder's balloon action, returning true so the press
 * is consumed.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class GiftLongClickListener implements View.OnLongClickListener
{
    final GiftMsgHolder holder;

    GiftLongClickListener(GiftMsgHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        holder.onBalloonClick(v);
        return true;
    }
}
