package unnamed;

/**
 * Parts of the pay info a request asks for, by their codes in the request's mask (as PaymentInfoType's);
 * findByValue gives null for an unknown value.
 */
public enum InfoRequestType {
    USER_INFO_EX(11),
    COUNTRY_SETTING_V4(10);

    private final int value;

    private InfoRequestType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static InfoRequestType findByValue(int value) {
        switch (value) {
            case 11:
                return USER_INFO_EX;
            case 10:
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
