package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ContactSettingKey {
    CONTACT_SETTING_CONTACT_HIDE(0);

    private final int value;

    private ContactSettingKey(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactSettingKey findByValue(int value) {
        switch (value) {
            case 0:
                return CONTACT_SETTING_CONTACT_HIDE;
            default:
                return null;
        }
    }
}
