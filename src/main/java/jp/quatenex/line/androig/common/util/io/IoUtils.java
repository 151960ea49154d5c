package jp.quatenex.line.androig.common.util.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Stream helpers and the app's named work directories (in its private cache).
 */
public final class IoUtils {

    private static final int BUFFER_SIZE = 8192;

    private IoUtils() {
    }

    /** Closes, ignoring null and any failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        } catch (RuntimeException e) {
            // ignored
        }
    }

    /**
     * Copies the input to the output and flushes it; both are closed afterwards when close is
     * set. Returns the number of bytes copied.
     */
    public static long copy(InputStream in, OutputStream out, boolean close) throws IOException {
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            out.flush();
            return total;
        } finally {
            if (close) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /** A named work directory in the app's cache, created if missing. */
    public static File getDirectory(String name) throws IOException {
        File dir = new File(ApplicationHolder.getApplication().getCacheDir(), name);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir.getAbsolutePath());
        }
        return dir;
    }

    /** Same as {@link #getDirectory(String)}. */
    public static File getSubDirectory(String name) throws IOException {
        return getDirectory(name);
    }
}
