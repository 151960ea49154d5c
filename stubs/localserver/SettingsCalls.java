/*
 * Local stand-in server (tests and the start command): account settings. Each account has one
 * settings record, made with the defaults of a new account on first use; an update stores the
 * named attributes, confirms them to the account with an UPDATE_SETTINGS operation (param1: the
 * bit mask of the changed attributes) and a get returns what is stored. The client configuration
 * (per region) is held at one revision, its entries the feature flags the server serves (pay:
 * function.linepay and its chat room menu, encryption: function.e2ee, calls to phone numbers and
 * the free call settings: function.linecall, the ringtone setting: function.voip.ringtone, the
 * calls tab and its missed-call badge: main_tab.show_calltab, the more tab's recommended official
 * accounts: function.moretab.oa_recommend, a friend's number from the phone book in his profile:
 * function.phone_number_lookup): an asking client is already up to date.
 */
package localserver;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.AppConfig;
import unnamed.CredentialInfo;
import unnamed.ErrorCode;
import unnamed.GetConfigurationsArgs;
import unnamed.GetConfigurationsResult;
import unnamed.GetSettingsArgs;
import unnamed.GetSettingsAttributes2Args;
import unnamed.GetSettingsAttributes2Result;
import unnamed.GetSettingsAttributesArgs;
import unnamed.GetSettingsAttributesResult;
import unnamed.GetSettingsResult;
import unnamed.ProcessingStatus;
import unnamed.RequestType3;
import unnamed.ServiceException;
import unnamed.SettingAttribute;
import unnamed.SettingFlag;
import unnamed.Settings2;
import unnamed.UpdateSettingsAttributes2Args;
import unnamed.UpdateSettingsAttributes2Result;
import unnamed.UpdateSettingsAttributeArgs;
import unnamed.UpdateSettingsAttributeResult;

public final class SettingsCalls {

    /** Revision of the client configuration the server holds. */
    private static final long CONFIG_REVISION = 1;

    private final MessageCalls operations;
    /** Per account mid: its stored settings. */
    private final Map<String, Settings2> settings = new HashMap<String, Settings2>();

    private SettingsCalls(MessageCalls operations) {
        this.operations = operations;
    }

    static SettingsCalls register(LocalServer server, MessageCalls operations) {
        final SettingsCalls calls = new SettingsCalls(operations);
        ThriftRoute thrift = server.getThrift();
        thrift.on("getSettings", GetSettingsArgs.class, GetSettingsResult.class, new ThriftRoute.Call<GetSettingsArgs>() {
            @Override
            public Object answer(Request request, GetSettingsArgs args) throws Exception {
                ServerState.Account account = calls.operations.caller(request);
                Settings2 answer = calls.get(account, EnumSet.allOf(SettingAttribute.class));
                // A setting with a flag but no attribute (posting a new profile image to the home).
                answer.privacyProfileImagePostToMyhome = calls.stored(account).privacyProfileImagePostToMyhome;
                answer.markPrivacyProfileImagePostToMyhomeSet();
                return answer;
            }
        });
        thrift.on("getSettingsAttributes2", GetSettingsAttributes2Args.class, GetSettingsAttributes2Result.class,
                new ThriftRoute.Call<GetSettingsAttributes2Args>() {
            @Override
            public Object answer(Request request, GetSettingsAttributes2Args args) throws Exception {
                Set<SettingAttribute> attributes = EnumSet.noneOf(SettingAttribute.class);
                if (args.attributes != null) {
                    attributes.addAll(args.attributes);
                }
                return calls.get(calls.operations.caller(request), attributes);
            }
        });
        thrift.on("getSettingsAttributes", GetSettingsAttributesArgs.class, GetSettingsAttributesResult.class,
                new ThriftRoute.Call<GetSettingsAttributesArgs>() {
            @Override
            public Object answer(Request request, GetSettingsAttributesArgs args) throws Exception {
                // The first version names the attributes by the bits of SettingFlag.
                Set<SettingAttribute> attributes = EnumSet.noneOf(SettingAttribute.class);
                for (SettingFlag flag : SettingFlag.values()) {
                    if (flag != SettingFlag.ALL && (args.attrBitset & flag.getBits()) != 0) {
                        for (SettingAttribute attribute : SettingAttribute.values()) {
                            if (attribute.name().equals(flag.name())) {
                                attributes.add(attribute);
                            }
                        }
                    }
                }
                return calls.get(calls.operations.caller(request), attributes);
            }
        });
        thrift.on("updateSettingsAttributes2", UpdateSettingsAttributes2Args.class, UpdateSettingsAttributes2Result.class,
                new ThriftRoute.Call<UpdateSettingsAttributes2Args>() {
            @Override
            public Object answer(Request request, UpdateSettingsAttributes2Args args) throws Exception {
                ServerState.Account account = calls.operations.caller(request);
                return calls.update(account, args.reqSeq, args.attributes, args.settings);
            }
        });
        thrift.on("getConfigurations", GetConfigurationsArgs.class, GetConfigurationsResult.class,
                new ThriftRoute.Call<GetConfigurationsArgs>() {
            @Override
            public Object answer(Request request, GetConfigurationsArgs args) throws Exception {
                AppConfig config = new AppConfig();
                config.revision = CONFIG_REVISION;
                config.setRevisionIsSet();
                config.configMap = new HashMap<String, String>();
                config.configMap.put("function.linepay", "Y");
                config.configMap.put("function.e2ee", "Y");
                config.configMap.put("function.linecall", "Y");
                config.configMap.put("function.voip.ringtone", "Y");
                config.configMap.put("main_tab.show_calltab", "Y");
                config.configMap.put("function.timeline.friend_request", "Y");
                config.configMap.put("function.ultrasonic", "1");
                config.configMap.put("function.ultrasonic.volume_level", "1");
                config.configMap.put("function.linepay.chatroom.menu", "TRANSFER,TRANSFER_REQUEST,DUTCH_TRANSFER_REQUEST");
                config.configMap.put("function.moretab.oa_recommend", "Y");
                config.configMap.put("function.phone_number_lookup", "Y");
                return config;
            }
        });
        thrift.on("updateSettingsAttribute", UpdateSettingsAttributeArgs.class, UpdateSettingsAttributeResult.class,
                new ThriftRoute.Call<UpdateSettingsAttributeArgs>() {
            @Override
            public Object answer(Request request, UpdateSettingsAttributeArgs args) throws Exception {
                calls.updateAttribute(calls.operations.caller(request), args.reqSeq, args.flag, args.value);
                return null;
            }
        });
        return calls;
    }

