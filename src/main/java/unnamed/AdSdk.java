/*
 * Holds the single SDK instance and its AdComponents graph. initialize must run once before
 * getInstance returns anything to call createAdTracker on. It stores app and country settings,
 * loads and fetches config, then starts the resource loader and event flusher. setUserInfo works
 * both before and after initialize, writing either static defaults or the live session's user
 * info.
 */
package unnamed;

import android.app.Application;

public final class AdSdk
{

    private AdSdk(Application application, HttpClientInterface httpclientinterface)
    {
        if(!assertionsDisabled && application == null)
        {
            throw new AssertionError();
        } else
        {
            components = new AdComponents(application, httpclientinterface);
            return;
        }
    }

    /**
     * A second call throws IllegalStateException. The method is synchronized so two concurrent
     * calls cannot both see a null instance. The four strings are stored as app id, user country,
     * device id and SIM country, in that order.
     */
    public static synchronized void initialize(Application application, HttpClientInterface httpclientinterface, String s, String s1, String s2, String s3)
    {
        if(instance != null)
        {
            throw new IllegalStateException("This method should be called only once during the lifecycle of Application.");
        } else
        {
            AppContext.init(application);
            instance = new AdSdk(application, httpclientinterface);
            AdComponents adcomponents = instance.components;
            adcomponents.settings.setAppId(s);
            adcomponents.settings.setUserCountry(s1);
            adcomponents.settings.setDeviceId(s2);
            adcomponents.settings.setSimCountry(s3);
            // Stored config is loaded before the remote fetch. Any exception from the fetch is
            // swallowed, so the loader and flusher below still start.
            adcomponents.logger.reloadConfig();
            try
            {
                adcomponents.logger.fetchConfig();
            }
            catch(Exception exception) { }
            adcomponents.resourceLoader.start();
            adcomponents.viewTracker.start();
            SdkStartup.run();
            return;
        }
    }

    /**
     * Returns null until initialize has run.
     */
    public static AdSdk getInstance()
    {
        return instance;
    }

    /**
     * Before initialize, the values go to UserInfo's static defaults. After it, they go to the
     * UserInfo held by the session provider.
     */
    public static void setUserInfo(String s, String s1)
    {
        if(instance == null)
        {
            UserInfo.setDefaultUserId(s);
            UserInfo.setDefaultUserKey(s1);
        } else
        {
            AdComponents adcomponents = instance.components;
            if(!AdComponents.assertionsDisabled && adcomponents.adTracker == null)
                throw new AssertionError();
            UserInfo userinfo = adcomponents.adTracker.getUserInfo();
            userinfo.setUserId(s);
            userinfo.setUserKey(s1);
        }
    }

    /**
     * Each call builds a new AdTracker bound to this instance's components. With assertions on,
     * all three arguments must be non-null.
     */
    public final AdPlaybackListener createAdTracker(String s, String s1, AdListListener adlistlistener)
    {
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        if(!assertionsDisabled && s1 == null)
            throw new AssertionError();
        if(!assertionsDisabled && adlistlistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && components == null)
        {
            throw new AssertionError();
        } else
        {
            AdTracker adtracker = new AdTracker(components, s, s1, adlistlistener);
            return adtracker;
        }
    }

    private static final boolean assertionsDisabled = !AdSdk.class.desiredAssertionStatus();
    private static AdSdk instance;
    static String sdkKey = "YOUR_SDK_KEY";
    static String sdkSecret = "YOUR_SDK_SECRET";
    AdComponents components;

}
