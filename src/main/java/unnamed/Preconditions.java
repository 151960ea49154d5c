package unnamed;

public final class Preconditions {
    /**
     * @throws NullPointerException if {@code reference} is {@code null}
     */
    public static <T> T checkNotNull(T reference) {
        // Returns the argument unchanged so the check can be used inline. Neither check attaches a
        // message.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
