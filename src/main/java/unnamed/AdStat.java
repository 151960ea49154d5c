package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One timeline ad event (impression, click, video, ...) as stored in timeline_ad_stats and sent in
 * the "events" array of an ad event upload. The JSON is built once when the event is created and
 * stored as it is; rowId is the row in the stats table (-1 until stored).
 */
public final class AdStat {
    private final long createdTime;
    private final JSONObject json;
    private long rowId = -1L;

    /** An event read back from the stats table. */
    public AdStat(long createdTime, JSONObject json) {
        this.createdTime = createdTime;
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * A new event for the ad shown at position. The request context is what the event was served
     * under; its device fields go with the upload, not with each event.
     */
    public AdStat(long time, TimelineAdInventory ad, int position, AdActionType actionType, AdRequestContext settings) {
        this.createdTime = time;
        this.json = new JSONObject();
        try {
            json.put("eventTime", time);
            json.put("actionType", actionType != null ? actionType.name() : AdActionType.UNDEFINED.name());
            json.put("position", position);
            if (ad != null) {
                putIfSet("accountKey", ad.getAccountKey());
                putIfSet("materialKey", ad.getMaterialKey());
                putIfSet("languageMaterialKey", ad.getLanguageMaterialKey());
                putIfSet("sdata", ad.getSdata());
                putIfSet("postId", ad.getPostId());
                putIfSet("requestTime", ad.getRequestTime());
            }
        } catch (JSONException e) {
            // Only non-finite numbers are refused, and none are put here.
        }
    }

    private void putIfSet(String key, String value) throws JSONException {
        if (value != null && value.length() > 0) {
            json.put(key, value);
        }
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /** The time the event happened (same as its creation time). */
    public long getTime() {
        return createdTime;
    }

    /** The action's code as stored in the event: the AdActionType name ("Click", "Impression"). */
    public String getActionCode() {
        return json.optString("actionType", null);
    }

    public JSONObject toJson() {
        return json;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    /** A video event's kind and, when given, when it happened relative to playback. */
    public void setEventType(AdEventType eventType, FlagOptions flagOptions) {
        try {
            if (eventType != null) {
                json.put("eventType", eventType.name());
            }
            if (flagOptions != null) {
                json.put("flagOptions", flagOptions.name());
            }
        } catch (JSONException e) {
            // Strings are always accepted.
        }
    }

    /** Marks an event whose immediate send failed, so the batch upload retries it. */
    public void markFailed() {
        try {
            json.put("retry", true);
        } catch (JSONException e) {
            // Booleans are always accepted.
        }
    }

    /** An optional value sent with the event (for example whether a click was on the video). */
    public void setValue(Boolean value) {
        try {
            json.put("value", value);
        } catch (JSONException e) {
            // Booleans are always accepted.
        }
    }
}
