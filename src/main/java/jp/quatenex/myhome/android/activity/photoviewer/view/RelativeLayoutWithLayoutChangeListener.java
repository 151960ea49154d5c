/*
 * Passes size changes of this layout to at most one listener, set through the setter; each call
 * replaces the previous listener, and null stops the reports.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The photo viewer's root layout: tells its listener when its height changes (the keyboard shows
 * or hides).
 */
public class RelativeLayoutWithLayoutChangeListener extends RelativeLayout {

    private OnPhotoViewerLayoutChangeListener listener;

    public RelativeLayoutWithLayoutChangeListener(Context context) {
        super(context);
    }

    public RelativeLayoutWithLayoutChangeListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutWithLayoutChangeListener(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPhotoViewerLayoutChangeListener(OnPhotoViewerLayoutChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero old height is the first layout rather than a resize, so it is skipped, as are
        // width-only changes; for example, 1200 to 700 reports true and 700 to 1200 reports false.
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onScrollEdge(h < oldh);
        }
    }
}
