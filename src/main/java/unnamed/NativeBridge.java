package unnamed;

/**
 * A required argument was missing or a native call reported failure. Also holds the checks that
 * throw it.
 */
public class NativeBridge extends IllegalArgumentException {

    public NativeBridge(String message) {
        super(message);
    }

    /** Throws when the value is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NativeBridge("argument must not be null.");
        }
        return value;
    }

    /** Throws when a native call returned false. */
    public static void check(boolean success) {
        if (!success) {
            throw new NativeBridge("native call failed.");
        }
    }
}
