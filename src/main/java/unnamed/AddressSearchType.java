package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AddressSearchType {
    UNIQUE(0);

    private final int value;

    private AddressSearchType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AddressSearchType findByValue(int value) {
        switch (value) {
            case 0:
                return UNIQUE;
            default:
                return null;
        }
    }
}
