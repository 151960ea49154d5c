package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies what a content uri points at into a local file, for media that is not a plain file on
 * the device. Returns the file's path, or null when nothing could be copied.
 */
public final class UriCopier {

    private UriCopier() {
    }

    public static String copyToFile(ContentResolver resolver, String uri, File target) {
        if (resolver == null || uri == null || target == null) {
            return null;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(Uri.parse(uri));
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            final byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            return total > 0 ? target.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
