package unnamed;

import android.app.Application;
import android.content.Context;

import jp.quatenex.line.androig.FeatureFlags;

/**
 * The shared module setup of the main, sub and upload processes: holds the application context
 * and the configuration the application started it with. init must run before the module's users.
 */
public final class AppModule {

    private static volatile Context context;

    private static volatile AppModuleConfig config;

    private AppModule() {
    }

    public static synchronized void init(Context appContext, AppModuleConfig moduleConfig) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        config = moduleConfig;
        // The timeline and album modules read the application and build phase from AppContext.
        AppContext.initialize((Application) context, FeatureFlags.phase);
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("AppModule.init has not been called");
        }
        return context;
    }

    public static AppModuleConfig getConfig() {
        return config;
    }
}
