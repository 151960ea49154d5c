/*
 * Brings the local sticon package table into line with the server's shop listing. syncAllPackages
 * first pages through the listing into a SparseArray keyed by product id. Then, in one
 * transaction, buildSyncList compares every database row with that array and gives each package a
 * type, and the matching table writes are made. After the commit it starts tab-image, zip or meta
 * downloads, or deletes history, according to type. It then waits for each zip or meta future,
 * records sticker version changes and writes two preference values. The result tells whether any
 * package needed work.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import jp.quatenex.line.androig.model.SticonPackage;
import jp.quatenex.line.androig.util.DateUtil;

public final class SticonSyncAllPackageTask extends ListenableProgressTask {
    /**
     * Used by the task framework to build a SticonSyncAllPackageTask from a SyncAllRequest.
     */
    public static final TaskFactory<SyncAllRequest, Boolean> FACTORY;
    private static final String TAG;

    SticonSyncAllPackageTask(SyncAllRequest paramSyncAllRequest) {
        super(paramSyncAllRequest);
    }

    static {
        FACTORY = new SticonSyncAllPackageTaskFactory();
        TAG = "Sticon.BO.SticonSyncAllPackageTask";
    }

    @Override
    protected final Object compute(Object paramObject)
            throws InterruptedException, ExecutionException {
        return syncAllPackages((SyncAllRequest) paramObject);
    }

    @Override
    protected final void onCancelled(boolean paramBoolean) {
    }

    /**
     * The order of steps is fixed. The network fetch finishes before the transaction begins, so
     * the transaction never spans network calls, and downloads start only after the table writes
     * are committed.
     */
    private static Boolean syncAllPackages(SyncAllRequest paramSyncAllRequest)
            throws InterruptedException, ExecutionException {
        SparseArray<SticonPackage> fetchedPackages = new SparseArray();

        fetchShopPages(0, 0, fetchedPackages);

        // Set whenever a sticker version change is recorded without force. It decides in the
        // finally block below whether "snb2et" is written.
        boolean n = false;
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        List<SyncItem> resultItems;

        // Begin transaction #1
        try {
            DatabaseManager.beginTransaction(db);

            Cursor cursor = null;
            try {
                cursor = TransferTaskStore.queryAll(db);
                // buildSyncList removes each matched id from fetchedPackages. Afterwards the array
                // holds only server packages that have no database row, and those become type 1
                // items.
                resultItems = buildSyncList(cursor, fetchedPackages);
            } finally {
                if (cursor != null)
                    cursor.close();
            }

            // Process sync list items
            for (SyncItem item : resultItems) {
                SticonPackage packageInfo = item.channel;
                int type = item.type;

                // For a new package, the second version slot of the record gets newVersion only
                // when force is set and 0 otherwise. n is raised only for a new package that is
                // not forced and whose newVersion is above zero.
                if (type == 1) {
                    // New package from the server
                    TransferTaskStore.updateRecord(db,
                            packageInfo.packageId, packageInfo.packageVersion, -1,
                            packageInfo.metaVersion, -1, packageInfo.newVersion,
                            (paramSyncAllRequest.force) ? packageInfo.newVersion : 0,
                            packageInfo.orderNum, Long.valueOf(-1L), Long.valueOf(-1L));

                    if ((!paramSyncAllRequest.force) && (packageInfo.newVersion > 0)) {
                        n = true;
                    }
                } else if (type == 2) {
                    // The version values are written together with the change flags that
                    // buildSyncList computed. force is passed with the sticker version, so the
                    // same newVersion goes into a second slot only when forced.
                    TransferTaskStore.updateFields(db,
                            packageInfo.packageId,
                            item.needsPackageUpdate, packageInfo.packageVersion, false, -1,
                            item.needsMetaUpdate,
                            packageInfo.metaVersion, false, -1,
                            item.needsStickerUpdate,
                            packageInfo.newVersion, paramSyncAllRequest.force, packageInfo.newVersion,
                            true, packageInfo.orderNum, false, -1L,
                            false, -1L);

                    if ((item.needsStickerUpdate) && (!paramSyncAllRequest.force)) {
                        n = true;
                    }
                } else if (type == 3) {
                    // For a package the server no longer lists, the row is found by cursorId. The
                    // slot that carries orderNum for types 2, 4 and 5 gets true with -1, and every
                    // other slot gets false.
                    TransferTaskStore.updateFields(db,
                            item.cursorId, false, -1, false, -1, false, -1, false, -1,
                            false, -1, false, -1, true, -1, false, -1L, false, -1L);
                } else if (type == 4 || type == 5) {
                    // Types 4 and 5 pass the package and meta flags as type 2 does but leave both
                    // sticker-version slots false. Their sticker version is written only after
                    // their download completes, further below.
                    TransferTaskStore.updateFields(db,
                            packageInfo.packageId,
                            item.needsPackageUpdate, packageInfo.packageVersion, false, -1,
                            item.needsMetaUpdate,
                            packageInfo.metaVersion, false, -1,
                            false, -1, false, -1,
                            true, packageInfo.orderNum, false, -1L,
                            false, -1L);
                }
            }

            // Without this call, endTransaction rolls back. An exception from buildSyncList or
            // from any write therefore discards every row change made in this block.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Only types 4 and 5 produce futures to wait on. The calls made for types 1 and 3 are not
        // waited on, and their results are not kept.
        List<Pair<Future<File>, SyncItem>> tasks = new ArrayList<Pair<Future<File>, SyncItem>>();

        // Start downloads for packages/meta that need refresh
        for (SyncItem item : resultItems) {
            SticonPackage packageInfo = item.channel;
            int type = item.type;

            if (type == 1) {
                StickerManager.getInstance().getTabImageFiles(packageInfo.packageId, packageInfo.packageVersion);
            } else if (type == 4) {
                ListenableProgressFuture task =
                        StickerManager.getInstance().loadZipFile(packageInfo.packageId, packageInfo.packageVersion, packageInfo.metaVersion);
                tasks.add(new Pair<Future<File>, SyncItem>(task, item));
            } else if (type == 5) {
                ListenableProgressFuture task =
                        StickerManager.getInstance().loadMetaAsync(packageInfo.packageId, packageInfo.packageVersion, packageInfo.metaVersion);
                tasks.add(new Pair<Future<File>, SyncItem>(task, item));
            } else if (type == 3) {
                StickerHistoryManager.getInstance().deleteSticonHistoryByPackageId(item.cursorId);
            }
        }

        // Wait for all async downloads and update DB
        try {
            // Futures are awaited in list order. The first failed download throws
            // ExecutionException out of the method, so later futures are not awaited and their
            // sticker updates are not written. The finally block still stores the flag.
            for (Pair<Future<File>, SyncItem> taskItem : tasks) {
                Future<File> future = taskItem.first;
                SyncItem item = taskItem.second;

                // Blocks for download, throws ExecutionException on failure
                future.get();

                // These writes run after the transaction has ended, so under SQLite's autocommit
                // each one commits on its own. A package whose download failed keeps its sticker
                // version unwritten.
                if (item.needsStickerUpdate) {
                    SticonPackage packageInfo = item.channel;

                    TransferTaskStore.updateFields(db,
                            packageInfo.packageId, false, -1, false, -1,
                            false, -1, false, -1,
                            item.needsStickerUpdate, packageInfo.newVersion,
                            paramSyncAllRequest.force, packageInfo.newVersion, false, -1,
                            false, -1L, false, -1L);

                    if (!paramSyncAllRequest.force) {
                        n = true;
                    }
                }
            }
        } finally {
            // Store pending sticker flag even if interrupted
            if (n) {
                // Written in the finally block, so the flag is stored even when a wait above
                // throws partway through the list.
                SharedPreferences.Editor editor = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).edit();
                editor.putBoolean("snb2et", true);
                editor.commit();
            }
        }

        // Save last sync timestamp
        SharedPreferences.Editor editor = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).edit();
        // This line is reached only if nothing was thrown above, so a failed download or an
        // interruption leaves the stored time as it was.
        editor.putLong("lst", System.currentTimeMillis());
        editor.commit();

        // True when at least one package was added, updated, removed or re-downloaded. Items with
        // type -1 are never put in the list.
        return Boolean.valueOf(resultItems.size() > 0);
    }

    /**
     * Asks for 100 products per page from startPos and puts each product with a positive numeric
     * id into out, replacing any earlier entry with the same id. orderNum is the 1-based position
     * in the whole listing, so the third product on the second page gets 100 + 3 = 103. A page
     * with fewer than 100 products ends the loop. The cap test reads currentCount from before the
     * page, so with full pages the loop stops after the sixth page, having fetched 600 products.
     */
    private static void fetchShopPages(int startPos, int currentCount, SparseArray<SticonPackage> out) {
        int itemsPerPage = 100;
        int maxItems = 500;

        while (true) {
            List<ShopProduct> products = ServiceLocator.getSticon().lookupRange(
                    "sticonshop", startPos, itemsPerPage,
                    new ProductReference(DateUtil.getDefault(), AccountSession.getInstance().getRegion())).items;

            int count = currentCount;
            for (ShopProduct product : products) {
                Map<String, String> properties = product.properties;
                int productId = parseIntOrMinusOne(product.id);
                int productVersion = parseIntOrMinusOne(properties.get("pkgVersion"));
                int newVersion = parseIntOrMinusOne(properties.get("newVersion"));
                int metaVersion = parseIntOrMinusOne(properties.get("metaVersion"));

                if (productId > 0) {
                    SticonPackage ch = new SticonPackage(productId, productVersion);
                    ch.newVersion = newVersion;
                    ch.metaVersion = metaVersion;
                    ch.orderNum = (count + 1);
                    out.put(productId, ch);
                }

                // Counted even when the id is invalid, so such a product still uses up a position.
                count += 1;
            }

            if (products.size() < itemsPerPage || currentCount >= maxItems) {
                break;
            }

            startPos = startPos + itemsPerPage;
            currentCount = count;
        }
    }

    /**
     * parseInt throws on null as well as on non-numeric text, so a missing property also gives -1.
     */
    private static int parseIntOrMinusOne(String paramString) {
        try {
            return Integer.parseInt(paramString);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A row whose package is still listed becomes type 4 when something was downloaded before and
     * the downloaded package version is older than the server's. It becomes type 5 when only the
     * downloaded meta version is older, 2 when any compared field differs, and -1 otherwise. A row
     * with nothing downloaded (version 0 or below) is always type 2. A row that is no longer
     * listed becomes type 3 if its orderNum is positive. A second row with the same id finds no
     * match, because the first one removed it from servers.
     */
    private static List<SyncItem> buildSyncList(Cursor cursor, SparseArray<SticonPackage> servers) {
        List<SyncItem> out = new ArrayList();

        if (cursor.moveToFirst()) {
            do {
                SyncItem item = new SyncItem();
                int dbPackageId = PackageColumns.packageId.getInt(cursor, -1);

                SticonPackage server = servers.get(dbPackageId);
                if (server != null) {
                    servers.remove(dbPackageId);

                    int version = server.packageVersion;
                    int newVersion = server.newVersion;
                    int metaVersion = server.metaVersion;
                    int orderNum = server.orderNum;

                    int dbVersion = PackageColumns.packageVersion.getInt(cursor, -1);
                    int dbSticonHistVer = PackageColumns.newVersion.getInt(cursor, -1);
                    int dbMetaVersion = PackageColumns.metaVersion.getInt(cursor, -1);
                    int dbOrderNum = PackageColumns.orderNum.getInt(cursor, -1);
                    int dbDownloadedVer = PackageColumns.downloadedPackageVersion.getInt(cursor, -1);
                    int dbDownloadedMetaVer = PackageColumns.downloadedMetaVersion.getInt(cursor, -1);

                    // Package and sticker versions count as changed only when the server value is
                    // higher. Meta version and order count as changed when they differ in either
                    // direction.
                    boolean hasVersionChange = version > dbVersion;
                    boolean hasStickerDiff = newVersion > dbSticonHistVer;
                    boolean hasMetaChange = metaVersion != dbMetaVersion;
                    boolean hasOrderChange = orderNum != dbOrderNum;
                    boolean needsZipDownload = dbDownloadedVer < version;
                    boolean needsMetaDownload = dbDownloadedMetaVer < metaVersion;

                    item.channel = server;
                    item.needsPackageUpdate = hasVersionChange;
                    item.needsMetaUpdate = hasMetaChange;
                    item.needsStickerUpdate = hasStickerDiff;

                    // For example, with downloaded version 3 and server version 4, the item is
                    // type 4 even if the meta version also differs.
                    if (dbDownloadedVer > 0) {
                        if (needsZipDownload) {
                            item.type = 4;
                        } else if (needsMetaDownload) {
                            item.type = 5;
                        } else {
                            if ((!hasVersionChange) && (!hasStickerDiff) && (!hasMetaChange) && (!hasOrderChange)) {
                                item.type = -1;
                            } else {
                                item.type = 2;
                            }
                        }
                    } else {
                        item.type = 2;
                    }
                } else {
                    // Package is in the database but no longer listed by the server
                    int dbOrderNum = PackageColumns.orderNum.getInt(cursor, -1);

                    // Rows whose orderNum is 0 or below produce no item, so a package that is
                    // already unlisted with such an order number is not processed again.
                    if (dbOrderNum > 0) {
                        item.type = 3;
                        item.cursorId = dbPackageId;
                    } else {
                        item.type = -1;
                    }
                }

                if (item.type > 0) {
                    out.add(item);
                }
            } while (cursor.moveToNext());
        }

        // New packages from server that weren't in our DB
        for (int i = 0; i < servers.size(); i++) {
            SyncItem item = new SyncItem();
            item.type = 1;
            item.channel = servers.valueAt(i);
            out.add(item);
        }

        return out;
    }
}
