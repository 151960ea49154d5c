package unnamed;

import android.graphics.Bitmap;

/**
 * Runs a transformation spec on a bitmap. Intermediate bitmaps made by one step and replaced by
 * the next are recycled; the source and the result are left alone.
 */
public final class BitmapTransformer {
    private BitmapTransformer() {
    }

    public static Bitmap transform(Bitmap source, TransformationSpec spec) {
        if (source == null || spec == null) {
            return source;
        }
        Bitmap result = source;
        for (ImageTransformation step : spec.getSteps()) {
            Bitmap next = step.transform(result);
            if (next == null) {
                break;
            }
            if (result != source && result != next) {
                result.recycle();
            }
            result = next;
        }
        return result;
    }
}
