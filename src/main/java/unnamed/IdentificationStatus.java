package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum IdentificationStatus {
    IDENTIFIED(0),
    CHECKING(1),
    UNIDEN(2),
    NULL(3);

    private final int value;

    private IdentificationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static IdentificationStatus findByValue(int value) {
        switch (value) {
            case 0:
                return IDENTIFIED;
            case 1:
                return CHECKING;
            case 2:
                return UNIDEN;
            case 3:
                return NULL;
            default:
                return null;
        }
    }
}
