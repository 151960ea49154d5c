/*
 * Resolves app storage directories through AppStorage and turns UnwritableStorageException into
 * MovieException, keeping only the message. getFilesDir and getCacheDir both return
 * AppStorage.getAppDirectory(), and getStorageRoot falls back to the base directory instead.
 * ensureDirectory creates one directory level, and the last two methods pass deletion and sizing
 * to FileCopier.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.common.util.io.UnwritableStorageException;

@Deprecated
public final class LegacyStorageDirs {
    public static final File getFilesDir() throws MovieException {
        try {
            return AppStorage.getAppDirectory();
        } catch (UnwritableStorageException e) {
            throw new MovieException(e.getMessage());
        }
    }

    public static final File getCacheDir() throws MovieException {
        try {
            return AppStorage.getAppDirectory();
        } catch (UnwritableStorageException e) {
            throw new MovieException(e.getMessage());
        }
    }

    /**
     * mkdir makes one level only, so the parent must exist. If the path is a plain file, z true
     * deletes it and makes a directory there, while z false throws. Any failure comes out as
     * MovieException.
     */
    public static final void ensureDirectory(File file, boolean z) throws MovieException {
        try {
            if (file.exists() || file.mkdir()) {
                if (!file.isDirectory()) {
                    if (z) {
                        // Replace the plain file with a directory
                        if (!file.delete() || !file.mkdir()) {
                            throw new UnwritableStorageException("mkdirToExternalStorage failure. File already exists.(path = " + file.getAbsolutePath() + ")");
                        }
                        return;
                    }
                    throw new UnwritableStorageException("mkdirToExternalStorage failure. File already exists.(path = " + file.getAbsolutePath() + ")");
                }
                return;
            }
            throw new UnwritableStorageException("mkdirToExternalStorage failure.(path = " + file.getAbsolutePath() + ")");
        } catch (UnwritableStorageException e) {
            throw new MovieException(e.getMessage());
        }
    }

    /**
     * The app's directory on external storage, or its private files directory when external
     * storage cannot be written.
     */
    public static final File getStorageRoot() {
        try {
            return AppStorage.getAppDirectory();
        } catch (UnwritableStorageException e) {
            return AppStorage.getBaseDir();
        }
    }

    public static void clearDirectory(File dir, boolean deleteDir) {
        FileCopier.delete(dir, null, deleteDir);
    }

    public static long getDirectorySize(File dir) {
        return FileCopier.getSize(dir);
    }
}
