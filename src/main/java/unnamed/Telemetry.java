package unnamed;

/**
 * Starts telemetry events. A checked event reports an expected condition (a denied request, say)
 * and carries the parameter "checked" = true; other events report unexpected ones.
 */
public final class Telemetry {

    private Telemetry() {
    }

    public static TelemetryEvent newEvent(String key) {
        return new TelemetryEvent(key);
    }

    public static TelemetryEvent newCheckedEvent(String key) {
        return new TelemetryEvent(key).put("checked", Boolean.TRUE);
    }
}
