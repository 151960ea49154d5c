/*
 * Parses the hidden group reply into the homeId of every entry in its hideGroups array, keeping
 * the server's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HiddenGroupList extends ResponseModel {
    /**
     * Not final, unlike the lists in the other models, so callers may replace it.
     */
    public List<String> homeIds = new ArrayList();

    @Override
    public final void parseJson(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("hideGroups");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                this.homeIds.add(jSONArray.getJSONObject(i).getString("homeId"));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the JSONException undeclared, so one entry without homeId fails the whole
        // parse.
        throw (T) thrown;
    }
}
