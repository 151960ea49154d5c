package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Sets up logging of the timeline code at start-up: a debuggable app logs everything, any other
 * build only warnings and errors, until setLogLevel says otherwise.
 */
public final class LogConfigurator {

    private static volatile LogLevel level = LogLevel.WARN;

    private LogConfigurator() {
    }

    public static void initialize(Application application) {
        boolean debuggable = application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setLogLevel(debuggable ? LogLevel.VERBOSE : LogLevel.WARN);
    }

    public static void setLogLevel(LogLevel newLevel) {
        level = newLevel != null ? newLevel : LogLevel.VERBOSE;
        Logger6.setLogLevel(level);
    }

    public static LogLevel getLogLevel() {
        return level;
    }
}
