/*
 * Forwards a tap on the balloon to the owner's listener with the row's message and sent flag, and
 * ignores the tap while no listener is set.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
    final PostNotificationItem owner;

    ItemClickListener(PostNotificationItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onUrlClicked(this.owner.message, this.owner.isSend);
        }
    }
}
