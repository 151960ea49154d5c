package jp.quatenex.line.androig.common.util.io;

import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing resources in finally blocks: null is allowed and a failure to close is ignored.
 */
public final class CloseUtils {

    private CloseUtils() {
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
