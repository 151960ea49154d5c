package jp.quatenex.line.androig.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading JSON values without exceptions for missing entries.
 */
public final class JsonArrays {

    private JsonArrays() {
    }

    /** The string entries of the array in order; null entries are skipped, null gives an empty list. */
    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<String>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /** The value under key as a string, or null when it is missing or JSON null. */
    public static String getString(JSONObject object, String key) {
        if (object == null || key == null || object.isNull(key)) {
            return null;
        }
        return object.optString(key, null);
    }
}
