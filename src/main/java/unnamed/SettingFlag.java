/*
 * Maps named account settings to single-bit int masks, so a set of settings can travel as one int
 * built by OR-ing the masks of its members. getBits gives a constant's mask, and fromBits turns a
 * mask back into its constant by exact match. Bits 0 through 30 are each used by exactly one
 * constant. ALL sets every one of them and leaves only the sign bit clear.
 */
package unnamed;

/**
 * Declaration order does not follow bit order, so ordinal() and compareTo say nothing about a
 * constant's mask; use getBits whenever a bit position matters.
 */
public enum SettingFlag {
    /**
     * Integer.MAX_VALUE is 0x7FFFFFFF, the OR of all 31 single-bit masks below, so a value tested
     * against ALL with & matches every flag.
     */
    ALL(Integer.MAX_VALUE),
    NOTIFICATION_ENABLE(1),
    NOTIFICATION_MUTE_EXPIRATION(1 << 1),
    NOTIFICATION_NEW_MESSAGE(1 << 2),
    NOTIFICATION_GROUP_INVITATION(1 << 3),
    NOTIFICATION_SHOW_MESSAGE(1 << 4),
    NOTIFICATION_INCOMING_CALL(1 << 5),
    NOTIFICATION_SOUND_MESSAGE(1 << 8),
    NOTIFICATION_SOUND_GROUP(1 << 9),
    NOTIFICATION_DISABLED_WITH_SUB(1 << 16),
    NOTIFICATION_PAYMENT(1 << 17),
    PRIVACY_SYNC_CONTACTS(1 << 6),
    PRIVACY_SEARCH_BY_PHONE_NUMBER(1 << 7),
    PRIVACY_SEARCH_BY_USERID(1 << 13),
    PRIVACY_SEARCH_BY_EMAIL(1 << 14),
    PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN(1 << 21),
    PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME(1 << 23),
    PRIVACY_ALLOW_FRIEND_REQUEST(1 << 30),
    PRIVACY_RECV_MESSAGES_FROM_NOT_FRIEND(1 << 25),
    PRIVACY_AGREE_USE_LINECOIN_TO_PAIDCALL(1 << 26),
    PRIVACY_AGREE_USE_PAIDCALL(1 << 27),
    CONTACT_MY_TICKET(1 << 10),
    IDENTITY_PROVIDER(1 << 11),
    IDENTITY_IDENTIFIER(1 << 12),
    SNS_ACCOUNT(1 << 19),
    PHONE_REGISTRATION(1 << 20),
    PREFERENCE_LOCALE(1 << 15),
    CUSTOM_MODE(1 << 22),
    EMAIL_CONFIRMATION_STATUS(1 << 24),
    ACCOUNT_MIGRATION_PINCODE(1 << 28),
    ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE(1 << 29),
    SECURITY_CENTER_SETTINGS(1 << 18);

    /**
     * Holds exactly one set bit for every constant except ALL.
     */
    private final int bits;

    SettingFlag(int bits) {
        this.bits = bits;
    }

    public final int getBits() {
        return this.bits;
    }

    /**
     * Only exact masks resolve. A combined value such as 3 (NOTIFICATION_ENABLE's 1 plus
     * NOTIFICATION_MUTE_EXPIRATION's 2) falls through to default and yields null, and so do zero
     * and any negative value. Callers must check for null and must split a multi-bit value into
     * single bits before calling.
     */
    public static SettingFlag fromBits(int bits) {
        switch (bits) {
            case 1:
                return NOTIFICATION_ENABLE;
            case 1 << 1:
                return NOTIFICATION_MUTE_EXPIRATION;
            case 1 << 2:
                return NOTIFICATION_NEW_MESSAGE;
            case 1 << 3:
                return NOTIFICATION_GROUP_INVITATION;
            case 1 << 4:
                return NOTIFICATION_SHOW_MESSAGE;
            case 1 << 5:
                return NOTIFICATION_INCOMING_CALL;
            case 1 << 6:
                return PRIVACY_SYNC_CONTACTS;
            case 1 << 7:
                return PRIVACY_SEARCH_BY_PHONE_NUMBER;
            case 1 << 8:
                return NOTIFICATION_SOUND_MESSAGE;
            case 1 << 9:
                return NOTIFICATION_SOUND_GROUP;
            case 1 << 10:
                return CONTACT_MY_TICKET;
            case 1 << 11:
                return IDENTITY_PROVIDER;
            case 1 << 12:
                return IDENTITY_IDENTIFIER;
            case 1 << 13:
                return PRIVACY_SEARCH_BY_USERID;
            case 1 << 14:
                return PRIVACY_SEARCH_BY_EMAIL;
            case 1 << 15:
                return PREFERENCE_LOCALE;
            case 1 << 16:
                return NOTIFICATION_DISABLED_WITH_SUB;
            case 1 << 17:
                return NOTIFICATION_PAYMENT;
            case 1 << 18:
                return SECURITY_CENTER_SETTINGS;
            case 1 << 19:
                return SNS_ACCOUNT;
            case 1 << 20:
                return PHONE_REGISTRATION;
            case 1 << 21:
                return PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN;
            case 1 << 22:
                return CUSTOM_MODE;
            case 1 << 23:
                return PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME;
            case 1 << 24:
                return EMAIL_CONFIRMATION_STATUS;
            case 1 << 25:
                return PRIVACY_RECV_MESSAGES_FROM_NOT_FRIEND;
            case 1 << 26:
                return PRIVACY_AGREE_USE_LINECOIN_TO_PAIDCALL;
            case 1 << 27:
                return PRIVACY_AGREE_USE_PAIDCALL;
            case 1 << 28:
                return ACCOUNT_MIGRATION_PINCODE;
            case 1 << 29:
                return ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE;
            case 1 << 30:
                return PRIVACY_ALLOW_FRIEND_REQUEST;
            // ALL needs its own case because MAX_VALUE has 31 bits set and is not a power of two,
            // so none of the single-bit cases above can match it.
            case Integer.MAX_VALUE:
                return ALL;
            default:
                return null;
        }
    }
}
