/*
 * Turns a long press on an image balloon into the holder's balloon action, returning true so the
 * press is consumed.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ImageLongClickListener implements View.OnLongClickListener
{
    final ImageMsgHolder holder;

    ImageLongClickListener(ImageMsgHolder holder)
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
