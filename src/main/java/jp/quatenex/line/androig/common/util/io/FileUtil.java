package jp.quatenex.line.androig.common.util.io;

import java.io.File;

/**
 * Sizes of files and folders.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The size of a file, or of everything in a folder; 0 for a missing file. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getSize(child);
            }
        }
        return total;
    }
}
