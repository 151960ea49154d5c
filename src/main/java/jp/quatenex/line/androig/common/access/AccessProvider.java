package jp.quatenex.line.androig.common.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.common.access.remote.SimpleContactDto;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.CarrierType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import unnamed.AccessTokenRequest;
import unnamed.AccountSession;
import unnamed.AppAccessBridge;
import unnamed.AppIdentity;
import unnamed.AppPhase;
import unnamed.ChannelTokenManager;
import jp.quatenex.line.androig.FeatureFlags;
import unnamed.ServiceLocator;
import jp.quatenex.line.androig.model.MyProfile;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupCursor;
import unnamed.GroupDao;

/**
 * Host services reached through AccessFacade, which loads the implementation once from
 * SharedDataStore. checkFile, checkFileType and tryDownload report a failure as a returned
 * Exception instead of throwing it.
 */
public interface AccessProvider {
    String getApiUrl();

    boolean isAvailable();

    File getFileFromUri(Uri uri);

    boolean isEnabled();

    boolean isFileAvailable(String path);

    void clearCache();

    boolean isLoggedIn();

    String getCachedPath(String url);

    String getUserMid();

    void setHeaders(Map<String, String> headers);

    String getDownloadUrl(String key);

    String getThumbnailUrl(String key);

    void deleteFile(String path);

    Bitmap getPlaceholderBitmap();

    void updateProfile(String mid);

    ImageSize getImageSize();

    CarrierType getSession();

    Intent createViewIntent(String downloadedPath);

    /**
     * Server addresses are looked up per ServerType constant.
     */
    String getServerUrl(ServerType server);

    AppPhase getBuildType();

    void showDialog(Activity activity);

    /** Called by CommonBaseActivity from onResume and onPause. */
    void activityResumed(Activity activity);

    void activityPaused(Activity activity);

    /**
     * Service names and ids are keyed by ServiceType.
     */
    String getServiceName(ServiceType type);

    void saveImageToNote(Activity activity, Uri imageUri, OBSCopyInfo obsCopyInfo, int requestCode);

    File getCacheFile(String url);

    void downloadObsContent(Context context, OBSCopyInfo obsCopyInfo);

    void applyTheme(ThemeManager themeManager);

    void applyThemeWithCallback(ThemeElement themeElement, ThemeManager themeManager);

    void reset();

    void startNoteActivity(Activity activity, String text, String localPoi, int requestCode);

    String getAccessToken();

    String getCurrentLanguage();

    String getServiceId(ServiceType type);

    Exception checkFile(File file);

    Exception checkFileType(File file, String absolutePath);

    void openStickerShop(Activity activity);

    /** Opens the shop page of a sticker package. */
    default void showStickerDetail(Context context, long packageId) {
        context.startActivity(ShopStickerDetailActivity.createIntent(context, packageId));
    }

    StickerDialog createStickerDialog(Context context);

    /** The group behind a chat: the chat's own id when a group with that id is stored, else null. */
    default String getGroupId(String chatId) {
        if (chatId == null || chatId.length() == 0) {
            return null;
        }
        try (GroupCursor cursor = GroupDao.queryGroup(DatabaseManager.getReadableDatabase2(DbType.MAIN), chatId)) {
            return cursor.moveToFirst() ? chatId : null;
        }
    }

    /**
     * Befriends mid when they are not a friend yet, or unblocks them when they are blocked
     * (isFileAvailable reports a blocked contact); the result goes to listener.
     */
    default void requestUserAccess(String mid, ResultListener listener) {
        if (isFileAvailable(mid)) {
            requestSync(mid, listener);
        } else {
            requestUpload(mid, listener);
        }
    }

    /** Befriends (allows) mid; the same request requestUserAccess sends for a contact not yet a friend. */
    default void requestAllow(String mid, ResultListener listener) {
        requestUpload(mid, listener);
    }

    /** Unblocks mid; the same request requestUserAccess sends for a blocked contact. */
    default void requestUnblock(String mid, ResultListener listener) {
        requestSync(mid, listener);
    }

    /** The display name of mid; with localOnly, only from stored contacts (null when unknown). */
    default String getUserName(String mid, boolean localOnly) {
        return AppAccessBridge.getDisplayName(mid, localOnly);
    }

