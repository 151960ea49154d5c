package unnamed;

import java.util.Map;

/** Typed reads from a metadata map whose values are numbers, strings or objects. */
public final class MapValueReader {

    private MapValueReader() {
    }

    /** The value under key, or null for a null map or a missing key. */
    public static Object get(Map<String, ?> map, String key) {
        return map != null ? map.get(key) : null;
    }

    public static Object getObject(Map<String, ?> map, String key) {
        return get(map, key);
    }

    /** The value as an int: a number's int value or a decimal string parsed; 0 otherwise. */
    public static int getInt(Map<String, ?> map, String key) {
        Object value = get(map, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** The value as text, or null when missing. */
    public static String getString(Map<String, ?> map, String key) {
        Object value = get(map, key);
        return value != null ? value.toString() : null;
    }
}
