package unnamed;

import android.graphics.Bitmap;

/**
 * One step of a bitmap transformation (resize, crop): it gives the transformed image, or the
 * source itself when it has nothing to change. Steps are applied in order by BitmapTransformer.
 */
public interface ImageTransformation {

    Bitmap transform(Bitmap source);
}
