package unnamed;

import org.json.JSONObject;

public final class UserHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject res) {
        // Same parser as the LikeListHandler entries, but with the flag false.
        return PostParser.parseLike(res, false);
    }
}
