/*
 * Click listener that keeps a reference to a FriendBasicRowView but ignores every click it
 * receives.
 */
package jp.quatenex.line.androig.customview.friend;

import android.view.View;

final class EmptyClickListener
        implements View.OnClickListener
{
    final FriendBasicRowView view;

    EmptyClickListener(FriendBasicRowView friendBasicRowView)
    {
        this.view = friendBasicRowView;
    }

    @Override
    public final void onClick(View v)
    {
    }
}
