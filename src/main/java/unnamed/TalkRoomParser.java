package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model.TalkRoom;

/**
 * Reads the new-post state of a chat room's home: whether it has a new post and until when the
 * answer may be cached ("expireTime", epoch milliseconds; 0 when not given).
 */
public final class TalkRoomParser extends JsonResponseHandler2<TalkRoom> {

    @Override
    public TalkRoom parse(final JSONObject res) {
        final TalkRoom room = new TalkRoom();
        if (res != null) {
            room.newPost = res.optBoolean("newPost");
            room.hasNewPost = res.optBoolean("hasNewPost", room.newPost);
            room.expireTime = res.optLong("expireTime");
        }
        return room;
    }
}
