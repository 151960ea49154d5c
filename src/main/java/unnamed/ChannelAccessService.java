/*
 * Wraps the channel service for approving and revoking channels, fetching and storing channel
 * tokens, notification settings and coin-use reservations. The public async methods each wrap a
 * ChannelRequest in a fresh ChannelRequestTask. The token helpers call ServiceLocator.getChannel()
 * directly: they block when no callback is given and hand off to TokenSaveCallback,
 * ChannelTokenCallback, ChannelBatchCallback or ChannelListCallback otherwise. Fetched tokens go
 * through saveChannelToken into ChannelRepository and, when a mid is known, into cookies through
 * CookieHelper. In callback mode the token methods return null, and the result arrives only
 * through CallbackHandlerHolder.INSTANCE.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Process-wide singleton. The async methods run a ChannelRequest on the shared ThreadPools
 * executor and report to the callback given.
 */
public final class ChannelAccessService
{
    /**
     * Built eagerly when the class loads, taking the ChannelService that ServiceLocator returns at
     * that moment.
     */
    private static final ChannelAccessService INSTANCE = new ChannelAccessService();

    /**
     * Only checkChannelPermission reads this field; every other method looks up
     * ServiceLocator.getChannel() on each call.
     */
    private final ChannelService service;

    private ChannelAccessService()
    {
        this(ServiceLocator.getChannel());
    }

    private ChannelAccessService(ChannelService service)
    {
        this.service = service;
    }

    public static ChannelAccessService getInstance()
    {
        return INSTANCE;
    }

