package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum EasyChargeStatus {
    COMPLETE(0);

    private final int value;

    private EasyChargeStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EasyChargeStatus findByValue(int value) {
        switch (value) {
            case 0:
                return COMPLETE;
            default:
                return null;
        }
    }
}
