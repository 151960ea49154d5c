package jp.quatenex.line.androig.common.util.io;

import java.io.File;

/**
 * Null-safe file checks.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file is given and exists (as a file or a folder). */
    public static boolean exists(File file) {
        return file != null && file.exists();
    }
}
