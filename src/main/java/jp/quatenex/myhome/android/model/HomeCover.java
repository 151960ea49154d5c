package jp.quatenex.myhome.android.model;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cached state of a user's home: cover image, recent photos (rows of [url, postId]), whether a
 * new post exists, and until when the cache holds.
 */
public class HomeCover {

    /** Stands for "nothing cached yet". */
    public static final HomeCover EMPTY = new HomeCover("", false, new String[0][0], 0L);

    public String cover;
    public String[][] recentPhotos;
    public boolean hasNewPost;
    public boolean newPost;
    public long expireTime;
    public long lastFetchTime;

    /** Values as handed to the home status callback: cover, new-post flag, photo rows. */
    public String value;
    public boolean enabled;
    public String[][] rows;

    public HomeCover() {
    }

    public HomeCover(String cover, boolean hasNewPost, String[][] recentPhotos, long expireTime) {
        this.cover = cover;
        this.hasNewPost = hasNewPost;
        this.newPost = hasNewPost;
        this.recentPhotos = recentPhotos;
        this.expireTime = expireTime;
        this.lastFetchTime = expireTime;
        this.value = cover;
        this.enabled = hasNewPost;
        this.rows = recentPhotos;
    }

    /** JSON array of arrays, as stored in the home status table. */
    public static String serializeRecentPhotos(String[][] photos) {
        JSONArray array = new JSONArray();
        if (photos != null) {
            for (String[] row : photos) {
                JSONArray r = new JSONArray();
                if (row != null) {
                    for (String s : row) {
                        r.put(s == null ? "" : s);
                    }
                }
                array.put(r);
            }
        }
        return array.toString();
    }

    /** Reverse of serializeRecentPhotos; empty for null or broken input. */
    public static String[][] parseRecentPhotos(String json) {
        if (json == null || json.length() == 0) {
            return new String[0][0];
        }
        try {
            JSONArray array = new JSONArray(json);
            String[][] result = new String[array.length()][];
            for (int i = 0; i < array.length(); i++) {
                JSONArray r = array.optJSONArray(i);
                int n = r == null ? 0 : r.length();
                result[i] = new String[n];
                for (int j = 0; j < n; j++) {
                    result[i][j] = r.optString(j, "");
                }
            }
            return result;
        } catch (JSONException e) {
            return new String[0][0];
        }
    }
}
