package unnamed;

/**
 * Whether the account must set up its security settings.
 */
public enum SecurityCenterSettingsType {
    NOT_APPLICABLE(0),
    NOT_SET(1),
    SET(2),
    NEED_ENFORCED_INPUT(3);

    private final int value;

    private SecurityCenterSettingsType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SecurityCenterSettingsType findByValue(int value) {
        switch (value) {
        case 0:
            return NOT_APPLICABLE;
        case 1:
            return NOT_SET;
        case 2:
            return SET;
        case 3:
            return NEED_ENFORCED_INPUT;
        default:
            return null;
        }
    }

    public static SecurityCenterSettingsType fromValue(int value) {
        return findByValue(value);
    }
}
