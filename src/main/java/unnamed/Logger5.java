package unnamed;

import android.util.Log;

/**
 * Log tag and error logging of the image filter library.
 */
public final class Logger5 {
    public static final String TAG = "ImageFilter";

    private Logger5() {
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
