package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.linecorp.trackingservice.android.TrackingService;

/**
 * Builds one tracked event with its attributes and hands it to the tracking service:
 * {@code TrackingLog.event(e).put(p, value).send()}.
 */
public final class TrackingLog {

    private final TrackingEvent event;
    private final Map<String, String> attributes = new HashMap<String, String>();

    private TrackingLog(TrackingEvent event) {
        this.event = event;
    }

    public static TrackingLog event(TrackingEvent event) {
        return new TrackingLog(event);
    }

    public final TrackingLog put(TrackingParam param, String value) {
        this.attributes.put(param.key, value);
        return this;
    }

    public final void send() {
        TrackingService.logEvent(this.event.eventName, this.attributes);
    }
}
