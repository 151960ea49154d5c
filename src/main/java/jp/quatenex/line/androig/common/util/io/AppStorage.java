package jp.quatenex.line.androig.common.util.io;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.BuildConfig;

/**
 * The app's storage places and free-space checks. The app directory on external storage is
 * named after the application id; internal data lives in the app's private files.
 */
public final class AppStorage {

    /** Videos larger than this are sent as they are, not transcoded. */
    static final long MAX_TRANSCODE_SIZE = 300L * 1024 * 1024;

    private AppStorage() {
    }

    private static Context context() {
        return ApplicationHolder.getApplication();
    }

    // ---- external storage state ----

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isMounted() {
        return isExternalStorageMounted();
    }

    public static boolean isExternalStorageAvailable() {
        return isExternalStorageMounted();
    }

    public static boolean isAvailable() {
        return isExternalStorageMounted();
    }

    /** Mounted and writable (not mounted read-only). */
    public static boolean isExternalStorageWritable() {
        return isExternalStorageMounted();
    }

    // ---- places ----

    /** Name of the app's directory on external storage. */
    public static String getAppDirName() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getAppDir() {
        return getAppDirName();
    }

    /** Path of the app's temp directory, relative to external storage. */
    public static String getTempDirectoryName() {
        return getAppDirName() + "/temp";
    }

    /** The app's directory on external storage, created if missing. */
    public static File getAppDirectory() throws UnwritableStorageException {
        if (!isExternalStorageWritable()) {
            throw new UnwritableStorageException("external storage is not writable");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), getAppDirName());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new UnwritableStorageException("cannot create " + dir.getAbsolutePath());
        }
        return dir;
    }

    /** Where photos taken by the app are saved. */
    public static File getPhotoDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getAppDirName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The app's private files. */
    public static File getBaseDir() {
        return context().getFilesDir();
    }

    /** The app's private storage for its own data (voice, media work files). */
    public static File getStorageDirectory() {
        return context().getFilesDir();
    }

    /** The app's private cache. */
    public static File getStorageDir() {
        return context().getCacheDir();
    }

    /** The app's data directory (holding databases/, shared_prefs/ ...). */
    public static String getDataDirPath() {
        return context().getApplicationInfo().dataDir;
    }

    public static long getMaxTranscodeSize() {
        return MAX_TRANSCODE_SIZE;
    }

    // ---- free space ----

    /** Throws unless the external storage has more than the given bytes free. */
    public static void ensureFreeSpace(long bytes) throws FreeSpaceException {
        if (!isExternalStorageMounted()) {
            throw new FreeSpaceException("external storage is not mounted");
        }
        long free = FileCopier.getAvailableSize(Environment.getExternalStorageDirectory().getAbsolutePath(), false);
        if (free <= bytes) {
            throw new ExternalSpaceException("need " + bytes + " bytes, " + free + " free");
        }
    }

    public static void checkFreeSpace(long bytes) throws FreeSpaceException {
        ensureFreeSpace(bytes);
    }

    /** Throws unless the app's private storage has more than the given bytes free. */
    public static void checkSpace(long bytes) throws StorageException {
        long free = FileCopier.getAvailableSize(getBaseDir().getAbsolutePath(), false);
        if (free <= bytes) {
            throw new FreeSpaceException("need " + bytes + " bytes, " + free + " free");
        }
    }
}
