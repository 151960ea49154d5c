package jp.quatenex.myhome.android.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object storage image profile: how a stored image is rendered for one use ("photoThumb",
 * "videoThumb", ...): service, bucket (tid), option and target size.
 */
public final class ImageSize {

    public String key;
    public String objectId;
    public String serviceName;
    public String option;
    public String bucket;
    public String name;
    public String tid;
    public ProfileType profileType;
    public ProfileType type;
    public int width;
    public int height;

    public ImageSize() {
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The profile's tid, or its bucket when no tid was given. */
    public String getTid() {
        return tid != null && tid.length() > 0 ? tid : bucket;
    }

    public ProfileType getProfileType() {
        return profileType != null ? profileType : type;
    }

    /** Needs a key to be stored under and a positive size. */
    public boolean isValid() {
        return key != null && key.length() > 0 && width > 0 && height > 0;
    }

    /** The stored form, read back by unnamed.ProfileHandler. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("key", key);
            json.put("objectId", objectId);
            json.put("serviceName", serviceName);
            json.put("option", option);
            json.put("bucket", bucket);
            json.put("name", name);
            json.put("tid", tid);
            ProfileType t = getProfileType();
            json.put("type", t != null ? t.name() : null);
            json.put("width", width);
            json.put("height", height);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
