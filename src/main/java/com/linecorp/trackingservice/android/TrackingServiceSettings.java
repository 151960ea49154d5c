/*
 * Parses a JSON settings string into immutable flush settings. Anything missing, malformed or out
 * of range falls back to a default or a bound: size 1, interval 0, enabled true, timestamp 0.
 */
package com.linecorp.trackingservice.android;

import org.json.JSONObject;
import org.json.JSONTokener;

final class TrackingServiceSettings {
    private final int size;        // 1
    private final int interval;    // 0
    private final boolean enabled; // true
    private final long timestamp;  // 0

    public TrackingServiceSettings() {
        this((String) null);
    }

    public TrackingServiceSettings(String json) {
        JSONObject jsobj;
        try {
            // A null string from the no-argument constructor, or any parse failure, leaves an
            // empty object, so every field below takes its default.
            jsobj = new JSONObject(new JSONTokener(json));
        } catch (Exception e) {
            jsobj = new JSONObject();
        }

        long t = jsobj.optLong("timestamp", 0);

        JSONObject o = jsobj.optJSONObject("flush");
        if (o == null) {
            o = new JSONObject();
        }

        // flush.size
        int intVal = o.optInt("size", 1);
        // The size is clamped to 1..200; for example, 0 becomes 1 and 500 becomes 200.
        intVal = Math.max(1, intVal);
        intVal = Math.min(200, intVal);
        this.size = intVal;

        // flush.interval
        intVal = o.optInt("interval", 0);
        intVal = Math.max(0, intVal);
        // The interval is clamped to 0..86400 (60*60*24); for example, -5 becomes 0 and 100000
        // becomes 86400.
        intVal = Math.min(60 * 60 * 24, intVal);
        this.interval = intVal;

        // flush.enabled
        this.enabled = o.optBoolean("enabled", true);

        this.timestamp = t;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getFlushSize() {
        return this.size;
    }

    public final int getFlushInterval() {
        return this.interval;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String toString() {
        return "TrackingServiceSettings{"
                + "timestamp=" + this.timestamp
                + ", size=" + this.size
                + ", interval=" + this.interval
                + ", enabled=" + this.enabled
                + "}";
    }
}
