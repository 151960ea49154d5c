/*
 * Builds a HomeCover from the result. It fills in a cover URL, a table of recent photo URLs with
 * their post ids, a new-post flag and an expiry time. Without a recentPhotos key, every field gets
 * an empty or zero default.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.HomeCover;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.Photo;
import jp.quatenex.myhome.android.model2.ObsMedia;

public final class HomeCoverHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject res) {
        final HomeCover homeCover = new HomeCover();

        // Row i holds [photo URL, post id] for entry i of recentPhotos.
        final String[][] recentPhoto; // 2차원array: 1: 사진url, 2: 포스트id
        // Without a recentPhotos key the whole object takes the else branch. Cover, hasNewPost and
        // expireTime are then not read even if they are present.
        if (res != null && res.has("recentPhotos")) {
            final JSONArray recentPhotoArr = res.optJSONArray("recentPhotos");
            // The key exists but is not an array, for example null, so the table is empty.
            if (recentPhotoArr == null) {
                recentPhoto = new String[0][0];
            } else {
                final int len = recentPhotoArr.length();
                // One row per array entry. Rows whose entry is not an object, or whose photo is
                // not valid, keep null in both cells, so row positions match array positions.
                recentPhoto = new String[len][2];

                for (int i = 0; i < len; i++) {
                    if (recentPhotoArr.optJSONObject(i) != null) {
                        // fillMedia reads the media fields of the entry into a fresh Photo, with
                        // the flag true.
                        final Photo obsMedia = (Photo)PostParser.fillMedia(recentPhotoArr.optJSONObject(i), true, new Photo());
                        if (obsMedia != null) {
                            // A missing postId becomes an empty string.
                            obsMedia.postId = JsonUtils.getString(recentPhotoArr.optJSONObject(i), "postId", "");
                        }
                        final Photo recentPhoto1 = obsMedia.isValid() ? obsMedia : null;
                        if (recentPhoto1 != null) {
                            // The URL is rendered with the PROFILE_POPUP_PHOTOS option.
                            recentPhoto[i][0] = recentPhoto1.getUrl(MediaRenderOption.PROFILE_POPUP_PHOTOS);
                            recentPhoto[i][1] = recentPhoto1.postId;
                        }
                    }
                }
            }

            // The cover comes from media fields on the result object itself, not from an entry of
            // recentPhotos.
            final ObsMedia obsMedia = PostParser.parseMedia(res, true);
            // With no media on the result, the cover is an empty string.
            final String cover = obsMedia != null ? obsMedia.buildUrl(MediaRenderOption.COVER) : "";

            homeCover.cover = cover;
            homeCover.recentPhotos = recentPhoto;
            homeCover.hasNewPost = res.optBoolean("hasNewPost");
            homeCover.expireTime = res.optLong("expireTime");
        } else {
            homeCover.cover = "";
            homeCover.recentPhotos = new String[0][0];
            homeCover.hasNewPost = false;
            homeCover.expireTime = 0L;
        }
        return homeCover;
    }
}
