/*
 * Records whether the beacon setting was turned on or off. The builder keeps one flag, and build
 * copies it into an immutable Event. sendTo then reports that event to a tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the analytics event of the beacon setting being turned on or off.
 */
public final class BeaconEventBuilder {

    static final String EVENT_NAME = "beacon_setting";

    private boolean enabled;

    public BeaconEventBuilder enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Event build() {
        return new Event(this.enabled);
    }

    /** The built event. */
    public static final class Event {
        private final boolean enabled;

        Event(boolean enabled) {
            this.enabled = enabled;
        }

        public void sendTo(AnalyticsTracker2 tracker) {
            // A null tracker sends nothing. Otherwise the only parameter is "true" or "false", and
            // it is false when enabled was never called.
            if (tracker != null) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("enabled", String.valueOf(this.enabled));
                tracker.trackEvent(EVENT_NAME, params);
            }
        }
    }
}
