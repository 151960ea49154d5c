package com.linecorp.linekeep.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of the tab when the list is scrolled near its end, once the previous load
 * has finished and the tab has more items.
 */
final class RecyclerScrollListener extends RecyclerView.OnScrollListener
{
    /** Rows left below the last visible one that start the next load. */
    private static final int LOAD_AHEAD = 5;

    final KeepAbstractMainBaseFragment fragment;

    RecyclerScrollListener(KeepAbstractMainBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        if (dy <= 0 || !fragment.hasData())
        {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager))
        {
            return;
        }
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int count = manager.getItemCount();
        if (lastVisible >= count - LOAD_AHEAD && fragment.listManager.hasMoreTabItems(fragment.getTabType()))
        {
            fragment.loadData(false);
        }
    }
}
