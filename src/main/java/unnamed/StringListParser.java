package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the list of ids ("contactIds", the key the update calls send) out of a result object.
 * A missing result or list gives an empty list.
 */
public final class StringListParser extends JsonResponseHandler2<ArrayList<String>> {

    @Override
    public ArrayList<String> parse(final JSONObject json) {
        ArrayList<String> list = new ArrayList<String>();
        JSONArray array = json == null ? null : json.optJSONArray("contactIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String id = array.optString(i, null);
                if (id != null) {
                    list.add(id);
                }
            }
        }
        return list;
    }
}
