/*
 * Holds one immutable calibration value with a flag saying whether it is set, and converts it to
 * and from a JSON object with the keys "value" and "set".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One RSSI calibration coefficient of the offline link, and whether it is set (a coefficient
 * that is not set is not applied).
 */
public final class RssiCalibration
{
    private final float value;
    private final boolean set;

    public RssiCalibration(float value, boolean set)
    {
        this.value = value;
        this.set = set;
    }

    public final float getValue()
    {
        return this.value;
    }

    public final boolean isSet()
    {
        return this.set;
    }

    public final JSONObject toJson() throws JSONException
    {
        JSONObject json = new JSONObject();
        // The float is widened to double for JSON, so 0.1f is stored as 0.10000000149011612.
        // fromJson narrows it back to the same float.
        json.put("value", (double) this.value);
        json.put("set", this.set);
        return json;
    }

    /** Missing keys read as 0 and not set. */
    public static RssiCalibration fromJson(JSONObject json)
    {
        if (json == null)
        {
            // A null object yields null rather than an unset calibration.
            return null;
        }
        return new RssiCalibration((float) json.optDouble("value", 0d), json.optBoolean("set", false));
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof RssiCalibration))
        {
            return false;
        }
        RssiCalibration other = (RssiCalibration) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits hash below.
        return Float.compare(this.value, other.value) == 0 && this.set == other.set;
    }

    @Override
    public int hashCode()
    {
        return 31 * Float.floatToIntBits(this.value) + (this.set ? 1 : 0);
    }

    @Override
    public String toString()
    {
        return "RssiCalibration{value=" + this.value + ", set=" + this.set + "}";
    }
}
