/*
 * Parses the news status reply into its revision and the list of updated group homes, each built
 * as a HomeNewsItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupHomeNewsResult extends ResponseModel {
    public final List<HomeNewsItem> newsItems = new ArrayList();
    public long revision;

    @Override
    public final void parseJson(JSONObject jSONObject) {
        try {
            this.revision = jSONObject.getLong("revision");
            JSONArray jSONArray = jSONObject.getJSONArray("updated");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                this.newsItems.add(new HomeNewsItem(jSONArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the checked exception undeclared, so a malformed reply makes the parse fail
        // instead of giving an empty news list.
        throw (T) thrown;
    }
}
