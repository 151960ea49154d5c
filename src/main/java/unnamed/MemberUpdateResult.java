/*
 * Parses the one-to-one account sync reply into a new revision, a fetch mode, and lists of updated
 * and deleted (groupId, userMid) pairs. isFetchAll reports whether the fetch mode is exactly
 * "ALL". Every key is required, and a JSONException is rethrown unchecked.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberUpdateResult extends ResponseModel {
    public final List<Pair<String, String>> deletedMembers = new ArrayList();
    /**
     * Null until parseJson runs; isFetchAll treats null as not ALL.
     */
    private String fetchMode;
    public final List<Pair<String, String>> updatedMembers = new ArrayList();
    public long revision;

    public final boolean isFetchAll() {
        // The comparison is case-sensitive, so "all" or "All" returns false.
        return this.fetchMode != null && this.fetchMode.equals("ALL");
    }

    @Override
    public final void parseJson(JSONObject jSONObject) {
        try {
            this.revision = jSONObject.getLong("revision");
            this.fetchMode = jSONObject.getString("fetchMode");
            JSONArray jSONArray = jSONObject.getJSONArray("updated");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Both values come from the same array element, which getJSONObject(i) reads
                // twice.
                this.updatedMembers.add(new Pair<>(jSONArray.getJSONObject(i).getString("groupId"), jSONArray.getJSONObject(i).getString("userMid")));
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("deleted");
            int length2 = jSONArray2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                this.deletedMembers.add(new Pair<>(jSONArray2.getJSONObject(i2).getString("groupId"), jSONArray2.getJSONObject(i2).getString("userMid")));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the JSONException undeclared, so a reply missing any key stops the parse.
        throw (T) thrown;
    }
}
