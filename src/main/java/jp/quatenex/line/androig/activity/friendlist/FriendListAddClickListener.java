/*
 * Click handler that opens the add-friend screen, using the context of the FriendListFriendView it
 * was built with.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;

final class FriendListAddClickListener
    implements android.view.View.OnClickListener
{

    final FriendListFriendView view;

    FriendListAddClickListener(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final void onClick(View clickedView)
    {
        // The view's context is read at click time and serves both as the Intent's package context
        // and as the starter of the activity.
        Context context = view.getContext();
        context.startActivity(new Intent(context, AddfriendActivity.class));
    }
}
