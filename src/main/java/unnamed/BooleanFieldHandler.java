/*
 * Reads one boolean field, chosen by key, from the result object. The field is mandatory when no
 * default is given.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanFieldHandler extends JsonResponseHandler2 {
    private final String key;
    private final Boolean defaultValue;

    public BooleanFieldHandler(final String key, final Boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object parse(final JSONObject json) {
        try {
            // A null default makes the key required. getBoolean throws when the key is missing or
            // not a boolean. Otherwise optBoolean falls back to the default.
            if (defaultValue == null) {
                return json.getBoolean(key);
            } else {
                return json.optBoolean(key, defaultValue);
            }
        } catch (final JSONException e) {
            // The JSONException goes out unwrapped, so callers of handleResponse see the original
            // exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        // The cast to the erased type variable is never checked, so t leaves as it is.
        throw (E) t;
    }
}
