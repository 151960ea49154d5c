/*
 * Performs deferred application initialization in a fixed order. Every run sets the log level and
 * gallery phase and probes the native bitmap decoder. Only when foreground is true does it
 * register three broadcast receivers and run the long start-up sequence: databases, host
 * overrides, config, encryption keys, fetching, push and sync services. That sequence pauses twice
 * for 2500 ms to stagger its later stages. Any Exception thrown inside it is logged and reported,
 * and every step after the failing one is skipped.
 */
package jp.quatenex.line.androig;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.io.File;

import jp.quatenex.gallery.android.GalleryConfig;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCache;
import jp.quatenex.line.androig.activity.helper.AppStartHelper;
import jp.quatenex.line.androig.activity.helper.DeferredInitHelper;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.obs.OBSBroadcastManager;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.service.push.PushManager;
import jp.quatenex.line.androig.util.ad.HostOverridePolicy;
import jp.quatenex.toybox.decoder.NBitmapFactory;

import unnamed.AccountSession;
import unnamed.AdTypeKeys;
import unnamed.AnalyticsTracker2;
import unnamed.AppConfigHolder;
import unnamed.AppIdentity;
import unnamed.AppPhase;
import unnamed.AppVersionStore;
import unnamed.AutoResendManager;
import unnamed.BackgroundTask2;
import unnamed.BadgeUpdater;
import unnamed.ConnectionSelector;
import unnamed.ContactEventBus;
import unnamed.DatabaseManager;
import unnamed.DeferredTaskRunner;
import unnamed.E2eeKeyManager;
import unnamed.FetchScheduler;
import unnamed.FetchSettings;
import unnamed.GroupChatEventHandler;
import unnamed.HostChecker;
import unnamed.HostConfig;
import unnamed.LogLevel;
import unnamed.Logger6;
import unnamed.NativeDecoderState;
import unnamed.NeloLogger;
import unnamed.OperationAsyncQueue;
import unnamed.PermanentTaskExecutor;
import unnamed.PrivateChatManager;
import unnamed.PushHandlerRegistry;
import unnamed.SearchCache;
import unnamed.SessionInitializer;
import unnamed.SettingsStore;
import unnamed.StickerCache2;
import unnamed.StickerShopSyncTask;
import unnamed.StickerSyncService;
import unnamed.TalkServerPushHandler;
import unnamed.TaskKey;
import unnamed.ThemeSyncService;
import unnamed.UniversalJobs;
import unnamed.UserStatusReporter;

final class BackgroundInitTask implements Runnable {

    final LineApplication application;

    /**
     * Gates both receiver registration and the whole start-up sequence; when false, only log
     * level, gallery phase and decoder probing run.
     */
    private final boolean foreground;

    BackgroundInitTask(LineApplication application, boolean foreground) {
        this.application = application;
        this.foreground = foreground;
    }

