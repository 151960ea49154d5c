package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Reads the system's task list: the class name of the screen on top of the foreground task,
 * which may belong to another app.
 */
public final class ActivityStackUtil {

    private ActivityStackUtil() {
    }

    /** The top screen's class name, or null when the task list can't be read. */
    public static String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null ? top.getClassName() : null;
    }
}
