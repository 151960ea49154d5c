/*
 * Forwards a click on a FriendBasicRowView to its contentClickListener with the row's userMid.
 * When no listener is set, the click does nothing.
 */
package jp.quatenex.line.androig.customview.friend;

import android.view.View;

final class RowClickListener
        implements View.OnClickListener
{
    final FriendBasicRowView view;

    RowClickListener(FriendBasicRowView friendBasicRowView)
    {
        this.view = friendBasicRowView;
    }

    @Override
    public final void onClick(View v)
    {
        if (view.contentClickListener != null)
            view.contentClickListener.onItemSelected(view.userMid);
    }
}
