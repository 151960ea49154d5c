package jp.quatenex.myhome.android.model;

import org.json.JSONObject;

/**
 * Timeline ad settings from the ad server, with the time they were fetched. They hold for "ttl"
 * seconds (one hour when not given).
 */
public class AdConfig {

    private static final long DEFAULT_TTL_MILLIS = 60L * 60L * 1000L;

    public final JSONObject json;
    public final long updatedTime;
    public final boolean enabled;
    public final long ttlMillis;

    public AdConfig(JSONObject json, long updatedTime) {
        this.json = json != null ? json : new JSONObject();
        this.updatedTime = updatedTime;
        this.enabled = this.json.optBoolean("enabled", true);
        long ttl = this.json.optLong("ttl", -1L);
        this.ttlMillis = ttl > 0 ? ttl * 1000L : DEFAULT_TTL_MILLIS;
    }

    /** Fetched at some time and not yet expired. */
    public boolean isValid() {
        return updatedTime > 0 && System.currentTimeMillis() < updatedTime + ttlMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** How many stored ad stats one flush loads ("loadLimit", 100 when not given). */
    public int getLoadLimit() {
        return json.optInt("loadLimit", 100);
    }

    /** How many stats make a full batch that is flushed at once ("batchSize", 10 when not given). */
    public int getBatchSize() {
        return json.optInt("batchSize", 10);
    }

    /** How long the oldest stored stat may wait before a flush ("flushInterval", 60 s when not given). */
    public int getFlushIntervalSeconds() {
        return json.optInt("flushInterval", 60);
    }
}
