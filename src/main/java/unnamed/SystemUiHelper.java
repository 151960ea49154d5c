package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows or hides the status bar of an activity's window.
 */
public final class SystemUiHelper {

    private SystemUiHelper() {
    }

    /** Full screen hides the status bar; otherwise it is shown again. */
    public static void update(Activity activity, boolean fullScreen) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
