package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Finds the package of the app the user sees, from the running foreground processes.
 */
public final class TopPackageResolver {

    private TopPackageResolver() {
    }

    /** The package of the foreground process, or "" when none is known. */
    public static String getTopPackageName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.pkgList != null && info.pkgList.length > 0) {
                    return info.pkgList[0];
                }
            }
        }
        return "";
    }
}
