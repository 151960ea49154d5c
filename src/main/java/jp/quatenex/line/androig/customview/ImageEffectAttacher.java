package jp.quatenex.line.androig.customview;

import android.graphics.Bitmap;

/**
 * Applies an effect (rounding, a frame, a filter) to a bitmap before an OBSThumbnailView shows it.
 */
public interface ImageEffectAttacher
{
    /** The bitmap to show in place of the loaded one; may return the same bitmap. */
    Bitmap attach(Bitmap bitmap);
}
