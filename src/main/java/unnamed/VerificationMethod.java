package unnamed;

/**
 * How the server verifies a phone number during registration.
 */
public enum VerificationMethod {
    NO_AVAILABLE(0),
    PIN_VIA_SMS(1),
    PIN_VIA_TTS(2),
    /** Verified by the caller id of an incoming call. */
    CALLERID_INDIGO(3),
    /** No PIN step: the server already trusts the number. */
    SKIP(4);

    private final int value;

    private VerificationMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static VerificationMethod findByValue(int value) {
        switch (value) {
        case 0:
            return NO_AVAILABLE;
        case 1:
            return PIN_VIA_SMS;
        case 2:
            return PIN_VIA_TTS;
        case 3:
            return CALLERID_INDIGO;
        case 4:
            return SKIP;
        default:
            return null;
        }
    }
}
