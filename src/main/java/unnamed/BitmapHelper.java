/*
 * Image helpers for bitmaps and their sizes. roundCorners and cropToCircle paint a shape onto a
 * new, fully transparent ARGB_8888 bitmap and then draw the source through it with SRC_IN, so only
 * source pixels inside the shape survive. Both return the input unchanged on OutOfMemoryError.
 * overlayBitmap composes two bitmaps, calculateThumbnailSize and fitSize derive target sizes, and
 * the decodeSize methods read only image headers. The private dpToPx reads the display density on
 * first use and caches it in a static field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.quatenex.line.androig.ApplicationHolder;

public final class BitmapHelper
{
    /**
     * Pixels per dp, computed as densityDpi / 160. The -1 set at class load marks it as not yet
     * read.
     */
    private static float density;

    static {
        BitmapHelper.density = -1.0f;
    }

    /**
     * Returns a width × height copy of bitmap with corners of the given radius, and the source is
     * scaled to fill the whole target rect. On OutOfMemoryError the reassignment is skipped and
     * the original input is returned.
     */
    private static Bitmap createRoundedBitmap(Bitmap bitmap, int width, int height, int radius) {
        try {
            final Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(createBitmap);
            final Paint paint = new Paint(2);
            final Rect rect = new Rect(0, 0, width, height);
            final RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            paint.setColor(-12434878);
            // Clears the new bitmap to fully transparent so the area outside the rounded rect
            // stays see-through.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(rectF, (float)radius, (float)radius, paint);
            final Rect rect2 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // SRC_IN keeps the source only where the target already has alpha, which is the
            // rounded rect drawn just before, so the mask must be painted first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect2, rect, paint);
            bitmap = createBitmap;
        }
        catch (OutOfMemoryError outOfMemoryError) {}
        return bitmap;
    }

    /**
     * Null input gives null. Otherwise the corners get radius n pixels and the bitmap keeps its
     * own size.
     */
    public static Bitmap roundCorners(final Bitmap bitmap, final int n) {
        Bitmap roundedBitmap = null;
        if (bitmap != null) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            roundedBitmap = createRoundedBitmap(bitmap, width, height, n);
        }
        return roundedBitmap;
    }

    /**
     * Returns a min × min circular crop from the centre of the source. It returns the input itself
     * on OutOfMemoryError and null for null input.
     */
    public static Bitmap cropToCircle(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final int min = Math.min(width, height);
                final Bitmap bitmap2 = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap2);
                final Paint paint = new Paint(2);
                final Rect rect = new Rect(0, 0, min, min);
                paint.setAntiAlias(true);
                paint.setColor(-12434878);
                canvas.drawARGB(0, 0, 0, 0);
                canvas.drawCircle(min / 2.0f, min / 2.0f, min / 2.0f, paint);
                // centered square of the source
                final int left = (width - min) / 2;
                final int top = (height - min) / 2;
                // For a 300 × 200 source, min is 200, left is 50 and top is 0. The source rect is
                // then (50, 0, 250, 200), so the wider side loses 50 pixels at each end.
                final Rect rect2 = new Rect(left, top, left + min, top + min);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect2, rect, paint);
                bitmap = bitmap2;
            }
            catch (OutOfMemoryError outOfMemoryError) {
                return bitmap;
            }
        }
        else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap the size of bitmap2, with bitmap scaled into it, inset by n dp on every
     * side, and bitmap2 drawn over it unscaled. bitmap2 is recycled, so callers must not use it
     * afterwards. If either argument is null the result is null and nothing is recycled.
     */
    public static Bitmap overlayBitmap(final Bitmap bitmap, final Bitmap bitmap2, final int n) {
        Bitmap bitmap3;
        if (bitmap == null || bitmap2 == null) {
            bitmap3 = null;
        }
        else {
            final int width = bitmap2.getWidth();
            final int height = bitmap2.getHeight();
            bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap3);
            final int inset = DisplayUtils.dpToPx((float)n);
            canvas.drawBitmap(bitmap, null, new Rect(inset, inset, width - inset, height - inset), null);
            // Drawn second so bitmap2 sits on top. The identity Matrix places it at the origin at
            // its own size.
            canvas.drawBitmap(bitmap2, new Matrix(), null);
            bitmap2.recycle();
        }
        return bitmap3;
    }

    /**
     * Truncates toward zero. At densityDpi 480 the density is 3.0 and 50 dp gives 150 pixels; at
     * 240 it is 1.5 and 33 dp gives 49.
     */
    private static int dpToPx(final int n) {
        if (BitmapHelper.density < 0.0f) {
            BitmapHelper.density = ApplicationHolder.getApplication().getResources().getDisplayMetrics().densityDpi / 160.0f;
        }
        return (int)(n * BitmapHelper.density);
    }

    /**
     * Scales an n × n2 image to fit 215 × 289 dp. Since 0.74394464 is 215 / 289, an image at least
     * that wide for its height gets width 215, and any other gets height 289. Each side is held to
     * at least 50 dp before conversion to pixels. For 430 × 300, the ratio 1.43 gives scale 0.5,
     * which yields 215 × 150 dp.
     */
    public static ImageSize3 calculateThumbnailSize(final int n, final int n2) {
        float n3;
        if (n / (float)n2 >= 0.74394464f) {
            n3 = 215.0f / n;
        }
        else {
            n3 = 289.0f / n2;
        }
        return new ImageSize3(dpToPx(Math.max((int)(n * n3), 50)), dpToPx(Math.max((int)(n2 * n3), 50)));
    }

    /**
     * Shrinks an n × n2 size to stay within n3 × n4 while keeping the aspect ratio, and leaves it
     * alone when both sides already fit. Each branch passes the n2-side value first and the n-side
     * value second. The products are divided as ints before Math.round, so fractions are
     * truncated. For 400 × 200 within 100 × 100, 2.0 > 1.0 picks the first branch and gives (50,
     * 100).
     */
    public static ImageSize fitSize(final int n, final int n2, final int n3, final int n4) {
        ImageSize imageSize2;
        if (n > n3 && n2 > n4) {
            if (n / (float)n2 > n3 / (float)n4) {
                imageSize2 = new ImageSize(Math.round(n3 * n2 / n), n3);
            }
            else {
                imageSize2 = new ImageSize(n4, Math.round(n4 * n / n2));
            }
        }
        else if (n > n3) {
            imageSize2 = new ImageSize(Math.round(n3 * n2 / n), n3);
        }
        else if (n2 > n4) {
            imageSize2 = new ImageSize(n4, Math.round(n4 * n / n2));
        }
        else {
            imageSize2 = new ImageSize(n2, n);
        }
        return imageSize2;
    }

    /**
     * inJustDecodeBounds makes BitmapFactory parse only the header and fill outWidth and outHeight
     * without allocating pixels. When the data cannot be decoded, both stay at -1. A null array
     * throws NullPointerException at array.length.
     */
    public static ImageSize3 decodeSizeFromBytes(final byte[] array) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(array, 0, array.length, bitmapFactoryOptions);
        return new ImageSize3(bitmapFactoryOptions.outWidth, bitmapFactoryOptions.outHeight);
    }

    /**
     * Does the same header-only read from a file path. A missing or undecodable file leaves the
     * reported size at -1 × -1.
     */
    public static ImageSize3 decodeSizeFromFile(final String s) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(s, bitmapFactoryOptions);
        return new ImageSize3(bitmapFactoryOptions.outWidth, bitmapFactoryOptions.outHeight);
    }
}
