/*
 * Answers each AccessProvider request by forwarding it to app-wide singletons: passcode and
 * pass-lock managers, the local contact database, OBS file storage and downloads, theme appliers,
 * activity launches and analytics. Many methods check AppHolder.isForeground(). When it is true
 * they read in-process state directly; otherwise they go through LineRemoteAccessClient or
 * LineContentProvider. The static helpers loadProfileImage, getHostForServerId and
 * lookupDisplayName serve both the instance methods and the Bundle builders. Instance state is the
 * Context given at construction, plus the shareRequested/pendingShareText pair, which
 * isNetworkAvailable reads once and then clears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoPlayer;
import jp.quatenex.line.androig.activity.helper.ActivityHelper;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMainActivity;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.common.access.EncodingPreset;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.access.MessageField;
import jp.quatenex.line.androig.common.access.MessageImageType;
import jp.quatenex.line.androig.common.access.ResultListener;
import jp.quatenex.line.androig.common.access.BitmapCallback;
import jp.quatenex.line.androig.common.access.ProfileInfo;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.StickerBitmapCallback;
import jp.quatenex.line.androig.common.access.StickerDialog;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.line.androig.common.access.remote.SimpleContactDto;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.theme.ThemeIdApplier;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.cp.LineContentProvider;
import jp.quatenex.line.androig.customview.StickerDialogView;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.obs.ImageType;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.PreviewResizer;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.net.RTSApi;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.PostShareLauncher;
import jp.quatenex.myhome.android.model.PostShareType;

public final class AppAccessBridge implements AccessProvider {


  /**
   * One-shot flag read by isNetworkAvailable: when true, that call opens the post-share screen and
   * then resets the flag to false.
   */
  private boolean shareRequested = false;

  /**
   * Cleared together with shareRequested each time isNetworkAvailable runs.
   */
  private String pendingShareText = null;

    /**
     * The context is kept for the pass-lock, content-provider and gallery calls made by later
     * methods.
     */
    public AppAccessBridge(Context context) {
        this.context = context;
    }

    /**
     * Returns (bitmap, path). A usable file already on disk gives the path only when forFile is
     * set, or else a decoded bitmap with a null path. A miss downloads the image, resizes it to
     * preview size, saves it and returns both. Either success also stores the bitmap in
     * BitmapCache under one key. (null, null) comes back early when there is no host or fallback
     * to load from.
     */
    public static final Pair<Bitmap, String> loadProfileImage(final String profileId, final String fallbackUrl, boolean forFile) {
        Bitmap bitmap = null;
        // A null parse result is handled by the else branch below, which then depends only on
        // fallbackUrl.
        ProfileUrl parsed = ProfileUrl.parse(profileId);
        boolean isAsset = false;
        String legacyUrl = null;

        if (parsed != null) {
            // Old-format ids count as assets and carry no object id of their own; new-format ids
            // supply parsed.objectId as the key.
            isAsset = !parsed.newFormat;
            String resolvedKey = isAsset ? null : parsed.objectId;
            if (parsed.newFormat) {
                // A new-format id without a host has nothing to fetch, so loading stops here.
                if (StringUtils.isEmpty(parsed.host)) return new Pair(null, null);
            } else if (StringUtils.isEmpty(parsed.host) && StringUtils.isEmpty(fallbackUrl)) {
                return new Pair(null, null);
            }
            legacyUrl = resolvedKey;
        } else {
            // When the id cannot be parsed, loading continues only with a non-empty fallbackUrl;
            // isAsset stays false and legacyUrl stays null.
            if (StringUtils.isEmpty(fallbackUrl)) return new Pair(null, null);
        }

        // Only asset (old-format) ids with a URL-shaped fallback try to recover an object id from
        // that URL.
        if (isAsset && StringUtils.isUrl(fallbackUrl)) {
            if (fallbackUrl.contains("dl.profile")) {
                // the last path segment of a legacy profile URL is the object id
                try {
                    // A trailing slash is trimmed first so the last segment is not empty, e.g.
                    // "a/b/c/" becomes "a/b/c", giving "c".
                    String clean = fallbackUrl.endsWith("/") ? fallbackUrl.substring(0, fallbackUrl.length() - 1) : fallbackUrl;
                    String segment = clean.substring(clean.lastIndexOf("/") + 1, clean.length());
                    // A segment that fails the exact length or prefix check is dropped, so
                    // legacyUrl ends up null.
                    if (StringUtils.isEmpty(segment) || segment.length() != 46 || !segment.startsWith("0m")) {
                        segment = null;
                    }
                    legacyUrl = segment;
                } catch (Exception e) {
                    legacyUrl = null;
                }
            }
        }

        // Both cache puts below use this one key, so a disk hit and a network hit fill the same
        // slot.
        BitmapKey cacheKey = BitmapKey.create(isAsset, profileId);

        try {
            // A missing or zero-length file counts as a miss and falls through to the download
            // path.
            File imageFile = ObsFileLocator.getFile(isAsset, profileId, legacyUrl);
            if (imageFile.exists() && imageFile.isFile() && imageFile.length() > 0) {
                // With forFile set, the bitmap is never decoded or cached; the caller gets the
                // absolute path and a null bitmap.
                if (forFile) return new Pair(null, imageFile.getAbsolutePath());
                ApplicationHolder.getApplication().getResources().getDimensionPixelSize(2131362418);
                try {
                    // A decode failure leaves bitmap null, which sends control on to the download
                    // below.
                    bitmap = BitmapDecoder.decode(imageFile);
                } catch (MediaLoadException e) {}
                if (bitmap != null) {
                    BitmapCache.getInstance().put(cacheKey, bitmap);
                }
            }
        } catch (MovieException e) {}
        // Stays null unless the download path saves a file, so a disk hit returns a bitmap with a
        // null path.
        String resultPath = null;

        if (bitmap == null) {
            // Built from the same profileId, legacyUrl and isAsset values as the file lookup
            // above, so the saved file lands where that lookup searches.
            OBSDownloadRequest request = OBSDownloadRequest.create(profileId, legacyUrl, true, isAsset);
            ByteArrayOutputStream bos = null;
            MediaType mediaType = MediaType.IMAGE;
            String requestUrl = request.getUrl();

            try {
                // Each attempt records a start, then either a completion with the byte count or an
                // error with the exception.
                StatisticsReporter.getInstance().recordStart(requestUrl);
                bos = new ByteArrayOutputStream();
                // The whole response body is buffered in memory before decoding.
                RTSApi.download(request.getUrl(), bos, null, null, false, true, null);
                bos.flush();
                StatisticsReporter.getInstance().recordComplete(mediaType, requestUrl, bos.size());
                byte[] data = bos.toByteArray();
                // The cached and returned bitmap is the preview-sized result of PreviewResizer,
                // not the full decoded image.
                bitmap = PreviewResizer.resizeForPreview(ImageType.IMAGE_PROFILE_PREVIEW, BitmapFactory.decodeByteArray(data, 0, data.length));
                resultPath = ObsFileLocator.saveBitmapFile(request, bitmap).getAbsolutePath();
                BitmapCache.getInstance().put(cacheKey, bitmap);
            } catch (Exception e) {
                StatisticsReporter.getInstance().recordError(mediaType, requestUrl, e);
            } catch (OutOfMemoryError e) {
            } finally {
                if (bos != null) {
                    try { bos.close(); } catch (IOException e) {}
                }
            }
        }

    return new Pair(bitmap, resultPath);
    }

    /**
     * Wraps the host under the "host" key, the same key getServerUrl reads from a Bundle result;
     * an unmatched id yields null, not an empty Bundle.
     */
    public static Bundle buildHostBundle(final String serverId) {
        String host = getHostForServerId(serverId);
        if (host != null) {
            Bundle bundle = new Bundle();
            bundle.putString("host", host);
            return bundle;
        }
        return null;
    }

    public static String getHostForServerId(final String serverId) {
        // serverId must be a decimal integer, or NumberFormatException escapes. It is matched
        // against ServerType ordinals, so "0" selects the first declared type and an out-of-range
        // number returns null.
        int id = Integer.parseInt(serverId);
        ServerType matched = null;
        ServerType[] types = ServerType.values();
        for (ServerType srv : types) {
            if (srv.ordinal() == id) {
                matched = srv;
                break;
            }
        }

        if (matched != null) {
            return resolveServerHost(matched);
        }
        return null;
    }

    /**
     * POKER_SERVER has a fixed host unless the server settings name one, and OBS_SERVER uses its own lookup. Every other type goes
     * through getServerUrl(type).
     */
    private static String resolveServerHost(final ServerType type) {
        String host;
        switch (type) {
            case POKER_SERVER:
                // One the server settings name (a local server's) comes before the fixed host.
                host = ServerManager.getInstance().getServerUrl(type);
                if (host == null) {
                    host = "poker.line.quatenex.jp";
                }
                break;
            case OBS_SERVER:
                host = ServerManager.getInstance().getObsServerUrl();
                break;
            default:
                host = ServerManager.getInstance().getServerUrl(type);
                break;
        }
        return host;
    }

    /**
     * Always returns a Bundle, but its "name" value is null when the lookup fails or finds no
     * contact.
     */
    public static Bundle buildNameBundle(final String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("name", getDisplayName(mid, false));
        return bundle;
    }

    /**
     * Every exception from the lookup, such as a database error or a failed remote fetch, is
     * turned into null here.
     */
    public static String getDisplayName(final String mid, final boolean localOnly) {
        try {
            return lookupDisplayName(mid, localOnly, false);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * When mid equals the current profile's getBirthday() value, the name comes from
     * profile.getStatus() and no contact lookup happens. A contact missing from the local table
     * yields null when localOnly is set. Otherwise the contact is fetched remotely: quietly when
     * fallbackOnStack is set, or with TApplicationException swallowed otherwise.
     */
    private static String lookupDisplayName(final String mid, final boolean localOnly, final boolean fallbackOnStack) {
        Profile profile = AccountSession.getCurrentProfile();
        if (!profile.getBirthday().equals(mid)) {
            // The local query includes all contact rows; a remote fetch happens only when it finds
            // none.
            Contact2 contact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
            if (contact == null) {
                if (localOnly) {
                    return null;
                }
                if (fallbackOnStack) {
                    contact = ContactsHelper.fetchContactQuietly(mid);
                } else {
                    try {
                        // A TApplicationException leaves contact null, which returns null below;
                        // other exceptions propagate to the caller.
                        contact = ContactsHelper.fetchContact(mid);
                    } catch (TApplicationException e) {}
                }
                if (contact == null) {
                    return null;
                }
            }
            return contact.getDisplayName();
        }
        return profile.getStatus();
    }

    @Override
    public final AppPhase getBuildType() {
        // Returns the compile-time build phase flag unchanged.
        return FeatureFlags.BUILD_PHASE;
    }

  @Override
  public final String getCurrentLanguage() {

    // Returns the current profile's getBirthday() value, the same value lookupDisplayName and
    // setHeaders compare mids against.
    return AccountSession.getCurrentProfile().getBirthday();
  }

  @Override
  public final boolean isLoggedIn() {

    // Reports whether a pass lock is currently set.
    return PassCodeManager.isPassLockSet();
  }

  @Override
  public final boolean isCached(final String name) {

    // Returns whether name passes passcode verification.
    return PassCodeManager.verifyPassCode(name);
  }

    /**
     * The Context handed to the constructor. It is passed to PassLockManager, LineContentProvider
     * and ImageFileManager.
     */
    final Context context;

    @Override
    public final void clearCache() {

    // Turns the pass lock on for this context.
    PassLockManager.getInstance().activate(this.context);
  }

  @Override
  public final void reset() {

    // Turns the pass lock off for this context.
    PassLockManager.getInstance().deactivate(this.context);
  }

  @Override
  public final void refresh() {

    // Runs the pass lock's on-resume check, which may decide to lock.
    PassLockManager.getInstance().checkOnResume(this.context);
  }

  @Override
  public final void stop() {

    // Restarts the pass-lock timeout.
    PassLockManager.getInstance().resetLockTimer();
  }

    @Override
    public final String getCachedPath(final String url) {

        // Returns the passcode-encrypted form of url.
        return PassCodeManager.encryptPassCode(url);
    }

    @Override
    public final void release() {

        DesktopLoginManager.getInstance();
        // Starts the desktop login check through the manager's static entry point.
        DesktopLoginManager.checkAndLogin();
    }

    @Override
    public final String getUserMid() {

        // Returns the app identifier from AppIdentity.
        return AppIdentity.getIdentifier();
    }

    /**
     * On a cache hit the callback fires once with the cached bitmap and null is returned. On a
     * miss it first gets the default profile bitmap synchronously, then a ProfileBitmapTask is
     * started and returned.
     */
    public final AsyncTask loadProfileAsync(final String url, final BitmapCallback callback) {

        BitmapKey localKey = BitmapKey.create(url);
        Bitmap local = BitmapCache.getInstance().get(localKey);
        if (local != null) {
            callback.onBitmapLoaded(local);
            return null;
        }

        Bitmap placeholder = DefaultThumbnailFactory.getDefaultBitmap(ImageCategory.PROFILE, url);
        callback.onBitmapLoaded(placeholder);

        ProfileBitmapTask task = new ProfileBitmapTask(this, url, callback);
        // Runs on the shared ThreadPools executor instead of AsyncTask's default serial executor.
        task.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        return task;
    }

    @Override
    public final Bitmap getPlaceholderBitmap() {

        // Same default profile image as the loadProfileAsync placeholder, but built with no url.
        return DefaultThumbnailFactory.getDefaultBitmap(ImageCategory.PROFILE, null);
    }

    @Override
    public final StickerDialog createStickerDialog(final Context context) {

        // A new dialog view is created on each call; nothing is reused.
        return new StickerDialogView(context);
    }

    @Override
    public final void loadStickerBitmap(final StickerInfo stickerInfo, final StickerBitmapCallback callback) {

        // stickerInfo is required; callback may be null.
        if (stickerInfo == null) {
            throw new IllegalArgumentException("stickerInfo is null");
        }

        // The key combines sticker id, package id and timestamp, so a changed timestamp misses the
        // cache.
        Bitmap bitmap = BitmapCache.getInstance().get(BitmapKey.create(stickerInfo.getStickerId(), stickerInfo.getPackageId(), stickerInfo.getTimestamp()));
        // With a null callback, even a cached bitmap goes through the background task.
        if (bitmap != null && callback != null) {
            callback.onStickerBitmapLoaded(stickerInfo, bitmap);
            return;
        }

        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        // The background task gets the same stickerInfo and callback, so they must stay valid
        // after this call returns.
        ThreadPools.execute(new StickerBitmapTask(stickerInfo, callback));
    }

    @Override
    public final boolean isStickerDownloaded(Context context, long stickerId) {
        StickerDownloader.init();
        // Returns true when the sticker is downloaded or its id is a package id. Otherwise it
        // opens the shop detail screen for that id and returns false.
        boolean downloaded = StickerDownloader.getDownloadState(stickerId) == StickerDownloadState.DOWNLOADED;
        if (!downloaded) {
            StickerManager.getInstance();
            if (!StickerManager.isStickerPackageId(stickerId)) {
                ShopStickerDetailActivity.start(context, stickerId, true);
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isNetworkAvailable(Context context) {
        // Consume-once: a pending share launches the post-share screen, then both share fields are
        // cleared whether or not it was pending.
        boolean shared = this.shareRequested;
        if (shared) {
            PostShareLauncher.launch(context, AccountSession.getCurrentProfile().getBirthday(), PostShareType.LINE_SHARE);
        }
        this.shareRequested = false;
        this.pendingShareText = null;
        return shared;
    }

  @Override
  public final ImageSize getImageSize() {

    // Returns the image size chosen by DeviceUtils for this device.
    return DeviceUtils.getImageSize();
  }

  @Override
  public final EncodingPreset getEncodingPreset() {

    // Returns the encoding preset chosen by DeviceUtils for this device.
    return DeviceUtils.getEncodingPreset();
  }

    @Override
    public final String getServerUrl(final ServerType serverType) {
        // A null type yields null instead of reaching the ordinal lookups below.
        if (serverType == null) {
            return null;
        }
    // In the foreground the host is resolved in-process. Otherwise the content provider is asked
    // by ordinal, the same numbering getHostForServerId maps back, and its result may be a Bundle
    // with "host" or a plain String.
    if (AppHolder.isForeground()) {
        return resolveServerHost(serverType);
    }
        Object result = LineContentProvider.getServerHost(this.context, serverType.ordinal());
    if (result instanceof Bundle) {
      return ((Bundle) result).getString("host");
    } else if (result instanceof String) {
      return (String) result;
    }
    return null;
    }

  @Override
  public final boolean isServerAvailable(final ServerType serverType) {

        // Returns ServerManager's isServerMissing result directly.
        return ServerManager.getInstance().isServerMissing(serverType);
    }

  @Override
  public final Object readMessageField(final MessageField field, final Cursor cursor) {
    // Each field reads one ChatHistoryTable column from the cursor's current row. The extra fields
    // parse the PARAMETER column again on every call, and an unmatched field returns null.
    switch (field) {
      case MESSAGE_SERVER_ID:
        return ChatHistoryTable.SERVER_ID.readString(cursor);
      case MESSAGE_LOCAL_ID:
        return ChatHistoryTable.ID.readLong(cursor);
            case MESSAGE_EXTRA_DOWNLOAD_URL:
                return new ChatHistoryParameters(ChatHistoryTable.PARAMETER.readString(cursor)).getDownloadUrl();
            case MESSAGE_EXTRA_PREVIEW_URL:
                return new ChatHistoryParameters(ChatHistoryTable.PARAMETER.readString(cursor)).getPreviewUrl();
      case MESSAGE_CREATED_TIME:
        return ChatHistoryTable.CREATED_TIME.readLong(cursor);
      case MESSAGE_FROM_MID:
        // An empty sender column is replaced by the current profile's getBirthday() value.
        String fromMid = ChatHistoryTable.FROM_MID.readString(cursor);
        if (StringUtils.isEmpty(fromMid)) {
                    Profile profile = AccountSession.getCurrentProfile();
          return profile.getBirthday();
        }
        return fromMid;
            case MESSAGE_OBS_POP:
                return new ChatHistoryParameters(ChatHistoryTable.PARAMETER.readString(cursor)).getObsPop();
            case MESSAGE_OBS_CONTENT_INFO:
                return new ChatHistoryParameters(ChatHistoryTable.PARAMETER.readString(cursor)).getObsContentInfo();
    }
    return null;
  }

  @Override
  public final File getMessageImageFile(final MessageImageType kind, final String... args) {
    // args[0] and args[1] are required for every kind. A MovieException, or an unmatched kind,
    // returns null.
    switch (kind) {
      case MESSAGE_IMAGE_ORIGINAL:
        try {
                    return ObsFileLocator.getOriginalFile(args[0], args[1], ".original");
        } catch (MovieException ignore) {
        }
        break;
      case MESSAGE_IMAGE:
        try {
                    // The boolean picks the full image (false) or the thumbnail (true) under the
                    // same two arguments.
                    return ObsFileLocator.getFile(args[0], args[1], false);
        } catch (MovieException ignore) {
        }
        break;
      case MESSAGE_IMAGE_THUMB:
        try {
                    return ObsFileLocator.getFile(args[0], args[1], true);
        } catch (MovieException ignore) {
        }
        break;
    }
    return null;
  }

  @Override
  public final Pair<String, Map<String, String>> getMessageImagePath(final MessageImageType kind, final String... args) {

    // Exactly three args are read: object id, an optional ready-made URL, and the value appended
    // as a signature when a URL must be built.
    String objectId = args[0];
    String urlParam1 = args[1];
    String urlParam2 = args[2];

    Map<String, String> params = new HashMap();
    // Resolved once through getServerUrl, so the foreground/background split there also applies
    // here.
    String obsServerUrl = getServerUrl(ServerType.OBS_SERVER);
    switch (kind) {
      case MESSAGE_IMAGE_ORIGINAL:
        // A URL supplied by the caller is used as-is and flagged "true" for skipLineAuthHeader.
        // Otherwise a URL is built from the OBS host and object id, signed with args[2],
        // normalized and flagged "false".
        if (StringUtils.isEmpty(urlParam1)) {
                    urlParam1 = ObsUrlBuilder.appendSignature(ObsUrlBuilder.buildBaseUrl(obsServerUrl, objectId), urlParam2);
          urlParam1 = ConnectivityUtils.normalizeUrl(urlParam1);
          params.put("skipLineAuthHeader", Boolean.toString(false));
        } else {
          params.put("skipLineAuthHeader", Boolean.toString(true));
        }

        return new Pair(urlParam1, params);
      case MESSAGE_IMAGE:
        if (StringUtils.isEmpty(urlParam1)) {
                    // Full image: buildImageUrl with false; the thumbnail case below passes true,
                    // and the original case uses buildBaseUrl.
                    urlParam1 = ObsUrlBuilder.appendSignature(ObsUrlBuilder.buildImageUrl(obsServerUrl, objectId, false), urlParam2);
          urlParam1 = ConnectivityUtils.normalizeUrl(urlParam1);
          params.put("skipLineAuthHeader", Boolean.toString(false));
        } else {
          params.put("skipLineAuthHeader", Boolean.toString(true));
        }

        return new Pair(urlParam1, params);
      case MESSAGE_IMAGE_THUMB:
        if (StringUtils.isEmpty(urlParam1)) {
                    urlParam1 = ObsUrlBuilder.appendSignature(ObsUrlBuilder.buildImageUrl(obsServerUrl, objectId, true), urlParam2);
          urlParam1 = ConnectivityUtils.normalizeUrl(urlParam1);
          params.put("skipLineAuthHeader", Boolean.toString(false));
        } else {
          params.put("skipLineAuthHeader", Boolean.toString(true));
        }

        return new Pair(urlParam1, params);
    }
    // An unmatched kind yields null rather than a pair.
    return null;
  }

  @Override
  public final String resolveUrl(final String mid, final boolean localOnly) {

    // Returns a display name via getDisplayName, with exceptions turned into null.
    return getDisplayName(mid, localOnly);
  }

    @Override
    public final String getThumbnailUrl(String mid) {

        // Uses the quiet remote fetch when the contact is not local; exceptions from the lookup
        // are not caught here.
        return lookupDisplayName(mid, false, true);
    }


    @Override
    public final String getDownloadUrl(String mid) {

        // Asks the content provider for the name by mid; a Bundle result is read under "name", the
        // key buildNameBundle writes.
        Object result = LineContentProvider.getUserNameById(this.context, mid);
        if (result instanceof Bundle) {
            return ((Bundle) result).getString("name");
        } else if (result instanceof String) {
            return (String) result;
        }
        return null;
    }

    @Override
    public final void setHeaders(Map<String, String> inputMap) {

        // Fills the map in place: keys are mids and values become display names. An empty map
        // returns right away.
        if (inputMap.size() == 0) {
            return;
        } 
        
            Profile profile = AccountSession.getCurrentProfile();
            Iterator it = inputMap.entrySet().iterator();
            List mids = new ArrayList();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String mid = (String) entry.getKey();
                if (profile.getBirthday().equals(mid)) {
                    // Self entry is set through the iterator's entry, which is allowed during
                    // iteration and leaves the map's keys unchanged.
                    entry.setValue(profile.getStatus());
                } else {
                    mids.add(entry.getKey());
                }
            }

            // One batch query covers all non-self mids; mids with no row keep whatever value the
            // caller gave.
            List<Contact2> contacts = ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), (Collection) mids);
            for (Contact2 contact : contacts) {
                // The membership check keeps rows outside the requested set, including self, from
                // overwriting entries.
                if (mids.contains(contact.getMid())) {
                    inputMap.put(contact.getMid(), contact.getDisplayName());
                }
            }
    }

    @Override
    public final File getFileFromUri(Uri sourceUri) {

        try {
            // The file name is yyyyMMddHHmmss.jpg from the current time, so two calls in the same
            // second target the same name.
            String timestamp = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS.jpg", System.currentTimeMillis());
            File baseDir = ObsFileLocator.getStorageDir(true);
            File tsDir = new File(baseDir, "ts");
            if (!tsDir.exists()) {
                LegacyStorageDirs.ensureDirectory(tsDir, true);
            }
            File target = new File(tsDir, timestamp);
            File sourceFile = FileCopier.resolveUriToFile(sourceUri);
            // Size stays 0 when the source is not a regular file, so the free-space check then
            // asks for nothing.
            long fileSize = 0;
            if (sourceFile.exists() && sourceFile.isFile()) {
                fileSize = sourceFile.length();
            }
            LegacyFileWriter.checkFreeSpace(fileSize);
            FileCopier.copyFile(sourceFile, target);
            return target;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final File getCacheFile(String path) {

        File result = null;
    try {
            // path is joined under the cache directory without checks; a MovieException yields
            // null.
            File cacheDir = ObsFileLocator.getCacheDir(true);
            File cacheFile = new File(cacheDir.getAbsolutePath(), path);
            result = cacheFile;
    } catch (MovieException e) {
        }
        return result;
    }


  @Override
  public final void saveImageToNote(final Activity activity, final Uri imageUri, final OBSCopyInfo copyInfo, final int requestCode) {
    // Request code 1013 opens the image share screen for a result, and 1012 opens post writing
    // without one; any other code does nothing.
    if (requestCode == 1013) {
      activity.startActivityForResult(SelectChatInnerActivity.createImageIntent(activity, imageUri, copyInfo), requestCode);
    } else if (requestCode == 1012) {
      SelectChatInnerActivity.startPostWrite(activity, imageUri, copyInfo);
    }
  }

  /**
   * Shows the sticker picker dialog over the activity.
   */
  @Override
  public final void showDialog(final Activity activity) {
    createStickerDialog(activity).show();
  }

  @Override
  public final void openStickerShop(final Activity activity) {
    // A null argument opens the sticker shop main screen.
    ShopStickerMainActivity.start(activity, (String) null);
  }

  @Override
  public final void startNoteActivity(final Activity activity, final String title, final String body, final int requestCode) {

    // The result comes back to activity's onActivityResult under requestCode.
    activity.startActivityForResult(SelectChatInnerActivity.createPostIntent(activity, title, body), requestCode);
  }

  @Override
  public final Exception checkFile(File file) {

    try {
      // Reports failure by returning the exception instead of throwing; null means the file was
      // added to the gallery.
      ImageFileManager.addImageToGallery(this.context, file, null);
      return null;
    } catch (MovieException e) {
      return e;
    }
  }

    @Override
    public final Exception checkFileType(File file, String extension) {

        try {
            // Same as checkFile but with an explicit extension; the trailing true is passed
            // straight through.
            ImageFileManager.addImageToGalleryWithType(this.context, file, null, extension, true);
            return null;
        } catch (MovieException e) {
            return e;
        }
    }

    /**
     * Applies every ThemeElement in enum declaration order, one at a time.
     */
    @Override
    public final void applyTheme(ThemeManager callback) {

        ThemeElement[] values = ThemeElement.values();
        int i = 0;
        int length = values.length;
        while (i < length) {
            applyThemeWithCallback(values[i], callback);
            i++;
        }
    }

    @Override
    public final void applyThemeWithCallback(ThemeElement target, ThemeManager callback) {

        // Categories 0 to 3 each go to their own applier; any other category is skipped silently.
        switch (target.category) {
            case 0:
                ThemeLayoutResolver.applyLayoutForStyle(target, callback);
                break;
            case 1:
                ThemeApplier.apply(target, callback);
                break;
            case 2:
                ThemeResolver.applyGroupBoardTheme(target, callback);
                break;
            case 3:
                ThemeIdApplier.applyThemeIds(target, callback);
                break;
        }
    }

  @Override
  public final boolean isValid(final String mid) {

    boolean result = false;
    // In the foreground, true means a registered friend in the local database. In the background
    // it is the first remote contact's active flag; a null or empty result gives false.
    if (AppHolder.isForeground()) {
      result = ContactDao.isRegisteredFriend(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
    } else {

            List contacts = LineRemoteAccessClient.getInstance().getContacts(Arrays.asList(mid));
            if (contacts != null && !contacts.isEmpty()) {
                result = ((SimpleContactDto) contacts.get(0)).active;
        }
    }
    return result;
  }

  @Override
  public final boolean isFileAvailable(final String mid) {

    boolean result = false;
    // Same split as isValid, but reports the blocked state: from the local contact's status or the
    // remote blocked flag. A missing contact gives false.
    if (AppHolder.isForeground()) {
      Contact2 contact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
      if (contact != null) {
        result = BlockStatus.isBlocked(contact.getStatus());
      }
    } else {

            List contacts = LineRemoteAccessClient.getInstance().getContacts(Arrays.asList(mid));
            if (contacts != null && !contacts.isEmpty()) {
                result = ((SimpleContactDto) contacts.get(0)).blocked;
      }
    }
    return result;
  }

  @Override
  public final void requestUpload(final String mid, final ResultListener callback) {

        // Queues an add-contact operation; the adapter relays its outcome to callback.
        OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, new ResultListenerAdapter(callback)));
  }

  @Override
  public final void requestDownload(final String mid, final ResultListener callback) {

        // Queues a block operation for mid, reporting through the wrapped callback.
        OperationExecutor.getInstance().execute(new BlockContactOperation(mid, new ResultListenerAdapter(callback)));
  }

  @Override
  public final void requestSync(final String mid, final ResultListener callback) {

        // Queues an unblock task for mid, reporting through the wrapped callback.
        OperationExecutor.getInstance().execute(new UnblockContactTask(mid, new ResultListenerAdapter(callback)));
  }

    @Override
    public final Pair<String, Exception> tryDownload(final String mid) {

        try {
            new ChatLoader();
            // A null member becomes an IllegalArgumentException. That exception, like any other,
            // is returned in the pair's second slot rather than thrown.
            ChatMember member = ChatLoader.getChatModel(mid);
            if (member == null) {
                throw new IllegalArgumentException("Wrong userId");
            }
        return new Pair(member.getMid(), null);
        } catch (Exception e) {
            return new Pair(null, e);
        }
    }

  @Override
  public final String getStorageRoot() {

    // Returns the current profile's mid.
    return AccountSession.getCurrentProfile().getMid();
  }

  @Override
  public final CarrierType getSession() {

    // Returns the model reported by a newly created carrier support object.
    return CarrierSupportFactory.createSupport().getModel();
  }

  @Override
  public final String getAccessToken() {

        String result = null;
    // A token is returned only after registration is complete and a current profile exists;
    // otherwise null.
    if (AppVersionStore.isRegistrationCompleted()) {
      Profile profile = AccountSession.getCurrentProfile();
      if (profile != null) {
                result = AccessTokenHeader.getAccessToken();
      }
    }
    return result;
  }

  @Override
  public final ProfileInfo getProfile() {

    // The adapter wraps this bridge, so its answers come from the methods here.
    return new ProfileInfoAdapter(this);
  }

    @Override
    public final void deleteFile(final String url) {

        // In the foreground only URL-shaped values are removed, on a background executor, and
        // others are ignored. In the background the remote client clears the entry whatever its
        // form.
        if (AppHolder.isForeground()) {
            if (StringUtils.isUrl(url)) {
                ExecutorType executorType = ExecutorType.BASEACTIVITY;
                ThreadPools.getBackgroundExecutor().execute(new FileDeleteTask(this, url));
            }
            return;
        }
        LineRemoteAccessClient.getInstance().clearEntry(url);
  }

  @Override
  public final String getApiUrl() {

    // Returns the base URL from ApiConfig.
    return ApiConfig.getInstance().getBaseUrl();
  }

  @Override
  public final boolean isAvailable() {

    // Returns whether ApiConfig reports itself ready.
    return ApiConfig.getInstance().isReady();
  }

  @Override
  public final long getTimeout() {

    // Returns the current operation revision number.
    return OpRevisionTracker.getInstance().getOpRevision();
  }

    @Override
    public final String getServiceId(ServiceType type) {

        // The service id is taken for the current build phase; getServiceName uses the same id but
        // calls fetchToken with false.
        return ChannelTokenManager.getInstance().getToken(type.getIdForBuild(FeatureFlags.BUILD_PHASE));
    }

    @Override
    public final String getServiceName(ServiceType type) {

        return ChannelTokenManager.getInstance().fetchToken(type.getIdForBuild(FeatureFlags.BUILD_PHASE), false);
    }

    @Override
    public final Intent createViewIntent(final String mid) {

        // Uses the application context, so the intent can be built without an activity; the target
        // screen also accepts non-friends.
        return ProfileDirectActivity.createIntentAllowingNotFriend(ApplicationHolder.getApplication(), mid);
    }

    @Override
    public final boolean isSyncing() {

        // True when the carrier support lacks the pay-service feature.
        return !CarrierSupportFactory.createSupport().hasFeature(AppFeature.PAY_SERVICE);
    }

    @Override
    public final boolean isEnabled() {

        // True when the current profile's locale check matches Locale.CHINA.
        return AccountSession.getCurrentProfile().isLocale(Locale.CHINA);
    }


    @Override
    public final List<SimpleContactDto> getContacts(final List<String> mids) {
        // In the foreground contacts come from the local database; otherwise from the remote
        // client, whose result may be null.
        return AppHolder.isForeground() ? getContactsByMid(mids) : LineRemoteAccessClient.getInstance().getContacts(mids);
    }

    @Override
    public final List<SimpleContactDto> getContactsByMid(final List<String> mids) {
        // Each contact row becomes one DTO; an empty or null query result gives an immutable empty
        // list.
        List<Contact2> contacts = ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), mids);
        if (contacts != null && !contacts.isEmpty()) {
            ArrayList<SimpleContactDto> dtos = new ArrayList<>(contacts.size());
            for (Contact2 contact : contacts) {
                dtos.add(new SimpleContactDto(contact.getMid(), contact.getDisplayName(), contact.getSortName(), contact.getThumbnailUrl(), contact.getCoverUrl(), contact.isBlocked(), contact.isActive(), contact.isDeleted(), contact.isBuddy()));
            }
            return dtos;
        }
        return Collections.emptyList();
    }

    @Override
    public final String getFileName(final String mid) {

        // Returns the name of the group whose id is mid.
        return GroupTable.getGroup(mid).getName();
  }

  @Override
  public final List<String> listFiles(final String input) {

      // Returns the invitation candidates parsed from input.
      return InvitationUtils.parseInvitationCandidates(input);
  }

    @Override
    public final void downloadObsContent(Context context, OBSCopyInfo copyInfo) {
        Intent intent = new Intent(context, VideoPlayer.class);
        // The player reads the copy info from the "obsCopyInfo" extra, so copyInfo must be
        // Parcelable.
        intent.putExtra("obsCopyInfo", (Parcelable) copyInfo);
        context.startActivity(intent);
    }

    @Override
    public final void activityResumed(Activity activity) {
        // Registers the activity with ActivityHelper; activityPaused removes it again.
        ActivityHelper.register(activity);
    }

    @Override
    public final void activityPaused(Activity activity) {
        ActivityHelper.unregister(activity);
    }

    @Override
    public final void updateProfile(final String event) {

        // In the foreground this is tracked locally; otherwise it is sent remotely with both
        // dimension arguments null.
        if (AppHolder.isForeground()) {
            AnalyticsTracker.getInstance().trackProfileUpdate(event);
        } else {
            LineRemoteAccessClient.getInstance().logEvent(event, null, null);
        }
    }

    @Override
    public final void sendAnalyticsScreen(final String screenName, final GACustomDimensions dimensions, final String dimensionValue) {

        // dimensionValue is sent only on the remote path; the local tracker gets only the screen
        // name and dimensions.
        if (AppHolder.isForeground()) {
            AnalyticsTracker.getInstance().trackScreenWithDimensions(screenName, dimensions);
        } else {
            LineRemoteAccessClient.getInstance().logEvent(screenName, dimensions, dimensionValue);
        }
    }

    @Override
    public final void sendAnalyticsEvent(final String category, final String action, final String label) {

        // Remote events go through logEventWithValues with both dimension slots null.
        if (AppHolder.isForeground()) {
            AnalyticsTracker.getInstance().trackEvent(category, action, label);
        } else {
            LineRemoteAccessClient.getInstance().logEventWithValues(category, action, label, null, null);
        }
    }

    @Override
    public final void sendAnalyticsEventWithDimensions(final String category, final String action, final String label, final GACustomDimensions dimensions, final String dimensionValue) {

        // Locally, null goes in the fourth argument and dimensionValue is dropped; remotely both
        // dimension values are passed on.
        if (AppHolder.isForeground()) {
            AnalyticsTracker.getInstance().trackEventWithDimensions(category, action, label, null, dimensions);
        } else {
            LineRemoteAccessClient.getInstance().logEventWithValues(category, action, label, dimensions, dimensionValue);
        }
    }
}
