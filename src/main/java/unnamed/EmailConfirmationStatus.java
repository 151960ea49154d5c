package unnamed;

/**
 * Where the account stands in confirming its e-mail address. Values as stored in the general key-value store.
 */
public enum EmailConfirmationStatus {
    DONE(0),
    NOT_SPECIFIED(1),
    NEED_ENFORCED_INPUT(2);

    private final int value;

    private EmailConfirmationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EmailConfirmationStatus findByValue(int value) {
        switch (value) {
            case 0:
                return DONE;
            case 1:
                return NOT_SPECIFIED;
            case 2:
                return NEED_ENFORCED_INPUT;
            default:
                return null;
        }
    }

    /** NOT_SPECIFIED for an unknown value. */
    public static EmailConfirmationStatus fromValue(int value) {
        EmailConfirmationStatus status = findByValue(value);
        return status != null ? status : NOT_SPECIFIED;
    }
}