    /** The profile's search-by-ID switch (updateProfileAttribute), which getSettings answers. */
    synchronized void setSearchByUserid(ServerState.Account account, boolean on) {
        stored(account).privacySearchByUserid = on;
    }

    /** The account's settings, made with a new account's defaults on first use. */
    private synchronized Settings2 stored(ServerState.Account account) {
        Settings2 stored = settings.get(account.mid);
        if (stored == null) {
            stored = new Settings2();
            stored.notificationEnable = true;
            stored.notificationNewMessage = true;
            stored.notificationGroupInvitation = true;
            stored.notificationShowMessage = true;
            stored.notificationIncomingCall = true;
            stored.phoneRegistration = account.phone != null;
            stored.identityProvider = CredentialInfo.LINE;
            stored.emailConfirmationStatus = ProcessingStatus.NOT_SPECIFIED;
            for (SettingAttribute attribute : SettingAttribute.values()) {
                copy(stored, stored, attribute);
            }
            settings.put(account.mid, stored);
        }
        return stored;
    }

    /** A copy of the given attributes of the account's settings. */
    synchronized Settings2 get(ServerState.Account account, Set<SettingAttribute> attributes) {
        Settings2 stored = stored(account);
        Settings2 answer = new Settings2();
        for (SettingAttribute attribute : attributes) {
            copy(stored, answer, attribute);
        }
        return answer;
    }

    /** Stores the named attributes and returns them; the account gets an UPDATE_SETTINGS operation. */
    synchronized Set<SettingAttribute> update(ServerState.Account account, int reqSeq, Set<SettingAttribute> attributes,
            Settings2 values) {
        Set<SettingAttribute> updated = EnumSet.noneOf(SettingAttribute.class);
        if (attributes != null && values != null) {
            Settings2 stored = stored(account);
            long mask = 0;
            for (SettingAttribute attribute : attributes) {
                copy(values, stored, attribute);
                updated.add(attribute);
                mask |= 1L << attribute.getValue();
            }
            operations.addOperation(account.mid, RequestType3.UPDATE_SETTINGS, reqSeq, String.valueOf(mask), null, null, null);
        }
        return updated;
    }