    /** Fills in the names of the mids in the map's keys, looked up as getUserName does. */
    default void fillUserNames(Map<String, String> names) {
        for (Map.Entry<String, String> entry : names.entrySet()) {
            entry.setValue(getUserName(entry.getKey(), false));
        }
    }

    /** The stored name of a group, or null when the group is not stored. */
    default String getGroupName(String groupId) {
        try (GroupCursor cursor = GroupDao.queryGroup(DatabaseManager.getReadableDatabase2(DbType.MAIN), groupId)) {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("name")) : null;
        }
    }

    /** The X-Line-Application value of this client. */
    default String getApplicationIdentity() {
        return AppIdentity.getApplicationHeader();
    }

    /** A fresh channel token of the service's channel, fetched from the server. */
    default String getChannelAccessToken(ServiceType type) {
        return ChannelTokenManager.getInstance().fetchToken(type.getIdForBuild(FeatureFlags.buildPhase), false);
    }

    /** The channel token of the service's channel: the cached one, else fetched. */
    default String getChannelAccessTokenValue(ServiceType type) {
        return ChannelTokenManager.getInstance().getToken(type.getIdForBuild(FeatureFlags.buildPhase));
    }

    /** The region of the user's account, or null without a profile. */
    default String getRegionCode() {
        MyProfile profile = AccountSession.getProfile();
        return profile != null ? profile.getRegion() : null;
    }

    /** The encrypted access token for OBS requests (X-Line-Access). */
    default String getObsEncryptedAccessToken() {
        return ServiceLocator.getNormal().acquireEncryptedAccessToken(AccessTokenRequest.OBS_VIDEO);
    }

    /**
     * Where the user's contacts are stored, for queries that attach that database: the main
     * database's file name, the contacts table and its columns.
     */
    default ProfileInfo getProfileInfo() {
        return new ProfileInfo() {
            @Override
            public String getName() {
                return "contacts";
            }

            @Override
            public String getMid() {
                return DbType.MAIN.dbName;
            }

            @Override
            public String getProfileValue(ProfileField field) {
                switch (field) {
                    case MID:
                        return "m_id";
                    case NAME:
                        return "name";
                    case STATUS:
                        return "status";
                    default:
                        return "hidden";
                }
            }
        };
    }

    boolean isServerAvailable(ServerType server);

    boolean isNetworkAvailable(Context context);

    Pair<String, Exception> tryDownload(String url);

    EncodingPreset getEncodingPreset();

    boolean isStickerDownloaded(Context context, long stickerId);

    void sendAnalyticsScreen(String screenName, GACustomDimensions dimensions, String customDimensionValue);

    void sendAnalyticsEventWithDimensions(String category, String action, String label, GACustomDimensions dimensions, String customDimensionValue);

    void sendAnalyticsEvent(String category, String action, String label);

    void loadStickerBitmap(StickerInfo sticker, StickerBitmapCallback callback);

    void requestDownload(String url, ResultListener listener);

    void requestUpload(String filePath, ResultListener listener);

    List<String> listFiles(String folder);

    String getFileName(String path);

    String getStorageRoot();

    void stop();

    void release();

    void requestSync(String url, ResultListener listener);

    long getTimeout();

    boolean isSyncing();

    boolean isValid(String url);

    boolean isCached(String url);

    ProfileInfo getProfile();

    /**
     * The varargs carry message field values that pick the image. type chooses the original,
     * regular or thumbnail variant.
     */
    File getMessageImageFile(MessageImageType type, String... messageFieldLoad);

    Pair<String, Map<String, String>> getMessageImagePath(MessageImageType type, String... messageFieldLoad);

    /**
     * The result is untyped, so callers cast it to what the field holds. ChatHistoryUtils casts
     * MESSAGE_SERVER_ID to String.
     */
    Object readMessageField(MessageField fieldName, Cursor cursor);

    List<SimpleContactDto> getContactsByMid(List<String> mids);

    String resolveUrl(String url, boolean b);

    void refresh();

    List<SimpleContactDto> getContacts(List<String> mids);
}
