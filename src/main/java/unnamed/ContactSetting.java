package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value. Each is one
 * bit of a contact's settings mask (Contact3.settings), as ContactFactory and ContactSettingUpdate
 * test them.
 */
public enum ContactSetting {
    CONTACT_SETTING_CONTACT_HIDE(4),
    CONTACT_SETTING_DELETE(8),
    CONTACT_SETTING_DISPLAY_NAME_OVERRIDE(2),
    CONTACT_SETTING_NOTIFICATION_DISABLE(1);

    private final int value;

    private ContactSetting(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactSetting findByValue(int value) {
        switch (value) {
            case 4:
                return CONTACT_SETTING_CONTACT_HIDE;
            case 8:
                return CONTACT_SETTING_DELETE;
            case 2:
                return CONTACT_SETTING_DISPLAY_NAME_OVERRIDE;
            case 1:
                return CONTACT_SETTING_NOTIFICATION_DISABLE;
            default:
                return null;
        }
    }
}
