package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Switches an activity's window between full screen (status bar hidden) and normal.
 */
public final class FullScreenHelper {

    private FullScreenHelper() {
    }

    /** Applies the mode; true when the window changed, false when it already was in that mode. */
    public static boolean apply(Activity activity, boolean fullScreen) {
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            return false;
        }
        boolean current = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        if (current == fullScreen) {
            return false;
        }
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return true;
    }
}
