/*
 * Returns true for any input. handleResponse calls it even when result is null, so a bare success
 * gives true.
 */
package unnamed;

import org.json.JSONObject;

public final class TrueHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject json) {
        return true;
    }
}
