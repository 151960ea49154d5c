package unnamed;

/**
 * Set of terms a pay screen asks the user to agree to; stored by name, sent as its i32 value.
 */
public enum TosBundleType {
    SIMPLE_JOINING_AGREEMENT(0),
    ONE_TIME_PAYMENT_AGREEMENT(1);

    private final int value;

    TosBundleType(int value) {
        this.value = value;
    }

    /** The value sent on the wire. */
    public int getValue() {
        return value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static TosBundleType findByValue(int value) {
        for (TosBundleType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
