package unnamed;

/**
 * Enum lookups by name that do not throw.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The constant whose name equals text ignoring case, or defaultValue for null or no match. */
    public static <E extends Enum<E>> E valueOf(Class<E> type, String text, E defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(text)) {
                return constant;
            }
        }
        return defaultValue;
    }
}
