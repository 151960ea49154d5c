package unnamed;

import jp.quatenex.myhome.android.model.NotiSettings;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the timeline notification settings from a result object, the same list of
 * {"notiType": ALLOW_NOTI | COMMENT | LIKE | SHARE, "noti": flag} entries that the update call
 * sends. Types that are absent keep their defaults (master switch on, the others off); unknown
 * types are skipped.
 */
public final class NotiSettingsHandler extends JsonResponseHandler2<NotiSettings> {

    @Override
    public NotiSettings parse(final JSONObject json) {
        NotiSettings settings = new NotiSettings();
        JSONArray items = json == null ? null : json.optJSONArray("notiSettings");
        if (items == null) {
            return settings;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String type = item.optString("notiType", "");
            boolean on = item.optBoolean("noti", false);
            if ("ALLOW_NOTI".equals(type)) {
                settings.allowNoti = Boolean.valueOf(on);
                settings.enabled = Boolean.valueOf(on);
            } else if ("COMMENT".equals(type)) {
                settings.comment = on;
                settings.commentNoti = Boolean.valueOf(on);
            } else if ("LIKE".equals(type)) {
                settings.like = on;
                settings.likeNoti = Boolean.valueOf(on);
            } else if ("SHARE".equals(type)) {
                settings.share = on;
                settings.shareNoti = Boolean.valueOf(on);
            }
        }
        return settings;
    }
}
