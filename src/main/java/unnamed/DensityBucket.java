package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum DensityBucket {
    XHDPI(0),
    HDPI(1);

    private final int value;

    private DensityBucket(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DensityBucket findByValue(int value) {
        switch (value) {
            case 0:
                return XHDPI;
            case 1:
                return HDPI;
            default:
                return null;
        }
    }
}
