package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum DetailMode {
    DETAIL(0),
    ALBUM_CAMERA_END(1),
    ALBUM_END(2);

    private final int value;

    private DetailMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DetailMode findByValue(int value) {
        switch (value) {
            case 0:
                return DETAIL;
            case 1:
                return ALBUM_CAMERA_END;
            case 2:
                return ALBUM_END;
            default:
                return null;
        }
    }
}
