package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum BankAccountType {
    BANK_DEPOSIT(0),
    BANK_WITHDRAWAL(1);

    private final int value;

    private BankAccountType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static BankAccountType findByValue(int value) {
        switch (value) {
            case 0:
                return BANK_DEPOSIT;
            case 1:
                return BANK_WITHDRAWAL;
            default:
                return null;
        }
    }
}
