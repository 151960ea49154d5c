/*
 * Holds an otpPrefix, phoneNo and validDuration parsed from a JSON object by fromJson; the getters
 * return them unchanged. A missing string key becomes null and a missing or unreadable
 * validDuration becomes 0. A JSONException while reading either string makes fromJson return null,
 * as does a null object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpInfo {
    private int validDuration;
    private String phoneNo;
    private String otpPrefix;

    private OtpInfo(String OtpPrefix, String PhoneNo, int ValidDuration) {
        this.otpPrefix = OtpPrefix;
        this.phoneNo = PhoneNo;
        this.validDuration = ValidDuration;
    }

    public static OtpInfo fromJson(JSONObject json) {
        if(json != null) {
            try {
                String prefix = null;
                if(json.has("otpPrefix")) {
                    prefix = json.getString("otpPrefix");
                }

                String p = null;
                if(json.has("phoneNo")) {
                    p = json.getString("phoneNo");
                }

                int v = 0;
                if(json.has("validDuration")) {
                    // This inner catch stops a non-integer validDuration, such as "abc", from
                    // discarding the whole object; v simply stays 0.
                    try {
                        v = json.getInt("validDuration");
                    } catch (Exception ignored) {
                        ;
                    }
                }

                return new OtpInfo(prefix, p, v);
            } catch (JSONException ignored) {
                ;
            }
        }

        return null;
    }

    public final String getOtpPrefix() {
        return this.otpPrefix;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final int getValidDuration() {
        return this.validDuration;
    }
}
