/*
 * Holds four optional RssiCalibration values in final fields. The constructor is package-private,
 * so code outside the package gets instances from OfflineLinkParamsBuilder. toJson writes each
 * non-null slot under "first" through "fourth", and fromJson feeds those keys back through the
 * builder. equals and hashCode cover all four slots, nulls included.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four RSSI calibrations of the offline link. The first one is the peripheral's coefficient
 * (getPeripheral). Built with OfflineLinkParamsBuilder; toJson and fromJson form its JSON round
 * trip, leaving out calibrations that are null.
 */
public final class OfflineLinkParams
{
    private final RssiCalibration firstCalibration;
    private final RssiCalibration secondCalibration;
    private final RssiCalibration thirdCalibration;
    private final RssiCalibration fourthCalibration;

    /**
     * Any slot may be null, and the values are stored as passed.
     */
    OfflineLinkParams(RssiCalibration firstCalibration, RssiCalibration secondCalibration,
            RssiCalibration thirdCalibration, RssiCalibration fourthCalibration)
    {
        this.firstCalibration = firstCalibration;
        this.secondCalibration = secondCalibration;
        this.thirdCalibration = thirdCalibration;
        this.fourthCalibration = fourthCalibration;
    }

    /**
     * Returns the same value as getFirstCalibration.
     */
    public final RssiCalibration getPeripheral()
    {
        return this.firstCalibration;
    }

    public final RssiCalibration getFirstCalibration()
    {
        return this.firstCalibration;
    }

    public final RssiCalibration getSecondCalibration()
    {
        return this.secondCalibration;
    }

    public final RssiCalibration getThirdCalibration()
    {
        return this.thirdCalibration;
    }

    public final RssiCalibration getFourthCalibration()
    {
        return this.fourthCalibration;
    }

    /**
     * A null slot's key is left out rather than written as JSON null, so an all-null instance
     * serializes as {}.
     */
    public final JSONObject toJson() throws JSONException
    {
        JSONObject json = new JSONObject();
        if (this.firstCalibration != null)
        {
            json.put("first", this.firstCalibration.toJson());
        }
        if (this.secondCalibration != null)
        {
            json.put("second", this.secondCalibration.toJson());
        }
        if (this.thirdCalibration != null)
        {
            json.put("third", this.thirdCalibration.toJson());
        }
        if (this.fourthCalibration != null)
        {
            json.put("fourth", this.fourthCalibration.toJson());
        }
        return json;
    }

    /**
     * A null json returns null, not an empty instance. optJSONObject yields null for an absent or
     * non-object key, and that slot then holds whatever RssiCalibration.fromJson returns for null.
     */
    public static OfflineLinkParams fromJson(JSONObject json)
    {
        if (json == null)
        {
            return null;
        }
        return new OfflineLinkParamsBuilder()
                .setFirstCalibration(RssiCalibration.fromJson(json.optJSONObject("first")))
                .setSecondCalibration(RssiCalibration.fromJson(json.optJSONObject("second")))
                .setThirdCalibration(RssiCalibration.fromJson(json.optJSONObject("third")))
                .setFourthCalibration(RssiCalibration.fromJson(json.optJSONObject("fourth")))
                .build();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof OfflineLinkParams))
        {
            return false;
        }
        OfflineLinkParams other = (OfflineLinkParams) o;
        // Objects.equals counts two null slots as equal, matching how toJson omits both.
        return java.util.Objects.equals(this.firstCalibration, other.firstCalibration)
                && java.util.Objects.equals(this.secondCalibration, other.secondCalibration)
                && java.util.Objects.equals(this.thirdCalibration, other.thirdCalibration)
                && java.util.Objects.equals(this.fourthCalibration, other.fourthCalibration);
    }

    @Override
    public int hashCode()
    {
        // This hashes the same four slots, in the same order, that equals compares.
        return java.util.Objects.hash(this.firstCalibration, this.secondCalibration, this.thirdCalibration, this.fourthCalibration);
    }

    @Override
    public String toString()
    {
        // Null slots print as "null".
        return "OfflineLinkParams{first=" + this.firstCalibration + ", second=" + this.secondCalibration + ", third="
                + this.thirdCalibration + ", fourth=" + this.fourthCalibration + "}";
    }
}
