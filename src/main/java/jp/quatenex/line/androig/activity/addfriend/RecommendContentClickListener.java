/*
 * Forwards the string picked in a recommend row to the adapter's handler as message what 0, with
 * the string in obj. Nothing is sent while that handler is null.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Message;

import jp.quatenex.line.androig.customview.friend.ItemSelectionListener;

final class RecommendContentClickListener implements ItemSelectionListener
{
    final AddFriendListAdapter adapter;

    RecommendContentClickListener(AddFriendListAdapter paramAddFriendListAdapter)
    {
        this.adapter = paramAddFriendListAdapter;
    }

    @Override
    public final void onItemSelected(String paramString)
    {
        if (this.adapter.handler != null) {
            Message localMessage = this.adapter.handler.obtainMessage(0, 0, 0, paramString);
            this.adapter.handler.sendMessage(localMessage);
        }
    }
}
