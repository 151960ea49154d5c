/*
 * Numbers account settings with short field ids and camelCase names, and exposes the id through
 * getThriftFieldId to meet the TFieldIdEnum contract. The ids come from the explicit code given to
 * each constant, not from declaration order. A static map indexes the constants by name once the
 * class is initialized.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettingKey2 implements TFieldIdEnum {
    NOTIFICATION_ENABLE((short) 10, "notificationEnable"),
    NOTIFICATION_MUTE_EXPIRATION((short) 11, "notificationMuteExpiration"),
    NOTIFICATION_NEW_MESSAGE((short) 12, "notificationNewMessage"),
    NOTIFICATION_GROUP_INVITATION((short) 13, "notificationGroupInvitation"),
    NOTIFICATION_SHOW_MESSAGE((short) 14, "notificationShowMessage"),
    NOTIFICATION_INCOMING_CALL((short) 15, "notificationIncomingCall"),
    NOTIFICATION_SOUND_MESSAGE((short) 16, "notificationSoundMessage"),
    NOTIFICATION_SOUND_GROUP((short) 17, "notificationSoundGroup"),
    NOTIFICATION_DISABLED_WITH_SUB((short) 18, "notificationDisabledWithSub"),
    NOTIFICATION_PAYMENT((short) 19, "notificationPayment"),
    PRIVACY_SYNC_CONTACTS((short) 20, "privacySyncContacts"),
    PRIVACY_SEARCH_BY_PHONE_NUMBER((short) 21, "privacySearchByPhoneNumber"),
    PRIVACY_SEARCH_BY_USERID( (short) 22, "privacySearchByUserid"),
    PRIVACY_SEARCH_BY_EMAIL( (short) 23, "privacySearchByEmail"),
    PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN( (short) 24, "privacyAllowSecondaryDeviceLogin"),
    PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME( (short) 25, "privacyProfileImagePostToMyhome"),
    /**
     * This constant is declared among the privacy entries but carries id 63, one above
     * HITOKOTO_BACKUP_REQUESTED's 62, so ordinal order and id order differ.
     */
    PRIVACY_PROFILE_MUSIC_POST_TO_MYHOME( (short) 63, "privacyProfileMusicPostToMyhome"),
    PRIVACY_RECEIVE_MESSAGES_FROM_NOT_FRIEND( (short) 26, "privacyReceiveMessagesFromNotFriend"),
    PRIVACY_AGREE_USE_LINE_COIN_TO_PAID_CALL( (short) 27, "privacyAgreeUseLineCoinToPaidCall"),
    PRIVACY_AGREE_USE_PAID_CALL( (short) 28, "privacyAgreeUsePaidCall"),
    PRIVACY_ALLOW_FRIEND_REQUEST( (short) 29, "privacyAllowFriendRequest"),
    CONTACT_MY_TICKET( (short) 30, "contactMyTicket"),
    IDENTITY_PROVIDER( (short) 40, "identityProvider"),
    IDENTITY_IDENTIFIER( (short) 41, "identityIdentifier"),
    SNS_ACCOUNTS( (short) 42, "snsAccounts"),
    PHONE_REGISTRATION( (short) 43, "phoneRegistration"),
    EMAIL_CONFIRMATION_STATUS( (short) 44, "emailConfirmationStatus"),
    ACCOUNT_MIGRATION_PINCODE_TYPE( (short) 45, "accountMigrationPincodeType"),
    ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE( (short) 46, "enforcedInputAccountMigrationPincode"),
    SECURITY_CENTER_SETTINGS_TYPE((short) 47, "securityCenterSettingsType"),
    PREFERENCE_LOCALE( (short) 50, "preferenceLocale"),
    CUSTOM_MODES( (short) 60, "customModes"),
    E2EE_ENABLE( (short) 61, "e2eeEnable"),
    HITOKOTO_BACKUP_REQUESTED( (short) 62, "hitokotoBackupRequested"),;

    /**
     * The map is filled once during class initialization with one entry per constant. Every key
     * string is distinct, so no entry is overwritten and the map holds as many entries as there
     * are constants.
     */
    private static final Map<String, SettingKey2> byKey;
    static {
        byKey = new HashMap<>();
        for (SettingKey2 type : EnumSet.allOf(SettingKey2.class)) {
            byKey.put(type.key, type);
        }
    }

    private final short code;
    private final String key;

    SettingKey2(short code, String key) {
        this.code = code;
        this.key = key;
    }

    /**
     * Returns the explicit code rather than the ordinal. For example, PREFERENCE_LOCALE returns 50
     * although its ordinal is 30, so ids cannot be derived from position.
     */
    @Override
    public final short getThriftFieldId() {
        return this.code;
    }
}
