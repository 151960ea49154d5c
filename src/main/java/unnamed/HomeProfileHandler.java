/*
 * Parses the whole result object with PostParser.parseComment and returns that value unchanged.
 */
package unnamed;

import org.json.JSONObject;

public final class HomeProfileHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject res) {
        return PostParser.parseComment(res);
    }
}
