/*
 * A long press on the video view goes to the balloon click handler and is consumed, so no click is
 * delivered.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class RichItemLongClickListener implements View.OnLongClickListener
{
    final RichMessageItem item;

    RichItemLongClickListener(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View view) {
        this.item.onBalloonClick(view);
        return true;
    }
}
