package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum BankDepositRequest {
    PERSONAL_ACCOUNT(0),
    CURRENT_ACCOUNT(1);

    private final int value;

    private BankDepositRequest(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static BankDepositRequest findByValue(int value) {
        switch (value) {
            case 0:
                return PERSONAL_ACCOUNT;
            case 1:
                return CURRENT_ACCOUNT;
            default:
                return null;
        }
    }
}
