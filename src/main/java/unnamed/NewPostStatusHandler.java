/*
 * Reads the new-post flag and its expiry time into a TalkRoom.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model.TalkRoom;

public final class NewPostStatusHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject jsonObject) {
        final TalkRoom talkRoom = new TalkRoom();
        // Missing keys give false and 0, so the result object never causes a failure here.
        talkRoom.hasNewPost = jsonObject.optBoolean("hasNewPost", false);
        talkRoom.expireTime = jsonObject.optLong("expireTime", 0);
        return talkRoom;
    }
}
