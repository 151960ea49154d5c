package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * State checks on an activity before touching its windows.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Null, finishing or destroyed activities count as finishing. */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    public static boolean isAlive(Activity activity) {
        return !isFinishing(activity);
    }
}
