package jp.quatenex.line.androig.activity.movierecorder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Media store and storage helpers for recorded videos.
 */
final class VideoUtils {

    private VideoUtils() {
    }

    /** Recording needs mounted, writable external storage. */
    static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Deletes a recorded file and its media store entry, when one was registered. */
    static void deleteVideo(Context context, String filePath, Uri uri) {
        if (uri != null) {
            ContentResolver resolver = context.getContentResolver();
            try {
                resolver.delete(uri, null, null);
            } catch (RuntimeException e) {
                // The row may already be gone; the file is still deleted below.
            }
        }
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /** Asks the media scanner to pick up a kept video so that it shows up in the gallery. */
    static void addVideo(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
