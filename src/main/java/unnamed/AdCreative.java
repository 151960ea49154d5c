package unnamed;

import org.json.JSONObject;

/**
 * One ad of an ad response, as the ad server sends it in JSON: texts, image or video and its
 * size, the landing, click and tracking urls, the app it promotes, and its selection weight.
 */
public class AdCreative {

    private final JSONObject json;
    private final Long receivedTime;
    private boolean selected;

    public AdCreative(JSONObject json, Long receivedTime) {
        this.json = json != null ? json : new JSONObject();
        this.receivedTime = receivedTime;
    }

    private String string(String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    private Integer integer(String key) {
        return json.has(key) && !json.isNull(key) ? Integer.valueOf(json.optInt(key)) : null;
    }

    public JSONObject toJson() {
        return json;
    }

    public String getTitle() {
        return string("title");
    }

    public String getTitle2() {
        return string("title2");
    }

    public String getDescription() {
        return string("description");
    }

    public String getImageUrl() {
        return string("imageUrl");
    }

    public Integer getWidth() {
        return integer("width");
    }

    public Integer getHeight() {
        return integer("height");
    }

    /** IMAGE unless the server names another format. */
    public AdFormat getAdType() {
        String type = string("adType");
        if (type != null) {
            for (AdFormat format : AdFormat.values()) {
                if (format.name().equalsIgnoreCase(type)) {
                    return format;
                }
            }
        }
        return AdFormat.IMAGE;
    }

    public CampaignType getCampaignType() {
        return CampaignType.fromName(string("campaignType"));
    }

    /** The store of the promoted app, null for none. */
    public Store getStore() {
        String store = string("store");
        if (store != null) {
            for (Store value : Store.values()) {
                if (value.name().equalsIgnoreCase(store)) {
                    return value;
                }
            }
        }
        return null;
    }

    public String getPackageName() {
        return string("packageName");
    }

    public String getUrl() {
        return string("url");
    }

    public String getClickUrl() {
        return string("clickUrl");
    }

    public String getClickUrl2() {
        return string("clickUrl2");
    }

    public String getLandingUrl() {
        return string("landingUrl");
    }

    public String getImpressionUrl() {
        return string("impressionUrl");
    }

    public String getClickTrackingUrl() {
        return string("clickTrackingUrl");
    }

    public Integer getVideoDuration() {
        return integer("videoDuration");
    }

    public Integer getDuration() {
        return integer("duration");
    }

    public Integer getBitrate() {
        return integer("bitrate");
    }

    public Boolean getVideoSkippable() {
        return json.has("videoSkippable") ? Boolean.valueOf(json.optBoolean("videoSkippable")) : null;
    }

    /** Share of this ad when one is picked among several; 1 when the server gives none. */
    public double getWeight() {
        return json.optDouble("weight", 1.0);
    }

    /** The ad server's time when it made the response (ms). */
    public long getAdServerTs() {
        return json.optLong("adServerTs", 0L);
    }

    /** When the response holding this ad arrived here (ms). */
    public Long getReceivedTime() {
        return receivedTime;
    }

    /** This ad was picked to be shown. */
    public void onSelected() {
        selected = true;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
