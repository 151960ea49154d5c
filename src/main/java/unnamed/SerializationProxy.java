/*
 * Carries a string and a flag through Java serialization; on deserialization, readResolve replaces
 * this proxy with a new SerializedValue built from the same two values.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;

final class SerializationProxy implements Serializable
{
    private static final long serialVersionUID = -2488473066578201069L;

    private final String value;
    private final boolean enabled;

    /**
     * The byte marker is not used; it gives this package-visible constructor a signature distinct
     * from the private one.
     */
    SerializationProxy(String value, boolean enabled, byte marker)
    {
        this(value, enabled);
    }

    private SerializationProxy(String value, boolean enabled)
    {
        this.value = value;

        this.enabled = enabled;
    }

    private Object readResolve() throws JSONException
    {
        return new SerializedValue(this.value, this.enabled, (byte) 0);
    }
}
