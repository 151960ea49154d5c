package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The shared storage the app saves pictures to.
 */
public final class AppStorage {

    /** Folder of the app's saved pictures inside the device's picture directory, when the app has no label. */
    static final String PHOTO_FOLDER = "Saved";

    private AppStorage() {
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The directory saved pictures go to, created when missing. */
    public static File getPhotoDirectory() {
        android.content.Context app = jp.quatenex.line.androig.common.AppHolder.getApplication();
        CharSequence label = app != null ? app.getApplicationInfo().loadLabel(app.getPackageManager()) : null;
        String folder = label != null && label.length() > 0 ? label.toString() : PHOTO_FOLDER;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The directory saved movies go to: the same folder inside the device's movie directory, created when missing. */
    public static File getStorageDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getPhotoDirectory().getName());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
