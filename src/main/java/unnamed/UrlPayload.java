/*
 * Wraps one URL and converts it to and from a JSON object with a single url field; for example,
 * abc becomes {"url":"abc"}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlPayload {
    private final String url;

    public UrlPayload(final String url) {
        this.url = url;
    }

    public static UrlPayload fromJson(final String value) {
        try {
            JSONObject jsonObj = new JSONObject(value);
            // optString gives an empty string when the url key is missing. Text that isn't a JSON
            // object returns null.
            return new UrlPayload(jsonObj.optString("url"));
        } catch (JSONException e) {
            // DO NOTHING
        }
        return null;
    }

    public final String getUrl() {
        return url;
    }

    public final String toJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("url", url);
            return jsonObj.toString();
        } catch (JSONException e) {
            // DO NOTHING
        }
        return null;
    }
}
