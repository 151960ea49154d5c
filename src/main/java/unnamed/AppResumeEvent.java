/*
 * Records a return to the foreground: the constructor copies the tracking context's start and
 * resume times into final fields, and writeBody puts both into the event's JSON under startTime
 * and resumeTime.
 */
package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app came to the foreground.
 */
public final class AppResumeEvent extends EventRecord {
    public final long startTime;
    public final long resumeTime;

    public AppResumeEvent(TrackingServiceContext context) {
        super(context, "AppResume");
        this.startTime = context.startTime;
        this.resumeTime = context.resumeTime;
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException {
        json.put("startTime", startTime);
        json.put("resumeTime", resumeTime);
    }
}
