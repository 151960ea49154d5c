/*
 * Updates a given GroupUpdate in place from a buddy-group update response, setting its member
 * count and memberUpdated, and returns that same object.
 */
package unnamed;

import jp.quatenex.myhome.android.model.GroupUpdate;

import org.json.JSONException;
import org.json.JSONObject;

final class MemberInfoParser extends JsonResponseHandler2
{
    /**
     * This object is changed by parse, so the caller's reference sees the new values.
     */
    final GroupUpdate group;

    MemberInfoParser(GroupUpdate group)
    {
        this.group = group;
    }

    @Override
    public final Object parse(JSONObject data)
    {
        try
        {
            // The fields are written one by one. If "memberUpdated" is missing, memberCount has
            // already changed before the exception is thrown.
            group.memberCount = data.getInt("memberCnt");
            group.memberUpdated = data.getLong("memberUpdated");
            return group;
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
