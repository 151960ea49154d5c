/*
 * Reads one field by key and converts it to the requested boxed type: Boolean, String, Integer,
 * Long, Float or Double. A non-null default replaces the value whenever reading throws a
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedFieldHandler<T> extends JsonResponseHandler2<T> {
    private final String key;
    private final Class<T> valueType;
    /**
     * When null, the field is mandatory and read errors propagate.
     */
    private final T defaultValue;

    public TypedFieldHandler(final String key, final Class<T> valueType, final T defaultValue) {
        this.key = key;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    @Override
    public T parse(final JSONObject json) {
        try {
            // valueType must be one of the listed classes exactly. Any other class, for example
            // Short, falls through to the UnsupportedOperationException.
            if (valueType == Boolean.class) {
                // The value is returned as one of the two shared Boolean constants.
                return json.getBoolean(key) ? (T)Boolean.TRUE : (T)Boolean.FALSE;
            }
            if (valueType == String.class) {
                return (T)JsonUtils.getString(json, key);
            }
            if (valueType == Integer.class) {
                return (T)Integer.valueOf(JsonUtils.getInt(json, key));
            }
            if (valueType == Long.class) {
                return (T)Long.valueOf(JsonUtils.getLong(json, key));
            }
            if (valueType == Float.class) {
                return (T)Float.valueOf(JsonUtils.getFloat(json, key));
            }
            if (valueType == Double.class) {
                return (T)Double.valueOf(JsonUtils.getDouble(json, key));
            }
        } catch (final JSONException e) {
            // For example, with key ok, Boolean.class and default FALSE, the input {} makes
            // getBoolean throw, and FALSE is returned.
            if (defaultValue == null) {
                throw sneakyThrow(e);
            }
            return defaultValue;
        }
        // This also happens with a non-null default, because it lies outside the try.
        throw new UnsupportedOperationException("illegal value class : " + valueType.getSimpleName());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
