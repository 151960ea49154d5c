package unnamed;

/**
 * What an auth token is asked for: a change to a deposit (charge) account or to a withdrawal
 * account. Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum AuthTokenType {
    DEPOSIT(1),
    WITHDRAWAL(2);

    private final int value;

    private AuthTokenType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AuthTokenType findByValue(int value) {
        switch (value) {
            case 1:
                return DEPOSIT;
            case 2:
                return WITHDRAWAL;
            default:
                return null;
        }
    }
}
