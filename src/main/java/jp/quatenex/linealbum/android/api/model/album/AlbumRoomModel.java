package jp.quatenex.linealbum.android.api.model.album;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParsable;

/**
 * The album room of a chat as the album server reports it: how many albums it holds and how many
 * it may hold.
 */
public class AlbumRoomModel implements JsonParsable {

    public int count;
    public int albumCountLimit;

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        count = json.optInt("albumCount", json.optInt("count", 0));
        albumCountLimit = json.optInt("albumCountLimit", 0);
    }
}
