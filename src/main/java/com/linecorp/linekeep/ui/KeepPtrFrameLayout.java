/*
 * Two touch methods share startY, dragging, refreshing and offset. onInterceptTouchEvent records
 * startY on ACTION_DOWN and raises dragging. onTouchEvent then moves the last child and, on
 * release, either parks it at the threshold and calls the listener or snaps it back. While
 * refreshing is true no new drag can start, so completeRefresh has to run before the next pull
 * works.
 */
package com.linecorp.linekeep.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container for the keep lists. A downward pull while the content is scrolled to
 * the top moves the content by the pulled distance divided by the resistance; letting go past the
 * threshold starts a refresh, which lasts until {@link #completeRefresh()}. A resistance of
 * Float.MAX_VALUE keeps the content still, which turns pulling off.
 */
public class KeepPtrFrameLayout extends FrameLayout
{
    /** Told when the user pulls far enough to refresh. */
    public interface OnRefreshListener
    {
        void onRefresh(KeepPtrFrameLayout layout);
    }

    /**
     * Divisor for the pulled distance. setResistance keeps it at 1.0 or more, so the content never
     * moves farther than the finger.
     */
    private float resistance = 1.7f;
    private float startY;
    private boolean dragging;
    private boolean refreshing;
    /**
     * The content's current translation in pixels, compared with refreshThreshold when the finger
     * is lifted.
     */
    private int offset;
    private final int touchSlop;
    private OnRefreshListener listener;

    public KeepPtrFrameLayout(Context context)
    {
        this(context, null);
    }

    public KeepPtrFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // How far the finger must travel before a move counts as a pull, scaled for the screen
        // density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener)
    {
        this.listener = listener;
    }

    public void setResistance(float resistance)
    {
        // Values below 1 are raised to 1; for example 0.5 becomes 1.0.
        this.resistance = resistance < 1.0f ? 1.0f : resistance;
    }

    public float getResistance()
    {
        return resistance;
    }

    public boolean isRefreshing()
    {
        return refreshing;
    }

    /** Ends a running refresh and moves the content back. */
    public void completeRefresh()
    {
        refreshing = false;
        moveContent(0);
    }

    private View getContent()
    {
        // The last child added is treated as the scrolling content.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean contentAtTop()
    {
        View content = getContent();
        // With no child the layout counts as at its top, so it can still be pulled.
        return content == null || !content.canScrollVertically(-1);
    }

    private int refreshThreshold()
    {
        // 15% of the layout height; for example a 1000 px tall layout gives 150 px.
        return (int)(getHeight() * 0.15f);
    }

    private void moveContent(int newOffset)
    {
        View content = getContent();
        // The offset is stored even when there is no child, so the release logic still sees the
        // pulled distance.
        offset = newOffset;
        if (content != null) {
            content.setTranslationY(newOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                // dy is measured from the ACTION_DOWN position, so an upward move never starts a
                // drag. A pull that began mid-list starts one only once the content can no longer
                // scroll up.
                if (!refreshing && dy > touchSlop && contentAtTop() && resistance < Float.MAX_VALUE) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the children, and later events
        // come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Without an intercepted drag, FrameLayout handles the touch as usual.
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0 so moving back above the start leaves the content at rest rather
                // than moving it up. For example, 340 px pulled with resistance 1.7 moves the
                // content 200 px.
                float dy = Math.max(0f, ev.getY() - startY);
                moveContent((int)(dy / resistance));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // ACTION_CANCEL, a pull short of the threshold or no listener all snap back to 0.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= refreshThreshold()
                        && listener != null) {
                    refreshing = true;
                    // refreshing is set and the content is parked before the callback, so
                    // isRefreshing is already true inside onRefresh.
                    moveContent(refreshThreshold());
                    listener.onRefresh(this);
                } else {
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }
}
