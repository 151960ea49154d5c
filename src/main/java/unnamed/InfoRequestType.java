package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum InfoRequestType {
    USER_INFO_EX(0),
    COUNTRY_SETTING_V4(1);

    private final int value;

    private InfoRequestType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static InfoRequestType findByValue(int value) {
        switch (value) {
            case 0:
                return USER_INFO_EX;
            case 1:
                return COUNTRY_SETTING_V4;
            default:
                return null;
        }
    }

    /** The bit of this constant, for combining several into one int. */
    public final int getFlag() {
        return 1 << this.value;
    }
}
