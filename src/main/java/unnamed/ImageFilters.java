/*
 * applyFilter asks matrixFor for a colour matrix and draws the source through it into a new
 * ARGB_8888 bitmap of the same size. The matrices are built from two helpers, one for saturation
 * and one for per-channel scaling, and combine chains two of them so that the first is applied and
 * then the second.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** Colour filters for picked photos, drawn with a colour matrix into a new bitmap. */
public final class ImageFilters {

    private ImageFilters() {
    }

    /**
     * The bitmap with the filter applied, as a new bitmap; the source itself for ORIGINAL, the
     * camera app's own edits, a null filter or a null bitmap.
     */
    public static Bitmap applyFilter(Bitmap source, FilterType filter) {
        ColorMatrix matrix = matrixFor(filter);
        // When there is no matrix the source itself is returned, so callers cannot assume they got
        // a new bitmap.
        if (source == null || matrix == null) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    private static ColorMatrix matrixFor(FilterType filter) {
        if (filter == null) {
            return null;
        }
        switch (filter) {
            case MONO:
            case BLACKCAT:
                return saturation(0f);
            case WHITECAT:
                // Turns the image grey, then raises every channel by 15 percent, so a grey value
                // of 100 becomes 115.
                return combine(saturation(0f), scale(1.15f, 1.15f, 1.15f));
            case VINTAGE:
                // Grey first, then a warm tint: a grey of 100 comes out as red 107, green 74 and
                // blue 43.
                return combine(saturation(0f), scale(1.07f, 0.74f, 0.43f));
            case SUNSET:
            case ROMANCE:
                return scale(1.12f, 0.95f, 0.85f);
            case SUNRISE:
            case DELICIOUS:
            case HEALTHY:
                return combine(saturation(1.2f), scale(1.08f, 1.02f, 0.92f));
            case SAKURA:
            case BABY:
                return scale(1.08f, 0.97f, 1.03f);
            case EMERALD:
            case CALM:
                return scale(0.92f, 1.05f, 1.05f);
            case CLEAR:
            case BEAUTY:
                return combine(saturation(0.9f), scale(1.08f, 1.08f, 1.08f));
            case TOY:
                return saturation(1.5f);
            // Any type not listed here gets null, which leaves the picture unchanged.
            default:
                return null;
        }
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(value);
        return matrix;
    }

    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Alpha is scaled by 1, so transparency is kept.
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    private static ColorMatrix combine(ColorMatrix first, ColorMatrix then) {
        // Copies first so that the argument's matrix is not changed; postConcat then applies the
        // second matrix after the first.
        ColorMatrix matrix = new ColorMatrix(first);
        matrix.postConcat(then);
        return matrix;
    }
}
