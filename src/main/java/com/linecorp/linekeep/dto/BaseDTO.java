/*
 * Base for the Keep DTOs: parseJson stores the JSON "timestamp", then passes the object on to the
 * subclass's fromJson; buildUserAgent builds the agent header string.
 */
package com.linecorp.linekeep.dto;

import com.linecorp.linekeep.util.ContentFileUtil;

import org.json.JSONObject;

import unnamed.AppIdentity;
import unnamed.KeepSessionManager;
import unnamed.ObjectDumper;

public abstract class BaseDTO {
    private long timestamp;

    protected abstract void fromJson(JSONObject jsonObject);

    /**
     * A null object is ignored entirely, so a fromJson reached through here always gets a non-null
     * argument; a missing "timestamp" becomes -1.
     */
    public final void parseJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            timestamp = jsonObject.optLong("timestamp", -1);
            fromJson(jsonObject);
        }
    }

    @Override
    public String toString() {
        return ObjectDumper.dump(this);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static String buildUserAgent() {
        String appIdentity;
        // falls back to the alternative identity when the primary lookup fails
        try {
            appIdentity = AppIdentity.getIdentity(KeepSessionManager.getApplication());
        } catch (Exception e) {
            appIdentity = AppIdentity.getFallbackIdentity(KeepSessionManager.getApplication());
        }

        // Joins three parts with pipes, e.g. identity "X" and agent info "Y" give "ad_kp|X|Y".
        return String.format("%s|%s|%s", "ad_kp", appIdentity, ContentFileUtil.getAgentInfo());
    }
}
