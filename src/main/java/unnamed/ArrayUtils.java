/*
 * Null-safe emptiness tests for collections, maps, and arrays of objects, ints, longs and bytes;
 * null counts as empty. Each isNotEmpty is the negation of the matching isEmpty.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for arrays, collections and maps.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Both null and a zero-size collection give true. For example, a null List and new ArrayList()
     * are both empty, while a one-element list is not. A bare null literal matches several
     * overloads, so it needs a cast.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static boolean isNotEmpty(int[] array) {
        return !isEmpty(array);
    }

    public static boolean isNotEmpty(long[] array) {
        return !isEmpty(array);
    }

    public static boolean isNotEmpty(byte[] array) {
        return !isEmpty(array);
    }
}
