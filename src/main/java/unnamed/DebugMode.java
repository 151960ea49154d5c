package unnamed;

import android.content.pm.ApplicationInfo;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Whether the app runs as a debuggable build: read from the application's flags on init.
 */
public final class DebugMode {
    private static volatile boolean enabled;

    private DebugMode() {
    }

    public static void init() {
        try {
            ApplicationInfo info = ApplicationHolder.getApplication().getApplicationInfo();
            enabled = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (RuntimeException e) {
            enabled = false;
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }
}
