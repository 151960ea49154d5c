/*
 * As an `AbsListView` recycler listener, calls `recycle()` on each `RecyclableView` moved to the
 * scrap heap and ignores other views.
 */
package jp.quatenex.grouphome.android.view.util;

import android.view.View;
import android.widget.AbsListView;

import unnamed.RecyclableView;

public final class ScrapHeapRecycler implements AbsListView.RecyclerListener
{
    @Override
    public final void onMovedToScrapHeap(View view)
    {
        if (view != null && (view instanceof RecyclableView)) {
            ((RecyclableView) view).recycle();
        }
    }

}
