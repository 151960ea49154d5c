/*
 * Holds the running Application, a foreground flag and a ConstantReader in static fields, so any
 * code can reach them after attach and loses them after detach. attach and detach replace all
 * three together under the class lock. sessionToken is public, and neither call touches it.
 */
package jp.quatenex.line.androig.common;

import android.app.Application;
import android.content.Context;

import jp.quatenex.line.androig.ConstantReader;

public final class AppHolder
{
    /**
     * True before any attach and after detach, false while attached; its only use is to choose the
     * message that getApplication throws.
     */
    private static boolean initialized;
    private static Application application;
    private static boolean attachedForeground;
    private static ConstantReader config;
    public static String sessionToken;
    
    static {
        AppHolder.initialized = true;
        AppHolder.application = null;
        AppHolder.attachedForeground = false;
        AppHolder.config = null;
        AppHolder.sessionToken = null;
    }
    
    public static synchronized void attach(final Application app, final boolean foreground, final ConstantReader constants) {
        AppHolder.initialized = false;
        AppHolder.application = app;
        AppHolder.attachedForeground = foreground;
        AppHolder.config = constants;
    }
    
    public static synchronized void detach() {
        AppHolder.initialized = true;
        AppHolder.application = null;
        AppHolder.attachedForeground = false;
        AppHolder.config = null;
    }
    
    public static boolean isForeground() {
        return AppHolder.attachedForeground;
    }
    
    public static ConstantReader getConfig() {
        return AppHolder.config;
    }
    
    /** The application as a Context (the same object as getApplication()). */
    public static Context getContext() {
        return getApplication();
    }

    /**
     * Throws instead of returning null. Before the first attach, or after detach, the message is
     * "Application was detached."; only an attach with a null application gives "Application is
     * not loaded.".
     */
    public static synchronized Application getApplication() {
        if (AppHolder.application != null) {
            return AppHolder.application;
        }
        if (AppHolder.initialized) {
            throw new RuntimeException("Application was detached.");
        }
        throw new RuntimeException("Application is not loaded.");
    }
}
