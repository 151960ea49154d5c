/*
 * Retry click handler. When the clicked view's tag is a PlainIntHolder, it puts the adapter's
 * paged loader back to its loading row and redraws the list.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final FriendListAdapter adapter;
    RetryClickListener(final FriendListAdapter instance) {
        adapter = instance;
    }
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        if (view.getTag() instanceof PlainIntHolder) {
            adapter.loader.showLoadingRow();
            adapter.notifyDataSetChanged();
        }
    }
}
