package unnamed;

/**
 * Group of pay web URLs the server sends; stored by name, sent as its i32 value.
 */
public enum UrlGroupType {
    PAYMENT(0),
    SETTING(1),
    JOINING_AGREEMENT_V2(2);

    private final int value;

    UrlGroupType(int value) {
        this.value = value;
    }

    /** The value sent on the wire. */
    public int getValue() {
        return value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static UrlGroupType findByValue(int value) {
        for (UrlGroupType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
