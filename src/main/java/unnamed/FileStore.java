package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Small UTF-8 text files by name in the app's private files directory (the timeline ad inventory
 * and configuration). A write goes to a temp file first, so a reader never sees half a file.
 */
public final class FileStore {

    private static final String CHARSET = "UTF-8";

    private static File file(String name) {
        Context context = AppHolder.getApplication();
        File dir = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(dir, name);
    }

    /** The file's text, or null when it is missing or unreadable. */
    public static synchronized String read(String name) {
        File f = file(name);
        if (!f.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) f.length());
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(CHARSET);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /** Replaces the file's text; false when it could not be written. */
    public static synchronized boolean write(String name, String content) {
        File target = file(name);
        File temp = new File(target.getPath() + ".tmp");
        OutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            out.write((content != null ? content : "").getBytes(CHARSET));
            out.close();
            out = null;
            return temp.renameTo(target) || (target.delete() && temp.renameTo(target));
        } catch (IOException e) {
            temp.delete();
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /** Deletes the file; true when it is gone. */
    public static synchronized boolean delete(String name) {
        File f = file(name);
        return !f.exists() || f.delete();
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
