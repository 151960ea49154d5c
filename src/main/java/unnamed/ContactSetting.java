package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ContactSetting {
    CONTACT_SETTING_CONTACT_HIDE(0),
    CONTACT_SETTING_DELETE(1),
    CONTACT_SETTING_DISPLAY_NAME_OVERRIDE(2),
    CONTACT_SETTING_NOTIFICATION_DISABLE(3);

    private final int value;

    private ContactSetting(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactSetting findByValue(int value) {
        switch (value) {
            case 0:
                return CONTACT_SETTING_CONTACT_HIDE;
            case 1:
                return CONTACT_SETTING_DELETE;
            case 2:
                return CONTACT_SETTING_DISPLAY_NAME_OVERRIDE;
            case 3:
                return CONTACT_SETTING_NOTIFICATION_DISABLE;
            default:
                return null;
        }
    }
}
