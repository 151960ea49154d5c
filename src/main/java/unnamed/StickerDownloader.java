package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.activity.shop.sticker.ShopSticker;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.StickerSummary;
import jp.quatenex.line.androig.util.DateUtil;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Front of the sticker shop: listing calls go to the shop service, package rows live in the
 * download table (MediaDownloadDao), files in StickerFiles and running downloads in
 * StickerDownloadManager. Listing results also reach an optional ResultListener on the main
 * thread through the handler.
 */
public final class StickerDownloader
{
    private static final StickerDownloader instance = new StickerDownloader();

    /** Packages that ship with the app; the sync never treats them as removed. */
    private static final long[] BUILT_IN_PACKAGE_IDS = { 1L, 2L, 3L, 4L };

    private static StickerCategoryCache categoryCache;

    private final CallbackHandler3 handler = new CallbackHandler3(Looper.getMainLooper());
    private final List<MoreMenuUpdateListener> listeners = new CopyOnWriteArrayList<MoreMenuUpdateListener>();

    private StickerDownloader() {
    }

    public static StickerDownloader getInstance() {
        return instance;
    }

    /** Loads the saved category list once; later calls do nothing. */
    public static synchronized void prepare() {
        if (categoryCache == null) {
            categoryCache = StickerCategoryCache.load();
        }
    }

    final CallbackHandler3 getHandler() {
        return this.handler;
    }

    // Listeners told when the set of packages or the listing badges changed.

