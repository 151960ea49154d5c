package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed reads from a JSONObject. The two-argument forms throw JSONException when the key is missing
 * or of the wrong kind; the forms with a default give the default then, and for a null object or a
 * JSON null.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    private static boolean has(JSONObject json, String key) {
        return json != null && key != null && json.has(key) && !json.isNull(key);
    }

    public static String getString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (!has(json, key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }

    public static String optString(JSONObject json, String key, String defaultValue) {
        return getString(json, key, defaultValue);
    }

    public static int getInt(JSONObject json, String key) throws JSONException {
        return json.getInt(key);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return has(json, key) ? json.optInt(key, defaultValue) : defaultValue;
    }

    public static long getLong(JSONObject json, String key) throws JSONException {
        return json.getLong(key);
    }

    public static long getLong(JSONObject json, String key, long defaultValue) {
        return has(json, key) ? json.optLong(key, defaultValue) : defaultValue;
    }

    public static long optLong(JSONObject json, String key, long defaultValue) {
        return getLong(json, key, defaultValue);
    }

    public static float getFloat(JSONObject json, String key) throws JSONException {
        return (float) json.getDouble(key);
    }

    public static double getDouble(JSONObject json, String key) throws JSONException {
        return json.getDouble(key);
    }
}
