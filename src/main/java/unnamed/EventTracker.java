package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Usage events by EventCode, with string parameters by ParamKey. No collection service is linked
 * into the build: sent events are kept in memory (the newest MAX_KEPT) and written to the log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static final int MAX_KEPT = 100;
    private static final EventTracker INSTANCE = new EventTracker();

    private final List<String> recent = new ArrayList<String>();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static EventBuilder create(EventCode code) {
        return new EventBuilder(code);
    }

    public static EventBuilder newEvent(EventCode code) {
        return new EventBuilder(code);
    }

    public static EventBuilder createEvent(EventCode code) {
        return new EventBuilder(code);
    }

    public static EventBuilder event(EventCode code) {
        return new EventBuilder(code);
    }

    /** Sends an event without parameters; the builder is returned for callers that add some. */
    public static EventBuilder track(EventCode code) {
        EventBuilder builder = new EventBuilder(code);
        builder.send();
        return builder;
    }

    public static void sendEvent(EventCode code) {
        new EventBuilder(code).send();
    }

    /** An event named by a string instead of a code. */
    public final void trackEvent(String name) {
        keep("event " + name);
    }

    final void record(EventBuilder event) {
        StringBuilder sb = new StringBuilder("event ").append(event.getCode().name())
                .append(" 0x").append(Integer.toHexString(event.getCode().getCode()));
        for (Map.Entry<ParamKey, String> e : event.getParams().entrySet()) {
            sb.append(' ').append(e.getKey().name()).append('=').append(e.getValue());
        }
        keep(sb.toString());
    }

    private void keep(String line) {
        synchronized (this.recent) {
            this.recent.add(line);
            if (this.recent.size() > MAX_KEPT) {
                this.recent.remove(0);
            }
        }
        Log.d(TAG, line);
    }

    /** The events sent last, oldest first. */
    public final List<String> getRecentEvents() {
        synchronized (this.recent) {
            return new ArrayList<String>(this.recent);
        }
    }
}