    public final void addListener(MoreMenuUpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(MoreMenuUpdateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (MoreMenuUpdateListener listener : listeners) {
            listener.onUpdated();
        }
    }

    // Shop listings. Each fetches synchronously and also posts the result to the listener.

    public final ProductInfo2 getPopular(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PopularCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopRating(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    public final ProductInfo2 getNew(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new NewCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopReview(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    public final ProductInfo2 getEvent(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new EventCallback2(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopRank(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    /** Products of one category; results are tagged PRODUCT. */
    public final ProductInfo2 getCategory(long start, long categoryId, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new ProductCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopOrder(categoryId, DateUtil.getLanguage(), DateUtil.getRegion(), start));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    public final ProductInfo2 getPurchaseHistory(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PurchaseHistoryCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopInfo(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    public final ProductInfo2 getPresentReceived(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PresentReceivedCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopStatus(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    public final ProductInfo2 getPresentSent(long start, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PresentSendCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopCount(start, DateUtil.getLanguage()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    /** Products recommended for the given package. */
    public final ProductInfo2 getRecommendation(long packageId, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new RecommendationCallback(this, listener);
        try {
            return deliver(cb, ServiceLocator.getShop().getShopCategoryItem(packageId, DateUtil.getLanguage(), DateUtil.getRegion()));
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    /** One page of a product search by name. */
    public final ProductInfo2 getProductPage(int index, String name) {
        return ServiceLocator.getShop().getShopItem(index, name, DateUtil.getLanguage(), DateUtil.getRegion());
    }

    public final ProductInfo getProduct(long packageId) throws ServiceException, TException {
        return ServiceLocator.getShop().getShopProduct(packageId, DateUtil.getLanguage(), String.valueOf(packageId));
    }

    /** Fetches the category list and keeps it for getCategory(long). */
    public final List<ProductCategory> getCategories() throws ServiceException, TException {
        List<ProductCategory> categories;
        try {
            categories = ServiceLocator.getShop().getShopItems(DateUtil.getLanguage(), DateUtil.getRegion());
        } catch (Exception e) {
            throw asThrown(e);
        }
        if (categories != null) {
            prepare();
            categoryCache.saveCategories(categories);
        }
        return categories;
    }

    /** The saved category with this id, or null; prepare() must have run. */
    public static ProductCategory getCategory(long categoryId) {
        return categoryCache == null ? null : categoryCache.getCategory(categoryId);
    }

    public final ProductCategory getProductCategory(long categoryId) {
        prepare();
        return getCategory(categoryId);
    }

    // Purchases.

    public final void getFreePackage(long packageId, String productId, ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PurchaseCallback(this, listener);
        try {
            ServiceLocator.getShop().sendShopItem(null, productId, 0, DateUtil.getLanguage(), packageId);
            cb.onSuccess(null);
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    /** A free package sent to the recipient extraText with message template extraIndex. */
    public final void getFreePackageWithExtra(long packageId, String productId, String extraText, int extraIndex,
            ResultListener listener) throws ServiceException, TException {
        Callback2 cb = new PurchaseAltCallback(this, listener);
        try {
            ServiceLocator.getShop().sendShopItem(extraText, productId, extraIndex, DateUtil.getLanguage(), packageId);
            cb.onSuccess(null);
        } catch (Exception e) {
            throw fail(cb, e);
        }
    }

    /** Paid purchase; the outcome arrives through the listener. */
    public final void purchasePackage(long packageId, String productId, String productUrl, String productCode,
            String extraText, int extraIndex, ResultListener listener) throws ServiceException, TException {
        ServiceLocator.getShop().sendShopNotice(extraText, productId, DateUtil.getLanguage(), packageId, productCode,
                new PurchaseVoidCallback(this, listener));
    }

    // Listing badges: the newest release time seen by the sync and the one the user has viewed.

    public final void setListingTime(ListingType type, long time) {
        SettingKey key = type == ListingType.EVENT ? SettingKey.STICKER_SHOP_RECENT_EVENT_RELEASE_DATE
                : SettingKey.STICKER_SHOP_RECENT_NEW_RELEASE_DATE;
        SettingsStore.getInstance().setValue(null, key, String.valueOf(time));
        notifyListeners();
    }

    public final void setLastViewed(ListingType type, long time) {
        SettingKey key = type == ListingType.EVENT ? SettingKey.STICKER_SHOP_CHECKED_EVENT_RELEASE_DATE
                : SettingKey.STICKER_SHOP_CHECKED_NEW_RELEASE_DATE;
        SettingsStore.getInstance().setValue(null, key, String.valueOf(time));
        notifyListeners();
    }

    /** Marks the newest known release of the listing as viewed. */
    public final void markViewed(ListingType type) {
        SettingKey recent = type == ListingType.EVENT ? SettingKey.STICKER_SHOP_RECENT_EVENT_RELEASE_DATE
                : SettingKey.STICKER_SHOP_RECENT_NEW_RELEASE_DATE;
        String value = SettingsStore.getInstance().getValue(null, recent, "0");
        long time;
        try {
            time = Long.parseLong(value);
        } catch (NumberFormatException e) {
            time = 0L;
        }
        setLastViewed(type, time);
    }

    /** Starts the package sync; the listener gets whether anything changed. */
    public final void requestUpdateCheck(Listener listener) {
        BackgroundTask2.getInstance().start(TaskKey.KIND_2, new StickerPackageSyncTask(), listener);
    }

    // Downloads, run by StickerDownloadManager.

    public static void download(ShopSticker sticker, TransferListener listener) {
        if (sticker == null) {
            return;
        }
        MediaDownloadDao.updateStateAndTime(DatabaseManager.getWritableDatabase2(DbType.MAIN), sticker.getId(),
                StickerDownloadState.DOWNLOADING, false, null, Long.valueOf(System.currentTimeMillis()));
        StickerDownloadManager.getInstance().loadSticker(sticker, listener);
    }

    public static boolean addCallback(long packageId, TransferListener listener) {
        return StickerDownloadManager.getInstance().addCallback(packageId, listener);
    }

    public static boolean addDownloadListener(long packageId, TransferListener listener) {
        return addCallback(packageId, listener);
    }

    public static void removeCallback(long packageId, TransferListener listener) {
        StickerDownloadManager.getInstance().removeCallback(packageId, listener);
    }

    public static boolean isDownloading(long packageId) {
        return StickerDownloadManager.getInstance().isPending(packageId);
    }

    public static boolean hasActiveTasks() {
        return StickerDownloadManager.getInstance().size() > 0;
    }

    public static int getDownloadProgress(long packageId) {
        return StickerDownloadManager.getInstance().getProgress(packageId);
    }

    /** Stops a running download and puts the package back to NEED_DOWNLOAD. */
    public final boolean cancelDownload(long packageId) {
        boolean cancelled = StickerDownloadManager.getInstance().cancel(packageId);
        resetState(packageId);
        return cancelled;
    }

    // Package rows. queryFiltered's columns by position: 0 ID, 1 METADATA, 5 STATE,
    // 6 DOWNLOADING (own package), 7 ENABLED (shown), 8 ORDER_INDEX, 10 UPDATED_TIME,
    // 11 COUNT, 13 CREATED_TIME, 16 STICKER_TYPE.

    /** Stored state of the package, or NEED_DOWNLOAD when there is no row. */
    public static StickerDownloadState getDownloadState(long packageId) {
        Cursor cursor = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), packageId);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(5)) {
                StickerDownloadState state = StickerDownloadState.findByValue(cursor.getInt(5));
                if (state != null) {
                    return state;
                }
            }
            return StickerDownloadState.NEED_DOWNLOAD;
        } finally {
            cursor.close();
        }
    }

    public static StickerDownloadState getState(long packageId) {
        return getDownloadState(packageId);
    }

    public final boolean isDownloaded(long packageId) {
        return getDownloadState(packageId) == StickerDownloadState.DOWNLOADED;
    }

    /** True when the package has a row that is not deleted. */
    public final boolean isPackageOwned(long packageId) {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        return MediaDownloadDao.countById(db, packageId) > 0 && getDownloadState(packageId) != StickerDownloadState.DELETED;
    }

    /** A stored DOWNLOADING state without a running task goes back to NEED_DOWNLOAD. */
    public static void resetState(long packageId) {
        if (!isDownloading(packageId) && getDownloadState(packageId) == StickerDownloadState.DOWNLOADING) {
            MediaDownloadDao.updateStateAndTime(DatabaseManager.getWritableDatabase2(DbType.MAIN), packageId,
                    StickerDownloadState.NEED_DOWNLOAD, false, null, null);
        }
    }

    /** Removes the package files and marks its row DELETED. */
    public final void deleteSticker(long packageId) {
        StickerDownloadManager.getInstance().cancel(packageId);
        StickerFiles.deleteStickerPackage(packageId);
        MediaDownloadDao.updateStateAndTime(DatabaseManager.getWritableDatabase2(DbType.MAIN), packageId,
                StickerDownloadState.DELETED, true, Boolean.FALSE, null);
        StickerPackageEventNotifier.notifyPackageRemoved(packageId);
        notifyListeners();
    }

    public static List<StickerSummary> getAllPackages() {
        return readPackages(MediaDownloadDao.queryFiltered(DatabaseManager.getReadableDatabase2(DbType.MAIN), null, null, null, null, null), null);
    }

    /** Own packages (PackageScope.MINE's rows, those in the own list first), shown and hidden. */
    public final List<StickerSummary> getMineAll() {
        return readPackages(MediaDownloadDao.queryOrderedAsc(DatabaseManager.getReadableDatabase2(DbType.MAIN)), null);
    }

    /** Own packages that are shown. */
    public final List<StickerSummary> getMineOnly() {
        return readPackages(MediaDownloadDao.queryOrderedAsc(DatabaseManager.getReadableDatabase2(DbType.MAIN)), Boolean.TRUE);
    }

    /**
     * Shown packages of the own list whose files are on the device or coming, for the sticker tab strip: a package
     * deleted in My stickers, listed there again to be downloaded, has none.
     */
    public static List<StickerSummary> getMyPackages() {
        List<StickerSummary> result = new ArrayList<StickerSummary>();
        for (StickerSummary summary : readPackages(MediaDownloadDao.queryFiltered(DatabaseManager.getReadableDatabase2(DbType.MAIN),
                null, null, null, Boolean.TRUE, null), Boolean.TRUE)) {
            if (summary.downloadState == StickerDownloadState.DOWNLOADED || summary.downloadState == StickerDownloadState.DOWNLOADING) {
                result.add(summary);
            }
        }
        return result;
    }

    private static List<StickerSummary> readPackages(Cursor cursor, Boolean shown) {
        List<StickerSummary> result = new ArrayList<StickerSummary>();
        try {
            while (cursor.moveToNext()) {
                StickerSummary summary = new StickerSummary();
                summary.id = cursor.getLong(0);
                summary.packageId = summary.id;
                Map<String, String> meta = MediaDownloadDao.parseMap(cursor.getString(1));
                if (meta != null) {
                    summary.title = meta.get("title");
                    summary.author = meta.get("author");
                }
                // once downloaded, the row holds the package's titles and authors by language
                if (summary.title == null) {
                    summary.title = localized(meta);
                    summary.author = localized(MediaDownloadDao.parseMap(cursor.getString(2)));
                }
                StickerDownloadState state = cursor.isNull(5) ? null : StickerDownloadState.findByValue(cursor.getInt(5));
                summary.setDownloadState(state == null ? StickerDownloadState.NEED_DOWNLOAD : state);
                summary.isMine = cursor.getInt(6) != 0;
                summary.isHidden = cursor.getInt(7) == 0;
                summary.hidden = summary.isHidden;
                summary.updatedAt = cursor.isNull(10) ? 0L : cursor.getLong(10);
                summary.count = cursor.isNull(11) ? 0 : cursor.getInt(11);
                summary.stickerType = cursor.isNull(16) ? StickerType.NONE : StickerType.fromCode(cursor.getInt(16));
                summary.isDefaultPackage = isBuiltIn(summary.packageId);
                // the download keeps the tab images: DATA the selected (tab_on), EXTRA_DATA the plain (tab_off)
                summary.selectedIconImage = cursor.getBlob(14);
                summary.iconImage = cursor.getBlob(15);
                if (shown != null && shown.booleanValue() == summary.isHidden) {
                    continue;
                }
                result.add(summary);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The text for the user's language, or any one there is. */
    private static String localized(Map<String, String> texts) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        String text = texts.get(DateUtil.getLanguage());
        return text != null ? text : texts.values().iterator().next();
    }

    /** The stickers the package's download stored, in package order; empty before it is downloaded. */
    public static List<StickerInfo3> getStickers(long packageId, StickerType packageType) {
        List<StickerInfo3> stickers = new ArrayList<StickerInfo3>();
        Cursor cursor = StickerTable.query(DatabaseManager.getReadableDatabase2(DbType.MAIN), null, Long.valueOf(packageId), null);
        try {
            while (cursor.moveToNext()) {
                stickers.add(new StickerInfo3(cursor.getLong(cursor.getColumnIndex(StickerTable2.STICKER_ID.name)),
                        cursor.getInt(cursor.getColumnIndex(StickerTable2.IMAGE_WIDTH.name)),
                        cursor.getInt(cursor.getColumnIndex(StickerTable2.IMAGE_HEIGHT.name))));
            }
        } finally {
            cursor.close();
        }
        return stickers;
    }

    public final long[] getBuiltInPackageIds() {
        return BUILT_IN_PACKAGE_IDS.clone();
    }

    private static boolean isBuiltIn(long packageId) {
        for (long id : BUILT_IN_PACKAGE_IDS) {
            if (id == packageId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a purchased product that has no row yet (and then appends it to added for ordering), or
     * shows a hidden one again. Returns whether a row changed.
     */
    public static boolean registerProduct(ProductInfo product, List<ProductInfo> added) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        if (MediaDownloadDao.countById(db, product.id) == 0) {
            Map<String, String> meta = new java.util.HashMap<String, String>();
            if (product.title != null) {
                meta.put("title", product.title);
            }
            if (product.author != null) {
                meta.put("author", product.author);
            }
            if (product.expiresAt > 0) {
                meta.put("expiresAt", String.valueOf(product.expiresAt));
            }
            MediaDownloadDao.insertDownload(db, product.id, meta, null, StickerDownloadState.NEED_DOWNLOAD, true, 0,
                    product.version, null, null);
            added.add(product);
            StickerPackageEventNotifier.notifyPackageAdded(product.id);
            return true;
        }
        if (getDownloadState(product.id) == StickerDownloadState.DELETED) {
            MediaDownloadDao.updateStateWithTime(db, product.id, StickerDownloadState.NEED_DOWNLOAD, null, false);
            added.add(product);
            StickerPackageEventNotifier.notifyPackageAdded(product.id);
            return true;
        }
        return false;
    }

    /** Puts the package at the given place in the own-package order. */
    public static void setPackageOrder(long packageId, long version, int order) {
        MediaDownloadDao.updateCountValue(DatabaseManager.getWritableDatabase2(DbType.MAIN), packageId, order);
    }

    /** Same, for a product whose id is given as its numeric product id text. */
    public static void setPackageOrder(String productId, long version, int order) {
        try {
            setPackageOrder(Long.parseLong(productId), version, order);
        } catch (NumberFormatException e) {
            // a product id that is not a number names no package row
        }
    }

    /**
     * A built-in package goes back to its shipped state: shown and not new. Only a row the device
     * has is reset; the rows are made by the registration's default stickers (syncDefault).
     */
    public static void resetPackage(long packageId) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        if (MediaDownloadDao.countById(db, packageId) != 0) {
            MediaDownloadDao.resetDownloadFlag(db, packageId);
            MediaDownloadDao.updateHasFlag(db, packageId, true);
        }
    }

    /** Applies the server's shown flag and update time to a known package. */
    public static void updatePackage(RemotePackageInfo info) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        if (MediaDownloadDao.countById(db, info.packageId) == 0) {
            return;
        }
        MediaDownloadDao.updateHasFlag(db, info.packageId, info.shown);
        if (info.lastUpdateTime > 0) {
            MediaDownloadDao.updateTimestamp(db, info.packageId, info.lastUpdateTime);
        }
    }

    /**
     * Records a newer version. A downloaded package needs a new download; when autoDownload is set
     * its files are fetched right away.
     */
    public static void updateVersion(long packageId, long version, boolean autoDownload) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        MediaDownloadDao.updateTimestamp(db, packageId, System.currentTimeMillis());
        if (getDownloadState(packageId) == StickerDownloadState.DOWNLOADED) {
            MediaDownloadDao.updateStateAndTime(db, packageId, StickerDownloadState.NEED_DOWNLOAD, false, null, null);
            if (autoDownload) {
                new StickerPackageTask(packageId, version).run();
            }
        }
        StickerInfoCache.getInstance().updateStickerVersion(packageId, version);
    }

    // Members used by the package tasks.

    public static void init() {
        prepare();
    }

    public static void initialize() {
        prepare();
    }

    /** Tells the sticker tab and the listeners that the package set changed. */
    public static void refresh() {
        StickerManager.getInstance().onChanged();
        instance.notifyListeners();
    }

    /** True when a newer release exists in the new or event listing than the user has viewed. */
    public static boolean hasNewStickers() {
        return readTime(SettingKey.STICKER_SHOP_RECENT_NEW_RELEASE_DATE) > readTime(SettingKey.STICKER_SHOP_CHECKED_NEW_RELEASE_DATE)
                || readTime(SettingKey.STICKER_SHOP_RECENT_EVENT_RELEASE_DATE) > readTime(SettingKey.STICKER_SHOP_CHECKED_EVENT_RELEASE_DATE);
    }

    public final void clearNewFlag() {
        markViewed(ListingType.NEW);
        markViewed(ListingType.EVENT);
    }

    private static long readTime(SettingKey key) {
        try {
            return Long.parseLong(SettingsStore.getInstance().getValue(null, key, "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** True when the package's stored details carry an expiry time. */
    public static boolean hasExpiration(long packageId) {
        return readExpiry(packageId) > 0;
    }

    /** Built-in packages and own packages without expiry are kept for good. */
    public final boolean isPermanent(long packageId) {
        if (isBuiltIn(packageId)) {
            return true;
        }
        Cursor cursor = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), packageId);
        try {
            if (!cursor.moveToFirst() || cursor.getInt(6) == 0) {
                return false;
            }
        } finally {
            cursor.close();
        }
        return !hasExpiration(packageId);
    }

    private static long readExpiry(long packageId) {
        Cursor cursor = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), packageId);
        try {
            if (!cursor.moveToFirst()) {
                return 0L;
            }
            Map<String, String> meta = MediaDownloadDao.parseMap(cursor.getString(1));
            String value = meta == null ? null : meta.get("expiresAt");
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        } finally {
            cursor.close();
        }
    }

    /** Runs the package sync, which registers purchased packages; the listener hears the result. */
    public final void download(Listener listener) {
        BackgroundTask2.getInstance().start(TaskKey.KIND_2, new StickerPackageSyncTask(), listener);
    }

    /**
     * Downloads one version of a package on the background executor. Unless force is set, a
     * package already downloaded or being downloaded is left alone; notify refreshes the sticker
     * tab when done.
     */
    public static void download(final long packageId, final long version, boolean force, final boolean notify) {
        if (!force && (isDownloading(packageId) || getDownloadState(packageId) == StickerDownloadState.DOWNLOADED)) {
            return;
        }
        synchronized (queuedUpdates) {
            queuedUpdates.remove(packageId);
        }
        ThreadPools.getDefaultExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StickerPackageTask task = new StickerPackageTask(packageId, version);
                task.run();
                if (task.getError() == null && notify) {
                    refresh();
                }
            }
        });
    }

    private static final Map<Long, Long> queuedUpdates = new java.util.HashMap<Long, Long>();

    public final void requestDownload(long packageId, long version, boolean notify) {
        download(packageId, version, false, notify);
    }

    public final void requestDownloadForced(long packageId, long version, boolean force, boolean notify) {
        download(packageId, version, force, notify);
    }

    /** Keeps a newer version to fetch later, when the package is next used. */
    public final void queueUpdate(long packageId, long version) {
        synchronized (queuedUpdates) {
            queuedUpdates.put(packageId, version);
        }
    }

    public final boolean isQueued(long packageId) {
        synchronized (queuedUpdates) {
            return queuedUpdates.containsKey(packageId);
        }
    }

    /** A package whose data was written by a task is complete and downloaded. */
    public final void onPackageSaved(long packageId) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        MediaDownloadDao.markAsComplete(db, packageId);
        MediaDownloadDao.updateStateAndTime(db, packageId, StickerDownloadState.DOWNLOADED, false, null, null);
        StickerPackageEventNotifier.notifyPackageAdded(packageId);
        refresh();
    }

    /**
     * Makes sure the built-in packages have their rows, whatever the country, and downloads each new
     * one (its name, tab images and stickers); one whose download fails stays to be downloaded.
     */
    public static void syncDefault(String countryCode) {
        for (long id : BUILT_IN_PACKAGE_IDS) {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            if (MediaDownloadDao.countById(db, id) == 0) {
                MediaDownloadDao.insertDownload(db, id, null, null, StickerDownloadState.NEED_DOWNLOAD, true,
                        (int) id, 0L, null, null);
                new StickerPackageTask(new TransferTask2(null, id, 1L)).run();
            }
        }
    }

    // Result delivery.

    private static ProductInfo2 deliver(Callback2 cb, ProductInfo2 result) {
        cb.onSuccess(result);
        return result;
    }

    /** Reports the failure to the callback and gives back what the caller should throw. */
    private static TException fail(Callback2 cb, Exception e) {
        cb.onError(e);
        return asThrown(e);
    }

    private static TException asThrown(Exception e) {
        if (e instanceof TException) {
            return (TException) e;
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        return new TException(e);
    }
}
