package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum EasyChargeStatus {
    COMPLETE(0),
    READY(1),
    WAIT(2),
    FAIL(3),
    CANCEL(4),
    EXPIRE(5);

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
            case 1:
                return READY;
            case 2:
                return WAIT;
            case 3:
                return FAIL;
            case 4:
                return CANCEL;
            case 5:
                return EXPIRE;
            default:
                return null;
        }
    }
}
