/*
 * Brings one package's meta data into the database. runUpdate downloads the package zip, except
 * for the bundled package 1, version 2, meta version 1. It then gets the parsed meta from
 * StickerManager.loadMetaSync and passes it to saveToDatabase. saveToDatabase writes the package
 * row, one row per sticon and, when needed, a pending media download, all in one transaction. A
 * positive id returned from saving is passed to StickerDownloader. downloadTask is the only state
 * that the running computation shares with onCancelled.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;
import android.util.SparseArray;

import java.io.File;

import jp.quatenex.line.androig.model.Sticon;
import jp.quatenex.line.androig.model.SticonPackage;

public final class SticonUpdateMetaDataTask
        extends ListenableProgressTask {
    public static final TaskFactory<StickerResourceRequest, Void> FACTORY;
    private static final String TAG;

    static {
        FACTORY = new UpdateMetaDataTaskFactory();
        TAG = "Sticon.BO.SticonUpdateMetaDataTask";
    }

    /**
     * Set while the zip download runs so that onCancelled can cancel it. It is null for the
     * bundled package and before the download starts.
     */
    private ListenableProgressFuture<StickerResourceRequest, File> downloadTask;

    SticonUpdateMetaDataTask(StickerResourceRequest paramStickerResourceRequest) {
        super(paramStickerResourceRequest);
    }

    @Override
    protected final Object compute(Object paramObject) throws Exception {
        return runUpdate((StickerResourceRequest) paramObject);
    }

    @Override
    protected final void onCancelled(boolean paramBoolean) {
        if (this.downloadTask != null)
            this.downloadTask.cancel(paramBoolean);
    }

    /**
     * Returns stickerPkgId when a new pending media row was inserted, and -1 otherwise. If the
     * stored package version is newer than the requested one, it returns -1 early. That return
     * skips setTransactionSuccessful, so endTransaction rolls back and nothing is written.
     */
    private static long saveToDatabase(StickerResourceRequest request, SticonPackage channel, SparseArray<Sticon> stickers) {
        long result = -1L;

        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);

        try {
            DatabaseManager.beginTransaction(db);

            int packageId = request.packageId;
            int packageVersion = request.packageVer;

            Cursor metaCursor = null;
            boolean hasExistingMeta;
            try {
                metaCursor = TransferTaskStore.queryByIdValue(db, packageId);

                hasExistingMeta = metaCursor.getCount() > 0;
                if (hasExistingMeta && PackageColumns.packageVersion.getInt(metaCursor, -1) > packageVersion) {
                    return -1L;
                }
            } finally {
                if (metaCursor != null) {
                    metaCursor.close();
                }
            }

            if (hasExistingMeta) {
                // An existing row gets only the new meta version and the sticker package id and
                // version. A missing row is created from the parsed package, with the request's
                // meta version in the second meta slot.
                TransferTaskStore.updateFields(db, packageId, false, -1, false, -1, false, -1, true,
                        request.metaVer, false, -1, false, -1, false, -1, true,
                        channel.stickerPkgId, true, channel.stickerPkgVersion);
            } else {
                TransferTaskStore.updateRecord(db, packageId, channel.packageVersion, -1,
                        channel.metaVersion, request.metaVer, channel.newVersion, -1,
                        channel.orderNum, Long.valueOf(channel.stickerPkgId), Long.valueOf(channel.stickerPkgVersion));
            }

            SendQueueDao.countByChannel(db, packageId);
            // Inserts one row per parsed sticon, in SparseArray order, which is ascending id.
            for (int i = 0; i < stickers.size(); i++) {
                Sticon sticon = stickers.valueAt(i);
                SendQueueDao.insertRecord(db, packageId, sticon.packageId, sticon.orderNum, sticon.stickerId, sticon.keyword);
            }

            // stickerPkgId is -1 when the meta JSON has no usable value for it, so no media row is
            // considered in that case.
            if (channel.stickerPkgId > 0L) {
                Cursor mediaCursor = null;
                boolean hasExistingMedia;
                try {
                    mediaCursor = MediaDownloadDao.queryById(db, channel.stickerPkgId);

                    hasExistingMedia = mediaCursor.getCount() > 0;
                } finally {
                    if (mediaCursor != null) {
                        mediaCursor.close();
                    }
                }

                // Only the first meta update that sees a given stickerPkgId queues it. Later
                // updates for the same id return -1.
                if (!hasExistingMedia) {
                    MediaDownloadDao.insertPending(db, channel.stickerPkgId, channel.stickerPkgVersion);

                    result = channel.stickerPkgId;
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return result;
    }

    private Void runUpdate(StickerResourceRequest metaRequest) throws Exception {
        long packageId;

        // Exceptions are rethrown unchanged. Errors and other Throwables are wrapped in
        // RuntimeException so they fit compute's throws Exception clause.
        try {
            // The bundled default package needs no download
            if (metaRequest.packageId != 1 || metaRequest.packageVer != 2 || metaRequest.metaVer != 1) {
                this.downloadTask = StickerManager.getInstance().getZipFile(metaRequest);
                // Blocks until the zip is ready, so loadMetaSync below runs only after the
                // download has finished.
                this.downloadTask.get();
            }

            Pair result = StickerManager
                    .getInstance().loadMetaSync(metaRequest.packageId, metaRequest.packageVer, metaRequest.metaVer);
            packageId = saveToDatabase(metaRequest, (SticonPackage) result.first, (SparseArray) result.second);
        } catch (Throwable e) {
            if (e instanceof Exception)
                throw (Exception) e;
            else
                throw new RuntimeException(e);
        }

        // Any failure in the notification is ignored. The database changes are already committed,
        // and the task still completes normally.
        if (packageId > 0) {
            try {
                StickerDownloader.getInstance().onPackageSaved(packageId);
            } catch (Throwable e) {
                // ignore
            }
        }

        return null;
    }
}
