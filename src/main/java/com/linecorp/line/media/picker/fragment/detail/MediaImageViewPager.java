package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.gallery.android.view.ZoomImageView;

public class MediaImageViewPager extends ViewPager {
    public MediaImageViewPager(Context context) {
        super(context);
    }

    public MediaImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A zoomed image that can still TupleScheme in the drag direction keeps the gesture, so the page turns
     * only once the image reaches that edge. A positive dx checks the left edge, otherwise the
     * right.
     */
    @Override
    protected final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ZoomImageView) {
            ZoomImageView imageView = (ZoomImageView) v;
            if (dx > 0) {
                if (imageView.canScrollLeft()) {
                    return true;
                }
            } else {
                if (imageView.canScrollRight()) {
                    return true;
                }
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
