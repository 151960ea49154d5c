/*
 * Returns the result's autoOpen flag. It is false when the key is missing or not a boolean.
 */
package unnamed;

import org.json.JSONObject;

public final class AutoOpenHandler extends JsonResponseHandler2 {

    @Override
    public Object parse(final JSONObject json) {
        return json.optBoolean("autoOpen");
    }
}
