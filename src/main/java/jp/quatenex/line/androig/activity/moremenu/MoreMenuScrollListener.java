/*
 * Relays RecyclerView scroll events to the fragment's menu view, which tracks visible items. State
 * changes are forwarded with the child-view provider. Each scroll reports the first visible
 * position and the number of visible positions, read from the layout manager rather than from the
 * event's offsets.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.linecorp.multimedia.ui.ChildViewProvider;

import unnamed.VisibleItemTracker;

final class MoreMenuScrollListener extends RecyclerView.OnScrollListener {
    final MoreMenuFragment fragment;
    private final ChildViewProvider provider;
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    MoreMenuScrollListener(MoreMenuFragment moreMenuFragment, ChildViewProvider childViewProvider, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.fragment = moreMenuFragment;
        this.provider = childViewProvider;
        this.layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // The recyclerView parameter is not used; the provider given at construction is passed
        // instead.
        this.fragment.menuView.onScrollStateChanged(this.provider, i);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no visible items, the layout manager returns NO_POSITION (-1) for both ends, which
        // gives a count of 1.
        int i = this.layoutManager.findFirstVisibleItemPosition();
        // visibleCount is the last visible position minus the first, plus one; for example, 2 and 7 give 6.
        // The first is passed along as the start.
        int visibleCount = this.layoutManager.findLastVisibleItemPosition() - i + 1;
        VisibleItemTracker tracker = this.fragment.menuView;
        this.recyclerView.getChildCount();
        tracker.onScrolled(this.provider, i, visibleCount);
    }
}
