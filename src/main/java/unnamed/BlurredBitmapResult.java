/*
 * Extends a decoded bitmap result with a second, blurred bitmap, which is counted and released
 * together with the base result.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.toybox.drawablefactory.BitmapResult;

public final class BlurredBitmapResult extends BitmapResult {

    public Bitmap blurred;

    @Override
    public final void release() {
        super.release();
        // A blurred bitmap that is null or already recycled is skipped.
        if (blurred != null && !blurred.isRecycled()) {
            blurred.recycle();
        }
    }

    @Override
    public final int getByteCount() {
        int byteCount = 0;
        byteCount += super.getByteCount();
        if (blurred != null && !blurred.isRecycled()) {
            // E.g. a 100×50 ARGB_8888 bitmap has 400 row bytes and adds 20000.
            byteCount += blurred.getRowBytes() * blurred.getHeight();
        }
        return byteCount;
    }
}
