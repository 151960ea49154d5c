package unnamed;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A named app event with free-form string attributes, as logged through the tracking service.
 */
public final class LogEvent extends EventRecord
{
    public final String eventName;
    private final Map<String, String> attributes;

    /** attributes may be null; it is read when the event is written, not copied. */
    public LogEvent(TrackingServiceContext context, String eventName, Map<String, String> attributes)
    {
        super(context, "Event");
        this.eventName = eventName;
        this.attributes = attributes;
    }

    @Override
    protected void writeBody(JSONObject json) throws JSONException
    {
        json.put("eventName", eventName);
        if (attributes != null)
        {
            JSONObject attrs = new JSONObject();
            for (Map.Entry<String, String> entry : attributes.entrySet())
            {
                attrs.put(entry.getKey(), entry.getValue());
            }
            json.put("attributes", attrs);
        }
    }
}
