package unnamed;

/**
 * Ways an account can authenticate. Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum AuthMethod {
    TTS(0),
    BANK_DEPOSIT(1),
    CREDIT_CARD(2),
    BALANCE(3),
    INDIVIDUAL_INFO(4),
    REFERENCE_NO(5);

    private final int value;

    private AuthMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AuthMethod findByValue(int value) {
        switch (value) {
            case 0:
                return TTS;
            case 1:
                return BANK_DEPOSIT;
            case 2:
                return CREDIT_CARD;
            case 3:
                return BALANCE;
            case 4:
                return INDIVIDUAL_INFO;
            case 5:
                return REFERENCE_NO;
            default:
                return null;
        }
    }
}
