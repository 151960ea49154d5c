/*
 * Parses the result object as a single user through PostParser.parseLike, with the flag false.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Like;

public final class UserHandler extends JsonResponseHandler2<Like> {
    @Override
    public Like parse(final JSONObject res) {
        return PostParser.parseLike(res, false);
    }
}
