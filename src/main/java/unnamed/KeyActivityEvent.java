/*
 * Records a tracking event named "KeyActivity" for an opened screen; writeBody puts the screen
 * name under activityName in the JSON object it is given.
 */
package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the app's key screens was opened.
 */
public final class KeyActivityEvent extends EventRecord {
    public final String activityName;

    /**
     * The context and fixed event name go to EventRecord; the screen name is kept for writeBody.
     */
    public KeyActivityEvent(TrackingServiceContext context, String activityName) {
        super(context, "KeyActivity");
        this.activityName = activityName;
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException {
        json.put("activityName", activityName);
    }
}
