/*
 * Holds the notice client's configuration in one eagerly created instance. Its volatile fields are
 * written through static setters and read by NoticeFetcher on its background thread. Callers must
 * set a context first: getInstance() stays null until then, and that null is how NoticeFetcher
 * knows the client is not ready. requestParams turns the identity fields into the query sent with
 * every request, and getServerUrl looks up the base URL again on each call.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings of the notice client: who the user is (mid, language, country), which
 * app and store, which server phase, and the activities that show the notice board and a notice.
 * getInstance() is null until a context has been set.
 */
public final class NoticeSettings
{
    /**
     * Created eagerly, so the setters work before setContext; get() hands the instance to package
     * code even without a context.
     */
    private static final NoticeSettings instance = new NoticeSettings();
    /**
     * Package-visible so NoticeFetcher keeps its shown and dismissed ids in this same file, which
     * clearContext wipes.
     */
    static final String PREFS_NAME = "notice_client";

    /**
     * All fields are volatile so values set on one thread are seen by the request thread without
     * locking.
     */
    private volatile Context context;
    private volatile boolean debug;
    private volatile Phase phase = Phase.REAL;
    /**
     * Strings default to empty, so each is sent as an empty value until it is set.
     */
    private volatile String serviceName = "";
    private volatile ServiceType serviceType;
    private volatile String store = "";
    private volatile String language = "";
    private volatile String locale = "";
    private volatile String countryCode = "";
    private volatile String mid = "";
    private volatile boolean isNew;
    private volatile Map<String, String> extraParams = Collections.emptyMap();
    private volatile Class<?> boardActivity;
    private volatile BoardConfig boardConfig;
    private volatile Class<?> notificationActivity;

    private NoticeSettings()
    {
    }

    public static NoticeSettings getInstance()
    {
        return instance.context != null ? instance : null;
    }

    static NoticeSettings get()
    {
        return instance;
    }

    public static void setContext(Context context)
    {
        // Only the application context is kept, so the process-wide instance never holds an
        // activity; passing null makes getInstance() null again.
        instance.context = context == null ? null : context.getApplicationContext();
    }

    /** Drops what the client stored for the user (dismissed notices, cached counts). */
    public static void clearContext(Context context)
    {
        // Clears every key in the file, dismissed events and shown notices alike, and leaves the
        // context and the other settings in place.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        BoardCache.clear();
    }

    public static void setDebug(boolean debug)
    {
        instance.debug = debug;
    }

    public static void setPhase(Phase phase)
    {
        // Null falls back to REAL, so requestParams can always call phase.name().
        instance.phase = phase == null ? Phase.REAL : phase;
    }

    public static void setServiceName(String serviceName)
    {
        instance.serviceName = serviceName;
    }

    public static void setServiceType(ServiceType serviceType)
    {
        instance.serviceType = serviceType;
    }

    public static void setStore(String store)
    {
        instance.store = store;
    }

    public static void setLanguage(String language)
    {
        instance.language = language;
    }

    public static void setLocale(String locale)
    {
        instance.locale = locale;
    }

    public static void setCountryCode(String countryCode)
    {
        instance.countryCode = countryCode;
    }

    public static void setMid(String mid)
    {
        instance.mid = mid;
    }

    public static void setNew(boolean isNew)
    {
        instance.isNew = isNew;
    }

    public static void setExtraParams(Map<String, String> extraParams)
    {
        // Copied, so later changes to the caller's map do not reach requests; null becomes an
        // empty map.
        instance.extraParams = extraParams == null ? Collections.<String, String>emptyMap() : new HashMap<String, String>(extraParams);
    }

    public static void setBoardActivity(Class<?> boardActivity)
    {
        instance.boardActivity = boardActivity;
    }

    public static void setBoardConfig(BoardConfig boardConfig)
    {
        instance.boardConfig = boardConfig;
    }

    public static void setNotificationActivity(Class<?> notificationActivity)
    {
        instance.notificationActivity = notificationActivity;
    }

    public final Context getContext()
    {
        return context;
    }

    public final boolean isDebug()
    {
        return debug;
    }

    public final Phase getPhase()
    {
        return phase;
    }

    /** The notice server's base URL, from the app's server settings; without one every fetch fails. */
    public final String getServerUrl()
    {
        return ServerManager.getInstance().getServerUrl(jp.quatenex.line.androig.common.access.ServerType.NOTICE_SERVER);
    }

    public final Class<?> getBoardActivity()
    {
        return boardActivity;
    }

    /** The activity that shows one notice as a pop-up. */
    public final Class<?> getNotificationActivity()
    {
        return notificationActivity;
    }

    public final BoardConfig getBoardConfig()
    {
        return boardConfig;
    }

    /** The query parameters that identify the app and the user on every request. */
    final Map<String, String> requestParams()
    {
        // Starts from the extra params, so a fixed key below replaces an extra one of the same
        // name; the map is new on each call, so the caller may add to it.
        Map<String, String> params = new HashMap<String, String>(extraParams);
        params.put("serviceName", serviceName);
        if (serviceType != null)
        {
            // Left out of the query when no service type is set.
            params.put("serviceType", String.valueOf(serviceType.getValue()));
        }
        params.put("store", store);
        params.put("language", language);
        params.put("locale", locale);
        params.put("country", countryCode);
        params.put("mid", mid);
        // Sent as "true" or "false".
        params.put("new", String.valueOf(isNew));
        // Locale.US keeps the lowering independent of the device locale, so REAL is always sent as
        // "real".
        params.put("phase", phase.name().toLowerCase(java.util.Locale.US));
        return params;
    }
}
