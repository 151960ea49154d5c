package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics event of a choice in the beacon terms dialog: whether the terms were agreed to,
 * plus any further parameters (the route it came by, say).
 */
public final class BeaconTermsLog {

    static final String EVENT_NAME = "beacon_terms";

    private final Map<String, String> params = new HashMap<String, String>();

    public BeaconTermsLog setAgreed(boolean agreed) {
        this.params.put("agreed", String.valueOf(agreed));
        return this;
    }

    public BeaconTermsLog putParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public void sendTo(AnalyticsTracker2 tracker) {
        if (tracker != null) {
            tracker.trackEvent(EVENT_NAME, new HashMap<String, String>(this.params));
        }
    }
}
