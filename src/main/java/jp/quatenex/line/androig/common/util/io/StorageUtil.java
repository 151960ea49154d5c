package jp.quatenex.line.androig.common.util.io;

import android.os.StatFs;

import java.io.File;

/**
 * Free space checks for data kept in the app's private storage.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /** Bytes free for the app in its private storage. */
    public static long getAvailableSpace() {
        File dir = AppStorage.getBaseDir();
        StatFs stat = new StatFs(dir.getAbsolutePath());
        return stat.getAvailableBytes();
    }

    /** Throws unless more than the given bytes are free in the app's private storage. */
    public static void checkAvailableSpace(long bytes) throws InsufficientStorageException {
        long free = getAvailableSpace();
        if (free <= bytes) {
            throw new InsufficientStorageException("need " + bytes + " bytes, " + free + " free");
        }
    }
}
