package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ad server response: its id, the ads (creatives), when it arrived, the server time and how
 * many seconds it stays valid. An empty response holds no ads.
 */
public class AdResponse {

    private final List<AdCreative> creatives;
    private final String id;
    private final Long dateReceived;
    private final Long validTime;
    private final Long serverTime;

    /** An empty response: no ads, expired. */
    public AdResponse() {
        this(Collections.<AdCreative>emptyList(), null, Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(0L));
    }

    public AdResponse(List<AdCreative> creatives, String id, Long dateReceived, Long validTime, Long serverTime) {
        this.creatives = creatives != null ? creatives : Collections.<AdCreative>emptyList();
        this.id = id;
        this.dateReceived = dateReceived;
        this.validTime = validTime != null ? validTime : Long.valueOf(0L);
        this.serverTime = serverTime != null ? serverTime : Long.valueOf(0L);
    }

    /**
     * Reads a response body: {"id", "serverTime" (ms), "validTime" (s), "creatives": [...]};
     * received is the arrival time. A missing server time counts as the arrival time.
     */
    public static AdResponse parse(String content, Long received) throws JSONException {
        JSONObject json = new JSONObject(content);
        List<AdCreative> creatives = new ArrayList<AdCreative>();
        JSONArray array = json.optJSONArray("creatives");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    creatives.add(new AdCreative(item, received));
                }
            }
        }
        long serverTime = json.optLong("serverTime", received != null ? received.longValue() : 0L);
        return new AdResponse(creatives, json.optString("id", null), received,
                Long.valueOf(json.optLong("validTime", 0L)), Long.valueOf(serverTime));
    }

    public List<AdCreative> getCreatives() {
        return creatives;
    }

    public boolean isEmpty() {
        return creatives.isEmpty();
    }

    public String getId() {
        return id;
    }

    public Long getDateReceived() {
        return dateReceived;
    }

    /** Seconds the response stays valid after serverTime. */
    public Long getValidTime() {
        return validTime;
    }

    public Long getServerTime() {
        return serverTime;
    }
}
