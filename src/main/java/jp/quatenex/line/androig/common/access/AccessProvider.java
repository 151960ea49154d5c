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

import unnamed.AppPhase;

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
