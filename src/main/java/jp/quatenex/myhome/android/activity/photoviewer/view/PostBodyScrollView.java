/*
 * A ScrollView that ignores touches on a top view while that view is still scrolled into sight,
 * and reports scroll positions to a ScrollChangeListener. onTouchEvent sets touchInside, and
 * onScrollChanged reads it to hold back callbacks. onScrollChanged reads bottomView's bottom edge,
 * so setChildViews supplies bottomView before any scroll.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import unnamed.LogTags;

public class PostBodyScrollView extends ScrollView {

    /**
     * True when the last touch landed on topView; it stays set until the next touch.
     */
    private boolean touchInside;
    private View topView;
    private View bottomView;
    private ScrollChangeListener scrollListener;

    public PostBodyScrollView(Context context) {
        super(context);
    }

    public PostBodyScrollView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public PostBodyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildViews(View topView, View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnabled()) {
            if (topView != null) {
                Rect rect = new Rect();
                topView.getGlobalVisibleRect(rect);
                float x = ev.getRawX();
                float y = ev.getRawY();
                boolean bOverX = x > rect.left && x < rect.right;
                // topView counts only while the scroll position is above its height; raw touch
                // coordinates are compared with its global visible rectangle.
                boolean bOverY = getScrollY() < topView.getHeight()
                        && y > rect.top && y < rect.bottom;
                touchInside = bOverX && bOverY;
            } else {
                touchInside = false;
            }

            // Exceptions thrown by the ScrollView's own handling are logged and the event is
            // consumed.
            try {
                if (!touchInside) {
                    return super.onTouchEvent(ev);
                }
            } catch (Exception e) {
                LogTags.timelineTag.log(e);
                return true;
            }
        }
        // Touches on topView, or any touch while disabled, are reported as unhandled.
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bottom is reached when bottomView's bottom matches the visible bottom edge, e.g.
        // 2000 - (800 + 1200) = 0; no callback fires there.
        if (bottomView.getBottom() - (getHeight() + getScrollY()) == 0) {
            // 맨아래에 닿음
            if (scrollListener != null && !touchInside) {
                // nothing
            }
        } else {
            // Scroll position 0 reports the top, unless the touch is on topView.
            if (getScrollY() == 0 && !touchInside) {
                // 맨위에 닿음
                if (scrollListener != null) {
                    scrollListener.onScrolledToTop();
                }
            } else if (scrollListener != null && !touchInside) {
                // Every other position reports onScrolledDown on each scroll change.
                scrollListener.onScrolledDown();
            }
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangeListener(ScrollChangeListener l) {
        scrollListener = l;
    }

}
