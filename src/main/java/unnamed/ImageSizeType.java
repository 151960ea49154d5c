package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ImageSizeType {
    LARGE_GROUPCALL(0),
    LARGE_CALL(1);

    private final int value;

    private ImageSizeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ImageSizeType findByValue(int value) {
        switch (value) {
            case 0:
                return LARGE_GROUPCALL;
            case 1:
                return LARGE_CALL;
            default:
                return null;
        }
    }
}
