package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Decoding bitmaps from files and streams (whole, bounds only, or sampled down to a size) and
 * saving them compressed.
 */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap decode(File file) {
        return decodeFile(file);
    }

    /** Null when the file is missing or not an image. */
    public static Bitmap decodeFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Decoded at 1/sampleSize of its size in each direction; null when missing or not an image. */
    public static Bitmap decodeFile(File file, int sampleSize) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Width and height of the image in the stream, read without decoding it. */
    public static Pair<Integer, Integer> decodeBounds(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        return Pair.create(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /** Width and height of the image file, or (-1, -1) when it cannot be read. */
    public static Pair<Integer, Integer> getImageSize(File file) {
        BitmapFactory.Options options = readInfo(file);
        return Pair.create(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /** The size and MIME type of the image file (outWidth, outHeight, outMimeType). */
    public static BitmapFactory.Options readInfo(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        options.outHeight = -1;
        if (file != null) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        return options;
    }

    /**
     * Decodes an image of the given size, sampled down by powers of two until its longer side is
     * at most maxSize.
     */
    public static Bitmap decodeSampled(InputStream in, int width, int height, int maxSize) {
        int sample = 1;
        int longer = Math.max(width, height);
        while (maxSize > 0 && longer / sample > maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeStream(in, null, options);
    }

    /** The PNG bytes of a drawable resource. */
    public static byte[] decodeBytes(int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(ApplicationHolder.getApplication().getResources(), drawableId);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The EXIF orientation tag of the file (ExifInterface.ORIENTATION_*), NORMAL when unknown. */
    public static int getExifOrientation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /** Clockwise rotation of the image in degrees (0, 90, 180 or 270) from its EXIF orientation. */
    public static int readOrientation(File file) {
        switch (getExifOrientation(file)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Writes the bitmap as JPEG; true when it was written. */
    public static boolean save(File file, Bitmap bitmap, int quality) {
        return compress(bitmap, Bitmap.CompressFormat.JPEG, quality, file);
    }

    /** Writes the bitmap as JPEG; throws when it could not be written. */
    public static void write(File file, Bitmap bitmap, int quality) throws IOException {
        if (!save(file, bitmap, quality)) {
            throw new IOException("cannot write " + file);
        }
    }

    public static boolean save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        return compress(bitmap, format, quality, file);
    }

    public static boolean saveToPath(Bitmap bitmap, Bitmap.CompressFormat format, int quality, String path) {
        return compress(bitmap, format, quality, new File(path));
    }

    /** Writes the bitmap compressed to the file, creating its directory; true when written. */
    public static boolean compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
