/*
 * A long press on a touch area is routed to the balloon click handler. Returning true consumes it,
 * so no click follows.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class RichBlockLongClickListener implements View.OnLongClickListener
{
    final RichMessageItem item;

    RichBlockLongClickListener(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View view) {
        this.item.onBalloonClick(view);
        return true;
    }
}
