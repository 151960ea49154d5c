package unnamed;

import java.util.Map;

/**
 * Null-safe map lookups with a default.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** The value for the key, or the default when the map is null or has no non-null value. */
    public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        V value = map.get(key);
        return value != null ? value : defaultValue;
    }

    /** The value as text (toString), or the default when it is missing. */
    public static String getString(Map<String, ?> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        return value != null ? value.toString() : defaultValue;
    }
}
