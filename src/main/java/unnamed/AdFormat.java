package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AdFormat {
    IMAGE(0),
    VIDEO(1),
    SHOWCASE(2);

    private final int value;

    private AdFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AdFormat findByValue(int value) {
        switch (value) {
            case 0:
                return IMAGE;
            case 1:
                return VIDEO;
            case 2:
                return SHOWCASE;
            default:
                return null;
        }
    }
}
