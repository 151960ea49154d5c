package jp.quatenex.line.androig.common.util.io;

import android.net.Uri;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * File helpers: copying, deleting directory trees (optionally sparing some entries), sizes and
 * free space, and storing a serializable object in a file.
 */
public final class FileCopier {

    private static final int BUFFER_SIZE = 8192;

    private FileCopier() {
    }

    // ---- copying ----

    /** Copies the stream to the file (created or replaced) and closes neither end's caller stream. */
    public static void copy(InputStream in, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new BufferedOutputStream(new FileOutputStream(to));
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }

    /** Copies one file to another (created or replaced). */
    public static void copy(File from, File to) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(from));
        try {
            copy(in, to);
        } finally {
            in.close();
        }
    }

    /** Like {@link #copy(File, File)}, reporting failure as false. */
    public static boolean copyFile(File from, File to) {
        try {
            copy(from, to);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- deleting ----

    private static boolean isKept(File file, File[] keep) {
        if (keep == null) {
            return false;
        }
        for (File k : keep) {
            if (k != null && k.getAbsolutePath().equals(file.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the contents of a directory, except the entries listed in keep (null: none), and
     * the directory itself when deleteDir is set. A plain file is deleted. Returns whether
     * everything meant to go is gone.
     */
    public static boolean delete(File dir, File[] keep, boolean deleteDir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (isKept(child, keep)) {
                        continue;
                    }
                    ok &= delete(child, null, true);
                }
            }
            if (deleteDir) {
                ok &= dir.delete();
            }
        } else {
            ok = dir.delete();
        }
        return ok;
    }

    /** Same as {@link #delete(File, File[], boolean)}. */
    public static boolean copy(File dir, File[] keep, boolean deleteDir) {
        return delete(dir, keep, deleteDir);
    }

    public static boolean deleteDirectory(File dir, File[] keep, boolean deleteDir) {
        return delete(dir, keep, deleteDir);
    }

    public static boolean deleteFiles(File dir, File[] keep, boolean deleteDir) {
        return delete(dir, keep, deleteDir);
    }

    /** Deletes a file or a whole directory tree. */
    public static boolean delete(File file) {
        return delete(file, null, true);
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    // ---- checks and sizes ----

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** An existing, readable file with content. */
    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.canRead() && file.length() > 0;
    }

    /** Total size in bytes of a file or directory tree. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static long getTotalSize(File file) {
        return getSize(file);
    }

    /** Free bytes (total bytes when total is set) of the file system holding the path; 0 if unknown. */
    public static long getAvailableSize(String path, boolean total) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSizeLong();
            return (total ? stat.getBlockCountLong() : stat.getAvailableBlocksLong()) * blockSize;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static long getAvailableSpace(String path, boolean total) {
        return getAvailableSize(path, total);
    }

    // ---- names ----

    /** The extension after the last dot of a file name, without the dot; "" when none. */
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        return dot > slash && dot >= 0 ? name.substring(dot + 1) : "";
    }

    /** A URL-encoded file name, decoded (the name itself when it is not valid encoding). */
    public static String decodeName(String name) {
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return name;
        } catch (IllegalArgumentException e) {
            return name;
        }
    }

    /** The local file of a file: URI (or a plain path); null for other schemes. */
    public static File resolveUriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null ? new File(path) : null;
        }
        return null;
    }

    // ---- objects ----

    /** Writes the object to the file; false on failure. */
    public static boolean writeObject(File file, Serializable value) {
        ObjectOutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            out.writeObject(value);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /** Reads the object stored by {@link #writeObject}; null when missing or unreadable. */
    public static Object readObject(File file) {
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        InputStream raw = null;
        try {
            raw = new BufferedInputStream(new FileInputStream(file));
            in = new ObjectInputStream(raw);
            return in.readObject();
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignored
                }
            } else if (raw != null) {
                try {
                    raw.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }
}
