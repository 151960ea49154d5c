/*
 * Builds a GroupUpdate from a group-creation response: gid, member count and memberUpdated come
 * from the JSON, and the name comes from the constructor.
 */
package unnamed;

import jp.quatenex.myhome.android.model.GroupUpdate;

import org.json.JSONException;
import org.json.JSONObject;

final class GroupInfoParser extends JsonResponseHandler2
{
    /**
     * The response is not read for a name, so the group's name is the one given here.
     */
    final String name;

    GroupInfoParser(String name)
    {
        this.name = name;
    }

    @Override
    public final Object parse(JSONObject data)
    {
        try
        {
            GroupUpdate groupInfo = new GroupUpdate();
            groupInfo.gid = data.getLong("gid");
            groupInfo.name = this.name;
            // Every getLong and getInt throws when its key is missing. The rethrow then passes
            // that JSONException out unchanged.
            groupInfo.memberCount = data.getInt("memberCnt");
            groupInfo.memberUpdated = data.getLong("memberUpdated");
            return groupInfo;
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
        throw (T) thrown;
    }
}
