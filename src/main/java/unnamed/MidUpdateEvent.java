package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's mid became known or changed; the new mid travels in the common event fields.
 */
public final class MidUpdateEvent extends EventRecord {

    public MidUpdateEvent(TrackingServiceContext context) {
        super(context, "MidUpdate");
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException {
        // nothing beyond the common fields
    }
}
