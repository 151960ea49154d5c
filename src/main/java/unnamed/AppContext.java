/*
 * Keeps process-wide state in static fields: the Application, the build phase and a cached app
 * name. initialize or init must run before getString, which dereferences the stored Application,
 * while getApplication simply returns null until then. The phase stays ALPHA until initialize or
 * setApplicationAndPhase replaces it, and AppEndpoints reads it on each host lookup.
 */
package unnamed;

import android.app.Application;

import jp.quatenex.line.androig.ApplicationHolder;

public final class AppContext
{
    private static final Logger6 logger;
    private static Application application;
    private static AppPhase buildPhase;
    /**
     * volatile so a name cached by one thread is seen by others; getAppName fills it lazily.
     */
    private static volatile String appName;
    
    static {
        logger = LogTags.BASIC;
        AppContext.buildPhase = AppPhase.ALPHA;
    }
    
    public static AppPhase getBuildPhase() {
        return AppContext.buildPhase;
    }
    
    public static String getString(final int resId) {
        return AppContext.application.getString(resId);
    }
    
    public static void initialize(final Application application, final AppPhase phase) {
        // Stored before logging so the message shows the new phase rather than the ALPHA default.
        setApplicationAndPhase(application, phase);
        AppContext.logger.debug("Timeline/MyHome application build phase set to: {0}", new Object[] { AppContext.buildPhase });
        LogConfigurator.initialize(application);
        // Every phase except RELEASE raises both log configurations to VERBOSE.
        if (phase != AppPhase.RELEASE) {
            LogConfigurator.setLogLevel(LogLevel.VERBOSE);
            LogManager.setLogLevel(LogLevel.VERBOSE);
        }
    }
    
    /**
     * Makes the application known to code that runs before the build phase is set (the ad SDK);
     * the phase stays as it is.
     */
    public static void init(final Application application) {
        AppContext.application = application;
    }

    public static void setApplicationAndPhase(final Application application, final AppPhase phase) {
        AppContext.application = application;
        AppContext.buildPhase = phase;
    }
    
    public static String getAppName() {
        if (StringUtils.isNotBlank(AppContext.appName)) {
            return AppContext.appName;
        }
        final Application application = getApplication();
        String name;
        try {
            // The read value is cached even when blank, but the isNotBlank check above makes the
            // next call read the config again.
            name = (AppContext.appName = ConfigReader.read(application, "androidapp.line"));
        }
        catch (Exception e) {
            AppContext.logger.error(e);
            // Falls back to the cached field, which is still blank unless another thread filled it
            // after the check above.
            name = AppContext.appName;
        }
        String result = name;
        if (StringUtils.isBlank(result)) {
            // The "android" fallback is returned but never cached.
            result = "android";
        }
        return result;
    }
    
    public static Application getApplication() {
        return AppContext.application;
    }
    
    public static com.linecorp.rxeventbus.EventBus getEventBus() {
        return ApplicationHolder.getApplication().getEventBus();
    }
}
