package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app started (first resume after the tracking service was set up). startTime is the
 * event's own time; the service stores it as the session start.
 */
public final class AppStartEvent extends EventRecord {
    public final long startTime;

    public AppStartEvent(TrackingServiceContext context) {
        super(context, "AppStart");
        this.startTime = timestamp;
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException {
        json.put("startTime", startTime);
    }
}
