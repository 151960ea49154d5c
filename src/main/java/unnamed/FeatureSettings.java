package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum FeatureSettings {
    OTP(0),
    LP_PINCODE(1),
    IDPW(2);

    private final int value;

    private FeatureSettings(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static FeatureSettings findByValue(int value) {
        switch (value) {
            case 0:
                return OTP;
            case 1:
                return LP_PINCODE;
            case 2:
                return IDPW;
            default:
                return null;
        }
    }
}
