/*
 * Brings the local sticker package table in line with the shop's full package list. execute pages
 * through the remote list, loads the local records for the MINE scope, and refreshes packages 1 to
 * 4 and each remote package in StickerDownloader. It then asks buildSyncActions for the
 * per-package differences and applies them to the main database one at a time. New packages are
 * numbered in sorted order afterwards. The last sync times, the next full sync time, and the new
 * and event listing times are then saved. The result is false when any action failed, which also
 * moves the next sync closer.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.SettingEntry;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.DateUtil;

public final class StickerShopSyncTask extends BackgroundTask2
{
    /**
     * Sync interval in hours from the server, parsed with 0 as the default, which puts the next
     * full sync at the current time.
     */
    private int syncCount;
    private long newPackageTime;
    private long eventTime;
    
    @Override
    public final Object execute() {
        final StickerDownloader downloader = StickerDownloader.getInstance();
        StickerDownloader.prepare();
        checkCancelled();
        final HashMap<Long, RemotePackageInfo> hashMap = new HashMap<Long, RemotePackageInfo>();
        final String locale = DateUtil.getLocaleCode();
        int offset = 0;
        boolean hasNext;
        // the server returns the list in pages of 1000 entries
        do {
            final PurchaseVersionList purchaseVersionList = ServiceLocator.getShop().getShopDetail(offset, locale);
            final List<RemotePackageInfo> packageList = purchaseVersionList.packageList;
            if (packageList != null) {
                for (final RemotePackageInfo remotePackageInfo : packageList) {
                    hashMap.put(remotePackageInfo.packageId, remotePackageInfo);
                }
            }
            hasNext = purchaseVersionList.hasNext;
            // Each page overwrites the interval and the two listing times, so only the values from
            // the final page are used later.
            offset = hasNext ? offset + 1000 : offset;
            this.syncCount = DateParser.parseInt(purchaseVersionList.syncIntervalHours, 0);
            this.newPackageTime = purchaseVersionList.newPackageTime;
            this.eventTime = purchaseVersionList.eventTime;
        } while (hasNext);
        final Map<Long, StickerPackageRecord> loadPackagesByScope = loadPackagesByScope(PackageScope.MINE);
        checkCancelled();
        try {
            // Packages 1 to 4 are reset before the remote packages are updated. One exception
            // anywhere in this block skips the rest of it, including any remaining remote
            // packages.
            final Iterator<Long> iterator = new ArrayList<Long>(Arrays.asList(1L, 2L, 3L, 4L)).iterator();
            while (iterator.hasNext()) {
                final long longValue = iterator.next();
                StickerDownloader.getInstance();
                StickerDownloader.resetPackage(longValue);
            }
            for (final Map.Entry<Long, RemotePackageInfo> entry : hashMap.entrySet()) {
                StickerDownloader.getInstance();
                StickerDownloader.updatePackage(entry.getValue());
            }
        }
        catch (Exception ex) {
            // failures here do not stop the sync
        }
        checkCancelled();
        final List list = new ArrayList();
        final SQLiteDatabase writableDatabase2 = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        boolean success = true;
        // Each action runs in its own try, so a failure marks the whole sync unsuccessful while
        // the remaining actions still run.
        for (final StickerSyncAction stickerSyncAction : buildSyncActions(hashMap, loadPackagesByScope)) {
            checkCancelled();
            try {
                // The record is null only for packages not stored locally. Such actions never
                // reach the delete or update branches, which read it.
                final StickerPackageRecord stickerPackageRecord = loadPackagesByScope.get(stickerSyncAction.packageId);
                if (stickerSyncAction.needsDelete != null && stickerSyncAction.needsDelete) {
                    // An owned package that the server no longer lists is kept and marked
                    // complete. Other such packages have their files deleted and a removal event
                    // sent.
                    if (stickerPackageRecord.isMine) {
                        MediaDownloadDao.markAsComplete(writableDatabase2, stickerSyncAction.packageId);
                        StickerPackageEventNotifier.notifyPackageAdded(stickerSyncAction.packageId);
                        continue;
                    }
                    StickerFiles.deleteStickerPackage(stickerSyncAction.packageId);
                    MediaDownloadDao.countById(writableDatabase2, stickerSyncAction.packageId);
                    StickerPackageEventNotifier.notifyPackageRemoved(stickerSyncAction.packageId);
                    continue;
                }
                if (stickerSyncAction.needsUpdate) {
                    // A downloaded owned package is fetched again at the new version by running
                    // StickerPackageTask on this thread. Its error is rethrown so it counts as a
                    // failure. The continue skips this action's remaining steps. For any other
                    // package only the stored version is updated, and the action carries on.
                    if (stickerPackageRecord.isMine && stickerPackageRecord.downloadState == StickerDownloadState.DOWNLOADED) {
                        final long packageId = stickerSyncAction.packageId;
                        final long longValue2 = stickerSyncAction.version;
                        final StickerPackageTask stickerPackageTask = new StickerPackageTask(packageId, longValue2);
                        stickerPackageTask.run();
                        final Exception error = stickerPackageTask.getError();
                        if (error != null) {
                            throw new Exception(error);
                        }
                        continue;
                    }
                    StickerDownloader.getInstance();
                    StickerDownloader.updateVersion(stickerSyncAction.packageId, stickerSyncAction.version.longValue(), stickerPackageRecord.isAutoDownload);
                }
                if (stickerSyncAction.needsAdd) {
                    // New packages are only collected here and are numbered after the loop.
                    if (stickerSyncAction.isNew) {
                        list.add(stickerSyncAction);
                        continue;
                    }
                    final long packageId2 = stickerSyncAction.packageId;
                    final long longValue3 = stickerSyncAction.version;
                    // For other additions, the product info for that version is downloaded and
                    // parsed. It is then written as an update when a row with this id exists, and
                    // as an insert otherwise.
                    final StickerPackInfo parse = StickerPackInfo.parse(HttpDownloader.downloadProductInfo(packageId2, longValue3));
                    Cursor cursor = null;
                    final boolean moveToFirst;
                    try {
                        cursor = MediaDownloadDao.queryById(writableDatabase2, packageId2);
                        // The cursor only tests for an existing row and is closed before any
                        // write.
                        moveToFirst = cursor.moveToFirst();
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (moveToFirst) {
                        MediaDownloadDao.updateDetails(writableDatabase2, packageId2, parse.titles, parse.authors, parse.onSale, longValue3, parse.validDays, parse.animationType, false, null, false, null);
                    }
                    else {
                        MediaDownloadDao.insertWithDetails(writableDatabase2, packageId2, parse.titles, parse.authors, parse.onSale, longValue3, parse.validDays, parse.animationType, null, null);
                    }
                }
                if (stickerSyncAction.needsReset) {
                    MediaDownloadDao.resetDownloadFlag(writableDatabase2, stickerSyncAction.packageId);
                }
                if (stickerSyncAction.shown != null) {
                    MediaDownloadDao.updateHasFlag(writableDatabase2, stickerSyncAction.packageId, stickerSyncAction.shown.booleanValue());
                }
                if (stickerSyncAction.lastUpdate != null) {
                    MediaDownloadDao.updateTimestamp(writableDatabase2, stickerSyncAction.packageId, stickerSyncAction.lastUpdate.longValue());
                }
                if (stickerSyncAction.downloadState != null) {
                    MediaDownloadDao.updateStateAndTime(writableDatabase2, stickerSyncAction.packageId, stickerSyncAction.downloadState, false, null, null);
                }
            }
            catch (Exception ex2) {
                success = false;
            }
        }
        final int size = list.size();
        if (size > 0) {
            if (size > 1) {
                // Sorted by StickerSyncAction's natural ordering, then numbered from 1.
                Collections.sort(list);
            }
            MediaDownloadDao.incrementCounter(writableDatabase2, size);
            int order = 1;
            for (final StickerSyncAction stickerSyncAction2 : (List<StickerSyncAction>) list) {
                StickerDownloader.setPackageOrder(stickerSyncAction2.packageId, stickerSyncAction2.version.longValue(), order);
                ++order;
            }
        }
        // Example: an interval of 24 puts the next full sync 86,400,000 ms after now on success,
        // and an interval of 72 is capped to 48. A failed run always uses 43,200,000 ms.
        final long currentTimeMillis = System.currentTimeMillis();
        // next full sync: at most 48 hours ahead on success, 12 hours ahead on failure
        final long nextSyncTime = (success ? Math.min(this.syncCount, 48) * 60 * 60 * 1000 : 43200000) + currentTimeMillis;
        final ArrayList<SettingEntry> list2 = new ArrayList<SettingEntry>();
        list2.add(new SettingEntry(SettingKey.STICKER_SHOP_LAST_SYNC_ALL_TIME, currentTimeMillis));
        list2.add(new SettingEntry(SettingKey.STICKER_SHOP_LAST_SYNC_MY_PACKAGE_TIME, currentTimeMillis));
        list2.add(new SettingEntry(SettingKey.STICKER_SHOP_NEXT_SYNC_ALL_TIME, nextSyncTime));
        SettingsStore.getInstance().setValues(list2);
        downloader.setListingTime(ListingType.NEW, this.newPackageTime);
        downloader.setListingTime(ListingType.EVENT, this.eventTime);
        return success;
    }
    
    /**
     * Compares each remote package with the local record of the same id and returns one action for
     * each package that needs any change. It then adds one delete action for each local package
     * the server no longer lists. A package missing locally gets needsAdd with the remote version,
     * isNew and extra. For an existing package each difference sets its own field, so one action
     * can carry several changes at once.
     */
    private static List<StickerSyncAction> buildSyncActions(final Map<Long, RemotePackageInfo> remoteStickerPackages, final Map<Long, StickerPackageRecord> localStickerPackages) {
        final List<StickerSyncAction> list = new ArrayList<StickerSyncAction>();
        // Copy of the local ids. Every remote id is removed from it, so what remains after the
        // first loop are the local-only packages.
        final HashSet<Long> set = new HashSet<Long>(localStickerPackages.keySet());
        for (final Map.Entry<Long, RemotePackageInfo> entry : remoteStickerPackages.entrySet()) {
            final Long packageId = entry.getKey();
            final RemotePackageInfo remotePackageInfo = entry.getValue();
            set.remove(packageId);
            final StickerPackageRecord stickerPackageRecord = localStickerPackages.get(packageId);
            final StickerSyncAction stickerSyncAction = new StickerSyncAction(packageId);
            if (stickerPackageRecord == null) {
                stickerSyncAction.needsAdd = true;
                stickerSyncAction.version = (long) remotePackageInfo.version;
                stickerSyncAction.isNew = remotePackageInfo.isNew;
                stickerSyncAction.extra = remotePackageInfo.extra;
            }
            else {
                // Example: local version 3 and remote version 5 set needsUpdate with version 5; an
                // equal or lower remote version leaves it unset.
                if (remotePackageInfo.version > stickerPackageRecord.versionCode) {
                    stickerSyncAction.needsUpdate = true;
                    stickerSyncAction.version = (long) remotePackageInfo.version;
                }
                // A hidden package has its download flag reset. When it is also auto-download, it
                // is added again at the remote version.
                if (stickerPackageRecord.isHidden) {
                    stickerSyncAction.needsReset = true;
                    if (stickerPackageRecord.isAutoDownload) {
                        stickerSyncAction.needsAdd = true;
                        stickerSyncAction.version = (long) remotePackageInfo.version;
                    }
                }
                if (stickerPackageRecord.isShown != remotePackageInfo.shown) {
                    stickerSyncAction.shown = remotePackageInfo.shown;
                }
                if (stickerPackageRecord.lastUpdateTime != remotePackageInfo.lastUpdateTime) {
                    stickerSyncAction.lastUpdate = remotePackageInfo.lastUpdateTime;
                }
                // A remote lastUpdateTime of -1 on a downloaded package asks for a fresh download.
                // The timestamp difference found above is still recorded.
                if (remotePackageInfo.lastUpdateTime == -1L && stickerPackageRecord.downloadState == StickerDownloadState.DOWNLOADED) {
                    stickerSyncAction.downloadState = StickerDownloadState.NEED_DOWNLOAD;
                }
            }
            // Actions with no field set are dropped, so unchanged packages produce no work.
            if (stickerSyncAction.needsAdd || stickerSyncAction.needsReset || stickerSyncAction.shown != null || stickerSyncAction.version != null || stickerSyncAction.lastUpdate != null || stickerSyncAction.downloadState != null || stickerSyncAction.needsUpdate) {
                list.add(stickerSyncAction);
            }
        }
        final StickerDownloader downloader = StickerDownloader.getInstance();
        // Built-in ids are removed so they are never deleted for being absent from the remote
        // list.
        for (final long id : downloader.getBuiltInPackageIds()) {
            set.remove(id);
        }
        for (final Long localPackageId : set) {
            // Hidden local-only packages get no action. get never returns null here because the
            // set came from this map's keys.
            if (!localStickerPackages.get(localPackageId).isHidden) {
                final StickerSyncAction stickerSyncAction2 = new StickerSyncAction(localPackageId);
                stickerSyncAction2.needsDelete = true;
                list.add(stickerSyncAction2);
            }
        }
        return list;
    }
    
    /**
     * Reads download rows into a map keyed by package id. The scope picks queryFiltered's third
     * argument: false for MINE, true for SHOW_ONLY and null otherwise. A later row with the same
     * id replaces an earlier one, and the cursor is closed even when reading fails.
     */
    private static Map<Long, StickerPackageRecord> loadPackagesByScope(final PackageScope packageScope) {
        final HashMap<Long, StickerPackageRecord> hashMap = new HashMap<Long, StickerPackageRecord>();
        Cursor cursor = null;
        try {
            final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            switch (packageScope) {
                case MINE: {
                    cursor = MediaDownloadDao.queryFiltered(readableDatabase2, null, false, null, null, null);
                    break;
                }
                case SHOW_ONLY: {
                    cursor = MediaDownloadDao.queryFiltered(readableDatabase2, null, true, null, null, null);
                    break;
                }
                default: {
                    cursor = MediaDownloadDao.queryFiltered(readableDatabase2, null, null, null, null, null);
                    break;
                }
            }
            if (cursor.moveToFirst()) {
                do {
                    final StickerPackageRecord stickerPackageRecord = new StickerPackageRecord(cursor);
                    hashMap.put(stickerPackageRecord.packageId, stickerPackageRecord);
                } while (cursor.moveToNext());
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return hashMap;
    }
}
