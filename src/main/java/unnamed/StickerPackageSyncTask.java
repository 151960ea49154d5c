/*
 * Reconciles the user's sticker packages with the shop's product list. execute pages through the
 * remote list into a map by id and loads every local package. It then registers each remote
 * product with StickerDownloader and numbers the newly registered ones by display order. Local
 * packages that are not listed remotely, not built in and not hidden are then marked complete if
 * owned, or deleted otherwise. Finally the sync time is recorded. The result is true when any
 * registration or local change happened.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.StickerSummary;
import jp.quatenex.line.androig.util.DateUtil;

public final class StickerPackageSyncTask extends BackgroundTask2
{
    @Override
    public final Object execute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final HashMap<Long, ProductInfo> hashMap = new HashMap<Long, ProductInfo>();
        final String locale = DateUtil.getLocaleCode();
        int offset = 0;
        boolean hasNext;
        // the server returns the list in pages of 1000 entries
        do {
            final ProductInfo2 purchaseVersionList2 = ServiceLocator.getShop().getShopCategory(offset, locale);
            final List<ProductInfo> productList = purchaseVersionList2.products;
            if (productList != null) {
                for (final ProductInfo productInfo : productList) {
                    hashMap.put(productInfo.id, productInfo);
                }
            }
            hasNext = purchaseVersionList2.hasMore;
            // Paging stops once hasMore is false; for example, 2300 products are fetched at
            // offsets 0, 1000 and 2000. A product listed twice keeps its last entry in the map.
            offset = hasNext ? offset + 1000 : offset;
        } while (hasNext);
        final Map<Long, StickerSummary> loadLocalPackages = loadLocalPackages();
        final StickerDownloader downloader = StickerDownloader.getInstance();
        StickerDownloader.prepare();
        final List<ProductInfo> list = new ArrayList<ProductInfo>();
        boolean changed = false;
        for (final Map.Entry<Long, ProductInfo> entry : hashMap.entrySet()) {
            final ProductInfo productInfo2 = entry.getValue();
            // Removing each remote id from the local map leaves only the packages the server no
            // longer lists, which the later pass handles.
            loadLocalPackages.remove(productInfo2.id);
            // registerProduct may append the product to list. changed becomes true as soon as any
            // call returns true and never goes back to false.
            changed |= StickerDownloader.registerProduct(productInfo2, list);
        }
        final int size = list.size();
        if (size > 0) {
            if (size > 1) {
                Collections.sort(list, new ItemOrderComparator(this));
            }
            // The counter grows by the number of new packages before they are numbered 1, 2, 3 and
            // so on in display order.
            MediaDownloadDao.incrementCounter(DatabaseManager.getWritableDatabase2(DbType.MAIN), size);
            int order = 1;
            for (final ProductInfo productInfo3 : list) {
                StickerDownloader.setPackageOrder(productInfo3.productId, productInfo3.version, order);
                ++order;
            }
        }
        // Built-in packages are never treated as orphans, even though the server does not list
        // them.
        for (final long id : downloader.getBuiltInPackageIds()) {
            loadLocalPackages.remove(id);
        }
        if (loadLocalPackages.size() > 0) {
            final SQLiteDatabase writableDatabase2 = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            for (final StickerSummary stickerSummary : loadLocalPackages.values()) {
                final long packageId = stickerSummary.packageId;
                // Hidden orphans are left untouched and do not count as a change.
                if (!stickerSummary.isHidden) {
                    if (stickerSummary.isMine) {
                        MediaDownloadDao.markAsComplete(writableDatabase2, packageId);
                        StickerPackageEventNotifier.notifyPackageAdded(packageId);
                        changed = true;
                    }
                    else {
                        StickerFiles.deleteStickerPackage(packageId);
                        MediaDownloadDao.countById(writableDatabase2, packageId);
                        StickerPackageEventNotifier.notifyPackageRemoved(packageId);
                        changed = true;
                    }
                }
            }
        }
        // The sync time is stored even when nothing changed.
        SettingsStore.getInstance().setValue(null, SettingKey.STICKER_SHOP_LAST_SYNC_MY_PACKAGE_TIME, String.valueOf(System.currentTimeMillis()));
        return changed;
    }
    
    private static Map<Long, StickerSummary> loadLocalPackages() {
        final HashMap<Long, StickerSummary> hashMap = new HashMap<Long, StickerSummary>();
        StickerDownloader.getInstance();
        for (final StickerSummary stickerSummary : StickerDownloader.getAllPackages()) {
            hashMap.put(stickerSummary.packageId, stickerSummary);
        }
        return hashMap;
    }
}