    @Override
    public void run() {
        LineApplication application = this.application;
        AppPhase currentPhase = FeatureFlags.phase;

        AppPhase phase = FeatureFlags.phase;
        // RELEASE logs at WARN; every other phase logs at VERBOSE.
        Logger6.setLogLevel(phase == AppPhase.RELEASE ? LogLevel.WARN : LogLevel.VERBOSE);
        GalleryConfig.phase = phase;

        LineApplication app = application;

        // The receivers are kept on LineApplication fields. The FINISH_PROCESS action reaches
        // ScreenOffReceiver, which finishes activities, stops this process's services and kills
        // the process.
        if (foreground) {
            app.noticeReceiver = new PasscodeLockReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            BadgeUpdater.registerReceiver(app, app.noticeReceiver, filter);

            app.obsReceiver = new OBSApplicationBroadcastReceiver();
            BadgeUpdater.registerReceiver(app, app.obsReceiver, OBSBroadcastManager.FILTER);

            app.updateReceiver = new ScreenOffReceiver();
            IntentFilter finishProcessFilter = new IntentFilter(
                                        "jp.quatenex.line.androig.common.FINISH_PROCESS");
            BadgeUpdater.registerReceiver(app, app.updateReceiver, finishProcessFilter);
        }

        boolean powerVR;
        // Catching Error covers a native library that fails to load. In that case the decoder is
        // flagged unavailable and initialization goes on.
        try {
            NBitmapFactory.explicitLoadNativeLibrary(app);
            powerVR = true;
        } catch (Error e) {
            powerVR = false;
        }
        NativeDecoderState.available = powerVR;

        try {
            // The returned browser ID is discarded here.
            AppIdentity.getBrowserId(FeatureFlags.getContext());

            UserStatusReporter.getInstance().start(app);

            if (foreground) {
                application.initForeground();
                // Moves the temporary OBS directory to the save location only when the former
                // exists, the latter does not and ensureTempDirectory returns true. The rename
                // result and any exception are ignored so start-up continues.
                try {
                    File tempObsDir = ObsFileLocator.getTempDir();
                    File saveObsDir = ObsFileLocator.getSaveDir(false);
                    if (tempObsDir.exists()
                                && !saveObsDir.exists() && LineApplication.ensureTempDirectory()) {
                        tempObsDir.renameTo(saveObsDir);
                    }
                } catch (Exception e) {
                    // NOOP
                }

                DatabaseManager.getInstance();
                DatabaseManager.openAll();

                // When the host override policy applies, registers two fallback addresses for each
                // of two gateway hosts, then sets a host option and adds extra hosts.
                if (HostOverridePolicy.isRequired(app)) {
                    HostChecker.getInstance();
                    HostChecker.getInstance().addFallbackAddresses("gateway-a.example",
                                       new String[] {"203.0.113.10", "203.0.113.11"});
                    HostChecker.getInstance().addFallbackAddresses("gateway-b.example",
                                       new String[] {"203.0.113.12", "203.0.113.13"});
                    HostConfig.setHostOption("gateway-a.example", HostConfig.defaultOption());
                    HostConfig.addHost("storage-mirror.example");
                    HostConfig.addExtraHost("relay-host.example");
                }

                AppConfigHolder.getInstance().load();

                PrivateChatManager.getInstance().requestKeyExchange(false);

                E2eeKeyManager.getInstance().init();

                GroupChatEventHandler.getInstance();
                UniversalJobs.register();
                // An immediate fetch is requested only when fetching is enabled;
                // scheduleFromConfig is called again afterwards either way.
                if (FetchSettings.isEnabled()) {
                    FetchScheduler.scheduleFromConfig().requestNow();
                }
                FetchScheduler.scheduleFromConfig();
                ConnectionSelector.getInstance();
                ContactEventBus.getInstance();
                OperationAsyncQueue.getInstance().startProcessing();
                CookieSyncManager.createInstance(app);
                SessionInitializer.init();
                // Registers TalkServerPushHandler to handle pushes under the TALK key.
                PushHandlerRegistry.getInstance().register(AdTypeKeys.TALK, new TalkServerPushHandler());
                ChatHistoryCache.getInstance().load();

                LineNoticeHelper.initialize(application, false);

                LineApplication.cleanOldFiles();

                // A failure while loading saved operations is ignored so the rest of start-up
                // still runs.
                if (AutoResendManager.isEnabled()) {
                    try {
                        AutoResendManager.getInstance().loadSavedOperations();
                    } catch (Exception e) {
                        // NOOP
                    }
                }

                // The birthday is sent as a user attribute only when a profile is signed in.
                if (AccountSession.getProfile() != null) {
                    AnalyticsTracker2.getInstance().setUserAttribute(AccountSession.getProfile().getBirthday());
                }

                // Blocks this thread for 2500 ms before the next stage; an interrupt only ends the
                // wait early. Together with the second pause, beacons and push start at least 5
                // seconds after this point unless interrupted.
                try {
                    Thread.sleep(2500);
                } catch (Exception e) {
                    // NOOP
                }
                AppStartHelper.init(application);
                AutoResendManager.getInstance().init(app);
                StickerCache2.getInstance();
                DeferredInitHelper.run();
                try {
                    Thread.sleep(2500);
                } catch (Exception e) {
                    // NOOP
                }
                application.getBeaconManager().start();
                PushManager.getInstance();
                PushManager.initialize(app);
                DeferredTaskRunner.getInstance().start();
                new PermanentTaskExecutor().start();
                new ThemeSyncService().start();
                new StickerSyncService().start();
                // The sticker shop sync runs only after registration is complete and once the
                // stored next-sync time has passed. The default of 0 makes it due when no time was
                // ever stored.
                if (AppVersionStore.isRegistrationCompleted()
                        && SettingsStore.getInstance().getLong(SettingKey.STICKER_SHOP_NEXT_SYNC_ALL_TIME, 0L) <= System.currentTimeMillis()) {
                    BackgroundTask2.getInstance().start(TaskKey.KIND_1, new StickerShopSyncTask(), null);
                }
                // Schedules DeviceInfoUpdater to run 30 seconds later.
                DelayedTaskScheduler.schedule2();
                SearchCache.startPrefetch();
            }
        } catch (Exception e) {
            // Only Exceptions land here; Errors propagate to the caller.
            Log.w("LineApplication", "[BackgroundInitializeTask] error", e);

            NeloLogger
                    .logWarning(e, "BackgroundInitializeTask", "background init fail",
                            "BackgroundInitializeTask.run()");
        }
    }
}
