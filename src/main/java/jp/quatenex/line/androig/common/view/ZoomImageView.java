package jp.quatenex.line.androig.common.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.quatenex.myhome.android.activity.photoviewer.view.TimelineZoomImageView;

/**
 * An image that can be pinched, double-tapped and dragged, for full-screen image pages. A pager
 * asks it whether it can still scroll sideways before turning the page.
 */
public class ZoomImageView extends TimelineZoomImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The zoomed image reaches further left than the view shows. */
    public boolean canScrollLeft() {
        return !isAtLeftEdge();
    }

    /** The zoomed image reaches further right than the view shows. */
    public boolean canScrollRight() {
        return !isAtRightEdge();
    }

    /** Back to the whole image fitted in the view. */
    public void resetZoom() {
        updateLayout();
    }
}
