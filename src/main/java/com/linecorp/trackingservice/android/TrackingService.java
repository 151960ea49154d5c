/*
 * Static facade for the tracking library. init validates its inputs, builds the shared
 * TrackingServiceContext and one instance that wires an EventDeliverer into an EventDispatcher,
 * and then initialises TrackingScheduler. onAppResume starts the scheduler, deliverer and
 * dispatcher and emits a resume event, preceded by a start event the first time. onAppPause queues
 * a pause event and then stops the three. The other public calls build an event from the shared
 * context and offer it to the dispatcher; after init, each public call logs and swallows its own
 * failures, and empty-argument checks throw only outside RELEASE.
 */
package com.linecorp.trackingservice.android;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import unnamed.AppPauseEvent;
import unnamed.AppResumeEvent;
import unnamed.AppStartEvent;
import unnamed.DeviceInfo2;
import unnamed.EventRecord;
import unnamed.KeyActivityEvent;
import unnamed.LogEvent;
import unnamed.MidUpdateEvent;
import unnamed.PackageUtils;
import unnamed.TrackingListener;
import unnamed.TrackingLogger;
import unnamed.TrackingScheduler;

public class TrackingService {
    private static final String TAG = TrackingService.class.getSimpleName();
    /**
     * The single instance, set only by a successful init; while it is non-null, further init calls
     * return without effect.
     */
    private static TrackingService instance;
    /**
     * Context shared by every event built here; setMid, onAppResume and onAppStart change its mid
     * and time fields.
     */
    private static TrackingServiceContext serviceContext;

    private Context appContext;
    private TrackingListener listener;
    private EventDeliverer deliverer;
    private EventDispatcher dispatcher;

    private TrackingService() {
        // no-op
    }

    private TrackingService(Context context, TrackingListener listener) {
        this.appContext = context;
        this.listener = listener;

        // The server URL is read from TrackingConfig at this point, so init must set the stage
        // before it constructs the instance.
        this.deliverer = new EventDeliverer(this.appContext, TrackingConfig.getServerUrl(),
                TrackingConfig.getEventPath(), this.listener);
        TrackingLogger.info(TAG, "event delivery is started.");

        this.dispatcher = new EventDispatcher(this.deliverer);
        TrackingLogger.info(TAG, "event dispatcher is started.");
    }

