package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app went to the background; duration is the time since the last resume (0 when no resume
 * was recorded).
 */
public final class AppPauseEvent extends EventRecord {
    public final long resumeTime;
    public final long duration;

    public AppPauseEvent(TrackingServiceContext context) {
        super(context, "AppPause");
        this.resumeTime = context.resumeTime;
        this.duration = resumeTime > 0 ? Math.max(0L, timestamp - resumeTime) : 0L;
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException {
        json.put("resumeTime", resumeTime);
        json.put("duration", duration);
    }
}
