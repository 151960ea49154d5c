package jp.quatenex.gallery.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The thumbnail shown under a full image while the full image loads; it is laid out like the full
 * image (same original size), so the two line up.
 */
public class ZoomThumbImageView extends ZoomImageView {

    public ZoomThumbImageView(Context context) {
        this(context, null);
    }

    public ZoomThumbImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setZoomEnabled(false);
    }
}
