package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AccountOptionType {
    NULL(0);

    private final int value;

    private AccountOptionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AccountOptionType findByValue(int value) {
        switch (value) {
            case 0:
                return NULL;
            default:
                return null;
        }
    }
}
