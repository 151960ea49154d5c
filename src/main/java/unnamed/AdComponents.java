/*
 * Builds and wires the SDK's object graph from an Application and an optional HTTP client. One
 * TaskExecutor, AdKeyHasher, AdDatabase, AdApiClient and ResourceLoader are created first. The
 * stores, uploader, config manager, cache and request managers built after them share those
 * objects. Creation is ordered so that each constructor's arguments already exist. Fields are
 * package-visible so AdSdk and AdTracker can read parts of the graph directly.
 */
package unnamed;

import android.app.Application;

public class AdComponents
{

    public AdComponents(Application application, HttpClientInterface httpclientinterface)
    {
        assert application != null;
        context = application;
        adTracker = new SessionProvider(context);
        TaskExecutor taskexecutor = new TaskExecutor();
        BaseHasher requestoptions = new AdKeyHasher((byte) 0);
        settings = new CountryInfo();
        clientInfo = new DeviceInfo(context);
        deviceInfo = new AdDatabase(context);
        AdDao addao = new AdDao(deviceInfo);
        // When no client is passed in, a DefaultHttpClient over an HttpConnectionFactory is used,
        // so callers may pass null.
        if(httpclientinterface == null)
            httpclientinterface = new DefaultHttpClient(new HttpConnectionFactory());
        AdApiClient adapiclient = new AdApiClient(httpclientinterface, taskexecutor);
        resourceLoader = new ResourceLoader(context, taskexecutor);
        fetchScheduler = new TimeSource(resourceLoader);
        EventDao eventdao = new EventDao(deviceInfo);
        EventStore eventstore = new EventStore(eventdao, taskexecutor);
        networkClient = new NetworkClient(context, taskexecutor);
        EventUploader eventuploader = new EventUploader(adapiclient, adTracker, clientInfo, settings, requestoptions, networkClient);
        ConfigDao configdao = new ConfigDao(deviceInfo);
        logger = new ConfigManager(configdao, adapiclient, clientInfo, settings, taskexecutor, adTracker, requestoptions);
        AdApi adapi = new AdApi(addao, taskexecutor);
        AdCache adcache = new AdCache(adapiclient, clientInfo, adTracker, settings, networkClient, fetchScheduler);
        MediaCacheManager mediacachemanager = new MediaCacheManager(context);
        AdFetcher adfetcher = new AdFetcher(adapi, adcache, logger, taskexecutor, mediacachemanager);
        // eventSender serves ad requests through the AdFetcher. adManager gets the event store and
        // uploader, so tracking events are saved locally and uploaded in batches.
        eventSender = new AdRequestManager(adfetcher, taskexecutor);
        adManager = new AdRequestManager2(eventstore, eventuploader, clientInfo, fetchScheduler, logger, taskexecutor);
        viewTracker = new AdEventFlusher(adManager, resourceLoader);
    }

    /**
     * Returns adManager. With assertions enabled, a null field raises AssertionError instead of
     * being returned.
     */
    public final AdRequestManager2 getAdManager()
    {
        if(assertionsDisabled || adManager != null)
            return adManager;
        else
            throw new AssertionError();
    }

    public final CountryInfo getSettings()
    {
        if(assertionsDisabled || settings != null)
            return settings;
        else
            throw new AssertionError();
    }

    /**
     * True when the class loads with Java assertions off. The getters here and the checks in AdSdk
     * and AdTracker skip their null assertions when it is true.
     */
    static final boolean assertionsDisabled = !AdComponents.class.desiredAssertionStatus();
    private final Application context;
    SessionProvider adTracker;
    CountryInfo settings;
    DeviceInfo clientInfo;
    NetworkClient networkClient;
    AdDatabase deviceInfo;
    ResourceLoader resourceLoader;
    ConfigManager logger;
    TimeSource fetchScheduler;
    AdEventFlusher viewTracker;
    AdRequestManager2 adManager;
    AdRequestManager eventSender;

}
