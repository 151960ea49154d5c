/*
 * Deprecated wrappers that take string paths and pass File objects to FileDeleter's copy and
 * resize.
 */
package unnamed;

import java.io.File;

@Deprecated
public final class LegacyFileUtils {
    public static void copyFile(String src, String dest) {
        FileDeleter.copy(new File(src), new File(dest));
    }

    public static void resizeFile(String file, int size) {
        FileDeleter.resize(new File(file), size);
    }
}
