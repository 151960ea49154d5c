package unnamed;

/**
 * Header helpers for the frames of the multiplexed connection.
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    /** Sets name to the string form of value on the frame, replacing an earlier value. */
    public static void setHeader(Headers frame, String name, Object value) {
        frame.setHeader(name, value);
    }
}
