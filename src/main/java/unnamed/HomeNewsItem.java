/*
 * Immutable record of one group home with news, read from a JSON object. Every field is required,
 * so a missing key makes the constructor throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeNewsItem {
    public final long createdTime;
    public final long expiredTime;
    public final boolean hasAlbum;
    public final boolean hasNote;
    public final String homeId;

    public HomeNewsItem(JSONObject jSONObject) throws JSONException {
        this.homeId = jSONObject.getString("homeId");
        this.hasNote = jSONObject.getBoolean("note");
        this.hasAlbum = jSONObject.getBoolean("album");
        // Times are stored as the longs the server sends, with no unit conversion.
        this.createdTime = jSONObject.getLong("createdTime");
        this.expiredTime = jSONObject.getLong("expiredTime");
    }
}
