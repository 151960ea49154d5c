/*
 * Implements ServiceFacade so the call features can reach the rest of the app. It reads the
 * signed-in profile from AccountSession, feature switches from Localization settings and
 * ServerConfig, and contacts and chats from caches and DAOs. It starts background work as
 * AsyncTasks on the ThreadPools task executor. The only mutable state is the static
 * locationRequest, which is replaced or cleared under the class lock so that at most one lookup is
 * held. Call failures become CallResponse objects with a user-facing text, and caller-ID
 * availability is worked out from prefs, SIM state, the phone number and timestamps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.ImageView;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryManager;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.location.LocationRequesterFactory;
import jp.quatenex.line.androig.activity.registration.StartPhoneVerificationActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.shortcut.ShortcutHelper;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.customview.thumbnail.ThumbHelper;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.paidcall.model.ProductInfo;
import jp.quatenex.line.androig.service.LocationRequester;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.PhoneNumberFormatter;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.ApplicationHolder;

public final class CallServiceImpl implements ServiceFacade
{
    /**
     * Current location lookup, or null. requestLocation and cancelLocationRequest change it only
     * while holding the CallServiceImpl.class lock.
     */
    private static LocationRequester locationRequest;
    
    /**
     * Hands an InitTask for the given context to the executor from ThreadPools.getSerialExecutor()
     * and returns without waiting for it.
     */
    public static void runInBackground(final Context context) {
        final ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getSerialExecutor().execute(new InitTask(context));
    }
    
    @Override
    public final AsyncTask executeRequest(final RequestCallback2 requestCallback) {
        RequestCallTask requestCallTask;
        if (requestCallback == null) {
            requestCallTask = null;
        }
        else {
            (requestCallTask = new RequestCallTask(this, requestCallback)).executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
        }
        return requestCallTask;
    }
    
    @Override
    public final AsyncTask executeItemQuery(final ItemCallback itemCallback, final String query) {
        ItemQueryTask itemQueryTask;
        if (itemCallback == null) {
            itemQueryTask = null;
        }
        else {
            (itemQueryTask = new ItemQueryTask(this, itemCallback, query)).executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
        }
        return itemQueryTask;
    }
    
    @Override
    public final void requestPermissions(final PermissionCallback permissionCallback, final String[] permissions) {
        // With a null callback nothing is queued; the permissions array goes to the task as given.
        if (permissionCallback != null) {
            ThreadPools.execute(new PermissionRequestTask(permissionCallback, permissions));
        }
    }
    
    @Override
    public final String getMyMid() {
        final MyProfile profile = AccountSession.getMyProfile();
        String mid;
        // With no profile loaded this returns an empty string rather than null; getMyName and
        // getMyPhoneNumber follow the same rule.
        if (profile != null) {
            mid = profile.getMid();
        }
        else {
            mid = "";
        }
        return mid;
    }
    
    @Override
    public final String getMyName() {
        final MyProfile profile = AccountSession.getMyProfile();
        String name;
        if (profile != null) {
            name = profile.getName();
        }
        else {
            name = "";
        }
        return name;
    }
    
    @Override
    public final String getMyPhoneNumber() {
        final MyProfile profile = AccountSession.getMyProfile();
        String phoneNumber;
        if (profile != null) {
            phoneNumber = profile.getPhoneNumber();
        }
        else {
            phoneNumber = "";
        }
        return phoneNumber;
    }
    
    @Override
    public final Intent createChatIntent(final Context context, final String chatId) {
        final ChatHistoryRequest request = ChatHistoryRequest.forChat(chatId);
        request.setForceCreate();
        return ChatHistoryActivity.createIntent(context, request);
    }
    
    @Override
    public final boolean isAppForeground() {
        return ApplicationHolder.getApplication().isForegroundVisible();
    }
    
    @Override
    public final boolean isChatOpen() {
        return ChatHistoryManager.getInstance().isChatOpen(true, true, null);
    }
    
    @Override
    public final void closeChat() {
        ChatHistoryManager.getInstance().closeChat();
    }
    
    @Override
    public final RequestHandler2 createTaskRunner() {
        // Each call builds a new LocationTaskRunner, and createCallApi likewise a new PaidCallApi,
        // so no runner or API object is shared between callers.
        return new LocationTaskRunner();
    }
    
    @Override
    public final PaidCallApi2 createCallApi() {
        return new PaidCallApi();
    }
    
    @Override
    public final CallResponse toCallResponse(final Throwable t) {
        // Turns a failure into a CallResponse. A ServiceException keeps the server code and
        // reason. A TApplicationException gets code 2000 and anything else gets 1000. Null input
        // gives null.
        CallResponse callResponse;
        if (t != null) {
            callResponse = new CallResponse();
            if (t instanceof ServiceException) {
                final ServiceException ex = (ServiceException)t;
                if (ex.code != null) {
                    // With a null server code, code keeps the CallResponse default, but message
                    // still takes the reason.
                    callResponse.code = ex.code.getValue();
                }
                callResponse.message = ex.reason;
                String message = null;
                // Most codes map to a fixed string resource. PAID_CALL_REDEEM_FAILED picks a
                // resource from the reason text through ErrorCode2, MESSAGE_DEFINED_ERROR shows
                // the server's reason as is, and codes with no case get the default paid-call
                // message.
                if (ex.code != null) {
                    final Context application = ApplicationHolder.getApplication();
                    switch (ex.code) {
                        default: {
                            message = application.getString(R.string.paidcall_error_default_message);
                            break;
                        }
                        case PAID_CALL_REDEEM_FAILED: {
                            message = application.getString(ErrorCode2.getMessageResId(ex.reason));
                            break;
                        }
                        case CONGESTION_CONTROL: {
                            message = application.getString(R.string.paidcall_congestion);
                            break;
                        }
                        case NOT_SUPPORT_CALL_SERVICE: {
                            message = application.getString(R.string.paidcall_error_incall_message);
                            break;
                        }
                        case MAINTENANCE_ERROR: {
                            message = application.getString(R.string.paidcall_maintenance_title);
                            break;
                        }
                        case INTERNAL_ERROR: {
                            message = application.getString(2131166053);
                            break;
                        }
                        case UNAVAILABLE_CALL_NUMBER: {
                            message = application.getString(R.string.paidcall_unavailable_call_number_message);
                            break;
                        }
                        case BAD_CALL_NUMBER: {
                            message = application.getString(R.string.paidcall_bad_call_number_message);
                            break;
                        }
                        case NOT_ALLOWED_ADD_CONTACT: {
                            message = application.getString(R.string.paidcall_forbidden_friend_message);
                            break;
                        }
                        case EXTERNAL_SERVICE_NOT_AVAILABLE: {
                            message = application.getString(R.string.paidcall_external_error);
                            break;
                        }
                        case MESSAGE_DEFINED_ERROR: {
                            message = ex.reason;
                            break;
                        }
                    }
                }
                else {
                    // An exception without any code still gets the generic default text, so
                    // displayMessage is set on every ServiceException path.
                    message = ApplicationHolder.getApplication().getString(R.string.paidcall_error_default_message);
                }
                callResponse.displayMessage = message;
            }
            else if (t instanceof TApplicationException) {
                callResponse.code = 2000;
                callResponse.message = ((TApplicationException)t).getMessage();
                // The user sees the local-error text, while message keeps the raw exception text.
                callResponse.displayMessage = ApplicationHolder.getApplication().getString(R.string.paidcall_local_error);
            }
            else {
                callResponse.code = 1000;
                callResponse.message = t.getMessage();
                callResponse.displayMessage = ApplicationHolder.getApplication().getString(R.string.paidcall_unknown_error);
            }
        }
        else {
            callResponse = null;
        }
        return callResponse;
    }
    
    @Override
    public final boolean launch(final Activity activity, final ProductInfo product, final ErrorCallback2 errorCallback) {
        // Returns false and starts nothing when errorCallback is null. product is dereferenced
        // directly, so it must be non-null. A true result means only that the purchase flow was
        // handed to PurchaseHelper, not that it succeeded.
        boolean started = false;
        if (errorCallback != null) {
            final CoinBalance coinBalance = new CoinBalance(product.productId, product.productName, product.price, product.currency, product.coinAmount, product.bonusCoinAmount);
            PurchaseHelper.getInstance();
            // FreeCallCallback wraps this facade, the error callback and the activity, so the
            // purchase outcome goes back through it.
            PurchaseHelper.startPurchase(activity, coinBalance, new FreeCallCallback(this, errorCallback, activity));
            started = true;
        }
        return started;
    }
    
    @Override
    public final void requestLocation(final Context context, final LocationCallback locationCallback) {
        // The earlier lookup is cancelled before a new one is made, so a fresh callback replaces
        // the old one, and a null callback only cancels. The lock keeps this cancel-and-replace
        // from interleaving with cancelLocationRequest.
        synchronized (CallServiceImpl.class) {
            if (locationRequest != null) {
                locationRequest.cancel();
                locationRequest = null;
            }
            if (locationCallback != null) {
                // The caller's callback is wrapped in a LocationCallbackAdapter before it reaches
                // the requester.
                locationRequest = LocationRequesterFactory.create(context, new LocationCallbackAdapter(this, locationCallback));
                locationRequest.start(null);
            }
        }
    }
    
    @Override
    public final void cancelLocationRequest() {
        // Safe to call when nothing is running: a null field is left as is.
        synchronized (CallServiceImpl.class) {
            if (locationRequest != null) {
                locationRequest.cancel();
                locationRequest = null;
            }
        }
    }
    
    @Override
    public final String getContactPhoneNumber(final String mid) {
        // Reads the contact from the MAIN database on the calling thread.
        final Contact2 contact = ContactDao.getContact(DatabaseManager.getDatabase(DbType.MAIN), mid);
        String phoneNumber;
        // Only a contact from the address book that has both an address-book id and a number gets
        // a formatted number. An unknown mid or any other contact gives null, unlike
        // getMyPhoneNumber, which gives an empty string.
        if (contact != null && contact.isFromAddressBook() && contact.getAddressBookId() != null && contact.getAddressBookNumber() != null) {
            phoneNumber = PhoneNumberFormatter.format(contact.getAddressBookNumber());
        }
        else {
            phoneNumber = null;
        }
        return phoneNumber;
    }
    
    @Override
    public final boolean isMapEnabled() {
        boolean enabled;
        final StickerPackageInfo featureInfo = ServerConfig.getInstance().getFeatureInfo();
        // Server feature info can only switch the map off. If it is present and lacks MAP, the
        // result is false; if it is absent or lists MAP, the local lineCallSpot setting decides.
        if (featureInfo != null && !featureInfo.hasFeature(AppFeature.MAP)) {
            enabled = false;
        }
        else {
            enabled = Localization.getInstance().settings.lineCallSpot;
        }
        return enabled;
    }
    
    @Override
    public final boolean isCallEnabled() {
        // These getters read Localization settings on each call rather than caching them, so they
        // follow whatever settings are currently loaded.
        return Localization.getInstance().settings.lineCall;
    }
    
    @Override
    public final boolean isVideoCallEnabled() {
        return Localization.getInstance().settings.video;
    }
    
    @Override
    public final boolean isGroupCallEnabled() {
        return Localization.getInstance().settings.groupCall;
    }
    
    @Override
    public final int getMaxGroupCallMembers() {
        return Localization.getInstance().settings.groupMaxSize;
    }
    
    @Override
    public final String encode(final Long value, final String key) {
        return CryptoUtils.encode(value, key);
    }
    
    @Override
    public final boolean isDebugMode() {
        return AppConfig2.debug;
    }
    
    @Override
    public final void openCallSettings(final Context context) {
        context.startActivity(new Intent(context, SettingsBaseFragmentActivity.class).putExtra("extra_id", 8));
    }
    
    @Override
    public final VerificationStatus getCallerIdStatus(final Context context) {
        VerificationStatus verificationStatus;
        // When lineCallValidateCallerId is off, no checks run and the result is AVAILABLE.
        if (!Localization.getInstance().settings.lineCallValidateCallerId) {
            verificationStatus = VerificationStatus.AVAILABLE;
        }
        else {
            final UserStatusReporter statusReporter = UserStatusReporter.getInstance();
            Context effectiveContext = context;
            // Labelled block: a null context falls back to the application. If getting the
            // application throws, the block is left early, the network-state report is skipped,
            // and effectiveContext keeps the given context.
            updateNetworkType: {
                Context application;
                if (context == null) {
                    try {
                        application = ApplicationHolder.getApplication();
                    }
                    catch (RuntimeException ex) {
                        break updateNetworkType;
                    }
                }
                else {
                    application = context;
                }
                effectiveContext = application;
                // Reports the current network state to UserStatusReporter before any status is
                // chosen.
                statusReporter.onNetworkState(NetworkMonitor.getInstance().getNetworkState(application));
            }
            final SettingsStore settingsStore = SettingsStore.getInstance();
            // A server flag stored in the prefs outranks every SIM and number check below.
            if (PaidCallPrefs.getBooleanPref(effectiveContext, "callerIdDontSupportFromServer")) {
                verificationStatus = VerificationStatus.NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_SERVER;
            }
            else {
                final TelephonyManager telephonyManager = (TelephonyManager)effectiveContext.getSystemService("phone");
                boolean simReady;
                if (telephonyManager != null) {
                    // Only SIM states 4 and 5 count as ready here. Any other state, or no
                    // TelephonyManager at all, starts as not ready.
                    switch (telephonyManager.getSimState()) {
                        default: {
                            simReady = false;
                            break;
                        }
                        case 5:
                        case 4: {
                            simReady = true;
                            break;
                        }
                    }
                    // If the device reports its own number, it must match the profile: either
                    // exactly, or after spaces, plus signs and dashes are removed from both it and
                    // the international profile number. For example, "+1 555-0100" becomes
                    // "15550100" and matches "+1 555 0100". A mismatch returns BY_SIM at once.
                    final String line1Number = telephonyManager.getLine1Number();
                    if (!TextUtils.isEmpty(line1Number)) {
                        final MyProfile profile = AccountSession.getMyProfile();
                        // With no profile, or an empty profile number, the comparison is skipped
                        // and the number counts as matching.
                        if (profile != null && !TextUtils.isEmpty(profile.getPhoneNumber())) {
                            boolean equals;
                            if (line1Number.equals(profile.getPhoneNumber())) {
                                equals = true;
                            }
                            else {
                                final String normalizedLine1Number = line1Number.replace(" ", "").replace("+", "").replace("-", "");
                                String normalizedProfileNumber;
                                if (profile.getInternationalPhoneNumber() != null) {
                                    normalizedProfileNumber = profile.getInternationalPhoneNumber().replace(" ", "").replace("+", "").replace("-", "");
                                }
                                else {
                                    // With no international number, the normalized device number
                                    // is compared against an empty string.
                                    normalizedProfileNumber = "";
                                }
                                equals = normalizedLine1Number.equals(normalizedProfileNumber);
                            }
                            if (!equals) {
                                return VerificationStatus.NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_SIM;
                            }
                        }
                        // A non-empty device number that passed the check marks the SIM ready
                        // whatever getSimState returned.
                        simReady = true;
                    }
                }
                else {
                    simReady = false;
                }
                if (simReady) {
                    // With a ready SIM, the dontSupportCallerId pref leads to
                    // NEED_VERIFICATION_BY_SERVER, unless applyAgreedOverride turns it into
                    // AGREED.
                    if (PaidCallPrefs.getBooleanPref(effectiveContext, "dontSupportCallerId")) {
                        verificationStatus = applyAgreedOverride(effectiveContext, VerificationStatus.NOT_AVAILABLE_NEED_VERIFICATION_BY_SERVER);
                    }
                    else {
                        // The first time, when no access timestamp is stored, the current time is
                        // saved and the result is AVAILABLE.
                        final long accessTimestamp = settingsStore.getLong(SettingKey.USER_STATUS_ACCESS_MOBILE_NETWORK_TIMESTAMP, -1L);
                        if (accessTimestamp > 0L) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            final long interval = Localization.getInstance().settings.mobileNetworkExpirePeriod;
                            // Verification is needed only when both the access time and the phone
                            // verification time are older than mobileNetworkExpirePeriod, in
                            // milliseconds. Example: with a period of 1000 and now 5000, access at
                            // 3000 (2000 old) and verification at 3500 (1500 old) give
                            // NEED_VERIFICATION_BY_MOBILE_ACCESS. A verification time of -1 keeps
                            // AVAILABLE.
                            if (currentTimeMillis - accessTimestamp > interval) {
                                final long verificationTime = settingsStore.getLong(SettingKey.USER_STATUS_PHONE_VERIFICATION_TIME, -1L);
                                if (verificationTime > 0L && currentTimeMillis - verificationTime > interval) {
                                    return applyAgreedOverride(effectiveContext, VerificationStatus.NOT_AVAILABLE_NEED_VERIFICATION_BY_MOBILE_ACCESS);
                                }
                            }
                        }
                        else {
                            settingsStore.putLong(SettingKey.USER_STATUS_ACCESS_MOBILE_NETWORK_TIMESTAMP, System.currentTimeMillis());
                        }
                        verificationStatus = VerificationStatus.AVAILABLE;
                    }
                }
                else {
                    try {
                        // SIM not ready: if airplane mode is on, the result is the airplane
                        // status. A failed settings read is ignored, and the result falls through
                        // to BY_SIM.
                        if (Settings.System.getInt(effectiveContext.getContentResolver(), "airplane_mode_on", 0) != 0) {
                            return VerificationStatus.NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_AIRPLAN_MODE;
                        }
                    }
                    catch (Exception ex) {
                    }
                    verificationStatus = VerificationStatus.NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_SIM;
                }
            }
        }
        return verificationStatus;
    }
    
    /**
     * When the user has set agreedDontUseCallerId, any status passed in becomes
     * NOT_AVAILABLE_AGREED; otherwise the status is returned unchanged.
     */
    private static VerificationStatus applyAgreedOverride(final Context context, final VerificationStatus verificationStatus) {
        return PaidCallPrefs.getBooleanPref(context, "agreedDontUseCallerId") ? VerificationStatus.NOT_AVAILABLE_AGREED : verificationStatus;
    }
    
    @Override
    public final boolean startPhoneVerification(final Context context, final String phoneNumber, final boolean flag) {
        // Returns true as soon as startActivity returns; the flag goes into the verification
        // intent unchanged.
        context.startActivity(StartPhoneVerificationActivity.createVerificationIntent(context, phoneNumber, flag));
        return true;
    }
    
    @Override
    public final void createShortcut(final Context context, final String mid, final int type, final String name) {
        final Intent intent = ShortcutHelper.createShortcutIntent(context, mid, type, name);
        // If ShortcutHelper builds no intent, nothing is broadcast.
        if (intent != null) {
            BadgeUpdater.sendBroadcast(context, intent);
        }
    }
    
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Only results carrying the billing request code are forwarded, and only when a Google
        // purchase manager exists; all other results are dropped here.
        if (requestCode == BillingConfig.requestCode) {
            final PurchaseManager purchaseManager = Store.GOOGLE.getPurchaseManager();
            if (purchaseManager != null) {
                purchaseManager.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }
    
    @Override
    public final void connectBilling(final Context context) {
        final PurchaseManager purchaseManager = Store.GOOGLE.getPurchaseManager();
        if (purchaseManager != null) {
            // Without a purchase manager nothing connects. The setup outcome comes back through
            // BillingSetupCallback.
            purchaseManager.connect(context, new BillingSetupCallback(this));
        }
    }
    
    @Override
    public final void releaseBilling() {
        // BillingSetup.initialize() runs first, even when there is no purchase manager to
        // disconnect.
        BillingSetup.initialize();
        final PurchaseManager purchaseManager = Store.GOOGLE.getPurchaseManager();
        if (purchaseManager != null) {
            purchaseManager.disconnect();
        }
    }
    
    @Override
    public final void uploadVoipLog(final byte[] data) {
        try {
            // Null or empty data sends nothing. The bytes go as application/octet-stream to the
            // /log path on the voipLog endpoint host through the external proxy, and
            // LogUploadCallback gets the result. Any exception, including one from building the
            // URL, is swallowed.
            if (data != null && data.length > 0) {
                final Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/octet-stream");
                ConnectionManager.getInstance().sendRequest(AdTypeKeys.VOIP_LOG, ProxyType.EXTERNAL_PROXY, new URL("http", "", "/log"), ServerEndpoints.voipLog.getHost(), headers, data, new RequestOptions(false, false), new LogUploadCallback(this));
            }
        }
        catch (Exception ex) {}
    }
    
    @Override
    public final boolean isBackgroundCallingSupported() {
        boolean supported = true;
        final StickerPackageInfo featureInfo = ServerConfig.getInstance().getFeatureInfo();
        if (featureInfo != null) {
            // Unlike isMapEnabled, missing feature info means supported: the default true holds
            // unless the server info exists and lacks BACKGROUND_CALLING.
            supported = featureInfo.hasFeature(AppFeature.BACKGROUND_CALLING);
        }
        return supported;
    }
    
    @Override
    public final boolean insertLineOutCall(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh, final CallResultType callResultType, final int count) {
        boolean inserted;
        // A positive value from CallHistoryHelper counts as an inserted row; zero or below gives
        // false.
        if (CallHistoryHelper.insertLineOutCall(null, first, second, third, fourth, fifth, sixth, seventh, callResultType, count) > 0L) {
            inserted = true;
        }
        else {
            inserted = false;
        }
        return inserted;
    }
    
    @Override
    public final ArrayList<PaidCallRecord> getCallHistory() {
        return CallHistoryHelper.getCallHistory(-1);
    }
    
    @Override
    public final PaidCallRecord getLatestCallHistory() {
        // Asks for 1 record where getCallHistory passes -1, then takes element 0. A null or empty
        // list gives null.
        final ArrayList<PaidCallRecord> callHistory = CallHistoryHelper.getCallHistory(1);
        PaidCallRecord latest;
        if (callHistory != null && !callHistory.isEmpty()) {
            latest = callHistory.get(0);
        }
        else {
            latest = null;
        }
        return latest;
    }
    
    @Override
    public final void loadProfileImage(final ImageView imageView, final String mid) {
        final ThumbType thumbType = ThumbType.CONTACT_INFO;
        final Contact2 loadContact = ContactCache.getInstance().loadContact(mid);
        // A contact known to ContactCache gets its picture loaded at LARGE_CALL size with the
        // default placeholder. An unknown mid gets a default bitmap built from the CONTACT_INFO
        // icon type and the mid.
        if (loadContact != null) {
            final UserImageRequest userImageRequest = new UserImageRequest(mid, ThumbType.isListType(thumbType), loadContact.getPictureStatus(), loadContact.getPicturePath());
            userImageRequest.setSizeType(ImageSizeType.LARGE_CALL);
            userImageRequest.useDefaultPlaceholder();
            ImageManager.load(imageView, userImageRequest, null);
        }
        else {
            imageView.setImageBitmap(DefaultThumbnailFactory.getDefaultBitmap(ThumbHelper.getIconType(thumbType), mid));
        }
    }
    
    @Override
    public final void cancelCallNotification() {
        NotificationPoster.cancelNotificationById(15880002);
    }
    
    @Override
    public final RoomInfo getRoomInfo(final String chatId) {
        // A chatId that is neither a known group nor a stored chat of type ROOM gives null before
        // any cache lookup.
        if (!GroupTable.existsGroup(chatId)) {
            if (!ChatDao.hasChat(chatId) || ChatDao.findChatKey(chatId) != ChatType.ROOM) {
                return null;
            }
        }
        final ChatInfoCache chatInfoCache = ChatInfoCache.getInstance();
        ChatInfo chatInfo = chatInfoCache.getCached(chatId);
        // The cache is tried first. On a miss, groups load through getOrLoadLocal and rooms
        // through getOrLoadRemote, and either may still give null.
        if (chatInfo == null) {
            if (GroupTable.existsGroup(chatId)) {
                chatInfo = chatInfoCache.getOrLoadLocal(chatId);
            }
            else {
                if (!ChatDao.hasChat(chatId) || ChatDao.findChatKey(chatId) != ChatType.ROOM) {
                    return null;
                }
                chatInfo = chatInfoCache.getOrLoadRemote(chatId);
            }
        }
        if (chatInfo == null) {
            return null;
        }
        final RoomInfo roomInfo = new RoomInfo();
        final ArrayList<ParticipantInfo> list = new ArrayList<ParticipantInfo>();
        final ContactCache contactCache = ContactCache.getInstance();
        if (contactCache != null) {
            // Participants are the signed-in user, named from the profile, plus members whose
            // contact is cached and not blocked. Members with no cached contact, or a blocked one,
            // are left out of the list.
            for (final String memberMid : chatInfo.getMemberMids()) {
                final ParticipantInfo participantInfo = new ParticipantInfo();
                final MyProfile profile = AccountSession.getMyProfile();
                if (profile != null && TextUtils.equals(memberMid, profile.getMid())) {
                    participantInfo.setMid(memberMid);
                    participantInfo.setName(profile.getName());
                    list.add(participantInfo);
                }
                else {
                    final Contact2 loadContact = contactCache.loadContact(memberMid);
                    if (loadContact != null) {
                        if (!loadContact.isBlocked()) {
                            participantInfo.setMid(loadContact.getMid());
                            participantInfo.setName(loadContact.getDisplayName());
                            list.add(participantInfo);
                        }
                    }
                }
            }
            roomInfo.setId(chatInfo.getId());
            roomInfo.setName(chatInfo.getName());
            roomInfo.setParticipants(list);
            return roomInfo;
        }
        // A null ContactCache gives null rather than a room with no participants.
        return null;
    }
    
    @Override
    public final ParticipantInfo getParticipantInfo(final String mid) {
        // A ParticipantInfo is always returned. For an unknown or blocked mid, its mid and name
        // stay unset.
        final ParticipantInfo participantInfo = new ParticipantInfo();
        final ContactCache contactCache = ContactCache.getInstance();
        final MyProfile profile = AccountSession.getMyProfile();
        if (profile != null && TextUtils.equals(mid, profile.getMid())) {
            participantInfo.setMid(mid);
            participantInfo.setName(profile.getName());
        }
        else {
            final Contact2 loadContact = contactCache.loadContact(mid);
            if (loadContact != null) {
                if (!loadContact.isBlocked()) {
                    participantInfo.setMid(loadContact.getMid());
                    participantInfo.setName(loadContact.getDisplayName());
                }
            }
        }
        return participantInfo;
    }
    
    @Override
    public final void addContactsListener(final ContactsListener contactsListener) {
        GroupChatEventHandler.getInstance().addListener(contactsListener);
    }
    
    @Override
    public final void removeContactsListener() {
        GroupChatEventHandler.getInstance().removeListener();
    }
    
    @Override
    public final Intent createInviteIntent(final Context context, final ArrayList<String> list, final String chatId) {
        final Intent groupCallIntent = ChooseMemberActivity.newGroupCallIntent(context, list, chatId);
        // GROUPCALL_INVITE is logged each time the intent is built, whether or not the caller
        // starts it.
        AnalyticsTracker.getInstance().sendEvent(GaEvent.GROUPCALL_INVITE);
        return groupCallIntent;
    }
    
    @Override
    public final void requestCallResults(final String chatId, final String[] mids, final CallResultCallback callResultCallback) {
        // A null callback runs no lookup.
        if (callResultCallback != null) {
            new CallLookupTask(this, chatId, mids, callResultCallback).executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
        }
    }
    
    @Override
    public final void saveGroupCallHistory(final CallResultType callResultType, final long startTime, final long duration) {
        // The chat comes from VoipInfo's current target mid. Cached chat info writes the record at
        // once; otherwise ChatInfoLoadCallback holds the call details while the info is requested
        // locally for a known group and from the server for any other chat.
        final String targetMid = VoipInfo.getTargetMid();
        ChatInfo chatInfo = ChatInfoCache.getInstance().getCached(targetMid);
        if (chatInfo == null) {
            final ChatInfoLoadCallback chatInfoLoadCallback = new ChatInfoLoadCallback(this, callResultType, startTime, duration, targetMid);
            if (GroupTable.existsGroup(targetMid)) {
                ChatInfoCache.getInstance().requestAsync(targetMid, chatInfoLoadCallback);
            }
            else {
                ChatInfoCache.getInstance().requestAsyncFromServer(targetMid, chatInfoLoadCallback);
            }
        }
        else {
            sendOutgoingCall(callResultType, startTime, duration, targetMid, chatInfo);
        }
    }
    
    static void sendOutgoingCall(final CallResultType callResultType, final long startTime, final long duration, final String chatId, final ChatInfo chatInfo) {
        // Writes one VOICE_OUTGOING GROUPCALL record. A null chatInfo stores an empty name, and
        // the end time is the current time rather than startTime plus duration.
        CallRecordDao.insert(new CallRecord(CallHistoryType.VOICE_OUTGOING, chatId, "", (chatInfo == null) ? "" : chatInfo.getName(), "", "", startTime, System.currentTimeMillis(), duration, null, null, VoipType.GROUPCALL, callResultType));
    }
    
    @Override
    public final String getVoipConfig() {
        return Localization.getInstance().settings.voipConfig;
    }
    
    @Override
    public final boolean isCallStatsEnabled() {
        return Localization.getInstance().settings.callStatsEnabled;
    }
    
    @Override
    public final boolean isCallDebugEnabled() {
        return Localization.getInstance().settings.callDebugEnabled;
    }
    
    @Override
    public final void updateMusic(final String first, final String second) {
        MusicManager.sendAsync(first, second);
    }
    
    static {
        CallServiceImpl.locationRequest = null;
    }
}
