/*
 * Builds a MyHomeUpdates from the result: the update timestamp, a list of changed groups and an
 * array of deleted group ids. Any missing required field aborts the whole parse with the
 * JSONException.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model.MyHomeUpdates;

public final class MyHomeUpdatesHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject json) {        
        try {
            final MyHomeUpdates u = new MyHomeUpdates();
            // lastUpdated is required. Without it, nothing is returned.
            u.lastUpdated = json.getLong("lastUpdated");
            
            // A missing updated array leaves u.updated as MyHomeUpdates initialises it, not an
            // empty list.
            final JSONArray updated = json.optJSONArray("updated");
            if (updated != null) {
                u.updated = new ArrayList<GroupUpdate>();
                final int length = updated.length();
                for (int i = 0; i < length; i++) {
                    // Each entry must be an object with gid, name, memberCnt and memberUpdated.
                    // Any entry missing one of them fails the entire response.
                    final JSONObject update = updated.getJSONObject(i);
                    final GroupUpdate groupUpdate = new GroupUpdate();
                    groupUpdate.gid = update.getLong("gid");
                    groupUpdate.name = update.getString("name");
                    groupUpdate.memberCount = update.getInt("memberCnt");
                    groupUpdate.memberUpdated = update.getLong("memberUpdated");
                    u.updated.add(groupUpdate);
                }
            }
            
            final JSONArray deleted = json.optJSONArray("deleted");
            if (deleted != null) {
                final int length = deleted.length();
                // An empty deleted array is treated like a missing one, and u.deleted is not
                // assigned.
                if (length > 0) {
                    u.deleted = new Long[length];
                    for (int i = 0; i < length; i++) {
                        // Each deleted entry is an object whose gid is taken, not a bare number.
                        JSONObject obj = deleted.getJSONObject(i);
                        u.deleted[i] = obj.getLong("gid");
                    }
                }
            }
            
            return u;
        } catch (final JSONException e) {
            // The JSONException goes out unwrapped, past the unchecked signature.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
