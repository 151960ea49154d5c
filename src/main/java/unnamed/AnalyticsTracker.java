/*
 * Keeps one shared tracker, created on first use by getInstance and dropped by shutdown. Every
 * screen and event overload ends up in trackScreen or trackEventWithDimensions, which format a
 * text line and pass it to hit. hit appends to the pending list under that list's lock and flushes
 * once it reaches MAX_PENDING; flush takes the lines out under the lock and logs them outside it.
 * reset throws pending lines away without logging them.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

/**
 * Screen views and events for the usage statistics. No analytics service is linked into the
 * build, so hits are collected in memory and written to the log when flushed (every
 * MAX_PENDING hits, on flush and on shutdown).
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    /**
     * The 20th pending line makes hit flush.
     */
    private static final int MAX_PENDING = 20;

    /**
     * Guarded by the class lock that getInstance and shutdown both take.
     */
    private static AnalyticsTracker instance;

    /**
     * Also serves as the lock for every read or change of itself.
     */
    private final List<String> pending = new ArrayList<String>();

    private AnalyticsTracker() {
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /** Sends what is pending and drops the tracker; the next getInstance makes a new one. */
    public static synchronized void shutdown() {
        if (instance != null) {
            // Flushes before the reference is cleared, so lines pending at shutdown still reach
            // the log.
            instance.flush();
            instance = null;
        }
    }

    private void hit(String hit, GACustomDimensions dimensions) {
        // Dimensions follow a space in their string form, e.g. "screen Home" plus a space and the
        // dimensions' text.
        String line = dimensions != null ? hit + " " + dimensions : hit;
        boolean full;
        synchronized (this.pending) {
            this.pending.add(line);
            full = this.pending.size() >= MAX_PENDING;
        }
        // Flushing after the lock is released keeps the log calls from running while the lock is
        // held.
        if (full) {
            flush();
        }
    }

    /** The account signed out: hits not sent yet are dropped with it. */
    public void reset() {
        synchronized (this.pending) {
            this.pending.clear();
        }
    }

    public void flush() {
        List<String> hits;
        synchronized (this.pending) {
            // Copying and clearing under the lock means hits arriving during logging go into the
            // emptied list, so none is lost or logged twice.
            hits = new ArrayList<String>(this.pending);
            this.pending.clear();
        }
        for (String hit : hits) {
            Log.d(TAG, hit);
        }
    }

    // screens

    public void trackScreen(String screenName) {
        trackScreen(screenName, null);
    }

    public void trackScreen(String screenName, GACustomDimensions dimensions) {
        // A null screen name records nothing.
        if (screenName != null) {
            hit("screen " + screenName, dimensions);
        }
    }

    public void trackScreenWithDimensions(String screenName, GACustomDimensions dimensions) {
        trackScreen(screenName, dimensions);
    }

    public void trackScreenEvent(String screenName) {
        trackScreen(screenName, null);
    }

    public void sendScreen(String screenName) {
        trackScreen(screenName, null);
    }

    /** An event named by a string alone. */
    public void trackEvent(String name) {
        if (name != null) {
            hit("event " + name, null);
        }
    }

    /** A named event from the profile screens (e.g. a changed picture). */
    public void trackProfileUpdate(String event) {
        if (event != null) {
            hit("event profile/" + event, null);
        }
    }

    /** A plain string names a screen. */
    public void track(String screenName) {
        trackScreen(screenName, null);
    }

    public void track(String screenName, GACustomDimensions dimensions) {
        trackScreen(screenName, dimensions);
    }

    // events

    public void trackEvent(String category, String action, String label) {
        trackEventWithDimensions(category, action, label, null, null);
    }

    public void trackEvent(String category, String action, String label, Long value) {
        trackEventWithDimensions(category, action, label, value, null);
    }

    public void trackEventWithDimensions(String category, String action, String label, Long value, GACustomDimensions dimensions) {
        // Builds "event category/action", then adds "/label" and "=value" when present; e.g.
        // ("chat", "open", null, 3L) gives "event chat/open=3". A null category or action appears
        // as the text null.
        StringBuilder sb = new StringBuilder("event ").append(category).append('/').append(action);
        if (label != null) {
            sb.append('/').append(label);
        }
        if (value != null) {
            sb.append('=').append(value);
        }
        hit(sb.toString(), dimensions);
    }

    public void trackEventWithDimensions(GaEvent event, GACustomDimensions dimensions) {
        // A null event records nothing; only the event's category, action and label are passed,
        // and the value is always null.
        if (event != null) {
            trackEventWithDimensions(event.getCategory(), event.getAction(), event.getLabel(), null, dimensions);
        }
    }

    public void trackEvent(GaEvent event) {
        // A null event is ignored by the method this calls.
        trackEventWithDimensions(event, null);
    }

    public void trackEvent(GaEvent event, GACustomDimensions dimensions) {
        trackEventWithDimensions(event, dimensions);
    }

    public void track(GaEvent event) {
        trackEventWithDimensions(event, null);
    }

    public void track(GaEvent event, GACustomDimensions dimensions) {
        trackEventWithDimensions(event, dimensions);
    }

    public void send(GaEvent event) {
        trackEventWithDimensions(event, null);
    }

    public void send(GaEvent event, GACustomDimensions dimensions) {
        trackEventWithDimensions(event, dimensions);
    }

    public void sendEvent(GaEvent event) {
        trackEventWithDimensions(event, null);
    }

    public void sendEvent(GaEvent event, GACustomDimensions dimensions) {
        trackEventWithDimensions(event, dimensions);
    }

    public void sendEvent(String category, String action, String label, Long value, GACustomDimensions dimensions) {
        trackEventWithDimensions(category, action, label, value, dimensions);
    }

    /** The event's own label is replaced by the given one. */
    public void sendEventWithLabel(GaEvent event, String label) {
        if (event != null) {
            // Value and dimensions are always null here; a null label drops the label part.
            trackEventWithDimensions(event.getCategory(), event.getAction(), label, null, null);
        }
    }
}
