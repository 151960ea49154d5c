/*
 * Holds the parsed reply of the group home init call, which combines three sections: one-to-one
 * groups with their revision, hidden groups, and group news with its own revision. parseJson fills
 * the lists in that order. Any missing key or wrong type raises a JSONException, which is rethrown
 * unchecked, so parseJson never finishes normally with a half-filled object.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupHomeInitResult extends ResponseModel {
    /**
     * Each pair is (groupId, userMid), taken from otoGroups.groups.
     */
    public final List<Pair<String, String>> groupMembers = new ArrayList();
    public final List<String> hiddenGroupIds = new ArrayList();
    public final List<HomeNewsItem> newsGroups = new ArrayList();
    /**
     * Revision of the groupNews section, kept separate from the otoGroups revision below.
     */
    public long newsRevision;
    public long revision;

    @Override
    public final void parseJson(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("otoGroups");
            this.revision = jSONObject2.getLong("revision");
            JSONArray jSONArray = jSONObject2.getJSONArray("groups");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                this.groupMembers.add(new Pair<>(jSONObject3.getString("groupId"), jSONObject3.getString("userMid")));
            }
            // Only the homeId of each hidden group is kept.
            JSONArray jSONArray2 = jSONObject.getJSONObject("hideGroups").getJSONArray("groups");
            int length2 = jSONArray2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                this.hiddenGroupIds.add(jSONArray2.getJSONObject(i2).getString("homeId"));
            }
            JSONObject jSONObject4 = jSONObject.getJSONObject("groupNews");
            this.newsRevision = jSONObject4.getLong("revision");
            JSONArray jSONArray3 = jSONObject4.getJSONArray("groups");
            int length3 = jSONArray3.length();
            for (int i3 = 0; i3 < length3; i3++) {
                this.newsGroups.add(new HomeNewsItem(jSONArray3.getJSONObject(i3)));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked JSONException leave parseJson, whose override
        // declares none; the declared return value is never reached.
        throw (T) thrown;
    }
}
