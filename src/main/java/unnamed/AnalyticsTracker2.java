package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.linecorp.trackingservice.android.ServerStage;
import com.linecorp.trackingservice.android.TrackingService;

/**
 * Named usage events ("linepay.register") for the tracking service. init starts the tracking service
 * (when the configuration enables it) and follows the app to the foreground and back, which starts
 * and stops its delivery. Named events are kept in memory (the newest MAX_KEPT) and written to the
 * log; before init they are dropped.
 */
public final class AnalyticsTracker2 {
    private static final String TAG = "AnalyticsTracker2";
    private static final int MAX_KEPT = 100;
    private static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();

    private final List<String> recent = new ArrayList<String>();
    private volatile boolean initialized;
    private String appName;
    private Object phase;
    private Object config;
    private String userAttribute;

    private AnalyticsTracker2() {
    }

    public static AnalyticsTracker2 getInstance() {
        return INSTANCE;
    }

    /** The phase is the tracking service's server stage, config whether the service is enabled. */
    public void init(Context context, String appName, Object phase, Object config) {
        this.appName = appName;
        this.phase = phase;
        this.config = config;
        this.initialized = true;
        Log.d(TAG, "init " + appName + " " + phase);
        if (Boolean.TRUE.equals(config)) {
            TrackingService.init(context, appName, (ServerStage) phase, null);
            AppStateMonitor.getInstance().addForegroundListener(new Runnable() {
                @Override
                public void run() {
                    TrackingService.onAppResume();
                }
            });
            AppStateMonitor.getInstance().addBackgroundListener(new Runnable() {
                @Override
                public void run() {
                    TrackingService.onAppPause();
                }
            });
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /** An attribute of the user (an id or a birthday) sent along with the following events. */
    public void setUserAttribute(String attribute) {
        this.userAttribute = attribute;
    }

    public void track(String name) {
        if (!this.initialized || name == null) {
            return;
        }
        String line = this.userAttribute != null ? name + " user=" + this.userAttribute : name;
        synchronized (this.recent) {
            this.recent.add(line);
            if (this.recent.size() > MAX_KEPT) {
                this.recent.remove(0);
            }
        }
        Log.d(TAG, line);
    }

    /** An event with its parameters, written after the name. */
    public void track(String name, java.util.Map<String, String> params) {
        track(params == null || params.isEmpty() ? name : name + " " + params);
    }

    public void trackEvent(String name, java.util.Map<String, String> params) {
        track(name, params);
    }

    public void sendEvent(String name) {
        track(name);
    }

    public void trackEvent(String name) {
        track(name);
    }

    public void trackKey(String key) {
        track(key);
    }

    /** The events tracked last, oldest first. */
    public List<String> getRecentEvents() {
        synchronized (this.recent) {
            return new ArrayList<String>(this.recent);
        }
    }
}
