/*
 * Declares the remote calls of the talk service for callers that either wait for a value or hand
 * over a Callback2. Several operations come as a pair with the same arguments, one blocking and
 * one ending in a callback, such as getGroup and getGroupAsync or getConfigurations and
 * getConfigurationsAsync. The blocking forms do not all declare the same checked exceptions: most
 * declare TProtocolException, ServiceException and TApplicationException, some declare none,
 * getContact and getRoom only ServiceException, getSticon IOException and getExtendedProfile
 * TException. The one default method, setAccountMigrationPincode, is built on
 * updateAccountMigrationPincode, so implementers never write it themselves.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jp.quatenex.line.androig.service.MessageMetadata;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
/**
 * The talk service's calls: blocking forms that return the result or throw, and forms that
 * deliver the result to a Callback2. ChatServiceAsyncClient implements it over Thrift.
 */
public interface ChatServiceAsync extends Service2 {
    /**
     * Returns at once; the outcome reaches callback2 through onSuccess or onError, and since the
     * type is Void the success value can only be null.
     */
    void acceptGroupInvitation(int i, String str, Callback2<Void> callback2);

    void acceptProximityMatches(String str, Set<String> set, Callback2<Void> callback2);

    /**
     * Blocking: the caller's thread waits for the list of strings, and a failure comes back as one
     * of the three declared exceptions.
     */
    List<String> acquireCallRoute(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Blocking twin of acquireEncryptedAccessTokenAsync; unlike most blocking calls here it
     * declares no checked exception, so callers are not made to catch any.
     */
    String acquireEncryptedAccessToken(AccessTokenRequest accessTokenRequest);

    /**
     * Same request as acquireEncryptedAccessToken, but the String arrives at callback2 rather than
     * as the return value.
     */
    void acquireEncryptedAccessTokenAsync(AccessTokenRequest accessTokenRequest, Callback2<String> callback2);

    void blockContact(int i, String str, Callback2<Void> callback2);

    void blockRecommendation(int i, String str, Callback2<Void> callback2);

    void cancelGroupInvitation(int i, String str, List<String> list, Callback2<Void> callback2);

    /**
     * Blocking; gives a RequestContext2 built from the string and the RequestType3 passed in.
     */
    RequestContext2 changeRequestType(String str, RequestType3 requestType3) throws TProtocolException, ServiceException, TApplicationException;

    void clearCredential() throws TProtocolException, ServiceException, TApplicationException;

    /** Confirms the verification session (China registration). Blocking. */
    void verifySession(String sessionId) throws TProtocolException, ServiceException, TApplicationException;

    /** Confirms the security-center verification session; the result goes to the callback. */
    void verifySecurityCenterSession(String sessionId, Callback2<Void> callback2);

    /** Registers this device with a security-center account; the account carries the device token. Blocking. */
    Account2 registerWithSecurityCenter(SnsIdType securityCenterType, String securityCenterCode, String countryCode, String udidHash, Region region, String pin) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * The sticon suggestion dictionaries the server offers, with their latest versions. Blocking;
     * a failed call surfaces as an IOException (the dictionary update treats it as a failed read).
     */
    SticonDictionarySettings getSticon() throws java.io.IOException;

    /**
     * Has neither a return value, a callback nor a declared exception, so this interface gives the
     * caller no way to learn the outcome.
     */
    void closeProximityMatch(String str);

    void createGroup(int i, String str, List<String> list, Callback2<Group> callback2);

    void createRoom(int i, List<String> list, Callback2<ChatRoom2> callback2);

    /**
     * The operations arrive wrapped in a Result, so the callback receives Result<List<Operation>>
     * and not the bare list.
     */
    void fetchOperations(long j, int i, long j2, long j3, Map<String, String> map, Callback2<Result<List<Operation>>> callback2);

    /**
     * The three findAndAddContacts calls take different inputs but all deliver a Map from String
     * to Contact3 to their callback.
     */
    void findAndAddContactsByMid(int i, String str, ContactIdType contactIdType, String str2, Callback2<Map<String, Contact3>> callback2);

    void findAndAddContactsByUserid(int i, String str, Callback2<Map<String, Contact3>> callback2);

    void findAndAddContactsByPhone(int i, Set<String> set, Callback2<Map<String, Contact3>> callback2);

    /**
     * Blocking call with the same input and output types as findAndAddContactsByPhone, returning
     * the map instead of handing it to a callback.
     */
    Map<String, Contact3> findContactsByPhone(Set<String> set) throws TProtocolException, ServiceException, TApplicationException;

    Contact3 findContactByUserTicket(String str) throws TProtocolException, ServiceException, TApplicationException;

    Contact3 findContactByUserid(String str) throws TProtocolException, ServiceException, TApplicationException;

    void finishUpdateVerification(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Blocking, yet declares no checked exception.
     */
    UserTicket generateUserTicket();

    String reissueGroupTicket(String str) throws TProtocolException, ServiceException, TApplicationException;

    Group findGroupByTicket(String str) throws TProtocolException, ServiceException, TApplicationException;

    void acceptGroupInvitationByTicket(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void updateGroupPreference(int i, String str, Map<GroupPreferenceKey, String> map, Callback2<Void> callback2);

    Set<String> getAcceptedProximityMatches(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * getAllContactIds, getBlockedContactIds and getBlockedRecommendationIds take only a callback
     * and each deliver a List<String>.
     */
    void getAllContactIds(Callback2<List<String>> callback2);

    void getBlockedContactIds(Callback2<List<String>> callback2);

    void getBlockedRecommendationIds(Callback2<List<String>> callback2);

    /**
     * Declares only ServiceException, not the protocol and application exceptions most blocking
     * calls here declare; getContactAsync is its callback twin.
     */
    Contact3 getContact(String str) throws ServiceException;

    void getContactAsync(String str, Callback2<Contact3> callback2);

    /**
     * Blocking list lookup with no declared exception; getContactsAsync delivers the same
     * List<Contact3> to a callback instead.
     */
    List<Contact3> getContacts(List<String> list);

    void getContactsAsync(List<String> list, Callback2<List<Contact3>> callback2);

    /**
     * getGroup, getCompactGroup and getGroupWithoutMembers all give a Group for the same string
     * argument; of these only getGroup and getGroupWithoutMembers have callback forms.
     */
    Group getGroup(String str) throws TProtocolException, ServiceException, TApplicationException;

    void getGroupAsync(String str, Callback2<Group> callback2);

    Group getCompactGroup(String str) throws TProtocolException, ServiceException, TApplicationException;

    Group getGroupWithoutMembers(String str) throws TProtocolException, ServiceException, TApplicationException;

    void getGroupWithoutMembersAsync(String str, Callback2<Group> callback2);

    void getGroupIdsInvited(Callback2<List<String>> callback2);

    void getGroupIdsJoined(Callback2<List<String>> callback2);

    String getIdentityIdentifier() throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Plain long with no declared exception, so a caller gets no checked signal of failure here.
     */
    long getLastOpRevision();

    /**
     * The profile can be had three ways: blocking here, or through a callback via getProfileAsync
     * or loadProfile, which share the same signature shape.
     */
    Profile2 getProfile();

    void getProfileAsync(Callback2<Profile2> callback2);

    void loadProfile(Callback2<Profile2> callback2);

    ProximityMatchCandidates getProximityMatchCandidateList(String str) throws TProtocolException, ServiceException, TApplicationException;

    void getRecommendationIds(Callback2<List<String>> callback2);

    /**
     * Like getContact, declares only ServiceException.
     */
    ChatRoom2 getRoom(String str) throws ServiceException;

    List<DeviceInfo> getSessions() throws TProtocolException, ServiceException, TApplicationException;

    Settings2 getSettings();

    /**
     * The attribute selection is given as an int here and as a Set<SettingAttribute> in
     * getSettingsAttributes2; each form has its own Async twin.
     */
    Settings2 getSettingsAttributes(int i) throws TProtocolException, ServiceException, TApplicationException;

    void getSettingsAttributesAsync(int i, Callback2<Settings2> callback2);

    Settings2 getSettingsAttributes2(Set<SettingAttribute> set) throws TProtocolException, ServiceException, TApplicationException;

    void getSettingsAttributes2Async(Set<SettingAttribute> set, Callback2<Settings2> callback2);

    void inviteIntoGroup(int i, String str, List<String> list, Callback2<Void> callback2);

    void inviteIntoRoom(int i, String str, List<String> list, Callback2<Void> callback2);

    boolean isUseridAvailable(String str) throws TProtocolException, ServiceException, TApplicationException;

    void kickoutFromGroup(int i, String str, List<String> list, Callback2<Void> callback2);

    /**
     * Callback form; the blocking overload just below takes the same two arguments and waits
     * instead.
     */
    void leaveGroup(int i, String str, Callback2<Void> callback2);

    /** Blocking form of leaveGroup: i is the request sequence and str the group id. */
    void leaveGroup(int i, String str) throws TProtocolException, ServiceException, TApplicationException;

    void leaveRoom(int i, String str, Callback2<Void> callback2);

    void logoutSession(String str) throws TProtocolException, ServiceException, TApplicationException;

    void logout(Callback2<String> callback2);

    /**
     * Gives the caller no outcome: no return value, callback or declared exception.
     */
    void resendKeyExchange(String mid);

    /**
     * Blocking; the reply comes back as a PhoneVerificationResponse built from the five strings
     * passed in.
     */
    PhoneVerificationResponse verifyDevice(String sessionId, String pinCode, String udidHash, String migrationPincodeSessionId, String oldUdidHash) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * noop and notifySleep, like the report calls further down, return nothing and declare no
     * exception.
     */
    void noop();

    void notifySleep(long j);

    void notifyUpdated(long j, Region region, String str, String str2, Callback2<Void> callback2);

    void openProximityMatch(Location2 location2, Callback2<String> callback2);

    Account2 loadAccount(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * The declaration continues on the next line; it is blocking and returns a String.
     */
    String registerCredential(String str, CredentialInfo credentialInfo, String str2, String str3, String str4) throws TProtocolException, ServiceException,

            TApplicationException;

    void registerUserid(int i, String str, Callback2<Boolean> callback2);

    void rejectGroupInvitation(int i, String str, Callback2<Void> callback2);

    void removeAllMessages(int i, String str, Callback2<Void> callback2);

    void report(long j, ReportType reportType, String str) throws TProtocolException, ServiceException, TApplicationException;

    void reportProfile(long j, Profile2 profile2);

    void reportSettings(long j, Settings2 settings2);

    void requestAccountPasswordReset(CredentialInfo credentialInfo, String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void resendVerification(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * sendChatChecked and sendChatRemoved take the same argument list, ending with a byte and a
     * callback.
     */
    void sendChatChecked(int i, String str, String str2, byte b, Callback2<Void> callback2);

    void sendChatRemoved(int i, String str, String str2, byte b, Callback2<Void> callback2);

    /**
     * Besides the IncomingCall, an extraParam map of strings is sent; the callback receives an
     * IncomingCall back.
     */
    void sendMessage(int i, IncomingCall incomingCall, Map<String, String> extraParam, Callback2<IncomingCall> callback2);

    /**
     * Same shape as sendMessage but without the extraParam map.
     */
    void sendMessageToMyHome(int i, IncomingCall incomingCall, Callback2<IncomingCall> callback2);

    void setIdentityCredential(CredentialInfo credentialInfo, String str, String str2);

    void setNotificationsEnabled(int i, ChatKind chatKind, String str, boolean z, Callback2<Void> callback2);

    VerificationResult startVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Takes exactly the arguments of startVerification plus a trailing string, str6, and returns
     * the same VerificationResult type.
     */
    VerificationResult startExtendedVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions, String str6) throws TProtocolException, ServiceException, TApplicationException;

    void syncContacts(int i, List<ContactSyncEntry> list, Callback2<Map<String, ContactBatch>> callback2);

    void unblockContact(int i, String str, Callback2<Void> callback2);

    void unblockRecommendation(int i, String str, Callback2<Void> callback2);

    void unregisterUserAndDevice(Callback2<String> callback2);

    void updateContactSetting(int i, String str, ContactSetting contactSetting, String str2, Callback2<Void> callback2);

    void updateGroup(int i, Group group2, Callback2<Void> callback2);

    void updateNotificationToken(NotificationToken notificationToken, String str) throws TProtocolException, ServiceException, TApplicationException;

    void updateProfileAttribute(ProfileAttribute profileAttribute, String str);

    void updateProfileAttributeAsync(int i, ProfileAttribute profileAttribute, String str, Callback2<Void> callback2);

    /**
     * updateSettingsAttribute and updateSettingsAttributes2 return nothing and have neither
     * callback nor declared exception.
     */
    void updateSettingsAttribute(int i, SettingFlag settingFlag, String str);

    void updateSettingsAttributes2(int i, Set<SettingAttribute> set, Settings2 settings2);

    void verifyIdentityCredential(CredentialInfo credentialInfo, String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * The declaration continues on the next line; it returns a VerificationResult2, not the
     * VerificationResult of startVerification.
     */
    VerificationResult2 verify(String str, String str2, String str3, String str4, String str5) throws TProtocolException, ServiceException,

            TApplicationException;

    String verifyQrcode(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Same as verifyQrcode with one extra string argument.
     */
    String verifyQrcodeWithExtra(String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void syncContactBySnsIds(int i, List<SnsContact> list, Callback2<List<SnsContactInfo>> callback2);

    IdentityVerificationResult2 verifySnsIdentity(SnsIdType snsIdType, String str, String str2, String str3, Region region, String str4) throws TProtocolException, ServiceException, TApplicationException;

    void findSnsIdUserStatus(SnsIdType snsIdType, String str, String str2, String str3, String str4, Callback2<SnsIdUserStatus> callback2);

    void addSnsId(SnsIdType snsIdType, String str, Callback2<String> callback2);

    void removeSnsId(SnsIdType snsIdType, Callback2<Void> callback2);

    void verifyIdentityCredentialWithResult(IdentityCredentialData identityCredentialData, String str, Callback2<VerificationResult> callback2);

    String registerWithSnsIdentity(SnsIdType snsIdType, String str, IdentityCredentialData identityCredentialData, String str2, String str3, Region region, String str4) throws TProtocolException, ServiceException, TApplicationException;

    void notifyInstalled(String str, String str2, Callback2<Void> callback2);

    void notifyRegistrationComplete(String str, String str2, Callback2<Void> callback2);

    void requestEmailConfirmation(EmailInfo emailInfo, Callback2<EmailConfirmation> callback2);

    void resendEmailConfirmation(String str, Callback2<EmailConfirmation> callback2);

    void confirmEmail(String str, String str2, Callback2<Void> callback2);

    void getRSAKeyInfo(CredentialInfo credentialInfo, Callback2<RsaKeyInfo> callback2);

    /**
     * reportSpammer takes its SpammerInfo list before the List<String>, while the blocking
     * reportSpam takes a List<String> first and SpammerInfo second, so arguments cannot be moved
     * between the two unchanged.
     */
    void reportSpammer(String str, List<SpammerInfo> list, List<String> list2, Callback2<Void> callback2);

    void reportSpam(String str, List<String> list, List<SpammerInfo> list2, List<String> list3, List<String> list4) throws TProtocolException, ServiceException, TApplicationException;

    void inviteFriendsBySms(List<String> list, Callback2<Void> callback2);

    long getServerTime() throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Blocking twin of getConfigurationsAsync, with the same long and four strings but no declared
     * exception.
     */
    AppConfig getConfigurations(long j, String str, String str2, String str3, String str4);

    void getConfigurationsAsync(long j, String str, String str2, String str3, String str4, Callback2<AppConfig> callback2);

    ContactBatch getContactRegistrationByPhone(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Blocking, no declared exception; createAccountMigrationPincodeSessionAsync hands the same
     * String to a callback instead.
     */
    String createAccountMigrationPincodeSession();

    void createAccountMigrationPincodeSessionAsync(Callback2<String> callback2);

    void checkAccountMigrationPincode(String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void verifyAccountMigration(String str, Callback2<Void> callback2);

    /**
     * setAccountMigrationPincode is built on this call, so whatever this call reports to its
     * Callback2 is exactly what that default method passes on.
     */
    void updateAccountMigrationPincode(String str, Callback2<Void> callback2);

    /** Sets the account migration pincode; the result reaches callback on the main thread. */
    default void setAccountMigrationPincode(String pincode, final MainThreadCallback<Void> callback) {
        // Adapts the caller's MainThreadCallback into the Callback2 that
        // updateAccountMigrationPincode expects, so implementers need only that one method.
        updateAccountMigrationPincode(pincode, new Callback2<Void>() {
            @Override
            public void onSuccess(Void result) {
                // result is null here, since Void has no other value.
                callback.postResult(result);
            }

            @Override
            public void onError(Throwable t) {
                // The Throwable is handed on unchanged, not wrapped.
                callback.postError(t);
            }
        });
    }

    String getCountryWithRequestIp() throws TProtocolException, ServiceException, TApplicationException;

    void destroyMessage(int i, String str, String str2, Callback2<Void> callback2);

    /**
     * Callback form that delivers a PublicKeychain back after the update.
     */
    void updatePublicKeychain(PublicKeychain publicKeychain, Callback2<PublicKeychain> callback2);

    void getPublicKeychainAsync(String str, Callback2<PublicKeychain> callback2);

    /**
     * Blocking lookup with no declared exception; getPublicKeychainAsync delivers the same type to
     * a callback.
     */
    PublicKeychain getPublicKeychain(String str);

    void notifyUpdatePublicKeychain(String str);

    SuggestSettings getSuggestSettings(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * getSuggestRevisions and getSuggestIncrements are blocking and declare nothing, while
     * getSuggestSettings declares the usual three exceptions.
     */
    SuggestRevision getSuggestRevisions();

    SuggestIncrement getSuggestIncrements(SuggestRevision suggestRevision);

    void tryFriendRequest(String str, FriendRequestType zoneInfo2, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void sendEchoPush(String str) throws TProtocolException, ServiceException, TApplicationException;

    void getAnalyticsInfo(Callback2<AnalyticsInfo> callback2);

    E2EEPublicKey registerE2EEPublicKey(int i, E2EEPublicKey e2EEPublicKey) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Same arguments as registerE2EEPublicKey, with the resulting E2EEPublicKey going to the
     * callback.
     */
    void registerE2EEPublicKeyAsync(int i, E2EEPublicKey e2EEPublicKey, Callback2<E2EEPublicKey> callback2);

    E2EEPublicKey getE2EEPublicKey(String str, int i) throws TProtocolException, ServiceException, TApplicationException;

    E2EENegotiationResult negotiateE2EEPublicKey(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Callback form taking two ByteBuffers; on success the callback receives only a null Void.
     */
    void respondE2EEKeyExchange(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, Callback2<Void> callback2);

    void requestE2EEKeyExchange(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void requestE2eeResend(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException;

    void reportMessageError(int i, String str, String str2, IncomingCall incomingCall, ErrorCode errorCode5) throws TProtocolException, ServiceException, TApplicationException;

    E2EEGroupKey registerE2EEGroupKey(String str, List<String> list, List<Integer> list2, List<ByteBuffer> list3) throws TProtocolException, ServiceException, TApplicationException;

    E2EEGroupKey getE2EEGroupKey(String str, int i) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * Unlike getE2EEGroupKey, takes no int, only the string.
     */
    E2EEGroupKey getLastE2EEGroupKey(String str) throws TProtocolException, ServiceException, TApplicationException;

    Map<String, E2EEPublicKey> getE2EEPublicKeys(String str) throws TProtocolException, ServiceException, TApplicationException;

    /**
     * The only call here declaring TException itself rather than its narrower subtypes.
     */
    ExtendedProfile getExtendedProfile() throws TException;

    void updateExtendedProfileAttribute(ExtendedProfileAttribute extendedProfileAttribute, ExtendedProfile extendedProfile) throws TProtocolException, ServiceException, TApplicationException;}
