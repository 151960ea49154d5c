/*
 * A ListView that, once scrolled to its first row, lets a downward drag pull its grandparent
 * LinearLayout down and asks a CloseListener to close. onScroll keeps atTop current. onTouchEvent
 * uses atTop, lastY and scrollOffset to move that layout with scrollTo, using negative offsets.
 * onLayout reapplies the layout's own scroll, clamped to zero or below. After notifyClose sets
 * closed, every touch is swallowed until init runs again.
 */
package jp.quatenex.myhome.android.activity.photoviewer.comment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class CommentListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Raw Y of the previous move event; 0 means no drag is tracked, so the next move only records
     * a starting point.
     */
    private float lastY;
    private boolean atTop;
    /**
     * Scroll Y applied to the content view; kept at or below 0, so a negative value shifts the
     * content down by that many pixels.
     */
    private int scrollOffset;
    private CloseListener closeListener;
    /**
     * Set by notifyClose and cleared only by init.
     */
    private boolean closed;

    private Context context;

    public CommentListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Resets all drag state and registers this view as its own scroll listener; calling it again
     * clears closed so touches reach the list again.
     */
    public final void init() {
        if (getChildCount() > 0) {
            setSelection(0);
        }
        lastY = 0;
        atTop = false;
        scrollOffset = 0;
        closed = false;
        
        setOnScrollListener(this);
        if (getContentView() != null)
            ((LinearLayout) getContentView()).scrollTo(0, scrollOffset);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without passing it to the ListView.
        if (closed || hasWindowFocus() == false)
            return true;
        
        boolean handled = true;
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (lastY == 0) {
                lastY = ev.getRawY();
            } else {
                // A pixel size read from a dimension resource; the pull closes once the content is
                // dragged further than the view height minus this.
                int minOffset = context.getResources().getDimensionPixelSize(2131362319);
                float curY = ev.getRawY();
                // Example: lastY 300, curY 340 gives down true and offset 40, so scrollOffset
                // drops by 40 and the content moves 40 px down.
                boolean down = lastY < curY;
                float offset = (curY - lastY);
                // The pull goes on when at the top and moving down, or when moving up while the
                // content is still pulled down.
                if ((atTop && down) || (atTop && !down && scrollOffset < 0)) {
                    // Example: height 1000 and minOffset 200 close once scrollOffset is below
                    // -800; the test uses the offset from before this move.
                    if ((getHeight() - minOffset)*-1 > scrollOffset) {
                        // close
                        notifyClose();
                    }
                    lastY = curY;
                    scrollOffset -= offset;
                    // Keeps an upward drag from lifting the content above its resting position.
                    if (scrollOffset > 0) {
                        scrollOffset = 0;
                    }
                    ((LinearLayout) getContentView()).scrollTo(0, scrollOffset);
                    // Returns before the ListView sees the event, so the list does not scroll
                    // while it is being pulled.
                    return handled;
                } else {
                    // Clearing lastY makes the next move act as a new starting point.
                    lastY = 0;
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Releasing at the top with any pull still applied closes.
            if (atTop) {
                if (scrollOffset < 0) {
                    // close
                    notifyClose();
                }
            }
            lastY = 0;
        }
        handled = super.onTouchEvent(ev);

        return handled;
    }

    public void setOnCloseListener(CloseListener listener) {
        closeListener = listener;
    }
    
    private void notifyClose() {
        if (closeListener != null) {
            closeListener.onClose();
        }
        // Set even when no listener is registered.
        closed = true;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        View v = getChildAt(0);
        // A list with no child rows counts as being at the top.
        if (v == null || (firstVisibleItem == 0 && v.getTop() == 0)) {
            atTop = true;
        } else {
            atTop = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reads back the layout's current scroll, clamps it to 0 or below and reapplies it after
        // every layout pass.
        scrollOffset = ((LinearLayout) getContentView()).getScrollY();
        if (scrollOffset > 0) {
            scrollOffset = 0;
        }
        ((LinearLayout) getContentView()).scrollTo(0, scrollOffset);
    }

    /**
     * Returns the grandparent, or null when there is no parent; callers cast it to LinearLayout.
     */
    private View getContentView() {
        return (View) getParent() == null ? null : (View) getParent().getParent();
    }
    
}
