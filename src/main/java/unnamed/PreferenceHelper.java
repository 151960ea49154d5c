package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences shared by the timeline and home screens: whether images load in low-data mode
 * (smaller sizes, see GroupHomeListAdapter). initCommon gives it the application context in
 * every process; the values are read on first use and read again by refresh().
 */
public final class PreferenceHelper
{
    private static final String PREFS_NAME = "home_preferences";
    private static final String KEY_LOW_DATA_MODE = "low_data_mode";

    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private static Context appContext;
    private static boolean mainProcess;
    private static boolean loaded;
    private static boolean lowDataMode;

    private PreferenceHelper()
    {
    }

    public static PreferenceHelper getInstance()
    {
        return INSTANCE;
    }

    public static synchronized void initCommon(Context context)
    {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        loaded = false;
    }

    /** The main process reads the values right away. */
    public static synchronized void initMainProcess(Context context)
    {
        if (appContext == null)
        {
            initCommon(context);
        }
        mainProcess = true;
        load();
    }

    public static synchronized boolean isMainProcess()
    {
        return mainProcess;
    }

    /** Reads the values unless they were read already. */
    public static synchronized void load()
    {
        if (!loaded)
        {
            refresh();
        }
    }

    /** Reads the values again from the stored preferences. */
    public static synchronized void refresh()
    {
        if (appContext == null)
        {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        lowDataMode = prefs.getBoolean(KEY_LOW_DATA_MODE, false);
        loaded = true;
    }

    /** Called before images are requested, so their size follows the current mode. */
    public static void prepareImageLoad()
    {
        load();
    }

    public static synchronized boolean isLowDataMode()
    {
        load();
        return lowDataMode;
    }

    public static synchronized void setLowDataMode(boolean enabled)
    {
        lowDataMode = enabled;
        loaded = true;
        if (appContext != null)
        {
            appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(KEY_LOW_DATA_MODE, enabled).apply();
        }
    }
}
