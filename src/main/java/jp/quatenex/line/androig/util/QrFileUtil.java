package jp.quatenex.line.androig.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.quatenex.line.androig.common.util.io.AppStorage;

import unnamed.MovieException;

/**
 * Saves a QR code bitmap as a JPEG file in the app's temp folder on the shared storage, where share
 * targets can read it and from where it is copied into the gallery.
 */
public final class QrFileUtil {

    private static final int JPEG_QUALITY = 100;

    private QrFileUtil() {
    }

    /** Saves under a name made of "qrcode_" and the current time. */
    public static File saveBitmap(Context context, Bitmap bitmap) throws MovieException {
        return saveBitmap(bitmap, "qrcode_" + System.currentTimeMillis());
    }

    /** Saves as name + ".jpg", replacing a file of that name. */
    public static File saveBitmap(Bitmap bitmap, String name) throws MovieException {
        if (bitmap == null) {
            throw new MovieException("no bitmap to save");
        }
        if (!AppStorage.isExternalStorageWritable()) {
            throw new MovieException("not writable external storage.");
        }
        // The app's temp folder, not the gallery's: ImageFileManager.addImageToGallery copies into the gallery under this name.
        File dir = new File(Environment.getExternalStorageDirectory(), AppStorage.getTempDirectoryName());
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new MovieException("bitmap could not be written: " + file);
            }
            out.flush();
        } catch (IOException e) {
            throw new MovieException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }
}
