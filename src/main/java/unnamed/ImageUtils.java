package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;

/**
 * Image and video file helpers: size, rotation, decoding and the file path of a media uri.
 */
public final class ImageUtils {
    private static Context appContext;

    private ImageUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** {width, height} of the image file; {-1, -1} when it cannot be read. */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        options.outHeight = -1;
        if (file != null) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        return new int[] { options.outWidth, options.outHeight };
    }

    /** Options for list thumbnails: 16-bit pixels, half the memory of full color. */
    public static DecodeOptions getDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return new DecodeOptions(options);
    }

    public static Bitmap decodeFile(File file) {
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Decodes every sampleSize-th pixel (1 is full size). */
    public static Bitmap decodeBitmap(File file, int sampleSize) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Clockwise rotation of the image in degrees (0, 90, 180 or 270) from its EXIF orientation. */
    public static int getRotationDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static int getRotationDegrees(String path) {
        return getRotationDegree(path);
    }

    /** Clockwise rotation of the video in degrees, 0 when it has none or cannot be read. */
    public static int getOrientation(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release declares IOException on newer platforms
            }
        }
    }

    /** The file path behind a media content uri, or the uri's path for other uris. */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!"content".equals(uri.getScheme()) || appContext == null) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
