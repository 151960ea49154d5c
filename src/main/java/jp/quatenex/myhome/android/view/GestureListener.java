/*
 * Turns the gestures of a HorizontalListView into scrolling and item callbacks by reading and
 * writing the view's own fields. A down stops any fling, a fling starts one, and a drag adds its
 * distance to nextX under the view's lock, then asks for a layout that moves the children. Taps
 * and long presses first look for the child under the finger with childAt, then turn its child
 * index into an adapter position through firstPosition. When no child is hit, the view's own click
 * or long-click listener gets the event instead.
 */
package jp.quatenex.myhome.android.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gestures of a horizontal list: a touch stops a fling, dragging scrolls, a fling flings, and taps
 * and long presses go to the item under the finger (or to the list's own listeners).
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView view;
    /**
     * One rect is reused for every hit test, so no object is made per touch.
     */
    private final Rect rect = new Rect();

    GestureListener(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Stops a running fling; the result of stopScroll is returned as whether the down was
        // handled.
        return view.stopScroll();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return view.fling(velocityX);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Synchronized on the view, the same lock DataObserver takes for needsReset. distanceX is
        // positive when the finger moves left, so nextX grows; the int cast drops fractions, so a
        // 3.7 px drag adds 3.
        synchronized (view) {
            view.nextX += (int) distanceX;
        }
        // The layout pass is where the new nextX is applied to the children.
        view.requestLayout();
        return true;
    }

    /** Index of the child under the touch, or -1. */
    private int childAt(MotionEvent e) {
        // Children are checked from index 0, and the first hit wins. Hit rects are in this view's
        // coordinates, the same ones the event uses.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains((int) e.getX(), (int) e.getY())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        int i = childAt(e);
        if (i >= 0) {
            View child = view.getChildAt(i);
            // firstPosition is offset by one here: with firstPosition 4, child 0 is adapter
            // position 5.
            int position = view.firstPosition + 1 + i;
            // Without an adapter, the position itself serves as the id.
            long id = view.adapter != null ? view.adapter.getItemId(position) : position;
            if (view.itemClickListener != null) {
                view.itemClickListener.onItemClick(view, child, position, id);
            }
            if (view.itemSelectedListener != null) {
                view.itemSelectedListener.onItemSelected(view, child, position, id);
            }
            return true;
        }
        // A tap away from every child goes to the plain click listener; it returns false when
        // there is none, so the tap is not consumed.
        if (view.clickListener != null) {
            view.clickListener.onClick(view);
            return true;
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        int i = childAt(e);
        if (i >= 0) {
            View child = view.getChildAt(i);
            int position = view.firstPosition + 1 + i;
            long id = view.adapter != null ? view.adapter.getItemId(position) : position;
            if (view.itemLongClickListener != null) {
                view.itemLongClickListener.onItemLongClick(view, child, position, id);
            }
        } else if (view.longClickListener != null) {
            // A long press away from every child goes to the view's own long-click listener.
            view.longClickListener.onLongClick(view);
        }
    }
}
