/*
 * Maps each of five additional authentication kinds to a fixed int from 0 to 4, and maps the int
 * back through findByValue.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AdditionalAuthType {
    BANK_DEPOSIT(0),
    CREDIT_CARD(1),
    BALANCE(2),
    INDIVIDUAL_INFO(3),
    REFERENCE_NO(4);

    private final int value;

    private AdditionalAuthType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * This is the reverse of getValue. Any int outside 0 to 4 returns null, so a caller must check
     * the result before using it.
     */
    public static AdditionalAuthType findByValue(int value) {
        switch (value) {
            case 0:
                return BANK_DEPOSIT;
            case 1:
                return CREDIT_CARD;
            case 2:
                return BALANCE;
            case 3:
                return INDIVIDUAL_INFO;
            case 4:
                return REFERENCE_NO;
            default:
                return null;
        }
    }
}
