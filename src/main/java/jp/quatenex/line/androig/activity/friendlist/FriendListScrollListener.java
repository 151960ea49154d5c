/*
 * Stores the list's scroll state in the adapter. While the event layer is shown and the list is
 * moving, it hides or shows the layer by the last vertical scroll distance.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.widget.AbsListView;

final class FriendListScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final FriendListFriendView view;

    FriendListScrollListener(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // The raw state value is kept, and onScroll below skips when it is 0.
        view.listAdapter.displayMode = i;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        if(view.layerEventView == null || !view.layerShown || view.listAdapter == null || view.listAdapter.displayMode == 0)
            return;
        // A margin of 5 each way keeps small drags from toggling the layer: a distance of 8 hides
        // it, -8 shows it, and 3 leaves it as it is.
        if(view.scrollDistanceY > 5F)
            view.layerEventView.animateVisibility(false);
        else
        if(view.scrollDistanceY < -5F)
            view.layerEventView.animateVisibility(true);
    }
}
