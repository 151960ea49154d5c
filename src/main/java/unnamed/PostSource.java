package unnamed;

/**
 * What the photo gallery is opened for: adding photos to an album or to a post. The value travels
 * in the gallery intent.
 */
public enum PostSource {
    ALBUM(1),
    POST(2);

    private final int value;

    private PostSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The source with the value, or null. */
    public static PostSource fromValue(int value) {
        for (PostSource s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        return null;
    }
}
