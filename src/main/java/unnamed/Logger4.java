package unnamed;

import android.util.Log;

/**
 * Tagged logger of the billing plugins. Debug messages go out under the shared plugin tag; errors
 * under the logger's own tag.
 */
public final class Logger4
{
    private static final String DEFAULT_TAG = "billing_plugin";
    private final String tag;

    public Logger4(String tag)
    {
        this.tag = tag;
    }

    public static void debug(String message)
    {
        Log.d(DEFAULT_TAG, message);
    }

    public void error(String message, Throwable t)
    {
        Log.e(tag, message, t);
    }
}
