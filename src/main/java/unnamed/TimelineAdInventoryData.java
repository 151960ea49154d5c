package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

/**
 * One timeline ad inventory as the ad server sends it (and as it is cached in
 * timeline_ad_inventory.json):
 * {"enabled":true, "intervals":[3,10], "expireDuration":ms, "refillThreshold":n,
 *  "staleSeconds":s, "ads":[{"postId":..., "accountKey":..., "post":{...}, "hidden":false}]}.
 * Each ad's "post" is parsed by PostParser and gets a TimelineAdInventory as its syncData; hidden
 * ads are left out.
 */
public final class TimelineAdInventoryData {

    private final boolean enabled;
    private final int[] intervals;
    private final long expireDuration;
    private final long refillThreshold;
    private final long createdTime;
    private final PostHeaderList adPosts = new PostHeaderList();

    public TimelineAdInventoryData(PostParser parser, JSONObject json, long createdTime) throws JSONException {
        this.createdTime = createdTime;
        this.enabled = json.optBoolean("enabled", true);
        this.expireDuration = json.optLong("expireDuration", 0L);
        this.refillThreshold = json.optLong("refillThreshold", 0L);
        long staleSeconds = json.optLong("staleSeconds", 0L);

        JSONArray intervalArray = json.optJSONArray("intervals");
        if (intervalArray == null) {
            this.intervals = new int[0];
        } else {
            this.intervals = new int[intervalArray.length()];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = intervalArray.getInt(i);
            }
        }

        JSONArray ads = json.optJSONArray("ads");
        if (ads != null) {
            for (int i = 0; i < ads.length(); i++) {
                JSONObject ad = ads.optJSONObject(i);
                if (ad == null || ad.optBoolean("hidden", false)) {
                    continue;
                }
                JSONObject postJson = ad.optJSONObject("post");
                Post post = postJson == null ? null : parser.parsePost(postJson);
                if (post == null) {
                    continue;
                }
                post.syncData = new TimelineAdInventory(ad, ad.optString("path", ""), createdTime, createdTime, staleSeconds);
                adPosts.add(post);
            }
        }
    }

    /**
     * Marks the ad with the given post id hidden in a stored inventory, so it is not loaded again.
     * Returns true when the json changed.
     */
    public static boolean hideAd(JSONObject json, String adId, String reason) throws JSONException {
        JSONArray ads = json.optJSONArray("ads");
        if (ads == null || adId == null) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad != null && adId.equals(ad.optString("postId", null)) && !ad.optBoolean("hidden", false)) {
                ad.put("hidden", true);
                if (reason != null) {
                    ad.put("hiddenReason", reason);
                }
                changed = true;
            }
        }
        return changed;
    }

    public final PostHeaderList getAdPosts() {
        return adPosts;
    }

    public final int[] getIntervals() {
        return intervals;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Enabled, not expired, with ads and at least one interval to place them by. */
    public final boolean isAvailable() {
        return enabled && intervals.length > 0 && !adPosts.isEmpty() && !isExpired();
    }

    public final boolean isExpired() {
        return expireDuration > 0L && System.currentTimeMillis() > createdTime + expireDuration;
    }

    /** Number of used ads that calls for a new inventory; 0 or less turns that check off. */
    public final long getRefillThreshold() {
        return refillThreshold;
    }

    public final long getCreatedTime() {
        return createdTime;
    }

    public final boolean hasVideoAds() {
        for (Post post : adPosts) {
            if (post.contents != null && PostValidator.countOf(post.contents.videos) > 0) {
                return true;
            }
        }
        return false;
    }
}
