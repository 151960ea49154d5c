/*
 * Records each vertical scroll distance from the gesture detector into the friend view, where
 * FriendListScrollListener reads it to hide or show the event layer.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FriendListGestureListener extends GestureDetector.SimpleOnGestureListener
{

    final FriendListFriendView view;

    FriendListGestureListener(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if(view.layerEventView != null)
            view.scrollDistanceY = distanceY;
        // Returning false leaves the scroll unconsumed.
        return false;
    }
}
