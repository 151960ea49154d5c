package unnamed;

/**
 * How a friend newly registered, as told in a "user registered" notification.
 */
public enum RegisterType {
    PHONE(1),
    EMAIL_WAP(2),
    FACEBOOK(3),
    SINA(4),
    RENREN(5),
    FEIXIN(6);

    private final int code;

    private RegisterType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /** The type with the code; throws IllegalArgumentException for an unknown one. */
    public static RegisterType fromCode(int code) {
        for (RegisterType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("unknown register type " + code);
    }
}
