package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One telemetry record (connection times, unexpected network errors): a key and its parameters,
 * reported when send is called. Parameters keep the order they were put in.
 */
public final class TelemetryEvent {

    private final String key;
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    private boolean sent;

    public TelemetryEvent(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final TelemetryEvent put(String paramKey, Object value) {
        if (paramKey != null) {
            params.put(paramKey, value);
        }
        return this;
    }

    public final Map<String, Object> getParams() {
        return params;
    }

    /** Reports the event once; later calls do nothing. */
    public final synchronized void send() {
        if (sent || key == null) {
            return;
        }
        sent = true;
        AnalyticsTracker.getInstance().trackEvent("telemetry", key, params.isEmpty() ? null : params.toString());
    }
}
