package unnamed;

/**
 * How a sticker dictionary update is delivered.
 */
public enum UpdateType2 {
    WHOLE_DATA(1),
    UPDATE_BY_CDN(2);

    private final int value;

    private UpdateType2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static UpdateType2 findByValue(int value) {
        switch (value) {
        case 1:
            return WHOLE_DATA;
        case 2:
            return UPDATE_BY_CDN;
        default:
            return null;
        }
    }
}
