/*
 * Numbers each user setting from 0 to 17 for the wire. getValue gives the number a constant was
 * built with, and findByValue maps a number back through a switch that repeats those same pairs.
 */
package unnamed;

/**
 * A user setting the server keeps; used to ask for or update single settings.
 */
public enum SettingAttribute {
    NOTIFICATION_ENABLE(0),
    NOTIFICATION_MUTE_EXPIRATION(1),
    NOTIFICATION_NEW_MESSAGE(2),
    NOTIFICATION_GROUP_INVITATION(3),
    NOTIFICATION_SHOW_MESSAGE(4),
    NOTIFICATION_INCOMING_CALL(5),
    NOTIFICATION_DISABLED_WITH_SUB(6),
    PRIVACY_SYNC_CONTACTS(7),
    PRIVACY_SEARCH_BY_PHONE_NUMBER(8),
    PRIVACY_SEARCH_BY_USERID(9),
    PRIVACY_SEARCH_BY_EMAIL(10),
    PHONE_REGISTRATION(11),
    EMAIL_CONFIRMATION_STATUS(12),
    IDENTITY_PROVIDER(13),
    IDENTITY_IDENTIFIER(14),
    SNS_ACCOUNT(15),
    E2EE_ENABLE(16),
    HITOKOTO_BACKUP_REQUESTED(17);

    /**
     * The numbers run 0 to 17 in declaration order. Lookups go through this field and the switch,
     * not through ordinal(), so reordering the constants would not change what goes on the wire.
     */
    private final int value;

    private SettingAttribute(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SettingAttribute findByValue(int value) {
        // A new constant needs a case here as well as a constructor value, or findByValue returns
        // null for it. Numbers outside 0 to 17, such as 18 or -1, reach default and give null.
        switch (value) {
        case 0:
            return NOTIFICATION_ENABLE;
        case 1:
            return NOTIFICATION_MUTE_EXPIRATION;
        case 2:
            return NOTIFICATION_NEW_MESSAGE;
        case 3:
            return NOTIFICATION_GROUP_INVITATION;
        case 4:
            return NOTIFICATION_SHOW_MESSAGE;
        case 5:
            return NOTIFICATION_INCOMING_CALL;
        case 6:
            return NOTIFICATION_DISABLED_WITH_SUB;
        case 7:
            return PRIVACY_SYNC_CONTACTS;
        case 8:
            return PRIVACY_SEARCH_BY_PHONE_NUMBER;
        case 9:
            return PRIVACY_SEARCH_BY_USERID;
        case 10:
            return PRIVACY_SEARCH_BY_EMAIL;
        case 11:
            return PHONE_REGISTRATION;
        case 12:
            return EMAIL_CONFIRMATION_STATUS;
        case 13:
            return IDENTITY_PROVIDER;
        case 14:
            return IDENTITY_IDENTIFIER;
        case 15:
            return SNS_ACCOUNT;
        case 16:
            return E2EE_ENABLE;
        case 17:
            return HITOKOTO_BACKUP_REQUESTED;
        default:
            return null;
        }
    }
}
