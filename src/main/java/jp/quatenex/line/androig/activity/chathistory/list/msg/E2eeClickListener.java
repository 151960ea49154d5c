/*
 * Forwards a tap on an undecrypted message balloon to its holder's listener, and does nothing when
 * the holder has none.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class E2eeClickListener implements View.OnClickListener
{
    final E2eeUndecryptedMsgHolder holder;

    E2eeClickListener(E2eeUndecryptedMsgHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        if (holder.listener != null) {
            holder.listener.onUndecryptedClick();
        }
    }
}
