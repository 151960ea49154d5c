package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CallKind {
    VIDEO_CALL(0),
    VOICE_CALL(1);

    private final int value;

    private CallKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CallKind findByValue(int value) {
        switch (value) {
            case 0:
                return VIDEO_CALL;
            case 1:
                return VOICE_CALL;
            default:
                return null;
        }
    }
}
