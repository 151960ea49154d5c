package unnamed;

/**
 * Identity providers an account's credential comes from. Values as sent over the wire and stored; findByValue gives null for an unknown value.
 */
public enum CredentialInfo {
    UNKNOWN(0),
    LINE(1),
    NAVER_KR(2);

    private final int value;

    private CredentialInfo(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CredentialInfo findByValue(int value) {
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

    public final int getCode() {
        return this.value;
    }

    public static CredentialInfo fromCode(int code) {
        return findByValue(code);
    }
}
