/*
 * Holds one ad event's fields, fixed at construction, plus an optional video event and action set
 * afterwards. toJson flattens them, the creative and a caller-supplied creation time into the
 * object that is stored and uploaded. The app, placement and country fields are read only by
 * toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad event to report: which ad, what happened to it (impression, click, video progress...),
 * for which app, placement, country and ad unit. It is stored and uploaded as the JSON of toJson.
 */
public final class AdEvent {

    private final AdCreative creative;
    private final AdEventType eventType;
    private final String appId;
    private final String placement;
    private final String userCountry;
    private final String adUnitId;
    private final Boolean value;
    /**
     * Unlike the final fields, these two are set after construction and stay null, and out of the
     * JSON, until then.
     */
    private AdVideoEvent videoEvent;
    private AdVideoAction videoAction;

    public AdEvent(AdCreative creative, AdEventType eventType, String appId, String placement, String userCountry,
            String adUnitId, Boolean value) {
        this.creative = creative;
        this.eventType = eventType;
        this.appId = appId;
        this.placement = placement;
        this.userCountry = userCountry;
        this.adUnitId = adUnitId;
        this.value = value;
    }

    public final void setVideoEvent(AdVideoEvent videoEvent) {
        this.videoEvent = videoEvent;
    }

    public final void setVideoAction(AdVideoAction videoAction) {
        this.videoAction = videoAction;
    }

    public final AdCreative getCreative() {
        return this.creative;
    }

    public final AdEventType getEventType() {
        return this.eventType;
    }

    public final AdVideoEvent getVideoEvent() {
        return this.videoEvent;
    }

    public final AdVideoAction getVideoAction() {
        return this.videoAction;
    }

    /** The event as JSON, stamped with createdAt (ms); unset parts are left out. */
    public final JSONObject toJson(long createdAt) throws JSONException {
        JSONObject json = new JSONObject();
        // org.json's put with a null value removes the key, so a null event type, app, placement,
        // country or unit is absent from the object rather than written as null.
        json.put("eventType", this.eventType != null ? this.eventType.name() : null);
        json.put("appId", this.appId);
        json.put("placement", this.placement);
        json.put("userCountry", this.userCountry);
        json.put("adUnitId", this.adUnitId);
        // Value is written only when given, so a reader can tell an absent value from false.
        if (this.value != null) {
            json.put("value", this.value.booleanValue());
        }
        if (this.videoEvent != null) {
            json.put("videoEvent", this.videoEvent.name());
        }
        if (this.videoAction != null) {
            json.put("videoAction", this.videoAction.name());
        }
        // The creative's own JSON goes under "ad", and its ad-server time sits beside it at top
        // level; with no creative, both are absent.
        if (this.creative != null) {
            json.put("ad", this.creative.toJson());
            json.put("adServerTs", this.creative.getAdServerTs());
        }
        // createdAt comes from the caller, not the event, so the same event can be stamped again
        // with another time.
        json.put("createdAt", createdAt);
        return json;
    }

    @Override
    public final String toString() {
        return "AdEvent{" + this.eventType + ", unit=" + this.adUnitId + ", video=" + this.videoEvent + "/" + this.videoAction + "}";
    }
}
