package unnamed;

/**
 * How the server judged a verified phone number (the status of a PhoneVerificationResponse).
 */
public enum PhoneVerificationStatus {
    FAILED(0),
    /** No account uses the number yet. */
    OK_NOT_REGISTERED_YET(1),
    /** The number's account was last used on this very device. */
    OK_REGISTERED_WITH_SAME_DEVICE(2),
    /** The number's account lives on another device. */
    OK_REGISTERED_WITH_ANOTHER_DEVICE(3);

    private final int value;

    private PhoneVerificationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PhoneVerificationStatus findByValue(int value) {
        switch (value) {
        case 0:
            return FAILED;
        case 1:
            return OK_NOT_REGISTERED_YET;
        case 2:
            return OK_REGISTERED_WITH_SAME_DEVICE;
        case 3:
            return OK_REGISTERED_WITH_ANOTHER_DEVICE;
        default:
            return null;
        }
    }
}
