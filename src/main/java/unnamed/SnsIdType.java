package unnamed;

/**
 * Social network an account id belongs to.
 */
public enum SnsIdType {
    FACEBOOK(1),
    SINA(2),
    RENREN(3),
    FEIXIN(4);

    private final int value;

    private SnsIdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SnsIdType findByValue(int value) {
        switch (value) {
        case 1:
            return FACEBOOK;
        case 2:
            return SINA;
        case 3:
            return RENREN;
        case 4:
            return FEIXIN;
        default:
            return null;
        }
    }

    /** The wire value, as stored in the sns_friends table. */
    public final int getId() {
        return this.value;
    }

    public static SnsIdType fromValue(int value) {
        return findByValue(value);
    }
}