    /**
     * Both query values are URL-encoded, and a locale such as ja_JP passes through unchanged.
     * Neither argument may be null, since encoding or toString would throw.
     */
    public static Uri buildPermissionUri(String channelId, Locale locale)
    {
        try {
            return Uri.parse(String.format("https://access.line.me/dialog/permission"
                    + "?channelId=%s&locale=%s",
                    URLEncoder.encode(channelId, "UTF-8"),
                    URLEncoder.encode(locale.toString(), "UTF-8")));
        }
        catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset the platform must support, so this only converts the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares scheme, host, port and path segments and ignores the query, so any output of
     * buildPermissionUri matches. The input needs a scheme and a host: a relative Uri has a null
     * scheme and fails with NullPointerException. An explicit port such as 443 does not match,
     * because the reference Uri reports -1.
     */
    public static boolean isPermissionUri(Uri input)
    {
        Uri permissionUri = Uri.parse("https://access.line.me/dialog/permission");

        boolean sameScheme = input.getScheme().equals(permissionUri.getScheme());
        boolean sameHost = sameScheme && input.getHost().equals(permissionUri.getHost());
        boolean samePort = sameHost && input.getPort() == permissionUri.getPort();
        boolean samePath = samePort && input.getPathSegments().equals(permissionUri.getPathSegments());

        return sameScheme && sameHost && samePort && samePath;
    }

    /**
     * Builds a new mutable map on each call from the current access-token and app-identity values.
     */
    public static Map<String, String> getAuthHeaders()
    {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Line-Access", AccessTokenHeader.getValue());
        headers.put("X-Line-Application", AppIdentity.getValue());
        return headers;
    }

    /**
     * Returns true only for NEED_PERMISSION_APPROVAL. A successful call means no approval is
     * needed, and any other API or transport error is rethrown.
     */
    public final boolean checkChannelPermission(String channelId) throws ApiException2, TApplicationException
    {
        try {
            // Only whether this call throws matters; the returned name is discarded.
            service.getChannelName(channelId);
            return false;
        }
        catch (Exception e) {
            // The service client throws ApiException2 without declaring it.
            if (e instanceof ApiException2
                    && ((ApiException2) e).code == ChannelErrorCode.NEED_PERMISSION_APPROVAL) {
                return true;
            }
            else {
                // Java's precise rethrow lets this compile against the method's throws clause.
                throw e;
            }
        }
    }

    /**
     * The shared poster that the callback classes use to deliver results and errors.
     */
    static CallbackHandler getCallbacks()
    {
        return CallbackHandlerHolder.INSTANCE;
    }

    public final void issueChannelToken(String channelId, String targetUserMid,
            boolean fAvailableCache, ChannelEntityCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.ISSUE_CHANNEL_TOKEN;
        // async is set on the shared enum constant and never reset here. It stays true for
        // every later use of that type.
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, channelId, targetUserMid,
                fAvailableCache));
    }

    public final void approveChannel(String channelId, NoArgCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        // Unlike most operations, this one leaves async untouched.
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                ChannelRequestType.APPROVE_CHANNEL, channelId));
    }

    public final void approveAndIssueToken(String channelId, String targetUserMid,
            ChannelEntityCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.APPROVE_AND_ISSUE_CHANNEL_TOKEN;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, channelId,
                targetUserMid));
    }

    public final void revokeChannel(String channelId, Callback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.REVOKE_CHANNEL;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, channelId));
    }

    public final void getApprovedChannels(ChannelListSuccessCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.GET_APPROVED_CHANNELS;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type));
    }

    public final void getChannelInfo(String channelId, ChannelInfoSuccessCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.GET_CHANNEL_INFO;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, channelId));
    }

    /**
     * extra and device are passed into the request as given.
     */
    public final void issueRequestToken(String channelId, String targetUserMid,
            List<String> extra, String device, TokenResultCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.ISSUE_REQUEST_TOKEN_WITH_AUTH_SCHEME;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, channelId,
                targetUserMid, extra, device));
    }

    public final void issueAutoLoginToken(String channelId, String url, StringCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        // This one also leaves async untouched.
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                ChannelRequestType.ISSUE_REQUEST_TOKEN_FOR_AUTO_LOGIN, channelId, url));
    }

    public final void getChannelNotiSettings(ChannelNotiListCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.GET_CHANNEL_NOTI_SETTINGS;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type));
    }

    /**
     * Unlike the methods around it, this skips ChannelRequestTask. The service's own async
     * fetchChannelDetail calls back through SingleChannelCallback.
     */
    public static void fetchChannelNotiSettings(String channelId, ChannelNotiListCallback callback)
    {
        ChannelAccessService instance = getInstance();
        ServiceLocator.getChannel().fetchChannelDetail(channelId,
                new SingleChannelCallback(instance, callback));
    }

    public final void updateChannelNotiSettings(List<ChannelNotiSetting> notiSettings,
            BooleanCallback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.UPDATE_CHANNEL_NOTI_SETTINGS;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, notiSettings));
    }

    public final void fetchUpdatedChannelIds(Callback callback)
    {
        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.GET_UPDATED_CHANNEL_IDS;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type));
    }

    public final void reserveCoinUse(String indicator, String productId, String productText,
            int price, StringErrorCallback callback)
    {
        // Each reservation carries exactly one item built from the product arguments. The payment
        // code is PAYMENT_GOOGLE and the mid is the signed-in account's.
        List<CoinItem> items = new ArrayList<CoinItem>();
        items.add(new CoinItem(productId, productText, price));

        CoinUseRequest request = new CoinUseRequest(indicator, PgCode.PAYMENT_GOOGLE, items,
                AccountSession.getInstance()
                        .getMid());

        ChannelRequestTask task = new ChannelRequestTask(callback);
        ChannelRequestType type = ChannelRequestType.RESERVE_COIN_USE;
        type.async = true;
        task.executeOnExecutor(ThreadPools.getExecutor(), new ChannelRequest(this,
                type, request));
    }

    /**
     * Returns the ChannelCache only on a blocking fetch or on a cache hit without a callback. With
     * optionalCallback it returns null and delivers the result through the callback. fromCache
     * tries ChannelRepository first and falls back to the network when there is no valid cache
     * with a non-empty token.
     */
    public final ChannelCache fetchChannelToken(String channelId, String mid,
            boolean fromCache, Callback optionalCallback)
    {
        boolean isCommonChannel = false;
        ChannelCache channelCache = null;
        ServiceType[] serviceTypes = ServiceType.values();
        int count = serviceTypes.length;
        // A channelId equal to any ServiceType ID for the current build phase counts as common.
        for (int index = 0; index < count; ++index) {
            ServiceType serviceType = serviceTypes[index];
            if (serviceType.getIdForBuild(FeatureFlags.buildPhase).equals(channelId)) {
                isCommonChannel = true;
                break;
            }
        }
        // Other channels trigger a whitelist sync, but only while its revision is still 0.
        if (!isCommonChannel
                && CommonChannelWhitelistSync.getInstance().getRevision() == 0L) {
            CommonChannelWhitelistSync.getInstance().sync(true, false);
        }
        if (!fromCache) {
            // Without a callback this blocks on the service and saves the token before returning.
            // With one, TokenSaveCallback saves it later, and channelCache stays null.
            if (optionalCallback == null) {
                channelCache = ServiceLocator.getChannel().getChannelName(channelId);
                saveChannelToken(channelId, channelCache, mid);
            }
            else {
                ServiceLocator.getChannel().fetchChannelState(channelId,
                        new TokenSaveCallback(this, channelId, mid, optionalCallback));
            }
            return channelCache;
        }
        ChannelRepository.getInstance();
        channelCache = ChannelRepository.getValidChannelCache(channelId);
        // A cache hit is not written back through saveChannelToken; cookies are set, and only for
        // a non-empty mid.
        if (channelCache != null && StringUtils.isNotEmpty(channelCache.token)) {
            if (StringUtils.isNotEmpty(mid)) {
                CookieHelper.setCookies(mid, channelCache.token, channelCache.secret);
            }

            if (optionalCallback != null) {
                // The result goes only through the callback, and null is returned, the same as the
                // network path with a callback.
                CallbackHandlerHolder.INSTANCE.postSuccess(optionalCallback, channelCache);
                channelCache = null;
                return channelCache;
            }
            else {
                return channelCache;
            }
        }
        else {
            // A miss or an empty token falls back to the same fetch as fromCache false.
            if (optionalCallback == null) {
                channelCache = ServiceLocator.getChannel().getChannelName(channelId);
                saveChannelToken(channelId, channelCache, mid);
            }
            else {
                ServiceLocator.getChannel().fetchChannelState(channelId,
                        new TokenSaveCallback(this, channelId, mid, optionalCallback));
                channelCache = null;
            }
            return channelCache;
        }

    }

    /**
     * Blocks, and cache must not be null. An existing row is rewritten through insertChannel with
     * only the ID and the token fields. A new channel first has its full settings fetched from the
     * service and is then stored with saveChannel. The token goes in through setPictureUrl, the
     * secret through setExtra and the mid through setCategory.
     */
    static void saveChannelToken(String channelId, ChannelCache cache, String mid)
    {
        Cursor cursor = null;
        boolean exists = false;
        ChannelRepository.getInstance();

        try {
            cursor = ChannelRepository.queryChannel(null, channelId);
            // The cursor is closed before the branch below, so only this boolean carries over.
            exists = cursor.getCount() > 0;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        if (exists) {
            ChannelRecord record = new ChannelRecord();
            record.setChannelId(channelId);
            record.setPictureUrl(cache.token);
            record.setDescription(cache.description);
            record.setExtra(cache.secret);
            record.setExpiration(new Date(cache.expireTime));
            record.setCategory(mid);
            ChannelRepository.insertChannel(null, record);
        }
        else {
            ChannelInfo channel = ServiceLocator.getChannel().getChannelSettings(channelId);
            ChannelRecord record = new ChannelRecord();
            record.populateFrom(channel);
            record.setPictureUrl(cache.token);
            record.setDescription(cache.description);
            record.setExtra(cache.secret);
            record.setExpiration(new Date(cache.expireTime));
            record.setCategory(mid);
            ChannelRepository.saveChannel(record);
        }

        // Cookies follow the same non-empty-mid rule as the cache-hit path in fetchChannelToken.
        if (StringUtils.isNotEmpty(mid)) {
            CookieHelper.setCookies(mid, cache.token, cache.secret);
        }

    }

    static void removeChannel(String channelId)
    {
        ServiceLocator.getChannel().getChannelById(channelId);
    }

    /**
     * Blocks and saves the fetched token when callback is null. Otherwise it returns null, and
     * ChannelTokenCallback handles the result.
     */
    final ChannelCache fetchChannelTokenForCallback(String channelId, String mid,
            Callback callback)
    {
        ChannelCache cache = null;
        if (callback == null) {
            cache = ServiceLocator.getChannel().getChannelById(channelId);
            saveChannelToken(channelId, cache, mid);
        }
        else {
            ServiceLocator.getChannel().fetchChannelById(channelId,
                    new ChannelTokenCallback(this, channelId, mid, callback));
        }
        return cache;
    }

    /**
     * Makes two blocking service calls. The status supplies otpId, which is combined with
     * channelId and channelToken into the returned value.
     */
    static String buildAuthValue(String channelId, String channelToken)
    {
        OtpInfo2 channelOtp = ServiceLocator.getChannel().getChannelStatus(channelId);
        return ServiceLocator.getChannel().getChannelToken(channelId, channelOtp.otpId,
                channelToken);
    }

    /**
     * serviceTypes must not be empty. Only the first entry's channel is requested here, and the
     * whole list goes to ChannelBatchCallback.
     */
    final void requestScopeToken(List<ServiceType> serviceTypes, final Callback callback)
    {
        ServiceType serviceType = serviceTypes.get(0);
        final String channelId = serviceType.getIdForBuild(FeatureFlags.buildPhase);

        Callback requestTokenCallback = new ChannelBatchCallback(this, channelId, serviceTypes,
                serviceType, callback);
        try {
            // fromCache is true and a callback is given, so this returns null and any result
            // arrives in ChannelBatchCallback.
            fetchChannelToken(channelId, null, true, requestTokenCallback);
        }
        catch (Exception e) {
            // Exceptions thrown synchronously reach the same onError as later async failures, so
            // the caller sees a single error path.
            requestTokenCallback.onError(e);
        }
    }

    final void requestDefaultScopes(Callback callback)
    {
        // TIMELINE is placed first, so its channel is the one requestScopeToken fetches.
        List<ServiceType> serviceTypes = new ArrayList<ServiceType>();
        serviceTypes.add(ServiceType.TIMELINE);
        serviceTypes.add(ServiceType.HOME);
        serviceTypes.add(ServiceType.NOTE);
        serviceTypes.add(ServiceType.ALBUM);
        requestScopeToken(serviceTypes, callback);
    }

    /**
     * Returns null when no stored channel has a usable ID and update time, when a callback is
     * given, or when the service throws a TException.
     */
    public final List<String> getUpdatedChannelIds(Callback callback)
    {
        List<ChannelUpdateInfo> channelUpdates = loadChannelUpdates();
        if (channelUpdates != null && channelUpdates.size() > 0) {
            return queryChannelIds(channelUpdates, callback);
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when the cursor is null or has no rows. Rows with an empty
     * ID or an update time of 0 or less are skipped, so a non-null result can still be empty.
     */
    private static List<ChannelUpdateInfo> loadChannelUpdates()
    {
        List<Column> selectColumns = new ArrayList<Column>();
        selectColumns.add(ChannelTable.id);
        selectColumns.add(ChannelTable.updateTime);

        List<ChannelUpdateInfo> updateInfoList = null;

        ChannelRepository.getInstance();
        Cursor cursor = ChannelRepository.queryChannelsByFilters(selectColumns);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    updateInfoList = new ArrayList<ChannelUpdateInfo>();
                    do {
                        String channelId = ChannelTable.id.readString(cursor);
                        long updateTime = ChannelTable.updateTime.readDate(cursor).getTime();
                        if (!TextUtils.isEmpty(channelId) && updateTime > 0) {
                            updateInfoList.add(new ChannelUpdateInfo(channelId, updateTime));
                        }
                    } while (cursor.moveToNext());
                }
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return updateInfoList;
    }

    private List<String> queryChannelIds(List<ChannelUpdateInfo> requestItems, Callback optionalCallback)
    {
        // In the blocking path, an TException is logged and null returned.
        if (optionalCallback == null) {
            try {
                return ServiceLocator.getChannel().getChannelIds(requestItems);
            }
            catch (Exception e) {
                // Only a TException (thrown undeclared by the service) is logged.
                if (!(e instanceof TException)) {
                    // Other exceptions propagate to the caller; precise rethrow lets this compile.
                    throw e;
                }
                Log.w("ChannelBO", "getUpdatedChannelIds", e);
            }
        }
        else {
            // The async result goes to ChannelListCallback, and null is returned at once.
            ServiceLocator.getChannel().fetchChannelStatus(requestItems, new ChannelListCallback(this, optionalCallback));
        }
        return null;
    }

    public static void deleteChannelData(String channelId)
    {
        ChannelRepository.getInstance();
        ChannelRepository.clearChannelData(channelId);
    }

    public static void resetChannelState(String channelId)
    {
        ChannelRepository.getInstance();
        ChannelRepository.countChannel(channelId);
    }

    public static void clearAllChannelData()
    {
        ChannelRepository.getInstance();
        ChannelRepository.deleteAllChannels();
    }
}
