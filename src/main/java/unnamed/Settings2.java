/*
 * Holds one account's notification, privacy, identity and preference settings as an Apache Thrift
 * struct that goes on the wire under the name "Settings", with 34 fields. Presence is tracked in
 * two ways: each of the 23 primitive fields owns one bit in issetBitfield, and each of the 11
 * reference fields counts as present only while it is non-null. The methods compareTo,
 * equalsSettings and toString all walk the fields in declaration order. Reading and writing go
 * through a scheme factory chosen by the protocol's scheme class from the static schemes map. Java
 * serialization is routed through the same path, using a compact-protocol stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Comparable is implemented raw, so compareTo receives an Object and must cast it itself.
 * Instances are mutable through public fields, and no synchronization is shown, so callers must
 * not share one instance across threads while writing to it.
 */
public class Settings2
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * The struct name written to the wire is "Settings", not the Java class name, so renaming this
   * class does not change the encoded form.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Settings");
  /**
   * Each descriptor pairs a field name with a Thrift wire type code and a field id. Boolean fields
   * use type 2, and ids start at 10 here. Peers match fields by id, so changing an id breaks
   * compatibility with data already encoded.
   */
  static final org.apache.thrift.protocol.TField NOTIFICATION_ENABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationEnable", (byte)2, (short)10);
  /**
   * This is the only 64-bit field. Its type code 10 matches the Java long it describes, and the
   * metadata below tags it with the typedef name "Timestamp".
   */
  static final org.apache.thrift.protocol.TField NOTIFICATION_MUTE_EXPIRATION_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationMuteExpiration", (byte)10, (short)11);
  static final org.apache.thrift.protocol.TField NOTIFICATION_NEW_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationNewMessage", (byte)2, (short)12);
  static final org.apache.thrift.protocol.TField NOTIFICATION_GROUP_INVITATION_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationGroupInvitation", (byte)2, (short)13);
  static final org.apache.thrift.protocol.TField NOTIFICATION_SHOW_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationShowMessage", (byte)2, (short)14);
  static final org.apache.thrift.protocol.TField NOTIFICATION_INCOMING_CALL_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationIncomingCall", (byte)2, (short)15);
  /**
   * String-valued fields use type code 11, which is the same code the metadata map gives
   * notificationSoundMessage, notificationSoundGroup, contactMyTicket, identityIdentifier and
   * preferenceLocale.
   */
  static final org.apache.thrift.protocol.TField NOTIFICATION_SOUND_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationSoundMessage", (byte)11, (short)16);
  static final org.apache.thrift.protocol.TField NOTIFICATION_SOUND_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationSoundGroup", (byte)11, (short)17);
  static final org.apache.thrift.protocol.TField NOTIFICATION_DISABLED_WITH_SUB_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationDisabledWithSub", (byte)2, (short)18);
  static final org.apache.thrift.protocol.TField NOTIFICATION_PAYMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationPayment", (byte)2, (short)19);
  static final org.apache.thrift.protocol.TField PRIVACY_SYNC_CONTACTS_FIELD_DESC = new org.apache.thrift.protocol.TField("privacySyncContacts", (byte)2, (short)20);
  static final org.apache.thrift.protocol.TField PRIVACY_SEARCH_BY_PHONE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("privacySearchByPhoneNumber", (byte)2, (short)21);
  static final org.apache.thrift.protocol.TField PRIVACY_SEARCH_BY_USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("privacySearchByUserid", (byte)2, (short)22);
  static final org.apache.thrift.protocol.TField PRIVACY_SEARCH_BY_EMAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("privacySearchByEmail", (byte)2, (short)23);
  static final org.apache.thrift.protocol.TField PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyAllowSecondaryDeviceLogin", (byte)2, (short)24);
  static final org.apache.thrift.protocol.TField PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyProfileImagePostToMyhome", (byte)2, (short)25);
  /**
   * This field's id is 63, although it is declared between ids 25 and 26. Wire ids do not need to
   * follow declaration order, and compareTo, equalsSettings and toString still visit it in this
   * declared position.
   */
  static final org.apache.thrift.protocol.TField PRIVACY_PROFILE_MUSIC_POST_TO_MYHOME_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyProfileMusicPostToMyhome", (byte)2, (short)63);
  static final org.apache.thrift.protocol.TField PRIVACY_RECEIVE_MESSAGES_FROM_NOT_FRIEND_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyReceiveMessagesFromNotFriend", (byte)2, (short)26);
  static final org.apache.thrift.protocol.TField PRIVACY_AGREE_USE_LINE_COIN_TO_PAID_CALL_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyAgreeUseLineCoinToPaidCall", (byte)2, (short)27);
  static final org.apache.thrift.protocol.TField PRIVACY_AGREE_USE_PAID_CALL_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyAgreeUsePaidCall", (byte)2, (short)28);
  static final org.apache.thrift.protocol.TField PRIVACY_ALLOW_FRIEND_REQUEST_FIELD_DESC = new org.apache.thrift.protocol.TField("privacyAllowFriendRequest", (byte)2, (short)29);
  static final org.apache.thrift.protocol.TField CONTACT_MY_TICKET_FIELD_DESC = new org.apache.thrift.protocol.TField("contactMyTicket", (byte)11, (short)30);
  /**
   * Enum-typed fields use type code 8. The same code appears for emailConfirmationStatus,
   * accountMigrationPincodeType and securityCenterSettingsType.
   */
  static final org.apache.thrift.protocol.TField IDENTITY_PROVIDER_FIELD_DESC = new org.apache.thrift.protocol.TField("identityProvider", (byte)8, (short)40);
  static final org.apache.thrift.protocol.TField IDENTITY_IDENTIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("identityIdentifier", (byte)11, (short)41);
  /**
   * Map fields use type code 13. The metadata map declares snsAccounts as enum keys mapped to
   * string values.
   */
  static final org.apache.thrift.protocol.TField SNS_ACCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("snsAccounts", (byte)13, (short)42);
  static final org.apache.thrift.protocol.TField PHONE_REGISTRATION_FIELD_DESC = new org.apache.thrift.protocol.TField("phoneRegistration", (byte)2, (short)43);
  static final org.apache.thrift.protocol.TField EMAIL_CONFIRMATION_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("emailConfirmationStatus", (byte)8, (short)44);
  static final org.apache.thrift.protocol.TField ACCOUNT_MIGRATION_PINCODE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("accountMigrationPincodeType", (byte)8, (short)45);
  static final org.apache.thrift.protocol.TField ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE_FIELD_DESC = new org.apache.thrift.protocol.TField("enforcedInputAccountMigrationPincode", (byte)2, (short)46);
  static final org.apache.thrift.protocol.TField SECURITY_CENTER_SETTINGS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("securityCenterSettingsType", (byte)8, (short)47);
  /**
   * The ids jump from 47 to 50 and then to 60. New fields can take any unused id without
   * renumbering existing ones.
   */
  static final org.apache.thrift.protocol.TField PREFERENCE_LOCALE_FIELD_DESC = new org.apache.thrift.protocol.TField("preferenceLocale", (byte)11, (short)50);
  /**
   * This is the second map field, with id 60. Like snsAccounts, it is present only while non-null.
   */
  static final org.apache.thrift.protocol.TField CUSTOM_MODES_FIELD_DESC = new org.apache.thrift.protocol.TField("customModes", (byte)13, (short)60);
  static final org.apache.thrift.protocol.TField E2EE_ENABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("e2eeEnable", (byte)2, (short)61);
  static final org.apache.thrift.protocol.TField HITOKOTO_BACKUP_REQUESTED_FIELD_DESC = new org.apache.thrift.protocol.TField("hitokotoBackupRequested", (byte)2, (short)62);
  /**
   * Maps a scheme class to the factory that reads and writes this struct under that scheme. It is
   * filled once in the static initializer and then only read by a() and b().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * Built as an EnumMap, so iteration follows SettingKey2 declaration order. It is wrapped
   * unmodifiable before being published.
   */
  public static final Map<SettingKey2, FieldMetaData> metaDataMap;
  // One bit per primitive field, set once the field has been assigned
  private int issetBitfield = 0;
  /**
   * These public fields can be assigned directly, but a direct write to a primitive leaves its
   * isset bit unchanged. Callers must also call the matching mark...Set method, or use
   * setProfileMusicPostToMyhome, for the value to count as present.
   */
  public boolean notificationEnable;
  /**
   * A zero value here is indistinguishable from "not sent" unless you check
   * isSetNotificationMuteExpiration, because presence lives in bit 1 of issetBitfield and not in
   * the value.
   */
  public long notificationMuteExpiration;
  public boolean notificationNewMessage;
  public boolean notificationGroupInvitation;
  public boolean notificationShowMessage;
  public boolean notificationIncomingCall;
  /**
   * For reference fields like this one there is no bit. A null value means absent, and assigning
   * null is the only way to unset the field.
   */
  public String notificationSoundMessage;
  public String notificationSoundGroup;
  public boolean notificationDisabledWithSub;
  public boolean notificationPayment;
  public boolean privacySyncContacts;
  public boolean privacySearchByPhoneNumber;
  public boolean privacySearchByUserid;
  public boolean privacySearchByEmail;
  public boolean privacyAllowSecondaryDeviceLogin;
  public boolean privacyProfileImagePostToMyhome;
  public boolean privacyProfileMusicPostToMyhome;
  public boolean privacyReceiveMessagesFromNotFriend;
  public boolean privacyAgreeUseLineCoinToPaidCall;
  public boolean privacyAgreeUsePaidCall;
  public boolean privacyAllowFriendRequest;
  public String contactMyTicket;
  public CredentialInfo identityProvider;
  public String identityIdentifier;
  /**
   * The map is held by reference. Whoever assigns it shares it with this object, and
   * equalsSettings and compareTo see later changes made to it.
   */
  public Map<SnsIdType, String> snsAccounts;
  public boolean phoneRegistration;
  public ProcessingStatus emailConfirmationStatus;
  public EnforcementState accountMigrationPincodeType;
  public boolean enforcedInputAccountMigrationPincode;
  public SecurityCenterSettingsType securityCenterSettingsType;
  public String preferenceLocale;
  public Map<FeatureType, String> customModes;
  public boolean e2eeEnable;
  public boolean hitokotoBackupRequested;
  
  @Override
  public int compareTo(Object object)
  {
    // The cast happens before any check, so a non-Settings2 argument throws ClassCastException and
    // a null argument throws NullPointerException on the next line.
    Settings2 other = (Settings2)object;
    // This is reached only when one side is a subclass. Ordering then falls back to the class
    // names as strings, so instances of different classes never compare equal.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean ordering puts false before true. For example, if this instance has
    // notificationEnable unset and the other has it set, the result is negative, so the unset
    // instance sorts first.
    int result = Boolean.valueOf(isSetNotificationEnable()).compareTo(Boolean.valueOf(other.isSetNotificationEnable()));
    if (result != 0) {
      return result;
    }
    // Presence is already known to match here, so checking only this side is enough. The values
    // are compared only when both sides are set.
    if (isSetNotificationEnable())
    {
      // Unset primitives are never compared by value. Two instances whose notificationEnable bits
      // are both clear tie on this field even if the fields hold different booleans.
      result = TBaseHelper.a(this.notificationEnable, other.notificationEnable);
      if (result != 0) {
        return result;
      }
    }
    // The long field follows the same presence-then-value pattern as the boolean fields.
    result = Boolean.valueOf(isSetNotificationMuteExpiration()).compareTo(Boolean.valueOf(other.isSetNotificationMuteExpiration()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationMuteExpiration())
    {
      result = TBaseHelper.a(this.notificationMuteExpiration, other.notificationMuteExpiration);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationNewMessage()).compareTo(Boolean.valueOf(other.isSetNotificationNewMessage()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationNewMessage())
    {
      result = TBaseHelper.a(this.notificationNewMessage, other.notificationNewMessage);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationGroupInvitation()).compareTo(Boolean.valueOf(other.isSetNotificationGroupInvitation()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationGroupInvitation())
    {
      result = TBaseHelper.a(this.notificationGroupInvitation, other.notificationGroupInvitation);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationShowMessage()).compareTo(Boolean.valueOf(other.isSetNotificationShowMessage()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationShowMessage())
    {
      result = TBaseHelper.a(this.notificationShowMessage, other.notificationShowMessage);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationIncomingCall()).compareTo(Boolean.valueOf(other.isSetNotificationIncomingCall()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationIncomingCall())
    {
      result = TBaseHelper.a(this.notificationIncomingCall, other.notificationIncomingCall);
      if (result != 0) {
        return result;
      }
    }
    // For string fields, presence is the non-null test in isSetNotificationSoundMessage, so an
    // empty string counts as present and is compared by value.
    result = Boolean.valueOf(isSetNotificationSoundMessage()).compareTo(Boolean.valueOf(other.isSetNotificationSoundMessage()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationSoundMessage())
    {
      result = TBaseHelper.a(this.notificationSoundMessage, other.notificationSoundMessage);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationSoundGroup()).compareTo(Boolean.valueOf(other.isSetNotificationSoundGroup()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationSoundGroup())
    {
      result = TBaseHelper.a(this.notificationSoundGroup, other.notificationSoundGroup);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationDisabledWithSub()).compareTo(Boolean.valueOf(other.isSetNotificationDisabledWithSub()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationDisabledWithSub())
    {
      result = TBaseHelper.a(this.notificationDisabledWithSub, other.notificationDisabledWithSub);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetNotificationPayment()).compareTo(Boolean.valueOf(other.isSetNotificationPayment()));
    if (result != 0) {
      return result;
    }
    if (isSetNotificationPayment())
    {
      result = TBaseHelper.a(this.notificationPayment, other.notificationPayment);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacySyncContacts()).compareTo(Boolean.valueOf(other.isSetPrivacySyncContacts()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacySyncContacts())
    {
      result = TBaseHelper.a(this.privacySyncContacts, other.privacySyncContacts);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacySearchByPhoneNumber()).compareTo(Boolean.valueOf(other.isSetPrivacySearchByPhoneNumber()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacySearchByPhoneNumber())
    {
      result = TBaseHelper.a(this.privacySearchByPhoneNumber, other.privacySearchByPhoneNumber);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacySearchByUserid()).compareTo(Boolean.valueOf(other.isSetPrivacySearchByUserid()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacySearchByUserid())
    {
      result = TBaseHelper.a(this.privacySearchByUserid, other.privacySearchByUserid);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacySearchByEmail()).compareTo(Boolean.valueOf(other.isSetPrivacySearchByEmail()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacySearchByEmail())
    {
      result = TBaseHelper.a(this.privacySearchByEmail, other.privacySearchByEmail);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyAllowSecondaryDeviceLogin()).compareTo(Boolean.valueOf(other.isSetPrivacyAllowSecondaryDeviceLogin()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyAllowSecondaryDeviceLogin())
    {
      result = TBaseHelper.a(this.privacyAllowSecondaryDeviceLogin, other.privacyAllowSecondaryDeviceLogin);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyProfileImagePostToMyhome()).compareTo(Boolean.valueOf(other.isSetPrivacyProfileImagePostToMyhome()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyProfileImagePostToMyhome())
    {
      result = TBaseHelper.a(this.privacyProfileImagePostToMyhome, other.privacyProfileImagePostToMyhome);
      if (result != 0) {
        return result;
      }
    }
    // The music flag is compared here, by declaration order, although its wire id is 63 and is the
    // highest in the struct.
    result = Boolean.valueOf(isSetPrivacyProfileMusicPostToMyhome()).compareTo(Boolean.valueOf(other.isSetPrivacyProfileMusicPostToMyhome()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyProfileMusicPostToMyhome())
    {
      result = TBaseHelper.a(this.privacyProfileMusicPostToMyhome, other.privacyProfileMusicPostToMyhome);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyReceiveMessagesFromNotFriend()).compareTo(Boolean.valueOf(other.isSetPrivacyReceiveMessagesFromNotFriend()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyReceiveMessagesFromNotFriend())
    {
      result = TBaseHelper.a(this.privacyReceiveMessagesFromNotFriend, other.privacyReceiveMessagesFromNotFriend);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyAgreeUseLineCoinToPaidCall()).compareTo(Boolean.valueOf(other.isSetPrivacyAgreeUseLineCoinToPaidCall()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyAgreeUseLineCoinToPaidCall())
    {
      result = TBaseHelper.a(this.privacyAgreeUseLineCoinToPaidCall, other.privacyAgreeUseLineCoinToPaidCall);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyAgreeUsePaidCall()).compareTo(Boolean.valueOf(other.isSetPrivacyAgreeUsePaidCall()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyAgreeUsePaidCall())
    {
      result = TBaseHelper.a(this.privacyAgreeUsePaidCall, other.privacyAgreeUsePaidCall);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPrivacyAllowFriendRequest()).compareTo(Boolean.valueOf(other.isSetPrivacyAllowFriendRequest()));
    if (result != 0) {
      return result;
    }
    if (isSetPrivacyAllowFriendRequest())
    {
      result = TBaseHelper.a(this.privacyAllowFriendRequest, other.privacyAllowFriendRequest);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetContactMyTicket()).compareTo(Boolean.valueOf(other.isSetContactMyTicket()));
    if (result != 0) {
      return result;
    }
    if (isSetContactMyTicket())
    {
      result = TBaseHelper.a(this.contactMyTicket, other.contactMyTicket);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetIdentityProvider()).compareTo(Boolean.valueOf(other.isSetIdentityProvider()));
    if (result != 0) {
      return result;
    }
    if (isSetIdentityProvider())
    {
      result = TBaseHelper.a(this.identityProvider, other.identityProvider);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetIdentityIdentifier()).compareTo(Boolean.valueOf(other.isSetIdentityIdentifier()));
    if (result != 0) {
      return result;
    }
    if (isSetIdentityIdentifier())
    {
      result = TBaseHelper.a(this.identityIdentifier, other.identityIdentifier);
      if (result != 0) {
        return result;
      }
    }
    // Map fields are present when non-null. Their ordering when both are present comes from the
    // TBaseHelper comparison shown on the next line.
    result = Boolean.valueOf(isSetSnsAccounts()).compareTo(Boolean.valueOf(other.isSetSnsAccounts()));
    if (result != 0) {
      return result;
    }
    if (isSetSnsAccounts())
    {
      result = TBaseHelper.a(this.snsAccounts, other.snsAccounts);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPhoneRegistration()).compareTo(Boolean.valueOf(other.isSetPhoneRegistration()));
    if (result != 0) {
      return result;
    }
    if (isSetPhoneRegistration())
    {
      result = TBaseHelper.a(this.phoneRegistration, other.phoneRegistration);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetEmailConfirmationStatus()).compareTo(Boolean.valueOf(other.isSetEmailConfirmationStatus()));
    if (result != 0) {
      return result;
    }
    if (isSetEmailConfirmationStatus())
    {
      // Enum fields follow the same pattern. Both sides must be non-null before the values are
      // handed to the comparison.
      result = TBaseHelper.a(this.emailConfirmationStatus, other.emailConfirmationStatus);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetAccountMigrationPincodeType()).compareTo(Boolean.valueOf(other.isSetAccountMigrationPincodeType()));
    if (result != 0) {
      return result;
    }
    if (isSetAccountMigrationPincodeType())
    {
      result = TBaseHelper.a(this.accountMigrationPincodeType, other.accountMigrationPincodeType);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetEnforcedInputAccountMigrationPincode()).compareTo(Boolean.valueOf(other.isSetEnforcedInputAccountMigrationPincode()));
    if (result != 0) {
      return result;
    }
    if (isSetEnforcedInputAccountMigrationPincode())
    {
      result = TBaseHelper.a(this.enforcedInputAccountMigrationPincode, other.enforcedInputAccountMigrationPincode);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetSecurityCenterSettingsType()).compareTo(Boolean.valueOf(other.isSetSecurityCenterSettingsType()));
    if (result != 0) {
      return result;
    }
    if (isSetSecurityCenterSettingsType())
    {
      result = TBaseHelper.a(this.securityCenterSettingsType, other.securityCenterSettingsType);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetPreferenceLocale()).compareTo(Boolean.valueOf(other.isSetPreferenceLocale()));
    if (result != 0) {
      return result;
    }
    if (isSetPreferenceLocale())
    {
      result = TBaseHelper.a(this.preferenceLocale, other.preferenceLocale);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetCustomModes()).compareTo(Boolean.valueOf(other.isSetCustomModes()));
    if (result != 0) {
      return result;
    }
    if (isSetCustomModes())
    {
      result = TBaseHelper.a(this.customModes, other.customModes);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetE2eeEnable()).compareTo(Boolean.valueOf(other.isSetE2eeEnable()));
    if (result != 0) {
      return result;
    }
    if (isSetE2eeEnable())
    {
      result = TBaseHelper.a(this.e2eeEnable, other.e2eeEnable);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isSetHitokotoBackupRequested()).compareTo(Boolean.valueOf(other.isSetHitokotoBackupRequested()));
    if (result != 0) {
      return result;
    }
    if (isSetHitokotoBackupRequested())
    {
      result = TBaseHelper.a(this.hitokotoBackupRequested, other.hitokotoBackupRequested);
      if (result != 0) {
        return result;
      }
    }
    // Every field has tied in both presence and value. Values of unset primitive fields have
    // played no part in reaching this result.
    return 0;
  }
  
  /**
   * Leaves all 23 isset bits clear and all reference fields null, so every isSet method returns
   * false on a fresh instance.
   */
  public Settings2() {}
  
  /**
   * validate(): Settings declares no required field, so a received Settings is always complete.
   */
  public static void initStatic() {}
  
  /**
   * Takes 28 values. The six fields missing from the parameter list are notificationSoundMessage,
   * notificationSoundGroup, notificationDisabledWithSub, privacySearchByEmail, snsAccounts and
   * customModes, and they get fixed defaults in the body. Every primitive parameter is marked
   * present, whatever value is passed.
   */
  public Settings2(boolean notificationEnable, long notificationMuteExpiration, boolean notificationNewMessage, boolean notificationGroupInvitation, boolean notificationShowMessage, boolean notificationIncomingCall, boolean notificationPayment, boolean privacySyncContacts, boolean privacySearchByPhoneNumber, boolean privacySearchByUserid, boolean privacyAllowSecondaryDeviceLogin, boolean privacyProfileImagePostToMyhome, boolean privacyProfileMusicPostToMyhome, boolean privacyReceiveMessagesFromNotFriend, boolean privacyAgreeUseLineCoinToPaidCall, boolean privacyAgreeUsePaidCall, boolean privacyAllowFriendRequest, String contactMyTicket, CredentialInfo identityProvider, String identityIdentifier, boolean phoneRegistration, ProcessingStatus emailConfirmationStatus, EnforcementState accountMigrationPincodeType, boolean enforcedInputAccountMigrationPincode, SecurityCenterSettingsType securityCenterSettingsType, String preferenceLocale, boolean e2eeEnable, boolean hitokotoBackupRequested)
  {
    this();
    this.notificationEnable = notificationEnable;
    // Each primitive assignment is followed by its mark call. Without the mark, the field would
    // count as absent in compareTo and isSet checks despite holding the passed value.
    markNotificationEnableSet();
    this.notificationMuteExpiration = notificationMuteExpiration;
    markNotificationMuteExpirationSet();
    this.notificationNewMessage = notificationNewMessage;
    markNotificationNewMessageSet();
    this.notificationGroupInvitation = notificationGroupInvitation;
    markNotificationGroupInvitationSet();
    this.notificationShowMessage = notificationShowMessage;
    markNotificationShowMessageSet();
    this.notificationIncomingCall = notificationIncomingCall;
    markNotificationIncomingCallSet();
    // Both sound fields start as null, so isSetNotificationSoundMessage and
    // isSetNotificationSoundGroup return false after this constructor.
    this.notificationSoundMessage = null;
    this.notificationSoundGroup = null;
    // This field has no parameter but is still marked. isSetNotificationDisabledWithSub therefore
    // reports true, with the value false.
    this.notificationDisabledWithSub = false;
    markNotificationDisabledWithSubSet();
    this.notificationPayment = notificationPayment;
    markNotificationPaymentSet();
    this.privacySyncContacts = privacySyncContacts;
    markPrivacySyncContactsSet();
    this.privacySearchByPhoneNumber = privacySearchByPhoneNumber;
    markPrivacySearchByPhoneNumberSet();
    this.privacySearchByUserid = privacySearchByUserid;
    markPrivacySearchByUseridSet();
    // The same applies here: privacySearchByEmail is fixed at false yet marked present.
    this.privacySearchByEmail = false;
    markPrivacySearchByEmailSet();
    this.privacyAllowSecondaryDeviceLogin = privacyAllowSecondaryDeviceLogin;
    markPrivacyAllowSecondaryDeviceLoginSet();
    this.privacyProfileImagePostToMyhome = privacyProfileImagePostToMyhome;
    markPrivacyProfileImagePostToMyhomeSet();
    this.privacyProfileMusicPostToMyhome = privacyProfileMusicPostToMyhome;
    markPrivacyProfileMusicPostToMyhomeSet();
    this.privacyReceiveMessagesFromNotFriend = privacyReceiveMessagesFromNotFriend;
    markPrivacyReceiveMessagesFromNotFriendSet();
    this.privacyAgreeUseLineCoinToPaidCall = privacyAgreeUseLineCoinToPaidCall;
    markPrivacyAgreeUseLineCoinToPaidCallSet();
    this.privacyAgreeUsePaidCall = privacyAgreeUsePaidCall;
    markPrivacyAgreeUsePaidCallSet();
    this.privacyAllowFriendRequest = privacyAllowFriendRequest;
    markPrivacyAllowFriendRequestSet();
    // Reference parameters are stored as given. Passing null leaves the field absent, because
    // presence is the non-null test.
    this.contactMyTicket = contactMyTicket;
    this.identityProvider = identityProvider;
    this.identityIdentifier = identityIdentifier;
    // Both map fields start null here and at the assignment to customModes below, so neither
    // counts as present after construction.
    this.snsAccounts = null;
    this.phoneRegistration = phoneRegistration;
    markPhoneRegistrationSet();
    this.emailConfirmationStatus = emailConfirmationStatus;
    this.accountMigrationPincodeType = accountMigrationPincodeType;
    this.enforcedInputAccountMigrationPincode = enforcedInputAccountMigrationPincode;
    markEnforcedInputAccountMigrationPincodeSet();
    this.securityCenterSettingsType = securityCenterSettingsType;
    this.preferenceLocale = preferenceLocale;
    this.customModes = null;
    this.e2eeEnable = e2eeEnable;
    markE2eeEnableSet();
    this.hitokotoBackupRequested = hitokotoBackupRequested;
    markHitokotoBackupRequestedSet();
  }
  
  /**
   * Bit index 0 pairs with mask 1 in markNotificationEnableSet. The index passed here and the mask
   * used by the mark method must stay in step for every field.
   */
  public final boolean isSetNotificationEnable()
  {
    return EncodingUtils2.a(this.issetBitfield, 0);
  }
  
  /**
   * The mark methods only OR bits in. None of the methods here clears a bit, so once a primitive
   * is marked present it stays present for the life of the object.
   */
  public final void markNotificationEnableSet()
  {
    this.issetBitfield |= 1;
  }
  
  public final boolean isSetNotificationMuteExpiration()
  {
    return EncodingUtils2.a(this.issetBitfield, 1);
  }
  
  public final void markNotificationMuteExpirationSet()
  {
    // Mask 2 is 1 shifted left by 1, which matches index 1 in isSetNotificationMuteExpiration.
    this.issetBitfield |= 2;
  }
  
  public final boolean isSetNotificationNewMessage()
  {
    return EncodingUtils2.a(this.issetBitfield, 2);
  }
  
  public final void markNotificationNewMessageSet()
  {
    this.issetBitfield |= 4;
  }
  
  public final boolean isSetNotificationGroupInvitation()
  {
    return EncodingUtils2.a(this.issetBitfield, 3);
  }
  
  public final void markNotificationGroupInvitationSet()
  {
    this.issetBitfield |= 8;
  }
  
  public final boolean isSetNotificationShowMessage()
  {
    return EncodingUtils2.a(this.issetBitfield, 4);
  }
  
  public final void markNotificationShowMessageSet()
  {
    // Mask 0x10 is 16, which is 1 shifted left by 4, matching index 4.
    this.issetBitfield |= 0x10;
  }
  
  public final boolean isSetNotificationIncomingCall()
  {
    return EncodingUtils2.a(this.issetBitfield, 5);
  }
  
  public final void markNotificationIncomingCallSet()
  {
    this.issetBitfield |= 0x20;
  }
  
  /**
   * There is no mark method for reference fields. Presence follows the field directly, so it
   * changes whenever the field is assigned null or non-null.
   */
  public final boolean isSetNotificationSoundMessage()
  {
    return this.notificationSoundMessage != null;
  }
  
  public final boolean isSetNotificationSoundGroup()
  {
    return this.notificationSoundGroup != null;
  }
  
  public final boolean isSetNotificationDisabledWithSub()
  {
    // Index 6 follows index 5 although two string fields are declared between them. Only primitive
    // fields consume bits, which keeps the primitive bits contiguous.
    return EncodingUtils2.a(this.issetBitfield, 6);
  }
  
  public final void markNotificationDisabledWithSubSet()
  {
    this.issetBitfield |= 0x40;
  }
  
  public final boolean isSetNotificationPayment()
  {
    return EncodingUtils2.a(this.issetBitfield, 7);
  }
  
  public final void markNotificationPaymentSet()
  {
    this.issetBitfield |= 0x80;
  }
  
  public final boolean isSetPrivacySyncContacts()
  {
    return EncodingUtils2.a(this.issetBitfield, 8);
  }
  
  public final void markPrivacySyncContactsSet()
  {
    this.issetBitfield |= 0x100;
  }
  
  public final boolean isSetPrivacySearchByPhoneNumber()
  {
    return EncodingUtils2.a(this.issetBitfield, 9);
  }
  
  public final void markPrivacySearchByPhoneNumberSet()
  {
    this.issetBitfield |= 0x200;
  }
  
  public final boolean isSetPrivacySearchByUserid()
  {
    return EncodingUtils2.a(this.issetBitfield, 10);
  }
  
  public final void markPrivacySearchByUseridSet()
  {
    this.issetBitfield |= 0x400;
  }
  
  public final boolean isSetPrivacySearchByEmail()
  {
    return EncodingUtils2.a(this.issetBitfield, 11);
  }
  
  public final void markPrivacySearchByEmailSet()
  {
    this.issetBitfield |= 0x800;
  }
  
  public final boolean isSetPrivacyAllowSecondaryDeviceLogin()
  {
    return EncodingUtils2.a(this.issetBitfield, 12);
  }
  
  public final void markPrivacyAllowSecondaryDeviceLoginSet()
  {
    this.issetBitfield |= 0x1000;
  }
  
  public final boolean isSetPrivacyProfileImagePostToMyhome()
  {
    return EncodingUtils2.a(this.issetBitfield, 13);
  }
  
  public final void markPrivacyProfileImagePostToMyhomeSet()
  {
    this.issetBitfield |= 0x2000;
  }
  
  /**
   * Assigns the value and marks it present in one call, then returns this so that calls can be
   * chained. Of the primitive fields, only this one has a setter of this kind.
   */
  public final Settings2 setProfileMusicPostToMyhome(boolean privacyProfileMusicPostToMyhome)
  {
    this.privacyProfileMusicPostToMyhome = privacyProfileMusicPostToMyhome;
    markPrivacyProfileMusicPostToMyhomeSet();
    return this;
  }
  
  public final boolean isSetPrivacyProfileMusicPostToMyhome()
  {
    return EncodingUtils2.a(this.issetBitfield, 14);
  }
  
  public final void markPrivacyProfileMusicPostToMyhomeSet()
  {
    // Mask 0x4000 is 16384, which is 1 shifted left by 14, matching index 14 in
    // isSetPrivacyProfileMusicPostToMyhome.
    this.issetBitfield |= 0x4000;
  }
  
  public final boolean isSetPrivacyReceiveMessagesFromNotFriend()
  {
    return EncodingUtils2.a(this.issetBitfield, 15);
  }
  
  public final void markPrivacyReceiveMessagesFromNotFriendSet()
  {
    this.issetBitfield |= 0x8000;
  }
  
  public final boolean isSetPrivacyAgreeUseLineCoinToPaidCall()
  {
    return EncodingUtils2.a(this.issetBitfield, 16);
  }
  
  public final void markPrivacyAgreeUseLineCoinToPaidCallSet()
  {
    // Mask 0x10000 is 65536, which is 1 shifted left by 16.
    this.issetBitfield |= 0x10000;
  }
  
  public final boolean isSetPrivacyAgreeUsePaidCall()
  {
    return EncodingUtils2.a(this.issetBitfield, 17);
  }
  
  public final void markPrivacyAgreeUsePaidCallSet()
  {
    this.issetBitfield |= 0x20000;
  }
  
  public final boolean isSetPrivacyAllowFriendRequest()
  {
    return EncodingUtils2.a(this.issetBitfield, 18);
  }
  
  public final void markPrivacyAllowFriendRequestSet()
  {
    this.issetBitfield |= 0x40000;
  }
  
  public final boolean isSetContactMyTicket()
  {
    return this.contactMyTicket != null;
  }
  
  public final boolean isSetIdentityProvider()
  {
    return this.identityProvider != null;
  }
  
  public final boolean isSetIdentityIdentifier()
  {
    return this.identityIdentifier != null;
  }
  
  public final boolean isSetSnsAccounts()
  {
    return this.snsAccounts != null;
  }
  
  public final boolean isSetPhoneRegistration()
  {
    // Index 19 continues directly after index 18. The four reference fields declared in between
    // take no bits.
    return EncodingUtils2.a(this.issetBitfield, 19);
  }
  
  public final void markPhoneRegistrationSet()
  {
    this.issetBitfield |= 0x80000;
  }
  
  public final boolean isSetEmailConfirmationStatus()
  {
    return this.emailConfirmationStatus != null;
  }
  
  public final boolean isSetAccountMigrationPincodeType()
  {
    return this.accountMigrationPincodeType != null;
  }
  
  public final boolean isSetEnforcedInputAccountMigrationPincode()
  {
    // Index 20 follows index 19 because the two enum fields declared between them are tracked by
    // null checks instead of bits.
    return EncodingUtils2.a(this.issetBitfield, 20);
  }
  
  public final void markEnforcedInputAccountMigrationPincodeSet()
  {
    this.issetBitfield |= 0x100000;
  }
  
  public final boolean isSetSecurityCenterSettingsType()
  {
    return this.securityCenterSettingsType != null;
  }
  
  public final boolean isSetPreferenceLocale()
  {
    return this.preferenceLocale != null;
  }
  
  public final boolean isSetCustomModes()
  {
    return this.customModes != null;
  }
  
  public final boolean isSetE2eeEnable()
  {
    return EncodingUtils2.a(this.issetBitfield, 21);
  }
  
  public final void markE2eeEnableSet()
  {
    this.issetBitfield |= 0x200000;
  }
  
  public final boolean isSetHitokotoBackupRequested()
  {
    return EncodingUtils2.a(this.issetBitfield, 22);
  }
  
  public final void markHitokotoBackupRequestedSet()
  {
    // Mask 0x400000 is 1 shifted left by 22, the highest bit in use. Bits 0 through 22 make 23
    // flags in a 32-bit int, so a new primitive field would take index 23 and mask 0x800000.
    this.issetBitfield |= 0x400000;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // The instanceof test rejects null and unrelated types. It accepts subclasses, unlike
    // compareTo, which separates classes by name.
    if ((object != null) && ((object instanceof Settings2))) {
      return equalsSettings((Settings2)object);
    }
    return false;
  }
  
  /**
   * Returns false on null. Otherwise it checks fields in declaration order and returns at the
   * first difference.
   */
  public final boolean equalsSettings(Settings2 other)
  {
    if (other == null) {
      return false;
    }
    // Primitive fields are compared by raw value without consulting isset bits. An unset false and
    // a marked false therefore count as equal here.
    if (this.notificationEnable != other.notificationEnable) {
      return false;
    }
    if (this.notificationMuteExpiration != other.notificationMuteExpiration) {
      return false;
    }
    if (this.notificationNewMessage != other.notificationNewMessage) {
      return false;
    }
    if (this.notificationGroupInvitation != other.notificationGroupInvitation) {
      return false;
    }
    if (this.notificationShowMessage != other.notificationShowMessage) {
      return false;
    }
    if (this.notificationIncomingCall != other.notificationIncomingCall) {
      return false;
    }
    // The reference-field pattern is as follows. If both are absent, the field is skipped. If
    // exactly one is absent, the result is false. If both are present, the values are compared
    // with equals.
    boolean thisPresent = isSetNotificationSoundMessage();
    boolean thatPresent = other.isSetNotificationSoundMessage();
    // This test short-circuits the common both-null case, so equals is never called on a null
    // field.
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      // This is a case-sensitive String comparison, so locale-like strings that differ only in
      // case are unequal.
      if (!this.notificationSoundMessage.equals(other.notificationSoundMessage)) {
        return false;
      }
    }
    thisPresent = isSetNotificationSoundGroup();
    thatPresent = other.isSetNotificationSoundGroup();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.notificationSoundGroup.equals(other.notificationSoundGroup)) {
        return false;
      }
    }
    if (this.notificationDisabledWithSub != other.notificationDisabledWithSub) {
      return false;
    }
    if (this.notificationPayment != other.notificationPayment) {
      return false;
    }
    if (this.privacySyncContacts != other.privacySyncContacts) {
      return false;
    }
    if (this.privacySearchByPhoneNumber != other.privacySearchByPhoneNumber) {
      return false;
    }
    if (this.privacySearchByUserid != other.privacySearchByUserid) {
      return false;
    }
    if (this.privacySearchByEmail != other.privacySearchByEmail) {
      return false;
    }
    if (this.privacyAllowSecondaryDeviceLogin != other.privacyAllowSecondaryDeviceLogin) {
      return false;
    }
    if (this.privacyProfileImagePostToMyhome != other.privacyProfileImagePostToMyhome) {
      return false;
    }
    if (this.privacyProfileMusicPostToMyhome != other.privacyProfileMusicPostToMyhome) {
      return false;
    }
    if (this.privacyReceiveMessagesFromNotFriend != other.privacyReceiveMessagesFromNotFriend) {
      return false;
    }
    if (this.privacyAgreeUseLineCoinToPaidCall != other.privacyAgreeUseLineCoinToPaidCall) {
      return false;
    }
    if (this.privacyAgreeUsePaidCall != other.privacyAgreeUsePaidCall) {
      return false;
    }
    if (this.privacyAllowFriendRequest != other.privacyAllowFriendRequest) {
      return false;
    }
    thisPresent = isSetContactMyTicket();
    thatPresent = other.isSetContactMyTicket();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.contactMyTicket.equals(other.contactMyTicket)) {
        return false;
      }
    }
    thisPresent = isSetIdentityProvider();
    thatPresent = other.isSetIdentityProvider();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      // identityProvider is compared through its own equals. It is declared as an enum in the
      // metadata.
      if (!this.identityProvider.equals(other.identityProvider)) {
        return false;
      }
    }
    thisPresent = isSetIdentityIdentifier();
    thatPresent = other.isSetIdentityIdentifier();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.identityIdentifier.equals(other.identityIdentifier)) {
        return false;
      }
    }
    thisPresent = isSetSnsAccounts();
    thatPresent = other.isSetSnsAccounts();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      // Map.equals compares entry by entry regardless of map implementation or insertion order.
      if (!this.snsAccounts.equals(other.snsAccounts)) {
        return false;
      }
    }
    if (this.phoneRegistration != other.phoneRegistration) {
      return false;
    }
    thisPresent = isSetEmailConfirmationStatus();
    thatPresent = other.isSetEmailConfirmationStatus();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.emailConfirmationStatus.equals(other.emailConfirmationStatus)) {
        return false;
      }
    }
    thisPresent = isSetAccountMigrationPincodeType();
    thatPresent = other.isSetAccountMigrationPincodeType();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.accountMigrationPincodeType.equals(other.accountMigrationPincodeType)) {
        return false;
      }
    }
    if (this.enforcedInputAccountMigrationPincode != other.enforcedInputAccountMigrationPincode) {
      return false;
    }
    thisPresent = isSetSecurityCenterSettingsType();
    thatPresent = other.isSetSecurityCenterSettingsType();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.securityCenterSettingsType.equals(other.securityCenterSettingsType)) {
        return false;
      }
    }
    thisPresent = isSetPreferenceLocale();
    thatPresent = other.isSetPreferenceLocale();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      // preferenceLocale is compared as a plain string. No normalization is applied before the
      // comparison.
      if (!this.preferenceLocale.equals(other.preferenceLocale)) {
        return false;
      }
    }
    thisPresent = isSetCustomModes();
    thatPresent = other.isSetCustomModes();
    if ((thisPresent) || (thatPresent))
    {
      if (!thisPresent) {
        return false;
      }
      if (!thatPresent) {
        return false;
      }
      if (!this.customModes.equals(other.customModes)) {
        return false;
      }
    }
    if (this.e2eeEnable != other.e2eeEnable) {
      return false;
    }
    if (this.hitokotoBackupRequested != other.hitokotoBackupRequested) {
      return false;
    }
    // Every primitive value and every reference field's presence and value match.
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Returns the same value for every instance. Any two objects that equalsSettings accepts
    // therefore hash alike, whatever their fields hold.
    return 0;
  }
  
  @Override
  public final void a(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.protocol.TProtocolException
  {
    // Picks the factory registered for the protocol's scheme class and delegates to the object it
    // returns. readObject comes through this method. A protocol whose scheme class is neither of
    // the two registered keys gets null from the map, and the chained call then throws
    // NullPointerException.
    schemes.get(protocol.getScheme()).a().b(protocol, this);
  }
  
  @Override
  public final void b(org.apache.thrift.protocol.TProtocol protocol)
  {
    // This is the mirror of a(): the same factory lookup, but it calls the other method on the
    // scheme object. writeObject comes through this path.
    schemes.get(protocol.getScheme()).a().a(protocol, this);
  }
  
  @Override
  public String toString()
  {
    // The prefix is "Settings(", not the Java class name. Fields appear in declaration order, each
    // as name:value, separated by ", ".
    StringBuilder builder = new StringBuilder("Settings(");
    builder.append("notificationEnable:");
    // Primitives are printed whether or not their isset bit is set. A fresh instance therefore
    // begins "Settings(notificationEnable:false, notificationMuteExpiration:0, ...".
    builder.append(this.notificationEnable);
    builder.append(", ");
    builder.append("notificationMuteExpiration:");
    builder.append(this.notificationMuteExpiration);
    builder.append(", ");
    builder.append("notificationNewMessage:");
    builder.append(this.notificationNewMessage);
    builder.append(", ");
    builder.append("notificationGroupInvitation:");
    builder.append(this.notificationGroupInvitation);
    builder.append(", ");
    builder.append("notificationShowMessage:");
    builder.append(this.notificationShowMessage);
    builder.append(", ");
    builder.append("notificationIncomingCall:");
    builder.append(this.notificationIncomingCall);
    builder.append(", ");
    builder.append("notificationSoundMessage:");
    // Null reference fields print as the word null, which is the same text StringBuilder would
    // produce for a null String.
    if (this.notificationSoundMessage == null) {
      builder.append("null");
    } else {
      builder.append(this.notificationSoundMessage);
    }
    builder.append(", ");
    builder.append("notificationSoundGroup:");
    if (this.notificationSoundGroup == null) {
      builder.append("null");
    } else {
      builder.append(this.notificationSoundGroup);
    }
    builder.append(", ");
    builder.append("notificationDisabledWithSub:");
    builder.append(this.notificationDisabledWithSub);
    builder.append(", ");
    builder.append("notificationPayment:");
    builder.append(this.notificationPayment);
    builder.append(", ");
    builder.append("privacySyncContacts:");
    builder.append(this.privacySyncContacts);
    builder.append(", ");
    builder.append("privacySearchByPhoneNumber:");
    builder.append(this.privacySearchByPhoneNumber);
    builder.append(", ");
    builder.append("privacySearchByUserid:");
    builder.append(this.privacySearchByUserid);
    builder.append(", ");
    builder.append("privacySearchByEmail:");
    builder.append(this.privacySearchByEmail);
    builder.append(", ");
    builder.append("privacyAllowSecondaryDeviceLogin:");
    builder.append(this.privacyAllowSecondaryDeviceLogin);
    builder.append(", ");
    builder.append("privacyProfileImagePostToMyhome:");
    builder.append(this.privacyProfileImagePostToMyhome);
    builder.append(", ");
    builder.append("privacyProfileMusicPostToMyhome:");
    builder.append(this.privacyProfileMusicPostToMyhome);
    builder.append(", ");
    builder.append("privacyReceiveMessagesFromNotFriend:");
    builder.append(this.privacyReceiveMessagesFromNotFriend);
    builder.append(", ");
    builder.append("privacyAgreeUseLineCoinToPaidCall:");
    builder.append(this.privacyAgreeUseLineCoinToPaidCall);
    builder.append(", ");
    builder.append("privacyAgreeUsePaidCall:");
    builder.append(this.privacyAgreeUsePaidCall);
    builder.append(", ");
    builder.append("privacyAllowFriendRequest:");
    builder.append(this.privacyAllowFriendRequest);
    builder.append(", ");
    builder.append("contactMyTicket:");
    if (this.contactMyTicket == null) {
      builder.append("null");
    } else {
      builder.append(this.contactMyTicket);
    }
    builder.append(", ");
    builder.append("identityProvider:");
    if (this.identityProvider == null) {
      builder.append("null");
    } else {
      builder.append(this.identityProvider);
    }
    builder.append(", ");
    builder.append("identityIdentifier:");
    if (this.identityIdentifier == null) {
      builder.append("null");
    } else {
      builder.append(this.identityIdentifier);
    }
    builder.append(", ");
    builder.append("snsAccounts:");
    if (this.snsAccounts == null) {
      builder.append("null");
    } else {
      // Map fields print through the map's own toString, so entry order follows the map
      // implementation held in the field.
      builder.append(this.snsAccounts);
    }
    builder.append(", ");
    builder.append("phoneRegistration:");
    builder.append(this.phoneRegistration);
    builder.append(", ");
    builder.append("emailConfirmationStatus:");
    if (this.emailConfirmationStatus == null) {
      builder.append("null");
    } else {
      builder.append(this.emailConfirmationStatus);
    }
    builder.append(", ");
    builder.append("accountMigrationPincodeType:");
    if (this.accountMigrationPincodeType == null) {
      builder.append("null");
    } else {
      builder.append(this.accountMigrationPincodeType);
    }
    builder.append(", ");
    builder.append("enforcedInputAccountMigrationPincode:");
    builder.append(this.enforcedInputAccountMigrationPincode);
    builder.append(", ");
    builder.append("securityCenterSettingsType:");
    if (this.securityCenterSettingsType == null) {
      builder.append("null");
    } else {
      builder.append(this.securityCenterSettingsType);
    }
    builder.append(", ");
    builder.append("preferenceLocale:");
    if (this.preferenceLocale == null) {
      builder.append("null");
    } else {
      builder.append(this.preferenceLocale);
    }
    builder.append(", ");
    builder.append("customModes:");
    if (this.customModes == null) {
      builder.append("null");
    } else {
      builder.append(this.customModes);
    }
    builder.append(", ");
    builder.append("e2eeEnable:");
    builder.append(this.e2eeEnable);
    builder.append(", ");
    builder.append("hitokotoBackupRequested:");
    builder.append(this.hitokotoBackupRequested);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Static and empty, so it never rejects an instance, whatever fields are present.
   */
  public static void validate() {}
  
  /**
   * Java serialization hook. It does not call defaultWriteObject, so the serialized form holds
   * only the compact-protocol encoding and not the raw Java fields.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) { // keeps the TException handler valid for the compiler
        throw (TException) null;
      }
      // Wraps the object stream in a transport and a compact protocol, then writes through b().
      // readObject must read back with the same protocol for the round trip to work.
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
    }
    catch (TException e)
    {
      // The TException is not attached as a cause, so callers see only a bare IOException
      // with no message.
      throw new IOException();
    }
  }
  
  /**
   * Java deserialization hook. Like writeObject, it bypasses default field reading, so all state,
   * including presence, comes from the compact-protocol bytes.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Clears every isset bit before reading. Afterwards the bits reflect only the primitive
      // fields actually found in the stream.
      this.issetBitfield = 0;
      // Reads through a() using the same protocol construction as writeObject, which keeps the
      // encoding and decoding sides matched.
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
    }
    catch (TException e)
    {
      // Decoding failures surface the same way as encoding failures, as an IOException with no
      // message or cause.
      throw new IOException();
    }
  }
  
  /**
   * Runs once at class load, before any instance can be read or written. Both scheme factories are
   * registered before a() or b() can look them up.
   */
  static
  {
    // Registers the factory for StandardScheme, keyed by class so that protocol.getScheme()
    // results can find it.
    schemes.put(StandardScheme.class, new Settings2StandardSchemeFactory());
    // Registers the second factory under TupleScheme. These two keys are the only schemes that a()
    // and b() can serve.
    schemes.put(TupleScheme.class, new TupleSchemeFactory((byte)0));
    // The EnumMap keeps entries in SettingKey2 order regardless of the insertion order below.
    Map fieldMap = new EnumMap<>(SettingKey2.class);
    // Each entry records the field name, the requirement code 3 shared by every field here, and
    // the value's type. Boolean entries use type 2, matching their descriptors.
    fieldMap.put(SettingKey2.NOTIFICATION_ENABLE, new FieldMetaData("notificationEnable", (byte)3, new FieldValueMetaData((byte)2)));
    // Only this entry carries a typedef name, "Timestamp", alongside the long type code 10.
    fieldMap.put(SettingKey2.NOTIFICATION_MUTE_EXPIRATION, new FieldMetaData("notificationMuteExpiration", (byte)3, new FieldValueMetaData((byte)10, "Timestamp")));
    fieldMap.put(SettingKey2.NOTIFICATION_NEW_MESSAGE, new FieldMetaData("notificationNewMessage", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.NOTIFICATION_GROUP_INVITATION, new FieldMetaData("notificationGroupInvitation", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.NOTIFICATION_SHOW_MESSAGE, new FieldMetaData("notificationShowMessage", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.NOTIFICATION_INCOMING_CALL, new FieldMetaData("notificationIncomingCall", (byte)3, new FieldValueMetaData((byte)2)));
    // String entries use type 11, the same as their TField descriptors, so the metadata and the
    // wire descriptors agree for every field.
    fieldMap.put(SettingKey2.NOTIFICATION_SOUND_MESSAGE, new FieldMetaData("notificationSoundMessage", (byte)3, new FieldValueMetaData((byte)11)));
    fieldMap.put(SettingKey2.NOTIFICATION_SOUND_GROUP, new FieldMetaData("notificationSoundGroup", (byte)3, new FieldValueMetaData((byte)11)));
    fieldMap.put(SettingKey2.NOTIFICATION_DISABLED_WITH_SUB, new FieldMetaData("notificationDisabledWithSub", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.NOTIFICATION_PAYMENT, new FieldMetaData("notificationPayment", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_SYNC_CONTACTS, new FieldMetaData("privacySyncContacts", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_SEARCH_BY_PHONE_NUMBER, new FieldMetaData("privacySearchByPhoneNumber", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_SEARCH_BY_USERID, new FieldMetaData("privacySearchByUserid", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_SEARCH_BY_EMAIL, new FieldMetaData("privacySearchByEmail", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_ALLOW_SECONDARY_DEVICE_LOGIN, new FieldMetaData("privacyAllowSecondaryDeviceLogin", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME, new FieldMetaData("privacyProfileImagePostToMyhome", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_PROFILE_MUSIC_POST_TO_MYHOME, new FieldMetaData("privacyProfileMusicPostToMyhome", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_RECEIVE_MESSAGES_FROM_NOT_FRIEND, new FieldMetaData("privacyReceiveMessagesFromNotFriend", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_AGREE_USE_LINE_COIN_TO_PAID_CALL, new FieldMetaData("privacyAgreeUseLineCoinToPaidCall", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_AGREE_USE_PAID_CALL, new FieldMetaData("privacyAgreeUsePaidCall", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.PRIVACY_ALLOW_FRIEND_REQUEST, new FieldMetaData("privacyAllowFriendRequest", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.CONTACT_MY_TICKET, new FieldMetaData("contactMyTicket", (byte)3, new FieldValueMetaData((byte)11)));
    // Enum fields are described by EnumMetaData holding the Java enum class, rather than by a raw
    // type code.
    fieldMap.put(SettingKey2.IDENTITY_PROVIDER, new FieldMetaData("identityProvider", (byte)3, new EnumMetaData(CredentialInfo.class)));
    fieldMap.put(SettingKey2.IDENTITY_IDENTIFIER, new FieldMetaData("identityIdentifier", (byte)3, new FieldValueMetaData((byte)11)));
    // A map entry nests its key and value metadata. Here the keys are SnsIdType enums and the
    // values are strings.
    fieldMap.put(SettingKey2.SNS_ACCOUNTS, new FieldMetaData("snsAccounts", (byte)3, new MapMetaData(new EnumMetaData(SnsIdType.class), new FieldValueMetaData((byte)11))));
    fieldMap.put(SettingKey2.PHONE_REGISTRATION, new FieldMetaData("phoneRegistration", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.EMAIL_CONFIRMATION_STATUS, new FieldMetaData("emailConfirmationStatus", (byte)3, new EnumMetaData(ProcessingStatus.class)));
    fieldMap.put(SettingKey2.ACCOUNT_MIGRATION_PINCODE_TYPE, new FieldMetaData("accountMigrationPincodeType", (byte)3, new EnumMetaData(EnforcementState.class)));
    fieldMap.put(SettingKey2.ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE, new FieldMetaData("enforcedInputAccountMigrationPincode", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.SECURITY_CENTER_SETTINGS_TYPE, new FieldMetaData("securityCenterSettingsType", (byte)3, new EnumMetaData(SecurityCenterSettingsType.class)));
    fieldMap.put(SettingKey2.PREFERENCE_LOCALE, new FieldMetaData("preferenceLocale", (byte)3, new FieldValueMetaData((byte)11)));
    // customModes has the same map shape, with FeatureType enum keys and string values.
    fieldMap.put(SettingKey2.CUSTOM_MODES, new FieldMetaData("customModes", (byte)3, new MapMetaData(new EnumMetaData(FeatureType.class), new FieldValueMetaData((byte)11))));
    fieldMap.put(SettingKey2.E2EE_ENABLE, new FieldMetaData("e2eeEnable", (byte)3, new FieldValueMetaData((byte)2)));
    fieldMap.put(SettingKey2.HITOKOTO_BACKUP_REQUESTED, new FieldMetaData("hitokotoBackupRequested", (byte)3, new FieldValueMetaData((byte)2)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.a(Settings2.class, metaDataMap);
  }
}
