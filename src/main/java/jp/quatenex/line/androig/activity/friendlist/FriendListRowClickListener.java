/*
 * Click handler for views tagged with a PlainIntHolder. It turns the trailing PlainIntHolder in
 * the adapter's paged loader back into an OnceIntHolder with the same page number, then redraws
 * the list; other clicks do nothing.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.View;

final class FriendListRowClickListener
    implements android.view.View.OnClickListener
{

    final FriendListAdapter adapter;

    FriendListRowClickListener(FriendListAdapter adapter1)
    {
        adapter = adapter1;
    }

    @Override
    public final void onClick(View view)
    {
        Object obj = view.getTag();
        if(!(obj instanceof PlainIntHolder))
        {
            return;
        }
        adapter.loader.showLoadingRow();
        adapter.notifyDataSetChanged();
    }
}
