package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracking event as queued for delivery: its type, the time it happened and a snapshot of the
 * service state (ids, app version, device) taken when it was created, so later changes to the
 * shared context don't alter queued events.
 */
public abstract class EventRecord {
    public final String type;
    public final long timestamp;
    public final String serviceId;
    public final String packageName;
    public final String appVersion;
    public final String userId;
    public final String mid;
    public final DeviceInfo2 deviceInfo;

    protected EventRecord(TrackingServiceContext context, String type) {
        this.type = type;
        this.timestamp = System.currentTimeMillis();
        this.serviceId = context.serviceId;
        this.packageName = context.packageName;
        this.appVersion = context.dataPath;
        this.userId = context.userId;
        this.mid = context.mid;
        this.deviceInfo = context.deviceInfo;
    }

    /** Adds the event's own fields to the JSON object. */
    protected abstract void writeBody(JSONObject json) throws JSONException;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("timestamp", timestamp);
        json.put("serviceId", serviceId);
        json.put("packageName", packageName);
        json.put("appVersion", appVersion);
        if (userId != null) {
            json.put("userId", userId);
        }
        if (mid != null) {
            json.put("mid", mid);
        }
        if (deviceInfo != null) {
            json.put("device", deviceInfo.toJson());
        }
        JSONObject body = new JSONObject();
        writeBody(body);
        json.put("body", body);
        return json;
    }

    @Override
    public String toString() {
        return type + "@" + timestamp;
    }
}
