package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object with an enabled flag. It is serialized as a SerializationProxy holding the JSON
 * text, and rebuilt from it on deserialization.
 */
final class SerializedValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final transient JSONObject json;
    private final boolean enabled;

    /** Fails when value is not a JSON object. The marker byte is ignored. */
    SerializedValue(String value, boolean enabled, byte marker) throws JSONException
    {
        this.json = new JSONObject(value);
        this.enabled = enabled;
    }

    public JSONObject getJson()
    {
        return json;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    private Object writeReplace()
    {
        return new SerializationProxy(json.toString(), enabled, (byte) 0);
    }
}
