package jp.quatenex.myhome.android.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Decides who scrolls when a horizontal list sits in a vertical list: a mostly horizontal drag
 * stays with the horizontal list, a mostly vertical one is left to the list around it.
 */
final class ListViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListViewOnListView view;

    ListViewGestureListener(HorizontalListViewOnListView view) {
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.interceptingTouch = Math.abs(distanceX) >= Math.abs(distanceY);
        return view.interceptingTouch;
    }
}
