package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding image files under a pixel or side limit, copying them, and writing resized copies.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options;
    }

    /** The power of two to sample by so that width x height stays within maxPixels. */
    private static int sampleForPixels(int width, int height, int maxPixels) {
        int sample = 1;
        if (maxPixels > 0) {
            while ((long) (width / sample) * (height / sample) > maxPixels) {
                sample *= 2;
            }
        }
        return sample;
    }

    /** Decoded with at most about maxPixels pixels (sampled by powers of two); null when unreadable. */
    public static Bitmap decodeFile(File file, int maxPixels) {
        return decodeFile(file, maxPixels, 16 * 1024, true);
    }

    /**
     * Like decodeFile(File, int), with a decoding buffer of bufferSize bytes; without
     * fullColor the pixels are decoded as RGB_565.
     */
    public static Bitmap decodeFile(File file, int maxPixels, int bufferSize, boolean fullColor) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BitmapFactory.Options b = bounds(file);
        if (b.outWidth <= 0 || b.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleForPixels(b.outWidth, b.outHeight, maxPixels);
        options.inTempStorage = new byte[Math.max(1024, bufferSize)];
        options.inPreferredConfig = fullColor ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Bitmap decodeScaledBitmap(File file, int maxPixels) {
        return decodeFile(file, maxPixels);
    }

    public static Bitmap resizeBitmap(File file, int maxPixels) {
        return decodeFile(file, maxPixels);
    }

    /** Decoded and scaled so that its longer side is exactly maxSide (never enlarged). */
    public static Bitmap decodeResized(File file, int maxSide, int bufferSize, boolean fullColor) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BitmapFactory.Options b = bounds(file);
        if (b.outWidth <= 0 || b.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(b.outWidth, b.outHeight);
        int sample = 1;
        while (maxSide > 0 && longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inTempStorage = new byte[Math.max(1024, bufferSize)];
        options.inPreferredConfig = fullColor ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null || maxSide <= 0 || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSide) {
            return bitmap;
        }
        float ratio = maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** Copies the file's bytes; true when the copy is complete. */
    public static boolean copyImage(File from, File to) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);
            IoUtils.copy(in, out, false);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }

    /** Writes a JPEG copy of from to to, with at most maxPixels pixels; true when written. */
    public static boolean resize(File from, File to, int maxPixels, int bufferSize, int quality) {
        Bitmap bitmap = decodeFile(from, maxPixels, bufferSize, true);
        if (bitmap == null) {
            return false;
        }
        try {
            return BitmapDecoder.compress(bitmap, Bitmap.CompressFormat.JPEG, quality, to);
        } finally {
            bitmap.recycle();
        }
    }
}
