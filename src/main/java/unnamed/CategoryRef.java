/*
 * Holds a category string and an id string read from a JSON object by the static factory fromJson.
 * A missing key leaves that field null, and fromJson returns null when the object is null or
 * reading a value throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryRef {
    private String id;
    private String category;

    private CategoryRef(String category, String id) {
        this.category = category;
        this.id = id;
    }

    public static CategoryRef fromJson(JSONObject json) {
        if(json != null) {
            try {
                String c = null;
                if(json.has("category")) {
                    c = json.getString("category");
                }

                String i = null;
                if(json.has("id")) {
                    i = json.getString("id");
                }

                return new CategoryRef(c, i);
            } catch (JSONException e) {
                ;
            }
        }

        return null;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }
}
