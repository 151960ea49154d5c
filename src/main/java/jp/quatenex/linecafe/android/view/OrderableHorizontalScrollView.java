package jp.quatenex.linecafe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal strip of attachment cells (in getContainer()) whose order the user can change by
 * dragging (see dragndrop.DragController). While ordering is enabled, a touch that starts a drag
 * is not taken for scrolling.
 */
public class OrderableHorizontalScrollView extends HorizontalScrollView {

    private final LinearLayout container;
    private boolean orderingEnabled = true;
    private boolean dragging;

    public OrderableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public OrderableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Children given in the layout file go into the container. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == container) {
            super.addView(child, index, params);
        } else {
            container.addView(child, index, params);
        }
    }

    @Override
    public void addView(View child) {
        container.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        container.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        container.addView(child, params);
    }

    /** The row holding the cells. */
    public LinearLayout getContainer() {
        return container;
    }

    /** Scrolls to the last cell (after the next layout, so newly added cells count). */
    public void setSelectionToBottom() {
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    public void enableOrdering() {
        orderingEnabled = true;
    }

    public void disableOrdering() {
        orderingEnabled = false;
        dragging = false;
    }

    public boolean isOrderingEnabled() {
        return orderingEnabled;
    }

    /** A drag of a cell started: the strip stops scrolling until it ends. */
    public void startDrag() {
        if (orderingEnabled) {
            dragging = true;
        }
    }

    public void cancelDrag() {
        dragging = false;
    }

    /** Index of the cell under x (in this view's coordinates), or -1 when there are no cells. */
    public int findCellAt(float x) {
        int count = container.getChildCount();
        if (count == 0) {
            return -1;
        }
        float cx = x + getScrollX() - container.getLeft();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (cx < child.getRight()) {
                return i;
            }
        }
        return count - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragging) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
