package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File operations: copy, recursive delete, existence check.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Copies src to dest, replacing dest; the parent directory of dest is created when missing.
     *
     * @throws IOException when src can't be read or dest written
     */
    public static void copy(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create directory " + parent);
        }
        FileInputStream in = new FileInputStream(src);
        try {
            FileOutputStream out = new FileOutputStream(dest);
            try {
                IoUtils.copy(in, out, false);
            } finally {
                out.close();
            }
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Deletes the file, or the directory with everything in it. Returns whether nothing is left at
     * the path; a null file counts as deleted.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    /** Whether the file is non-null and exists. */
    public static boolean exists(File file) {
        return file != null && file.exists();
    }
}
