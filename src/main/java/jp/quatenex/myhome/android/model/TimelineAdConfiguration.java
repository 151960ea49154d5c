package jp.quatenex.myhome.android.model;

import org.json.JSONObject;

/**
 * Timeline ad settings as read back from the local store.
 */
public final class TimelineAdConfiguration extends AdConfig {

    public TimelineAdConfiguration(JSONObject json, long updatedTime) {
        super(json, updatedTime);
    }
}
