package unnamed;

import android.content.Context;

/**
 * One-time setup of the image library for the process: keeps the application context that its
 * loaders and decoders use. Later calls keep the first context.
 */
final class ToyboxSetup {

    private static volatile Context appContext;

    private ToyboxSetup() {
    }

    public static synchronized void setup(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The context given to setup, or null before it. */
    public static Context getContext() {
        return appContext;
    }
}
