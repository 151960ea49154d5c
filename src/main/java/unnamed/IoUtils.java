package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Stream copying, quiet closing and the app's working directories.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes without throwing; null is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Copies the input to its end into the output and returns the number of bytes. With
     * closeStreams both streams are closed afterwards, also on failure.
     */
    public static long copy(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
        long total = 0;
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            out.flush();
        } finally {
            if (closeStreams) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        return total;
    }

    /** A directory of that name under the app's external cache (internal when none), created when missing. */
    public static File getDirectory(String name) {
        File base = ApplicationHolder.getApplication().getExternalCacheDir();
        if (base == null) {
            base = ApplicationHolder.getApplication().getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A directory of that name under the app's internal files, created when missing. */
    public static File getSubDirectory(String name) {
        File dir = new File(ApplicationHolder.getApplication().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
