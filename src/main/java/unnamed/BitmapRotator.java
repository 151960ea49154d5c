package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Pair;

/**
 * Rotating and scaling bitmaps, and their sizes in bytes.
 */
public final class BitmapRotator {
    private BitmapRotator() {
    }

    /** A copy turned clockwise by the degrees; the bitmap itself for 0 or null. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Like rotate, and recycles the source when a new bitmap was made. */
    public static Bitmap rotateInPlace(Bitmap bitmap, int degrees) {
        Bitmap rotated = rotate(bitmap, degrees);
        if (rotated != bitmap && bitmap != null) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** A copy of the given size; the bitmap itself when it has that size already. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return scale(bitmap, width, height);
    }

    /** The size of an image of width by height whose longer side is at most maxSide, same aspect. */
    public static Pair<Integer, Integer> scaledSize(int width, int height, int maxSide) {
        int longer = Math.max(width, height);
        if (longer <= maxSide || longer <= 0) {
            return Pair.create(Integer.valueOf(width), Integer.valueOf(height));
        }
        float ratio = maxSide / (float) longer;
        return Pair.create(Integer.valueOf(Math.max(1, Math.round(width * ratio))), Integer.valueOf(Math.max(1, Math.round(height * ratio))));
    }

    /** Bytes the bitmap's pixels take; 0 for null. */
    public static int getByteCount(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return getByteCount(bitmap);
    }
}
