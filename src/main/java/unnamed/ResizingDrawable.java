package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * A loaded image that reports a resized intrinsic size, so a wrap_content view lays it out at
 * that size: the longer side (or, with the flag off, the shorter side) becomes the resize size
 * in pixels and the other side follows the image's aspect ratio. Without a resize size, or
 * before the bitmap is there, it reports the image's own size.
 */
public class ResizingDrawable extends ImageLoadResult {

    private final ImageLoadListener listener;
    private int resizeSize;
    private boolean fitLongerSide = true;

    public ResizingDrawable(Resources resources, BitmapResultHolder holder, ImageLoadListener listener) {
        super(resources, holder);
        this.listener = listener;
    }

    public final ImageLoadListener getListener() {
        return listener;
    }

    public final void setResize(Integer size, boolean fitLongerSide) {
        this.resizeSize = size != null ? size.intValue() : 0;
        this.fitLongerSide = fitLongerSide;
        invalidateSelf();
    }

    /** The factor the bitmap's sides are multiplied by, or 0 when nothing is resized. */
    private float scale() {
        Bitmap b = getBitmap();
        if (resizeSize <= 0 || b == null || b.getWidth() <= 0 || b.getHeight() <= 0) {
            return 0f;
        }
        int side = fitLongerSide ? Math.max(b.getWidth(), b.getHeight()) : Math.min(b.getWidth(), b.getHeight());
        return (float) resizeSize / side;
    }

    @Override
    public int getIntrinsicWidth() {
        float s = scale();
        return s > 0f ? Math.round(getBitmap().getWidth() * s) : super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        float s = scale();
        return s > 0f ? Math.round(getBitmap().getHeight() * s) : super.getIntrinsicHeight();
    }
}
