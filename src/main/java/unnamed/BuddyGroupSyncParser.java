/*
 * Turns a buddy-group sync response into a map from each updated group to its member ids. Each
 * element of the "updated" array becomes a GroupUpdate key built from its gid and memberUpdated.
 * The value is a list of that group's member strings. Any JSONException is thrown unchanged
 * instead of being wrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.myhome.android.model.GroupUpdate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BuddyGroupSyncParser extends JsonResponseHandler2
{
    @Override
    public final Object parse(JSONObject data)
    {
        try
        {
            // If "updated" is absent the result is an empty map, not null. For example,
            // {"updated":[{"gid":5,"memberUpdated":9,"members":["a","b"]}]} gives one entry,
            // GroupUpdate(5, 9) mapped to ["a","b"].
            Map updatedBuddyGroups = new HashMap();
            JSONArray updated = data.optJSONArray("updated");
            if (updated != null)
            {
                int len = updated.length();
                for (int i = 0; i < len; ++i)
                {
                    JSONObject groupJson = updated.getJSONObject(i);
                    // getLong throws when gid or memberUpdated is missing, so one incomplete entry
                    // fails the whole parse.
                    long gid = groupJson.getLong("gid");
                    long memberUpdated = groupJson.getLong("memberUpdated");
                    // A group with no "members" array still gets an entry, with an empty list.
                    List members = new ArrayList();
                    JSONArray membersJSONArray = groupJson.optJSONArray("members");
                    if (membersJSONArray != null)
                    {
                        int membersLen = membersJSONArray.length();
                        for (int j = 0; j < membersLen; ++j)
                        {
                            members.add(membersJSONArray.getString(j));
                        }

                    }

                    updatedBuddyGroups.put(new GroupUpdate(gid, memberUpdated), members);
                }

            }

            return updatedBuddyGroups;
        }
        catch (JSONException e)
        {
            throw rethrowUnchecked(e);
        }
    }

    // Lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown as is. The declared return value is never produced;
        // it only lets callers write "throw".
        throw (T) thrown;
    }
}