    public static synchronized void init(Context context, String serviceId, ServerStage mode,
                                         TrackingListener listener) {

        // Repeat calls are ignored, even with a different stage, serviceId or listener.
        if (instance != null) {
            return;
        }
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (serviceId == null) {
            throw new NullPointerException("serviceId");
        }
        if (serviceId.isEmpty()) {
            throw new IllegalArgumentException("serviceId is empty");
        }
        // serviceId must be 1 to 30 characters long; for example, a 31-character id is rejected
        // here.
        if (serviceId.length() > 30) {
            throw new IllegalArgumentException("serviceId exceeds max length: " + 30);
        }

        // Only the application context is stored, never the caller's context.
        final Context appContext = context.getApplicationContext();
        if (appContext == null) {
            throw new IllegalArgumentException("context is invalid.");
        }

        try {
            String packageName = PackageUtils.getPackageName(appContext);
            String appVersion = PackageUtils.getAppVersion(appContext, packageName);

            DeviceInfo2 deviceInfo = new DeviceInfo2(appContext);

            serviceContext = new TrackingServiceContext(appVersion, packageName, serviceId, deviceInfo);
            // Fails if the package name, the app version (passed in the first slot) or the device
            // info is null; serviceId has already been checked.
            if (!serviceContext.isValid()) {
                throw new IllegalStateException("TrackingServiceContext");
            }

            // The stage is set first because both the deliverer and the scheduler read the server
            // URL from TrackingConfig; debug logging is on for every stage except RELEASE.
            TrackingConfig.setMode(mode);
            TrackingLogger.setDebugEnabled(mode != ServerStage.RELEASE);

            instance = new TrackingService(appContext, listener);
            TrackingScheduler.init(appContext, serviceContext, TrackingConfig.getServerUrl(),
                    TrackingConfig.getErrorPath(), listener);

        } catch (Exception e) {
            // Any failure resets both statics so a later init can try again, and the cause is
            // rethrown wrapped in IllegalStateException; the stage and logger setting already
            // applied stay as they are.
            TrackingLogger.error(TAG, "TrackingService.init() is failed : " + e.getMessage());
            instance = null;
            serviceContext = null;
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the scheduler, the deliverer and the dispatcher in that order; if any of them throws,
     * all three are stopped in reverse order and the failure is only logged.
     */
    private static synchronized void start() {
        TrackingLogger.info(TAG, "start tracking service");
        try {
            TrackingScheduler.start();
            instance.deliverer.start();
            instance.dispatcher.start();
        } catch (Exception e) {
            TrackingLogger.warn(TAG, "failed to start trackingService.", e);
            instance.dispatcher.stop();
            instance.deliverer.stop();
            TrackingScheduler.stop();
        }
        TrackingLogger.info(TAG, "tracking service is started.");
    }

    /**
     * Stops the components in the reverse of start order; the first exception skips the remaining
     * stops and is only logged.
     */
    private static synchronized void stop() {
        TrackingLogger.info(TAG, "stop tracking service");
        try {
            instance.dispatcher.stop();
            instance.deliverer.stop();
            TrackingScheduler.stop();
        } catch (Exception e) {
            TrackingLogger.warn(TAG, "failed to stop trackingService. ", e);
        }
        TrackingLogger.info(TAG, "tracking service is stopped.");
    }

    /**
     * An exception from offer is logged, and the event is not queued.
     */
    private void dispatch(EventRecord ev) {
        try {
            dispatcher.offer(ev);
        } catch (Exception e) {
            TrackingLogger.warn(TAG, "failed to offer event to dispatcher.", e);
        }
    }

    /**
     * Returns null rather than an absent or invalid context, so callers must check for null.
     */
    protected static TrackingServiceContext getServiceContext() {
        if (serviceContext == null || !serviceContext.isValid()) {
            return null;
        }
        return serviceContext;
    }

    public static void setMid(String mid) {
        // A null or empty mid is ignored in RELEASE but throws in other stages; the check sits
        // outside the try, so the exception reaches the caller.
        if (TextUtils.isEmpty(mid)) {
            if (!TrackingConfig.isDebug()) {
                return;
            }
            throw new IllegalArgumentException("mid");
        }
        try {
            checkInitialized();
            // An unchanged mid emits nothing; only a real change updates the context and queues a
            // MidUpdateEvent.
            if (mid.equals(serviceContext.mid)) {
                return;
            }
            serviceContext.mid = mid;
            instance.dispatch(new MidUpdateEvent(serviceContext));
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to setMID : " + e.getMessage());
        }
    }

    public static void onAppResume() {
        try {
            checkInitialized();
            // The components are started on every resume because onAppPause stops them.
            start();
            // startTime stays 0 until onAppStart copies in the start event's time, so a start
            // event comes before the first resume event.
            if (serviceContext.startTime <= 0) {
                instance.onAppStart();
            }
            // The resume time is stored in the shared context before the resume event is built
            // from it.
            serviceContext.resumeTime = System.currentTimeMillis();
            AppResumeEvent ev = new AppResumeEvent(serviceContext);
            instance.dispatch(ev);
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to onAppResume : " + e.getMessage());
        }
    }

    private void onAppStart() {
        try {
            checkInitialized();
            AppStartEvent ev = new AppStartEvent(serviceContext);
            serviceContext.startTime = ev.startTime;
            dispatch(ev);
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to onAppStart : " + e.getMessage());
        }
    }

    public static void onAppPause() {
        try {
            checkInitialized();
            // The pause event is offered while the dispatcher is still running; stop follows it.
            AppPauseEvent ev = new AppPauseEvent(serviceContext);
            instance.dispatch(ev);
            stop();
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to onAppPause : " + e.getMessage());
        }
    }

    public static void onKeyActivityInvoked(final String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            if (!TrackingConfig.isDebug()) {
                return;
            }
            throw new IllegalArgumentException("activityName");
        }
        try {
            checkInitialized();
            KeyActivityEvent ev = new KeyActivityEvent(serviceContext, activityName);
            instance.dispatch(ev);
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to onKeyActivityInvoked : " + e.getMessage());
        }
    }

    public static void logEvent(String eventName, Map<String, String> attributes) {
        if (TextUtils.isEmpty(eventName)) {
            if (!TrackingConfig.isDebug()) {
                return;
            }
            throw new IllegalArgumentException("eventName");
        }
        try {
            checkInitialized();
            LogEvent ev = new LogEvent(serviceContext, eventName, attributes);
            instance.dispatch(ev);
        } catch (Exception e) {
            TrackingLogger.error(TAG, "failed to logEvent : " + e.getMessage());
        }
    }

    /**
     * Throws the unchecked TrackingNotInitializedException, which each public caller catches and
     * logs.
     */
    private static void checkInitialized() {
        if (instance == null) {
            throw new TrackingNotInitializedException();
        }
    }

}
