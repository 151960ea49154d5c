/*
 * Declares the client calls of one remote service: blocking calls that return a result or throw,
 * and Async calls that return nothing and report through a Callback2. Many blocking and Async
 * calls share a name stem without sharing a parameter list; getContactMap, for example, takes no
 * seq while getContactMapAsync does. Calls with no checked throws clause, such as getRevision,
 * getCachedContact and getCachedToken, sit beside throwing fetch or request calls that return the
 * same types.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client surface of one remote service. Blocking methods declare the Thrift protocol exception,
 * ServiceException and TApplicationException. Most methods ending in Async declare nothing and report only through
 * their Callback2.
 */
public interface NormalService extends Service2 {
    /**
     * The map is keyed by String. getE2EEPublicKey returns a single key chosen by id and version,
     * and registerE2EEPublicKey stores one key.
     */
    Map<String, E2EEPublicKey> getE2EEPublicKeys(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Reads one String by id and key. setValue and setValueAsync take an id and a value but no
     * key.
     */
    String getValue(String id, String key) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Returns a String and declares the usual three exceptions. confirmCredential,
     * registerCredential and updateCredential also take a CredentialInfo and two Strings but
     * return nothing, and only updateCredential declares no checked exception.
     */
    String submitCredential(String id, CredentialInfo credentialInfo, String value, String extra, String detail)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception, unlike the other blocking calls around it. sendEmailInfoAsync
     * delivers the same String type through its callback.
     */
    String sendEmailInfo(EmailInfo emailInfo);

    /**
     * Takes the same parameters as registerWithSnsId plus an IdentityCredentialData after the id.
     * It returns a plain String rather than a RegisterWithSnsIdResult.
     */
    String registerSnsIdWithIdentity(SnsIdType snsIdType, String id, IdentityCredentialData credentialData, String value,
            String extra, Region region, String detail) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Returns a List. getIdSet takes the same id and returns a Set of Strings instead.
     */
    List<String> getIdList(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception, whereas getContactMap does. getContactsAsync takes the same
     * list and reports a List of Contact3 through its callback.
     */
    List<Contact3> getContacts(List<String> ids);

    /**
     * getContactMapAsync adds a leading seq that this blocking form does not take. Both produce a
     * String-keyed Contact3 map.
     */
    Map<String, Contact3> getContactMap(Set<String> ids) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception. getAppConfigAsync takes the same five arguments plus a
     * callback.
     */
    AppConfig getAppConfig(long revision, String value, String extra, String detail, String tag);

    /**
     * keys, types and data are passed as three separate lists. lookup and lookupWithType return
     * the same LookupResult type for a single id.
     */
    LookupResult lookupBulk(String id, List<String> keys, List<Integer> types, List<ByteBuffer> data)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * registerE2EEPublicKeyAsync takes the same seq and key and passes the returned key to its
     * callback.
     */
    E2EEPublicKey registerE2EEPublicKey(int seq, E2EEPublicKey key) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    E2EEPublicKey getE2EEPublicKey(String id, int version) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    PhoneVerificationResponse verifyPhone(String id, String value, String extra, String detail, String tag)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Returns a RegisterWithSnsIdResult, where registerSnsIdWithIdentity returns only a String.
     */
    RegisterWithSnsIdResult registerWithSnsId(SnsIdType snsIdType, String id, String value, String extra, Region region,
            String detail) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Deprecated, as is fetchSettingsAsync. getSettingAttributes and getSettingAttributesAsync
     * also produce Settings2, but choose the content by a SettingAttribute set rather than a seq.
     */
    @Deprecated
    Settings2 fetchSettings(int seq) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Takes the SuggestRevision type that getSuggestRevision returns, and declares no checked
     * exception.
     */
    SuggestIncrement getSuggestIncrement(SuggestRevision revision);

    VerificationResult startVerification(String id, RequestContext requestContext, String value, String extra,
            Region region, String detail, String tag, VerificationOptions verificationOptions)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Takes the same eight parameters as startVerification, in the same order, plus one trailing
     * String.
     */
    VerificationResult startVerificationWithExtra(String id, RequestContext requestContext, String value, String extra,
            Region region, String detail, String tag, VerificationOptions verificationOptions, String additional)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    VerificationResult verifyWithMethod(String id, VerificationMethod verificationMethod)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Takes no arguments and returns nothing, so its exceptions are the only way it can report
     * failure.
     */
    void refresh() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    @Deprecated
    void fetchSettingsAsync(int seq, Callback2<Settings2> callback);

    void updateAsync(int seq, String id, Callback2<Void> callback);

    /**
     * updateValueAsync takes the same seq, id and value, plus a callback.
     */
    void updateValue(int seq, String id, String value) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Shares its exact signature with clearFlagAsync; only the method name tells the two apart.
     */
    void setFlagAsync(int seq, String id, String value, byte flag, Callback2<Void> callback);

    void updateValueAsync(int seq, String id, String value, Callback2<Void> callback);

    /**
     * Takes the same ErrorCode enum that ServiceClientHandler switches on when it handles service
     * errors.
     */
    void reportError(int seq, String id, String value, DataEntry entry, ErrorCode errorCode)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void addMembersAsync(int seq, String id, List<String> ids, Callback2<Void> callback);

    void updateAttributesAsync(int seq, String id, Map<AttributeKey, String> attributes, Callback2<Void> callback);

    void updateContactSettingAsync(int seq, String id, ContactSetting setting, String value, Callback2<Void> callback);

    /**
     * Takes the same seq and id as findContactsAsync, plus a ContactType and a String. Both report
     * a String-keyed Contact3 map.
     */
    void findContactsByTypeAsync(int seq, String id, ContactType type, String value,
            Callback2<Map<String, Contact3>> callback);

    /**
     * Passes two ByteBuffer payloads in order, first and then second.
     */
    void uploadDataAsync(int seq, ByteBuffer first, ByteBuffer second, Callback2<Void> callback);

    void fetchListAsync(int seq, List<String> ids, Callback2<ListResult> callback);

    void getContactMapAsync(int seq, Set<String> ids, Callback2<Map<String, Contact3>> callback);

    /**
     * Declares no checked exception and has no callback, so it has no declared way to report
     * failure.
     */
    void updateSettings(int seq, Set<SettingAttribute> attributes, Settings2 settings);

    void registerE2EEPublicKeyAsync(int seq, E2EEPublicKey key, Callback2<E2EEPublicKey> callback);

    void updateGroupAsync(int seq, Group group, Callback2<Void> callback);

    void setFeatureAsync(int seq, Feature feature, String value, boolean enabled, Callback2<Void> callback);

    void updateEntryAsync(int seq, DataEntry entry, Callback2<DataEntry> callback);

    /**
     * Same as updateEntryAsync plus a String-to-String meta map. Both report the resulting
     * DataEntry.
     */
    void updateEntryWithMetaAsync(int seq, DataEntry entry, Map<String, String> meta, Callback2<DataEntry> callback);

    /**
     * updateProfileAttribute is the form without a seq; it declares no checked exception and takes
     * no callback.
     */
    void updateProfileAttributeAsync(int seq, ProfileAttribute attribute, String value, Callback2<Void> callback);

    /**
     * Deprecated, with no checked exception and no callback.
     */
    @Deprecated
    void updateSettingFlag(int seq, SettingFlag settingFlag, String value);

    /**
     * setRevision and getRevision declare no checked exception, while fetchRevision declares the
     * usual three.
     */
    void setRevision(long revision);

    /**
     * The operation list arrives wrapped in a Result. The revision, from and to bounds are longs
     * and count is an int.
     */
    void fetchOperationsAsync(long revision, int count, long from, long to, Map<String, String> params,
            Callback2<Result<List<Operation>>> callback);

    void getAppConfigAsync(long revision, String value, String extra, String detail, String tag,
            Callback2<AppConfig> callback);

    void updateRegionAsync(long revision, Region region, String value, String extra, Callback2<Void> callback);

    /**
     * setProfile and setSettings each take a revision along with the value, and neither declares a
     * checked exception.
     */
    void setProfile(long revision, Profile profile);

    void setSettings(long revision, Settings2 settings);

    void reportSync(long revision, ReportReason reason, String value) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void getFriendIdsAsync(Callback2<List<String>> callback);

    void getContactAsync(String id, Callback2<Contact3> callback);

    void setValueAsync(String id, String value, Callback2<Void> callback);

    /**
     * Takes spammers before ids, while reportSpammers takes ids before spammers, so the argument
     * order differs between the two.
     */
    void reportSpammerAsync(String id, List<SpammerInfo> spammers, List<String> ids, Callback2<Void> callback);

    void reportSpammers(String id, List<String> ids, List<SpammerInfo> spammers, List<String> values, List<String> extras)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void updateIdsAsync(String id, Set<String> ids, Callback2<Void> callback);

    void sendFriendRequest(String id, FriendRequestType friendRequestType, String value)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void getContactsAsync(List<String> ids, Callback2<List<Contact3>> callback);

    void getSettingAttributesAsync(Set<SettingAttribute> attributes, Callback2<Settings2> callback);

    /**
     * Reports the same KeychainResponse type as getKeychainAsync; this call selects by a
     * PublicKeychain, the other by an id.
     */
    void getPublicKeychainAsync(PublicKeychain publicKeychain, Callback2<KeychainResponse> callback);

    void updateExtendedProfile(ExtendedProfileAttribute attribute, ExtendedProfile extendedProfile)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void sendEmailInfoAsync(EmailInfo emailInfo, Callback2<String> callback);

    /**
     * Takes the same IdentityCredentialData type that registerSnsIdWithIdentity accepts.
     */
    void verifyIdentityAsync(IdentityCredentialData credentialData, String value,
            Callback2<IdentityVerificationResult> callback);

    void getRsaKeyInfoAsync(CredentialInfo credentialInfo, Callback2<RsaKeyInfo> callback);

    void confirmCredential(CredentialInfo credentialInfo, String value, String extra)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void sendLocationAsync(Location2 location, Callback2<String> callback);

    void registerNotificationToken(NotificationToken notificationToken, String value)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void updateProfileAttribute(ProfileAttribute attribute, String value);

    void confirmEmailAsync(EmailConfirmation confirmation, Callback2<EmailConfirmation> callback);

    /**
     * The SnsIdType calls here are unregisterSnsIdAsync, getSnsIdAsync and
     * getSnsIdUserStatusAsync, which differ in how many extra Strings they take.
     */
    void unregisterSnsIdAsync(SnsIdType snsIdType, Callback2<Void> callback);

    void getSnsIdAsync(SnsIdType snsIdType, String value, Callback2<String> callback);

    void getSnsIdUserStatusAsync(SnsIdType snsIdType, String value, String extra, String detail, String tag,
            Callback2<SnsIdUserStatus> callback);

    LookupResult lookupWithType(String id, int type) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * The blocking, throwing counterpart of getSettingAttributesAsync.
     */
    Settings2 getSettingAttributes(Set<SettingAttribute> attributes) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception and takes no id.
     */
    UserTicket getUserTicket();

    void removeAsync(int seq, String id, Callback2<Void> callback);

    void reportValue(int seq, String id, String value) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void clearFlagAsync(int seq, String id, String value, byte flag, Callback2<Void> callback);

    /**
     * Of the seq-and-id calls here, only this one reports a Group back; it takes a name and the
     * ids rather than an existing id.
     */
    void createGroupAsync(int seq, String name, List<String> ids, Callback2<Group> callback);

    /**
     * Maps each ContactRequest to a String-keyed ContactResult. getContactResult returns one
     * ContactResult by id.
     */
    void queryContactsAsync(int seq, List<ContactRequest> requests, Callback2<Map<String, ContactResult>> callback);

    void getBlockedIdsAsync(Callback2<List<String>> callback);

    /**
     * invalidateContact, clearCache, removeCachedEntry and getCachedContact declare no checked
     * exception.
     */
    void invalidateContact(String id);

    void getGroupAsync(String id, Callback2<Group> callback);

    void setValue(String id, String value) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void sendValueAsync(String id, String value, Callback2<Void> callback);

    void removeIdsAsync(List<String> ids, Callback2<Void> callback);

    void updateCredential(CredentialInfo credentialInfo, String value, String extra);

    /**
     * The token calls are requestToken and requestTokenAsync, fetchToken and fetchTokenAsync, and
     * getCachedToken; only getCachedToken declares no checked exception.
     */
    String requestToken() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * getContact, fetchContact and getCachedContact all return Contact3 by id; only
     * getCachedContact declares no checked exception.
     */
    Contact3 getContact(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void addAsync(int seq, String id, Callback2<Void> callback);

    void removeMembersAsync(int seq, String id, List<String> ids, Callback2<Void> callback);

    void queryItemsAsync(int seq, List<QueryItem> items, Callback2<List<QueryResult>> callback);

    void getHiddenIdsAsync(Callback2<List<String>> callback);

    void getCachedGroupAsync(String id, Callback2<Group> callback);

    void confirmValueAsync(String id, String value, Callback2<Void> callback);

    void registerCredential(CredentialInfo credentialInfo, String value, String extra)
            throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    long getRevision();

    Contact3 fetchContact(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void findContactsAsync(int seq, String id, Callback2<Map<String, Contact3>> callback);

    void inviteMembersAsync(int seq, String id, List<String> ids, Callback2<Void> callback);

    void getGroupIdsAsync(Callback2<List<String>> callback);

    void getKeychainAsync(String id, Callback2<KeychainResponse> callback);

    /**
     * Declares no checked exception. getProfileAsync and refreshProfileAsync report Profile
     * through a callback instead.
     */
    Profile getProfile();

    void acceptAsync(int seq, String id, Callback2<Void> callback);

    void cancelInvitationsAsync(int seq, String id, List<String> ids, Callback2<Void> callback);

    void getInvitedGroupIdsAsync(Callback2<List<String>> callback);

    /**
     * deleteAsync takes the same id and reports completion through a Void callback.
     */
    void delete(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void deleteAsync(String id, Callback2<Void> callback);

    String resolve(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    List<ListEntry> getEntries() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void rejectAsync(int seq, String id, Callback2<Void> callback);

    /**
     * ServiceClientHandler's session-error path calls getProfileAsync on
     * ServiceLocator.getNormal() with a SessionErrorHandler as the callback.
     */
    void getProfileAsync(Callback2<Profile> callback);

    void clearAsync(String id, Callback2<Void> callback);

    /**
     * getGroup, fetchGroup, getCompactGroup and findGroup all return a Group by id and declare the
     * usual three exceptions. getGroupAsync and getCachedGroupAsync report a Group through a
     * callback.
     */
    Group getGroup(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception, unlike getSettingAttributes.
     */
    Settings2 getSettings();

    /**
     * The blocking check(id) returns a boolean directly and takes no seq.
     */
    void checkAsync(int seq, String id, Callback2<Boolean> callback);

    void refreshProfileAsync(Callback2<Profile> callback);

    void getEmailConfirmationAsync(String id, Callback2<EmailConfirmation> callback);

    Set<String> getIdSet(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void clearCache();

    void cancelAsync(int seq, String id, Callback2<Void> callback);

    void getRecommendationIdsAsync(Callback2<List<String>> callback);

    /**
     * The throwing counterpart of getRevision.
     */
    long fetchRevision() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    Contact3 getCachedContact(String id);

    void blockAsync(int seq, String id, Callback2<Void> callback);

    void requestTokenAsync(Callback2<String> callback);

    String getCachedToken();

    Group fetchGroup(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void unblockAsync(int seq, String id, Callback2<Void> callback);

    void fetchTokenAsync(Callback2<String> callback);

    String fetchToken() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    Group getCompactGroup(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void leaveAsync(int seq, String id, Callback2<Void> callback);

    void getStatusAsync(Callback2<StatusInfo> callback);

    Group findGroup(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    SuggestRevision getSuggestRevision();

    /**
     * Declares only TException, the type ServiceClientHandler passes to handleException. The other
     * blocking calls here declare the Thrift protocol exception, ServiceException and TApplicationException.
     */
    ExtendedProfile getExtendedProfile() throws TException;

    Detail getDetail(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    ListResult getListResult(String id);

    boolean check(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * confirm and cancel take only an id, while cancelAsync also takes a leading seq.
     */
    void confirm(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    UserRecord getRecord(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void cancel(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    String lookupName(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    ContactResult getContactResult(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Declares no checked exception. getEmailConfirmationAsync reports the same type through a
     * callback.
     */
    EmailConfirmation getEmailConfirmation(String id);

    void removeCachedEntry(String id);

    Suggestion getSuggestion(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    void report(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    KeyData getKeyData(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    LookupResult lookup(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
