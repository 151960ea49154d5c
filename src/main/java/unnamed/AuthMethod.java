package unnamed;

/**
 * Ways an account can authenticate. Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum AuthMethod {
    TTS(0);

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
            default:
                return null;
        }
    }
}
