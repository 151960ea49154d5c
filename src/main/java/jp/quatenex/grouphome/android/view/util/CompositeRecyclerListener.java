/*
 * Forwards each onMovedToScrapHeap to the listeners given at construction, in argument order,
 * skipping null entries, so one list can run several recycle handlers.
 */
package jp.quatenex.grouphome.android.view.util;

import android.view.View;
import android.widget.AbsListView;

/**
 * Passes a list's recycling to several listeners, in order.
 */
public final class CompositeRecyclerListener implements AbsListView.RecyclerListener {

    private final AbsListView.RecyclerListener[] listeners;

    public CompositeRecyclerListener(AbsListView.RecyclerListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        // With no listeners passed, the loop does nothing.
        for (AbsListView.RecyclerListener l : listeners) {
            if (l != null) {
                l.onMovedToScrapHeap(view);
            }
        }
    }
}
