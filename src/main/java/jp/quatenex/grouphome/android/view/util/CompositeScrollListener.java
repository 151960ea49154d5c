/*
 * Fans both scroll callbacks out to the listeners given at construction, in argument order, so a
 * list that takes one OnScrollListener can serve several.
 */
package jp.quatenex.grouphome.android.view.util;

import android.widget.AbsListView;

/**
 * Passes a list's scrolling to several listeners, in order.
 */
public final class CompositeScrollListener implements AbsListView.OnScrollListener {

    private final AbsListView.OnScrollListener[] listeners;

    public CompositeScrollListener(AbsListView.OnScrollListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener l : listeners) {
            // Null entries are skipped, so a caller may pass an optional listener as null.
            if (l != null) {
                l.onScrollStateChanged(view, scrollState);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (AbsListView.OnScrollListener l : listeners) {
            // Every listener receives the same four values the list passed in.
            if (l != null) {
                l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }
}
