package unnamed;

/**
 * Where the account stands in confirming its e-mail address. Values as stored in the general key-value store,
 * which writers fill with ProcessingStatus values (NOT_YET, 1, reads as NOT_SPECIFIED here).
 */
public enum EmailConfirmationStatus {
    NOT_SPECIFIED(0),
    DONE(3),
    NEED_ENFORCED_INPUT(4);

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
                return NOT_SPECIFIED;
            case 3:
                return DONE;
            case 4:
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
