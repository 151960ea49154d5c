/*
 * Sets up the application in each of its processes and then holds app-wide state for the rest of
 * the code. onCreate finds the current process's name in the running-process list. The main, sub
 * and upload processes get the common module and service registrations, and the sub and main
 * processes add their own setup; the main process also starts sessions, monitors and background
 * tasks. A static instance, lazily created singletons guarded by double-checked locking on this,
 * and volatile flags are shared app-wide. A download deferral queue holds keys until flushDeferred
 * replays them.
 */
package jp.quatenex.line.androig;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.multidex.MultiDex;
import android.webkit.WebView;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.activity.helper.ActivityCacheHelper;
import jp.quatenex.line.androig.activity.helper.ActivityStackHelper;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.beacon.BeaconManager;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.ForegroundMonitor;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.common.access.MediaIntentFactory;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.cp.LineContentProvider;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;
import jp.quatenex.line.androig.obs.service.ObsServiceStarter;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.PlayerSetupTask;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ImageDownloader;
import unnamed.NotiSettingsManager;
import unnamed.AdTypeKeys;
import unnamed.AdManager;
import unnamed.AppModule;
import unnamed.KeepServiceImpl;
import unnamed.KeepSessionManager;
import unnamed.PlayerUtil;
import unnamed.SharedDataStore;
import unnamed.DebugMode;
import unnamed.AppPhase;
import unnamed.StringUtils;
import unnamed.AppAccessBridge;
import unnamed.PreferenceHelper;
import unnamed.CallServiceImpl;
import unnamed.PerfLogger;
import unnamed.PerfEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.PerfParam;
import unnamed.AnalyticsTracker2;
import unnamed.MainProcessInitializer;
import unnamed.AppStartedEvent;
import unnamed.BadgeUpdater;
import unnamed.MainProcessTasks;
import unnamed.TimeFormatter;
import unnamed.ImageUtils;
import unnamed.FeatureFlagStore;
import unnamed.BirthdaySettingsManager;
import unnamed.MigrationTask;
import unnamed.AppModuleConfig;
import unnamed.AccountSession;
import unnamed.SessionController;
import unnamed.RateTableProvider;
import unnamed.ReadNotificationRepository;
import unnamed.CachedReadNotificationRepository;
import unnamed.ServerManager;
import unnamed.SearchIndexer;
import unnamed.Localization;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.UserStatusReporter;
import unnamed.OperationSender;
import unnamed.ServiceLocator;
import unnamed.SchemeExecutor;
import unnamed.AlbumShareHelper;
import unnamed.CacheConfig;
import unnamed.TaskRegistry;
import unnamed.CachingBitmapLoader;
import unnamed.AppConfig2;
import unnamed.ServiceFacade;

public class LineApplication extends Application
{
    private volatile boolean debugMode;
    volatile String referrer;
    private volatile boolean foregroundFlag;
    /**
     * Created on the first getEventBus call; volatile so the unlocked first check in the lazy
     * getters sees a fully built object.
     */
    private volatile com.linecorp.rxeventbus.EventBus eventBus;
    /**
     * Registered in onCreate before the process check, so it counts activities in every process;
     * isForeground and isForegroundVisible both rely on it.
     */
    private ActivityLifecycleTracker activityTracker;

    /**
     * Set at the start of onCreate, before any of the initialization that follows.
     */
    static LineApplication instance;

    volatile BroadcastReceiver updateReceiver;
    volatile BroadcastReceiver noticeReceiver;
    volatile OBSApplicationBroadcastReceiver obsReceiver;
    /**
     * Written together with lastKeySetTime by setCurrentKey; matchesCurrentKey and isRecent read
     * both without a lock.
     */
    private String currentKey;
    private IdentityComponentToggler stateListener;
    private volatile RateTableProvider messageSource;
    private AtomicInteger counter;
    /**
     * True between beginDeferral and flushDeferred; while it is true, deferDownload queues keys
     * instead of letting the caller go ahead.
     */
    private AtomicBoolean deferring;
    /**
     * Insertion-ordered and free of duplicates; every access locks on the set itself.
     */
    private Set<String> pendingKeys;
    private volatile BeaconManager beaconManager;
    private volatile BirthdaySettingsManager notificationHub;
    /**
     * Set at the start of onCreate; reportLaunchTime resets it to 0 after its single report.
     */
    private long startTime;
    private long lastKeySetTime;
    private boolean launchMarked;
    private AppAccessBridge appComponent;

