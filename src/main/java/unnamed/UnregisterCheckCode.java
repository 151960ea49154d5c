package unnamed;

/**
 * The server's answer to whether the pay account can be unregistered now, as sent on the wire;
 * findByValue gives null for an unknown value.
 */
public enum UnregisterCheckCode {
    OK(0),
    OK_REMAINING_BALANCE(1),
    NEED_BALANCE_DISCLAIMER(2),
    ADVERSE_BALANCE(3),
    NOT_ALIVE_USER(4),
    TRANSFER_IN_PROGRESS(5),
    ECONTEXT_CHARGING_IN_PROGRESS(6);

    private final int value;

    private UnregisterCheckCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static UnregisterCheckCode findByValue(int value) {
        for (UnregisterCheckCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }
}
