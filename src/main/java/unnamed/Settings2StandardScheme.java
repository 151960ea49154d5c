/*
 * Reads and writes a Settings2 struct field by field on a Thrift protocol, with b as the read side
 * and a as the write side. b loops over field headers until one whose b is 0, dispatching on c to
 * the matching public field of Settings2. A header whose id is unknown, or whose b is not the code
 * that field expects, is skipped so the stream stays aligned. a writes the fields in statement
 * order, then the stop marker. Boolean and long fields are gated on their isSet checks, and
 * reference fields on a non-null test.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-by-field reading and writing of a Settings2 (the "Settings" struct). Primitive fields go
 * out only when marked set, the others only when not null; unknown or mistyped fields are skipped.
 * An enum value this client does not know reads as null.
 */
final class Settings2StandardScheme extends StandardScheme {
    /**
     * The class holds no fields, so one instance can serve any number of structs.
     */
    Settings2StandardScheme() {
    }

    @Override
    public final void b(TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        // The struct is not cleared first, so a field missing from the stream keeps whatever value
        // the Settings2 already held.
        Settings2 settings = (Settings2) struct;
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Ends the loop. Every other header must have its value consumed, by a read or by
            // TProtocolUtil.skip, before readFieldEnd and the next header.
            if (field.b == (byte) 0) {
                break;
            }
            // Case labels are field ids and must agree with the ids in the Settings2 field
            // descriptors that a() writes. Their order in the switch does not matter, which is why
            // 63 sits among the 20s.
            switch (field.c) {
                case (short) 10:
                    // Boolean fields expect b equal to 2, the code paired with readBool
                    // throughout. A header with the right id but a different b is skipped, leaving
                    // the field unchanged.
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationEnable = iprot.readBool();
                        // Booleans cannot be null, so the reader follows each one with the
                        // matching mark call, and a() gates these fields on isSet checks rather
                        // than null tests.
                        settings.markNotificationEnableSet();
                    }
                    break;
                case (short) 11:
                    if (field.b != (byte) 10) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // The only long field, read with readI64 under code 10; like the booleans,
                        // it is followed by its mark call.
                        settings.notificationMuteExpiration = iprot.readI64();
                        settings.markNotificationMuteExpirationSet();
                    }
                    break;
                case (short) 12:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationNewMessage = iprot.readBool();
                        settings.markNotificationNewMessageSet();
                    }
                    break;
                case (short) 13:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationGroupInvitation = iprot.readBool();
                        settings.markNotificationGroupInvitationSet();
                    }
                    break;
                case (short) 14:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationShowMessage = iprot.readBool();
                        settings.markNotificationShowMessageSet();
                    }
                    break;
                case (short) 15:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationIncomingCall = iprot.readBool();
                        settings.markNotificationIncomingCallSet();
                    }
                    break;
                case (short) 16:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // String fields have no mark call: the non-null value itself is what a()
                        // tests before writing.
                        settings.notificationSoundMessage = iprot.readString();
                    }
                    break;
                case (short) 17:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationSoundGroup = iprot.readString();
                    }
                    break;
                case (short) 18:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationDisabledWithSub = iprot.readBool();
                        settings.markNotificationDisabledWithSubSet();
                    }
                    break;
                case (short) 19:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.notificationPayment = iprot.readBool();
                        settings.markNotificationPaymentSet();
                    }
                    break;
                case (short) 20:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacySyncContacts = iprot.readBool();
                        settings.markPrivacySyncContactsSet();
                    }
                    break;
                case (short) 21:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacySearchByPhoneNumber = iprot.readBool();
                        settings.markPrivacySearchByPhoneNumberSet();
                    }
                    break;
                case (short) 22:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacySearchByUserid = iprot.readBool();
                        settings.markPrivacySearchByUseridSet();
                    }
                    break;
                case (short) 23:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacySearchByEmail = iprot.readBool();
                        settings.markPrivacySearchByEmailSet();
                    }
                    break;
                case (short) 24:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyAllowSecondaryDeviceLogin = iprot.readBool();
                        settings.markPrivacyAllowSecondaryDeviceLoginSet();
                    }
                    break;
                case (short) 25:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyProfileImagePostToMyhome = iprot.readBool();
                        settings.markPrivacyProfileImagePostToMyhomeSet();
                    }
                    break;
                case (short) 63:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // Id 63 is handled like any other boolean; its place among ids 20 to 30 is
                        // only a matter of where the case is written.
                        settings.privacyProfileMusicPostToMyhome = iprot.readBool();
                        settings.markPrivacyProfileMusicPostToMyhomeSet();
                    }
                    break;
                case (short) 26:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyReceiveMessagesFromNotFriend = iprot.readBool();
                        settings.markPrivacyReceiveMessagesFromNotFriendSet();
                    }
                    break;
                case (short) 27:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyAgreeUseLineCoinToPaidCall = iprot.readBool();
                        settings.markPrivacyAgreeUseLineCoinToPaidCallSet();
                    }
                    break;
                case (short) 28:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyAgreeUsePaidCall = iprot.readBool();
                        settings.markPrivacyAgreeUsePaidCallSet();
                    }
                    break;
                case (short) 29:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.privacyAllowFriendRequest = iprot.readBool();
                        settings.markPrivacyAllowFriendRequestSet();
                    }
                    break;
                case (short) 30:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.contactMyTicket = iprot.readString();
                    }
                    break;
                case (short) 40:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // Enum fields arrive as an i32 under code 8 and are turned back into
                        // constants through each type's own lookup. identityProvider uses
                        // CredentialInfo.findByValue, while ids 44, 45 and 60 use fromValue or
                        // fromCode.
                        settings.identityProvider = CredentialInfo.findByValue(iprot.readI32());
                    }
                    break;
                case (short) 41:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.identityIdentifier = iprot.readString();
                    }
                    break;
                case (short) 42:
                    // Maps expect code 13; anything else under id 42 is skipped whole.
                    if (field.b != (byte) 13) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // The map header gives the entry count. Each entry is then an i32 key
                        // followed by a string value, read in that order.
                        TMap map = iprot.readMapBegin();
                        // A fresh map replaces any earlier one, created with an initial capacity
                        // of twice the count; a header of 3 entries, for example, gives a capacity
                        // of 6.
                        settings.snsAccounts = new HashMap<SnsIdType, String>(2 * map.size);
                        for (int i = 0; i < map.size; i++) {
                            SnsIdType key = SnsIdType.findByValue(iprot.readI32());
                            // put keeps the last value for a repeated key, so two wire entries
                            // that yield the same SnsIdType leave a single entry, and map.size can
                            // then exceed the map's final size().
                            settings.snsAccounts.put(key, iprot.readString());
                        }
                        iprot.readMapEnd();
                    }
                    break;
                case (short) 43:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.phoneRegistration = iprot.readBool();
                        // Same boolean pattern: the value first, then the mark call that lets a()
                        // write it back.
                        settings.markPhoneRegistrationSet();
                    }
                    break;
                case (short) 44:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // Read with ProcessingStatus.fromValue; a() writes it back with getValue.
                        settings.emailConfirmationStatus = ProcessingStatus.fromValue(iprot.readI32());
                    }
                    break;
                case (short) 45:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // EnforcementState is read with fromCode here and written with getCode in
                        // a().
                        settings.accountMigrationPincodeType = EnforcementState.fromCode(iprot.readI32());
                    }
                    break;
                case (short) 46:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.enforcedInputAccountMigrationPincode = iprot.readBool();
                        settings.markEnforcedInputAccountMigrationPincodeSet();
                    }
                    break;
                case (short) 47:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        // SecurityCenterSettingsType uses findByValue here and getValue in a().
                        settings.securityCenterSettingsType = SecurityCenterSettingsType.findByValue(iprot.readI32());
                    }
                    break;
                case (short) 50:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.preferenceLocale = iprot.readString();
                    }
                    break;
                case (short) 60:
                    if (field.b != (byte) 13) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        TMap map = iprot.readMapBegin();
                        // Same pattern as snsAccounts, with keys looked up through
                        // FeatureType.fromCode and written back in a() with getCode.
                        settings.customModes = new HashMap<FeatureType, String>(2 * map.size);
                        for (int i = 0; i < map.size; i++) {
                            FeatureType key = FeatureType.fromCode(iprot.readI32());
                            settings.customModes.put(key, iprot.readString());
                        }
                        iprot.readMapEnd();
                    }
                    break;
                case (short) 61:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.e2eeEnable = iprot.readBool();
                        settings.markE2eeEnableSet();
                    }
                    break;
                case (short) 62:
                    if (field.b != (byte) 2) {
                        TProtocolUtil.skip(iprot, field.b);
                    } else {
                        settings.hitokotoBackupRequested = iprot.readBool();
                        settings.markHitokotoBackupRequestedSet();
                    }
                    break;
                default:
                    // Unknown ids are skipped whole, including any nested map or struct their
                    // value holds.
                    TProtocolUtil.skip(iprot, field.b);
                    break;
            }
            // Called after every header, skipped ones included, so begin and end calls stay
            // paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public final void a(TProtocol oprot, TBase struct) {
        // Fields go out in the order of these blocks, which is ascending id except that id 63
        // follows 25 and precedes 26; b() dispatches on id, so it accepts this order.
        Settings2 settings = (Settings2) struct;
        oprot.writeStructBegin(Settings2.STRUCT_DESC);
        // Boolean and long fields are gated on isSet checks, since their value alone cannot show
        // that they are absent.
        if (settings.isSetNotificationEnable()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_ENABLE_FIELD_DESC);
            oprot.writeBool(settings.notificationEnable);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationMuteExpiration()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_MUTE_EXPIRATION_FIELD_DESC);
            oprot.writeI64(settings.notificationMuteExpiration);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationNewMessage()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_NEW_MESSAGE_FIELD_DESC);
            oprot.writeBool(settings.notificationNewMessage);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationGroupInvitation()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_GROUP_INVITATION_FIELD_DESC);
            oprot.writeBool(settings.notificationGroupInvitation);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationShowMessage()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_SHOW_MESSAGE_FIELD_DESC);
            oprot.writeBool(settings.notificationShowMessage);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationIncomingCall()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_INCOMING_CALL_FIELD_DESC);
            oprot.writeBool(settings.notificationIncomingCall);
            oprot.writeFieldEnd();
        }
        // String fields go out whenever they are non-null, so an empty string is still written.
        if (settings.notificationSoundMessage != null) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_SOUND_MESSAGE_FIELD_DESC);
            oprot.writeString(settings.notificationSoundMessage);
            oprot.writeFieldEnd();
        }
        if (settings.notificationSoundGroup != null) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_SOUND_GROUP_FIELD_DESC);
            oprot.writeString(settings.notificationSoundGroup);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationDisabledWithSub()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_DISABLED_WITH_SUB_FIELD_DESC);
            oprot.writeBool(settings.notificationDisabledWithSub);
            oprot.writeFieldEnd();
        }
        if (settings.isSetNotificationPayment()) {
            oprot.writeFieldBegin(Settings2.NOTIFICATION_PAYMENT_FIELD_DESC);
            oprot.writeBool(settings.notificationPayment);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacySyncContacts()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_SYNC_CONTACTS_FIELD_DESC);
            oprot.writeBool(settings.privacySyncContacts);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacySearchByPhoneNumber()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_SEARCH_BY_PHONE_NUMBER_FIELD_DESC);
            oprot.writeBool(settings.privacySearchByPhoneNumber);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacySearchByUserid()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_SEARCH_BY_USERID_FIELD_DESC);
            oprot.writeBool(settings.privacySearchByUserid);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacySearchByEmail()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_SEARCH_BY_EMAIL_FIELD_DESC);
            oprot.writeBool(settings.privacySearchByEmail);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyAllowSecondaryDeviceLogin()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN_FIELD_DESC);
            oprot.writeBool(settings.privacyAllowSecondaryDeviceLogin);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyProfileImagePostToMyhome()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME_FIELD_DESC);
            oprot.writeBool(settings.privacyProfileImagePostToMyhome);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyProfileMusicPostToMyhome()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_PROFILE_MUSIC_POST_TO_MYHOME_FIELD_DESC);
            oprot.writeBool(settings.privacyProfileMusicPostToMyhome);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyReceiveMessagesFromNotFriend()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_RECEIVE_MESSAGES_FROM_NOT_FRIEND_FIELD_DESC);
            oprot.writeBool(settings.privacyReceiveMessagesFromNotFriend);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyAgreeUseLineCoinToPaidCall()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_AGREE_USE_LINE_COIN_TO_PAID_CALL_FIELD_DESC);
            oprot.writeBool(settings.privacyAgreeUseLineCoinToPaidCall);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyAgreeUsePaidCall()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_AGREE_USE_PAID_CALL_FIELD_DESC);
            oprot.writeBool(settings.privacyAgreeUsePaidCall);
            oprot.writeFieldEnd();
        }
        if (settings.isSetPrivacyAllowFriendRequest()) {
            oprot.writeFieldBegin(Settings2.PRIVACY_ALLOW_FRIEND_REQUEST_FIELD_DESC);
            oprot.writeBool(settings.privacyAllowFriendRequest);
            oprot.writeFieldEnd();
        }
        if (settings.contactMyTicket != null) {
            oprot.writeFieldBegin(Settings2.CONTACT_MY_TICKET_FIELD_DESC);
            oprot.writeString(settings.contactMyTicket);
            oprot.writeFieldEnd();
        }
        // Enum fields are written as their number, using getValue or getCode to match the lookup
        // b() uses for the same id.
        if (settings.identityProvider != null) {
            oprot.writeFieldBegin(Settings2.IDENTITY_PROVIDER_FIELD_DESC);
            oprot.writeI32(settings.identityProvider.getValue());
            oprot.writeFieldEnd();
        }
        if (settings.identityIdentifier != null) {
            oprot.writeFieldBegin(Settings2.IDENTITY_IDENTIFIER_FIELD_DESC);
            oprot.writeString(settings.identityIdentifier);
            oprot.writeFieldEnd();
        }
        // A null map is left out; an empty map is still written, as a header with count 0.
        if (settings.snsAccounts != null) {
            oprot.writeFieldBegin(Settings2.SNS_ACCOUNTS_FIELD_DESC);
            // The header gives key code 8, value code 11 and the entry count. Each entry then goes
            // out as an i32 key and a string, the order b() reads them in, and the HashMap's
            // iteration order decides the entry order.
            oprot.writeMapBegin(new TMap((byte) 8, (byte) 11, settings.snsAccounts.size()));
            for (Map.Entry<SnsIdType, String> entry : settings.snsAccounts.entrySet()) {
                // Keys must be non-null, since getValue is called on each one.
                oprot.writeI32(entry.getKey().getValue());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (settings.isSetPhoneRegistration()) {
            oprot.writeFieldBegin(Settings2.PHONE_REGISTRATION_FIELD_DESC);
            oprot.writeBool(settings.phoneRegistration);
            oprot.writeFieldEnd();
        }
        if (settings.emailConfirmationStatus != null) {
            oprot.writeFieldBegin(Settings2.EMAIL_CONFIRMATION_STATUS_FIELD_DESC);
            oprot.writeI32(settings.emailConfirmationStatus.getValue());
            oprot.writeFieldEnd();
        }
        if (settings.accountMigrationPincodeType != null) {
            oprot.writeFieldBegin(Settings2.ACCOUNT_MIGRATION_PINCODE_TYPE_FIELD_DESC);
            // Written with getCode, matching the fromCode lookup that b() uses for id 45.
            oprot.writeI32(settings.accountMigrationPincodeType.getCode());
            oprot.writeFieldEnd();
        }
        if (settings.isSetEnforcedInputAccountMigrationPincode()) {
            oprot.writeFieldBegin(Settings2.ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE_FIELD_DESC);
            oprot.writeBool(settings.enforcedInputAccountMigrationPincode);
            oprot.writeFieldEnd();
        }
        if (settings.securityCenterSettingsType != null) {
            oprot.writeFieldBegin(Settings2.SECURITY_CENTER_SETTINGS_TYPE_FIELD_DESC);
            oprot.writeI32(settings.securityCenterSettingsType.getValue());
            oprot.writeFieldEnd();
        }
        if (settings.preferenceLocale != null) {
            oprot.writeFieldBegin(Settings2.PREFERENCE_LOCALE_FIELD_DESC);
            oprot.writeString(settings.preferenceLocale);
            oprot.writeFieldEnd();
        }
        // Same layout as snsAccounts: a header with the entry count, then an i32 key and a string
        // value per entry.
        if (settings.customModes != null) {
            oprot.writeFieldBegin(Settings2.CUSTOM_MODES_FIELD_DESC);
            oprot.writeMapBegin(new TMap((byte) 8, (byte) 11, settings.customModes.size()));
            for (Map.Entry<FeatureType, String> entry : settings.customModes.entrySet()) {
                // Keys go out through getCode, the counterpart of FeatureType.fromCode in b();
                // each key must be non-null.
                oprot.writeI32(entry.getKey().getCode());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (settings.isSetE2eeEnable()) {
            oprot.writeFieldBegin(Settings2.E2EE_ENABLE_FIELD_DESC);
            oprot.writeBool(settings.e2eeEnable);
            oprot.writeFieldEnd();
        }
        if (settings.isSetHitokotoBackupRequested()) {
            oprot.writeFieldBegin(Settings2.HITOKOTO_BACKUP_REQUESTED_FIELD_DESC);
            oprot.writeBool(settings.hitokotoBackupRequested);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the loop in b(), and writeStructEnd closes what writeStructBegin
        // opened.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