    /**
     * Reads versionName for the fixed package name; any exception leaves the empty string that was
     * set first.
     */
    public static String getVersionName()
    {
        String s = "";
        try
        {
            s = ApplicationHolder.getApplication().getPackageManager().getPackageInfo("jp.quatenex.line.androig", PackageManager.GET_META_DATA).versionName;
        }
        catch (Exception e)
        {
        }
        return s;
    }

    /**
     * Same lookup as getVersionName but returns versionCode, or 0 when the lookup throws.
     */
    public static int getVersionCode()
    {
        int i = 0;
        try
        {
            i = ApplicationHolder.getApplication().getPackageManager().getPackageInfo("jp.quatenex.line.androig", PackageManager.GET_META_DATA).versionCode;
        }
        catch (Exception e)
        {
        }
        return i;
    }

    /**
     * Sets up only the deferral and counter state; everything else waits for onCreate, because no
     * base context is attached yet.
     */
    public LineApplication()
    {
        debugMode = false;
        deferring = new AtomicBoolean(false);
        pendingKeys = new LinkedHashSet<String>();
        counter = new AtomicInteger(0);
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Loads the secondary dex files into this process before onCreate runs, so classes kept in
        // them can be loaded from the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        // Taken before super.onCreate, so the creation time logged later covers the whole method.
        // Example: a start at 1000 ms and the post of AppStartedEvent finishing at 1450 ms logs
        // 450.
        startTime = System.currentTimeMillis();
        super.onCreate();
        instance = this;
        // Tracker creation and callback registration come before the process check, so every
        // process counts started activities, including processes that skip the setup below.
        this.activityTracker = new ActivityLifecycleTracker(this, getEventBus());
        registerActivityLifecycleCallbacks(activityTracker);
        try
        {
            // Null means no running process with this pid has a name containing the package name,
            // or the lookup failed; onCreate then skips all further setup and returns normally.
            List<String> processNames = getProcessNames();
            if (processNames != null)
            {
                // Names are matched exactly: the main process has the bare package name, and the
                // others carry the :sub and :upload suffixes.
                boolean isMainProcess = isMainProcess(processNames);
                boolean isSubProcess = processNames.contains("jp.quatenex.line.androig:sub");
                boolean isUploadProcess = processNames.contains("jp.quatenex.line.androig:upload");
                DebugMode.init();
                AppHolder.attach(this, isMainProcess, FeatureFlags.environment);
                TimeFormatter.init(this);
                ImageUtils.init(this);
                // Below API 21 the flag is not read and slow whole-document drawing stays off;
                // from API 21 the flag store decides, with true passed as the default argument.
                boolean enableSlowDraw = Build.VERSION.SDK_INT >= 21 ? FeatureFlagStore.getInstance().getBoolean("DebugSettings.KEY_WEBVIEW_ENABLE_SLOW_WHOLE_DOCUMENT_DRAW", true) : false;
                if (enableSlowDraw)
                {
                    try
                    {
                        WebView.enableSlowWholeDocumentDraw();
                    }
                    catch (Exception ex)
                    {
                        // A NameNotFoundException from this call is swallowed; any other exception
                        // is rethrown, reaches the outer catch and fails startup.
                        boolean isNameNotFound = ex instanceof PackageManager.NameNotFoundException;
                        if (!isNameNotFound)
                            throw ex;
                    }
                }
                // Processes other than main, sub and upload stop here, with only the common
                // initialization above.
                if (isMainProcess || isSubProcess || isUploadProcess)
                {
                    AppModule.init(this, new AppModuleConfig());
                    // The bridge created here is registered as the AccessProvider, and
                    // KeepSessionManager below is given the same object.
                    this.appComponent = new AppAccessBridge(this);
                    SharedDataStore.getInstance().register(AccessProvider.class, appComponent);
                    SharedDataStore.getInstance().register(MediaIntentFactory.class, AlbumShareHelper.getInstance());
                    SharedDataStore.getInstance().register(ServiceFacade.class, new CallServiceImpl());
                    SharedDataStore.getInstance().put("gallerySmallImageDownloader", new ImageDownloader());
                    KeepSessionManager.init(this, appComponent);
                    KeepShareManager.setHandler(KeepServiceImpl.getInstance());
                    AppConfig2.init(FeatureFlags.environment);
                    ServerManager.getInstance();
                    ExecutorType executorType = ExecutorType.BASEACTIVITY;
                    // Runs on the base pool, so onCreate does not wait for it; the task is told
                    // whether this is the main process.
                    ThreadPools.getBaseExecutor().execute(new BackgroundInitTask(this, isMainProcess));
                    Localization.requestLocalization(false);
                    // Called after requestLocalization, and reads its settings from
                    // Localization.getInstance().
                    AnalyticsTracker2.getInstance().init(this, "line", com.linecorp.trackingservice.android.ServerStage.RELEASE, Localization.getInstance().settings.ts);
                    IntentFilter filter = new IntentFilter("jp.quatenex.line.androig.common.UpdatedLocalizationSettings");
                    // The receiver reacts to the localization-settings update action set in the
                    // filter above.
                    BadgeUpdater.registerReceiver(instance, new ForegroundReceiver(this), filter);
                    PreferenceHelper.initCommon(this);
                    // Only the sub process runs this branch. A failure to load the profile for the
                    // account session is ignored, so the remote-access binding, the theme receiver
                    // and the start task still go ahead.
                    if (isSubProcess)
                    {
                        try
                        {
                            AccountSession.init(LineContentProvider.getProfile(this));
                        }
                        catch (Exception ignored)
                        {
                        }
                        LineRemoteAccessClient.getInstance().bindService(this);
                        ThemeManager.getInstance().registerThemeReceiver(this);
                        // false marks the start task as not the main one; the main-process branch
                        // passes true.
                        this.postTask(false);
                    }
                    CacheConfig.initialize(this);
                    ThemeManager.getInstance().loadSavedTheme();
                    // Main-process only. The foreground monitor's condition and callbacks are
                    // added before sessions and services start, and the state listener is
                    // registered on the bus before AppStartedEvent is posted, so it is already
                    // subscribed when that event goes out.
                    if (isMainProcess)
                    {
                        MainProcessInitializer.init();
                        this.postTask(true);
                        PreferenceHelper.initMainProcess(this);
                        ForegroundMonitor.getInstance().addCondition(new ApplicationHooks(this));
                        ForegroundMonitor.getInstance().addPauseCallback(new BackgroundCleanup(this));
                        ForegroundMonitor.getInstance().addResumeCallback(new ResumeTask(this));
                        MigrationTask localMigrationTask = new MigrationTask();
                        CachingBitmapLoader localBackgroundTask = new CachingBitmapLoader<>("line", null, localMigrationTask);
                        TaskRegistry.register(Integer.valueOf(20), localBackgroundTask);
                        MainProcessTasks.run();
                        SessionController.getInstance().start();
                        ObsServiceStarter.start();
                        SearchIndexer.getInstance().requestUpdate();
                        OperationSender.getInstance().setEventBus(getEventBus());
                        this.stateListener = new IdentityComponentToggler(this);
                        getEventBus().register(stateListener);
                        getEventBus().post(new AppStartedEvent());
                        long elapsed = System.currentTimeMillis() - startTime;
                        PerfLogger.logElapsedTime(PerfParam.Api_Event_Performance_Application_Create, elapsed);
                        PrefStoreRegistry.getStore(PrefStoreName.GA_SETTINGS).put("ga_screen_tracking_enabled", Boolean.valueOf(true));
                        PlayerUtil.execute(new PlayerSetupTask());
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Any Throwable during setup is logged as a failure event with its text and the device
            // model, flushed at once and then rethrown inside a RuntimeException, so the process
            // still fails to start.
            PerfEventBuilder localPerfEvent = PerfLogger.newBuilder(PerfParam.Api_Application_onCreate_failed.getEventName());
            localPerfEvent.withParam(PerfParam.Api_Param_Exception.getParamName(), e.toString());
            try {
                // Kept in its own try, so a failure to add the model still lets the event be
                // logged.
                localPerfEvent.withParam(PerfParam.Api_Param_PARAM1.getParamName(), Build.MODEL);
            } catch (Throwable ignored) {}
            localPerfEvent.log();
            PerfLogger.flushEvents();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        // Cleanup runs only in the main process. Receivers are unregistered only if they were set,
        // and then the session controller, caches, ads, status reporter and analytics are stopped.
        // Android calls onTerminate only in emulated process environments, so none of this runs
        // when a real device kills the process.
        List<String> processNames = getProcessNames();
        if (processNames != null && isMainProcess(processNames))
        {
            ActivityStackHelper.clear();
            AppHolder.detach();
            if (this.noticeReceiver != null)
            {
                BadgeUpdater.unregisterReceiver(this, this.noticeReceiver);
            }
            if (this.obsReceiver != null)
            {
                BadgeUpdater.unregisterReceiver(this, this.obsReceiver);
            }
            if (this.updateReceiver != null)
            {
                BadgeUpdater.unregisterReceiver(this, this.updateReceiver);
            }
            SessionController.getInstance().stop();
            ActivityCacheHelper.release();
            AdManager.getInstance().clear(AdTypeKeys.TALK);
            UserStatusReporter.getInstance().stop();
            AnalyticsTracker.shutdown();
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the bus exists, and the second
     * check inside synchronized(this) makes concurrent first callers share one bus. The bus is
     * built with the event-bus executor from ThreadPools.
     */
    public final com.linecorp.rxeventbus.EventBus getEventBus()
    {
        com.linecorp.rxeventbus.EventBus local_eventBus;
        com.linecorp.rxeventbus.EventBus local2_eventBus;
        if (this.eventBus != null)
        {
            local_eventBus = this.eventBus;
        }
        else
        {
            synchronized (this)
            {
                if (this.eventBus == null)
                {
                    this.eventBus = new com.linecorp.rxeventbus.EventBus(ThreadPools.getEventBusExecutor());
                }
                local2_eventBus = this.eventBus;
            }
            local_eventBus = local2_eventBus;
        }
        return local_eventBus;
    }

    /**
     * Uses the same lazy pattern and lock as getEventBus. The first call creates the bus if
     * needed, builds a notification repository on it and wraps that repository in a cached one.
     */
    public final RateTableProvider getMessageSource()
    {
        RateTableProvider localP;
        RateTableProvider localP2;
        if (this.messageSource != null)
        {
            localP = this.messageSource;
        }
        else
        {
            synchronized (this)
            {
                if (this.messageSource == null)
                {
                    com.linecorp.rxeventbus.EventBus bus = this.getEventBus();
                    this.messageSource = new CachedReadNotificationRepository(new ReadNotificationRepository(bus), ServiceLocator.getNormal());
                }
                localP2 = this.messageSource;
            }
            localP = localP2;
        }
        return localP;
    }

    /**
     * Registration with the bus happens inside the lock together with creation, so the manager is
     * registered exactly once, however many threads race on the first call.
     */
    public final BeaconManager getBeaconManager()
    {
        BeaconManager local_beaconManager;
        BeaconManager local2_beaconManager;
        if (this.beaconManager != null)
        {
            local_beaconManager = this.beaconManager;
        }
        else
        {
            synchronized (this)
            {
                if (this.beaconManager == null)
                {
                    com.linecorp.rxeventbus.EventBus bus = this.getEventBus();
                    this.beaconManager = new BeaconManager(this, bus);
                    bus.register(this.beaconManager);
                }
                local2_beaconManager = this.beaconManager;
            }
            local_beaconManager = local2_beaconManager;
        }
        return local_beaconManager;
    }

    /** The beacon switch of the privacy settings, backed by {@link #getBeaconManager()}. */
    public final jp.quatenex.line.androig.beacon.BeaconSettings getBeaconSettings()
    {
        return new jp.quatenex.line.androig.beacon.BeaconSettings(getBeaconManager());
    }

    private volatile boolean chatVisible;

    /** The chat whose screen is open, or null: the current key (see isRecent, isChatVisible). */
    public final void setCurrentChatId(String chatId)
    {
        setCurrentKey(chatId);
    }

    public final void setChatVisible(boolean visible)
    {
        this.chatVisible = visible;
    }

    /** True while the chat screen of chatId is open and in front. */
    public final boolean isChatVisible(String chatId)
    {
        // False for a null chatId, because matchesCurrentKey rejects null, even while a chat
        // screen is marked visible.
        return chatVisible && matchesCurrentKey(chatId);
    }

    /** Starts the app again from its launcher screen, on a fresh task. */
    public final void restartApp()
    {
        // Nothing happens when the package manager returns no launch intent for this package.
        android.content.Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null)
        {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Same lazy, locked creation as getEventBus; the manager is built with this application and
     * the shared bus.
     */
    public final BirthdaySettingsManager getNotificationHub()
    {
        BirthdaySettingsManager local_notificationHub;
        BirthdaySettingsManager local2_notificationHub;
        if (this.notificationHub != null)
        {
            local_notificationHub = this.notificationHub;
        }
        else
        {
            synchronized (this)
            {
                if (this.notificationHub == null)
                {
                    this.notificationHub = new BirthdaySettingsManager(this, this.getEventBus());
                }
                local2_notificationHub = this.notificationHub;
            }
            local_notificationHub = local2_notificationHub;
        }
        return local_notificationHub;
    }

    public final void setCurrentKey(String key)
    {
        // The time is stamped on every call, even when key is null or unchanged, which restarts
        // the window that isRecent checks.
        this.lastKeySetTime = System.currentTimeMillis();
        this.currentKey = key;
    }

    /**
     * Example: a key set at time T is recent up to and including T + 10,800,000 ms, because the
     * check uses a strict less-than; at T + 10,800,001 ms it is not. A null or non-matching key is
     * never recent.
     */
    public final boolean isRecent(String key)
    {
        boolean z = false;
        if (this.matchesCurrentKey(key))
        {
            // the key counts as recent for three hours after it was set
            boolean bl = this.lastKeySetTime + 10800000L < System.currentTimeMillis();
            if (!bl)
            {
                z = true;
            }
        }
        return z;
    }

    /**
     * A null on either side counts as no match, so null never matches null.
     */
    public final boolean matchesCurrentKey(String key)
    {
        boolean bl = true;
        if (this.currentKey == null || key == null)
        {
            bl = false;
        }
        else
        {
            if (this.currentKey.equals(key))
            {
                bl = true;
            }
            else
            {
                bl = false;
            }
        }
        return bl;
    }

    public final AppAccessBridge getAppComponent()
    {
        return appComponent;
    }

    /**
     * Atomic, so increments from several threads are not lost; incrementCounter returns the new
     * value, which is 1 on the first call after resetCounter.
     */
    public final int getCounter()
    {
        return counter.get();
    }

    public final void resetCounter()
    {
        this.counter.set(0);
    }

    public final int incrementCounter()
    {
        return this.counter.incrementAndGet();
    }

    private java.util.List<String> getProcessNames()
    {
        // Keeps entries whose pid is this process and whose name contains the package name, so the
        // suffixed processes match too. An empty result, or any exception during the lookup,
        // becomes null.
        java.util.List list = new java.util.ArrayList();
        try
        {
            android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            Iterator iterator = activityManager.getRunningAppProcesses().iterator();
            while (iterator.hasNext())
            {
                android.app.ActivityManager.RunningAppProcessInfo runningAppProcess = (android.app.ActivityManager.RunningAppProcessInfo) iterator.next();
                if (runningAppProcess.pid == android.os.Process.myPid() && runningAppProcess.processName.contains("jp.quatenex.line.androig"))
                {
                    list.add(runningAppProcess.processName);
                }
            }
        }
        catch (Exception e)
        {
        }
        java.util.List result;
        if (list.size() > 0)
        {
            result = list;
        }
        else
        {
            result = null;
        }
        return result;
    }

    /**
     * Exact match on the bare package name; suffixed names such as the :sub process do not count.
     */
    private static boolean isMainProcess(java.util.List processNames)
    {
        boolean bl;
        if (processNames.contains("jp.quatenex.line.androig"))
        {
            bl = true;
        }
        else
        {
            bl = false;
        }
        return bl;
    }

    /**
     * Returns false while PushState reports that it is showing, even if activities are started;
     * otherwise the started-activity count decides.
     */
    public final boolean isForegroundVisible()
    {
        if (PushState.isShowing())
        {
            return false;
        }
        return activityTracker.isForeground();
    }

    /**
     * Any exception while reading the keyguard state yields false, and isScreenOn2 does the same
     * for the screen state.
     */
    public final boolean isKeyguardLocked()
    {
        boolean bl = false;
        try
        {
            bl = ((KeyguardManager) this.getSystemService(KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        }
        catch (Exception e)
        {
        }
        return bl;
    }

    public final boolean isScreenOn2()
    {
        boolean bl = false;
        try
        {
            bl = ((PowerManager) this.getSystemService(POWER_SERVICE)).isScreenOn();
        }
        catch (Exception e)
        {
        }
        return bl;
    }

    /**
     * Returns true when no deferral is active, telling the caller to go ahead now. While deferring
     * it returns false and stores a non-empty key; duplicates collapse and first-arrival order is
     * kept. The flag is read under the set's lock, so a key cannot be added after flushDeferred
     * has copied the set.
     */
    public final boolean deferDownload(String key)
    {
        boolean wasDeferring;
        synchronized (pendingKeys)
        {
            wasDeferring = deferring.get();
            if (wasDeferring && StringUtils.isNotEmpty(key))
            {
                this.pendingKeys.add(key);
            }
        }
        return !wasDeferring;
    }

    /**
     * Only sets the flag; keys are queued from the next deferDownload call on.
     */
    public final void beginDeferral()
    {
        deferring.set(true);
    }

    /**
     * getAndSet lets only one caller drain per deferral period, and a second call finds false and
     * does nothing. The set is copied and cleared under the lock, and the keys then run outside it
     * in order; a key that throws is skipped so the rest still run.
     */
    public final void flushDeferred()
    {
        if (deferring.getAndSet(false))
        {
            Set<String> keys;
            synchronized (pendingKeys)
            {
                keys = new LinkedHashSet<String>(pendingKeys);
                pendingKeys.clear();
            }
            for (String key : keys)
            {
                try {
                    SchemeExecutor.getInstance().executeWithScheme(this, key, false);
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Background setup of the main process: makes sure the foreground monitor exists, so its
     * resume, pause and user-present receivers are registered before the databases open.
     */
    final void initForeground()
    {
        ForegroundMonitor.getInstance();
    }

    public final void markLaunchStart()
    {
        launchMarked = true;
    }

    /**
     * A report needs a prior markLaunchStart and a nonzero startTime. startTime becomes 0
     * afterwards and only onCreate sets it, so at most one launch time is logged per process.
     * Example: onCreate at 1000 ms and a report at 3200 ms logs 2200.
     */
    public final void reportLaunchTime()
    {
        if (launchMarked && startTime > 0)
        {
            long elapsed = System.currentTimeMillis() - startTime;
            PerfLogger.logElapsedTime(PerfParam.Api_Event_Performance_Launch, elapsed);
            launchMarked = false;
            startTime = 0;
        }
    }

    /**
     * The callback is stored before prefetch starts, so a result that arrives quickly still finds
     * it. Without an obsReceiver the download runs with no callback, and a null request is
     * ignored.
     */
    public final void enqueueDownload(OBSDownloadRequest request, DownloadCallback callback)
    {
        if (request != null)
        {
            if (obsReceiver != null)
            {
                obsReceiver.addCallback(request, callback);
            }
            jp.quatenex.line.androig.obs.service.DownloadManager.getInstance().prefetch(request);
        }
    }

    /**
     * A null request is ignored.
     */
    public static void cancelDownload(OBSDownloadRequest request)
    {
        if (request != null)
        {
            jp.quatenex.line.androig.obs.service.DownloadManager.getInstance().cancel(request);
        }
    }

    /**
     * The badge update is skipped only when bl is true and the app is visibly in front. bl false
     * always runs it, and so does bl true while a push dialog is showing.
     */
    public final void runBackgroundTask(boolean bl)
    {
        if (!bl || !isForegroundVisible())
        {
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.getBaseExecutor().execute(new BadgeCountUpdater());
        }
    }

    /**
     * bl is true from the main process and false from the sub process, as onCreate passes it.
     */
    private void postTask(boolean bl)
    {
        ThreadPools.execute(new ApplicationStartTask(this, bl));
    }

    /**
     * Passes the root and the cache, temp and download directories to FileCopier.copy, then ages
     * out plain files directly inside the temp directory; subdirectories are left alone. Any
     * exception, including listFiles returning null, ends the cleanup silently.
     */
    static void cleanOldFiles()
    {
        try
        {
            File cacheDir = jp.quatenex.line.androig.obs.ObsFileLocator.getCacheDir(false);
            File tempDir = jp.quatenex.line.androig.obs.ObsFileLocator.getTempDir();
            File downloadDir = jp.quatenex.line.androig.obs.ObsFileLocator.getDownloadDir(false);
            File[] dirs = new File[]{cacheDir, tempDir, downloadDir};
            FileCopier.copy(jp.quatenex.line.androig.obs.ObsFileLocator.getRootDir(), dirs, false);
            File cacheDirParent = jp.quatenex.line.androig.obs.ObsFileLocator.getTempDir();
            if (cacheDirParent.exists())
            {
                // files older than one day (beta) or three days are removed
                long millis;
                if (FeatureFlags.phase == AppPhase.BETA)
                {
                    millis = System.currentTimeMillis() - 86400000;
                }
                else
                {
                    millis = System.currentTimeMillis() - 259200000;
                }

                File[] subFiles = cacheDirParent.listFiles();
                int length = subFiles.length;
                for (int i = 0; i < length; i++)
                {
                    File subFile = subFiles[i];
                    // Example: outside beta, a file last modified four days ago is older than the
                    // cutoff of now minus 259,200,000 ms and is deleted, while one modified two
                    // days ago stays. A file that cannot be deleted now is marked for deletion
                    // when the VM exits.
                    if (subFile.isFile() && subFile.lastModified() < millis)
                    {
                        boolean delete = subFile.delete();
                        if (!delete)
                        {
                            subFile.deleteOnExit();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Returns true as soon as the storage directory has any entry. Only an empty directory leads
     * to creating temp/check inside it, and the result is then whether mkdirs created it. A null
     * listing or any other exception yields false.
     */
    static boolean ensureTempDirectory()
    {
        boolean result = false;
        try
        {
            File filesDir = jp.quatenex.line.androig.obs.ObsFileLocator.getStorageDir();
            File[] files = filesDir.listFiles();
            if (files.length > 0)
            {
                result = true;
            }
            else
            {
                File testFile = new File(new File(jp.quatenex.line.androig.obs.ObsFileLocator.getStorageDir(), "temp"), "check");
                boolean created = testFile.mkdirs();
                result = created;
            }
        }
        catch (Exception e)
        {
        }
        return result;
    }

    /** Some activity of the app is started. */
    /** The user with this mid is a contact the user has blocked. */
    public final boolean isBlocked(String mid)
    {
        unnamed.Contact2 contact = mid != null ? unnamed.ContactCache.getInstance().getContact(mid) : null;
        return contact != null && contact.isBlocked();
    }

    public final boolean isForeground()
    {
        return activityTracker.isForeground();
    }

    /** Set when the chat table changed (DbChangeTracker); the chat list reloads and clears it. */
    private volatile boolean chatUpdated;

    public final void setChatUpdated(boolean updated)
    {
        this.chatUpdated = updated;
    }

    public final boolean isChatUpdated()
    {
        return this.chatUpdated;
    }

    /** Failed fetches are retried at the short fixed interval while the user has the app open. */
    public final boolean isLongRetryEnabled()
    {
        return isForeground();
    }

    /** Whether messages are also announced by push (notifications on). */
    public final boolean isPushEnabled()
    {
        return NotiSettingsManager.isPushEnabled();
    }

    /** Whether the theme shop has a newer version of the theme in use; set by the theme sync. */
    private volatile boolean themeUpdateAvailable;

    public final void setThemeUpdateAvailable(boolean available)
    {
        this.themeUpdateAvailable = available;
    }

    public final boolean isThemeUpdateAvailable()
    {
        return this.themeUpdateAvailable;
    }

    /**
     * getForegroundFlag and isErrorHandlingSuppressed read the same field, which setForegroundFlag
     * writes.
     */
    public final boolean getForegroundFlag()
    {
        return this.foregroundFlag;
    }

    /** True while the account logs out (the flag above): auth errors are expected then and show no error screen. */
    public final boolean isErrorHandlingSuppressed()
    {
        return this.foregroundFlag;
    }

    public final boolean getDebugMode()
    {
        return this.debugMode;
    }

    public final void setForegroundFlag(boolean b)
    {
        this.foregroundFlag = b;
    }

    public final void setDebugMode(boolean b)
    {
        this.debugMode = b;
    }

    public final void setReferrer(String r)
    {
        this.referrer = r;
    }

    /** Settings screens register here; notified when the app-wide settings change. */
    private final android.database.DataSetObservable settingsObserver = new android.database.DataSetObservable();

    public final android.database.DataSetObservable getSettingsObserver()
    {
        return settingsObserver;
    }

    /**
     * Created along with the application and shared by every caller of getImageLoader.
     */
    private final ProfileBitmapLoader imageLoader = new ProfileBitmapLoader();

    /** Loads users' profile pictures as bitmaps. */
    public final ProfileBitmapLoader getImageLoader()
    {
        return imageLoader;
    }

    /** A video is being uploaded as it is, because transcoding it was not possible. */
    public final void onTranscodeSkipped()
    {
        android.util.Log.i("LineApplication", "video transcode skipped; uploading the original file");
    }
}
