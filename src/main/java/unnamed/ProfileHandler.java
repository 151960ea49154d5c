/*
 * Parses a profile result into an ImageSize with name, tid, profile type and media fields.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model.ProfileType;

public final class ProfileHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject json) {
        return parseProfile(json);
    }

    /**
     * Static so that ThumbListHandler can parse each thumb element with the same rules.
     */
    public static ImageSize parseProfile(final JSONObject json) {

        final ImageSize p = new ImageSize();
        // Missing name or tid fall back to an empty string.
        p.name = JsonUtils.getString(json, "name", "");
        p.tid = JsonUtils.getString(json, "tid", "");
        // ProfileType.AC is passed as the fallback for a missing or unmatched type text.
        p.type = EnumUtils.valueOf(ProfileType.class, JsonUtils.getString(json, "type", ""), ProfileType.AC);

        // fillMedia reads the media fields of the same JSON into p, with the flag true. Its return
        // value is cast back to ImageSize.
        return (ImageSize)PostParser.fillMedia(json, true, p);
    }
}
