package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum IdentityProvider {
    UNKNOWN(0),
    LINE(1),
    NAVER_KR(2);

    private final int value;

    private IdentityProvider(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static IdentityProvider findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return LINE;
            case 2:
                return NAVER_KR;
            default:
                return null;
        }
    }
}
