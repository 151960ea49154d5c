package jp.quatenex.line.androig.activity.moremenu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dl;

import com.linecorp.multimedia.ui.ChildViewProvider;

import unnamed.VisibleItemTracker;

/**
 * Forwards the RecyclerView scroll state and visible range to the fragment's menu view.
 */
final class MoreMenuScrollListener extends dl {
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
    public final void a(RecyclerView recyclerView, int i) {
        this.fragment.menuView.onScrollStateChanged(this.provider, i);
    }

    @Override
    public final void a(RecyclerView recyclerView) {
        int i = this.layoutManager.i();
        // visibleCount is k() minus i(); for example, 2 and 7 give 5. i() is passed along as the
        // start.
        int visibleCount = this.layoutManager.k() - i;
        VisibleItemTracker tracker = this.fragment.menuView;
        this.recyclerView.getChildCount();
        tracker.onScrolled(this.provider, i, visibleCount);
    }
}