    /**
     * The older update of one setting named by its flag, its value "true" or "false"; confirmed with
     * an UPDATE_SETTINGS operation (param1: the bit mask of the attribute of the flag's name, as an
     * update of attributes gives it; 0 when no attribute has that name). A flag of no such setting is refused.
     */
    synchronized void updateAttribute(ServerState.Account account, int reqSeq, SettingFlag flag, String value)
            throws ServiceException {
        Settings2 stored = stored(account);
        boolean on = Boolean.parseBoolean(value);
        if (flag == SettingFlag.NOTIFICATION_ENABLE) {
            stored.notificationEnable = on;
        } else if (flag == SettingFlag.NOTIFICATION_INCOMING_CALL) {
            stored.notificationIncomingCall = on;
        } else if (flag == SettingFlag.PRIVACY_SYNC_CONTACTS) {
            stored.privacySyncContacts = on;
        } else if (flag == SettingFlag.PRIVACY_SEARCH_BY_PHONE_NUMBER) {
            stored.privacySearchByPhoneNumber = on;
        } else if (flag == SettingFlag.PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME) {
            stored.privacyProfileImagePostToMyhome = on;
            stored.markPrivacyProfileImagePostToMyhomeSet();
        } else if (flag == SettingFlag.PRIVACY_RECV_MESSAGES_FROM_NOT_FRIEND) {
            stored.privacyReceiveMessagesFromNotFriend = on;
        } else if (flag == SettingFlag.PRIVACY_AGREE_USE_LINECOIN_TO_PAIDCALL) {
            stored.privacyAgreeUseLineCoinToPaidCall = on;
            stored.markPrivacyAgreeUseLineCoinToPaidCallSet();
        } else if (flag == SettingFlag.PRIVACY_AGREE_USE_PAIDCALL) {
            stored.privacyAgreeUsePaidCall = on;
            stored.markPrivacyAgreeUsePaidCallSet();
        } else {
            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no setting " + flag, null);
        }
        long mask = 0;
        for (SettingAttribute attribute : SettingAttribute.values()) {
            if (attribute.name().equals(flag.name())) {
                mask = 1L << attribute.getValue();
            }
        }
        operations.addOperation(account.mid, RequestType3.UPDATE_SETTINGS, reqSeq, String.valueOf(mask), null, null, null);
    }

    /** Copies one attribute's value(s) and marks them set. */
    private static void copy(Settings2 from, Settings2 to, SettingAttribute attribute) {
        switch (attribute) {
            case NOTIFICATION_ENABLE:
                to.notificationEnable = from.notificationEnable;
                to.markNotificationEnableSet();
                break;
            case NOTIFICATION_MUTE_EXPIRATION:
                to.notificationMuteExpiration = from.notificationMuteExpiration;
                to.markNotificationMuteExpirationSet();
                break;
            case NOTIFICATION_NEW_MESSAGE:
                to.notificationNewMessage = from.notificationNewMessage;
                to.markNotificationNewMessageSet();
                break;
            case NOTIFICATION_GROUP_INVITATION:
                to.notificationGroupInvitation = from.notificationGroupInvitation;
                to.markNotificationGroupInvitationSet();
                break;
            case NOTIFICATION_SHOW_MESSAGE:
                to.notificationShowMessage = from.notificationShowMessage;
                to.markNotificationShowMessageSet();
                break;
            case NOTIFICATION_INCOMING_CALL:
                to.notificationIncomingCall = from.notificationIncomingCall;
                to.markNotificationIncomingCallSet();
                break;
            case NOTIFICATION_DISABLED_WITH_SUB:
                to.notificationDisabledWithSub = from.notificationDisabledWithSub;
                to.markNotificationDisabledWithSubSet();
                break;
            case PRIVACY_SYNC_CONTACTS:
                to.privacySyncContacts = from.privacySyncContacts;
                to.markPrivacySyncContactsSet();
                break;
            case PRIVACY_SEARCH_BY_PHONE_NUMBER:
                to.privacySearchByPhoneNumber = from.privacySearchByPhoneNumber;
                to.markPrivacySearchByPhoneNumberSet();
                break;
            case PRIVACY_SEARCH_BY_USERID:
                to.privacySearchByUserid = from.privacySearchByUserid;
                to.markPrivacySearchByUseridSet();
                break;
            case PRIVACY_SEARCH_BY_EMAIL:
                to.privacySearchByEmail = from.privacySearchByEmail;
                to.markPrivacySearchByEmailSet();
                break;
            case PHONE_REGISTRATION:
                to.phoneRegistration = from.phoneRegistration;
                to.markPhoneRegistrationSet();
                break;
            case EMAIL_CONFIRMATION_STATUS:
                to.emailConfirmationStatus = from.emailConfirmationStatus;
                break;
            case IDENTITY_PROVIDER:
                to.identityProvider = from.identityProvider;
                break;
            case IDENTITY_IDENTIFIER:
                to.identityIdentifier = from.identityIdentifier;
                break;
            case SNS_ACCOUNT:
                to.snsAccounts = from.snsAccounts;
                break;
            case E2EE_ENABLE:
                to.e2eeEnable = from.e2eeEnable;
                to.markE2eeEnableSet();
                break;
            case HITOKOTO_BACKUP_REQUESTED:
                to.hitokotoBackupRequested = from.hitokotoBackupRequested;
                to.markHitokotoBackupRequestedSet();
                break;
            default:
                break;
        }
    }
}
